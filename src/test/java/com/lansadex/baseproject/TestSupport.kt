/*
 * Shared helpers for the Robolectric tests in this package. waitUntil steps the paused main looper
 * while real threads do IO, and the others build on it. clickRow waits for a row to be bound.
 * startedActivity turns the application's last started Intent into a running activity. bucketWith
 * writes a temporary folder for StubServers.start.
 */
package com.lansadex.baseproject

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.stubs.StubServers
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * Runs the main looper (and its clock, in small steps) until [condition] holds, while the app's
 * IO threads work; fails after [seconds].
 */
fun waitUntil(seconds: Long = 10, condition: () -> Boolean) {
    // The deadline uses the wall clock, because the app's background threads run in real time
    // while the looper's clock moves only when idled.
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        // Each round advances the looper's clock by 20 ms, so delayed messages and timers fire.
        // The condition is checked after every step, and the 10 ms sleep gives the IO threads time
        // to post results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met in $seconds s")
}

/**
 * The texts of the shown TextViews under [view], in tree order; with [onScreen], only those
 * within the screen.
 */
fun shownTexts(view: View, onScreen: Boolean = false): List<String> = when {
    // `&&` binds tighter than `||`, so a hidden view, or with onScreen a view entirely off screen,
    // prunes its whole subtree.
    !view.isShown || onScreen && !view.getGlobalVisibleRect(Rect()) -> emptyList()
    // Blank texts are dropped, so empty labels never appear in the result.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it), onScreen) }
    else -> emptyList()
}

/**
 * Scrolls row [position] of a list into view and clicks it.
 */
fun RecyclerView.clickRow(position: Int) {
    // scrollToPosition only requests a layout; the holder exists once the looper has run it, hence
    // the wait before the unchecked lookup.
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/**
 * Builds and sets up the activity that the app started last, from its Intent.
 */
fun <T : Activity> startedActivity(type: Class<T>): T {
    // nextStartedActivity removes the Intent it returns, so each started activity can be taken
    // once, in start order. The class check fails the test if another activity was started.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * Starts the stand-in servers with a bucket whose 磨耳朵.json holds [json].
 */
fun bucketWith(json: String): HttpServer {
    val root = Files.createTempDirectory("bucket").toFile()
    // The file is written as resource/english/磨耳朵.json under a fresh temporary root, with parent
    // folders created first.
    File(root, "resource/english").apply { mkdirs() }.resolve("磨耳朵.json").writeText(json)
    return StubServers.start(root)
}
