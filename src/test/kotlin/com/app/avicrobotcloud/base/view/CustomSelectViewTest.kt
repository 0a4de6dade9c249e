/*
 * Checks under Robolectric that CustomSelectView takes its text, right-hand text, icon visibility
 * and required-mark asterisk from the custom attributes a layout passes it. The view is built
 * twice in a themed activity, once from a hand-built attribute set and once with no attributes,
 * and its child views are read back through its getters and by id.
 */
package com.app.avicrobotcloud.base.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.app.avicrobotcloud.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomSelectViewTest {

    /** The custom_common attrs a layout sets reach the row, read through the hand-kept base R. */
    @Test
    fun layoutAttrsSetTheRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before either view is built, so their inflation resolves against it.
        activity.setTheme(com.app.avicrobotcloud.homepatient.R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cus_content, "清除缓存")
            .addAttribute(R.attr.cus_right_txt, "12MB")
            .addAttribute(R.attr.cus_left_vis, "gone")
            .addAttribute(R.attr.cus_require, "true")
            .build()
        val row = CustomSelectView(activity, attrs)
        val content = row.getContentView()
        assertEquals("清除缓存", content.text.toString())
        assertEquals("12MB", row.getRightTv().text.toString())
        // The value gone for cus_left_vis hides selectIv, while the right-hand icon keeps its
        // default visibility.
        assertEquals(View.GONE, row.selectIv.visibility)
        assertEquals(View.VISIBLE, row.getRightIv().visibility)
        assertNotNull("cus_require puts the asterisk before the text", content.compoundDrawables[0])

        val plain = CustomSelectView(activity)
        // Without attributes there is no asterisk and the right-hand text stays empty.
        assertNull(plain.getContentView().compoundDrawables[0])
        assertEquals("", plain.findViewById<TextView>(R.id.custom_select_right).text.toString())
    }
}
