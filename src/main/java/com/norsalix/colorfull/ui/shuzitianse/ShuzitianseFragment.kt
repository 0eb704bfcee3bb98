/*
 * Hosts a tabbed pager of picture categories, with one TabFragment page per title in mTabTitles,
 * plus a link to ShuzitianseActivity and an information-flow ad. The ad is loaded on every resume
 * and released in onDestroy, so its lifetime follows the fragment rather than each visit.
 */
package com.norsalix.colorfull.ui.shuzitianse

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.norsalix.colorfull.databinding.FragmentShuzitianseBinding
import com.norsalix.colorfull.fragment.TabFragment
import com.norsalix.colorfull.databinding.ItemShuzitianseTabBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class ShuzitianseFragment : BaseFragment<BaseViewModel, FragmentShuzitianseBinding>(FragmentShuzitianseBinding::inflate) {

    /**
     * Order sets both tab order and page order; each title is also the key passed to
     * TabFragment.
     */
    private val mTabTitles = mutableListOf("推荐", "卡通", "可爱", "人物", "日常", "圣诞", "时尚", "食物", "艺术", "游戏")

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not once, so returning to this screen loads the ad again into
        // binding.ad.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    override fun initView() {
        setRootStatusBarPadding()
        binding.more.setLeftTextIsBold(true)
        binding.more.setOnClickListener {
            goActivity(ShuzitianseActivity::class.java)
        }
        // The page count and each page's category both come from mTabTitles, so adding a title
        // adds a page.
        binding.viewPager.adapter = AdapterUtils.createViewPagerAdapter(this, mTabTitles.size) {
             TabFragment.newInstance( mTabTitles[it])
        }
        // Attached after the pager has its adapter; the mediator calls this block for each tab
        // with its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val binding = ItemShuzitianseTabBinding.inflate(layoutInflater)
            binding.tabLabel.text = mTabTitles[position]
            tab.customView = binding.tabLabel
        }.attach()
    }
}
