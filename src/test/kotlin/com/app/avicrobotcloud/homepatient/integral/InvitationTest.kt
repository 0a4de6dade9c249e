/*
 * Robolectric tests for the invitation-code screen. They cover binding a typed code through
 * settings, refusing an empty or unknown code, and turning a scanned therapist code into the
 * add-user screen. Each test first signs in with its own phone number through mainOf. Clicks then
 * drive the UI, and launchNext picks up the activity the last click started. The backend answers
 * asynchronously, so waitUntil polls for replies instead of asserting at once.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.integral.Integral.click
import com.app.avicrobotcloud.homepatient.integral.Integral.mainOf
import com.app.avicrobotcloud.homepatient.integral.Integral.textView
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.user.AddUserActivity
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.app.avicrobotcloud.homepatient.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InvitationTest {

    @Test
    fun bindATypedCodeFromTheSettings() {
        val main = mainOf("13800000231")
        // Switches the bottom navigation to the "my" tab, and settle(300) lets the switch take
        // effect before main_my_item is looked up.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.my
        settle(300)
        main.findViewById<View>(R.id.main_my_item).performClick()
        val settings = launchNext().get()
        settings.findViewById<View>(R.id.setting_invitation).performClick()
        val invitation = launchNext().get()
        invitation.findViewById<EditText>(R.id.invitation_unbind_et_1).setText("LX2024")
        invitation.window.decorView.click("绑定")
        // The bind reply arrives asynchronously, so the test polls until the latest dialog shows
        // "绑定成功".
        waitUntil("the bound dialog") { latestDialog()?.window?.decorView?.textView("绑定成功") != null }
        // Checks that the code was stored on the cached user, not only displayed.
        assertEquals("LX2024", UserUtil.getUser()!!.therapistInviteCode)
        // Tapping the dialog's root view is expected to close the invitation screen as well.
        latestDialog()!!.findViewById<View>(R.id.train_plan_rootView).performClick()
        assertTrue(invitation.isFinishing)
        // Reopening from the same settings page must now show "已绑定邀请码" together with the bound
        // code.
        settings.findViewById<View>(R.id.setting_invitation).performClick()
        assertTrue(texts(launchNext().get()).containsAll(listOf("已绑定邀请码", "LX2024")))
    }

    @Test
    fun anEmptyOrUnknownCodeIsRefused() {
        mainOf("13800000232")
        // Opens the invitation screen directly, skipping the tabs; mainOf is still called first so
        // that a user is signed in.
        val invitation = Robolectric.buildActivity(InvitationActivity::class.java).setup().get()
        // With the field empty, the refusal toast appears at once and needs no wait, while the
        // unknown code below goes to the backend and has to be polled.
        invitation.window.decorView.click("绑定")
        assertEquals("请填写邀请码", ShadowToast.getTextOfLatestToast())
        invitation.findViewById<EditText>(R.id.invitation_unbind_et_1).setText("NOPE")
        invitation.window.decorView.click("绑定")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "邀请码无效" }
        assertTrue(texts(invitation).contains("邀请码无效"))
        // A refused code must leave the user's invite code unset.
        assertEquals("", UserUtil.getUser()!!.therapistInviteCode)
    }

    @Test
    fun aScannedTherapistCodeOpensAddingTheTherapist() {
        mainOf("13800000233")
        val invitation = Robolectric.buildActivity(InvitationActivity::class.java).setup().get()
        invitation.findViewById<View>(R.id.invitation_scan).performClick()
        val scan = launchNext().get()
        // The scan screen takes the code as typed JSON text; the add screen shows the name, and
        // the hospital and department joined by one space.
        val code = """{"id":1,"name":"林晓","hospital":"市康复医院","department":"康复科","rbTypeName":"康复治疗师"}"""
        scan.window.decorView.editText().setText(code)
        scan.window.decorView.click("确定")
        // Robolectric does not deliver activity results on its own, so the scan activity's result
        // code and intent are handed to the invitation activity's pending request by hand.
        shadowOf(invitation).receiveResult(shadowOf(invitation).nextStartedActivityForResult.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        val add = launchNext().get()
        assertTrue(add is AddUserActivity)
        assertTrue(texts(add).containsAll(listOf("林晓", "市康复医院 康复科")))
    }

    /**
     * Searches depth first for the first EditText. A child that is neither an EditText nor a
     * ViewGroup throws on the cast, and runCatching turns that into null so the search moves on.
     * If nothing is found, firstNotNullOf throws.
     */
    private fun View.editText(): EditText = this as? EditText ?: (0 until (this as ViewGroup).childCount).firstNotNullOf {
        runCatching { getChildAt(it).editText() }.getOrNull()
    }
}
