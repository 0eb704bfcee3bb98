/*
 * Keeps its own copy of the items and the selected item, binding each row through the subclass's
 * onBind.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of [T] whose rows inflate [getLayoutId]; one item is selected, and a click selects it.
 */
abstract class BaseRvSelectAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<T> = emptyList()

    /**
     * Null means nothing is selected yet; selection is held by value, not by position.
     */
    private var selectItem: T? = null

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T, position: Int)

    /**
     * Compared with equals, so every row whose item equals the selected one reads as selected.
     */
    fun isSelected(item: T) = item == selectItem

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        // Copied, so later changes to the caller's list show only after another setNewData.
        data = list.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Set before onBind so a subclass can still replace it; a click redraws every row so the
        // old and new selection both refresh.
        holder.itemView.setOnClickListener {
            selectItem = item
            notifyDataSetChanged()
        }
        onBind(holder.itemView, item, position)
    }
}
