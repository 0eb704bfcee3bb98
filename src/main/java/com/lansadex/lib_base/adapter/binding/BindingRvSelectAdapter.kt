/*
 * Tracks the selected row by position on top of BindingRvAdapter's click handling.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/**
 * A [BindingRvAdapter] with one selected row; a click selects the clicked row and only that row.
 */
abstract class BindingRvSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {

    /**
     * -1 means no row is selected.
     */
    private var selectPosition = -1

    fun isSelected(position: Int) = position == selectPosition

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectItem(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun onItemClick(item: T, position: Int) {
        // Selection is updated before the listeners run, so they already see isSelected true for
        // the clicked position.
        setSelectItem(position)
        super.onItemClick(item, position)
    }
}
