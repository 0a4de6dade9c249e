/*
 * Inflates each file of the layout directory, in name order, into a themed AppCompatActivity and
 * passes the result to its generated binding's static bind. The binding class name is derived from
 * the file name and looked up by reflection, and a layout with no binding source is only inflated.
 * Failures are gathered per layout, so one bad layout does not hide the others, and a single
 * assertion at the end lists them all.
 */
package com.app.avicrobotcloud.homepatient

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every layout of src/main/res/layout and binds it through its binding class
 * (databinding/XxxBinding.bind); a failure names the layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndBinds() {
        val failed = mutableListOf<String>()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme goes onto the activity before create(), so the activity and every later
        // inflation start with it.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        // activity_main's NavHostFragment opens the start destination: a plain Fragment stands in
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Fragments from the app's own packages are swapped for an empty Fragment, so no app
            // screen's logic runs. Library fragments such as NavHostFragment still go through the
            // default factory.
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                if (name.startsWith("com.app.")) Fragment() else super.instantiate(loader, name)
        }
        val dir = File("src/main/res/layout")
        for (file in dir.listFiles()!!.sortedBy { it.name }) {
            val name = file.name.removeSuffix(".xml")
            val binding = "com.app.avicrobotcloud.homepatient.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            // Whether a binding exists is decided by its source file under src/main/java. When
            // there is none, bind stays null and the layout is only inflated.
            val hasBinding = File("src/main/java/" + binding.replace('.', '/') + ".java").exists()
            try {
                val bind = if (hasBinding) Class.forName(binding).getMethod("bind", android.view.View::class.java) else null
                // The layout id is read from R.layout by the file name. A file with no such field
                // throws and is recorded as a failure.
                val id = R.layout::class.java.getField(name).getInt(null)
                // A merge layout has no root of its own, so it needs a parent and attachToRoot
                // true. Its children land in the ConstraintLayout, and that parent is what bind
                // receives.
                val merge = file.readText().contains("<merge")
                val parent = if (merge) ConstraintLayout(activity) else FrameLayout(activity)
                val root = activity.layoutInflater.inflate(id, parent, merge)
                bind?.invoke(null, if (merge) parent else root)
            } catch (e: InvocationTargetException) {
                failed += "$name: ${e.targetException}"
            } catch (e: Exception) {
                failed += "$name: $e"
            }
        }
        assertTrue("layouts that fail:\n" + failed.joinToString("\n"), failed.isEmpty())
    }
}
