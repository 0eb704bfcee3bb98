/*
 * Checks how MoErDuoNetViewModel moves its (group, song) index over the static
 * MoErDuoNetViewModel.data, which setUp fills with group A of three songs and group B of two.
 * Every user-triggered play or pause is recorded through setOnUserControlListener into controls,
 * so tests can assert which toggles reached the player. The first change of index is applied
 * asynchronously, so each test waits for it before asserting moves that follow synchronously.
 */
package com.lansadex.baseproject

import com.example.module_media.model.data.MoErDuoEntity
import com.example.module_media.model.data.MoErDuoGroup
import com.example.module_media.model.vm.MoErDuoNetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * module_media's play rules: the (group, song) index moves of MoErDuoNetViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class MoErDuoNetViewModelTest {

    private val model = MoErDuoNetViewModel()

    private val controls = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        // The data is static and shared across instances, so it is set again before every test
        // rather than once.
        MoErDuoNetViewModel.data = listOf(group("A", 3), group("B", 2))
        model.setOnUserControlListener { controls.add(it) }
    }

    private fun group(name: String, size: Int) =
        MoErDuoGroup(name, (0 until size).map { MoErDuoEntity("$name$it", name, "http://x/$name$it.mp3") })

    /**
     * This compares the whole Pair, so waitFor(1 to 0) holds only for group 1 (B) and song 0.
     */
    private fun waitFor(index: Pair<Int, Int>) = waitUntil { model.currentIndex.value == index }

    @Test
    fun firstPressStartsTheNamedGroupAndTheSameSongAgainToggles() {
        // Before anything is chosen, playOrPause("B") selects song 0 of B, group 1, in single-song
        // mode.
        model.playOrPause("B")
        waitFor(1 to 0)
        assertTrue(model.isPlaySingle.value)
        // After play(), choosing the current song again pauses and reports false; choosing it once
        // more resumes and reports true. Choosing another song only moves the index.
        model.play()
        model.changeSingle(1 to 0)
        waitUntil { !model.isPlaying.value }
        assertEquals(listOf(false), controls)
        model.changeSingle(1 to 0)
        waitUntil { model.isPlaying.value }
        assertEquals(listOf(false, true), controls)
        model.changeSingle(0 to 2)
        waitFor(0 to 2)
    }

    @Test
    fun nextAndPreviousWrapWithinTheCurrentGroup() {
        // Once a song is chosen, playPrevious and playNext move within the current group and
        // ignore the name they are given. From (0, 0), previous wraps to the last song of A, (0,
        // 2), and next wraps back to (0, 0).
        model.playNext("A")
        waitFor(0 to 0)
        model.playPrevious("B")
        assertEquals(0 to 2, model.currentIndex.value)
        // From (0, 2), next wraps to (0, 0), and two further nexts walk 0 → 1 → 2.
        model.playNext("B")
        assertEquals(0 to 0, model.currentIndex.value)
        model.playNext("A")
        model.playNext("A")
        assertEquals(0 to 2, model.currentIndex.value)
    }

    @Test
    fun completionMovesOnOnlyInCollectionModeThroughTheLastSong() {
        // In single-song mode, completion stops playback and keeps the index at (0, 1).
        model.changeSingle(0 to 1)
        waitFor(0 to 1)
        model.completion()
        assertEquals(0 to 1, model.currentIndex.value)
        assertFalse(model.isPlaying.value)

        // changeAll("A") switches to playing the whole of group A from (0, 0). Each completion
        // then advances one song, and after the last, (0, 2), it wraps to (0, 0).
        model.changeAll("A")
        waitUntil { model.isCurrentPlayingSectionAll(0) }
        assertEquals(0 to 0, model.currentIndex.value)
        model.completion()
        assertEquals(0 to 1, model.currentIndex.value)
        model.completion()
        assertEquals(0 to 2, model.currentIndex.value)
        model.completion()
        assertEquals(0 to 0, model.currentIndex.value)
    }

    @Test
    fun collectionPressedAgainWhilePlayingPausesIt() {
        // Pressing the collection of the group already playing pauses it (reported as false) and
        // keeps the index at (1, 0) rather than restarting.
        model.changeAll("B")
        waitUntil { model.isCurrentPlayingSectionAll(1) }
        assertEquals(listOf(true), controls)
        model.changeAll("B")
        waitUntil { !model.isPlaying.value }
        assertEquals(listOf(true, false), controls)
        assertEquals(1 to 0, model.currentIndex.value)
    }
}
