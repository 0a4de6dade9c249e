/*
 * Robolectric tests of how a patient reads and rates a therapist's review of a training video they
 * sent. Each test signs in through Review, then creates follows directly with api and TestBackend,
 * paying the order first. It then drives the UI from a MainActivity tab into a list, a row and the
 * feedback screen, taking each newly started activity with launchNext. After the UI steps, detail
 * reads the follow back so the assertions check what the server stored: status, score and the
 * user's text. signIn must run before any helper here, because api sends the signed-in user's
 * token.
 */
package com.app.avicrobotcloud.homepatient.train

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.avicrobotcloud.base.bean.CommentFeedback
import com.app.avicrobotcloud.base.bean.InviteComment
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.base.TransitActivity
import com.app.avicrobotcloud.homepatient.base.view.PlayPickActivity
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.waitUntil
import com.app.avicrobotcloud.homepatient.train.Review.api
import com.app.avicrobotcloud.homepatient.train.Review.rows
import com.app.avicrobotcloud.homepatient.train.Review.signIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import per.wsj.library.AndRatingBar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TrainFeedbackTest {

    /** A video the user sent (and paid for, past the free one) to therapist 1 for review; its follow id. */
    private fun sent(des: String, seconds: Int): Int {
        // Asks getPayState for the amount due, creates an order for exactly that amount, and has
        // the server mark it paid before the follow is saved, so a user's second or later review
        // is already paid for.
        val order = api("adapay/member/createOrder", "{\"amount\":\"${api("adapay/member/getPayState").asJsonObject["amount"].asString}\"}")
        TestBackend.server.setPaid(order.asJsonObject["order_no"].asString)
        // Status 0 is a freshly sent follow; the first test sees it become 1 once read and 2 once
        // rated. The video URL is built from des, which the play assertion checks later, and the
        // returned id identifies the follow in every later call.
        return api("xnfollow/saveFollow", "{\"status\":\"0\",\"des\":\"$des\",\"cureId\":1,\"videoUrl\":\"http://v/$des.mp4\"," +
            "\"videoLength\":\"$seconds\",\"videoTime\":$seconds}").asJsonObject["id"].asInt
    }

    /**
     * Reads one follow back from the server as a JSON object, so assertions see what the backend
     * holds rather than what a screen shows.
     */
    private fun detail(id: Int) = api("xnfollow/getFollowPatientById", "{\"id\":\"$id\"}").asJsonObject

    /** MainActivity with the tab [tab] chosen (the first-time disease form it opens is left aside). */
    private fun tab(tab: Int): Activity {
        // setup() takes the activity through create, start and resume. Clearing the
        // started-activity queue afterwards keeps later launchNext calls from picking up what
        // MainActivity started on creation.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // Setting selectedItemId runs the navigation listener as a tap would; settle then lets the
        // tab load its data.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
        settle(300)
        return main
    }

    /** Clicks the row of the list [id] that shows [text]. */
    private fun row(a: Activity, id: Int, text: String): View {
        val rv = rows(a, id)
        // Rows arrive asynchronously, so the main looper is idled 100 ms at a time until some
        // laid-out child contains the text. Only children currently attached to the RecyclerView
        // are searched, so a row that is not laid out is never found.
        waitUntil("a row with $text") { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); (0 until rv.childCount).any { text in texts(rv.getChildAt(it)) } }
        return (0 until rv.childCount).map(rv::getChildAt).first { text in texts(it) }
    }

    @Test
    fun theTherapistsFeedbackIsReadAndRated() {
        signIn("13700001311")
        // A 12-second video is sent; TestBackend.server.review then stores the therapist's answer
        // for it, which the feedback screen must show.
        val id = sent("下蹲时膝盖疼", 12)
        TestBackend.server.review(id, "下蹲时膝盖不要超过脚尖", listOf(5), listOf(1))
        val main = tab(R.id.message)
        // The message tab's entry for video feedback leads to the list of review messages.
        row(main, R.id.message_hint, "跟练评价反馈").findViewById<View>(R.id.content).performClick()
        val messages = launchNext().get()
        val message = row(messages, R.id.user_rv, "康复师林晓已对你点评")
        // The badge counts unread reviews: one review was written, so it shows 1.
        assertEquals("1", message.findViewById<TextView>(R.id.message_item_number).text.toString())
        message.findViewById<View>(R.id.content).performClick()
        // The click may start the next screen only after an answer arrives, so the test waits
        // until an intent is queued before launching it.
        waitUntil("the feedback screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val comment = launchNext().get()
        waitUntil("the feedback") { "下蹲时膝盖不要超过脚尖" in texts(comment) }
        val shown = texts(comment)
        listOf("下蹲时膝盖疼", "林晓", "市康复医院 主管治疗师", "推荐课程", "直腿抬高训练", "9分钟", "推荐计划", "颈椎病居家康复计划", "提交评价")
            .forEach { assertTrue("$it in $shown", it in shown) }
        // Opening the feedback marks the follow read on the server, moving status from 0 to 1.
        assertEquals("1", detail(id)["status"].asString)

        // Tapping the question area plays the patient's own video; its url extra must be exactly
        // the videoUrl saved in sent.
        comment.findViewById<View>(R.id.train_ll_question).performClick()
        val play = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PlayPickActivity::class.java.name, play.component!!.className)
        assertEquals("http://v/下蹲时膝盖疼.mp4", play.getStringExtra("url"))
        // The player is taken through its whole lifecycle and destroyed, so it releases its
        // resources before the rating steps.
        Robolectric.buildActivity(PlayPickActivity::class.java, play).setup().pause().stop().destroy()

        // Setting 4.5 through the rating bar updates the score label at once, which the next line
        // checks.
        comment.findViewById<AndRatingBar>(R.id.train_comment_rate).rating = 4.5f
        assertTrue("4.5分" in texts(comment))
        comment.findViewById<EditText>(R.id.train_comment_et).setText("很有帮助")
        comment.findViewById<View>(R.id.train_comment_ensure).performClick()
        // Submitting is asynchronous; the screen finishes only after the server accepts the
        // rating, and it returns type "comment" to its caller.
        waitUntil("the rating is sent") { comment.isFinishing }
        assertEquals("comment", shadowOf(comment).resultIntent.getStringExtra("type"))
        val rated = detail(id)
        // A rated follow has status 2, score 4.5 and the user's text.
        assertEquals(listOf("2", "4.5", "很有帮助"), listOf("status", "score", "userDesc").map { rated[it].asString })
    }

    @Test
    fun myVideosShowTheirStateAndCardsOpenTheirFeedback() {
        // Two follows are sent. One is left waiting, and the other is reviewed and then rated
        // directly through followComment (score 3.5, status 2), so the list holds both states.
        signIn("13700001312")
        val waiting = sent("手臂抬不高", 150)
        val done = sent("走路不稳", 40)
        TestBackend.server.review(done, "先做平衡训练")
        api("xnfollow/followComment", "{\"id\":\"$done\",\"userDesc\":\"收到\",\"score\":3.5,\"status\":\"2\"}")
        val main = tab(R.id.my)
        row(main, R.id.main_my_rv, "跟练点评").findViewById<View>(R.id.main_my_root).performClick()
        val list = launchNext().get()
        // A 150-second video appears as 2 minutes in this row.
        assertEquals(listOf("跟练", "手臂抬不高", "2分钟", "查看点评"), texts(row(list, R.id.train_follow_rv, "手臂抬不高")))
        row(list, R.id.train_follow_rv, "手臂抬不高").findViewById<View>(R.id.train_follow_check).performClick()
        val unreviewed = launchNext().get()
        // With no review yet, the screen shows the no-review text and offers no submit button.
        waitUntil("no feedback yet") { "该康复师未进行点评" in texts(unreviewed) }
        assertTrue("提交评价" !in texts(unreviewed))

        row(list, R.id.train_follow_rv, "走路不稳").findViewById<View>(R.id.train_follow_check).performClick()
        val read = launchNext().get()
        waitUntil("my rating") { "收到" in texts(read) }
        // An already rated follow shows its score, hides the submit button, and makes the rating
        // bar read-only through isIndicator.
        assertTrue("3.5分" in texts(read) && "提交评价" !in texts(read))
        assertTrue(read.findViewById<AndRatingBar>(R.id.train_comment_rate).isIndicator)

        // Chat cards reach the feedback through TransitActivity. Type 1 carries an InviteComment
        // and type 2 a CommentFeedback, each holding only the follow id as a string. Both must
        // open the feedback screen with TRAIN_ID set to that id as an Int.
        for ((type, extra) in listOf("1" to InviteComment("$done", "", "", "", "", ""), "2" to CommentFeedback("$done", "", ""))) {
            Robolectric.buildActivity(TransitActivity::class.java, Intent().putExtra("type", type)
                .putExtra(if (type == "1") "InviteComment" else "CommentFeedback", extra)).setup()
            val card = launchNext().get()
            assertEquals(done, card.intent.getIntExtra(TRAIN_ID, -1))
            waitUntil("the card's feedback") { "先做平衡训练" in texts(card) }
        }
    }
}
