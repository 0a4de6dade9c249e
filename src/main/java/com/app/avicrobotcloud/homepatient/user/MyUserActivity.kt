/*
 * Shows the patient's incoming friend requests as a paged list, 10 per page, and lets the patient
 * accept pending ones. On creation, initView builds the list and its refresh layout, which calls
 * loadMyUser to fetch pages from patient/getRelationshipList. updateMessage then marks messages of
 * type 4 as read. Accepting a request posts state "1" to patient/updateXnRelationshipInfo, reports
 * an event through UmUtil, and reloads the list from page 1. userRV and page are set only in
 * initView, so nothing may call loadMyUser before it runs.
 */
package com.app.avicrobotcloud.homepatient.user

import android.os.Bundle
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.loadPhoto
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.ActUtil
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.app.avicrobotcloud.um.UmUtil
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MyUserActivity : BaseActivity() {
    companion object {
        /**
         * A null activity returns without navigating, and the trailing block passed to gotoAct is
         * empty.
         */
        fun startToMyUser(activity: FragmentActivity?, actUtil: ActUtil) {
            activity ?: return
            actUtil.gotoAct(activity, MyUserActivity::class.java) {}
        }
    }


    /**
     * Both lateinit fields are assigned in initView, and reading either before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userRV: RecyclerView
    lateinit var page: PageRefreshLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_rv)
        initView()
        updateMessage()
    }

    private fun updateMessage() {
        // Gson serializes this as {"messageTypeList":[4]}, so only messages of type 4 are marked
        // read.
        val param = Prams(arrayListOf(4))
        textBody("xnfollow/readAllMessage").json(Gson().toJson(param))
            .execute(object : SimpleCallbackAdaptor<Boolean>() {
                // The result is ignored, and a failed call leaves the screen unchanged.
                override fun dealData(data: Boolean) {
                }

                override fun getMyType(): Type {
                    return object : TypeToken<Boolean>() {}.type
                }

            })
    }

    override fun onBackPressed() {
        // closeAct runs before super, so its work happens before the activity finishes.
        closeAct(this) {}
        super.onBackPressed()
    }


    private fun initView() {
        findViewById<CustomTitleView>(R.id.user_back).setContent("好友申请",
            customClick = object : SimpleCustomClick() {
                override fun onClickBack() {
                    this@MyUserActivity.onBackPressed()
                }
            })
        userRV = findViewById<RecyclerView>(R.id.user_rv)
        // Refresh and load-more both pass the layout's current index, and autoRefresh starts the
        // first load as soon as the view is built.
        page = userRV.pageCreate().apply {
            onLoadMore {
                loadMyUser(index)
            }
            onRefresh {
                loadMyUser(index)
            }
            autoRefresh()
        }
        userRV.linear().divider {
            setDivider(1, false)
            setColor("#99cccccc")
            setMargin(12, 12, true)
            setStartVisible(false)
            setEndVisible(false)
        }.setup {
            addType<UserRecord>(R.layout.item_user_doctor)
            onBind {
                val data = getModel<UserRecord>()
                val operateTv = findView<TextView>(R.id.user_doctor_operate).apply {
                    // State "0" counts as pending; any other value shows the added label, and
                    // tapping it does nothing.
                    this.text = if (data.state == "0") "通过" else "已添加"
                    setOnClickListener {
                        if (data.state == "0") {
                            addUser(data)
                        }
                    }
                }
                // The rounded background is rebuilt on every bind, not cached per row.
                operateTv.background = ShapeBuilder().apply {
                    solid(R.color.color_6cced1)
                    corner(20f)
                }.build()
                findView<ImageFilterView>(R.id.user_doctor_iv)
                    .loadPhoto(data.avatar)
                findView<TextView>(R.id.user_doctor_tv_1).text = "好友申请"
                findView<TextView>(R.id.user_doctor_tv_2).text =
                    "${data.rname}申请成为你的康复师"
            }
        }.models = arrayListOf()
    }

    /**
     * Only the record's id is sent, with state "1" marking the request accepted.
     */
    fun addUser(rid: UserRecord) {
        textBody("patient/updateXnRelationshipInfo")
            .json(BaseNetUtil.toRequestParam("id" to rid.id, "state" to "1"))
            .execute(object : ActCallbackAdaptor<Boolean>(this) {
                override fun dealData(data: Boolean) {
                    super.dealData(data)
                    //发送友盟
                    UmUtil.addUser(this@MyUserActivity, getMap(rid))
                    // Clearing and restarting at page 1 replaces the stale rows, so the accepted
                    // entry redraws with its new state.
                    loadMyUser(1, true)
                }

                override fun getMyType(): Type {
                    return object : TypeToken<Boolean>() {}.type
                }
            })
    }

    fun getMap(userInfo: UserRecord): Map<String, Any> {
        val map = ArrayMap<String, Any>()
        map["r_id"] = userInfo.rid
        map["r_name"] = userInfo.rname
        // The !! throws if no user is stored, so the event cannot be sent while logged out.
        val user = UserUtil.getUser()!!
        map["p_id"] = user.id
        map["p_name"] = user.nickName
        return map
    }

    /**
     * A call of loadMyUser(1, true) first empties the list and resets page.index to 1, and a call
     * of loadMyUser(3) just requests page 3 and appends to it.
     */
    fun loadMyUser(index: Int, isClear: Boolean = false) {
        if (isClear) {
            userRV.models = arrayListOf()
            page.index = 1
        }
        // The page number goes as "current" and the page size as "size", both as strings.
        post("patient/getRelationshipList").param(
            "current",
            index.toString()
        ).param("size", 10.toString())
            .execute(object : SimpleCallbackAdaptor<UserList>(this) {
                override fun dealData(data: UserList) {
                    page.addData(data.records) {
                        // The block tells the page layout whether another page may be loaded (a
                        // full page), and the 10 must stay equal to the "size" sent above.
                        data.records.size >= 10
                    }
                }

                override fun dealError(msg: String?) {
                    super.dealError(msg)
                    msg?.let { toast(it) }
                    // After a failed load, the page is told to finish so the user can retry.
                    page.finish(false)
                }

                override fun getMyType(): Type {
                    return object : TypeToken<UserList>() {}.type
                }

            })
    }
}
