/*
 * Manages the patient's daily training reminders: it loads them from the server, lets the user
 * add, retime, toggle and delete them in a list, and posts the whole list back on save. A
 * reminder's status is "0" when it is on and "1" when it is off. The master switch and the
 * isEnableCheck field hold shared state that controls the row switches, the status of new
 * reminders and the save check. After the list changes, updateALL refreshes the divider
 * visibility. Only on the first load does it also set the master switch.
 */
package com.app.avicrobotcloud.homepatient.train

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.avicrobotcloud.base.util.get
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.dialog.BaseDateTimeDialog
import com.app.avicrobotcloud.homepatient.jiguang.JiGuangUtil
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TrainRemindActivity : BaseActivity() {

    lateinit var remindRv: RecyclerView
    private lateinit var allSwitch: SwitchMaterial
    /**
     * Mirrors the master switch. When false, rows cannot be switched on, new reminders start off,
     * and saving an empty list is allowed.
     */
    var isEnableCheck = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_train_remind)
        initView()
    }

    private fun initView() {
        val topBack: CustomTitleView = findViewById(R.id.train_back)
        topBack.setContent("训练提醒",
            right = "保存", customClick = object : SimpleCustomClick() { override fun onClickBack() { this@TrainRemindActivity.clickCloseAct() }
                override fun onClickRight() { saveData() }
            })

        val trainRv: RecyclerView = findViewById(R.id.train_rv)
        trainRv.linear().divider {
            setDivider(1, false)
            setColor("#cccccc")
            startVisible = false
            endVisible = false
        }.setup {
            addType<TrainRemind>(R.layout.item_train_remind)
            onBind {
                val model = this.getModel<TrainRemind>()
                val timeView = findView<TextView>(R.id.train_remind_time)
                timeView.text = model.remindTime
                timeView.setOnClickListener {
                    // The position is read when the click happens, not at bind time, because
                    // deletions shift the rows.
                    val position = modelPosition
                    val models = mutable
                    editTime(position, models as ArrayList<TrainRemind>)
                }
                val switch = findView<SwitchMaterial>(R.id.train_remind_switch)
                // The listener is cleared before isChecked is set. Otherwise, on a recycled view,
                // setting the value in code would fire the previous row's listener and overwrite
                // that row's status.
                switch.setOnCheckedChangeListener(null)
                switch.isChecked = model.status == "0"
                // While the master switch is off, any toggle is flipped back to unchecked, so the
                // status stays "1".
                switch.setOnCheckedChangeListener { _, _ ->
                    if (!isEnableCheck) {
                        //当前未使能所有提醒
                        switch.isChecked = false
                    } else {
                        model.status = if (switch.isChecked) "0" else "1"
                    }
                }
                val del = findView<TextView>(R.id.delete)
                del.setOnClickListener {
                    // The removal happens in place, and then updateALL without isInit only
                    // refreshes the dividers.
                    mutable.removeAt(modelPosition)
                    notifyItemRemoved(modelPosition)
                    val models = models as List<TrainRemind>
                    updateALL(models)
                }
            }
        }.models = arrayListOf()
        remindRv = trainRv
        loadData()

        val button: Button = findViewById(R.id.train_add)
        button.setOnClickListener {
            // Caps the list at two reminders before the time dialog is opened.
            if (remindRv.mutable.size >= 2) {
                toast("最多添加两条提醒!")
                return@setOnClickListener
            }
            dealTime("add") {
                // For example, with the master switch off, a reminder added at a chosen time is
                // stored with status "1".
                val remind = TrainRemind(remindTime = it, status = if (isEnableCheck) "0" else "1")
                // contains relies on TrainRemind's equality, so an equal reminder is not added
                // twice.
                remindRv.models?.let { models ->
                    if (!models.contains(remind)) {
                        remindRv.addModels(arrayListOf(remind), true)
                    }
                }
                val models = remindRv.models as List<TrainRemind>
                updateALL(models)
            }
        }

        allSwitch = findViewById(R.id.train_remind_all_switch)
        // The lambda's second argument is the new checked state. Turning the switch on does not
        // re-enable any rows. Turning it off sets every reminder to "1" and reassigns the models,
        // so all rows rebind as unchecked.
        allSwitch.setOnCheckedChangeListener{ _, isNoneCheck ->
            isEnableCheck = isNoneCheck
            if (!isEnableCheck) {
                var noneChecks = arrayListOf<TrainRemind>()
                (remindRv.mutable as ArrayList<TrainRemind>).forEach {
                    it.status = "1"
                    noneChecks.add(it)
                }
                remindRv.models = noneChecks
            }
        }
    }

    /**
     * 保存训练提醒
     */
    private fun saveData() {
        // An empty list is rejected only while the master switch is on.
        if (isEnableCheck) {
            val checkRemind = remindRv.mutable
            if (checkRemind.isEmpty()) {
                toast("请选择时间")
                return
            }
        }
        // The push registration ID is sent together with the full reminder list as one request
        // body.
        val cid = JiGuangUtil.getRegisterID(this)
        val models = remindRv.models as MutableList<TrainRemind>
        val prams = TrainRemindPrams(cid, models)
        textBody("xnpatientremind/addRemindList").json(Gson().toJson(prams))
            .execute(object : ActCallbackAdaptor<Int>(this) {
                override fun dealData(data: Int) {
                    super.dealData(data)
                    // The screen closes only after the server reports success.
                    this@TrainRemindActivity.clickCloseAct()
                }

                override fun getMyType(): Type {
                    return object : TypeToken<Int>() {}.type
                }
            })
    }

    /**
     * 编辑时间
     */
    fun editTime(modelPosition: Int, models: ArrayList<TrainRemind>) {
        // The row position is put into the dialog tag.
        dealTime("edit- $modelPosition") {
            var remind =  models[modelPosition]
            // The match includes the edited row itself. With rows 08:00 and 20:00, picking 20:00
            // or 08:00 for row 0 leaves the list unchanged.
            val checksIds = models.filter { model -> model.remindTime == it }
            if (checksIds.isEmpty()) {
                remind.remindTime = it
                models.removeAt(modelPosition)
                models.add(modelPosition, remind)
                // Reassigning the models makes the list rebind and show the new time.
                remindRv.models = models
            }
        }
    }

    /**
     * Opens the date-time dialog and passes the selected time string to callBack.
     */
    private fun dealTime(tag: String, callBack : (String) -> Unit) {
        BaseDateTimeDialog(BaseDateTimeDialog.DialogDateData("每天", 1)).setClick(object : BaseDateTimeDialog.SelectClick {
            override fun onSelect(time: String) {
                callBack.invoke(time)
            }

        }).showDialog(this@TrainRemindActivity, tag)
    }

    /**
     * 检查全部训练提醒
     */
    fun updateALL(models: List<TrainRemind>, isInit: Boolean = false) {
        // isInit is true only when called from loadData, where the master switch is derived from
        // the data. Statuses ["0","1"] turn it on, while ["1","1"] or an empty list turn it off.
        if (isInit) {
            if (models.isEmpty())  {
                allSwitch.isChecked = false
                isEnableCheck = false
            } else {
                val vaildIds = models.filter { it.status == "0" }
                allSwitch.isChecked = vaildIds.isNotEmpty()
                isEnableCheck = vaildIds.isNotEmpty()
            }
        }
        // Both dividers are hidden while there are no reminders.
        if (models.isEmpty()) {
            findViewById<TextView>(R.id.train_divider_1).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.train_divider_2).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.train_divider_1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.train_divider_2).visibility = View.VISIBLE
        }
    }

    private fun loadData() {
        val exe = get("xnpatientremind/getRemindList")

        exe.execute(object : ActCallbackAdaptor<List<TrainRemind>>(this) {
            override fun dealData(data: List<TrainRemind>) {
                super.dealData(data)
                // The server list is set first and then read back from the adapter, so updateALL
                // sees the adapter's own list.
                remindRv.models = data
                val models = remindRv.models as List<TrainRemind>
                updateALL(models, true)
            }

            override fun getMyType(): Type {
                return object : TypeToken<List<TrainRemind>>() {}.type
            }
        })
    }
}
