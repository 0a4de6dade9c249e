/*
 * Shows the patient's follow-along training items as a paged, pull-to-refresh list fetched from
 * the server ten at a time. onCreate builds the list and its pager, then registers a
 * GotoActivityUtil callback that reloads from page one. Each row wires both its check and submit
 * buttons through startActByTrain, and status "3" decides which one is visible. loadFollow posts
 * the page number, decodes a list of TrainListItem and appends it to the pager.
 */
package com.app.avicrobotcloud.homepatient.train

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.getOssVideoSnapshot
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.train.TrainUtil.startActByTrain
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

class MyFollowTrainActivity : BaseActivity() {
    /**
     * Shared by the adapter setup in initView and by loadFollow, which replaces its models on a
     * clearing reload.
     */
    private lateinit var follow:RecyclerView
    lateinit var page: PageRefreshLayout
    /**
     * Passed to startActByTrain for each bound row and holds the reload callback registered in
     * onCreate.
     */
    lateinit var install:GotoActivityUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_follow_train)
        initView()
        install=GotoActivityUtil.install(this)
        // When this callback fires, the list is emptied and reloaded from page one.
        install.register {
            loadFollow(1,true)
        }
    }

    override fun onBackPressed() {
        // closeAct is given a lambda that puts the extra "type"="train" on an intent before the
        // normal back handling runs.
        closeAct(this){ it.putExtra("type","train") }
        super.onBackPressed()
    }

    private fun initView(){
        findViewById<CustomTitleView>(R.id.train_back).setContent("跟练点评", customClick = object:SimpleCustomClick(){
            override fun onClickBack() {
                onBackPressed()
            }
        })
        follow=findViewById(R.id.train_follow_rv)
        follow.linear().divider {
            setDivider(8,true)
            setStartVisible(false)
            setEndVisible(false)
        }.setup {
            addType<TrainListItem>(R.layout.item_train_follow)
            onBind {
                val model=getModel<TrainListItem>()
                findView<ImageFilterView>(R.id.train_iv).load(getOssVideoSnapshot(model.imageUrl))
                val state=model.status

                // Status "3" shows the saved-state label; any other value hides it.
                findView<TextView>(R.id.train_save_state).visibility=if(state=="3") View.VISIBLE else View.GONE
                val check=findView<TextView>(R.id.train_follow_check)
                // Both buttons are wired the same way, so only the visibility set below decides
                // which one the user can press.
                startActByTrain(check,this@MyFollowTrainActivity,model,install)
                val save=findView<TextView>(R.id.train_follow_submit)
                startActByTrain(save,this@MyFollowTrainActivity,model,install)

                if(state=="3"){
                    save.visibility=View.VISIBLE
                    check.visibility=View.GONE
                }else{
                    save.visibility=View.GONE
                    check.visibility=View.VISIBLE
                }
                findView<TextView>(R.id.train_issue_name).text=model.des
                // videoLength is in seconds; show minutes above one minute, raw text if not numeric
                findView<TextView>(R.id.train_issue_time).text=try{
                    val time=model.videoLength.toLong()
                    StringBuilder().apply {
                        // Example: 150 gives 2分钟 because of integer division, while 60 or less
                        // stays in seconds, so 60 gives 60s.
                        if (time>60){
                            append(time/60)
                            append("分钟")
                        }else{
                            append(time)
                            append('s')
                        }
                    }.toString()
                }catch (e:NumberFormatException){
                    model.videoLength
                }
            }
        }.models = mutableListOf()

        // Both the refresh and load-more handlers pass the pager's own current index to
        // loadFollow.
        page=follow.pageCreate()
        page.onLoadMore {
            loadFollow(index)
        }
        page.onRefresh {
            loadFollow(index)
        }.autoRefresh()
        // startIndex is a companion-level setting, shared by every PageRefreshLayout rather than
        // only this one.
        PageRefreshLayout.startIndex = 1
    }

    private fun loadFollow(index: Int, isClear: Boolean = false){
        // A clearing load empties the models and resets the pager index to 1 before the request,
        // so the reply starts a fresh list.
        if(isClear) {follow.models=mutableListOf();page.index=1}
        post("xnfollow/getFollowListByPatient")
            .param("current",index.toString())
            .param("size","10")
            .execute(object:SimpleCallbackAdaptor<List<TrainListItem>>(this){
                // The TypeToken keeps the generic List<TrainListItem> type so the adaptor can
                // decode a JSON array into it.
                override fun getMyType(): Type = object : TypeToken<List<TrainListItem>>() {}.type

                override fun dealData(data: List<TrainListItem>) {
                    // The predicate tells the pager whether more pages exist: a full page of 10
                    // allows loading more, and 9 or fewer ends paging.
                    page.addData(data){data.size>=10}
                }

            })
    }
}
