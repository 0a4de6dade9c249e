/*
 * Shows a patient's training page: summary stats, a month calendar, the training list for the
 * chosen day and a list of suggested courses. Every list is filled from server responses through
 * SimpleCallbackAdaptor callbacks, and each callback writes straight into the views. The chosen
 * date lives in curDate; picking a calendar day changes it and reloads the day list. Adding,
 * finishing or deleting a course, and events from the bus or GotoFragmentUtil, all end by calling
 * dealSuggestCourse and/or loadTrain again. initView must run before those loads, because they use
 * the lateinit views it assigns.
 */
package com.app.avicrobotcloud.homepatient.main

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.bean.BaseEventType
import com.app.avicrobotcloud.base.dialog.BaseDialog
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.base.util.Info
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.get
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseFragment
import com.app.avicrobotcloud.homepatient.course.CourseAllActivity
import com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity
import com.app.avicrobotcloud.homepatient.course.Record
import com.app.avicrobotcloud.homepatient.train.SelectTrainTimeActivity
import com.app.avicrobotcloud.homepatient.train.TrainRemindActivity
import com.app.avicrobotcloud.homepatient.util.DateUtil
import com.app.avicrobotcloud.homepatient.util.GotoFragmentUtil
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.app.avicrobotcloud.homepatient.util.startAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.app.avicrobotcloud.base.bean.TYPE_TRAIN_CALENDER
import com.app.avicrobotcloud.homepatient.train.TYPE_COURSE

/**
 * A simple [Fragment] subclass.
 * Use the [MyTrainingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyTrainingFragment : BaseFragment() {
    /**
     * Assigned in initView; loadDate writes the scheduled-day markers onto it.
     */
    lateinit var mCalendarView: CalendarView
    /**
     * Day whose list is shown, as year-month-day with no zero padding, so month 3 day 5 gives
     * "...-3-5"; loadTrain sends it as trainDate.
     */
    lateinit var curDate:String
    /**
     * Set once, in the same format as curDate, when the view is built, so a plain string compare
     * tells whether the shown day is the current one.
     */
    lateinit var today:String

    /**
     * Passed to the course activities; its registered callback reloads this page when they report
     * back.
     */
    lateinit var gotUtil: GotoFragmentUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, longer than the view, and is paired with
        // the unregister below so the bus keeps no reference to a destroyed fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it rebuilds RecyclerView contents; only TYPE_TRAIN_CALENDER
     * events refresh both lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealUIChange(event:BaseEventType){
        if (event.type == TYPE_TRAIN_CALENDER){
            dealSuggestCourse()
            loadTrain()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_my_training, container, false)
        // The !! throws if UserUtil.getUser() returns null, so this screen expects a logged-in
        // user.
        initView(rootView, UserUtil.getUser()!!)
        // Installed after initView; the row click handlers that read gotUtil run only on later
        // taps, so they never see it unassigned.
        gotUtil = GotoFragmentUtil.install(this)
        gotUtil.register {
            val type = it.getStringExtra("type")
            // Only results tagged "course" refresh the suggestions and the day list.
            if (type == "course"){
                dealSuggestCourse()
                loadTrain()
            }
        }
        return rootView
    }

    lateinit var courseRV:RecyclerView
    lateinit var plainRV:RecyclerView
    /**
     * Starts the stats request, sets the calendar range and its select listener, builds both
     * lists, and loads the first day list and the scheduled-day markers.
     */
    private fun initView(rootView: View, user: Info) {
        get("xntrainrecord/getTrainStat").execute(object : SimpleCallbackAdaptor<TrainRecord>(activity) {
            override fun getMyType(): Type = object : TypeToken<TrainRecord>() {}.type
            override fun dealData(data: TrainRecord) {
                rootView.findViewById<TextView>(R.id.main_train_day).text = data.trainDays
                rootView.findViewById<TextView>(R.id.main_train_number).text = data.trainCount
                // Keeps the training count in DataStore as an int; toInt throws if the server
                // sends a count that is not a whole number.
                DataStoreUtils.saveSyncIntData("train_number",data.trainCount.toInt())
                rootView.findViewById<TextView>(R.id.main_train_time).text = data.trainLength
                val ivPhoto = rootView.findViewById<ImageView>(R.id.main_train_photo)
                ivPhoto.loadCircle(user.avatar)
            }
        })

        val calendarView = rootView.findViewById<CalendarView>(R.id.calendarView)
        // The offsets -30 and 90 go to DateUtil.getDateByMouth; elements 0, 1 and 2 of each result
        // are used as year, month and day of the calendar's lower and upper bounds.
        val minDate = DateUtil.getDateByMouth(-1 * 30)
        val maxDate = DateUtil.getDateByMouth(3 * 30)
        calendarView.setRange(
            minDate[0],
            minDate[1],
            minDate[2],
            maxDate[0],
            maxDate[1],
            maxDate[2]
        )
        mCalendarView = calendarView
        // Built from the calendar's current day, so the first loadTrain asks for the current day's
        // list.
        curDate = "${mCalendarView.curYear}-${mCalendarView.curMonth}-${mCalendarView.curDay}"
        today = "${mCalendarView.curYear}-${mCalendarView.curMonth}-${mCalendarView.curDay}"
        loadTrain()
        mCalendarView.setOnCalendarSelectListener(object:CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Only taps change curDate; selections made in code, with isClick false, do not
                // reload.
                if (isClick){
                    calendar?.let {
                        curDate = "${it.year}-${it.month}-${it.day}"
                        loadTrain()
                    }
                }
            }

        })
        plainRV = rootView.findViewById(R.id.main_train_remind)
        plainRV.linear().setup {
            addType<Footer>(R.layout.item_main_train_footer)
            // The layout is chosen per record: a viewType of -1 shows the empty placeholder, any
            // other value the normal reminder row.
            addType<TrainCalendarRecord> {
                if (this.viewType == -1 ){R.layout.item_main_train_empty}else{R.layout.item_main_train_remind}
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_main_train_footer->{
                        // The footer row's add button opens the full course list.
                        startAct(findView<View>(R.id.main_train_add), CourseAllActivity::class.java)
                    }
                    R.layout.item_main_train_remind->{
                        val model = getModel<TrainCalendarRecord>()
                        // Shows a 1-based row number, so the first record shows 1.
                        itemView.findViewById<TextView>(R.id.main_train_no).text = (modelPosition + 1).toString()
                        itemView.findViewById<ImageView>(R.id.main_train_iv).load(model.smallImageUrl)
                        itemView.findViewById<TextView>(R.id.main_train_number).text = model.frequency
                        itemView.findViewById<TextView>(R.id.main_train_name).text = model.courseName

                        val desc = itemView.findViewById<TextView>(R.id.main_train_desc)
                        val sbText = StringBuffer()
                        if (!model.positionLabel.isNullOrEmpty()){
                            // Shows only the first position label, followed by "·" and the length
                            // in minutes, so a label plus lengthTime 20 reads label·20分钟.
                            sbText.append(model.positionLabel!![0].labelName)
                            sbText.append("·")
                        }
                        sbText.append("${model.lengthTime}分钟")

                        val status = StringBuffer()
                        if (model.status == 2){
                            // Status 2 also shows practiced minutes; trainTime / 60 is integer
                            // division, so 150 shows 2.
                            status.append(" <font color='#6CCED1'>已练" + (model.trainTime.toLong()/60) + "分钟</font>")
                        }
                        // Grey description, then the optional teal status span, rendered through
                        // Html.fromHtml.
                        desc.text = Html.fromHtml("<font color='#999999'>" + sbText + "</font> " + status)

                        val more = itemView.findViewById<TextView>(R.id.main_tile_more)
                        more.setOnClickListener {
                            // Starting or continuing works only while the selected day is the
                            // current day; taps on other days do nothing.
                            if (curDate == today){
                                startOrContinue(model)
                            }
                        }

                        val finish = itemView.findViewById<TextView>(R.id.main_tile_finish)
                        finish.setOnClickListener {
                            if (curDate == today){
                                startOrContinue(model)
                            }
                        }

                        // Status 0 shows the start label, 1 shows only the finish view, 2 shows
                        // the continue label; other values leave both views as they were.
                        when(model.status){
                            0 -> {
                                more.text = "开始训练"
                                finish.visibility = View.GONE
                                more.visibility = View.VISIBLE

                            }
                            1 -> {finish.visibility = View.VISIBLE
                                more.visibility = View.GONE
                            }
                            2 -> {
                                more.text = "继续训练"
                                finish.visibility = View.GONE
                                more.visibility = View.VISIBLE
                            }
                            else -> {}
                        }

                        val del = itemView.findViewById<TextView>(R.id.delete)
                        del.setOnClickListener {
                            dealDelete(model.id)
                        }
                    }
                }
            }
        }.models = mutableListOf()

        loadDate()
        plainRV.bindingAdapter.addFooter(Footer())

        courseRV = rootView.findViewById(R.id.main_train_course)
        dealSuggestCourse()
        rootView.findViewById<Button>(R.id.main_tran_remind).setOnClickListener {
            startActivity(Intent(activity, TrainRemindActivity::class.java))
        }
    }

    /**
     * Does nothing for status 1. Otherwise it posts the record id, then opens course details with
     * the response string, the id, trainingDuration and trainTime packed into CourseCandler.
     */
    fun startOrContinue(model:TrainCalendarRecord){
        if (model.status != 1)
            textBody("xntraindailydetail")?.json(BaseNetUtil.toRequestParam("id" to model.id))?.execute(object:SimpleCallbackAdaptor<String>(){
                override fun getMyType(): Type = object:TypeToken<String>(){}.type

                override fun dealData(data: String) {
                    CourseDetailsActivity.startActByCourseDetails(
                        gotUtil,
                        activity,
                        model.courseId,
                        CourseDetailsActivity.CourseCandler(
                            data,
                            model.id.toString(),
                            model.trainingDuration.toInt(),
                            model.trainTime
                        )
                    )
                }
            })
    }

    /**
     * Posts TYPE_COURSE with the course id to add it to the training calendar, then refreshes both
     * lists whatever the returned boolean is.
     */
    fun dealAdd(trainId:Int){
        textBody("xntraindaily")?.json(BaseNetUtil.toRequestParam("type" to TYPE_COURSE,"trainId" to trainId))
            ?.execute(object:SimpleCallbackAdaptor<Boolean>(requireActivity()){
                override fun getMyType(): Type = object:TypeToken<Boolean>(){}.type

                override fun dealData(data: Boolean) {
                    dealSuggestCourse()
                    loadTrain()
                }
            })
    }

    fun dealDelete(id:Int){
        val dialog = BaseDialog(BaseDialog.DialogData("确认删除吗?", "确定"))
            .setCallBack {
                // 1 means the user confirmed the deletion
                if (it == 1) {
                    // After the reply the toast reports the boolean result and the day list
                    // reloads; the calendar markers reload only if the day turns out empty.
                    textBody("xntraindailydetail/delete")?.json(BaseNetUtil.toRequestParam("id" to id))?.execute(object:SimpleCallbackAdaptor<Boolean>(activity){
                        override fun getMyType(): Type = object:TypeToken<Boolean>(){}.type
                        override fun dealData(data: Boolean) {
                            toast(if (data)"删除成功"else "删除失败")
                            loadTrain()
                        }
                    })
                }
            }
        dialog.showCustomDialog(requireActivity().supportFragmentManager)
    }

    /**
     * Fetches the records for curDate. An empty reply is replaced by one placeholder record built
     * with -1, so the list shows the empty layout rather than nothing, and the scheduled-day
     * markers are fetched again.
     */
    fun loadTrain(){
        textBody("xntraindailydetail/getTrainCalendar")
            ?.json(BaseNetUtil.toRequestParam("trainDate" to curDate))
            ?.execute(object :
            SimpleCallbackAdaptor<MutableList<TrainCalendarRecord>>(activity) {
            override fun getMyType(): Type = object :
                TypeToken<MutableList<TrainCalendarRecord>>() {}.type

            override fun dealData(data: MutableList<TrainCalendarRecord>) {
                if (data.isEmpty()){
                    plainRV.models = arrayListOf(TrainCalendarRecord(-1))
                    loadDate()
                }else
                plainRV.models = data
            }
        })
    }

    /**
     * Fetches every date that has training and marks those days on the calendar, replacing the
     * previous set of markers.
     */
    fun loadDate(){
        get("xntraindailydetail/getTrainDates")
            ?.execute(object :
            SimpleCallbackAdaptor<MutableList<String>>(activity) {
            override fun getMyType(): Type = object :
                TypeToken<MutableList<String>>() {}.type

            override fun dealData(data: MutableList<String>) {
                val schemeMap = mutableMapOf<String,Calendar>()
                data.forEach {
                    val list = it.split("-")
                    // Strings that do not split into three parts on "-" are skipped; a part that
                    // is not an integer makes toInt throw.
                    if (list.size == 3){
                        val calendar = getSchemeCalendar(list[0].toInt(),list[1].toInt(),list[2].toInt())
                        // Keyed by the calendar's toString, the key form setSchemeDate reads its
                        // map with.
                        schemeMap[calendar.toString()] = calendar
                    }
                }
                mCalendarView.setSchemeDate(schemeMap)
            }
        })
    }

    /**
     * Builds the marker for one day; the scheme text is what the calendar view shows on marked
     * days.
     */
    fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = "事"
        return calendar
    }

    /**
     * Fetches the suggested courses and hands them to loadCourseInfo; it is called again after
     * every add, every result from another screen and every matching bus event.
     */
    fun dealSuggestCourse() {
        get("xnTrainCourse/getSelfSuggestList")?.execute(object :
            SimpleCallbackAdaptor<MutableList<Record>>(activity) {
            override fun getMyType(): Type =
                object : TypeToken<MutableList<Record>>() {}.type

            override fun dealData(data: MutableList<Record>) {
                loadCourseInfo(courseRV, data)

            }
        })
    }

    /**
     * Sets up the adapter and adds one header on every call, so a refresh replaces the whole
     * suggestion list rather than adding to it.
     */
    fun loadCourseInfo(courseRV: RecyclerView, data: MutableList<Record>) {
        courseRV.linear().divider {
            // A 1-pixel divider in a translucent grey, drawn after the last row but not before the
            // first.
            setDivider(1, false)
            setColor("#99cccccc")
            setStartVisible(false)
            setEndVisible(true)
        }.setup {
            addType<Header>(R.layout.item_main_title_2)
            addType<Record>(R.layout.item_main_train_course)
            onBind {
                when (itemViewType) {
                    R.layout.item_main_train_course -> {
                        val model = getModel<Record>()
                        itemView.findViewById<ImageView>(R.id.main_train_iv).load(model.smallImageUrl)
                        itemView.findViewById<TextView>(R.id.main_coruse_name).text = model.courseName
                        val more = itemView.findViewById<TextView>(R.id.main_tile_more)

                        // dailyStatus 1 shows the joined label; any other value offers to add the
                        // course to the training calendar.
                        more.text = if (model.dailyStatus == 1)"已加入"else "加入训练日历"
                        more.setOnClickListener {
                            // With dailyStatus 1 the course is posted directly through dealAdd;
                            // otherwise the user first picks a time in SelectTrainTimeActivity,
                            // which reports back through gotUtil.
                            if (model.dailyStatus == 1){
                                dealAdd(model.id)
                            }else{
                                SelectTrainTimeActivity.startActByTrainTime(activity,TYPE_COURSE,model.id,gotUtil)
                            }
                        }
                        // Tapping anywhere on the row opens the course details without a
                        // CourseCandler.
                        val contanier = findView<ConstraintLayout>(R.id.root_view)
                        contanier.setOnClickListener {
                            CourseDetailsActivity.startActByCourseDetails(gotUtil,activity,model.id)
                        }
                    }
                }
            }
        }.models = data
        courseRV.bindingAdapter.addHeader(Header())
    }

    companion object {
        /**
         * Creates a new instance of this fragment with empty arguments.
         *
         * @return A new instance of fragment MyTrainingFragment.
         */
        @JvmStatic
        fun newInstance() =
            MyTrainingFragment().apply {
                // An empty Bundle is attached, so arguments is non-null even though nothing is
                // passed.
                arguments = Bundle()
            }
    }

    /**
     * Marker types that carry no data; they only make the adapters pick the footer and header
     * layouts.
     */
    class Footer()
    class Header()

}
