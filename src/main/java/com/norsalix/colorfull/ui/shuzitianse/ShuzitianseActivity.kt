/*
 * Lists every id in ResouceUtil.pics in a two-column grid with 6 dp gaps. A tap opens
 * FanggeActivity2 with a copy of the whole list and the tapped index, so the pager starts on that
 * picture and can page to its neighbours.
 */
package com.norsalix.colorfull.ui.shuzitianse

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.norsalix.colorfull.adapter.PicAdapter
import com.norsalix.colorfull.databinding.ItemTabMainBinding
import com.norsalix.colorfull.ui.FanggeActivity2
import com.norsalix.colorfull.util.ItemDecoration
import com.norsalix.colorfull.util.ResouceUtil

/**
 * The "more" screen: every picture in the category grid; a tap opens it as a category tab does.
 */
class ShuzitianseActivity : BaseActivity<BaseViewModel, ItemTabMainBinding>(ItemTabMainBinding::inflate) {

    override fun initView() {
        binding.rvItem.layoutManager = GridLayoutManager(this, 2)
        val adapter = PicAdapter(this, ResouceUtil.pics)
        binding.rvItem.adapter = adapter
        // putIntegerArrayListExtra takes an ArrayList, hence the copy. "pic" repeats the tapped
        // entry and is used there only when "list" is absent.
        adapter.setOnItemClickListener { position ->
            startActivity(
                Intent(this, FanggeActivity2::class.java)
                    .putExtra("pic", ResouceUtil.pics[position])
                    .putIntegerArrayListExtra("list", ArrayList(ResouceUtil.pics))
                    .putExtra("position", position)
            )
        }
        binding.rvItem.addItemDecoration(ItemDecoration())
    }
}
