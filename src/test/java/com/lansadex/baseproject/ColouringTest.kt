/*
 * Drives the colouring page of MainActivity under Robolectric and checks what it shows against
 * ResouceUtil.pics, so the tests depend on the order of that list. page() moves MainActivity's
 * pager to its third page and returns the ShuzitianseFragment there, and tab() selects a category
 * inside that fragment. clickRow and startedActivity follow a tap into FanggeActivity2 or
 * ShuzitianseActivity. shownPicture reads back the resource id that the current page's ImageView
 * was drawn from, so it can be compared with entries of the list.
 */
package com.lansadex.baseproject

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.norsalix.colorfull.databinding.ItemShuzitianseColorBinding
import com.norsalix.colorfull.fragment.TabFragment
import com.norsalix.colorfull.ui.FanggeActivity2
import com.norsalix.colorfull.ui.shuzitianse.ShuzitianseActivity
import com.norsalix.colorfull.ui.shuzitianse.ShuzitianseFragment
import com.norsalix.colorfull.util.ResouceUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 数字填色 page: category tabs, the colouring screen and its palette, and "more".
 */
@RunWith(RobolectricTestRunner::class)
class ColouringTest {

    /**
     * Moving the pager to item 2 before the search lets it attach the ShuzitianseFragment; first()
     * throws if no such fragment is attached yet.
     */
    private fun page(): ShuzitianseFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        return main.supportFragmentManager.fragments.filterIsInstance<ShuzitianseFragment>().first()
    }

    /**
     * The lookup matches the fragment's "name" argument rather than its place in
     * childFragmentManager, so it stays right whatever order the child pages were attached in. It
     * waits for that fragment to be resumed, because only the shown pager page reaches the resumed
     * state.
     */
    private fun ShuzitianseFragment.tab(index: Int, name: String): TabFragment {
        binding.viewPager.currentItem = index
        waitUntil { childFragmentManager.fragments.any { it.arguments?.getString("name") == name && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<TabFragment>().first { it.arguments?.getString("name") == name }
    }

    /**
     * ViewPager2 keeps its pages in the RecyclerView that is its first child. A page selected just
     * before this call has no holder until a layout pass runs, hence the wait before the unchecked
     * holder lookup.
     */
    private fun FanggeActivity2.shownPicture(): Int {
        val pages = binding.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        waitUntil { pages.findViewHolderForAdapterPosition(binding.viewPager.currentItem) != null }
        val image = pages.findViewHolderForAdapterPosition(binding.viewPager.currentItem)!!.itemView as ImageView
        return shadowOf(image.drawable).createdFromResId
    }

    @Test
    fun eachCategoryTabShowsItsSliceAndATapOpensThatPicture() {
        val page = page()
        // Each category maps to an inclusive range of indexes into ResouceUtil.pics, and together
        // the ranges cover 0..106 with no gaps, matching the 107 pictures counted in
        // moreShowsEveryPicture. linkedMapOf keeps insertion order, which must match the tab order
        // because forEachIndexed passes each position as the pager index.
        val slices = linkedMapOf(
            "推荐" to 0..13, "卡通" to 14..22, "可爱" to 23..33, "人物" to 34..44, "日常" to 45..55,
            "圣诞" to 56..63, "时尚" to 64..71, "食物" to 72..86, "艺术" to 87..101, "游戏" to 102..106
        )
        assertEquals(10, page.binding.tabLayout.tabCount)
        slices.entries.forEachIndexed { index, (name, slice) ->
            val tab = page.tab(index, name)
            // The tab's list fills asynchronously, so the test waits for slice.count() items (14
            // for 0..13) before comparing chosenData with the mapped slice.
            waitUntil { tab.binding.rvItem.adapter?.itemCount == slice.count() }
            assertEquals(name, slice.map { ResouceUtil.pics[it] }, tab.chosenData)
        }

        // Row 2 of the second tab is picture 14 + 2 = 16. The colouring screen opens at pager item
        // 2 rather than 16, so it receives the tab's slice and not the full list. Paging to item 8
        // therefore lands on 14 + 8 = 22, the tab's last picture.
        page.tab(1, "卡通").binding.rvItem.clickRow(2)
        val colouring = startedActivity(FanggeActivity2::class.java)
        assertEquals(2, colouring.binding.viewPager.currentItem)
        assertEquals(ResouceUtil.pics[16], colouring.shownPicture())
        colouring.binding.viewPager.currentItem = 8
        assertEquals(ResouceUtil.pics[22], colouring.shownPicture())
    }

    @Test
    fun moreShowsEveryPicture() {
        // "More" lists the whole of ResouceUtil.pics, so row 100 opens pager item 100 showing
        // pics[100], with no offset to add.
        page().binding.more.performClick()
        val more = startedActivity(ShuzitianseActivity::class.java)
        assertEquals(107, more.binding.rvItem.adapter!!.itemCount)
        more.binding.rvItem.clickRow(100)
        val colouring = startedActivity(FanggeActivity2::class.java)
        assertEquals(100, colouring.binding.viewPager.currentItem)
        assertEquals(ResouceUtil.pics[100], colouring.shownPicture())
    }

    @Test
    @Config(qualifiers = "w800dp-h600dp")
    fun thePaletteNumbersItsColoursAndChecksOnlyTheChosenOne() {
        // The activity is started directly with a one-picture list, so the palette check needs
        // neither the home page nor a tap.
        val intent = Intent(RuntimeEnvironment.getApplication(), FanggeActivity2::class.java)
            .putIntegerArrayListExtra("list", arrayListOf(ResouceUtil.pics[0])).putExtra("pic", ResouceUtil.pics[0])
        val colours = Robolectric.buildActivity(FanggeActivity2::class.java, intent).setup().get().binding.rvColor
        val palette = RuntimeEnvironment.getApplication().resources.getIntArray(com.norsalix.colorfull.R.array.palette).toList()
        // swatches() binds the holders again on every call, so each assertion reads the views as
        // they are at that moment. It needs a holder at every position, which is why the wait for
        // the last position comes first.
        fun swatches() = (0 until palette.size).map { ItemShuzitianseColorBinding.bind(colours.findViewHolderForAdapterPosition(it)!!.itemView) }
        waitUntil { colours.findViewHolderForAdapterPosition(palette.size - 1) != null }
        // The labels count from 1, so position 0 shows "1" and a palette of n colours shows "1" to
        // "n".
        assertEquals((1..palette.size).map { "$it" }, swatches().map { it.itemIndex.text.toString() })
        assertEquals(palette, swatches().map { (it.itemColor.background as ColorDrawable).color })
        assertEquals(List(palette.size) { View.GONE }, swatches().map { it.itemSelect.visibility })
        // After a click on position 3, collecting every index whose check mark is visible must
        // give exactly [3]; this proves the other swatches stay GONE as well.
        colours.clickRow(3)
        waitUntil { swatches()[3].itemSelect.visibility == View.VISIBLE }
        assertEquals(listOf(3), swatches().indices.filter { swatches()[it].itemSelect.visibility == View.VISIBLE })
    }
}
