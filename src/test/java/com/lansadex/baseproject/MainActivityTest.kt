/*
 * Checks MainActivity's home structure: the titles of its TabLayout, and the three fragment types
 * its pager attaches. It also checks every generated binding class in the app's databinding source
 * folder. Each class must inflate a layout whose single TextView field sits directly under the
 * root. That test lists a folder relative to the working directory, so it only finds the classes
 * when run from the module root.
 */
package com.lansadex.baseproject

import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.example.module_media.HomeYingWenErGeFragment
import com.example.module_moerduo.ui.HomeMoErDuoFragment
import com.google.android.material.tabs.TabLayout
import com.norsalix.colorfull.ui.shuzitianse.ShuzitianseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsTheThreeHomePages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("英文儿歌", "磨耳朵", "数字填色"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The fragments are attached after setup returns, so the test waits for three before
        // comparing. Comparing classes as a set ignores the order of attachment.
        waitUntil { activity.supportFragmentManager.fragments.size == 3 }
        val pages = activity.supportFragmentManager.fragments.map { it.javaClass }.toSet()
        assertEquals(setOf(HomeYingWenErGeFragment::class.java, HomeMoErDuoFragment::class.java, ShuzitianseFragment::class.java), pages)
    }

    @Test
    fun everyTextBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Stripping ".java" from each file name gives the class name. File.list() returns null for
        // a missing folder, which fails here through !!.
        val names = File("src/main/java/com/lansadex/baseproject/databinding").list()!!.map { it.removeSuffix(".java") }
        assertEquals(32, names.size)
        for (name in names) {
            val type = Class.forName("com.lansadex.baseproject.databinding.$name")
            // The static inflate(LayoutInflater) is called by reflection with a null receiver.
            // single() then fails if the class declares no TextView field or more than one.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            val text = type.fields.single { it.type == TextView::class.java }.get(binding) as TextView
            assertTrue(name, text.parent === binding.root)
        }
    }
}
