/*
 * Finds every binding class by listing the Java files of src/main/java/app/binding, relative to
 * the working directory the tests run in, and calls each class's static three-argument inflate
 * reflectively with a detached FrameLayout parent. A layout that lacks a required view makes bind
 * throw, which fails the test, so binding files added there are covered without editing it.
 */
package com.zenreria.zdzq

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.zenreria.zdzq.activty.PoemDetailActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * Every binding of app.binding inflates its layout and finds each view, of its type.
     */
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(PoemDetailActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // list() returns null when the directory is not found from the working directory, and the
        // non-null assertion then fails.
        val names = File("src/main/java/app/binding").list()!!.filter { it.endsWith(".java") }.map { it.removeSuffix(".java") }
        // Sorting makes the order of the checks, and so of any failure, repeatable.
        for (name in names.sorted()) {
            val bindingClass = Class.forName("app.binding.$name")
            val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            val binding = inflate.invoke(null, inflater, FrameLayout(activity), false) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }
}
