/*
 * Shows a paged list of system notifications and tells the server that they have been read.
 * onCreate inflates the shared list layout, then initView sets up the title bar, the paging layout
 * and the row binding, and only then does updateMessage post the read-all request. The paging
 * layout calls loadMessage with its current page index on each refresh and load-more, and each
 * reply is appended through page.addData. Rows come in two kinds, chosen by systemMessageType, and
 * both use one item layout whose parts are shown or hidden. A failed load turns pull-to-refresh
 * off.
 */
package com.app.avicrobotcloud.homepatient.main

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.user.Prams
import com.app.avicrobotcloud.homepatient.util.ActUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SystemMessageActivity : BaseActivity() {
    private lateinit var messageRv: RecyclerView
    /**
     * Assigned only in initView. Reading it before onCreate has run throws, because it is
     * lateinit.
     */
    lateinit var page: PageRefreshLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_rv)
        initView()
        // initView must run first, because it creates page. The read-all request runs separately
        // from the list loads, and nothing waits for its answer.
        updateMessage()
    }

    companion object {
        /**
         * A null activity is ignored. Otherwise gotoAct opens this screen with an empty setup
         * lambda.
         */
        fun startToSystemMessage(activity: FragmentActivity?, actUtil: ActUtil) {
            if (activity != null) {
                actUtil.gotoAct(activity, SystemMessageActivity::class.java) {}
            }
        }
    }

    private fun updateMessage() {
        // The body is a Prams holding a one-element list, turned into JSON by Gson.
        textBody("xnfollow/readAllMessage")
            .json(Gson().toJson(Prams(arrayListOf(5))))
            .execute(object : SimpleCallbackAdaptor<Boolean>() {
                override fun getMyType(): Type {
                    // The anonymous TypeToken subclass keeps the generic type at runtime, so the
                    // callback can parse the reply as a Boolean.
                    return object : TypeToken<Boolean>() {}.type
                }

                // Nothing to do once the messages are marked as read
                override fun dealData(data: Boolean) {
                }
            })
    }

    private fun initView() {

        findViewById<CustomTitleView>(R.id.user_back).setContent("系统通知", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                onBackPressed()
            }
        })
        messageRv = findViewById<RecyclerView>(R.id.user_rv)

        // Both handlers pass the layout's own page index. autoRefresh starts the first load, so
        // onCreate needs no direct call to loadMessage.
        page = messageRv.pageCreate()
        page.onLoadMore {
            loadMessage(it.index)
        }
        page.onRefresh {
            loadMessage(it.index)
        }.autoRefresh()

        messageRv.linear().divider {
            setDivider(10, true)
            setStartVisible(false)
            setEndVisible(false)
        }.setup {
            // This is the only registered row type. Every record binds to item_sytem_message.
            addType<SystemRecord>(R.layout.item_sytem_message)
            onBind {
                val data = getModel<SystemRecord>()
                findView<TextView>(R.id.message_system_name).text = data.title
                findView<TextView>(R.id.message_system_time).text = data.sendTime
                val message_system_type_1 = findView<TextView>(R.id.message_system_type_1)
                val message_system_type_2 = findView<View>(R.id.message_system_type_2)
                // Only the values "1" and "0" change visibility. For any other value, both views
                // keep whatever state the recycled row had before.
                if (data.systemMessageType == "1") {
                    message_system_type_2.visibility = View.GONE
                    message_system_type_1.visibility = View.VISIBLE
                    message_system_type_1.text = data.complaintNoticeDesc
                }

                if (data.systemMessageType == "0") {
                    message_system_type_2.visibility = View.VISIBLE
                    message_system_type_1.visibility = View.GONE
                    val name = data.passiveReporterName
                    val desc = data.reportedToDesc
                    // If desc does not contain name, index is -1 and the description is shown
                    // without highlighting.
                    val index = desc.indexOf(name)
                    // Highlight the reported person's name inside the description
                    findView<TextView>(R.id.message_system_type_2_line_1_content).text = if (index < 0) desc else Html.fromHtml(
                        "<font color='#666666'>" + desc.substring(
                            0, index
                        ) + "</font>" + "<font color='#E5970E'>【" + desc.substring(
                            index, index + name.length
                        ) + "】</font>" + "<font color='#666666'>" + desc.substring(
                            index + name.length
                        ) + "</font> "
                    )
                    findView<TextView>(R.id.message_system_type_2_line_2_content).text = data.acceptanceResultsDesc
                }
            }
        }.setModels(ArrayList())
    }

    override fun onBackPressed() {
        // closeAct runs with an empty lambda before super finishes the activity. The title bar's
        // back click also comes through here.
        closeAct(this) {}
        super.onBackPressed()
    }


    private fun loadMessage(index: Int) {
        // "current" is the page index from the paging layout, and "size" is fixed at 10.
        post("xnuserreport/getSystemMessageList")
            .param("current", "$index")
            .param("size", "10")
            .execute(object : SimpleCallbackAdaptor<SystemMessage>(this@SystemMessageActivity) {
                override fun getMyType(): Type {
                    return object : TypeToken<SystemMessage>() {}.type
                }

                override fun dealData(data: SystemMessage) {
                    page.addData(data.records) {
                        // The lambda's result tells the page whether another page may load. It
                        // compares the page size of 10 sent in the request with the number of
                        // records returned, so the two numbers must change together.
                        data.records.size >= 10
                    }
                }

                override fun dealError(msg: String?) {
                    // The base handling runs first. A toast appears only when a message text
                    // exists.
                    super.dealError(msg)
                    if (msg != null) {
                        toast(msg)
                    }
                    // Nothing in this class sets it back to true, so after one failed load
                    // pull-to-refresh stays off for the rest of this activity.
                    page.enableRefresh = false
                }
            })
    }
}
