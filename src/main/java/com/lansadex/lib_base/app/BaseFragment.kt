/*
 * Base fragment that inflates its binding in onCreateView, then obtains its fragment-scoped
 * ViewModel and calls initView in onViewCreated. It also offers status-bar padding, toasts, a
 * single loading dialog and feed-ad loading. The closing extension gives the status bar height in
 * pixels.
 */
package com.lansadex.lib_base.app

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sc.lib_ad.loadInformationFlowAd

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM> = BaseViewModel::class.java as Class<VM>
) : Fragment() {

    lateinit var binding: VB

    lateinit var model: VM

    private var loading: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here because the fragment manager adds the returned root to the container.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the view exists, so initView can use both binding and model; the model belongs
        // to this fragment, not its activity.
        model = ViewModelProvider(this)[vmClass]
        initView()
    }

    abstract fun initView()

    /**
     * Pads the page's root by the status bar's height, for pages drawn under the status bar.
     */
    fun setRootStatusBarPadding() {
        val root = binding.root
        root.setPadding(root.paddingLeft, root.paddingTop + requireContext().statusBarHeight(), root.paddingRight, root.paddingBottom)
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showLoading(message: String) {
        // The earlier dialog is closed first, so at most one loading dialog is shown at a time.
        stopLoading()
        loading = ProgressDialog.show(requireContext(), null, message)
    }

    fun stopLoading() {
        loading?.dismiss()
        loading = null
    }

    fun initInformationFlowAd(container: ViewGroup) {
        loadInformationFlowAd(container)
    }
}

/**
 * Looks up the platform dimension by name; getIdentifier returns 0 when it is absent, and the
 * height is then 0.
 */
internal fun Context.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
