/*
 * Wraps one MediaPlayer for a single source at a time and links it to a SeekBar and to four
 * optional callbacks. setup releases any old player and prepares the new one asynchronously. play
 * and seekTo do nothing until the prepared callback sets prepared. While playing, a Runnable on
 * the main looper reports the position every 500 ms and reposts itself until pause, completion or
 * release removes it. release also frees the player and clears the flag, so a later setup starts
 * from scratch.
 */
package com.lansadex.lib_base.utils

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar

/**
 * Plays one address at a time and drives a SeekBar: set it as the SeekBar's listener, and dropping
 * the thumb seeks there.
 */
class MediaPlayManager : SeekBar.OnSeekBarChangeListener {

    private var player: MediaPlayer? = null

    /**
     * Start and seek are only valid once the source is prepared.
     */
    private var prepared = false

    private var onPreparedListener: ((duration: Long) -> Unit)? = null

    private var onTimeUpdateListener: ((position: Long) -> Unit)? = null

    private var onCompletionListener: (() -> Unit)? = null

    private var onStopTrackingListener: (() -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reports the position every half second while playing.
     */
    private val timeUpdate = object : Runnable {
        override fun run() {
            // Returns without reposting once release has cleared the player, which ends the loop.
            val player = player ?: return
            if (!player.isPlaying) return
            onTimeUpdateListener?.invoke(player.currentPosition.toLong())
            handler.postDelayed(this, 500)
        }
    }

    fun setOnPreparedListener(listener: (duration: Long) -> Unit) {
        onPreparedListener = listener
    }

    fun setOnTimeUpdateListener(listener: (position: Long) -> Unit) {
        onTimeUpdateListener = listener
    }

    fun setOnCompletionListener(listener: () -> Unit) {
        onCompletionListener = listener
    }

    fun setOnStopTrackingListener(listener: () -> Unit) {
        onStopTrackingListener = listener
    }

    /**
     * Drops the current source and prepares [url]; the prepared listener then gets its duration.
     */
    fun setup(url: String) {
        // Releasing first removes the old update loop and resets prepared, so play ignores calls
        // until the new source is ready.
        release()
        player = MediaPlayer().apply {
            setOnPreparedListener {
                prepared = true
                onPreparedListener?.invoke(it.duration.toLong())
            }
            setOnCompletionListener {
                handler.removeCallbacks(timeUpdate)
                onCompletionListener?.invoke()
            }
            setDataSource(url)
            prepareAsync()
        }
    }

    fun play() {
        if (!prepared) return
        player?.start()
        // Removing before posting keeps a single loop running when play is called twice.
        handler.removeCallbacks(timeUpdate)
        handler.post(timeUpdate)
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
        handler.removeCallbacks(timeUpdate)
    }

    fun seekTo(millis: Int) {
        if (prepared) player?.seekTo(millis)
    }

    fun release() {
        handler.removeCallbacks(timeUpdate)
        player?.release()
        player = null
        prepared = false
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // progress is passed straight to seekTo as milliseconds, so the SeekBar's max should be
        // the duration from the prepared callback.
        seekTo(seekBar.progress)
        onStopTrackingListener?.invoke()
    }
}
