/*
 * Drives the HomeYingWenErGeFragment of MainActivity and module_media's MoErDuoPlayerActivity
 * against StubServers' HTTP data. MediaPlayer durations are 180 s, so advancing the looper 181 s
 * completes a song. setUp resets the static MoErDuoNetViewModel.data so each test loads afresh. It
 * also empties the Room history on a joined thread, so history assertions see only this test's
 * rows. launch returns the ActivityController with the fragment so a test can pause and resume it
 * to make the page reload.
 */
package com.lansadex.baseproject

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.example.module_media.HomeYingWenErGeFragment
import com.example.module_media.MoErDuoPlayerActivity
import com.example.module_media.MoErDuoPlayerPagerFragment
import com.example.module_media.databinding.ItemHomeYingWenErGeRowBinding
import com.example.module_media.databinding.ItemHomeYingWenErGeSectionBinding
import com.example.module_media.databinding.ItemMoErDuoPlayerPagerBinding
import com.example.module_media.model.vm.MoErDuoDBViewModel
import com.example.module_media.model.vm.MoErDuoDataDatabase
import com.example.module_media.model.vm.MoErDuoNetViewModel
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.stubs.StubServers
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The 英文儿歌 page against the bucket stand-in: its sections, playing a song into the history,
 * and the module_media player.
 */
@RunWith(RobolectricTestRunner::class)
class YingWenErGeTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Clearing the static list makes the page fetch again instead of reusing what an earlier
        // test loaded.
        MoErDuoNetViewModel.data = emptyList()
        server = StubServers.start()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180_000, 0) }
        // The clearing thread is joined, so the tables are empty before the test touches the
        // history.
        val cleared = Thread { MoErDuoDataDatabase.getInstance().clearAllTables() }
        cleared.start()
        cleared.join()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun launch(): Pair<ActivityController<MainActivity>, HomeYingWenErGeFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeYingWenErGeFragment>().first()
        return controller to home
    }

    private fun HomeYingWenErGeFragment.section(position: Int) =
        (binding.rv.findViewHolderForAdapterPosition(position) as BaseBindingHolder).binding as ItemHomeYingWenErGeSectionBinding

    private fun RecyclerView.row(position: Int) =
        (findViewHolderForAdapterPosition(position) as BaseBindingHolder).binding

    @Test
    fun listsTheBucketsSectionsWithTheirFirstSongs() {
        val (_, home) = launch()
        // Section 0 counts four songs but its inner list holds three rows, so the label counts the
        // section's songs rather than the rows shown.
        waitUntil { home.binding.rv.adapter?.itemCount == 4 }
        val section = home.section(0)
        assertEquals("绘本故事", section.tvTitle.text)
        assertEquals("4首歌曲", section.tvMore.text)
        assertEquals(3, section.rv.adapter!!.itemCount)
        // The listener label is kept in MMKV under the song's name. The test accepts any value
        // from 1.0 to 3.9 with that suffix rather than one exact number, and checks that the same
        // text appears in the song's row.
        val listeners = MMKVUtils.get("Brown Bear", "") as String
        assertTrue(listeners, listeners.matches(Regex("[1-3]\\.\\d万人在听")))
        assertTrue(listeners in shownTexts(section.rv.row(0).root))
        assertEquals("5首歌曲", home.section(1).tvMore.text)

        // A second launch loads the four sections again without any failure toast.
        val (_, again) = launch()
        waitUntil { again.binding.rv.adapter?.itemCount == 4 && again.isResumed }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withTheBucketDownOrASongWithoutAudioItToastsAndRetriesOnTheNextResume() {
        // With the server down, this page keeps an adapter with zero items and shows a toast.
        server.stop(0)
        val (controller, home) = launch()
        waitUntil { ShadowToast.getTextOfLatestToast() == "数据加载失败，请稍后再试" }
        assertEquals(0, home.binding.rv.adapter!!.itemCount)
        ShadowToast.reset()
        // The folder tree nests one song whose audio_name list is empty; that single song without
        // audio makes the whole load fail, so the list stays empty.
        server = bucketWith("""{"path": "english\\磨耳朵", "subdirectories": [{"path": "english\\磨耳朵\\A",
            "subdirectories": [{"path": "磨耳朵\\A\\B", "files": {"audio_name": [], "image_name": [], "text_name": []}}]}]}""")
        // pause().resume() with no new launch makes the page load again: the toast returns for the
        // bad data, and once the normal server is back the four sections appear.
        controller.pause().resume()
        waitUntil { ShadowToast.getTextOfLatestToast() == "数据加载失败，请稍后再试" }
        assertEquals(0, home.binding.rv.adapter!!.itemCount)
        server.stop(0)
        server = StubServers.start()
        controller.pause().resume()
        waitUntil { home.binding.rv.adapter?.itemCount == 4 }
    }

    @Test
    fun aTappedSongPlaysAndIsKeptInTheHistory() {
        val (_, home) = launch()
        waitUntil { home.binding.rv.adapter?.itemCount == 4 }
        val rows = home.section(1).rv
        // Row 0 of section 1 plays and is the only row showing the playing mark; a second tap on
        // it pauses.
        rows.clickRow(0)
        waitUntil { home.netViewModel.isCurrentPlayingData(1, 0) && (rows.row(0) as ItemHomeYingWenErGeRowBinding).ivPlayState.isSelected }
        assertFalse((rows.row(1) as ItemHomeYingWenErGeRowBinding).ivPlayState.isSelected)
        rows.clickRow(0)
        waitUntil { !home.netViewModel.isPlaying.value && !(rows.row(0) as ItemHomeYingWenErGeRowBinding).ivPlayState.isSelected }
        // The 2 ms pause gives the next history row a later time, so newest-first order is strict.
        Thread.sleep(2)
        rows.clickRow(1)
        waitUntil { home.netViewModel.isCurrentPlayingData(1, 1) }
        val history = MoErDuoDBViewModel()
        var names = emptyList<String>()
        // getData is called again on every round, because saves finish on background threads. Row
        // 0, tapped twice, still appears once, below the newer row 1.
        waitUntil {
            history.getData { names = MoErDuoDBViewModel.data.map { it.name } }
            names == listOf("Baa Baa Black Sheep", "Twinkle Twinkle Little Star")
        }
    }

    @Test
    fun thePlayerOpensOnTheSectionAndPlaysNextPreviousAndTheWholeGroup() {
        val (controller, home) = launch()
        waitUntil { home.binding.rv.adapter?.itemCount == 4 }
        // The section's "more" label opens the player on pager item 1, with the section's title
        // first in the title bar.
        home.section(2).tvMore.performClick()
        val player = startedActivity(MoErDuoPlayerActivity::class.java)
        val binding = player.binding
        assertEquals("全部绘本", shownTexts(binding.titleBar).first())
        assertEquals(1, binding.viewPager.currentItem)
        // The tap started only the player, so nothing further was started through MainActivity.
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        // Play starts the page's first song, "Five Little Ducks", and next moves to "Wheels on the
        // Bus".
        binding.ivPlayPause.performClick()
        waitUntil { binding.tvName.text == "Five Little Ducks" && binding.ivPlayPause.isSelected }
        binding.ivNext.performClick()
        waitUntil { binding.tvName.text == "Wheels on the Bus" }
        binding.ivPrevious.performClick()
        // Two previous steps go from item 1 to item 0 and then wrap to the group's last song, "Ten
        // in the Bed", which keeps playing.
        binding.ivPrevious.performClick()
        waitUntil { binding.tvName.text == "Ten in the Bed" && binding.ivPlayPause.isSelected }
        binding.ivPlayPause.performClick()
        waitUntil { !binding.ivPlayPause.isSelected }

        // The page is found by its "sectionTitle" argument, because the fragment list order is not
        // the pager order.
        val page = player.supportFragmentManager.fragments.filterIsInstance<MoErDuoPlayerPagerFragment>()
            .first { it.arguments?.getString("sectionTitle") == "绘本儿歌" }
        // Whole-group play restarts from the first song and marks both the label and row 0 as
        // selected.
        page.binding.tvQuanBu.performClick()
        waitUntil { binding.tvName.text == "Five Little Ducks" && page.binding.tvQuanBu.isSelected }
        waitUntil { (page.binding.rv.row(0) as ItemMoErDuoPlayerPagerBinding).iv.isSelected }
        // Advancing the clock 181 s completes the three-minute song, so whole-group play moves on
        // to the next song and keeps playing, with the whole-group label still selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        waitUntil { binding.tvName.text == "Wheels on the Bus" && binding.ivPlayPause.isSelected }
        assertTrue(page.binding.tvQuanBu.isSelected)
    }
}
