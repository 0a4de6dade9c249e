/*
 * Shows the patient's training-comment messages as a paged list, loaded ten at a time from the
 * server into a RecyclerView wrapped by a PageRefreshLayout. Pull-to-refresh and load-more both
 * request the page number held by the layout, and the first load starts on its own once the view
 * is built. Tapping a row first reports the message to the server and then opens the matching
 * training through gotoActivityUtil. The callback registered on gotoActivityUtil clears the list
 * and reloads it from page one.
 */
package com.app.avicrobotcloud.homepatient.train

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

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
import com.app.avicrobotcloud.homepatient.util.GotoActivityUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class TrainCommentMessageActivity : BaseActivity(){
    companion object{
        /**
         * When fromAct is null the function returns without navigating; the empty block passes no
         * extras.
         */
        fun startToTrainMessage(fromAct: FragmentActivity?,actUtil: ActUtil){
            with(actUtil) {
                gotoAct(fromAct ?: return, TrainCommentMessageActivity::class.java){

                }
            }
        }
    }
    private lateinit var rv:RecyclerView
    /**
     * Its index is the page number sent to the server; a clearing reload resets it to 1.
     */
    lateinit var page: PageRefreshLayout
    /**
     * Assigned in onCreate after initView has run; dealMessage needs it when opening the training
     * screen.
     */
    private lateinit var gotoActivityUtil: GotoActivityUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_rv)
        initView()
        gotoActivityUtil= GotoActivityUtil.install(this)
        gotoActivityUtil.register {
            // Passing true empties the list and resets the page index before the request, so the
            // list is rebuilt from page one.
            loadMyUser(1,true)
        }
    }

    override fun onBackPressed() {
        // closeAct runs with empty parameters before the default back handling finishes the
        // activity.
        closeAct(this, prams = {
        })
        super.onBackPressed()
    }
    private fun initView() {

        val titleView=findViewById<CustomTitleView>(R.id.user_back)
        titleView.setContent("跟练评价反馈",customClick = object :SimpleCustomClick(){
            override fun onClickBack() {
                onBackPressed()
            }
        })
         this.rv=findViewById(R.id.user_rv)
        // Refresh and load-more both pass page.index, which the paging layout advances as pages
        // arrive.
        page = rv.pageCreate()
        page.onLoadMore {
            loadMyUser(index)
        }
        page.onRefresh {
            loadMyUser(index)
        }.autoRefresh()
        rv.linear().divider {
            // Because dp is false, the divider is one pixel thick. It is inset by 12dp on each
            // side, with no line before the first row or after the last.
            setDivider(1, dp = false)
            setColor("#99cccccc")
            setMargin(12,12,dp=true)
            setStartVisible(false)
            setEndVisible(false)
        }.setup {
            addType<TrainCommentList>(R.layout.item_message)
            onBind {
                val itemData=getModel<TrainCommentList>()
                val iv=findView<ImageFilterView>(R.id.message_item_iv)
                iv.loadPhoto(itemData.avatar)
                val nameTv=findView<TextView>(R.id.message_item_name)
                nameTv.text="跟练点评反馈"
                val timeTv=findView<TextView>(R.id.message_item_time)
                timeTv.text=itemData.xnMessageRecordResp.fromCurrentTime
                val contentTv=findView<TextView>(R.id.message_item_content)
                contentTv.text="康复师${itemData.rehabilitationName}已对你点评"
                val unReadCount=findView<TextView>(R.id.message_item_number)
                // readSign "0" means the message has not been read yet
                if (itemData.xnMessageRecordResp.readSign=="0"){
                    // Each unread message shows a fixed badge of 1. INVISIBLE keeps the badge's
                    // space, so rows stay aligned.
                    unReadCount.text="1"
                    unReadCount.visibility= View.VISIBLE
                }else{
                    unReadCount.visibility= View.INVISIBLE
                }
                val content=findView<View>(R.id.content)
                content.setOnClickListener {
                    dealMessage(itemData)
                }

            }

        }.models = arrayListOf()
    }

    private  fun dealMessage(trainComment:TrainCommentList){
        // The training screen opens only from dealData, after this request succeeds. The reply
        // body is parsed but not used.
        textBody("xnfollow/updateSign").json(
            BaseNetUtil.toRequestParam(
                "id" to trainComment.id,
                "messageType" to trainComment.xnMessageRecordResp.type
            )
        ).execute(object :SimpleCallbackAdaptor<XnMessageRecordResp>(){
            override fun getMyType(): Type {
                return object :TypeToken<XnMessageRecordResp>(){}.type
            }

            override fun dealData(data: XnMessageRecordResp) {
                TrainUtil.startActByTrain(null, this@TrainCommentMessageActivity,
                    TrainListItem(trainComment.xnMessageRecordResp.followId,"0"),gotoActivityUtil)
            }
        }
        )
    }
    /**
     * index is the one-based page number. Each request asks for ten rows.
     */
    private  fun loadMyUser(index: Int, isClear: Boolean=false) {
        if (isClear) {
            rv.models=arrayListOf()
            page.index = 1
        }
        post(
            "xnfollow/getMessageFollowListByPatient").param("current", index.toString())
            .param("size","10").execute(object :  SimpleCallbackAdaptor<List<TrainCommentList>>(
            this@TrainCommentMessageActivity
        ) {
            override fun getMyType(): Type {
                return object:  TypeToken<List<TrainCommentList>>() {}.type
            }

            override fun dealData(data: List<TrainCommentList>) {
                // A full page of 10 keeps load-more on, while 7 rows end paging. If the last page
                // has exactly 10 rows, one more request runs and returns nothing.
                page.addData(data) { data.size >= 10 }
            }

        })
    }
}
