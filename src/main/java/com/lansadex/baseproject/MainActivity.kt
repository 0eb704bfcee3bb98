/*
 * Shows three fragment pages in a ViewPager2 under a tab strip labelled from titles; page count,
 * offscreen limit and tab labels all derive from that list.
 */
package com.lansadex.baseproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.example.module_media.HomeYingWenErGeFragment
import com.example.module_moerduo.ui.HomeMoErDuoFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.lib_base.adapter.AdapterUtils
import com.norsalix.colorfull.ui.shuzitianse.ShuzitianseFragment

/**
 * The start: the three home pages under their tabs.
 */
class MainActivity : AppCompatActivity() {

    private val titles = listOf("英文儿歌", "磨耳朵", "数字填色")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        // With three titles the limit is 2, so all three pages stay created while swiping instead
        // of being rebuilt.
        pager.offscreenPageLimit = titles.size - 1
        pager.adapter = AdapterUtils.createViewPagerAdapter(this, titles.size) {
            when (it) {
                // Positions 0 and 1 match the first two titles; every other position, here only 2,
                // gets ShuzitianseFragment.
                0 -> HomeYingWenErGeFragment()
                1 -> HomeMoErDuoFragment()
                else -> ShuzitianseFragment()
            }
        }
        // attach() ties tab selection to the pager; position indexes titles, which is safe because
        // the adapter's count is titles.size.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab), pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
