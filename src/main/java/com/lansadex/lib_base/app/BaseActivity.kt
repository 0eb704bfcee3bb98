package com.lansadex.lib_base.app

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sc.lib_ad.loadInformationFlowAd

@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>
) : AppCompatActivity() {

    lateinit var binding: VB

    lateinit var model: VM

    private var loading: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        model = ViewModelProvider(this)[vmClass]
        initView()
    }

    abstract fun initView()

    /**
     * Pads the given title bar by the status bar's height, so it sits below the status bar.
     */
    fun setTopView(view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight(), view.paddingRight, view.paddingBottom)
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showLoading(message: String) {
        stopLoading()
        loading = ProgressDialog.show(this, null, message)
    }

    fun stopLoading() {
        loading?.dismiss()
        loading = null
    }

    fun initInformationFlowAd(container: ViewGroup) {
        loadInformationFlowAd(this, container)
    }
}
