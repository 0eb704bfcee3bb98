/*
 * Row click callback taking both the item and its adapter position.
 */
package com.lansadex.lib_base.adapter.listener

/**
 * A row click: the row's item and its position in the adapter.
 */
fun interface OnItemClickListener2<T> {
    fun onItemClick(item: T, position: Int)
}
