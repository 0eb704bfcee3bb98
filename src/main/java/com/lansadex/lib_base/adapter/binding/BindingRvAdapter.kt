/*
 * Holds a copy of the items and builds each row from getItemBinding, wrapped in a
 * BaseBindingHolder. A row click looks up the row's current position and passes its item to
 * onItemClick, which calls both optional listeners; subclasses override onItemClick to react
 * first.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.listener.OnItemClickListener2

/**
 * A list of [T], each row inflated by [getItemBinding] and filled by [onBind].
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder>() {

    private var data: List<T> = emptyList()

    /**
     * Both listeners may be set at once; each click goes to both.
     */
    private var onClickListener: ((T) -> Unit)? = null

    private var onClickListener2: OnItemClickListener2<T>? = null

    abstract fun onBind(holder: BaseBindingHolder, item: T)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        // Copied, so changes to the caller's list show only after another setNewData.
        data = list.toList()
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        onClickListener = listener
    }

    fun setOnClickListener2(listener: OnItemClickListener2<T>) {
        onClickListener2 = listener
    }

    /**
     * Hands the clicked row's item on, with its position to the second listener.
     */
    protected open fun onItemClick(item: T, position: Int) {
        // The lambda listener runs before the positional one.
        onClickListener?.invoke(item)
        onClickListener2?.onItemClick(item, position)
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseBindingHolder(getItemBinding(parent))

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // Position is read at click time rather than captured at bind, so a moved row still
            // reports its current item; NO_POSITION, while the row is being removed, ignores the
            // click.
            val clicked = holder.bindingAdapterPosition
            if (clicked != RecyclerView.NO_POSITION) onItemClick(data[clicked], clicked)
        }
        // onBind runs after the listener is set, so a subclass may replace it.
        onBind(holder, data[position])
    }
}
