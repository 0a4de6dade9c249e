package com.app.avicrobotcloud.homepatient.integral

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.app.avicrobotcloud.homepatient.waitUntil
import org.robolectric.Robolectric

/** What the points, shop and invitation tests share. */
internal object Integral {
    /** MainActivity of the newly signed-in [phone], once it has loaded the user; the first-time disease form is behind them. */
    fun mainOf(phone: String): MainActivity {
        startApp(phone)
        DataStoreUtils.putSyncData("disease_info", true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            waitUntil("the user") { UserUtil.getUser()?.phone == phone }
        }
    }

    /** The first visible TextView under this view showing [text]. */
    fun View.textView(text: String): TextView? = when {
        visibility != View.VISIBLE -> null
        this is TextView -> takeIf { this.text.toString() == text }
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
        else -> null
    }

    fun View.click(text: String) = textView(text)!!.performClick()

    /** Clicks the list row (its root_view) showing [text]. */
    fun View.clickRow(text: String) {
        var v: View = textView(text)!!
        while (v.id != R.id.root_view) v = v.parent as View
        v.performClick()
    }
}
