/*
 * Shows and edits a patient's disease labels as three selectable label grids, then submits them to
 * the server. onCreate fetches the current labels from "patient/getPatientLabel", picks a ViewType
 * from the "type" extra (2 gives the first-time dialog form, anything else the edit form), and
 * then calls initData, setTitle and loadInfo in that order. SimpleViewType keeps the fetched
 * DiseaseInfo object; the grid click handlers change it in place, and saveInfo sends it to
 * "patient/updatePatientLabel" as Gson JSON. The "disease_info" boolean in DataStoreUtils marks
 * the first-time form as shown, and gotoDiseaseInfo reads it to decide whether to open this screen
 * for type 2.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.base.util.get
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.LabelUtils
import com.app.avicrobotcloud.homepatient.dialog.BaseFinishDialog
import com.app.avicrobotcloud.homepatient.util.ActUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DiseaseInfoActivity : BaseActivity() {
    /**
     * Assigned in onCreate before the label request is made; every later call (back press, title,
     * grids, save) goes through this variant object.
     */
    private lateinit var viewType: ViewType
    override fun setCustomTheme() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_eof2f3)
    }

    /**
     * DialogViewType ignores back presses, so that form can only be left by its close icon or by
     * submitting; EditInfoViewType leaves through closeAct.
     */
    override fun onBackPressed() = viewType.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_disease_info)

        // A missing extra defaults to 1, so any value other than 2 selects the edit form.
        val viewType = intent.getIntExtra("type", 1)
        // The local Int named viewType shadows the property, which is why the callback reaches the
        // property through this@DiseaseInfoActivity.
        this.viewType = when (viewType) {
            2 -> DialogViewType(this)
            else -> EditInfoViewType(this)
        }
        get("patient/getPatientLabel").execute(
            object : BaseActivity.ActCallbackAdaptor<DiseaseInfo>(this) {
                override fun getMyType(): Type {
                    return object : TypeToken<DiseaseInfo>() {}.type
                }

                override fun dealData(data: DiseaseInfo) {
                    super.dealData(data)
                    // This compares the captured Int extra, not the ViewType property.
                    if (viewType == 2) {
                        // The first-time form is marked as shown; close it when labels already exist
                        val hasInfo = data.diseaseList != null && data.positionList != null
                        // The flag is saved before the check, so it is set whether the screen
                        // closes here or goes on to show the form.
                        DataStoreUtils.saveSyncBooleanData("disease_info", true)
                        if (hasInfo) {
                            finish()
                            return
                        }
                    }
                    // initData must come first: it fills diseaseInfoData, which is lateinit, and
                    // loadInfo's text field and grid binders read it.
                    this@DiseaseInfoActivity.viewType.initData(data)
                    this@DiseaseInfoActivity.viewType.setTitle()
                    this@DiseaseInfoActivity.viewType.loadInfo()
                }
            }
        )
    }


    /**
     * First-time form: a close icon, a visible nickname field, a "submit" button, and a finish
     * dialog after a successful save.
     */
    internal class DialogViewType(activity: DiseaseInfoActivity) : SimpleViewType(activity) {

        override fun setTitle() {
            activity.findViewById<ImageFilterView>(R.id.custom_iv_back).run {
                load(R.drawable.ic_close)
                setOnClickListener {
                    // Closing without submitting also sets the flag, so a later gotoDiseaseInfo
                    // with type 2 runs its callback instead of reopening this form.
                    DataStoreUtils.saveSyncBooleanData("disease_info", true)
                    activity.finish()
                }
            }
            activity.findViewById<TextView>(R.id.custom_tv_content).text = "填写基本信息"
            activity.findViewById<TextView>(R.id.custom_tv_1).visibility = View.VISIBLE
        }

        override fun loadInfo() {
            activity.findViewById<Group>(R.id.disease_name_ll).visibility = View.VISIBLE
            activity.findViewById<EditText>(R.id.disease_name).run {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                    ) {
                    }

                    // Writes the trimmed text back on every edit; the listener is attached before
                    // setText, so the initial value also passes through here.
                    override fun afterTextChanged(editable: Editable?) {
                        diseaseInfoData.nickName = editable?.trim().toString()
                    }
                })
                setText(diseaseInfoData.nickName)
            }
            // The shared grids are built after the nickname field is wired.
            super.loadInfo()
            activity.findViewById<Button>(R.id.disease_save).run {
                text = "提交"
                setOnClickListener {
                    // saveInfo runs this block only after the server responds through dealData; a
                    // failed validation returns before any request is made.
                    saveInfo(activity) {
                        DataStoreUtils.saveSyncBooleanData("disease_info", true)
                        dealFinish()
                    }
                }
            }
        }

        /**
         * The dialog's callback sets RESULT_OK and then finishes, so the caller sees the result
         * only once the dialog has fired it.
         */
        override fun dealFinish() {
            BaseFinishDialog.newInstance(activity) {
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
        }

        /**
         * Left empty on purpose, so the system back action does nothing while this form is shown.
         */
        override fun onBackPressed() {

        }
    }


    /**
     * Edit form for existing info: back arrow, nickname field hidden, and a "confirm changes"
     * button that leaves the screen after a successful save.
     */
    internal class EditInfoViewType(activity: DiseaseInfoActivity) :
        SimpleViewType(activity) {

        override fun setTitle() {
            activity.findViewById<ImageFilterView>(R.id.custom_iv_back).run {
                load(com.app.avicrobotcloud.base.R.drawable.custom_back)
                setOnClickListener {
                    // Calls this variant's onBackPressed, so the arrow and the system back key
                    // take the same closeAct path.
                    onBackPressed()
                }
            }
            activity.findViewById<TextView>(R.id.custom_tv_content).text = "疾病信息"
        }

        override fun loadInfo() {
            // The nickname cannot be edited here, but the value loaded from the server is still
            // sent with the rest of the object on save.
            activity.findViewById<Group>(R.id.disease_name_ll).visibility = View.GONE
            super.loadInfo()
            activity.findViewById<Button>(R.id.disease_save).run {
                text = "确认修改"
                setOnClickListener {
                    saveInfo(activity) {
                        // After a successful update the screen closes through the same path as a
                        // back press.
                        onBackPressed()
                    }
                }
            }
        }


        override fun onBackPressed() {
            closeAct(activity) {}
        }

        override fun dealFinish() {

        }
    }

    /**
     * Holds the shared data and builds the three label grids; subclasses add the title, the
     * nickname field and the save button behaviour.
     */
    internal abstract class SimpleViewType(val activity: DiseaseInfoActivity) : ViewType {

        /**
         * The same object that came from the server: the grid handlers change its lists and stage
         * directly, and saveInfo serializes it whole.
         */
        protected lateinit var diseaseInfoData: DiseaseInfo

        override fun initData(data: DiseaseInfo) {
            // Null lists are swapped for empty ones so the later !! reads and add/remove calls in
            // the binders and in saveInfo cannot fail on null.
            if (data.diseaseList == null) data.diseaseList = ArrayList()
            if (data.positionList == null) data.positionList = ArrayList()
            diseaseInfoData = data
        }

        override fun loadInfo() {
            // Three independent label requests, one per grid; each callback fills only its own
            // RecyclerView, so the order in which they return does not matter.
            LabelUtils.getLabel(
                activity,
                "LB100013000",
                object : LabelUtils.CallBack() {
                    override fun callBackList(list: List<LabelUtils.LabelData>) {
                        loadData(list)
                    }

                    private fun loadData(list: List<LabelUtils.LabelData>) {
                        // Disease labels, two columns, multi-select: a tap toggles the label id in
                        // diseaseList.
                        activity.findViewById<RecyclerView>(R.id.disease_1_rv).grid(2).setup {
                            addType<LabelUtils.LabelData> {
                                R.layout.item_dialog_select_direction
                            }
                            onBind {
                                val item = getModel<LabelUtils.LabelData>()
                                val textView = findView<TextView>(R.id.dialog_tv_name)
                                // This is the same list object held by diseaseInfoData, so the
                                // additions and removals made in the click handler are what gets
                                // saved.
                                val diseaseList = diseaseInfoData.diseaseList!!
                                val isExist = diseaseList.contains(item.id)
                                textView.background = ShapeBuilder().apply {
                                    corner(2f)
                                    solid(if (isExist) R.color.color_6cced1 else R.color.color_e6efef)
                                }.build()
                                textView.setTextColor(Color.parseColor(if (isExist) "#ffffff" else "#000000"))
                                textView.gravity = Gravity.CENTER
                                textView.text = item.xnLabelName
                                textView.setOnClickListener {
                                    if (diseaseList.contains(item.id)) {
                                        diseaseList.remove(item.id)
                                    } else {
                                        diseaseList.add(item.id)
                                    }
                                    // Only the tapped row changes state, so only that row is
                                    // rebound to redraw its colours.
                                    this@setup.notifyItemChanged(modelPosition)
                                }
                            }
                        }.models = list
                    }
                },
                false
            )
            LabelUtils.getLabel(
                activity,
                "LB100011000",
                object : LabelUtils.CallBack() {
                    override fun callBackList(list: List<LabelUtils.LabelData>) {
                        loadData(list)
                    }

                    private fun loadData(list: List<LabelUtils.LabelData>) {
                        // Stage labels, four columns, single-select: a tap stores that label's id
                        // as stage.
                        activity.findViewById<RecyclerView>(R.id.disease_2_rv).grid(4).setup {
                            addType<LabelUtils.LabelData> {
                                R.layout.item_dialog_select_direction
                            }
                            onBind {
                                val item = getModel<LabelUtils.LabelData>()
                                val textView = findView<TextView>(R.id.dialog_tv_name)
                                val isExist = diseaseInfoData.stage == item.id
                                textView.background = ShapeBuilder().apply {
                                    corner(2f)
                                    solid(if (isExist) R.color.color_6cced1 else R.color.color_e6efef)
                                }.build()
                                textView.setTextColor(
                                    Color.parseColor(
                                        if (isExist) "#ffffff" else "#000000"
                                    )
                                )
                                textView.gravity = Gravity.CENTER
                                textView.textSize = 12f
                                textView.text = item.xnLabelName
                                textView.setOnClickListener {
                                    diseaseInfoData.stage = item.id
                                    // The whole list is rebound because the previously selected
                                    // row must lose its highlight too, e.g. moving stage from one
                                    // label to another changes two rows.
                                    this@setup.notifyDataSetChanged()
                                }
                            }
                        }.models = list
                    }
                },
                false
            )
            LabelUtils.getLabel(
                activity,
                "LB100031000",
                object : LabelUtils.CallBack() {
                    override fun callBackList(list: List<LabelUtils.LabelData>) {
                        loadData(list)
                    }

                    private fun loadData(list: List<LabelUtils.LabelData>) {
                        val gridLayoutManager = GridLayoutManager(activity, 4)

                        // Longer label names take two columns
                        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // A name of three characters takes 1 of the 4 spans and a name of
                                // four or more takes 2, so a row fits four short labels or two
                                // long ones.
                                return if (list[position].xnLabelName.length < 4) {
                                    1
                                } else {
                                    2
                                }
                            }
                        }
                        activity.findViewById<RecyclerView>(R.id.disease_3_rv).run {
                            layoutManager = gridLayoutManager
                            setup {
                                addType<LabelUtils.LabelData> {
                                    R.layout.item_dialog_select_direction
                                }
                                onBind {
                                    val item = getModel<LabelUtils.LabelData>()
                                    val textView = findView<TextView>(R.id.dialog_tv_name)
                                    // Position labels, multi-select, using the same toggle rule as
                                    // the disease grid, applied to positionList.
                                    val positionList = diseaseInfoData.positionList!!
                                    val isExist = positionList.contains(item.id)
                                    textView.background = ShapeBuilder().apply {
                                        corner(2f)
                                        solid(if (isExist) R.color.color_6cced1 else R.color.color_e6efef)
                                    }.build()
                                    textView.setTextColor(Color.parseColor(if (isExist) "#ffffff" else "#000000"))
                                    textView.gravity = Gravity.CENTER
                                    textView.text = item.xnLabelName
                                    textView.setOnClickListener {
                                        if (positionList.contains(item.id)) {
                                            positionList.remove(item.id)
                                        } else {
                                            positionList.add(item.id)
                                        }
                                        this@setup.notifyItemChanged(modelPosition)
                                    }
                                }
                            }.models = list
                        }
                    }
                },
                false
            )
        }

        override fun saveInfo(activity: DiseaseInfoActivity, callBack: (() -> Unit)?) {
            // All three groups are required: at least one position, at least one disease, and a
            // stage other than 0; stage 0 counts as nothing selected, so the request is not sent.
            if (diseaseInfoData.positionList!!.isEmpty() || diseaseInfoData.diseaseList!!.isEmpty() || diseaseInfoData.stage == 0) {
                activity.toast("请选择")
                return
            }
            // The full object is posted, including nickName and any fields that no grid touches.
            textBody("patient/updatePatientLabel").json(Gson().toJson(diseaseInfoData))
                .execute(object : BaseActivity.ActCallbackAdaptor<Boolean>(activity) {
                    override fun dealData(data: Boolean) {
                        super.dealData(data)
                        // callBack runs only from dealData, so the caller's follow-up (finish
                        // dialog or close) happens only after a response that the adaptor passes
                        // on as data.
                        callBack?.invoke()
                    }

                    override fun getMyType(): Type {
                        return object : TypeToken<Boolean>() {}.type
                    }
                })
        }
    }


    /**
     * Call order used by onCreate is initData, setTitle, then loadInfo; saveInfo and dealFinish
     * rely on initData having run.
     */
    interface ViewType {
        fun setTitle()

        fun initData(data: DiseaseInfo)

        fun loadInfo()

        fun saveInfo(activity: DiseaseInfoActivity, callBack: (() -> Unit)?)

        fun onBackPressed()

        fun dealFinish()
    }


    companion object {
        /**
         * For type 2 it either runs callBack immediately or opens the form; for any other type it
         * always opens the form, and callBack is not invoked when the activity is started.
         */
        fun gotoDiseaseInfo(
            activity: FragmentActivity,
            actUtil: ActUtil,
            type: Int = 1,
            callBack: (() -> Unit)? = null
        ) {
            if (type == 2) {
                // Once the flag is true (set by showing, closing or submitting the first-time
                // form), type 2 never opens the screen again and just continues with callBack.
                if (DataStoreUtils.readBooleanData("disease_info")) {
                    callBack?.invoke()
                } else {
                    actUtil.gotoAct(activity, DiseaseInfoActivity::class.java) {
                        it.putExtra("type", type)
                    }
                }
            } else {
                actUtil.gotoAct(activity, DiseaseInfoActivity::class.java) {
                    it.putExtra("type", type)
                }
            }
        }
    }
}
