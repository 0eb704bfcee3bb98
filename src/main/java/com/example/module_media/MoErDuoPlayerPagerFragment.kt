/*
 * Shows one section of the shared MoErDuoNetViewModel.data list in a RecyclerView, picking the
 * section by matching the "sectionTitle" argument against section names. Taps go to the
 * activity-scoped view model, either to play a single entry or the whole section. The row whose
 * section and position match the current playing data gets an endlessly spinning icon. Two flows,
 * isPlaying and isPlaySingle, are collected to rebind rows and update the "all" button's selected
 * state, and the animator is cancelled when the view is destroyed.
 */
package com.example.module_media

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_media.databinding.FragmentMoErDuoPlayerPagerBinding
import com.example.module_media.databinding.ItemMoErDuoPlayerPagerBinding
import com.example.module_media.model.data.MoErDuoEntity
import com.example.module_media.model.vm.MoErDuoNetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class MoErDuoPlayerPagerFragment : BaseFragment<BaseViewModel, FragmentMoErDuoPlayerPagerBinding>(
    FragmentMoErDuoPlayerPagerBinding::inflate
) {
    /**
     * Scoped to the activity, so every pager fragment in that activity shares the same playback
     * state.
     */
    private val netViewModel: MoErDuoNetViewModel by activityViewModels()

    /**
     * Holds the one rotation this list runs; onBind, the isPlaying collector and onDestroyView all
     * cancel it.
     */
    var animator: ObjectAnimator? = null

    override fun initView() {
        initAdapter()
    }

    private fun initAdapter() {

        val sectionTitle = arguments?.getString("sectionTitle") ?: ""

        // This index, paired with a row position, identifies an entry for the view model; a title
        // with no match gives -1.
        val section = MoErDuoNetViewModel.data.map {
            it.name
        }.indexOf(sectionTitle)

        binding.tvQuanBu.setOnClickListener {
            netViewModel.changeAll(sectionTitle)
        }

        val adapter = object :
            BindingRvAdapter<MoErDuoEntity, ItemMoErDuoPlayerPagerBinding>() {
            override fun onBind(
                holder: BaseBindingHolder,
                item: MoErDuoEntity
            ) {
                val binding = holder.binding as ItemMoErDuoPlayerPagerBinding
                binding.tv.text = item.name

                // With section this forms the pair that isCurrentPlayingData checks, e.g. section
                // 2, row 3.
                val position = holder.bindingAdapterPosition

                binding.tvGroup.text = item.groupName
                binding.ivType.visibility = View.GONE

                if (netViewModel.isCurrentPlayingData(section, position)) {

                    binding.iv.isSelected = true
                    // Cancel before replacing, so the earlier spin stops instead of running on
                    // with no reference left to it.
                    animator?.cancel()
                    animator = ObjectAnimator.ofFloat(
                        binding.iv, "rotation", 0f, 360f
                    )
                    animator?.duration = 2000
                    // One full 360° turn every 2000 ms at constant speed, forever.
                    animator?.repeatCount = ValueAnimator.INFINITE
                    animator?.interpolator = LinearInterpolator()
                    animator?.start()

                } else {

                    // A recycled holder may still be rotated from a row that was spinning, so
                    // stop its spin and reset its angle and selection before reuse.
                    if (binding.iv.isSelected) {
                        // Cancels only when the shared animator drives this very view, so another
                        // row's spin keeps going.
                        if (animator?.target == binding.iv) animator?.cancel()
                        binding.iv.rotation = 0f
                        binding.iv.isSelected = false
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemMoErDuoPlayerPagerBinding {
                return ItemMoErDuoPlayerPagerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            }

        }

        // A tap sends the (section, position) pair, e.g. 1 to 4, for the view model to play.
        adapter.setOnClickListener2 { _, position ->
            netViewModel.changeSingle(section to position)
        }

        binding.rv.adapter = adapter
        adapter.setNewData(MoErDuoNetViewModel.data[section].source)

        // Collected off the main thread but views are touched on Main; each state change stops the
        // spin and rebinds all rows, so onBind restarts it only on the matching row.
        lifecycleScope.launch(Dispatchers.IO) {
            netViewModel.isPlaying.collectLatest {
                withContext(Dispatchers.Main) {
                    animator?.cancel()
                    adapter.notifyDataSetChanged()
                    binding.tvQuanBu.isSelected =
                        netViewModel.isCurrentPlayingSectionAll(section)
                }
            }
        }

        // Single-play changes only refresh whether the whole section shows as playing.
        lifecycleScope.launch(Dispatchers.IO) {
            netViewModel.isPlaySingle.collectLatest {

                withContext(Dispatchers.Main) {
                    binding.tvQuanBu.isSelected =
                        netViewModel.isCurrentPlayingSectionAll(section)
                }
            }
        }

    }

    override fun onDestroyView() {
        // Stops the infinite animation before the views are released.
        animator?.cancel()
        super.onDestroyView()
    }

}
