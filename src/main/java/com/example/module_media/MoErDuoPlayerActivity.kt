/*
 * Plays audio items from sections of the shared MoErDuoNetViewModel.data in a tabbed pager, with a
 * seek bar, time labels and a rotating play button. start() must store the section title and the
 * isHuiBen flag in the companion before the activity opens, because initView reads both. Player
 * callbacks report to netViewModel, and two flows from it drive the UI: currentIndex picks the
 * item, which is loaded into the player and saved through model, and isPlaying toggles the
 * rotation. The buttons pass the current tab's section name to netViewModel.
 */
package com.example.module_media

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaPlayManager
import com.example.lib_layout_tab.databinding.ItemTabStyleTvBinding
import com.example.module_media.databinding.ActivityMoErDuoPlayerBinding
import com.example.module_media.model.vm.MoErDuoDBViewModel
import com.example.module_media.model.vm.MoErDuoNetViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class MoErDuoPlayerActivity : BaseActivity<MoErDuoDBViewModel, ActivityMoErDuoPlayerBinding>(
    ActivityMoErDuoPlayerBinding::inflate,
    MoErDuoDBViewModel::class.java,
) {
    /**
     * Assigned at the start of initView, before any listener that uses it is registered.
     */
    lateinit var netViewModel: MoErDuoNetViewModel

    val player = MediaPlayManager()

    /**
     * Holds the running rotation so the not-playing branch can cancel it.
     */
    var animator: ObjectAnimator? = null

    /**
     * Frees the player and the feed ad, which is loaded again in each onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
        destroyInformationFlowAd()
    }

    override fun initView() {
        binding.titleBar.setTitle(if (isHuiBen) "全部绘本" else "全部歌曲")

        // 初始化网络请求ViewModel
        netViewModel = ViewModelProvider(this)[MoErDuoNetViewModel::class.java]
        // 设置播放器回调
        player.apply {
            // 完成准备
            setOnPreparedListener { duration ->
                netViewModel.play()
                // 播放
                play()
                // 设置滑动条
                binding.seekBar.max = duration.toInt()
            }

            // 时间更新
            setOnTimeUpdateListener { currentPosition ->
                val positionInt = currentPosition.toInt()
                // Uses the prepared duration stored as the seek bar max, e.g. max 180000 and
                // position 60000 give 120000 remaining.
                val remaining = binding.seekBar.max - positionInt
                //设置滑动条进度
                binding.seekBar.progress = positionInt
                // 当前播放时间和剩余时间
                binding.tvPass.text = DateTimeUtils.toTime(currentPosition)
                binding.tvResidus.text = DateTimeUtils.toTime(remaining)
            }

            // 完成播放
            setOnCompletionListener {
                // The player hands the end of playback to the view model, which decides what
                // happens next.
                netViewModel.completion()
            }

            // 停止触摸滑动条
            setOnStopTrackingListener {
               // Playback resumes through the view model once the user releases the seek bar.
               netViewModel.play()
            }
        }

        // The view model reports play or pause requests as a boolean, true meaning play.
        netViewModel.setOnUserControlListener {
            if (it) player.play() else player.pause()
        }

        // Collection runs on IO, but each view update switches to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            netViewModel.currentIndex
                .collectLatest { pair ->
                    if (pair.first == -1) return@collectLatest
                    withContext(Dispatchers.Main) {
                        // pair.first indexes a section and pair.second an item in its source; a
                        // first value of -1 means nothing is selected yet and is skipped above.
                        val entity = MoErDuoNetViewModel.data[pair.first].source[pair.second]
                        binding.tvName.text = entity.name
                        // Playing state is cleared before loading the new URL; the prepared
                        // listener sets it back by calling play().
                        netViewModel.pause()
                        player.setup(entity.url)
                        model.save(entity)
                    }
                }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            netViewModel.isPlaying.collectLatest {
                withContext(Dispatchers.Main) {
                    if (it) {
                        // When playing, a new 2-second linear 0 to 360 degree rotation starts and
                        // repeats endlessly.
                        binding.ivPlayPause.isSelected = true
                        // 开始旋转动画
                        animator = ObjectAnimator.ofFloat(binding.ivPlayPause, "rotation", 0f, 360f).apply {
                            duration = 2000
                            repeatCount = ValueAnimator.INFINITE
                            interpolator = LinearInterpolator() // 线性
                            start()
                        }
                        return@withContext
                    }
                    // When not playing, the rotation stops and the icon is reset upright.
                    animator?.cancel()
                    binding.ivPlayPause.rotation = 0f
                    binding.ivPlayPause.isSelected = false
                }
            }
        }

        // The player itself receives the seek bar events, which includes the stop-tracking
        // callback above.
        binding.seekBar.setOnSeekBarChangeListener(player)
        // Tab titles are section names, kept in data order and split by whether they contain 绘本.
        val datasets = if (isHuiBen) {
            MoErDuoNetViewModel.data.map { it.name }.filter { it.contains("绘本") }
        } else {
            MoErDuoNetViewModel.data.map { it.name }.filter { !it.contains("绘本") }
        }
        // Each button acts on the section of the tab currently shown.
        binding.ivNext.setOnClickListener { netViewModel.playNext(datasets[binding.viewPager.currentItem]) }
        binding.ivPrevious.setOnClickListener { netViewModel.playPrevious(datasets[binding.viewPager.currentItem]) }
        binding.ivPlayPause.setOnClickListener { netViewModel.playOrPause(datasets[binding.viewPager.currentItem]) }

        val defaultIndex = datasets.indexOf(defaultSectionTitle)
        binding.viewPager.offscreenPageLimit = datasets.size
        binding.viewPager.adapter = AdapterUtils.createViewPagerAdapter<MoErDuoPlayerPagerFragment>(
            this,
            datasets.size
        ) {
            // Each page fragment receives its section name under the key "sectionTitle".
            MoErDuoPlayerPagerFragment().putData {
                putString("sectionTitle", datasets[it])
            }
        }
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            ItemTabStyleTvBinding.inflate(layoutInflater).apply {
                tv.text = datasets[position]
                tab.customView = root
            }
        }.attach()
        // Opens on the tab requested in start(), without a scroll animation.
        binding.viewPager.setCurrentItem(defaultIndex, false)
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.adFlow)
    }

    companion object {
        /**
         * Static state that start() writes; it keeps its values until the next start() call.
         */
        private var defaultSectionTitle = ""
        private var isHuiBen = false
        fun start(context: Context?, sectionTitle: String, isHuiBen: Boolean) {
            defaultSectionTitle = sectionTitle
            MoErDuoPlayerActivity.isHuiBen = isHuiBen
            context?.goActivity<MoErDuoPlayerActivity>()
        }
    }
}
