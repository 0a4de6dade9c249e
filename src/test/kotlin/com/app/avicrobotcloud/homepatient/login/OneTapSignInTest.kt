/*
 * Robolectric tests of one-tap sign-in on OperatorsActivity. setUp starts the app fresh and sets
 * the gysdk carrier and SIM number properties, which tearDown clears again. The main test goes
 * from splash through consent to the one-tap page. There it checks the masked number and that a
 * tap is refused until the terms box is checked, then that the tap signs in and opens home. The
 * second test switches between one-tap and SMS sign-in.
 */
package com.app.avicrobotcloud.homepatient.login

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.SplashActivity
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.peekNext
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.waitUntil
import com.app.avicrobotcloud.im.bean.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** One-tap sign-in with the SIM's number. */
@RunWith(RobolectricTestRunner::class)
class OneTapSignInTest {
    @Before
    fun setUp() {
        startApp()
        System.setProperty("gysdk.carrier", "中国移动")
        // The page masks all but the first three and last four digits, so 13700001234 shows as
        // 137****1234.
        System.setProperty("gysdk.number", "13700001234")
    }

    @After
    fun tearDown() {
        System.clearProperty("gysdk.carrier")
        System.clearProperty("gysdk.number")
    }

    /** After consent: the page shows the masked number; with the terms agreed, one tap signs in to the app and IM. */
    @Test
    fun signInWithTheSimNumber() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        latestDialog()!!.findViewById<Button>(R.id.dialog_ensure).performClick()
        val page = launchNext().get()
        assertEquals("137****1234", page.findViewById<TextView>(R.id.setting_edit_phone_phone).text.toString())
        assertEquals("中国移动提供认证服务", page.findViewById<TextView>(R.id.login_slogan).text.toString())
        val agree = page.findViewById<View>(R.id.login_agree)
        // The agree hint stays visible until the terms box is checked, and checking it hides the
        // hint.
        assertEquals(View.VISIBLE, agree.visibility)
        val tap = page.findViewById<View>(R.id.login_logan)
        tap.performClick()
        // Without agreement a tap only shows a toast and starts nothing.
        assertEquals("请先仔细阅读协议并勾选，然后再点击登录", ShadowToast.getTextOfLatestToast())
        assertNull(peekNext())

        page.findViewById<CheckBox>(R.id.login_checkbox).isChecked = true
        assertEquals(View.GONE, agree.visibility)
        tap.performClick()
        waitUntil("home") { peekNext()?.component?.className == MainActivity::class.java.name }
        assertTrue(page.isFinishing)
        // The auto-login flag is set, so a later start can sign in by itself.
        assertTrue(UserInfo.getInstance().isAutoLogin)
        // The backend's patient record for the new token must carry the SIM's number.
        assertTrue(TestBackend.call("patient/info", "", BaseUtil.instance.getToken()).contains("\"phone\":\"13700001234\""))
    }

    /** The phone icons switch between one-tap and SMS sign-in. */
    @Test
    fun otherPhone() {
        val page = Robolectric.buildActivity(OperatorsActivity::class.java).setup().get()
        // login_sphone finishes the current page and opens the other one: from one-tap to
        // CaptchaActivity, and from there back.
        page.findViewById<View>(R.id.login_sphone).performClick()
        assertTrue(page.isFinishing)
        val sms = launchNext().get()
        assertTrue(sms is CaptchaActivity)
        sms.findViewById<View>(R.id.login_sphone).performClick()
        assertTrue(sms.isFinishing)
        assertTrue(launchNext().get() is OperatorsActivity)
    }
}
