/*
 * Shows a paged list of integral changes. initView builds the list and its paging layout, and both
 * refresh and load-more call loadData with the layout's page index. loadData posts
 * patient/reward/incomeDetail and hands each page of IntegralRecord results back to the layout.
 * onBind then turns each record into an icon, a type label, a signed amount and a time. The page
 * field links the request callback to the layout, so it must be assigned before any response
 * arrives.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.BaseViewUtil
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 积分明细
 */
class IntegralDetailActivity : BaseActivity() {
    /**
     * Assigned in initView from the list's pageCreate, then used by loadData's callback to add
     * results.
     */
    lateinit var page: PageRefreshLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integral_detail)
        initView()
    }

    private fun initView() {
        val integralTitle = findViewById<CustomTitleView>(R.id.integral_title)
        integralTitle.setContent("积分明细", 0, "", object : SimpleCustomClick() {
            override fun onClickBack() {
                clickCloseAct()
            }
        })
        var rv = findViewById<RecyclerView>(R.id.integral_rv)
        page = rv.pageCreate()
        // Refresh and load-more both pass the layout's current page index to loadData, so the
        // layout alone decides which page is requested next.
        page.onLoadMore {
            loadData(it.index)
        }
            .onRefresh {
                loadData(it.index)
            }
        // Starts the first load straight away, so the list fills without a user pull.
        page.autoRefresh()
        // 分页起始页码
        PageRefreshLayout.startIndex = 1

        rv.linear().divider {
            setColor("#F4F7F7")
            setDivider(12, true)
            startVisible = true
            endVisible = true
        }.setup {
            // Every model in this list is an IntegralRecord drawn with item_integral_record.
            addType<IntegralRecord> {

                R.layout.item_integral_record
            }

            onBind {
                var data = getModel<IntegralRecord>()
                // amountType codes "0" to "4" each pick their own icon for the first text view;
                // any other code falls back to integral_icon_9.
                BaseViewUtil.setCompoundDrawables(
                    findView(R.id.integral_item_tv_1), this@IntegralDetailActivity,
                    when (data.amountType) {
                        "0"->R.drawable.integral_icon_1
                        "1"->R.drawable.integral_icon_2
                        "2"->R.drawable.integral_icon_3
                        "3"->R.drawable.integral_icon_4
                        "4"->R.drawable.integral_icon_5
                        else->R.drawable.integral_icon_9
                    },

                )
                findView<TextView>(R.id.integral_item_tv_1).text = data.amountTypeStr
                // Only the exact value 转入 gives a plus, and every other sign gives a minus, so an
                // amount of 50 shows as +50 when transferred in and -50 otherwise.
                val amountSign = data.amountSign
                (findView(R.id.integral_item_tv_2) as TextView).text =
                    (if (amountSign == "转入") "+" else "-") + data.amount
                findView<TextView>(R.id.integral_item_tv_3).text = data.createTime
            }
        }.models=arrayListOf()

    }

    //获取积分变动明细列表
    private fun loadData(index: Int) {
        // Asks for one page: current is the page index, and size is fixed at 10, the same figure
        // the more-pages check compares against.
        post("patient/reward/incomeDetail")
            .param("current", index.toString())
            .param("size", "10")
            .execute(object : SimpleCallbackAdaptor<IntegralList>(this) {
                // An anonymous TypeToken subclass keeps the generic type, so the response can be
                // parsed as IntegralList.
                override fun getMyType(): Type = object : TypeToken<IntegralList>() {}.type
                override fun dealData(data: IntegralList) {
                    // Passes this page's records to the paging layout, which adds them to the list
                    // models.
                    page.addData(data.records) {
                        // The trailing lambda decides whether more pages remain, by comparing the
                        // requested page size 10 with the number of records returned.
                        data.records.size >= 10
                    }
                }

            })
    }

    override fun setCustomTheme() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_f4f7f7)
    }
}
