/*
 * Helpers that build RecyclerView and ViewPager2 adapters from lambdas. bindingAdapter makes a
 * BindingRvAdapter that inflates rows by reflection on the binding class's static inflate and
 * passes each bind to the caller as a typed BindingHolder. createViewPagerAdapter wraps a page
 * factory in a FragmentStateAdapter tied to an activity's or a fragment's fragment manager and
 * lifecycle.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {

    /**
     * A row seen through its own binding class: [binding] is already cast to [VB].
     */
    class BindingHolder<VB : ViewBinding>(holder: BaseBindingHolder) {
        /**
         * VB is erased here, so the cast isn't checked; a wrong binding type only fails where the
         * caller uses a VB member.
         */
        @Suppress("UNCHECKED_CAST")
        val binding = holder.binding as VB
        /**
         * Read once, when the holder is wrapped at bind time; later moves of the row don't update
         * it.
         */
        val bindingAdapterPosition = holder.bindingAdapterPosition
    }

    /**
     * A [BindingRvAdapter] whose rows are [VB], inflated through the binding's static inflate.
     */
    inline fun <T, reified VB : ViewBinding> bindingAdapter(
        crossinline onBind: (holder: BindingHolder<VB>, item: T) -> Unit
    ): BindingRvAdapter<T, VB> = object : BindingRvAdapter<T, VB>() {
        override fun onBind(holder: BaseBindingHolder, item: T) = onBind(BindingHolder(holder), item)

        // Finds the static inflate(LayoutInflater, ViewGroup, boolean) that binding classes such
        // as those above declare; Boolean::class.java is the primitive boolean, matching that
        // signature. A class without it throws NoSuchMethodException. The null receiver suits a
        // static method, and false leaves attaching to RecyclerView.
        override fun getItemBinding(parent: ViewGroup): ViewBinding = VB::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
    }

    /**
     * Same as bindingAdapter with the type parameters swapped, so explicit type arguments are
     * written binding first.
     */
    inline fun <reified VB : ViewBinding, T> createBindingAdapter(
        crossinline onBind: (holder: BindingHolder<VB>, item: T) -> Unit
    ): BindingRvAdapter<T, VB> = bindingAdapter(onBind)

    fun <F : Fragment> createViewPagerAdapter(activity: FragmentActivity, count: Int, create: (Int) -> F): FragmentStateAdapter =
        PagerAdapter(activity.supportFragmentManager, activity.lifecycle, count, create)

    /**
     * Uses the child fragment manager, so the pages are nested in that fragment and follow its
     * lifecycle.
     */
    fun <F : Fragment> createViewPagerAdapter(fragment: Fragment, count: Int, create: (Int) -> F): FragmentStateAdapter =
        PagerAdapter(fragment.childFragmentManager, fragment.lifecycle, count, create)

    /**
     * [count] pages, page i being the fragment that [create] makes for i.
     */
    private class PagerAdapter(
        manager: FragmentManager,
        lifecycle: Lifecycle,
        private val count: Int,
        private val create: (Int) -> Fragment
    ) : FragmentStateAdapter(manager, lifecycle) {
        override fun getItemCount() = count
        override fun createFragment(position: Int) = create(position)
    }
}
