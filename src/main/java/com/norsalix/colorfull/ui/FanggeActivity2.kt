/*
 * Shows a set of pictures in a ViewPager2, one per page, together with a RecyclerView of colours
 * filled from R.array.palette. The picture ids, the page to open and a fallback picture all come
 * from the starting Intent.
 */
package com.norsalix.colorfull.ui

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.norsalix.colorfull.R
import com.norsalix.colorfull.databinding.ActivityFangge2Binding
import com.norsalix.colorfull.databinding.ItemFanggePicBinding
import com.norsalix.colorfull.ui.shuzitianse.ColorAdapter

/**
 * Colours one picture: the extra "pic" of the category "list", paged from "position", with the
 * palette below.
 */
class FanggeActivity2 : BaseActivity<BaseViewModel, ActivityFangge2Binding>(ActivityFangge2Binding::inflate) {

    override fun initView() {
        // Without "list", the pager gets a one-item list holding "pic", which itself defaults to
        // 0.
        val list = intent.getIntegerArrayListExtra("list") ?: arrayListOf(intent.getIntExtra("pic", 0))
        val pages = AdapterUtils.createBindingAdapter<ItemFanggePicBinding, Int> { holder, pic ->
            holder.binding.root.setImageResource(pic)
        }
        binding.viewPager.adapter = pages
        pages.setNewData(list)
        // Called after the data is set; false makes the pager jump there without a scroll
        // animation.
        binding.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
        val colors = ColorAdapter()
        binding.rvColor.adapter = colors
        colors.setNewData(resources.getIntArray(R.array.palette).toList())
    }
}
