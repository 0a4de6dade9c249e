package com.app.avicrobotcloud.homepatient.train

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.ActUtil
import com.app.avicrobotcloud.homepatient.util.toast
import com.app.avicrobotcloud.homepatient.util.DateUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.google.gson.reflect.TypeToken
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.lang.reflect.Type

/**
 * Screen for picking a start and end day for a training item on a calendar and submitting them as
 * one request, then closing with a result once the server confirms.
 */
class SelectTrainTimeActivity : BaseActivity() {

    /**
     * Both ids come from the launching intent and stay -1 when the extra is absent; they are sent
     * unchanged in the request.
     */
    private var type = -1
    private var trainId = -1
    /**
     * The plain fields hold the month-day text shown on screen; the Prams fields hold
     * year-month-day strings joined by "-" for the request, with single-digit months and days left
     * unpadded.
     */
    private var startTime: String? = null
    private var startTimePrams: String? = null
    private var endTime: String? = null
    private var endTimePrams: String? = null
    /**
     * Assigned near the end of initView; setBtnBg reads it, so selection callbacks rely on
     * initView having finished.
     */
    private lateinit var finish: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_train_time)
        // These keys must match the ones written in startActByTrainTime.
        type = intent.getIntExtra("train_type", -1)
        trainId = intent.getIntExtra("train_id", -1)
        initView()
    }


    private fun initView() {
        findViewById<CustomTitleView>(R.id.train_back).setOnClickListener { this.finish() }
        val mTextMonthDay = findViewById<TextView>(R.id.train_select_moth)
        val mCalendarView = findViewById<CalendarView>(R.id.calendarView)
        // The header starts on the calendar's current year and month and is kept in step by the
        // month-change listener below.
        mTextMonthDay.text = mCalendarView.curYear.toString() + "年" + mCalendarView.curMonth + "月"
        val mTextStartTime = findViewById<TextView>(R.id.train_select_start_time)
        val mTextEndTime = findViewById<TextView>(R.id.train_select_end_time)
        // Selection is limited from today up to the year, month and day found at indexes 0, 1 and
        // 2 of the array from DateUtil.
        val maxRange = DateUtil.getDateByYear(2)
        mCalendarView.setRange(mCalendarView.curYear, mCalendarView.curMonth, mCalendarView.curDay, maxRange[0], maxRange[1], maxRange[2])
        mCalendarView.setOnMonthChangeListener { year, month ->
            mTextMonthDay.text = "$year" + "年" + month + "月"
        }

        // The two out-of-range callbacks are empty, so taps outside the allowed range produce no
        // feedback.
        mCalendarView.setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

            }

            override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {

            }

            override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
                // A false isEnd marks the first tap of a range; the null assertions throw if the
                // calendar passes no day.
                if (!isEnd) {
                    // a fresh start day also resets the end day to the same date
                    startTime = calendar!!.month.toString() + "月" + calendar.day + "日"
                    startTimePrams = calendar.year.toString() + "-" + calendar.month + "-" + calendar.day
                    mTextStartTime.text = startTime
                    endTime = calendar.month.toString() + "月" + calendar.day + "日"
                    endTimePrams = calendar.year.toString() + "-" + calendar.month + "-" + calendar.day
                    mTextEndTime.text = endTime
                } else {
                    endTime = calendar!!.month.toString() + "月" + calendar.day + "日"
                    endTimePrams = calendar.year.toString() + "-" + calendar.month + "-" + calendar.day
                    mTextEndTime.text = endTime
                }
                // Button state is refreshed after every tap, whether it set the start or the end.
                setBtnBg()
            }
        })
        mCalendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Returning false for every day means this listener blocks none of them.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                return false
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                Toast.makeText(this@SelectTrainTimeActivity, "$calendar${if (isClick) "拦截不可点击" else "拦截设定为无效日期"}", Toast.LENGTH_SHORT).show()
            }
        })
        // An empty map is passed, so no day carries a marker.
        scheme(mCalendarView)

        finish = findViewById(R.id.train_select_time_finish)
        finish.setOnClickListener { dealAdd() }
    }

    private fun scheme(mCalendarView: CalendarView) {
        val map = HashMap<String, Calendar>()
        mCalendarView.setSchemeDate(map)
    }

    /**
     * Builds a marker entry in the form setSchemeDate expects, keyed by its date, with its own
     * color and text.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    private fun setBtnBg() {
        // Only a start text equal to the empty string greys and disables the button; any other
        // value, including a freshly chosen day, enables it.
        if (startTime == "") {
            finish.setBackgroundColor(resources.getColor(R.color.color_ccc))
            finish.isEnabled = false
        } else {
            finish.setBackgroundColor(resources.getColor(R.color.color_6cced1))
            finish.isEnabled = true
        }
    }

    /**
     * Sends type, trainId and both request-format dates in one JSON body; dates not yet chosen go
     * as their current values.
     */
    private fun dealAdd() {
        textBody("xntraindaily")
                .json(BaseNetUtil.toRequestParam("type" to type, "trainId" to trainId, "startDate" to startTimePrams, "endDate" to endTimePrams))
                .execute(object : SimpleCallbackAdaptor<Boolean>(this) {
                    // The response body is read as a single Boolean.
                    override fun getMyType(): Type {
                        return object : TypeToken<Boolean>() {}.type
                    }

                    override fun dealData(data: Boolean) {
                        if (data) {
                            // On success the dialog's click closes this screen and hands back a
                            // "type" extra of "course"; on failure the screen stays open for
                            // another try.
                            TrainHintDialog.newInstance(this@SelectTrainTimeActivity, "已加入", "请在我的训练内查看").setClick {
                                closeAct(this@SelectTrainTimeActivity) { it.putExtra("type", "course") }
                            }

                        } else {
                            this@SelectTrainTimeActivity.toast("添加失败, 请重试")
                        }
                    }
                })
    }


    companion object {
        /**
         * A null activity does nothing; otherwise the type and id are written under the keys
         * onCreate reads.
         */
        fun startActByTrainTime(activity: Activity?, type: Int, trainId: Int, gotUtil: ActUtil) {

            activity?.let {

                gotUtil.gotoAct(it, SelectTrainTimeActivity::class.java) { intent ->
                    intent.putExtra("train_type", type)
                    intent.putExtra("train_id", trainId)
                }


            }
        }
    }

}
