package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel

/**
 * The model of every screen; screens that pass no class of their own get this one.
 */
open class BaseViewModel : ViewModel()
