/*
 * Hosts an audio player screen with tabbed playlist pages, a seek bar, elapsed and remaining time
 * labels, and previous, next and play buttons. The MediaPlayManager reports preparation, time
 * updates and completion, and the activity forwards these to MoErDuoViewModel. In the other
 * direction, the view model's user-control callback and its currentIndex and isPlaying flows drive
 * the player and the views. Choosing a track shows its name, pauses, and calls setup with its url.
 * Once the track is prepared, playback starts and the seek bar's max is set from the value passed.
 * The starting page must be stored through start before the activity is created.
 */
package com.example.module_moerduo.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaPlayManager
import com.example.module_moerduo.databinding.MoerduoActivityMoErDuoPlayerBinding
import com.example.module_moerduo.model.vm.MoErDuoViewModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class MoErDuoPlayerActivity : BaseActivity<BaseViewModel, MoerduoActivityMoErDuoPlayerBinding>(MoerduoActivityMoErDuoPlayerBinding::inflate) {

    private var animator: ObjectAnimator? = null

    private lateinit var viewModel: MoErDuoViewModel

    /**
     * Belongs to this activity instance and is released in onDestroy, so callbacks must not use it
     * after that.
     */
    val player = MediaPlayManager()

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[MoErDuoViewModel::class.java]
        // Marks the view model as playing before the player starts, and stores the prepared value
        // as the seek bar max, which the time listener subtracts from.
        player.setOnPreparedListener {
            viewModel.play()
            player.play()
            binding.seekBar.max = it.toInt()
        }

        player.setOnTimeUpdateListener {
            val position = it.toInt()
            // Max comes from the prepared duration in the same unit as the progress, milliseconds,
            // e.g. max 180000 and position 45000 leave 135000.
            val remaining = binding.seekBar.max - position
            binding.seekBar.progress = position
            binding.tvPass.text = with(DateTimeUtils) { it.toTime() }
            binding.tvResidus.text = with(DateTimeUtils) { remaining.toLong().toTime() }
        }

        player.setOnCompletionListener {
            viewModel.completion()
        }

        // The player is also the seek bar's change listener, registered further down, and this
        // callback reports playback as resumed through the view model.
        player.setOnStopTrackingListener {
            viewModel.play()
        }
        // The view model decides between play and pause for user actions: true resumes the player
        // and false pauses it.
        viewModel.setOnUserControlListener {
            if (it) player.play()
            else player.pause()
        }

        // Collection runs on IO but every view change switches to Main. collectLatest abandons an
        // index still being handled when a newer one arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.currentIndex.collectLatest {
                // -1 means nothing is selected yet
                if (it.first == -1) return@collectLatest
                withContext(Dispatchers.Main) {
                    // The pair selects a page first and then a track in that page's source list;
                    // for example, (1, 3) is the fourth track of the second page.
                    val data = MoErDuoViewModel.data[it.first].source[it.second]
                    binding.tvName.text = data.name
                    // Pausing first keeps the playing state false until the new source's prepared
                    // callback calls play again.
                    viewModel.pause()
                    player.setup(data.url)
                }
            }
        }
        // Spin the play button while playing
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.isPlaying.collectLatest {
                withContext(Dispatchers.Main) {
                    if (it) {
                        binding.ivPlayPause.isSelected = true
                        // Makes one full turn every 2000 ms at constant speed, repeating until a
                        // false emission cancels it and resets the rotation to 0.
                        animator = ObjectAnimator.ofFloat(binding.ivPlayPause, "rotation", 0f, 360f).apply {
                            duration = 2000
                            repeatCount = ObjectAnimator.INFINITE
                            interpolator = LinearInterpolator()
                            start()
                        }
                    } else {
                        animator?.cancel()
                        binding.ivPlayPause.rotation = 0f
                        binding.ivPlayPause.isSelected = false
                    }
                }
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(player)
        // Each control passes the index of the page currently shown to the view model.
        binding.ivNext.setOnClickListener { viewModel.playNext(binding.viewPager.currentItem) }
        binding.ivPrevious.setOnClickListener { viewModel.playPrevious(binding.viewPager.currentItem) }
        binding.ivPlayPause.setOnClickListener { viewModel.playOrPause(binding.viewPager.currentItem) }
        binding.titleBar.setRightClick { viewModel.changeAll(binding.viewPager.currentItem) }
        with(binding.viewPager) {
            // A limit equal to the page count keeps every page fragment alive while switching
            // tabs.
            offscreenPageLimit = MoErDuoViewModel.data.size
            adapter = AdapterUtils.createViewPagerAdapter(
                this@MoErDuoPlayerActivity,
                MoErDuoViewModel.data.size
            ) { index ->
                MoErDuoPlayerPagerFragment().putData {
                    // Each fragment reads its page index from this argument.
                    putInt("position", index)
                }
            }
        }
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = MoErDuoViewModel.data[position].name
        }.attach()
        // Jumps without animation to the page that start stored.
        binding.viewPager.setCurrentItem(defaultPagerIndex, false)
        initInformationFlowAd(binding.ad)
    }

    companion object {
        /**
         * Static, so it keeps the last value given to start and applies it to every later launch
         * until start is called again.
         */
        private var defaultPagerIndex: Int = 0
        fun start(context: Context?, index: Int) {
            defaultPagerIndex = index
            context?.goActivity(MoErDuoPlayerActivity::class.java)
        }
    }
}
