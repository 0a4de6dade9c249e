/*
 * Shows the patient's exchange records as a paged list with pull-to-refresh and load-more. The
 * refresh and load-more callbacks both call loadData with the layout's current page index.
 * loadData posts to the exchange list endpoint for 10 records per page and appends the result
 * through addData. Each row is bound from an ExchangeShopItem. Its status sets the last label's
 * text and background, and whether a tap opens LogisticsInfoActivity.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ExchangeRecordActivity: BaseActivity() {

    /**
     * Set in dealRv before the first load, because the request callback in loadData reads it to
     * add each page.
     */
    lateinit var page: PageRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_rv)
        findViewById<CustomTitleView>(R.id.user_back).apply {
            setContent("兑换记录", 0, "", object : SimpleCustomClick() {
                override fun onClickBack() {
                    clickCloseAct()
                }
            })
        }
        // Hides the layout's user_diver view, so the spacing between rows comes only from the
        // divider set below.
        findViewById<TextView>(R.id.user_diver).visibility = View.GONE
        dealRv()
    }

    private fun dealRv() {
        findViewById<RecyclerView>(R.id.user_rv).apply {
            page = pageCreate()
            // Refresh and load-more send the same request. The layout keeps the page index, so
            // loadData has no page logic of its own.
            page.onLoadMore {
                loadData(index)
            }
            page.onRefresh {
                loadData(index)
            }.autoRefresh()
            // initial value of the page index
            PageRefreshLayout.startIndex = 1
            linear().divider {
                setColor("#ffffff")
                setDivider(10, true)
            }.setup {
                // Only ExchangeShopItem is registered, so each record must be of that type to bind
                // to a row.
                addType<ExchangeShopItem>(R.layout.item_exchange_record)
                onBind {
                    val model = getModel<ExchangeShopItem>()
                    findView<TextView>(R.id.exchange_record_info_1).text = model.itemName
                    findView<TextView>(R.id.exchange_record_info_2).text =
                        "${model.price}松鼠康复金"
                    findView<TextView>(R.id.exchange_record_info_3).text =
                        "${model.receiveAddress}  ${model.receiveUserName} ${model.receivePhone}"
                    findView<TextView>(R.id.exchange_record_info_4).text =
                        model.createTime.toString()
                    // Status 0 gives the outbound text on a flat fill. Any other value gives the
                    // logistics text on a rounded shape with corner radius 20.
                    val status = model.status
                    findView<TextView>(R.id.exchange_record_info_5).apply {
                        text = if (status == 0) "商品正在出库中，等待寄出" else "物流信息"
                        if (status == 0)
                            setBackgroundColor(Color.parseColor("#84CACC"))
                        else {
                            setBackground(
                                ShapeBuilder().apply {
                                    corner(20f)
                                    solid("#84CACC")
                                }.build()
                            )
                        }
                        // Every row gets a listener, but only status 1 opens LogisticsInfoActivity
                        // with the record's carrier and tracking number. Other values ignore the
                        // tap.
                        setOnClickListener {
                            if (status == 1) {
                                LogisticsInfoActivity.startActByLogisticsInfo(
                                    this@ExchangeRecordActivity,
                                    LogisticsInfo(
                                        model.logisticsCompany,
                                        model.logisticsOrderNo
                                    )
                                )
                            }
                        }
                    }
                }
            }.models = arrayListOf()
        }
    }

    /**
     * index is the layout's page number. Size is fixed at 10 to match the has-more check in
     * dealData, and both params are sent as strings.
     */
    private fun loadData(index: Int) {
        post("/patient/exchange/list")
            .param("current", index.toString())
            .param("size", "10")
            .execute(object : SimpleCallbackAdaptor<ExchangeData>(this@ExchangeRecordActivity) {
                // Gives the adaptor the full type so the response can be parsed into ExchangeData.
                override fun getMyType(): Type = object : TypeToken<ExchangeData>() {}.type

                // For example, a page of 7 records is appended and ends paging, while a page of 10
                // keeps load-more on.
                override fun dealData(data: ExchangeData) {
                    // The lambda is the has-more flag. It is true when the page came back full,
                    // with 10 records.
                    page.addData(data.records) {
                        data.records.size >= 10
                    }
                }
            })
    }


}
