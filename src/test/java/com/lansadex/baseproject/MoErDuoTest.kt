/*
 * Drives the module_moerduo home page and MoErDuoPlayerActivity against the HTTP server from
 * StubServers. home() shows MainActivity's second pager page, and taps flow through clickRow and
 * startedActivity into the player. setUp empties the static MoErDuoViewModel.data, so a list
 * loaded by an earlier test cannot hide a failed load. tearDown stops whichever server the test
 * last assigned to server.
 */
package com.lansadex.baseproject

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.example.module_moerduo.databinding.ItemHomeMoErDuoBinding
import com.example.module_moerduo.model.vm.MoErDuoViewModel
import com.example.module_moerduo.ui.HomeMoErDuoFragment
import com.example.module_moerduo.ui.MoErDuoPlayerActivity
import com.example.module_moerduo.ui.MoErDuoPlayerPagerFragment
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.stubs.StubServers
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The 磨耳朵 page against the bucket stand-in, and its player.
 */
@RunWith(RobolectricTestRunner::class)
class MoErDuoTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        MoErDuoViewModel.data = emptyList()
        server = StubServers.start()
        // ShadowMediaPlayer reports every track as 180 000 ms (three minutes) long, so advancing
        // the main looper's clock by 181 s finishes exactly one track.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180_000, 0) }
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun home(): HomeMoErDuoFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        return main.supportFragmentManager.fragments.filterIsInstance<HomeMoErDuoFragment>().first()
    }

    @Test
    fun withTheBucketDownOrItsReplyMalformedItToastsTheFailure() {
        // The server is stopped before the page is built, so its first load fails. The list then
        // gets no adapter at all.
        server.stop(0)
        val home = home()
        waitUntil { ShadowToast.getTextOfLatestToast() == "数据加载失败，请稍后再试" }
        assertEquals(null, home.binding.rv.adapter)
        ShadowToast.reset()
        // A reply of just "{" is malformed JSON and gives the same toast. The new server is kept
        // in server so that tearDown stops it.
        server = bucketWith("{")
        val again = home()
        waitUntil { ShadowToast.getTextOfLatestToast() == "数据加载失败，请稍后再试" }
        assertEquals(null, again.binding.rv.adapter)
    }

    @Test
    fun listsTheGroupsAndPlaysAnItemAndAWholeGroup() {
        val home = home()
        // The home list fills asynchronously from the server's data; four groups are expected.
        waitUntil { home.binding.rv.adapter?.itemCount == 4 }
        val names = (0 until 4).map {
            ((home.binding.rv.findViewHolderForAdapterPosition(it) as BaseBindingHolder).binding as ItemHomeMoErDuoBinding).tv.text
        }
        assertEquals(listOf("绘本故事", "经典儿歌", "绘本儿歌", "自然拼读"), names)

        // Row 1 opens the player on pager item 1. The page fragment is found by its "position"
        // argument, because the order of the fragment list is not the pager order.
        home.binding.rv.clickRow(1)
        val player = startedActivity(MoErDuoPlayerActivity::class.java)
        val binding = player.binding
        assertEquals(1, binding.viewPager.currentItem)
        val page = player.supportFragmentManager.fragments.filterIsInstance<MoErDuoPlayerPagerFragment>()
            .first { it.arguments?.getInt("position") == 1 }
        waitUntil { page.binding.rv.adapter?.itemCount == 5 }
        // Row 3 starts that song. Each next then steps through the group's list in order, "Bingo"
        // and then "Twinkle Twinkle Little Star".
        page.binding.rv.clickRow(3)
        waitUntil { binding.tvName.text == "Row Row Row Your Boat" && binding.ivPlayPause.isSelected }
        binding.ivNext.performClick()
        waitUntil { binding.tvName.text == "Bingo" }
        binding.ivNext.performClick()
        waitUntil { binding.tvName.text == "Twinkle Twinkle Little Star" }

        (binding.titleBar.getChildAt(2) as TextView).performClick()
        waitUntil { binding.tvName.text == "Twinkle Twinkle Little Star" && binding.ivPlayPause.isSelected }
        // Once the title-bar control has been clicked, the same song keeps playing. Advancing the
        // clock 181 s completes it, and the player moves on by itself to "Baa Baa Black Sheep" and
        // keeps playing; in MoErDuoViewModelTest, moving on at completion is what whole-group play
        // does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        waitUntil { binding.tvName.text == "Baa Baa Black Sheep" && binding.ivPlayPause.isSelected }
    }
}
