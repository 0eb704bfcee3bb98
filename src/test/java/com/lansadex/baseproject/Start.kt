/*
 * Runs as a JUnit test only to launch the app visibly in a fixed configuration and capture it. The
 * configuration is 360×640 dp at xhdpi, with native graphics so that drawing the decor view
 * produces real pixels. The server is started first and stopped in finally, so a failed wait or
 * write still stops it.
 */
package com.lansadex.baseproject

import android.graphics.Bitmap
import android.graphics.Canvas
import com.example.module_media.HomeYingWenErGeFragment
import com.google.android.material.tabs.TabLayout
import com.lansadex.stubs.StubServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * The start (not a test; run it with `mvn -q test -Dtest=Start`): starts the stand-in servers,
 * launches MainActivity under Robolectric, waits for the home page to load, prints what the screen
 * shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {

    @Test
    fun start() {
        val server = StubServers.start()
        // The host's stand-in for the audio device: every address plays for three minutes.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180_000, 0) }
        try {
            // visible() attaches the window, which gives decorView a real width and height;
            // createBitmap throws when either is zero.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
            val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeYingWenErGeFragment>().first()
            // `?: 0` treats a list without an adapter as empty, so the wait continues until rows
            // arrive.
            waitUntil { (home.binding.rv.adapter?.itemCount ?: 0) > 0 }
            val tabs = activity.findViewById<TabLayout>(R.id.tab)
            println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") { tabs.getTabAt(it)!!.text.toString() })
            // With onScreen, texts of views scrolled outside the screen are left out.
            println("Screen: " + shownTexts(activity.window.decorView, onScreen = true).joinToString(" | "))
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The target folder must already exist. Bitmap.compress ignores the quality value for
            // PNG, which is lossless.
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture of the screen: target/screen.png")
        } finally {
            server.stop(0)
        }
    }
}
