/*
 * Robolectric tests of sending a training video to a therapist for review: picking from the
 * gallery, uploading, saving a draft, choosing a therapist later, paying for a second review, the
 * camera screen and the chat task card. The object Review holds helpers that TrainFeedbackTest
 * also uses: signing in with permissions granted, calling the backend with the user's token, and
 * finding a RecyclerView inside a view. The file-level helpers click and then settle the looper,
 * read the showing dialog's texts, and answer the gallery by calling PictureSelectionConfig's
 * result listener directly. Each test checks the screens, then the server's record of the follow.
 */
package com.app.avicrobotcloud.homepatient.train

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.bean.ImOperateInfo
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.later
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.user.Record
import com.app.avicrobotcloud.homepatient.user.RehabilitatorActivity
import com.app.avicrobotcloud.homepatient.user.RehabilitatorDetailsActivity
import com.app.avicrobotcloud.homepatient.waitUntil
import com.app.avicrobotcloud.homepatient.train.Review.api
import com.app.avicrobotcloud.homepatient.train.Review.follows
import com.app.avicrobotcloud.homepatient.train.Review.rows
import com.app.avicrobotcloud.homepatient.train.Review.signIn
import com.drake.brv.utils.models
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** What the video-review tests share. */
internal object Review {
    /** Signs [phone] in with every permission the video screens ask for already granted. */
    fun signIn(phone: String) {
        // The app is started and signed in first; the permissions are then granted on the
        // application, so the video screens never show a permission prompt.
        startApp(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Asks the backend stand-in as the signed-in user and returns the answer's data. */
    fun api(path: String, json: String = "{}"): JsonElement =
        JsonParser.parseString(TestBackend.call(path, json, BaseUtil.instance.getToken())).asJsonObject["data"]

    /**
     * The signed-in patient's follows as JSON objects, in the order the server returns them; the
     * tests index into this order.
     */
    fun follows() = api("xnfollow/getFollowListByPatient").asJsonArray.map { it.asJsonObject }

    /** The list at [id] or inside it (a paged list's id moves to the refresh layout around it). */
    fun rows(a: Activity, id: Int): RecyclerView = rows(a.findViewById(id))!!

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the first
     * one found among its children; rows(a, id) throws when none exists.
     */
    private fun rows(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rows(g.getChildAt(it)) } }
}

/**
 * performClick's Boolean is returned unchanged; settle lets any answers or new dialogs the click
 * caused arrive.
 */
private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick().also { settle(300) }

private fun clickInDialog(id: Int) = latestDialog()!!.findViewById<View>(id).performClick().also { settle(300) }

/**
 * An empty list when no dialog is showing, so assertions compare texts instead of failing on null.
 */
private fun dialogTexts() = latestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }.orEmpty()

/** The user picks [file] in the gallery the album button opened. */
private fun pick(file: File, ms: Long) {
    // The album option must have started the picture selector; the pick is then delivered through
    // the static result listener, with duration in milliseconds.
    val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(PictureSelectorActivity::class.java.name, next.component!!.className)
    PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = file.path; path = file.path; duration = ms }))
}

/**
 * A 1.5 MB file with a repeating, non-uniform byte pattern, so the uploaded copy can be compared
 * byte for byte.
 */
private fun video() = File.createTempFile("train", ".mp4").apply { writeBytes(ByteArray(1_500_000) { (it % 251).toByte() }) }

@RunWith(RobolectricTestRunner::class)
class TrainVideoTest {

    @Test
    fun pickedVideoIsUploadedAndSentToTheTherapistForReview() {
        signIn("13700001301")
        // Opens therapist 1's details page, whose button offers the camera or the album.
        val details = Robolectric.buildActivity(RehabilitatorDetailsActivity::class.java, Intent().putExtra(" rehabilitatorId", 1)).setup().get()
        waitUntil("the therapist's page") { "林晓" in texts(details) }
        click(details, R.id.rehabilitator_btn)
        assertEquals(listOf("拍摄", "从相册选择", "取消"), dialogTexts())
        clickInDialog(R.id.dialog_select_album)
        val file = video()
        // A 12,300 ms video shows as 00:12 and is stored with videoLength 12.
        pick(file, 12_300)
        val save = launchNext().get()
        assertTrue(texts(save).containsAll(listOf("00:12", "林晓", "市康复医院 康复治疗师")))
        save.findViewById<EditText>(R.id.course_comment_et).setText("下蹲时膝盖疼")
        click(save, R.id.course_comment_submit)
        waitUntil("the hint") { "已提交" in dialogTexts() }
        // The upload progress dialog reached 100% before the sent hint appeared.
        assertTrue(ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView) == listOf("正在上传", "100%") })
        clickInDialog(R.id.train_plan_rootView)
        assertTrue(save.isFinishing)
        // After a successful send no draft data is left under the train_data key.
        assertEquals("", DataStoreUtils.readStringData("train_data", ""))
        val f = follows().single()
        assertEquals(listOf("0", "下蹲时膝盖疼", "12"), listOf("status", "des", "videoLength").map { f[it].asString })
        val detail = api("xnfollow/getFollowPatientById", "{\"id\":\"${f["id"]}\"}").asJsonObject
        assertEquals("林晓", detail["xnRehabilitationTherapistResp"].asJsonObject["name"].asString)
        val url = f["videoUrl"].asString
        // The cover image is the video URL with an OSS video snapshot query appended.
        assertEquals("$url?x-oss-process=video/snapshot,t_500,f_jpg,w_0,h_0,ar_auto", f["imageUrl"].asString)
        val endpoint = TestBackend.server.host.removeSuffix("train/api/")
        // The uploaded object is read back from the test server's storage path and must equal the
        // picked file.
        val stored = URL(endpoint + "rehab/" + url.substringAfter(endpoint)).readBytes()
        assertTrue(url.startsWith("https://rehab.") && url.endsWith(".mp4") && stored.contentEquals(file.readBytes()))
    }

    @Test
    fun draftGetsItsTherapistLaterAndTheSecondReviewWaitsForPayment() {
        signIn("13700001302")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A training item without a therapist opens the save screen, which shows the prompt to
        // choose one and no therapist name.
        TrainUtil.startActByTrain(null, host, TrainListItem("3", video().path, "8"))
        val save = launchNext().get()
        assertTrue("选择康复师" in texts(save) && "林晓" !in texts(save))
        click(save, R.id.course_comment_submit)
        // Validation checks the description first, then the therapist, each with its own toast.
        assertEquals("请输入描述!", ShadowToast.getTextOfLatestToast())
        save.findViewById<EditText>(R.id.course_comment_et).setText("抬腿无力")
        click(save, R.id.course_comment_submit)
        assertEquals("请选择康复师!", ShadowToast.getTextOfLatestToast())
        click(save, R.id.course_comment_save)
        waitUntil("the draft") { "已保存" in dialogTexts() }
        // A saved draft is stored with status 3.
        assertEquals("3", follows().single()["status"].asString)
        // Another follow is sent directly, so when the draft is sent later it is a second review
        // that needs payment.
        api("xnfollow/saveFollow", "{\"status\":\"0\",\"des\":\"上次\",\"cureId\":2,\"videoUrl\":\"http://v/1.mp4\",\"videoLength\":\"5\"}")

        val list = Robolectric.buildActivity(MyFollowTrainActivity::class.java).setup().get()
        val rv = rows(list, R.id.train_follow_rv)
        later()
        // The list holds the sent follow and the draft; the draft is the second row.
        waitUntil("the list") { rv.childCount == 2 }
        val draft = rv.getChildAt(1)
        assertEquals(listOf("跟练", "抬腿无力", "8s", "提交"), texts(draft))
        // train_save_state is shown only on a draft row, whose button submits instead of opening
        // the review.
        assertEquals(View.VISIBLE, draft.findViewById<View>(R.id.train_save_state).visibility)
        draft.findViewById<View>(R.id.train_follow_submit).performClick()
        val controller = launchNext()
        val reopened = controller.get() as TrainSaveOrSubmitActivity
        waitUntil("the draft's text") { reopened.contentEt.text.toString() == "抬腿无力" }
        click(reopened, R.id.course_comment_tv_1)
        // The therapist chooser is started for a result in select mode.
        val chooser = shadowOf(reopened).nextStartedActivityForResult
        assertEquals("select", chooser.intent.getStringExtra("common_str_TYPE"))
        val doctors = Robolectric.buildActivity(RehabilitatorActivity::class.java, chooser.intent).setup().get()
        val rows = rows(doctors, R.id.rehabilitator_rv)
        waitUntil("the therapists") { rows.models.orEmpty().any { (it as Record).name == "周明" } }
        val i = rows.models!!.indexOfFirst { (it as Record).name == "周明" }
        rows.scrollToPosition(i)
        settle(100)
        rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.rehabilitator_select).performClick()
        assertTrue(doctors.isFinishing)
        // Robolectric does not return results between activities, so the chooser's result intent
        // is delivered to the save screen by hand.
        shadowOf(reopened).receiveResult(chooser.intent, Activity.RESULT_OK, shadowOf(doctors).resultIntent)
        assertTrue(texts(reopened).containsAll(listOf("周明", "市康复医院 副主任治疗师")))

        click(reopened, R.id.course_comment_submit)
        // Submitting the second review creates a payment order first; orderNo becomes non-empty
        // when it exists.
        waitUntil("the payment order") { reopened.orderNo.isNotEmpty() }
        // back from the payment, unpaid: nothing is sent
        controller.pause().stop().restart().resume()
        settle(1500)
        assertEquals("3", follows()[1]["status"].asString)
        TestBackend.server.setPaid(reopened.orderNo)
        controller.pause().stop().restart().resume()
        // After the order is marked paid, resuming sends the draft, moving its status to 0 with
        // the newly chosen therapist.
        waitUntil("the review is sent") { follows()[1]["status"].asString == "0" }
        val sent = api("xnfollow/getFollowPatientById", "{\"id\":\"${follows()[1]["id"]}\"}").asJsonObject
        assertEquals("周明", sent["xnRehabilitationTherapistResp"].asJsonObject["name"].asString)
    }

    @Test
    fun theCameraRecordsAsFarAsTheDeviceAllows() {
        signIn("13700001303")
        val details = Robolectric.buildActivity(RehabilitatorDetailsActivity::class.java, Intent().putExtra(" rehabilitatorId", 3)).setup().get()
        click(details, R.id.rehabilitator_btn)
        clickInDialog(R.id.dialog_select_photo)
        val camera = launchNext().get()
        // The camera screen starts with only the back and start buttons.
        assertEquals(listOf("返回", "开始录制"), texts(camera))
        click(camera, R.id.train_camera_start)
        assertEquals("准备开始录制", dialogTexts().first())
        later(3_000)
        // After a three-second countdown dialog, recording shows pause and finish.
        assertEquals(listOf("暂停", "完成"), texts(camera).take(2))
        // a device without a camera: CameraX finds none and the screen closes
        waitUntil("the camera screen closes") { camera.isFinishing }
    }

    @Test
    fun aTaskCardInTheChatOpensThePickerThroughTheTransitScreen() {
        signIn("13700001304")
        val chat = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A chat task card opens the same picker dialog as the therapist page.
        ImOperateInfo.gotoInviteComment("t_2", chat)
        waitUntil("the picker dialog") { "从相册选择" in dialogTexts() }
        clickInDialog(R.id.dialog_select_album)
        pick(video(), 20_000)
        val transit = launchNext().get()
        // TransitActivity finishes once it has started the save screen, which shows the 20,000 ms
        // video as 00:20 and the card's therapist.
        assertTrue(transit.isFinishing)
        val save = launchNext().get()
        assertTrue(texts(save).containsAll(listOf("00:20", "周明")))
    }
}
