package com.lansadex.lib_base.adapter.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds a row's binding; callers cast it to the row's own binding class.
 */
class BaseBindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
