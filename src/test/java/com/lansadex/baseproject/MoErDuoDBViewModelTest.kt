/*
 * Exercises MoErDuoDBViewModel against its Room database. save writes an entity, and getData
 * reloads the shared static MoErDuoDBViewModel.data newest first. The index moves also work on
 * that same static list. Every history read goes through history(), which waits for getData's
 * callback. Every write goes through save(), which waits until the reload shows the write at the
 * top, so no assertion races the database threads.
 */
package com.lansadex.baseproject

import com.example.module_media.model.data.MoErDuoEntity
import com.example.module_media.model.vm.MoErDuoDBViewModel
import com.example.module_media.model.vm.MoErDuoDataDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The listening history (Room) and MoErDuoDBViewModel's index moves over it.
 */
@RunWith(RobolectricTestRunner::class)
class MoErDuoDBViewModelTest {

    private val model = MoErDuoDBViewModel()

    @Before
    fun setUp() {
        // Clearing runs on a separate thread, and join makes it finish before any test starts, so
        // each test sees an empty history.
        val cleared = Thread { MoErDuoDataDatabase.getInstance().clearAllTables() }
        cleared.start()
        cleared.join()
    }

    private fun history(): List<MoErDuoEntity> {
        var done = false
        // The callback only signals completion; the rows are read afterwards from the static
        // field, not from the callback.
        model.getData { done = true }
        waitUntil { done }
        return MoErDuoDBViewModel.data
    }

    private fun save(name: String, url: String = "http://x/$name.mp3") {
        val before = history().firstOrNull()?.historyDate
        model.save(MoErDuoEntity(name, "G", url))
        waitUntil { history().firstOrNull()?.let { it.name == name && it.historyDate != before } == true }
        // Pausing 2 ms gives the next save a later historyDate, so the newest-first order between
        // consecutive saves is strict.
        Thread.sleep(2)
    }

    @Test
    fun savesNewestFirstAndUpdatesTheSameUrl() {
        save("a")
        save("b")
        save("a")
        // Saving "a" again with its earlier url moves that row to the top rather than adding one,
        // so only two rows remain.
        assertEquals(listOf("a", "b"), history().map { it.name })
        save("b", "http://x/b-new.mp3")
        // The same name with a different url adds a third row instead of replacing the older "b",
        // so rows are told apart by url.
        assertEquals(listOf("b" to "http://x/b-new.mp3", "a" to "http://x/a.mp3", "b" to "http://x/b.mp3"), history().map { it.name to it.url })
        save("b")
        assertEquals(listOf("http://x/b.mp3", "http://x/b-new.mp3", "http://x/a.mp3"), history().map { it.url })
        // A row added straight through the dao with historyDate Long.MAX_VALUE sorts first. It
        // also replaces the existing row for its url, since the count stays at three.
        runBlocking { MoErDuoDataDatabase.getInstance().dao().add(MoErDuoEntity("a", "G", "http://x/a.mp3", Long.MAX_VALUE)) }
        assertEquals(listOf("http://x/a.mp3", "http://x/b.mp3", "http://x/b-new.mp3"), history().map { it.url })
    }

    @Test
    fun keepsTheNewestFifty() {
        // After 51 saves only 50 rows remain: the newest, "s51", is first, and the oldest, "s1",
        // is gone.
        for (i in 1..51) save("s$i")
        val names = history().map { it.name }
        assertEquals(50, names.size)
        assertEquals("s51", names.first())
        assertFalse("s1" in names)
    }

    @Test
    fun indexMovesWrapAndTheSameIndexToggles() {
        MoErDuoDBViewModel.data = (0 until 3).map { MoErDuoEntity("n$it", "G", "u$it") }
        val controls = mutableListOf<Boolean>()
        model.setOnUserControlListener { controls.add(it) }
        // The list has size 3 and nothing is chosen yet, so the first playPrevious selects index
        // 0. A second playPrevious wraps from 0 to 2, and playNext wraps from 2 back to 0.
        model.playPrevious()
        waitUntil { model.currentIndex.value == 0 }
        model.playPrevious()
        assertEquals(2, model.currentIndex.value)
        model.playNext()
        assertEquals(0, model.currentIndex.value)
        // changeSingle on the index already current starts playback and reports true exactly once
        // to the listener. completion then stops playback without moving the index.
        model.changeSingle(0)
        waitUntil { model.isPlaying.value }
        assertEquals(listOf(true), controls)
        assertTrue(model.isCurrentPlayingData(0))
        model.completion()
        assertFalse(model.isPlaying.value)
        assertEquals(0, model.currentIndex.value)
    }
}
