/*
 * Robolectric tests of the privacy consent shown by the splash screen on first start. Every test
 * begins from startApp, so no consent is stored. Agreeing writes the " privacy" flag, finishes the
 * splash screen and starts OperatorsActivity; refusing finishes it and starts nothing. The
 * dialog's links open agreements fetched by type. After consent, the gysdk system properties make
 * the operators page link the carrier's terms as a web page.
 */
package com.app.avicrobotcloud.homepatient.login

import android.view.KeyEvent
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.SplashActivity
import com.app.avicrobotcloud.homepatient.base.view.BaseTextActivity
import com.app.avicrobotcloud.homepatient.base.view.WebViewActivity
import com.app.avicrobotcloud.homepatient.clickLink
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.peekNext
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The privacy consent at the first start, and the agreements it and the sign-in pages link to. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Before
    fun setUp() = startApp()

    @After
    fun tearDown() {
        // The gysdk properties set in agreements are cleared after every test so they do not carry
        // into the next one.
        System.clearProperty("gysdk.carrier")
        System.clearProperty("gysdk.privacyUrl")
    }

    /**
     * Builds a new SplashActivity each time, so a second call acts as a second start.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Agreeing goes on to sign-in and is remembered: the next start asks no more. */
    @Test
    fun agreeGoesOnAndIsRemembered() {
        val splash = splash()
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.dialog_ensure).performClick()
        assertTrue(DataStoreUtils.readBooleanData(" privacy"))
        assertTrue(splash.isFinishing)
        assertEquals(OperatorsActivity::class.java.name, launchNext().get().javaClass.name)

        // After the reset, latestDialog returns null unless the second start shows a dialog again.
        ShadowDialog.reset()
        val again = splash()
        assertNull(latestDialog())
        assertTrue(again.isFinishing)
        assertEquals(OperatorsActivity::class.java.name, peekNext()!!.component!!.className)
    }

    /** The consent is asked again after a rotation, and agreeing then goes on to sign-in. */
    @Test
    fun theConsentOutlivesARotation() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // recreate destroys and rebuilds the activity as a rotation does; the dialog used
        // afterwards must still lead on to sign-in.
        splash.recreate()
        latestDialog()!!.findViewById<Button>(R.id.dialog_ensure).performClick()
        assertTrue(splash.get().isFinishing)
        assertEquals(OperatorsActivity::class.java.name, launchNext().get().javaClass.name)
    }

    /** Refusing closes the app and stores nothing; Back and taps outside do not close the dialog. */
    @Test
    fun refuseCloses() {
        val splash = splash()
        val dialog = latestDialog()!!
        // Only the Back key's up event is sent, and the dialog must stay open.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        dialog.findViewById<TextView>(R.id.dialog_cancel).performClick()
        assertTrue(splash.isFinishing)
        // Refusing starts no next screen.
        assertNull(peekNext())
        assertFalse(DataStoreUtils.readBooleanData(" privacy"))
    }

    /** Each link opens its agreement, fetched from the backend by type; the carrier's terms open as a web page. */
    @Test
    fun agreements() {
        splash()
        val dialog = latestDialog()!!
        val content = dialog.findViewById<TextView>(R.id.dialog_content)
        // Each link in the dialog text opens a BaseTextActivity; its first text is the title and
        // its last text is the fetched body.
        clickLink(content, "《隐私协议》")
        val privacy = launchNext().get()
        assertTrue(privacy is BaseTextActivity)
        waitUntil("the privacy policy") { "我们仅在提供康复服务所必需的范围内收集和使用您的个人信息。" in texts(privacy).last() }
        assertEquals("隐私协议", texts(privacy).first())
        clickLink(content, "《用户协议》")
        val agreement = launchNext().get()
        waitUntil("the user agreement") { "使用本应用即表示您同意遵守本协议的各项条款。" in texts(agreement).last() }

        // The carrier and URL are set before agreeing, so the operators page built next shows that
        // carrier's terms link.
        System.setProperty("gysdk.carrier", "中国移动")
        System.setProperty("gysdk.privacyUrl", "https://terms.example/cmcc")
        dialog.findViewById<Button>(R.id.dialog_ensure).performClick()
        val operators = launchNext().get()
        clickLink(operators.findViewById(R.id.login_privacy), "《中国移动认证服务条款》")
        val web = launchNext().get()
        assertTrue(web is WebViewActivity)
        assertEquals("中国移动认证服务条款", texts(web).first())
        // The web page must load exactly the URL given in the gysdk.privacyUrl property.
        assertEquals("https://terms.example/cmcc", shadowOf(web.findViewById<WebView>(R.id.common_web_view)).lastLoadedUrl)
    }
}
