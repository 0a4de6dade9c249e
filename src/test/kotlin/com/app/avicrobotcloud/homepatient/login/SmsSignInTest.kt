/*
 * Drives the SMS-code sign-in page under Robolectric against the test backend. One test walks from
 * the splash screen through the code request to the home screen. The other checks each refusal the
 * page gives and that the resend countdown runs out. Both tests read the issued code back through
 * TestBackend.server.smsCode rather than fixing it. They judge the outcome by toasts, button
 * state, the next started activity and the stored token.
 */
package com.app.avicrobotcloud.homepatient.login

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.SplashActivity
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.later
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.peekNext
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.waitUntil
import com.app.avicrobotcloud.im.bean.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign-in with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class SmsSignInTest {
    /**
     * Runs before every test, so each one builds its pages after a fresh startApp call that is
     * given no phone number.
     */
    @Before
    fun setUp() = startApp()

    /** No SIM for one-tap sign-in: the SMS page; the code sent, the user is signed in to the app and to IM. */
    @Test
    fun signInByCode() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash shows a dialog first, and its ensure button must be clicked before the splash
        // moves on; the !! makes a missing dialog fail the test right here.
        latestDialog()!!.findViewById<Button>(R.id.dialog_ensure).performClick()
        // The first launched activity is set up and then dropped; only the second one is expected
        // to be the SMS page, which is the no-SIM route.
        launchNext()
        val page = launchNext().get()
        assertTrue(page is CaptchaActivity)
        page.findViewById<EditText>(R.id.login_phone).setText("13900000001")
        val send = page.findViewById<Button>(R.id.login_send_captcha)
        send.performClick()
        // The code is read back from the backend rather than typed from a constant, so the test
        // holds whatever code is issued; the wait ends once the backend holds a code for this
        // number.
        waitUntil("the code") { TestBackend.server.smsCode("13900000001") != null }
        waitUntil("the countdown") { !send.isEnabled }
        later()
        // Sending starts a countdown that disables the button, and after one later() step the
        // label is expected to show 59 seconds left.
        assertEquals("59s后获取", send.text.toString())
        page.findViewById<EditText>(R.id.login_captcha).setText(TestBackend.server.smsCode("13900000001"))
        // The agreement must be ticked before the login click, or the page refuses with a toast
        // instead, as refusals() checks.
        page.findViewById<CheckBox>(R.id.login_checkbox).isChecked = true
        page.findViewById<Button>(R.id.login_logan).performClick()
        waitUntil("home") { peekNext()?.component?.className == MainActivity::class.java.name }
        assertTrue(page.isFinishing)
        assertTrue(UserInfo.getInstance().isAutoLogin)
        // Shows the sign-in left a working token: the backend's patient/info answer for it carries
        // the very phone number typed above.
        assertTrue(TestBackend.call("patient/info", "", BaseUtil.instance.getToken()).contains("\"phone\":\"13900000001\""))
    }

    /** What the page refuses: an empty phone, a wrong one, an unticked agreement and a wrong code; the countdown ends. */
    @Test
    fun refusals() {
        // Built directly, without the splash, so nothing is started before the page; that is why
        // peekNext() can later be expected to be null.
        val page = Robolectric.buildActivity(CaptchaActivity::class.java).setup().get()
        val phone = page.findViewById<EditText>(R.id.login_phone)
        val send = page.findViewById<Button>(R.id.login_send_captcha)
        val login = page.findViewById<Button>(R.id.login_logan)
        send.performClick()
        // An empty phone is refused at once, with no wait, and the login button stays disabled.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isEnabled)
        phone.setText("1390000")
        send.performClick()
        // A seven-digit number is refused too, but that toast is awaited; the send button stays
        // enabled because no countdown starts.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "手机号格式不正确" }
        assertTrue(send.isEnabled)

        phone.setText("13900000002")
        send.performClick()
        waitUntil("the code") { TestBackend.server.smsCode("13900000002") != null }
        // Picks a code that is certain to be wrong: 000000, or 111111 if 000000 happens to be the
        // real code.
        page.findViewById<EditText>(R.id.login_captcha).setText("000000".takeIf { it != TestBackend.server.smsCode("13900000002") } ?: "111111")
        // With phone and code filled in, login is enabled even though the agreement is still
        // unticked.
        assertTrue(login.isEnabled)
        login.performClick()
        assertEquals("请先仔细阅读协议并勾选，然后再点击登录", ShadowToast.getTextOfLatestToast())
        page.findViewById<CheckBox>(R.id.login_checkbox).isChecked = true
        login.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A wrong code opens nothing and leaves the token empty.
        assertNull(peekNext())
        assertEquals("", BaseUtil.instance.getToken())

        // Moves 61 seconds on, past the countdown started by the second send, so the button is
        // enabled again with its first label.
        later(61_000)
        settle(100)
        assertTrue(send.isEnabled)
        assertEquals("发送验证码", send.text.toString())
    }
}
