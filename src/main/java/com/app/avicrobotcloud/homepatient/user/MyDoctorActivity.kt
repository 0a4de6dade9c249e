/*
 * Shows the patient's therapists in a paged list and lets the patient pick one as exclusive. The
 * list loads from patient/findTherapistList, ten records per page, through a PageRefreshLayout.
 * Each row is bound by a BRV setup that reads three pieces of activity state: isSelectModel,
 * selectId and exclusivePos. The first tap on the right title button turns on selection mode, and
 * a later tap posts selectId to patient/setExclusive and closes the screen on success. The first
 * page also seeds selectId from the record already flagged exclusive, so the current choice starts
 * out ticked.
 */
package com.app.avicrobotcloud.homepatient.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.BaseViewUtil
import com.app.avicrobotcloud.homepatient.util.toast
import com.app.avicrobotcloud.im.ImUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MyDoctorActivity : BaseActivity() {

    private lateinit var userRV: RecyclerView

    lateinit var page: PageRefreshLayout

    /**
     * When true, every row shows its selection marker; only the first tap on the right title
     * button sets it, and nothing sets it back to false.
     */
    var isSelectModel = false

    /**
     * Model position of the first non-exclusive row that dealTitle binds; it stays -1 until then.
     */
    private var exclusivePos = -1

    /**
     * rid of the therapist to submit as exclusive; it stays -1 until the first page contains an
     * exclusive record or the user taps a row.
     */
    var selectId = -1

    companion object {
        /**
         * Does nothing when the activity is null.
         */
        fun startActByMyDoctor(activity: FragmentActivity?) {
            if (activity != null) {
                val intent = Intent(activity, MyDoctorActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_rv)

        initView()
    }

    private fun initView() {

        //返回键监听
        val view = findViewById<CustomTitleView>(R.id.user_back)
        view.setContent("我的康复师",
                right = "管理",
                customClick = object : SimpleCustomClick() {
                    override fun onClickBack() {
                        finish()
                    }

                    // The label doubles as the mode flag: the first tap swaps it and enables
                    // selection, and every later tap submits, since nothing changes the label
                    // back.
                    override fun onClickRight() {
                        if (view.getRightTv().text == "管理") {
                            view.getRightTv().text = "完成"
                            isSelectModel = true
                            // Rebinding all rows makes onBind show the selection markers.
                            userRV.adapter?.notifyDataSetChanged()
                        } else { //设置专属
                            settingDoctor()
                        }
                    }
                })

        userRV = findViewById(R.id.user_rv)
        //创建BRV列表布局后返回当前 RefreshLayout
        page = userRV.pageCreate()
        //初始化上拉加载更多监听器
        page.onLoadMore {
            // index is the page number kept by PageRefreshLayout; load-more and refresh both pass
            // it straight to the request.
            loadMyDoctor(index)
        }
        //初始化下拉刷新监听器
        page.onRefresh {
            loadMyDoctor(index)
        }.autoRefresh() //自动加载数据

        // startIndex is set through the class, so it applies to every PageRefreshLayout;
        // loadMyDoctor treats index 1 as the first page when it seeds selectId.
        PageRefreshLayout.startIndex = 1

        //初始化页面BRV的一些运营
        userRV.linear().setup {
            addType<UserRecord> { R.layout.item_my_doctor }
            onBind {
                val model = getModel<UserRecord>()


                val tv = findView<TextView>(R.id.user_doctor_operate)
                tv.text = "私信"
                tv.setOnClickListener {
                    model.timId?.let { it1 -> ImUtils.gotoChat(it1) }
                }
                val shapeBuilder = ShapeBuilder().solid(R.color.color_6cced1).corner(20f)
                tv.background = shapeBuilder.build()

                findView<ImageFilterView>(R.id.user_doctor_iv).loadCircle(model.avatar)
                findView<TextView>(R.id.user_doctor_tv_1).text = model.rname
                findView<TextView>(R.id.user_doctor_tv_2).text = model.hospital + " " + model.titleName
                dealTitle(this, model)

                val tv2 = findView<TextView>(R.id.user_doctor_select)
                if (isSelectModel) {
                    tv2.visibility = View.VISIBLE
                    // Only the row whose rid equals selectId gets the ticked icon, so at most one
                    // row looks selected.
                    val draw = if (selectId == model.rid) {
                        R.drawable.icon_select
                    } else {
                        R.drawable.icon_select_no
                    }
                    BaseViewUtil.setCompoundDrawables(tv2, this@MyDoctorActivity, draw)
                    tv2.setOnClickListener {
                        selectId = model.rid
                        // Rebinds all rows so the previously ticked row loses its icon.
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    tv2.visibility = View.GONE
                }
            }
        }.models = arrayListOf()
    }

    /**
     * Sends whatever selectId holds, including -1, and closes the screen once the request
     * succeeds.
     */
    private fun settingDoctor() {
        textBody("patient/setExclusive")
                .json(BaseNetUtil.toRequestParam(
                        "userId" to selectId
                ))
                .execute(object : ActCallbackAdaptor<String>(this) {
                    override fun dealData(data: String) {
                        finish()
                    }

                    override fun getMyType(): Type {
                        return object : TypeToken<String>() {}.type
                    }
                })
    }

    /**
     * Draws the section header for a row. Exclusive rows always show the exclusive header and
     * line3. Among the other rows, the first one bound fixes exclusivePos. That row and any row at
     * a smaller position show the therapist header and line1, and rows after it hide both. For
     * example, with exclusivePos 1, the row at position 3 shows no header.
     */
    internal fun dealTitle(holder: BindingAdapter.BindingViewHolder, model: UserRecord) {
        val tv = holder.findView<TextView>(R.id.user_doctor_title)
        if (model.exclusive == 1) {
            tv.text = "专属治疗师"
            tv.visibility = View.VISIBLE
            val shapeBuilder = ShapeBuilder().gradient(0, "#116CCED1", "#ffffff")
            tv.background = shapeBuilder.build()
            BaseViewUtil.setCompoundDrawables(tv, this, R.drawable.icon_exclusive)
            holder.findView<TextView>(R.id.line3).visibility = View.VISIBLE
        } else {
            holder.findView<TextView>(R.id.line3).visibility = View.GONE
            if (exclusivePos == -1) {
                exclusivePos = holder.modelPosition
            }
            if (holder.modelPosition > exclusivePos) {
                tv.visibility = View.GONE
                holder.findView<TextView>(R.id.line1).visibility = View.GONE
            } else {
                tv.text = "康复师"
                tv.visibility = View.VISIBLE
                val shapeBuilder = ShapeBuilder().gradient(0, "#116CCED1", "#ffffff")
                tv.background = shapeBuilder.build()
                BaseViewUtil.setCompoundDrawables(tv, this, R.drawable.icon_exclusive_no)
                holder.findView<TextView>(R.id.line1).visibility = View.VISIBLE
            }
        }
    }

    private fun loadMyDoctor(index: Int) {
        // Requests page index with ten records per page and state 1.
        post("patient/findTherapistList").param("current", index.toString()).param("size", "10").param("state", "1")
                .execute(object : SimpleCallbackAdaptor<UserList>(this) {
                    override fun dealData(data: UserList) {
                        // On the first page the last record with exclusive == 1 wins, so each
                        // refresh seeds the selection again from the server data.
                        if (index == 1) {
                            for (item in data.records) {
                                if (item.exclusive == 1) {
                                    selectId = item.rid
                                }
                            }
                        }
                        // The lambda reports whether more pages may exist. A full page of 10
                        // allows another load, so a final page of exactly 10 is followed by one
                        // more request.
                        page.addData(data.records) {
                            data.records.size >= 10
                        }
                    }

                    override fun dealError(msg: String?) {
                        super.dealError(msg)
                        if (msg != null) {
                            this@MyDoctorActivity.toast(msg)
                        }
                        // After a failed load, the page is told to finish so the user can retry.
                        page.finish(false)
                    }

                    // Gives the callback adaptor the full UserList type, which the generic
                    // parameter alone does not carry at runtime because of type erasure.
                    override fun getMyType(): Type {
                        return object : TypeToken<UserList>() {}.type
                    }
                })
    }
}
