/*
 * Robolectric tests of the therapist directory reached from home: filtering by speciality and
 * opening a therapist's details, taking the city from a location fix or from the city picker, and
 * searching by name with paging. Geocoding shadows Geocoder, so any location fix resolves to the
 * city held in Geocoding.city. all() and first() find views by class, for controls that have no
 * id. Every wait compares against names(), which reads the models the list has bound rather than
 * the rows on screen.
 */
package com.app.avicrobotcloud.homepatient.user

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.later
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.list
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.returnResult
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.tap
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.waitUntil
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The views of class [c] at or under [v], in layout order. */
fun <T : View> all(v: View, c: Class<T>): List<T> = (if (c.isInstance(v)) listOf(c.cast(v)) else listOf()) +
    ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), c) } } ?: listOf())

/**
 * List.first() throws NoSuchElementException when no view of type T exists, so a missing control
 * fails the test at the lookup.
 */
inline fun <reified T : View> View.first(): T = all(this, T::class.java).first()

/** The device's geocoder: every fix lies in [city]. */
@Implements(Geocoder::class)
class Geocoding {
    // Ignores the coordinates and max and returns a single Address, so whatever city holds is the
    // locality the app sees.
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int) = listOf(Address(Locale.CHINA).apply { locality = city })

    // city is set only by cityFromLocationOrPicker, before its list opens.
    companion object {
        var city = ""
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Geocoding::class])
class FindTherapistTest {

    /**
     * startApp runs for one phone number before every test, so MainActivity opens with that login.
     */
    @Before
    fun setUp() = startApp("13800001601")

    /**
     * Every model is cast to Record, and a model of any other type throws ClassCastException; a
     * list with no models counts as empty.
     */
    private fun names(a: Activity) = list(a.findViewById(R.id.rehabilitator_rv)).models.orEmpty().map { (it as Record).name }

    private fun openList(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_top_3).performClick()
        return launchNext().get()
    }

    /**
     * Setting the text alone does nothing: the search runs on the IME search action, which
     * onEditorAction fires.
     */
    private fun search(a: Activity, name: String) = a.findViewById<EditText>(R.id.custom_search_et_content).run {
        setText(name)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Home → the default city's therapists → a speciality → a therapist's details, comments and the review button. */
    @Test
    fun findBySpecialityAndOpenDetails() {
        val list = openList()
        // With no location fix, the list starts on Xi'an and shows a first page of ten.
        waitUntil("Xi'an's first page") { names(list).size == 10 }
        list.findViewById<View>(R.id.rehabilitator_direction).performClick()
        val direction = launchNext().get()
        waitUntil("the specialities") { "颈椎病" in texts(direction) }
        tap(direction.window.decorView, "颈椎病")
        // The chosen speciality comes back as a result; the list then reloads and also shows the
        // speciality on its filter button.
        returnResult(direction, list)
        waitUntil("the neck therapists") { names(list) == listOf("林晓") }
        assertEquals("颈椎病", list.findViewById<TextView>(R.id.rehabilitator_direction).text.toString())

        list(list.findViewById(R.id.rehabilitator_rv)).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.rehabilitator_root).performClick()
        val details = launchNext().get()
        // The details load their comments asynchronously; all six must be bound before the texts
        // are read.
        waitUntil("all six comments") { list(details.findViewById(R.id.rehabilitator_rv)).models?.size == 6 }
        val shown = texts(details)
        listOf("林晓", "市康复医院 康复治疗师", "擅长:颈肩腰腿痛、运动损伤", "已经开通", "6条评论", "指导很细致", "不太满意").forEach {
            assertTrue("$it in $shown", it in shown)
        }
        // The rating labels are filtered out in display order, which pins both their wording and
        // their order, one per comment.
        assertEquals(listOf("非常满意", "非常满意", "比较满意", "一般", "不满意", "非常不满意"),
            shown.filter { it in setOf("非常满意", "比较满意", "一般", "不满意", "非常不满意") })

        details.findViewById<View>(R.id.rehabilitator_btn).performClick()
        // The review button stores the therapist in train_data at once; the dialog appears only
        // after the looper runs.
        assertTrue("\"nickName\":\"林晓\"" in DataStoreUtils.readStringData("train_data"))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (details as FragmentActivity).supportFragmentManager.findFragmentByTag("course_train") as DialogFragment
        assertTrue("拍摄" in texts(dialog.dialog!!.window!!.decorView))
    }

    /** The city comes from the location fix (geocoded, then looked up in the picker's data) or from the picker. */
    @Test
    fun cityFromLocationOrPicker() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Geocoding.city = "上海市"
        val list = openList()
        waitUntil("Xi'an's first page") { names(list).size == 10 }
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Any coordinates would do, because Geocoding ignores them and answers with 上海市, which the
        // app then looks up in the picker's data.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 })
        waitUntil("Shanghai's therapists") { names(list) == listOf("陈静") }
        assertEquals("上海市", list.findViewById<TextView>(R.id.rehabilitator_location).text.toString())

        list.findViewById<View>(R.id.rehabilitator_location).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = (list as FragmentActivity).supportFragmentManager.findFragmentByTag("CityPicker") as DialogFragment
        // The picker's first ListView is its city list; the position is found by matching the
        // adapter item to 西安市, and first { } throws if that city is missing.
        val cities = picker.requireView().first<ListView>()
        cities.performItemClick(cities, (0 until cities.count).first { cities.adapter.getItem(it) == "西安市" }, 0)
        waitUntil("Xi'an's first page") { names(list).size == 10 }
        assertEquals("西安市", list.findViewById<TextView>(R.id.rehabilitator_location).text.toString())
    }

    /** A name narrows the list, an unknown one empties it, none lifts the filter; the list's end loads the next page. */
    @Test
    fun searchByNameAndPage() {
        val list = openList()
        waitUntil("Xi'an's first page") { names(list).size == 10 }
        search(list, "周")
        // 周 matches exactly one name.
        waitUntil("the one named 周") { names(list) == listOf("周明") }
        search(list, "无此人")
        // An unknown name empties the list and shows the empty-state text.
        waitUntil("an empty list") { names(list).isEmpty() && "暂无数据" in texts(list) }
        search(list, "")
        waitUntil("Xi'an's first page") { names(list).size == 10 }
        later() // the footer's animations end
        // Scrolling to index 9, the tenth and last row of page one, reaches the list's end and
        // loads page two, which here adds one therapist: 10 + 1 = 11.
        list(list.findViewById(R.id.rehabilitator_rv)).scrollToPosition(9)
        later(100)
        waitUntil("the second page") { names(list).size == 11 }
        assertEquals("马超", names(list).last())
        // a short page was the last: the list's end asks for no more
        val page = list.findViewById<PageRefreshLayout>(R.id.rehabilitator_rv)
        // index is the layout's page counter; recording it before scrolling to row 10 and
        // comparing it afterwards shows that no further page was requested.
        val index = page.index
        later()
        list(page).scrollToPosition(10)
        later()
        assertEquals(index, page.index)
    }
}
