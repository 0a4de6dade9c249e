/*
 * Shows the patient's reward balance and a list of reward tasks, all loaded from the
 * patient/reward/income endpoint. onCreate creates a GotoActivityUtil whose registered block calls
 * initData, then runs initView. initView styles the buttons and wires them to the detail,
 * exchange, shop, course and rehabilitator screens and to the registration-reward claim. It then
 * caches the group and registerNumber views and calls initData. initData fills in the balance,
 * shows or hides the new-user registration block, and numbers the enabled tasks with taskMap in a
 * fixed check order.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.course.CourseAllActivity
import com.app.avicrobotcloud.homepatient.user.RehabilitatorActivity
import com.app.avicrobotcloud.homepatient.util.GotoActivityUtil
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.app.avicrobotcloud.homepatient.util.startAct
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * description:我的松鼠康复金
 */
class MyIntegralActivity : BaseActivity() {

    /**
     * 任务序号对应的中文数字
     */
     val taskMap = mutableMapOf(
        Pair(1,"一"),
        Pair(2,"二"),
        Pair(3,"三")
    )

    /**
     * 邀请用户注册金额
     */
    lateinit var registerNumber: TextView

    /**
     * 控制动态的布局进行隐藏和展示
     */
    lateinit var group: Group


    /** 跳转至新的页面--》 进行数据的跳转  */
    private lateinit var gotoActivityUtil: GotoActivityUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_integral)
        // The block given to register calls initData, so each time GotoActivityUtil invokes it the
        // balance and tasks are fetched again. The same instance is later used by gotoAct and
        // ShoppingActivity.gotoShop to launch screens.
        gotoActivityUtil = GotoActivityUtil.install(this).apply {
            register {
                initData()
            }
        }
        initView()
    }

    private fun initView() {
        // The back arrow closes the screen through clickCloseAct; the right action has no effect.
        findViewById<CustomTitleView>(R.id.integral_title).setContent("我的松鼠康复金", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                this@MyIntegralActivity.clickCloseAct()
            }

            override fun onClickRight() {

            }
        })
        findViewById<TextView>(R.id.integral_breakdown).setOnClickListener {
            this.startAct(cls = IntegralDetailActivity::class.java)
        }
        findViewById<TextView>(R.id.integral_exchange).setOnClickListener {
            this.startAct(cls = ExchangeRecordActivity::class.java)
        }
        // apply returns the TextView itself, so the chained setOnClickListener attaches to the
        // same view whose rounded filled background was just set.
        findViewById<TextView>(R.id.integral_text_2).apply {
                    background = ShapeBuilder().apply {
                        corner(20f)
                        solid(R.color.color_6cced1)
                    }.build()
                }
                .setOnClickListener {
                    // Hands over gotoActivityUtil so the shop is launched through the same utility
                    // that holds the initData callback.
                    ShoppingActivity.gotoShop(this, gotoActivityUtil)
                }

        findViewById<TextView>(R.id.integral_text_receive).apply{
            background =     ShapeBuilder().apply {
                corner(20f)
                stroke(color = R.color.color_6cced1, width = 1f)
            }.build()
        }
       .setOnClickListener {
                    // Claims the new-user registration reward. The Boolean in the response is not
                    // inspected: any successful response calls initData, so the balance and the
                    // registration block are redrawn from fresh data.
                    post("patient/reward/registerReward").execute(
                        object : ActCallbackAdaptor<Boolean>(this) {
                            override fun getMyType(): Type {
                                return object :
                                    TypeToken<Boolean>() {}.type
                            }

                            override fun dealData(data: Boolean) {
                                super.dealData(data)
                                initData()
                            }


                        }
                    )
                }

        //跳转训练界面
        findViewById<TextView>(R.id.integral_text_train_1).apply {
                    background = ShapeBuilder().apply {
                        corner(20f)
                        stroke(color = R.color.color_6cced1, width = 1f)
                    }.build()
                }
                .setOnClickListener {
                // Both training buttons open the full course list; the empty block adds no extras
                // to the launch intent.
                gotoActivityUtil.gotoAct(this, CourseAllActivity::class.java){
                }
                }
        //跳转训练界面
        findViewById<TextView>(R.id.integral_text_train_2).apply {
            background = ShapeBuilder().apply {
                corner(20f)
                stroke(color = R.color.color_6cced1, width = 1f)
            }.build()
        }
            .setOnClickListener {
                gotoActivityUtil.gotoAct(this, CourseAllActivity::class.java){}
            }

        //跳转康复师界面
        findViewById<TextView>(R.id.integral_text_train_3).apply {
            background = ShapeBuilder().apply {
                corner(20f)
                stroke(color = R.color.color_6cced1, width = 1f)
            }.build()
        }
            .setOnClickListener {
                // Opens RehabilitatorActivity through the same utility, with no extras.
                gotoActivityUtil.gotoAct(this, RehabilitatorActivity::class.java){}

            }

        // The three state labels get the same outlined shape here. Whether each one is visible is
        // decided later in initData from that task's own flag.
        findViewById<TextView>(R.id.integral_iv_state_3).apply{
            background =ShapeBuilder().apply {
                corner(20f)
                stroke(color = R.color.color_6cced1, width = 1f)
            }.build()
        }

        findViewById<TextView>(R.id.integral_iv_state_2).apply{
            background =ShapeBuilder().apply {
                corner(20f)
                stroke(color = R.color.color_6cced1, width = 1f)
            }.build()
        }

        findViewById<TextView>(R.id.integral_iv_state_1).apply{
            background =ShapeBuilder().apply {
                corner(20f)
                stroke(color = R.color.color_6cced1, width = 1f)
            }.build()
        }
        // Both lateinit fields are written by initData's callback, so they must be assigned before
        // the initData call below or they throw UninitializedPropertyAccessException.
        group = findViewById(R.id.integral_group_1)
        registerNumber = findViewById(R.id.integral_text_4)
        initData()
    }
     /**
      * Called from initView, from the registration-reward callback and from the GotoActivityUtil
      * register block. Each call sends a new request and rewrites every field from the response,
      * so repeated calls leave no stale state.
      */
     fun initData() {
        post("patient/reward/income").execute(object : ActCallbackAdaptor<IntegralInfo>(this) {
            override fun getMyType(): Type {
                return object : TypeToken<IntegralInfo>() {}.type
            }

            override fun dealData(data: IntegralInfo) {
                super.dealData(data)

                findViewById<TextView>(R.id.integral_money).text = data.balance.toString()

                // The registration block is hidden when activityFirstRegisFlag is "0". Otherwise
                // it is hidden only when firstRegisRewardFlag is "1", and the amount text is
                // refreshed either way.
                if (data.activityFirstRegisFlag == "0"){
                    group.visibility = View.GONE

                }else{
                    group.visibility =if(data.firstRegisRewardFlag == "1") View.GONE else View.VISIBLE
                    registerNumber.text= "新用户注册有好礼--${data.firstRegisAmount}松鼠康复金"
                }
                // num counts the enabled tasks and doubles as the taskMap key, so numbers follow
                // the check order: activityFollowFlag, then activityTrainFiveFlag, then
                // activityTrainFlag. Example: follow off, train-five on, train on gives train-five
                // "一" and train "二". With three checks num never exceeds 3, so every lookup finds
                // a key.
                var num = 0
                val taskGroup3 = findViewById<Group>(R.id.integral_group_task_3)

                // A null flag is treated like "0": the task row is hidden and does not use up a
                // number.
                if( data.activityFollowFlag ==null || data.activityFollowFlag  == "0"){
                    taskGroup3.visibility = View.GONE
                }else{
                    taskGroup3.visibility = View.VISIBLE
                    num+=1
                findViewById<TextView>(R.id.integral_task_3).text = " 任务${taskMap[num]}："
                    // The state label shows only when taskFollowFlag is exactly "1"; any other
                    // value, including null, hides it.
                    findViewById<TextView>(R.id.integral_iv_state_3).visibility = if(data.taskFollowFlag =="1") View.VISIBLE else View.GONE
                }


                val taskGroup2 = findViewById<Group>(R.id.integral_group_task_2)

                if( data.activityTrainFiveFlag ==null || data.activityTrainFiveFlag  == "0"){
                    taskGroup2.visibility = View.GONE
                }else{
                    taskGroup2.visibility = View.VISIBLE
                    num+=1
                  findViewById<TextView>(R.id.integral_task_2).text = " 任务${taskMap[num]}："
                    // Same rule as above, applied to taskTrainFiveFlag.
                    findViewById<TextView>(R.id.integral_iv_state_2).visibility = if(data.taskTrainFiveFlag =="1") View.VISIBLE else View.GONE
                }


                val taskGroup1 = findViewById<Group>(R.id.integral_group_task_1)
                if( data.activityTrainFlag ==null || data.activityTrainFlag  == "0"){
                    taskGroup1.visibility = View.GONE
                }else{
                    taskGroup1.visibility = View.VISIBLE
                    num+=1
                 findViewById<TextView>(R.id.integral_task_1).text = " 任务${taskMap[num]}："
                    // Same rule as above, applied to taskTrainFlag.
                    findViewById<TextView>(R.id.integral_iv_state_1).visibility = if(data.taskTrainFlag =="1") View.VISIBLE else View.GONE
                }
                // The task section heading is hidden when no task was enabled, i.e. num stayed 0.
                findViewById<View>(R.id.integral_text_5).visibility  = if (num == 0) View.GONE else View.VISIBLE


            }
        })

    }

    /**
     * Overrides the base theme hook to set the status bar with color_f4f7f7.
     */
    override fun setCustomTheme(){
        StatusBarUtil.setStatusBarMode(
            this,
            true,
            R.color.color_f4f7f7
        )

    }
}
