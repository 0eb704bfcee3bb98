/*
 * Binds a list of color ints into numbered swatches, each showing a selection mark when
 * BaseRvSelectAdapter reports that color value as selected.
 */
package com.norsalix.colorfull.ui.shuzitianse

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.recycler.showOrHide
import com.norsalix.colorfull.R
import com.norsalix.colorfull.databinding.ItemShuzitianseColorBinding

class ColorAdapter : BaseRvSelectAdapter<Int>() {

    override fun getLayoutId(): Int = R.layout.item_shuzitianse_color

    override fun onBind(itemView: View, item: Int, position: Int) {
        val binding = ItemShuzitianseColorBinding.bind(itemView)
        binding.itemSelect.showOrHide(isSelected(item))
        // Numbers are one-based, so the first swatch reads 1.
        binding.itemIndex.text = "${position + 1}"
        binding.itemColor.setBackgroundColor(item)
    }
}
