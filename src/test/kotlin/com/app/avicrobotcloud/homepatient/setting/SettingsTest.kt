/*
 * Covers the settings, about and feedback screens opened from the Me tab. fromMe and
 * deletionWarning open them through mainOnTab and launchNext. deletionWarning returns the settings
 * screen's controller so a test can recreate it. signedOut checks how log out and deletion must
 * end: an empty token, the login screen started in a new task, and each given screen finishing.
 * The deletion tests read the SMS code the server recorded.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.util.UpdateApkUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.backendData
import com.app.avicrobotcloud.homepatient.dialogView
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.login.OperatorsActivity
import com.app.avicrobotcloud.homepatient.mainOnTab
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.tap
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import java.io.File

/** Settings (cache, log out, account deletion), about with the update check, feedback. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The Me tab's row or entry [row], opened. */
    private fun fromMe(phone: String, row: String): Pair<Activity, Activity> = mainOnTab(phone, R.id.my).let { main ->
        tap(main, row)
        // Returns the Me tab with the screen it opened, so a sign-out check can also require the
        // tab to finish.
        main to launchNext().get()
    }

    /** The Me tab and the settings screen of [phone], with the deletion warning shown. */
    private fun deletionWarning(phone: String) = mainOnTab(phone, R.id.my).let { main ->
        tap(main, "设置")
        val setting = launchNext()
        tap(setting.get(), "注销账号")
        waitUntil("the warning") { "注销提示" in texts(dialogView()) }
        // The controller, not the activity, is returned so a test can recreate the settings
        // screen.
        main to setting
    }

    private fun signedOut(vararg screens: Activity) {
        assertEquals("", BaseUtil.instance.getToken())
        // Reading nextStartedActivity takes that intent off the queue.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OperatorsActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        screens.forEach { assertTrue(it.isFinishing) }
    }

    @Test
    fun clearTheCacheAndLogOut() {
        // 3,000,000 bytes written under the root folder's img folder; the settings screen is
        // expected to show 3.00 MB, and 0 B once the cache is cleared.
        val cache = File(BaseUtil.instance.getRootFile(), "img/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3_000_000)) }
        val (main, setting) = fromMe("13400000001", "设置")
        // The texts are passed as the failure message, so a mismatch prints what the screen
        // showed.
        assertTrue(texts(setting).toString(), texts(setting).containsAll(listOf("清除缓存", "3.00 MB")))
        tap(setting, "清除缓存")
        assertFalse(cache.exists())
        assertTrue(texts(setting).contains("0 B"))
        tap(setting, "退出登录")
        signedOut(main, setting)
    }

    @Test
    fun deleteTheAccountWithTheSmsCode() {
        val (main, settingScreen) = deletionWarning("13400000002")
        val setting = settingScreen.get()
        val token = BaseUtil.instance.getToken()
        // Confirming the warning opens the code dialog.
        dialogView().findViewById<View>(com.app.avicrobotcloud.base.R.id.dialog_ensure).performClick()
        // the code goes to the stored phone as soon as the dialog opens
        waitUntil("the code dialog") { "已发送至尾号0002的手机" in texts(dialogView()) }
        val dialog = dialogView()
        waitUntil("the code sent") { TestBackend.server.smsCode("13400000002", "3") != null }
        val code = TestBackend.server.smsCode("13400000002", "3")!!
        val input = dialog.findViewById<EditText>(com.app.avicrobotcloud.base.R.id.et_input)
        // Always differs from the real code, so the attempt is refused.
        input.setText(if (code == "123456") "654321" else "123456")
        dialog.findViewById<View>(R.id.logoff_ensure).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(setting.isFinishing)
        // One character more than the code is typed, and the field must keep only the code, so the
        // extra character is dropped.
        input.setText(code + "9")
        assertEquals(code, input.text.toString())
        dialog.findViewById<View>(R.id.logoff_ensure).performClick()
        waitUntil("signed out") { BaseUtil.instance.getToken() == "" }
        signedOut(main, setting)
        // the account is gone: its token is refused
        BaseUtil.instance.saveToken(token)
        assertFalse(backendData("patient/info").asBoolean)
    }

    @Test
    fun theDeletionWarningOutlivesARotation() {
        val (_, setting) = deletionWarning("13400000005")
        setting.recreate()
        // After recreation the settings screen shows the warning again.
        waitUntil("the warning again") { latestDialog()!!.isShowing && "确认注销" in texts(dialogView()) }
    }

    /** The code dialog, rebuilt after a rotation, sends a new code, and that code deletes the account. */
    @Test
    fun theCodeDialogOutlivesARotation() {
        val (main, setting) = deletionWarning("13400000006")
        dialogView().findViewById<View>(com.app.avicrobotcloud.base.R.id.dialog_ensure).performClick()
        waitUntil("the code sent") { TestBackend.server.smsCode("13400000006", "3") != null }
        setting.recreate()
        // The rebuilt dialog shows a countdown, and the server's latest code for the number is the
        // one typed in.
        waitUntil("the new code sent") { latestDialog()!!.isShowing && texts(dialogView()).any { it.endsWith("s后获取") } }
        dialogView().findViewById<EditText>(com.app.avicrobotcloud.base.R.id.et_input).setText(TestBackend.server.smsCode("13400000006", "3"))
        dialogView().findViewById<View>(R.id.logoff_ensure).performClick()
        waitUntil("signed out") { BaseUtil.instance.getToken() == "" }
        signedOut(main, setting.get())
    }

    @Test
    fun aboutChecksForAnUpdateAndDownloadsIt() {
        val (_, about) = fromMe("13400000003", "关于我们")
        assertTrue(texts(about).containsAll(listOf("检查更新", "1.0.8", "评价我们", "去评价")))
        // the release the backend names, in the bucket from the start
        val apk = BackendServer::class.java.getResourceAsStream("homepatient-1.0.9.apk")!!.readBytes()
        tap(about, "检查更新")
        waitUntil("the offer") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val offer = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("是否升级到1.0.9版本？", shadowOf(offer).title)
        assertEquals("修复已知问题，优化训练体验", shadowOf(offer).message)
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // peekNextStartedActivity leaves the intent in the queue for the read on the next line.
        waitUntil("the installer") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(File(install.data!!.path!!).readBytes().contentEquals(apk))
        // the store page of the app
        tap(about, "评价我们")
        assertEquals("market://details?id=com.app.avicrobotcloud.homepatient", shadowOf(app).nextStartedActivity.dataString)
        // the latest version already: no offer
        ShadowAlertDialog.reset()
        // Called directly with the version the backend offers, which brings the "already latest"
        // toast instead of an offer.
        UpdateApkUtil.updateApk(about, false, "1.0.9")
        waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == "当前是最新版本" }
        // Gives a late dialog time to appear before checking that none did.
        settle(300)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun sendFeedback() {
        val (_, feedback) = fromMe("13400000004", "意见反馈")
        // Empty feedback is refused with a toast, and the screen stays open.
        tap(feedback, "提交")
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.setting_suggest).setText("希望增加更多课程")
        tap(feedback, "提交")
        // The screen closes once the feedback is sent, and a success toast follows.
        waitUntil("sent") { feedback.isFinishing }
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast())
    }
}
