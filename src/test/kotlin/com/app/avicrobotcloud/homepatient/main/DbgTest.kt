package com.app.avicrobotcloud.homepatient.main

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.app.avicrobotcloud.homepatient.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DbgTest {
    @Test
    fun probe() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        startApp("13700000009")
        val s = Robolectric.buildActivity(SearchContentActivity::class.java).setup().get()
        settle(3000)
        println("touch=" + s.window.decorView.isInTouchMode + " focus=" + s.currentFocus)
        fun dump(v: View, d: String) { println(d + v.javaClass.simpleName + " " + v.width + "x" + v.height + " vis=" + v.visibility + " " + ((v as? android.widget.TextView)?.text ?: "")); (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { dump(g.getChildAt(it), d + "  ") } } }
        dump(s.window.decorView, "")
    }
}
