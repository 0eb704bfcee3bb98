/*
 * Opens a screen that plays one VideoEntity. start puts the entity into the Intent as a
 * Serializable, and initView reads it back, titles the bar and starts the VideoView on its URL.
 * Playback is stopped when the activity is destroyed.
 */
package com.zengwl.module_video.ui

import android.content.Context
import android.content.Intent
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.zengwl.module_video.databinding.ActivityPidVideo3Binding
import com.zengwl.module_video.model.entity.VideoEntity

/**
 * Plays one video, the entity handed to [start].
 */
class PidVideoActivity3 : BaseActivity<BaseViewModel, ActivityPidVideo3Binding>(ActivityPidVideo3Binding::inflate) {

    override fun initView() {
        // The cast throws if the extra is missing, as when the activity is launched other than
        // through start.
        val entity = intent.getSerializableExtra(EXTRA_VIDEO) as VideoEntity
        binding.titleBar.setTitle(entity.desc ?: entity.title)
        binding.videoView.setVideoPath(entity.video_url)
        binding.videoView.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.stopPlayback()
    }

    companion object {
        private const val EXTRA_VIDEO = "video"

        fun start(context: Context, entity: VideoEntity) {
            context.startActivity(Intent(context, PidVideoActivity3::class.java).putExtra(EXTRA_VIDEO, entity))
        }
    }
}
