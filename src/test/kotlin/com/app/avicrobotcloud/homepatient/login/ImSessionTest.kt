package com.app.avicrobotcloud.homepatient.login

import android.app.Activity
import android.content.Intent
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.homepatient.SplashActivity
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.peekNext
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.waitUntil
import com.app.avicrobotcloud.im.bean.UserInfo
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The IM session: signed in by itself at the start, ended from the IM side. */
@RunWith(RobolectricTestRunner::class)
class ImSessionTest {

    /** Starts with a cached login: IM signs in by itself and home opens. */
    private fun home(): Activity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil("home") { peekNext()?.component?.className == MainActivity::class.java.name }
        return launchNext().get()
    }

    /** The session ends: the user is cleared and sent to one-tap sign-in; the next start signs in no more by itself. */
    private fun ended(tip: String, end: () -> Unit) {
        val home = home()
        end()
        settle(300)
        assertEquals(tip, ShadowToast.getTextOfLatestToast())
        assertFalse(UserInfo.getInstance().isAutoLogin)
        assertTrue(home.isFinishing)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val next = generateSequence { app.nextStartedActivity }.last { it.component!!.className == OperatorsActivity::class.java.name }
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        ShadowDialog.reset()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(latestDialog()!!.isShowing)
    }

    @Test
    fun kickedOffline() {
        startApp("13600000001")
        ended("您的账号已在其他设备登录") { V2TIMManager.kickOffline() }
    }

    @Test
    fun signatureExpired() {
        startApp("13600000002")
        ended("登录已过期，请重新登录") { V2TIMManager.expireUserSig() }
    }

    /** A cached login the backend no longer knows gets no IM signature: straight to sign-in, no consent asked again. */
    @Test
    fun refusedSignature() {
        startApp()
        BaseUtil.instance.saveToken("forgotten")
        UserInfo.getInstance().setAutoLogin(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("sign-in") { peekNext() != null }
        assertEquals(OperatorsActivity::class.java.name, peekNext()!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertNull(latestDialog())
    }
}
