/*
 * Shows a video list for one of two reading series, chosen by a static flag that start sets before
 * launch. On startup it reads a JSON asset of PidData entries into a dropdown list. Picking an
 * entry, or the first entry at startup, asks the view model for that pid's videos, and the view
 * model's data flow fills the video grid. The dropdown grows and shrinks through chained layout
 * animations, and the selected state of tvSpinner records whether it is open. An information-flow
 * ad is loaded on each resume and destroyed with the activity.
 */
package com.example.module_media

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.dp
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.invisible
import com.lansadex.lib_base.recycler.screenWidth
import com.example.module_media.databinding.ActivityListNiuJinYueDuShuBinding
import com.example.module_media.databinding.ItemSpinnerNiuJinYueDuShuBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import com.zengwl.module_video.databinding.ItemBaseExpandRandomBinding
import com.zengwl.module_video.model.entity.VideoEntity
import com.zengwl.module_video.model.vm.VideoNetViewModel
import com.zengwl.module_video.ui.PidVideoActivity3
import com.zengwl.module_video.ui.PidVideoPidStyle
import java.io.BufferedReader
import java.io.InputStreamReader

class ListNiuJinYueDuShuActivity :
    BaseActivity<VideoNetViewModel, ActivityListNiuJinYueDuShuBinding>(
        ActivityListNiuJinYueDuShuBinding::inflate,
        VideoNetViewModel::class.java,
    ) {
    /**
     * Set in initAdapter, which initView runs before it subscribes to the data flow whose callback
     * uses this adapter.
     */
    private lateinit var adapter: BindingRvAdapter<VideoEntity, ItemBaseExpandRandomBinding>

    override fun initView() {
        setTopView(binding.titleBar)
        // When the flag is false, the dropdown is hidden and the other series' background, title
        // image and asset file are used.
        val fileName = if (isNiuJin) {
            "ReadSeriesNiuJin.json"
        } else {
            binding.lSpinner.invisible()
            binding.ivBackground.setImageResource(R.mipmap.readseries_bg_hainiman)
            binding.ivTitle1.setImageResource(R.mipmap.readseries_title_hainiman)
            "ReadSeriesHaiNiMan.json"
        }
        initAdapter()
        initSpinner(fileName)
        // Only the second element of each emitted pair, the video list, goes to the grid.
        model.getCurrentDataFlow {
            adapter.setNewData(it.second)
        }
    }

    private fun initSpinner(fileName: String) {
        // assets.open throws if the file is missing; use closes the reader after it has been read.
        val json = BufferedReader(InputStreamReader(assets.open(fileName))).use { it.readText() }
        val data =
            Gson().fromJson<List<PidData>>(json, object : TypeToken<List<PidData>>() {}.type)
        val spinnerAdapter = object : BindingRvSelectAdapter<PidData, ItemSpinnerNiuJinYueDuShuBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: PidData) {
                val binding = holder.binding as ItemSpinnerNiuJinYueDuShuBinding
                // The selected look comes from the adapter's position-based selection, so the icon
                // and text both follow setSelectItem.
                val selected = isSelected(holder.bindingAdapterPosition)
                binding.iv.isSelected = selected
                binding.tv.isSelected = selected
                binding.tv.text = item.title
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding =
                ItemSpinnerNiuJinYueDuShuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        binding.rvSpinner.adapter = spinnerAdapter
        spinnerAdapter.setNewData(data)
        // A tap sets both titles, requests that entry's videos and collapses the dropdown.
        spinnerAdapter.setOnClickListener { item ->
            binding.tvSpinner.text = item.title
            binding.tvVideoTitle.text = item.title
            model.getVideoList(Pair(PidVideoPidStyle.getBsyVideos, item.pid))
            spinnerHide()
        }
        // If the asset holds an empty list, nothing is selected, no request is made and the titles
        // keep their layout text.
        val item = data.firstOrNull()
        if (item != null) {
            spinnerAdapter.setSelectItem(0)
            binding.tvSpinner.text = item.title
            binding.tvVideoTitle.text = item.title
            model.getVideoList(Pair(PidVideoPidStyle.getBsyVideos, item.pid))
        }
        binding.tvSpinner.setOnClickListener { spinnerShow() }
    }

    private fun spinnerShow() {
        // tvSpinner.isSelected serves as the open flag, so a tap while the dropdown is open does
        // nothing.
        if (binding.tvSpinner.isSelected) return
        val startTopMargin = 100.dp
        val endTopMargin = 0.dp
        val startWidth = 195.dp
        val endWidth = screenWidth() - 40.dp
        // Interpolates by fraction. At 0.5 the top margin is 100dp + (0 - 100dp) * 0.5 = 50dp, and
        // the width is halfway between 195dp and the screen width minus 40dp.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 150L
            addUpdateListener {
                val layoutParams = binding.lSpinner.layoutParams as ViewGroup.MarginLayoutParams
                val fraction = it.animatedValue as Float
                layoutParams.topMargin =
                    (startTopMargin + (endTopMargin - startTopMargin).times(fraction)).toInt()
                layoutParams.width =
                    (startWidth + (endWidth - startWidth).times(fraction)).toInt()
                binding.lSpinner.layoutParams = layoutParams
            }
        }.start()
        // The startDelay equals the first animation's duration, so the height grows from 35dp to
        // 210dp only after the move and widening have finished.
        ValueAnimator.ofInt(35.dp, 210.dp).apply {
            duration = 150L
            startDelay = 150L
            addUpdateListener {
                val layoutParams = binding.lSpinner.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = it.animatedValue as Int
                binding.lSpinner.layoutParams = layoutParams
            }
        }.start()
        binding.tvSpinner.isSelected = true
        // Also expands the app bar, with animation, each time the dropdown opens.
        binding.appBar.setExpanded(true, true)
    }

    private fun spinnerHide() {
        // Returns at once if the dropdown is already closed.
        if (!binding.tvSpinner.isSelected) return
        val startTopMargin = 0.dp
        val endTopMargin = 100.dp
        val startWidth = 195.dp
        val endWidth = screenWidth() - 40.dp
        // Closing reverses the order: the height shrinks first, then the delayed animation moves
        // the dropdown down and narrows it.
        ValueAnimator.ofInt(210.dp, 35.dp).apply {
            duration = 150L
            addUpdateListener {
                val layoutParams = binding.lSpinner.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = it.animatedValue as Int
                binding.lSpinner.layoutParams = layoutParams
            }
        }.start()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 150L
            startDelay = 150L
            addUpdateListener {
                val layoutParams = binding.lSpinner.layoutParams as ViewGroup.MarginLayoutParams
                val fraction = it.animatedValue as Float
                layoutParams.topMargin =
                    (startTopMargin + (endTopMargin - startTopMargin).times(fraction)).toInt()
                layoutParams.width =
                    (endWidth + (startWidth - endWidth).times(fraction)).toInt()
                binding.lSpinner.layoutParams = layoutParams
            }
        }.start()
        // The flag is cleared as soon as the animations start, not when they finish.
        binding.tvSpinner.isSelected = false
    }

    private fun initAdapter() {
        adapter = object : BindingRvAdapter<VideoEntity, ItemBaseExpandRandomBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: VideoEntity) {
                val binding = holder.binding as ItemBaseExpandRandomBinding
                // Only the last "http..." part of the id is used as the image URL
                Glide.with(binding.iv)
                    .load(item.img_oss_id.split("http").lastOrNull()?.let { "http$it" })
                    .into(binding.iv)
                // Falls back to the title when desc is null.
                binding.tv.text = item.desc ?: item.title
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding =
                ItemBaseExpandRandomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        adapter.setOnClickListener {
            // Opens the player screen with the tapped entity.
            PidVideoActivity3.start(this, it)
        }
        binding.rv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Loaded on every resume, not only the first.
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the ad after the superclass teardown.
        destroyInformationFlowAd(this)
    }

    companion object {
        fun start(context: Context?, isNiuJin: Boolean) {
            // The flag lives in the companion, so it persists across instances, and the most
            // recent start call decides which series every new instance shows.
            this.isNiuJin = isNiuJin
            context?.goActivity(ListNiuJinYueDuShuActivity::class.java)
        }

        /**
         * Defaults to true, so an activity launched without start shows the series whose file is
         * ReadSeriesNiuJin.json.
         */
        private var isNiuJin = true
    }
}
