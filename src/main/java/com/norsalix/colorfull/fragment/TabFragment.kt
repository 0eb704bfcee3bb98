/*
 * Shows one category of pictures as a two-column grid and opens a detail screen for the tapped
 * picture. newInstance stores the category name in the arguments; initView reads it, fills
 * chosenData with the matching index range of ResouceUtil.pics and binds a PicAdapter over that
 * same list. The click handler indexes chosenData by adapter position, so the list has to stay as
 * it was bound for a tap to open the picture that was shown.
 */
package com.norsalix.colorfull.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.norsalix.colorfull.adapter.PicAdapter
import com.norsalix.colorfull.databinding.ItemTabMainBinding
import com.norsalix.colorfull.ui.FanggeActivity2
import com.norsalix.colorfull.util.ItemDecoration
import com.norsalix.colorfull.util.ResouceUtil

class TabFragment : BaseFragment<BaseViewModel, ItemTabMainBinding>(ItemTabMainBinding::inflate) {


    private var pic:Int = 0
    /**
     * Every PicAdapter built here gets this same list object, so clearing or filling it changes
     * what they display; only initView fills it.
     */
    var chosenData = ArrayList<Int>()


    override fun initView() {

        // Two columns, so for example the 14 pictures of 推荐 form 7 rows.
        val manager = GridLayoutManager(requireContext(), 2)
        binding.rvItem.overScrollMode = View.OVER_SCROLL_NEVER
        binding.rvItem.layoutManager = manager
        // A missing bundle or unmatched name leaves chosenData as it was (empty on first
        // creation), so the grid shows nothing. A missing key becomes the text "null".
        arguments?.let {
            // Each category shows its own slice of ResouceUtil.pics
            when ("${it.get("name")}"){
                "搞笑", "推荐"->{
                    // Cleared first so that a second run of initView on the same fragment does not
                    // append a second copy of the slice.
                    chosenData.clear()
                    // Indices 0 to 13, 14 pictures; across all branches the ranges reach index
                    // 106, so ResouceUtil.pics needs at least 107 entries.
                    for (i in 0 until   14) {
                        chosenData.add(ResouceUtil.pics[i])
                    }
                    val adapter = PicAdapter(requireContext(), chosenData)
                    binding.rvItem.adapter = adapter
                }

                "卡通"->{
                    chosenData.clear()
                    // Indices 14 to 22, nine pictures, since the end of an until range is
                    // excluded.
                    for (i in 14 until   23) {
                        chosenData.add(ResouceUtil.pics[i])
                    }
                    val adapter = PicAdapter(requireContext(), chosenData)
                    binding.rvItem.adapter = adapter
                }

                "可爱"->{
                    chosenData.clear()
                    for (i in 23 until   34) {
                        chosenData.add(ResouceUtil.pics[i])
                    }
                    val adapter = PicAdapter(requireContext(), chosenData)
                    binding.rvItem.adapter = adapter
                }

                "时尚"->{
                    chosenData.clear()
                    // 时尚 takes 64 to 71, after 圣诞's 56 to 63, even though it comes before 人物 in
                    // the tab titles.
                    for (i in 64 until   72) {
                        chosenData.add(ResouceUtil.pics[i])
                    }
                    val adapter = PicAdapter(requireContext(), chosenData)
                    binding.rvItem.adapter = adapter
                }

                "人物"->{
                    chosenData.clear()
                    for (i in 34 until   45) {
                        chosenData.add(ResouceUtil.pics[i])
                    }
                    val adapter = PicAdapter(requireContext(), chosenData)
                    binding.rvItem.adapter = adapter
                }

                "日常"->{
                    chosenData.clear()
                    for (i in 45 until   56) {
                        chosenData.add(ResouceUtil.pics[i])
                    }
                    val adapter = PicAdapter(requireContext(), chosenData)
                    binding.rvItem.adapter = adapter
                }

                "圣诞"->{
                    chosenData.clear()
                    for (i in 56 until   64) {
                        chosenData.add(ResouceUtil.pics[i])
                    }
                    val adapter = PicAdapter(requireContext(), chosenData)
                    binding.rvItem.adapter = adapter
                }

                "食物"->{
                    chosenData.clear()
                    // Indices 72 to 86, 15 pictures, the same count as 艺术.
                    for (i in 72 until   87) {
                        chosenData.add(ResouceUtil.pics[i])
                    }
                    val adapter = PicAdapter(requireContext(), chosenData)
                    binding.rvItem.adapter = adapter
                }

                "艺术"->{
                    chosenData.clear()
                    for (i in 87 until   102) {
                        chosenData.add(ResouceUtil.pics[i])
                    }
                    val adapter = PicAdapter(requireContext(), chosenData)
                    binding.rvItem.adapter = adapter
                }

                "游戏"->{
                    chosenData.clear()
                    // The highest range, 102 to 106, five pictures.
                    for (i in 102 until   107) {
                        chosenData.add(ResouceUtil.pics[i])
                    }
                    val adapter = PicAdapter(requireContext(), chosenData)
                    binding.rvItem.adapter = adapter
                }
            }
        }

        // This adapter, over the same chosenData, is the one left on the list and the only one
        // with a click listener.
        val adapter = PicAdapter(requireContext(), chosenData)
        binding.rvItem.adapter = adapter
        // position is the adapter position, which matches an index in chosenData because the
        // adapter shows that list.
        adapter.setOnItemClickListener { position ->
            goActivity(FanggeActivity2::class.java) {
                // The extras carry the tapped value, a copy of the whole slice and the index, so
                // the next screen gets both the picture and its place in the category.
                putExtra("pic",chosenData[position ]   )
                    .putIntegerArrayListExtra("list", ArrayList(chosenData))
                    .putExtra("position",position)
            }
        }



        // Added on each run of initView, after the adapter is set.
        binding.rvItem.addItemDecoration(ItemDecoration())

    }


    companion object {
        /**
         * Puts the name under the "name" key that initView reads; a name matched by none of its
         * branches gives an empty grid.
         */
        fun newInstance(name: String): TabFragment {
            val arguments = Bundle()
            arguments.putString("name", name)
            val fragment = TabFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
