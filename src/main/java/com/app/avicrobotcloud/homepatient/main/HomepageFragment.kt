/*
 * Builds the patient home screen. onCreateView starts three requests: plan suggestions, course
 * suggestions and the user's exclusive data. Their callbacks fill the plan and course lists and
 * the doctor and training cards. The fragment is registered on EventBus from onCreate to
 * onDestroy. A GOTO_TRAIN_MAIN event sets a flag that onResume uses once to navigate to
 * my_training. The result launcher registered in onCreate is started by the scan button on the
 * doctor card, and its reply leads to the add-user screen.
 */
package com.app.avicrobotcloud.homepatient.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.bean.GotoEventType
import com.app.avicrobotcloud.base.bean.UserInfo
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.get
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.view.CustomSearchView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseFragment
import com.app.avicrobotcloud.homepatient.course.CourseAllActivity
import com.app.avicrobotcloud.homepatient.course.CourseDetailsActivity
import com.app.avicrobotcloud.homepatient.integral.MyIntegralActivity
import com.app.avicrobotcloud.homepatient.plain.PlainAllActivity
import com.app.avicrobotcloud.homepatient.plain.PlainDetailsActivity
import com.app.avicrobotcloud.homepatient.user.AddUserActivity
import com.app.avicrobotcloud.homepatient.user.RehabilitatorActivity
import com.app.avicrobotcloud.homepatient.util.startAct
import com.app.avicrobotcloud.im.ImUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Type
import com.app.avicrobotcloud.base.bean.GOTO_TRAIN_MAIN

class HomepageFragment : BaseFragment() {

    /**
     * Set in onCreateView to the child view with id root_view, not to the inflated layout itself.
     */
    private var root: ConstraintLayout? = null
    /**
     * Null until onCreate registers it, so callers use a safe call when launching it.
     */
    var result: ActivityResultLauncher<Intent>? = null

    /**
     * Unregistering here matches the register call at the end of onCreate. Events are therefore
     * received for the whole fragment lifetime, including while its view is stopped or behind
     * another screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A one-shot request to open my training. dealUIChange sets it and onResume consumes it.
     */
    private var isGotoTrain = false
    override fun onResume() {
        super.onResume()
        // Navigation waits for the next resume, so an event that arrives while another screen is
        // on top takes effect when the user returns. The flag is then cleared so that later
        // resumes do not navigate again.
        if (isGotoTrain) {
            findNavController().navigate(R.id.my_training)//跳转到我的训练
            isGotoTrain = false
        }
    }

    /**
     * Delivered on the main thread, so writing the flag does not race with onResume. Events of any
     * other type value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealUIChange(event: GotoEventType) {
        if (event.type == GOTO_TRAIN_MAIN)
            isGotoTrain = true
    }


    companion object {
        @JvmStatic
        fun newInstance(): HomepageFragment {
            // The Bundle is empty, and onCreate reads nothing from arguments.
            return HomepageFragment().apply {
                arguments = Bundle().apply {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        // This must happen in onCreate, because AndroidX rejects registerForActivityResult once
        // the fragment has reached STARTED. Only a RESULT_OK reply with data is handled. Its scanned
        // text under "codedContent" is read as a UserInfo in JSON, which is passed on to the add-user
        // screen.
        result = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any other result code, such as a cancelled scan, is dropped, and so is a RESULT_OK
            // reply with no data intent.
            if (it.resultCode== Activity.RESULT_OK){
                it.data?.let {intent->
                    AddUserActivity.gotoAddUser(requireActivity(), intent.getStringExtra("codedContent"))
                }
            }
        }
        // Registered once per instance. EventBus rejects a second registration of the same
        // subscriber, and onDestroy balances this call.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This local shadows the root field. The field gets the inner root_view child, while the
        // full inflated layout is what gets returned.
        val root = inflater.inflate(R.layout.fragment_homepage, container, false)
        this.root = root.findViewById(R.id.root_view)
        initView(root)
        return root
    }


    private fun initView(rootView: View) {
        //加载计划
        val plainRV = rootView.findViewById<RecyclerView>(R.id.main_plain_rv)
        // The plan list is only set up when its request succeeds, inside loadPlain.
        addPlainSuggest(plainRV)
        //加载课程
        val courseRV = rootView.findViewById<RecyclerView>(R.id.main_course_rv)
        // Course models start as an empty mutable list, so the header can be attached now and
        // addCourseSuggest can append rows whenever its response arrives.
        courseRV.linear().setup {
            addType<Header> { R.layout.item_main_title }
            addType<CourseSuggest> { R.layout.item_main_course }
            onBind {
                // itemViewType is the layout id given in addType, so the branch follows which
                // model class the row holds.
                when (itemViewType) {
                    R.layout.item_main_title -> {
                        initTitle(this)
                    }
                    R.layout.item_main_course -> {
                        val item: CourseSuggest = getModel()

                        // Each suggestion row holds its own horizontal list of courses, rebuilt on
                        // every bind.
                        initChildren(this, item.courseList)
                        val imageFilterView = findView<ImageFilterView>(R.id.main_course_bg)
                        imageFilterView.load(item.imageUrl)
                        findView<TextView>(R.id.main_course_tv1).text = item.part
                    }
                }
            }
        }.models = ArrayList()
        //header
        courseRV.bindingAdapter.addHeader(Header())
        addCourseSuggest(courseRV)

        //====================监听==================

        startAct(rootView.findViewById(R.id.main_top_1), CourseAllActivity::class.java)
        startAct(rootView.findViewById(R.id.main_top_2), PlainAllActivity::class.java)
        startAct(
            rootView.findViewById(R.id.main_top_3),
            RehabilitatorActivity::class.java
        )
        startAct(rootView.findViewById(R.id.main_top_4), MyIntegralActivity::class.java)

        //搜索 页面跳转
        rootView.findViewById<CustomSearchView>(R.id.main_search_ll).apply {
            // Both search views get the same hint and action. The activity null check keeps
            // requireActivity from throwing if a click lands after the fragment is detached.
            setType(0,"搜索疾病/训练部位", object : CustomSearchView.SimpleSearchClick() {
                override fun onclick() {
                    if(null != activity) {
                        SearchContentActivity.startActBySearch(requireActivity())
                    }
                }
            })
        }
        rootView.findViewById<CustomSearchView>(R.id.main_search_inner_ll).apply {
            setType(0,"搜索疾病/训练部位", object : CustomSearchView.SimpleSearchClick() {
                override fun onclick() {
                    if(null != activity) {
                        SearchContentActivity.startActBySearch(requireActivity())
                    }
                }
            })
        }

        val tv1 = rootView.findViewById<TextView>(R.id.layer_inner_1)
        val group = rootView.findViewById<Group>(R.id.main_group)

        //动态修改top 滚动距离
        val pxLenth: Float = requireActivity().resources.displayMetrics.heightPixels.toFloat()
        val dis: Float = pxLenth * 0.1f

        val nestedScrollView = rootView.findViewById<NestedScrollView>(R.id.main_scroll_view)
        // Going down past dis shows the group and hides tv1, and going up below dis reverses that.
        // With dis at 200, scrolling from 150 to 250 switches the views. Going back up from 250 to
        // 210 changes nothing, and reaching 190 restores them. A scrollY exactly equal to dis
        // never switches.
        nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY) {
                if (scrollY > dis) {
                    tv1.visibility = View.INVISIBLE
                    group.visibility = View.VISIBLE
                }
            } else {
                if (scrollY < dis) {
                    tv1.visibility = View.VISIBLE
                    group.visibility = View.GONE
                }
            }
        }

        // A single request feeds both the doctor card and the training card.
        loadExclusive(rootView)
    }

    private fun loadExclusive(rootView: View) {
        // getMyType gives Gson the full generic type, which cannot be recovered at runtime.
        // dealData then receives the parsed ExclusiveData.
        post("home/findExclusive").execute(object : SimpleCallbackAdaptor<ExclusiveData>(activity) {
            override fun getMyType(): Type {
                return object : TypeToken<ExclusiveData>() {}.type
            }

            override fun dealData(data: ExclusiveData) {
                //专属医生处理
                dealExclusiveView(rootView, data)

                //个人训练单处理
                dealTrainView(rootView, data)
            }
        })
    }

    /**
     * Picks one of three training states by trainStatus. The button outline is always applied, but
     * any other status leaves the texts, list visibility and click handler as the layout defines
     * them.
     */
    private fun dealTrainView(rootView: View, exclusiveData: ExclusiveData) {
        val operate = rootView.findViewById<TextView>(R.id.main_my_train_operate)
        operate.background = ShapeBuilder().apply {
            corner(20f)
            stroke("#999999", 1f)
        }.build()
        when (exclusiveData.trainStatus) {
            // Status 0 means no courses have been added, so the button opens the full course list.
            0 -> {
                val unbind = rootView.findViewById<TextView>(R.id.main_my_train_unbind)
                unbind.visibility = View.VISIBLE
                unbind.text = "你还未添加任何训练课程，选择课程，加入训练日历"
                unbind.setTextColor(Color.parseColor("#666666"))
                operate.text = "立即添加"
                operate.setOnClickListener {
                    startAct(null, CourseAllActivity::class.java)
                }
            }
            // Status 1 lists today's courses. Tapping a row opens that course's details by
            // courseId, and the button goes to my training.
            1 -> {
                val rv = rootView.findViewById<RecyclerView>(R.id.main_my_train_rv)
                rv.visibility = View.VISIBLE
                rv.linear().setup {
                    addType<TrainDetail> { R.layout.item_main_train_text }
                    onBind {
                        val textView = findView<TextView>(R.id.common_text)
                        val trainDetail: TrainDetail = getModel()
                        textView.text = trainDetail.courseName
                        textView.setOnClickListener {
                            CourseDetailsActivity.startActByCourseDetails(
                                requireActivity(),
                                trainDetail.courseId
                            )
                        }
                    }
                }.models = exclusiveData.trainDetailList
                operate.text = "去训练"
                operate.setOnClickListener {
                    findNavController().navigate((R.id.my_training))
                }
            }
            // Status 2 means there is no plan for today. It shows an orange hint and still offers
            // the my training button.
            2 -> {
                val unbind = rootView.findViewById<TextView>(R.id.main_my_train_unbind)
                unbind.visibility = View.VISIBLE
                unbind.text = "今日无训练课程计划， 保持良好的训练习惯， 训练效果更好！"
                unbind.setTextColor(Color.parseColor("#F79749"))
                operate.text = "去训练"
                operate.setOnClickListener {
                    findNavController().navigate((R.id.my_training))
                }
            }

        }
    }

    /**
     * Shows either the bound doctor or an unbound hint with a scan button. Only an existExclusive
     * of 1 counts as bound.
     */
    private fun dealExclusiveView(rootView: View, exclusiveData: ExclusiveData) {
        val tv3 = rootView.findViewById<TextView>(R.id.main_my_doctor_operate)
        tv3.background = ShapeBuilder().apply {
            corner(20f)
            stroke("#999999", 1f)
        }.build()

        if (exclusiveData.existExclusive == 1) {
            rootView.findViewById<Group>(R.id.main_doctor_bind)
                .setVisibility(View.VISIBLE)
            val therapistInfo = exclusiveData.therapistInfo
            val imageView = rootView.findViewById<ImageView>(R.id.main_my_doctor_photo)
            imageView.loadCircle(therapistInfo.avatar)
            val number = rootView.findViewById<TextView>(R.id.main_my_doctor_number)
            // The unread badge is hidden at zero. For example, msgNum 3 shows the text "3".
            number.setVisibility(if (therapistInfo.msgNum == 0) View.GONE else View.VISIBLE)
            number.setText(therapistInfo.msgNum.toString())
            rootView.findViewById<TextView>(R.id.main_my_doctor_name)
                .setText(therapistInfo.name)
            rootView.findViewById<TextView>(R.id.main_my_doctor_type)
                .setText(therapistInfo.hospital)
            tv3.text = "去咨询"
            tv3.setOnClickListener {
                // Opens a chat with the therapist's IM id.
                ImUtils.gotoChat(therapistInfo.imId)
            }
        } else {
            rootView.findViewById<TextView>(R.id.main_my_doctor_unbind)
                .setVisibility(View.VISIBLE)

            tv3.text = "扫一扫"
            // The scan result comes back through the launcher callback registered in onCreate.
            tv3.setOnClickListener {
                val intent = Intent(requireActivity(), CaptureActivity::class.java)
                val config = ZxingConfig()
                config.isShowbottomLayout = true //是否显示底部功能按钮
                config.isPlayBeep = true //是否播放提示音
                config.isShake = true //是否震动
                config.isShowAlbum = true //是否显示相册
                config.isShowFlashLight = false //是否显示闪光灯
                intent.putExtra("zxingConfig", config)
                // If the launcher was never registered, the safe call does nothing.
                result?.launch(intent)
            }
        }
    }

    /**
     * Appends the fetched course suggestions after the header already added in initView. Nothing
     * is appended if the request does not reach dealData.
     */
    private fun addCourseSuggest(courseRV: RecyclerView) {
        get("xnTrainCourse/getCourseSuggestList").execute(object : SimpleCallbackAdaptor<List<CourseSuggest>>(activity) {
            override fun dealData(data: List<CourseSuggest>) {
                courseRV.addModels(data)
            }

            override fun getMyType(): Type {
                return object : TypeToken<List<CourseSuggest>>() {}.type
            }
        })
    }


    /**
     * Unlike the course list, the plan adapter is only created once data arrives, so its header is
     * attached in loadPlain.
     */
    private fun addPlainSuggest(plainRV: RecyclerView) {
        get("xnTrainPlan/getPlanSuggestList").execute(object : SimpleCallbackAdaptor<List<PlanSuggest>>(activity) {
            override fun dealData(data: List<PlanSuggest>) {
                loadPlain(plainRV, data)
            }

            override fun getMyType(): Type {
                return object : TypeToken<List<PlanSuggest>>() {}.type
            }
        })
    }


    /**
     * Sets up the plan adapter with the fetched list as its models. The title row gets its own
     * texts and a more button that opens all plans.
     */
    private fun loadPlain(
        plainRV: RecyclerView,
        data: List<PlanSuggest>
    ) {
        plainRV.linear().setup {
            addType<Header> { R.layout.item_main_title }
            addType<PlanSuggest> { R.layout.item_plain }
            onBind {
                when (itemViewType) {
                    R.layout.item_main_title -> {
                        val tv1 = findView<TextView>(R.id.main_tile_name)
                        tv1.text = "训练计划"
                        val tv2 = findView<TextView>(R.id.main_tile_more)
                        tv2.text = "更多计划"
                        tv2.setOnClickListener {
                            startAct(null, PlainAllActivity::class.java)
                        }
                    }
                    R.layout.item_plain -> {
                        val planSuggest: PlanSuggest = getModel<PlanSuggest>()
                        val root = findView<ConstraintLayout>(R.id.train_root_view)
                        root.setOnClickListener {
                            // Each row opens that plan's details by its id.
                            PlainDetailsActivity.startActByPlainDetail(
                                activity,
                                planSuggest.id
                            )
                        }
                        findView<TextView>(R.id.main_plain_tv1).text = planSuggest.planName
                        // The subtitle joins level, course count and follower count. For example,
                        // courseCount 5 and followUserCount 120 give "…·5节课·120人跟练".
                        findView<TextView>(R.id.main_plain_tv2).text =
                            "${planSuggest.levelStr}·${planSuggest.courseCount}节课·${planSuggest.followUserCount}人跟练"
                        val imageView = findView<ImageView>(R.id.main_plain_bg)
                        imageView.load(planSuggest.imageUrl)
                    }
                }
            }
        }.models = data
        //header
        plainRV.bindingAdapter.addHeader(Header())
    }

    /**
     * Called on every bind of a course suggestion row, and a recycled holder keeps its old nested
     * list.
     */
    private fun initChildren(holder: BindingAdapter.BindingViewHolder, courseList: List<Course>) {
        val childRV = holder.findView<RecyclerView>(R.id.main_course_rv)
        // Clears existing decorations first, so rebinding a recycled row does not stack another
        // divider each time.
        while (childRV.itemDecorationCount > 0) childRV.removeItemDecorationAt(0)
        // The 8 dp gap is drawn only between items, with no gap before the first card or after the
        // last.
        childRV.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(8, true)
            startVisible = false
            endVisible = false
        }.setup {
            addType<Course> { R.layout.item_main_course_children }
            onBind {
                val model = getModel<Course>()
                // The activity null check prevents opening details after the fragment has been
                // detached.
                findView<ConstraintLayout>(R.id.content).setOnClickListener {
                    activity?.let { it1 ->
                        CourseDetailsActivity.startActByCourseDetails(
                            it1,
                            model.id
                        )
                    }
                }
                val imageView = findView<ImageFilterView>(R.id.main_course_bg)
                imageView.load(model.homeImageUrl)
                findView<TextView>(R.id.main_course_tv1).text = model.courseName
                findView<TextView>(R.id.main_course_tv2).text =
                    "${model.followUserCount}人跟练"
                // lengthTime is shown with a minutes suffix, so 15 reads as "15分钟".
                findView<TextView>(R.id.main_course_tv3).text = "${model.lengthTime}分钟"
            }
        }.models = courseList
    }

    /**
     * Binds the course list's header with its title and a more button that opens all courses.
     */
    private fun initTitle(holder: BindingAdapter.BindingViewHolder) {
        val tv1 = holder.findView<TextView>(R.id.main_tile_name)
        tv1.text = "系列课程"
        val tv2 = holder.findView<TextView>(R.id.main_tile_more)
        tv2.text = "更多课程"
        tv2.setOnClickListener {
            startAct(null, CourseAllActivity::class.java)
        }
    }

    /**
     * A marker model with no data. Its class alone selects the title layout in both lists.
     */
    class Header
}
