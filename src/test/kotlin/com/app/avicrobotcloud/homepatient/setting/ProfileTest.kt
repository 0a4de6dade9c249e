/*
 * Tests the Me tab's profile flows against TestBackend. These cover editing the name, sex,
 * birthday, avatar and phone, and the refusals for a blank name, a registered phone and a wrong
 * code. They also cover the disease form shown to a new user and later edits of the disease
 * information. profile() opens the edit screen from the Me tab and returns both, so a test can
 * check either side. labels() and backendData read what the backend stored, so each change is
 * checked beyond the screen. Whether a label chip is chosen is read from its text colour through
 * picked() and findText().
 */
package com.app.avicrobotcloud.homepatient.setting

import android.Manifest
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.later
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.returnResult
import com.app.avicrobotcloud.homepatient.backendData
import com.app.avicrobotcloud.homepatient.dialogView
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.mainOnTab
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.tap
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.app.avicrobotcloud.homepatient.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The Me tab, the profile screen, its editors and the disease information. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Fails at once if the Me tab's info row opens a screen other than EditInfoActivity.
     */
    private fun profile(phone: String) = mainOnTab(phone, R.id.my).let { main ->
        main.findViewById<View>(R.id.main_my_info).performClick()
        main to launchNext().get().also { assertEquals(EditInfoActivity::class.java, it.javaClass) }
    }

    /**
     * The patient's disease, stage, body-part and name labels as one JSON object, read straight
     * from the backend.
     */
    private fun labels() = backendData("patient/getPatientLabel").asJsonObject

    /**
     * A label counts as chosen when its text is white; a missing label throws instead of returning
     * false.
     */
    private fun picked(root: View, label: String) = findText(root, label).currentTextColor == Color.WHITE

    /**
     * Depth-first search for the first TextView whose whole text matches. A miss below a child
     * throws, and runCatching turns that into null, so the search moves on to the next child. If
     * no child matches, firstNotNullOf throws, so the caller gets an exception, never null.
     */
    private fun findText(v: View, text: String): TextView = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOf { runCatching { findText(v.getChildAt(it), text) }.getOrNull() }
        else -> error("no $text")
    }

    @Test
    fun editTheProfileFromTheMeTab() {
        val (main, edit) = profile("13700000001")
        // A new user's default name ends with the last four digits of the phone, and the counter
        // starts at day 1.
        assertTrue(texts(main).containsAll(listOf("用户0001", "加入平台的第1天")))
        assertTrue(texts(edit).containsAll(listOf("姓名", "用户0001", "13700000001")))
        // the name, on its own screen
        edit.findViewById<View>(R.id.setting_edit_nick_name).performClick()
        val name = launchNext().get()
        name.findViewById<EditText>(R.id.setting_name).setText("张三")
        name.findViewById<View>(R.id.setting_edit).performClick()
        // The name screen closes only once the save succeeds; its result is then handed to the
        // edit screen, which shows the new name.
        waitUntil("the name saved") { name.isFinishing }
        returnResult(name, edit)
        assertTrue(texts(edit).contains("张三"))
        // the sex, picked from the list
        edit.findViewById<View>(R.id.setting_edit_sex).performClick()
        waitUntil("the sex list") { "女" in texts(dialogView()) }
        tap(dialogView(), "女")
        waitUntil("the sex shown") { "女" in texts(edit) }
        // the birthday, turned on the wheels
        edit.findViewById<View>(R.id.setting_edit_birthday).performClick()
        waitUntil("the date wheels") { dialogView().findViewById<View>(R.id.dialog_select_date) != null }
        // The year wheel is the first child of the first child of the date container; the value
        // change is sent through the listener because setting the value alone doesn't call it.
        val year = ((dialogView().findViewById<ViewGroup>(R.id.dialog_select_date).getChildAt(0) as ViewGroup).getChildAt(0)) as NumberPicker
        shadowOf(year).onValueChangeListener.onValueChange(year, year.value, 1990)
        dialogView().findViewById<View>(R.id.dialog_select_ensure).performClick()
        waitUntil("the birthday shown") { texts(edit).any { it.startsWith("1990-") } }
        // the avatar, picked from the album and cropped, goes to the bucket
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        edit.findViewById<View>(R.id.setting_edit_photo).performClick()
        waitUntil("the photo dialog") { "从相册选择" in texts(dialogView()) }
        tap(dialogView(), "从相册选择")
        // The picker library's static listener is set once the album is opened, so it marks that
        // point.
        waitUntil("the album") { PictureSelectionConfig.listener != null }
        // 3000 bytes are written so the upload can be compared byte for byte with what the server
        // serves.
        val photo = File(app.cacheDir, "face.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        // Hands the cropped file to the listener, as the picker does after cropping.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { cutPath = photo.path }))
        waitUntil("the avatar saved") { UserUtil.getUser()!!.avatar != null }
        val key = UserUtil.getUser()!!.avatar!!.substringAfter("127.0.0.1:").substringAfter('/')
        assertTrue(key.startsWith("photo/"))
        // The file is fetched from the server root plus the key, and must equal the photo that was
        // picked.
        assertTrue(URL(TestBackend.server.host.substringBefore("/train/") + "/" + key).readBytes().contentEquals(photo.readBytes()))
        val user = backendData("patient/info").asJsonObject
        // The sex chosen earlier reached the backend as well as the name.
        assertEquals(listOf("张三", "女"), listOf(user["nickName"].asString, user["sex"].asString))
        // back on the Me tab, the new name shows
        edit.onBackPressed()
        waitUntil("the Me tab refreshed") { "张三" in texts(main) }
    }

    /** A rotation closes the photo sheet, as its caller's callback is gone; a tap opens it again. */
    @Test
    fun thePhotoSheetClosesOnARotation() {
        mainOnTab("13700000005", R.id.my).findViewById<View>(R.id.main_my_info).performClick()
        val edit = launchNext()
        edit.get().findViewById<View>(R.id.setting_edit_photo).performClick()
        waitUntil("the photo dialog") { "从相册选择" in texts(dialogView()) }
        // Rebuilds the edit screen the way a configuration change does, while the sheet is still
        // open.
        edit.recreate()
        later()
        assertFalse(latestDialog()!!.isShowing)
        edit.get().findViewById<View>(R.id.setting_edit_photo).performClick()
        waitUntil("the photo dialog again") { latestDialog()!!.isShowing && "从相册选择" in texts(dialogView()) }
    }

    @Test
    fun emptyNameAndWrongCodeAreRefused() {
        val (_, edit) = profile("13700000003")
        edit.findViewById<View>(R.id.setting_edit_nick_name).performClick()
        val name = launchNext().get()
        // A lone space counts as empty: a toast refuses it and the name screen stays open.
        name.findViewById<EditText>(R.id.setting_name).setText(" ")
        name.findViewById<View>(R.id.setting_edit).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "昵称不能为空" }
        assertFalse(name.isFinishing)
        // a new phone needs the code sent to it
        edit.findViewById<View>(R.id.setting_edit_phone).performClick()
        val phone = launchNext().get()
        val ensure = phone.findViewById<View>(R.id.setting_edit_phone_ensure)
        // The phone screen starts with the current number filled in and its confirm button
        // disabled.
        assertEquals("13700000003", phone.findViewById<EditText>(R.id.setting_edit_phone_phone).text.toString())
        assertFalse(ensure.isEnabled)
        // Asking for a code for the account's own number is refused as already registered.
        phone.findViewById<View>(R.id.setting_edit_phone_send_captcha).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        phone.findViewById<EditText>(R.id.setting_edit_phone_phone).setText("13700000033")
        phone.findViewById<View>(R.id.setting_edit_phone_send_captcha).performClick()
        waitUntil("the code sent") { TestBackend.server.smsCode("13700000033", "2") != null }
        // 000000 unless that happens to be the real code, in which case 111111, so the code typed
        // is always wrong.
        phone.findViewById<EditText>(R.id.setting_edit_phone_captcha).setText("000000".takeIf { it != TestBackend.server.smsCode("13700000033", "2") } ?: "111111")
        ensure.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(phone.isFinishing)
        // The real code is accepted; the new number then shows on the edit screen and is stored on
        // the backend.
        phone.findViewById<EditText>(R.id.setting_edit_phone_captcha).setText(TestBackend.server.smsCode("13700000033", "2"))
        ensure.performClick()
        waitUntil("the phone saved") { phone.isFinishing }
        returnResult(phone, edit)
        assertTrue(texts(edit).contains("13700000033"))
        assertEquals("13700000033", backendData("patient/info").asJsonObject["phone"].asString)
    }

    @Test
    fun aNewUserFillsInTheDiseaseForm() {
        startApp("13700000002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // On a new user's first start MainActivity opens the disease form by itself, with the
        // default name filled in.
        val form = launchNext().get()
        waitUntil("the labels") { texts(form).containsAll(listOf("填写基本信息", "颈椎病", "恢复期", "颈肩")) }
        assertEquals("用户0002", form.findViewById<EditText>(R.id.disease_name).text.toString())
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.my
        waitUntil("the my tab") { "用户0002" in texts(main) }
        // all three groups are needed
        tap(form, "颈椎病")
        tap(form, "恢复期")
        form.findViewById<View>(R.id.disease_save).performClick()
        assertEquals("请选择", ShadowToast.getTextOfLatestToast())
        assertNull(labels()["diseaseList"])
        // Tapping 颈肩 a second time unchooses it, so only 腰背 is saved for body parts.
        tap(form, "颈肩")
        tap(form, "腰背")
        tap(form, "颈肩")
        form.findViewById<EditText>(R.id.disease_name).setText("李四")
        form.findViewById<View>(R.id.disease_save).performClick()
        waitUntil("the finish dialog") { "绑定成功" in texts(dialogView()) }
        // The form closes some time after the success dialog shows, so the check waits first.
        later(2_000)
        assertTrue(form.isFinishing)
        // the name typed in shows on the my tab once the form is closed
        returnResult(form, main)
        waitUntil("the new name") { "李四" in texts(main) }
        val l = labels()
        // Each value is compared by its JSON text, with the quotes trimmed off the name string.
        assertEquals(listOf("[202]", "102", "[402]", "李四"), listOf(l["diseaseList"], l["stage"], l["positionList"], l["nickName"]).map { it.toString().trim('"') })
        // shown once: the next start goes straight to the tabs
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The form was shown once, so a new start launches nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        // filled in elsewhere: the form closes itself
        DataStoreUtils.saveSyncBooleanData("disease_info", false)
        // With the flag cleared the form opens again, and must close by itself.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val again = launchNext().get()
        waitUntil("the form closed") { again.isFinishing }
    }

    @Test
    fun editTheDiseaseInformation() {
        val (_, edit) = profile("13700000004")
        // Seeds one disease, one stage and one body part, which the screen must show as chosen.
        backendData("patient/updatePatientLabel", """{"nickName":"用户0004","diseaseList":[201],"stage":101,"positionList":[401]}""")
        edit.findViewById<View>(R.id.setting_edit_info).performClick()
        val info = launchNext().get()
        waitUntil("the labels") { texts(info).containsAll(listOf("疾病信息", "脑卒中", "颈肩")) }
        assertTrue(picked(info.window.decorView, "脑卒中") && picked(info.window.decorView, "急性期") && picked(info.window.decorView, "颈肩"))
        assertFalse(picked(info.window.decorView, "膝部"))
        // The name field is hidden here, unlike the new-user form.
        assertTrue(info.findViewById<View>(R.id.disease_name).visibility != View.VISIBLE)
        // A disease tap adds to the list, a stage tap replaces the stage, and a body-part tap
        // toggles; so the saved labels keep 201, add a second disease, change the stage and leave
        // one body part.
        tap(info, "膝骨关节炎")
        tap(info, "后遗症期")
        tap(info, "颈肩")
        tap(info, "膝部")
        tap(info, "确认修改")
        waitUntil("the labels saved") { info.isFinishing }
        returnResult(info, edit)
        val l = labels()
        assertEquals(listOf("[201,204]", "103", "[403]"), listOf(l["diseaseList"], l["stage"], l["positionList"]).map { it.toString() })
    }
}
