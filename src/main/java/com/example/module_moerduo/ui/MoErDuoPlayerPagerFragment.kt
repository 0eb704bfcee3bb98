/*
 * Shows one page of tracks, picked by the "position" argument from MoErDuoViewModel.data, and
 * spins the icon of the row that the shared view model reports as playing. currentIndex holds a
 * pair of page index and row index, and a click sends such a pair to changeSingle. Each isPlaying
 * change cancels the spin and rebinds all rows, so the bind step starts a fresh spin only for the
 * playing row.
 */
package com.example.module_moerduo.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener2
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.example.module_moerduo.databinding.FragmentMoErDuoPlayerPagerBinding
import com.example.module_moerduo.databinding.ItemMoErDuoPlayerPagerBinding
import com.example.module_moerduo.model.data.MoErDuoData
import com.example.module_moerduo.model.vm.MoErDuoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class MoErDuoPlayerPagerFragment : BaseFragment<BaseViewModel, FragmentMoErDuoPlayerPagerBinding>(
    FragmentMoErDuoPlayerPagerBinding::inflate
) {

    /**
     * The only spin this page keeps; binding a playing row cancels and replaces it.
     */
    private var animator: ObjectAnimator? = null

    /**
     * Scoped to the host activity, so every pager page reads the same playing state.
     */
    private val viewModel by activityViewModels<MoErDuoViewModel>()

    override fun initView() {
        initAdapter()
    }

    private fun initAdapter() {
        // Defaults to page 0 when no argument is given; it is also used to index
        // MoErDuoViewModel.data below, so it must be in range.
        val position = arguments?.getInt("position") ?: 0
        val adapter: BindingRvAdapter<MoErDuoData, ItemMoErDuoPlayerPagerBinding> =
            AdapterUtils.bindingAdapter<MoErDuoData, ItemMoErDuoPlayerPagerBinding>(
                onBind = { holder, item ->
                    holder.binding.tv.text = item.name
                    // 这个item 是播放中并且当前页面就是 正在播放的页面
                    if (viewModel.isPlaying.value == true && position == viewModel.currentIndex.value.first && holder.bindingAdapterPosition == viewModel.currentIndex.value.second) {
                        // Marks rows that have spun, so a later rebind knows which icons to reset.
                        holder.binding.iv.isSelected = true
                        animator?.cancel()
                        // One full turn every 2000 ms at constant speed, repeating until
                        // cancelled.
                        animator = ObjectAnimator.ofFloat(holder.binding.iv, "rotation", 0f, 360f).apply {
                            duration = 2000
                            repeatCount = ValueAnimator.INFINITE
                            interpolator = LinearInterpolator()
                            start()
                        }
                    } else {
                        // 如果已经执行过动画
                        if (holder.binding.iv.isSelected) {
                            // A recycled holder may still hold the angle where its spin stopped;
                            // stop its spin and reset it so the icon shows upright.
                            if (animator?.target == holder.binding.iv) animator?.cancel()
                            holder.binding.iv.rotation = 0f
                            holder.binding.iv.isSelected = false
                        }
                    }
                })
        adapter.setOnClickListener2(OnItemClickListener2<MoErDuoData> { _, p ->
            viewModel.changeSingle(position to p)
        })
        binding.rv.adapter = adapter
        val data = MoErDuoViewModel.data[position].source
        adapter.setNewData(data)
        // Collects on IO but switches to Main for view work; notifyDataSetChanged reruns onBind
        // for every row.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.isPlaying.collectLatest {
                withContext(Dispatchers.Main) {
                    animator?.cancel()
                    adapter.notifyDataSetChanged()
                    LoggerUtils.d("111111", DateTimeUtils.run { System.currentTimeMillis().toTime() })
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the endless spin once the page's views are gone.
        animator?.cancel()
        super.onDestroyView()
    }

}
