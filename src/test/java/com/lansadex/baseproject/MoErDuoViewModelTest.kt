/*
 * Checks how MoErDuoViewModel moves its (group, item) index over the static MoErDuoViewModel.data,
 * which setUp fills with group A of three items and group B of two. Every user-triggered play or
 * pause lands in controls through setOnUserControlListener. The index is kept per instance while
 * the data is shared, which nextOrPreviousBeforeAnyChoiceStartsTheShownGroup relies on.
 */
package com.lansadex.baseproject

import com.example.module_moerduo.model.data.MoErDuoData
import com.example.module_moerduo.model.data.MoErDuoGroup
import com.example.module_moerduo.model.vm.MoErDuoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * module_moerduo's play rules: the (group, item) index moves of MoErDuoViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class MoErDuoViewModelTest {

    private val model = MoErDuoViewModel()

    private val controls = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        // Group indexes follow this list: A is group 0 and B is group 1.
        MoErDuoViewModel.data = listOf(
            MoErDuoGroup("A", (0 until 3).map { MoErDuoData("A$it", "http://x/A$it.mp3") }),
            MoErDuoGroup("B", (0 until 2).map { MoErDuoData("B$it", "http://x/B$it.mp3") })
        )
        model.setOnUserControlListener { controls.add(it) }
    }

    @Test
    fun firstPressSelectsTheFirstItemAndTheSameItemAgainToggles() {
        // Before any choice, playOrPause(1) selects item 0 of group 1 but does not start playback.
        // Choosing that item again starts it and reports true.
        model.playOrPause(1)
        waitUntil { model.currentIndex.value == 1 to 0 }
        assertFalse(model.isPlaying.value)
        model.changeSingle(1 to 0)
        waitUntil { model.isPlaying.value }
        assertEquals(listOf(true), controls)
        // While something plays, playOrPause pauses it and reports false, even though 0 names
        // another group. The index stays at (1, 0).
        model.playOrPause(0)
        assertFalse(model.isPlaying.value)
        assertEquals(1 to 0, model.currentIndex.value)
        assertEquals(listOf(true, false), controls)
    }

    @Test
    fun nextAndPreviousWrapWithinTheGroup() {
        // Within group 1 of two items, next from item 1 wraps to item 0, and previous from 0 wraps
        // back to 1; the group argument 0 is ignored.
        model.changeSingle(1 to 1)
        waitUntil { model.currentIndex.value == 1 to 1 }
        model.playNext(0)
        assertEquals(1 to 0, model.currentIndex.value)
        model.playPrevious(0)
        assertEquals(1 to 1, model.currentIndex.value)
        model.playPrevious(0)
        assertEquals(1 to 0, model.currentIndex.value)
    }

    @Test
    fun nextOrPreviousBeforeAnyChoiceStartsTheShownGroup() {
        // With nothing chosen, playNext starts the named group at item 0.
        model.playNext(1)
        waitUntil { model.currentIndex.value == 1 to 0 }
        // A fresh model is needed because the first one has already made a choice; it shares the
        // static data but not the index.
        val other = MoErDuoViewModel()
        other.playPrevious(0)
        waitUntil { other.currentIndex.value == 0 to 0 }
    }

    @Test
    fun playAllOnThePausedFirstItemTellsThePlayerToPlay() {
        // changeAll on the group whose first item is selected but paused starts it and reports
        // true to the listener.
        model.changeSingle(0 to 0)
        waitUntil { model.currentIndex.value == 0 to 0 }
        model.changeAll(0)
        waitUntil { model.isPlaying.value }
        assertEquals(listOf(true), controls)
    }

    @Test
    fun completionMovesOnOnlyWhenTheWholeGroupPlays() {
        // In single-item mode, completion keeps (0, 2).
        model.changeSingle(0 to 2)
        waitUntil { model.currentIndex.value == 0 to 2 }
        model.completion()
        assertEquals(0 to 2, model.currentIndex.value)

        // In whole-group mode each completion advances one item, but isPlaying reads false and the
        // listener is never called, so controls stays empty. Three completions from (0, 0) wrap
        // back to it: 0 → 1 → 2 → 0.
        model.changeAll(0)
        waitUntil { model.currentIndex.value == 0 to 0 && model.isPlaying.value }
        model.completion()
        assertFalse(model.isPlaying.value)
        assertEquals(0 to 1, model.currentIndex.value)
        model.completion()
        model.completion()
        assertEquals(0 to 0, model.currentIndex.value)
        assertTrue(controls.isEmpty())
    }
}
