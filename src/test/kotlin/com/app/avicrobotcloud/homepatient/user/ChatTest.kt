/*
 * Robolectric tests of the chat with therapist t_1 and of the screens it leads to: the
 * customised-plan card and its refusals, the other custom cards, the chat settings, and reporting
 * the therapist. Messages arrive by injecting custom messages from t_1 into the IM manager.
 * Backend state is set and checked through api(), which calls the test backend with the token the
 * app stored after sign-in, so those calls act as the signed-in patient. chatWithLin saves the
 * relationship before the splash, clears t_1's history, sends the messages and then opens the
 * chat, so message i becomes the card at adapter position i.
 */
package com.app.avicrobotcloud.homepatient.user

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.base.TransitActivity
import com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity
import com.app.avicrobotcloud.homepatient.later
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.list
import com.app.avicrobotcloud.homepatient.main.TrainCalendarRecord
import com.app.avicrobotcloud.homepatient.plain.PlainDetailsActivity
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.tap
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.train.TRAIN_ID
import com.app.avicrobotcloud.homepatient.train.TrainCommentActivity
import com.app.avicrobotcloud.homepatient.util.COMMON_STR
import com.app.avicrobotcloud.homepatient.waitUntil
import com.app.avicrobotcloud.im.ImUtils
import com.drake.brv.utils.models
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/** Calls [path] with [form] as the signed-in user (the token the app stored); the answer's data. */
fun api(path: String, form: String = ""): JsonElement =
    JsonParser.parseString(TestBackend.call(path, form, BaseUtil.instance.getToken())).asJsonObject["data"]

/** Therapist t_1 sends [json] as a custom message. */
fun send(json: String) = V2TIMManager.receiveCustomMessage("t_1", json.toByteArray())

/** The card of message [i] in the chat. */
fun card(chat: Activity, i: Int): View {
    // list() takes the chat's message list from the decor view.
    val rv = list(chat.window.decorView)
    // Scrolling, then later(100), lets the list bind position i; findViewHolderForAdapterPosition
    // returns null for a row that is not laid out, and !! turns that into a failure.
    rv.scrollToPosition(i)
    later(100)
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}

/**
 * A customised plan with four courses, where courseId is the index plus one (the fourth course,
 * index 3, has courseId 4); msgKeyId is the plan the backend looks up, and planRefusals uses 99 to
 * get one it refuses.
 */
fun plan(msgKeyId: Int) = """{"businessID":"customized_plan","customizedPlanName":"颈肩腰康复方案","msgKeyId":$msgKeyId,
    "status":"0","title":"定制方案","courseList":[""" + listOf("颈部放松操", "肩关节环转训练", "腰背核心激活", "桥式运动").mapIndexed { i, n ->
    """{"indexs":$i,"courseId":${i + 1},"smallImageUrl":"","courseName":"$n","startDate":"","endDate":"","countOfDay":1}"""
}.joinToString(",") + "]}"

/** Signed in with therapist t_1 added and [msg] from it; "我的" → my therapists → "私信": the chat. */
fun chatWithLin(phone: String, vararg msg: String): ActivityController<Activity> {
    // The relationship is saved in the before hook, ahead of the splash, so the therapist list has
    // the therapist on its first load.
    val main = signedIn(phone) { api("patient/saveRelationship", "rid=1") }.get()
    // Clearing t_1's stored history keeps earlier messages out of the chat, so card(chat, i) lines
    // up with msg[i].
    V2TIMManager.getMessageManager().clearC2CHistoryMessage("t_1")
    msg.forEach(::send)
    val doctors = myTherapists(main)
    waitUntil("my therapist") { "私信" in texts(doctors) }
    tap(doctors.window.decorView, "私信")
    // The controller is returned rather than the activity, so chatSettings can pause and resume
    // the chat.
    return launchNext()
}

/** The chat's "···": the chat settings, once the therapist's profile shows. */
fun settingsOf(chat: Activity): Activity {
    tap(chat.window.decorView, "···")
    // The settings screen loads the therapist's profile asynchronously; the name and the "hospital
    // title" line appear once it has loaded.
    return launchNext().get().also { s -> waitUntil("the therapist's profile") { texts(s).containsAll(listOf("林晓", "市康复医院 康复治疗师")) } }
}

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /** Home's exclusive therapist → "去咨询" → the plan card → accept: the calendar holds its courses; "去训练" opens the training tab. */
    @Test
    fun acceptACustomisedPlan() {
        // Both the relationship and the exclusive flag are set before the splash, so the home tab
        // opens with the exclusive therapist's card.
        val ctl = signedIn("13800001801") {
            api("patient/saveRelationship", "rid=1")
            api("patient/setExclusive", "userId=1")
        }
        val main = ctl.get()
        V2TIMManager.getMessageManager().clearC2CHistoryMessage("t_1")
        // The plan is sent before the chat opens, which makes it message 0.
        send(plan(1))
        waitUntil("the exclusive therapist's card") { "去咨询" in texts(main) }
        tap(main.window.decorView, "去咨询")
        val chat = launchNext().get()
        val c = card(chat, 0)
        assertTrue(texts(c).containsAll(listOf("颈肩腰康复方案", "颈部放松操", "肩关节环转训练", "腰背核心激活", "全文", "接受并加入训练日历")))
        // Collapsed, the card lists only three of the four courses; 全文 expands it to all four and
        // shows 收齐 to fold it back.
        assertFalse("桥式运动" in texts(c))
        tap(c, "全文")
        later(100)
        assertTrue(texts(c).containsAll(listOf("桥式运动", "收齐")))

        // A click on the card's root view accepts the plan; the card's text changes only after the
        // backend answers, hence the wait.
        c.findViewById<View>(R.id.custom_root_view).performClick()
        waitUntil("the plan accepted") { "已加入训练日历,去训练" in texts(card(chat, 0)) }
        // Year, month and day are joined with '-' and no zero padding; for today the backend must
        // return the plan's four courses.
        val today = LocalDate.now().let { "${it.year}-${it.monthValue}-${it.dayOfMonth}" }
        assertEquals(4, api("xntraindailydetail/getTrainCalendar", "trainDate=$today").asJsonArray.size())

        // Clicking the accepted card again is the 去训练 action; the test then finishes the chat and
        // moves main through pause and resume, after which the training tab must be selected.
        card(chat, 0).findViewById<View>(R.id.custom_root_view).performClick()
        chat.finish()
        ctl.pause().resume()
        later(100)
        assertEquals(R.id.my_training, main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        val calendar = list(main.findViewById(R.id.main_train_remind))
        // The training tab's reminder list must hold one TrainCalendarRecord for each of the four
        // courses.
        waitUntil("today's training") { calendar.models.orEmpty().filterIsInstance<TrainCalendarRecord>().size == 4 }
    }

    /** Only the backend's code 10 rewrites a card: a plan already in the calendar (code 11) leaves its card as it was; an unknown plan is refused with a toast. */
    @Test
    fun planRefusals() {
        // Three cards: plan 1 twice, then plan 99.
        val chat = chatWithLin("13800001805", plan(1), plan(1), plan(99)).get()
        card(chat, 0).findViewById<View>(R.id.custom_root_view).performClick()
        waitUntil("the plan accepted") { "已加入训练日历,去训练" in texts(card(chat, 0)) }
        card(chat, 1).findViewById<View>(R.id.custom_root_view).performClick()
        // settle() lets the second card's answer arrive; the card must still offer acceptance
        // afterwards.
        settle()
        assertTrue("接受并加入训练日历" in texts(card(chat, 1)))
        card(chat, 2).findViewById<View>(R.id.custom_root_view).performClick()
        // The refusal toast carries the backend's message for plan 99, and the third card also
        // keeps its accept text.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "方案不存在" }
        assertTrue("接受并加入训练日历" in texts(card(chat, 2)))
    }

    /** Each other card shows its message and opens what it names: a course, a plan, the video to comment on or its feedback, a new video for the therapist; the recommended course shows its title only. */
    @Test
    fun cardsOpenTheirScreens() {
        val chat = chatWithLin("13800001802",
            """{"businessID":"course_or_plain","typeName":"course","imageUrl":"","id":"3","title":"腰背核心激活","des":"腰背·10分钟"}""",
            """{"businessID":"course_or_plain","typeName":"plain","imageUrl":"","id":"2","title":"腰椎间盘突出康复计划","des":"4节课"}""",
            """{"businessID":"invite_comment","id":"77","title":"邀请你点评","titleByTherapist":"","cover":"","question":"动作标准吗","duration":"00:30"}""",
            """{"businessID":"comment_feedback","id":"78","title":"康复师已点评","titleByTherapist":""}""",
            """{"businessID":"task_delivery","title":"请上传今天的训练视频","titleByTherapist":""}""",
            """{"businessID":"invite_recommend_course","title":"推荐课程：桥式运动"}""").get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each open() call takes the next started intent off the queue, so every check sees only
        // what its own click started; null means the click started nothing.
        fun open(i: Int, vararg shown: String): Intent? {
            val c = card(chat, i)
            assertTrue(texts(c).containsAll(shown.toList()))
            c.findViewById<View>(R.id.custom_root_view).performClick()
            return app.nextStartedActivity
        }
        // Course and plan cards go straight to their detail screens with the message's string id
        // parsed to an int: "3" becomes courseId 3 and "2" becomes plain_id 2.
        open(0, "腰背核心激活", "腰背·10分钟")!!.let {
            assertEquals(CourseDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(3, it.getIntExtra("courseId", 0))
        }
        open(1, "腰椎间盘突出康复计划", "4节课")!!.let {
            assertEquals(PlainDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra("plain_id", 0))
        }
        for ((i, shown, id) in listOf(Triple(2, listOf("邀请你点评", "问题 : 动作标准吗", "00:30"), 77), Triple(3, listOf("康复师已点评"), 78))) {
            // Comment cards start TransitActivity; building it from that intent shows it
            // forwarding to TrainCommentActivity with the message id (77 or 78) as TRAIN_ID, then
            // finishing itself.
            val transit = Robolectric.buildActivity(TransitActivity::class.java, open(i, *shown.toTypedArray())).setup().get()
            assertTrue(transit.isFinishing)
            app.nextStartedActivity.let {
                assertEquals(TrainCommentActivity::class.java.name, it.component!!.className)
                assertEquals(id, it.getIntExtra(TRAIN_ID, 0))
            }
        }
        // train_data is emptied, so the wait below passes only on what the task card stores.
        DataStoreUtils.saveSyncStringData("train_data", "")
        // The task card starts no activity; it stores the therapist in train_data and shows the
        // "course_train" dialog instead.
        assertNull(open(4, "请上传今天的训练视频"))
        waitUntil("the therapist kept for the video") { "\"nickName\":\"林晓\"" in DataStoreUtils.readStringData("train_data") }
        assertTrue((chat as FragmentActivity).supportFragmentManager.findFragmentByTag("course_train") is DialogFragment)
        // The recommended-course card starts nothing either.
        assertNull(open(5, "推荐课程：桥式运动"))
    }

    /** The chat's "···" → the therapist's profile: pin the chat, open the report, clear the history. */
    @Test
    fun chatSettings() {
        val chat = chatWithLin("13800001803", plan(1))
        val settings = settingsOf(chat.get())
        settings.findViewById<Switch>(R.id.btnSwitch).performClick()
        var pinned = false
        // pinned is asserted right after getConversation returns, so this relies on the callback
        // running before the call returns.
        ImUtils.getConversation("t_1", object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(c: V2TIMConversation) { pinned = c.isPinned }
            override fun onError(code: Int, desc: String?) {}
        })
        assertTrue(pinned)

        settings.findViewById<View>(R.id.chat_report).performClick()
        // The report screen receives the therapist's IM id under COMMON_STR.
        assertEquals("t_1", launchNext().get().intent.getStringExtra(COMMON_STR))

        // Clearing asks for confirmation in an AlertDialog; its positive button clears the history
        // and closes the settings.
        settings.findViewById<View>(R.id.btn_clear_chat_history).performClick()
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(settings.isFinishing)
        // Pausing and resuming the chat makes it show the emptied history, which must be a list
        // with no items.
        chat.pause().resume()
        assertEquals(0, list(chat.get().window.decorView).adapter!!.itemCount)
    }

    /** Reporting the therapist: the button waits for a type and a text; a picked photo is uploaded first, then the
     *  backend files the report (a system message tells of it) and the screen closes when its countdown ends. */
    @Test
    fun reportTheTherapist() {
        val app = RuntimeEnvironment.getApplication()
        val settings = settingsOf(chatWithLin("13800001804").get())
        // Storage permission lets the picture slot's picker open.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        settings.findViewById<View>(R.id.chat_report).performClick()
        val report = launchNext().get()
        val submit = report.findViewById<Button>(R.id.complain_ensure)
        // A report type alone leaves the submit button disabled; it enables once the text is
        // non-empty as well.
        tap(report.window.decorView, "广告内容")
        assertFalse(submit.isEnabled)
        report.findViewById<EditText>(R.id.complain_content).setText("反复发广告")
        assertTrue(submit.isEnabled)
        // The counter counts characters: "反复发广告" has 5, out of a 500-character limit.
        assertEquals("5/500字", report.findViewById<TextView>(R.id.complain_content_number).text.toString())

        // Position 0 of the picture list is the add slot, whose model is the empty string (see the
        // assertion below); clicking it opens a dialog fragment that offers the photo sources.
        list(report.findViewById(R.id.complain_picture)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap((report as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView, "从相册选择")
        // The 64 bytes need not form a real PNG; only the file's path is handed on.
        val photo = File(app.cacheDir, "ad.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The picker's shared result listener is called directly with the file, as if the file had
        // been chosen from the album.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = photo.path }))
        // The picked path is added after the add slot's empty-string model.
        assertEquals(listOf("", photo.path), list(report.findViewById(R.id.complain_picture)).models)

        submit.performClick()
        // The report is known to be filed when the system-message list holds exactly one record.
        waitUntil("the report filed") { api("xnuserreport/getSystemMessageList", "current=1&size=10")
            .asJsonObject["records"].asJsonArray.size() == 1 }
        val filed = api("xnuserreport/getSystemMessageList", "current=1&size=10").asJsonObject["records"].asJsonArray[0].asJsonObject
        assertEquals("林晓", filed["passiveReporterName"].asString)
        // reportedToDesc joins the therapist's title and name, then the chosen type after a colon.
        assertEquals("举报康复治疗师林晓：广告内容", filed["reportedToDesc"].asString)
        waitUntil("the thanks") { ShadowToast.getTextOfLatestToast() == "已收到您的反馈 , 我们将尽快核查" }
        // later(3_000) covers the countdown after which the report screen closes itself.
        later(3_000)
        assertTrue(report.isFinishing)
    }
}
