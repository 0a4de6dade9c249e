/*
 * Covers the WeChat sign-in page, first with no WeChat installed. It then installs a package named
 * com.tencent.mm in Robolectric's package manager and follows the WeChat round trip to the home
 * screen. It also checks the links to the other sign-in pages. The nickname comes from the
 * wechat.nickname system property, which is set before each test and cleared after it; the page is
 * expected to show that same name after the round trip.
 */
package com.app.avicrobotcloud.homepatient.login

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.peekNext
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.util.COMMON_STR
import com.app.avicrobotcloud.homepatient.waitUntil
import com.app.avicrobotcloud.homepatient.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.wechat.WeChat

/** Sign-in with WeChat (nothing in the app opens this page: it is built directly). */
@RunWith(RobolectricTestRunner::class)
class WeiXinSignInTest {
    @Before
    fun setUp() {
        startApp()
        // Set before any page is built; the same value is awaited later in login_weixin_name, so
        // the two must match.
        System.setProperty("wechat.nickname", "小明")
    }

    @After
    fun tearDown() {
        // Cleared so the property does not carry over into other tests run in the same JVM.
        System.clearProperty("wechat.nickname")
    }

    /** WeChat grants the sign-in, the page shows the WeChat profile, and a tap with the terms agreed signs in. */
    @Test
    fun signInWithWeChat() {
        val controller = Robolectric.buildActivity(WeiXinActivity::class.java).setup()
        val page = controller.get()
        val login = page.findViewById<Button>(R.id.login_logan)
        login.performClick()
        // With no WeChat package installed, the tap only shows a toast and starts nothing.
        assertEquals("请安装微信!", ShadowToast.getTextOfLatestToast())
        assertNull(peekNext())

        // Installs a package under the com.tencent.mm name, signed with WeChat.CERT, so the next
        // tap gets past the install refusal.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
            PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(WeChat.CERT)) })
        login.performClick()
        // The tap now starts an activity in the com.tencent.mm package.
        assertEquals("com.tencent.mm", peekNext()!!.component!!.packageName)
        // That activity is set up and dropped; the activity it starts in turn must be the app's
        // WXEntryActivity.
        launchNext()
        assertTrue(launchNext().get() is WXEntryActivity)
        // The profile is awaited only after this pause and resume of the page.
        controller.pause().resume()
        waitUntil("the WeChat profile") { page.findViewById<TextView>(R.id.login_weixin_name).text.toString() == "小明" }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.login_group_name).visibility)

        login.performClick()
        // Even after WeChat grants the sign-in, an unticked agreement still blocks the login.
        assertEquals("请先仔细阅读协议并勾选，然后再点击登录", ShadowToast.getTextOfLatestToast())
        assertNull(peekNext())
        page.findViewById<CheckBox>(R.id.login_checkbox).isChecked = true
        login.performClick()
        waitUntil("home") { peekNext()?.component?.className == MainActivity::class.java.name }
        // Home is opened with the COMMON_STR extra set to OperatorsActivity.
        assertEquals("OperatorsActivity", peekNext()!!.getStringExtra(COMMON_STR))
        val token = BaseUtil.instance.getToken()
        // Code 0 from patient/info shows the backend accepts the token that was just stored.
        assertTrue(TestBackend.call("patient/info", "", token).contains("\"code\":0"))
    }

    /** The other ways: SMS and one-tap sign-in. */
    @Test
    fun otherWays() {
        val page = Robolectric.buildActivity(WeiXinActivity::class.java).setup().get()
        // The SMS link finishes this page before the SMS page opens; the one-tap link is then
        // tried on a fresh page.
        page.findViewById<View>(R.id.login_sphone).performClick()
        assertTrue(page.isFinishing)
        assertTrue(launchNext().get() is CaptchaActivity)
        val again = Robolectric.buildActivity(WeiXinActivity::class.java).setup().get()
        again.findViewById<View>(R.id.login_operators).performClick()
        assertTrue(launchNext().get() is OperatorsActivity)
    }
}
