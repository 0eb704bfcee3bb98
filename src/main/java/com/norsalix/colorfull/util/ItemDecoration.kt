/*
 * Gives every RecyclerView item the same 6 dp inset on each side, so neighbouring items end up 12
 * dp apart.
 */
package com.norsalix.colorfull.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.recycler.dp

/**
 * The spacing around each grid cell.
 */
class ItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(6.dp, 6.dp, 6.dp, 6.dp)
    }
}
