/*
 * Builds a home screen that shows a time-of-day banner, a list of song groups with up to three
 * songs per group, and shortcut buttons that open list or player screens. Group data comes from
 * the shared MoErDuoNetViewModel.data, which onResume fetches until a fetch succeeds; the adapter
 * is then rebuilt. Tapping a song sends a (group, song) pair to netViewModel. The fragment
 * collects currentIndex to load that song's url into the player and save it through the DB model,
 * and collects isPlaying to refresh the play-state icons. onPause pauses the player and rewinds
 * it, and onDestroy releases the player and the ad.
 */
package com.example.module_media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener2
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.MediaPlayManager
import com.example.module_media.databinding.FragmentHomeYingWenErGeBinding
import com.example.module_media.databinding.ItemHomeYingWenErGeRowBinding
import com.example.module_media.databinding.ItemHomeYingWenErGeSectionBinding
import com.example.module_media.model.data.MoErDuoEntity
import com.example.module_media.model.data.MoErDuoGroup
import com.example.module_media.model.vm.MoErDuoDBViewModel
import com.example.module_media.model.vm.MoErDuoNetViewModel
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * 英文儿歌
 */
class HomeYingWenErGeFragment :
    BaseFragment<MoErDuoDBViewModel, FragmentHomeYingWenErGeBinding>(
        FragmentHomeYingWenErGeBinding::inflate,
        MoErDuoDBViewModel::class.java
    ) {

    /**
     * 主页面数据加载完成
     */
    private var isLoad = false

    /**
     * Assigned in initAdapter, which runs before initPlayer starts the isPlaying collector that
     * uses it; assigned again after each successful data load.
     */
    lateinit var sectionAdapter: BindingRvAdapter<MoErDuoGroup, ItemHomeYingWenErGeSectionBinding>

    /**
     * 实现播放业务
     */
    val netViewModel = MoErDuoNetViewModel()

    /**
     * 播放器
     */
    val player = MediaPlayManager()

    override fun initView() {
        // The hour picks the banner: 6–11 gives morning, 12–17 gives afternoon, and any other hour
        // gives evening, so 18 or 3 shows the evening image.
        val hour = DateTimeUtils.toHour(System.currentTimeMillis())
        LoggerUtils.d(hour)
        if (hour in 6..11) {
            binding.ivDayTime.setImageResource(R.mipmap.home_bg_morning)
        } else if (hour in 12..17) {
            binding.ivDayTime.setImageResource(R.mipmap.home_bg_afternoon)
        } else {
            binding.ivDayTime.setImageResource(R.mipmap.home_bg_evening)
        }
        // initAdapter must run before initPlayer, because the isPlaying collector calls
        // sectionAdapter.notifyDataSetChanged and the property is lateinit.
        initAdapter()
        initPlayer()
        initEvent()
    }

    private fun initEvent() {
        binding.ivNiuJinYueDuShu.setOnClickListener {
            ListNiuJinYueDuShuActivity.start(context, true)
        }
        binding.ivHaiNiMan.setOnClickListener {
            ListNiuJinYueDuShuActivity.start(context, false)
        }
        binding.ivQuanBuHuiBen.setOnClickListener {
            if (isLoad) {
                // Opens the player on the first group whose name contains 绘本, in picture-book mode
                // (true).
                val sectionTitle = MoErDuoNetViewModel.data.map { it.name }.first {
                    it.contains("绘本")
                }
                MoErDuoPlayerActivity.start(context, sectionTitle, true)
            } else {
                showToast("数据加载失败，请稍后再试")
            }
        }
        binding.ivQuanBuGeQu.setOnClickListener {
            if (isLoad) {
                // Opens the player on the first group whose name does not contain 绘本, in song mode
                // (false).
                val sectionTitle = MoErDuoNetViewModel.data.map { it.name }
                    .filter { !it.contains("绘本") }
                    .first()
                MoErDuoPlayerActivity.start(context, sectionTitle, false)
            } else {
                showToast("数据加载失败，请稍后再试")
            }
        }
    }

    private fun initPlayer() {
        // Once a source set up in the currentIndex collector is prepared, the view model is marked
        // as playing and playback starts automatically.
        player.setOnPreparedListener {
            netViewModel.play()
            player.play()
        }
        player.setOnTimeUpdateListener {

        }
        // When a track finishes, netViewModel.completion decides what happens next.
        player.setOnCompletionListener {
            netViewModel.completion()
        }
        player.setOnStopTrackingListener {
            netViewModel.play()
        }
        // The view model's user-control callback drives the player: true plays and false pauses.
        netViewModel.setOnUserControlListener {
            if (it) {
                player.play()
            } else {
                player.pause()
            }
        }
        // Each emitted pair is (group index, song index) into MoErDuoNetViewModel.data. A first
        // value of -1 means nothing is selected. The lookups and player calls switch to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            netViewModel.currentIndex.collectLatest {
                if (it.first == -1) return@collectLatest
                withContext(Dispatchers.Main) {
                    val d = MoErDuoNetViewModel.data[it.first]
                    val sourceBean = d.source[it.second]
                    // The view model is paused before the new url is set up, and the prepared
                    // listener calls netViewModel.play() again once the source is ready.
                    netViewModel.pause()
                    player.setup(sourceBean.url)
                    model.save(sourceBean)
                }
            }
        }
        // Every isPlaying emission rebinds all groups, so each row's ivPlayState selection is
        // worked out again.
        lifecycleScope.launch(Dispatchers.IO) {
            netViewModel.isPlaying.collectLatest {
                withContext(Dispatchers.Main) {
                    sectionAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initAdapter() {

        // Cover icons cycle by group position: group 0 gets 001, group 1 gets 002, group 2 gets
        // 003, and group 3 gets 001 again.
        val lSectionPic = listOf(
            R.mipmap.pic_cd_001,
            R.mipmap.pic_cd_002,
            R.mipmap.pic_cd_003
        )

        sectionAdapter =
            object :
                BindingRvAdapter<MoErDuoGroup, ItemHomeYingWenErGeSectionBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder,
                    item: MoErDuoGroup
                ) {
                    val binding =
                        holder.binding as ItemHomeYingWenErGeSectionBinding
                    val name = item.name
                    val isGuShi = name.contains("绘本")
                    binding.tvTitle.text = name
                    // Counts every song in the group, not just the three rows shown.
                    binding.tvMore.text = "${item.source.size}首歌曲"
                    binding.ivStyle.setImageResource(
                        if (isGuShi) {
                            R.mipmap.pic_huibengushi
                        } else {
                            R.mipmap.pic_haotingyinyue
                        }
                    )
                    // The 更多 text opens the player on this group, and isGuShi chooses the mode.
                    binding.tvMore.setOnClickListener {
                        MoErDuoPlayerActivity.start(
                            this@HomeYingWenErGeFragment.context,
                            name,
                            isGuShi
                        )
                    }
                    // The group position is captured when the group is bound, and the inner
                    // adapter uses it for clicks and play-state checks.
                    val section = holder.bindingAdapterPosition
                    val image =
                        lSectionPic[holder.bindingAdapterPosition % lSectionPic.size]
                    val singleAdapter =
                        object :
                            BindingRvAdapter<MoErDuoEntity, ItemHomeYingWenErGeRowBinding>() {
                            override fun onBind(
                                holder: BaseBindingHolder,
                                item: MoErDuoEntity
                            ) {
                                val binding =
                                    holder.binding as ItemHomeYingWenErGeRowBinding
                                val position = holder.bindingAdapterPosition
                                val name = item.name
                                binding.tv.setLeftIcon(image)
                                binding.tv.setLeftString(name)
                                binding.tv.setLeftTextIsBold(true)
                                // Listener count is generated once per song and cached
                                var leftBottom: CharSequence = MMKVUtils.get(
                                    name,
                                    ""
                                ) as String
                                // An empty value means nothing is cached yet under this song name.
                                // A random integer from 10 to 30 is divided by 10, so 17 gives
                                // "1.7万人在听".
                                if (leftBottom.isEmpty()) {
                                    val listenerCount = "${((10..30).random().toDouble() / 10)}万人在听"
                                    leftBottom = listenerCount
                                    MMKVUtils.save(name, listenerCount)
                                }
                                binding.tv.setLeftBottomString(leftBottom)
                                // The icon is selected only when the view model's current (group,
                                // song) matches this row.
                                binding.ivPlayState.isSelected =
                                    netViewModel.isCurrentPlayingData(
                                        section,
                                        position
                                    )
                            }

                            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                                // attachToRoot is false because RecyclerView attaches the item
                                // view itself.
                                return ItemHomeYingWenErGeRowBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent,
                                    false
                                )
                            }
                        }
                    // take(3) keeps the first songs of source in order, so a row position 0–2 is
                    // also that song's index in the group's source.
                    singleAdapter.setOnClickListener2(OnItemClickListener2 { _, position ->
                        netViewModel.changeSingle(Pair(section, position))
                    })
                    binding.rv.adapter = singleAdapter
                    // Only the first three songs of each group are listed here.
                    singleAdapter.setNewData(item.source.take(3))
                }

                override fun getItemBinding(parent: ViewGroup): ViewBinding {
                    return ItemHomeYingWenErGeSectionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                }
            }
        binding.rv.adapter = sectionAdapter
        // Binds whatever the shared data holds at call time. On the first visit this can be empty
        // until getData succeeds and initAdapter runs again.
        sectionAdapter.setNewData(MoErDuoNetViewModel.data)
    }

    override fun onResume() {
        super.onResume()
        // The ad is loaded on every resume, before the check that skips data loading.
        loadInformationFlowAd(binding.adFlow)
        // Data is fetched only until one fetch succeeds. A failure leaves isLoad false, so the
        // next resume tries again.
        if (isLoad) return
        showLoading("数据加载中...")
        MoErDuoNetViewModel.getData(lifecycleScope) {
            stopLoading()
            if (it) {
                initAdapter()
                isLoad = true
            } else {
                showToast("数据加载失败，请稍后再试")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground stops playback and rewinds to the start.
        netViewModel.pause()
        player.pause()
        player.seekTo(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the ad and releases the player when the fragment is destroyed.
        destroyInformationFlowAd()
        player.release()
    }

}
