/*
 * Base screen that inflates its binding from the given function, shows its root, obtains its
 * ViewModel, then calls initView. It also offers status-bar padding for a title view and loads a
 * feed ad into a container.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sc.lib_ad.loadInformationFlowAd

/**
 * Without a vmClass, VM must be BaseViewModel itself, since the default is cast unchecked.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>
) : AppCompatActivity() {

    lateinit var binding: VB

    lateinit var model: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // Binding and model are both set before initView, so subclasses may use either there; the
        // model is scoped to this activity and survives rotation.
        model = ViewModelProvider(this)[vmClass]
        initView()
    }

    abstract fun initView()

    /**
     * Pads the given title bar by the status bar's height, so it sits below the status bar.
     */
    fun setTopView(view: View) {
        // Adds to the existing top padding, so calling it twice on one view pads twice.
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight(), view.paddingRight, view.paddingBottom)
    }

    fun initInformationFlowAd(container: ViewGroup) {
        loadInformationFlowAd(this, container)
    }
}
