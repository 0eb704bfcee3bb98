/*
 * Opens ListNiuJinYueDuShuActivity by clicking an image on the HomeYingWenErGeFragment, and checks
 * the series list built from the StubServers data. open takes a function that picks the image to
 * click, so both series share the launch code. Each test gets its own server, stopped in tearDown.
 */
package com.lansadex.baseproject

import android.view.View
import com.example.module_media.HomeYingWenErGeFragment
import com.example.module_media.ListNiuJinYueDuShuActivity
import com.example.module_media.databinding.ItemSpinnerNiuJinYueDuShuBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.stubs.StubServers
import com.sun.net.httpserver.HttpServer
import com.zengwl.module_video.ui.PidVideoActivity3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reading series opened from the 英文儿歌 page, against the video stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingSeriesTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = StubServers.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun open(image: (HomeYingWenErGeFragment) -> View): ListNiuJinYueDuShuActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The HomeYingWenErGeFragment is on the pager's starting page, so no page change is needed
        // before the click.
        image(main.supportFragmentManager.fragments.filterIsInstance<HomeYingWenErGeFragment>().first()).performClick()
        return startedActivity(ListNiuJinYueDuShuActivity::class.java)
    }

    @Test
    fun listsTheChosenSeriesReloadsAnotherAndOpensAVideo() {
        val binding = open { it.binding.ivNiuJinYueDuShu }.binding
        // The first series loads three videos. Both the chooser and the video title show the
        // series' name.
        waitUntil { binding.rv.adapter?.itemCount == 3 }
        assertEquals("牛津树 1级", binding.tvSpinner.text)
        assertEquals("牛津树 1级", binding.tvVideoTitle.text)
        assertEquals(listOf("第1级 Floppy's Bath", "第1级 The Dream", "Hide and Seek"), shownTexts(binding.rv))

        // Tapping the chooser opens it and marks it selected. Picking row 1 reloads the list with
        // two videos, renames both labels and closes the chooser.
        binding.tvSpinner.performClick()
        assertTrue(binding.tvSpinner.isSelected)
        binding.rvSpinner.clickRow(1)
        waitUntil { binding.rv.adapter?.itemCount == 2 }
        assertEquals("牛津树 2级", binding.tvSpinner.text)
        assertEquals("牛津树 2级", binding.tvVideoTitle.text)
        assertFalse(binding.tvSpinner.isSelected)
        binding.tvSpinner.performClick()
        // When reopened, the chooser marks only the row chosen last, position 1.
        waitUntil { binding.rvSpinner.findViewHolderForAdapterPosition(2) != null }
        val chosen = (0 until 3).map {
            ((binding.rvSpinner.findViewHolderForAdapterPosition(it) as BaseBindingHolder).binding as ItemSpinnerNiuJinYueDuShuBinding).iv.isSelected
        }
        assertEquals(listOf(false, true, false), chosen)

        // Tapping the second video opens PidVideoActivity3, whose video view receives that video's
        // path from the server's data.
        binding.rv.clickRow(1)
        val video = startedActivity(PidVideoActivity3::class.java)
        assertEquals("https://video.example/videos/nj2-2.mp4", shadowOf(video.binding.videoView).videoPath)
    }

    @Test
    fun haiNiManShowsItsOwnPicturesAndSeries() {
        // This series shows two videos and hides the series chooser. Its background and title come
        // from its own mipmap resources, checked by the resource id each drawable was created
        // from.
        val binding = open { it.binding.ivHaiNiMan }.binding
        waitUntil { binding.rv.adapter?.itemCount == 2 }
        assertEquals(View.INVISIBLE, binding.lSpinner.visibility)
        assertEquals(R.mipmap.readseries_bg_hainiman, shadowOf(binding.ivBackground.drawable).createdFromResId)
        assertEquals(R.mipmap.readseries_title_hainiman, shadowOf(binding.ivTitle1.drawable).createdFromResId)
        assertEquals("海尼曼 GK", binding.tvVideoTitle.text)
        assertEquals(listOf("GK My Class", "Colors"), shownTexts(binding.rv))
    }
}
