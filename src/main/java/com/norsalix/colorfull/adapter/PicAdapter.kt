/*
 * Shows the drawable resource ids in list as images in a RecyclerView and reports taps by
 * position. The listener field is read at tap time, so setOnItemClickListener works whether it is
 * called before or after cells are bound.
 */
package com.norsalix.colorfull.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.recycler.dp

/**
 * A grid cell for each picture of [list]; a tap hands on the cell's position.
 */
class PicAdapter(private val context: Context, private val list: List<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: ((position: Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(context)
        // Every cell is 150 dp tall and as wide as its column, and FIT_CENTER shows the whole
        // picture inside it.
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150.dp)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ImageView).setImageResource(list[position])
        // The position is read when the cell is tapped, not when it is bound.
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(holder.bindingAdapterPosition) }
    }
}
