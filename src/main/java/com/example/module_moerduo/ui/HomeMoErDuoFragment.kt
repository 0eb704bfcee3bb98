/*
 * Shows the MoErDuoGroup list from MoErDuoViewModel, with an information-flow ad set up in
 * binding.adFlow. Each time the fragment resumes, onResume requests the data behind a loading
 * indicator, until one request succeeds. A failure shows a toast and leaves the list empty. On
 * success, initAdapter binds the shared MoErDuoViewModel.data to the RecyclerView, and a tap on an
 * item opens MoErDuoPlayerActivity.
 */
package com.example.module_moerduo.ui

import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_moerduo.R
import com.example.module_moerduo.databinding.FragmentHomeMoErDuoBinding
import com.example.module_moerduo.databinding.ItemHomeMoErDuoBinding
import com.example.module_moerduo.model.data.MoErDuoGroup
import com.example.module_moerduo.model.vm.MoErDuoViewModel

class HomeMoErDuoFragment : BaseFragment<BaseViewModel, FragmentHomeMoErDuoBinding>(FragmentHomeMoErDuoBinding::inflate) {

    /**
     * Becomes true only after a successful load, so a failed load is tried again on the next
     * resume.
     */
    private var isLoad = false

    override fun initView() {
        initInformationFlowAd(binding.adFlow)
    }

    override fun onResume() {
        super.onResume()
        if (isLoad)return
        showLoading("数据加载中...")
        MoErDuoViewModel.getData(lifecycleScope) {
            stopLoading()
            if (it) {
                initAdapter()
                isLoad = true
            } else {
                showToast("数据加载失败，请稍后再试")
            }
        }
    }

    private fun initAdapter() {
        // Cover images, reused in a cycle by item position
        val list = listOf(
            R.mipmap.pic_01,
            R.mipmap.pic_02,
            R.mipmap.pic_03,
            R.mipmap.pic_04,
            R.mipmap.pic_05,
            R.mipmap.pic_06,
            R.mipmap.pic_07,
            R.mipmap.pic_08,
            R.mipmap.pic_09,
            R.mipmap.pic_10,
            R.mipmap.pic_11
        )

        val adapter = AdapterUtils.createBindingAdapter<ItemHomeMoErDuoBinding, MoErDuoGroup> { holder, item ->
            holder.binding.iv.setImageResource(list[holder.bindingAdapterPosition % list.size])
            holder.binding.tv.text = item.name
        }.apply {
            setOnClickListener2 { _, i ->
                MoErDuoPlayerActivity.start(
                    this@HomeMoErDuoFragment.context,
                    i
                )
            }
        }
        binding.rv.adapter = adapter
        adapter.setNewData(MoErDuoViewModel.data)
    }

}
