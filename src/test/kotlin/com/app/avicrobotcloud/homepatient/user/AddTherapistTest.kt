/*
 * Robolectric UI tests that link the signed-in patient to therapists: adding one by scanning their
 * code, the refusals a scan can meet, accepting a therapist's request, and the patient's own QR
 * code. Each test starts signed in, switches bottom-navigation tabs, and walks from screen to
 * screen through the activity each click starts. A scan is fed by typing the code into the scanner
 * screen and handing its result back to the screen that asked. Progress is checked by polling
 * visible texts, toasts or isFinishing. LIN is the therapist code every scan here is built from.
 */
package com.app.avicrobotcloud.homepatient.user

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.SplashActivity
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.later
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.list
import com.app.avicrobotcloud.homepatient.returnResult
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.tap
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.app.avicrobotcloud.homepatient.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.tencent.qcloud.tuikit.tuichat.TUIChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The app started with [phone]'s login cached (after [before] set the backend up): through the IM login to the home tab, the profile loaded. */
fun signedIn(phone: String, before: (() -> Unit)? = null): ActivityController<Activity> {
    startApp(phone)
    // before runs after startApp but ahead of the splash screen, so any backend state it sets up
    // is already there when the app first loads its data.
    before?.invoke()
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    // The splash screen starts the next activity asynchronously, so the test polls the
    // application's started-activity queue until something is queued before launchNext takes it.
    waitUntil("MainActivity to start") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val main = launchNext()
    // Returning only once the profile is cached lets callers read UserUtil.getUser() with !!, as
    // myQrCode does.
    waitUntil("the profile") { UserUtil.getUser() != null }
    return main
}

/**
 * Selecting by item id goes through the same listener as a tap; idling the main looper then runs
 * whatever that selection posted, so the tab's views exist before the caller looks them up.
 */
fun tab(main: Activity, id: Int) {
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
    shadowOf(Looper.getMainLooper()).idle()
}

/** "我的" → "我的康复师": the list of [main]'s user's therapists. */
fun myTherapists(main: Activity): Activity {
    tab(main, R.id.my)
    tap(main.window.decorView, "我的康复师")
    // later() gives the list its first load; callers still poll for the rows they need.
    return launchNext().get().also { later() }
}

/** The scanner stand-in reads [code]; its result goes back to [main]. */
fun scan(main: Activity, code: String) {
    // The scanner is the activity the caller's click just started; its first EditText and first
    // Button, found with first<T>() from FindTherapistTest.kt, turn typed text into the scan
    // result without a camera.
    val scanner = launchNext().get()
    scanner.window.decorView.first<EditText>().setText(code)
    scanner.window.decorView.first<Button>().performClick()
    // returnResult delivers the scanner's result to main, which then decides whether to start the
    // add screen.
    returnResult(scanner, main)
}

/**
 * A therapist code as a scan reads it: JSON with id 1, the therapist the backend knows;
 * scanRefusals swaps the id to 99 to get an unknown one.
 */
const val LIN = """{"id":1,"avatar":"","name":"林晓","hospital":"市康复医院","department":"康复科","rbTypeName":"康复治疗师"}"""

@RunWith(RobolectricTestRunner::class)
class AddTherapistTest {

    /** Home's "扫一扫" → the therapist's code → add; "我的" → my therapists → make one exclusive → "私信" opens the chat. */
    @Test
    fun scanAddMakeExclusiveAndChat() {
        val main = signedIn("13800001701").get()
        // The wait names the unbound card because the scan entry is looked for on the home tab
        // before any therapist is bound.
        waitUntil("the unbound therapist card") { "扫一扫" in texts(main) }
        tap(main.window.decorView, "扫一扫")
        scan(main, LIN)
        // A recognised code opens the add screen, which shows the payload's name, its rbTypeName,
        // and hospital and department joined by a space.
        val add = launchNext().get()
        assertTrue(texts(add).containsAll(listOf("林晓", "康复治疗师", "市康复医院 康复科")))
        add.findViewById<View>(R.id.user_save).performClick()
        // The add screen closes itself on success, so isFinishing is what the test waits for
        // before reading the toast.
        waitUntil("the therapist added") { add.isFinishing }
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast())

        val doctors = myTherapists(main)
        waitUntil("my therapist") { "林晓" in texts(doctors) }
        tap(doctors.window.decorView, "管理")
        // After 管理, later(100) lets the rows rebind, so the view holder at position 0 exists when
        // it is fetched with !!.
        later(100)
        val row = list(doctors.findViewById(R.id.user_rv)).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.user_doctor_select).performClick()
        tap(doctors.window.decorView, "完成")
        // Confirming with 完成 closes the list once the choice is saved; the home tab then has to
        // show the therapist's card with 去咨询.
        waitUntil("the exclusive therapist set") { doctors.isFinishing }
        tab(main, R.id.homepage)
        waitUntil("the exclusive therapist's card") { texts(main).containsAll(listOf("林晓", "去咨询")) }

        // The list is opened anew, so the exclusive mark comes from a fresh load rather than from
        // the first screen's selection state.
        val again = myTherapists(main)
        waitUntil("the exclusive mark") { "专属治疗师" in texts(again) }
        tap(again.window.decorView, "私信")
        val chat = launchNext().get()
        assertTrue(chat is TUIChatActivity)
        // The chat id is 't_' followed by LIN's id 1.
        assertEquals("t_1", chat.intent.getStringExtra(TUIChatActivity.CHAT_ID))
    }

    /** "我的"'s scan icon: a cancelled scan, or one of a code that is not a therapist's, opens nothing; an unknown therapist's code, or one already mine, is refused with the backend's message. */
    @Test
    fun scanRefusals() {
        val app = RuntimeEnvironment.getApplication()
        val main = signedIn("13800001704").get()
        // Camera permission is granted so the scan icon's click starts the scanner activity that
        // launchNext picks up.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tab(main, R.id.my)
        val scanIcon = main.findViewById<View>(R.id.main_my_scan)
        scanIcon.performClick()
        val scanner = launchNext().get()
        // Backing out leaves the scanner with no result; after returnResult nothing new may be
        // queued.
        scanner.onBackPressed()
        returnResult(scanner, main)
        assertNull(shadowOf(app).peekNextStartedActivity())
        // an ordinary code, not a therapist's, opens nothing either
        scanIcon.performClick()
        scan(main, "https://example.com/")
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Three rounds in order: id 99 is refused as unknown, LIN is added (null means the success
        // toast is expected), and LIN again is refused as already added. The third round depends
        // on the second having succeeded.
        for ((code, refusal) in listOf(LIN.replace("\"id\":1", "\"id\":99") to "康复师不存在", LIN to null, LIN to "已是你的康复师")) {
            scanIcon.performClick()
            scan(main, code)
            val add = launchNext().get()
            add.findViewById<View>(R.id.user_save).performClick()
            // Waiting on the toast count, and resetting it at the end of each round, keeps one
            // round's toast from satisfying the next round's wait.
            waitUntil("the answer") { ShadowToast.shownToastCount() > 0 }
            assertEquals(refusal ?: "添加成功!", ShadowToast.getTextOfLatestToast())
            // A refusal leaves the add screen open; only success finishes it.
            assertEquals(refusal == null, add.isFinishing)
            ShadowToast.reset()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class TherapistRequestAndQrTest {

    /** A therapist asks (backend request) → "消息" shows the request → accept it → it reads "已添加" and the therapist is mine. */
    @Test
    fun acceptATherapistsRequest() {
        val main = signedIn("13800001702").get()
        // The test backend files a request for this phone number; the message tab must then show
        // that request's row.
        TestBackend.server.request("13800001702", 2)
        tab(main, R.id.message)
        waitUntil("the request's row") { "周明申请成为你的康复师" in texts(main) }
        tap(main.window.decorView, "好友申请")
        val requests = launchNext().get()
        later()
        waitUntil("the request") { texts(requests).containsAll(listOf("周明申请成为你的康复师", "通过")) }
        tap(requests.window.decorView, "通过")
        waitUntil("the request accepted") { "已添加" in texts(requests) }
        // Going back and returning the result to main refreshes the message tab: the request's
        // text stays while the unread count "1" must disappear.
        requests.onBackPressed()
        returnResult(requests, main)
        waitUntil("the request read") { "周明申请成为你的康复师" in texts(main) && "1" !in texts(main) }

        val doctors = myTherapists(main)
        waitUntil("周明 among my therapists") { "周明" in texts(doctors) }
    }

    /** "我的" → my QR code: the code holds my id, under my nickname. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the code is drawn (rounded) into the view's bitmap
    fun myQrCode() {
        val main = signedIn("13800001703").get()
        tab(main, R.id.my)
        main.findViewById<View>(R.id.main_my_qr).performClick()
        val qr = launchNext().get()
        // The cached profile supplies both expected values: the nickname shown under the code and
        // the id the code must encode.
        val me = UserUtil.getUser()!!
        assertEquals(me.nickName, qr.findViewById<TextView>(R.id.qr_nick_name).text.toString())
        val iv = qr.findViewById<ImageView>(R.id.qr_qr)
        // The image is set asynchronously, so the drawable is polled before it is cast to
        // BitmapDrawable.
        waitUntil("the code drawn") { iv.drawable != null }
        val b = (iv.drawable as BitmapDrawable).bitmap
        // getPixels copies the bitmap row by row into ARGB ints with stride equal to width; for
        // example, a 300×300 bitmap fills 90,000 ints, which RGBLuminanceSource reads as width ×
        // height.
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        // HybridBinarizer turns luminance into black and white for QRCodeReader; decode throws
        // when it finds no code, which fails the test.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px))))
        assertEquals(me.id.toString(), code.text)
    }
}
