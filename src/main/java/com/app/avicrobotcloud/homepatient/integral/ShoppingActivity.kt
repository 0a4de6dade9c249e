/*
 * Shows a two-column grid of exchangeable items and lets the user open an item's detail screen or
 * start an exchange. The items are fetched ten per request from xnExchangeItem/findItemList.
 * onCreate sets up the cell binder and a PageRefreshLayout whose refresh and load-more handlers
 * both pass the page index to loadData, then starts the first refresh. An exchange tap first posts
 * the item id to xnExchangeItem/checkItem and opens the address screen only on success; otherwise
 * the error message goes to a balance hint dialog. One gotoActivityUtil is shared with the detail
 * and address screens, and its registered callback clears the list and reloads from page one.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.ActUtil
import com.app.avicrobotcloud.homepatient.util.GotoActivityUtil
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.tools.DoubleUtils
import java.lang.reflect.Type

/**
 * @description: 商城列表
 */
class ShoppingActivity : BaseActivity() {

    private lateinit var shopRV: RecyclerView

    lateinit var page: PageRefreshLayout

    lateinit var gotoActivityUtil: GotoActivityUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping)
        // The util is installed and its reload callback registered before any cell can be bound,
        // so every navigation below passes an already configured util.
        gotoActivityUtil = GotoActivityUtil.install(this)
        gotoActivityUtil.register { loadData(1, true) }

        val title = findViewById<CustomTitleView>(R.id.integral_title)
        title.setContent("兑换商城", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                clickCloseAct()
            }
        })

        shopRV = findViewById(R.id.shop_rv)
        // Each cell binds from an ExchangeItem, and the list starts empty so the adapter exists
        // before the first page arrives.
        shopRV.grid(2).setup {
            addType<ExchangeItem>(R.layout.item_shopping)
            onBind {
                val model = getModel<ExchangeItem>()
                val shopSubmit = findView<TextView>(R.id.shop_item_exchange)
                // A new rounded, one-unit stroked background is built on every bind rather than
                // shared between cells.
                val shopBg = ShapeBuilder().corner(20f).stroke(R.color.color_6cced1, 1f).build()
                shopSubmit.background = shopBg
                shopSubmit.setOnClickListener {
                    //兑换
                    exchange(model.itemId)
                }

                val rootView = findView<View>(R.id.root_view)
                rootView.setOnClickListener {
                    ShopDetailActivity.gotoShopDetail(
                        this@ShoppingActivity,
                        gotoActivityUtil,
                        model.itemId
                    )
                }
                val ivIcon = findView<ImageView>(R.id.shop_item_iv)
                val icon = model.backImageUrl
                // The image request is enqueued asynchronously and targets this cell's ImageView
                // with the item's backImageUrl.
                Coil.imageLoader(ivIcon.context).enqueue(
                    ImageRequest.Builder(ivIcon.context).data(icon).target(ivIcon).build()
                )
                val ivName = findView<TextView>(R.id.shop_item_name)
                ivName.text = model.itemName
                val ivNumber = findView<TextView>(R.id.shop_item_number)
                ivNumber.text = "${model.price}"
            }
        }.setModels(mutableListOf())
        // page must be assigned here before any loadData call, because loadData both resets and
        // fills it.
        page = shopRV.pageCreate()
        page.onLoadMore {
            loadData(it.index)
        }
        // autoRefresh starts the initial load through this handler, so onCreate makes no separate
        // first request.
        page.onRefresh {
            loadData(it.index)
        }.autoRefresh()
    }

    override fun onBackPressed() {
        closeAct(this) {}
        super.onBackPressed()
    }

    fun exchange(itemId: Int) {
        // A tap arriving too soon after the previous one returns without sending another check
        // request.
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        textBody("xnExchangeItem/checkItem")
            .json(BaseNetUtil.toRequestParam("id" to itemId))
            .execute(object : ActCallbackAdaptor<String>(this) {
                override fun getMyType(): Type {
                    return object : TypeToken<String>() {}.type
                }

                override fun dealData(data: String) {
                    super.dealData(data)
                    ShopAddressActivity.gotoShopAddress(
                        this@ShoppingActivity,
                        gotoActivityUtil,
                        itemId
                    )
                }

                // The base error handler is not called here, so the loading dialog is hidden
                // explicitly before the message is shown in ShopBalanceHintDialog.
                override fun dealError(msg: String?) {
                    hideLoadingDialog()
                    ShopBalanceHintDialog.newInstance(this@ShoppingActivity, msg)
                }
            })
    }

    /**
     * @description: 加载数据
     */
    private fun loadData(index: Int, isClear: Boolean = false) {
        // Only the registered navigation callback passes true: the grid is emptied and the paging
        // index set to 1 before the request, so the results replace the list instead of being
        // appended.
        if (isClear) {
            shopRV.setModels(mutableListOf())
            page.index = 1
        }
        // current carries the requested page index, while size stays fixed at 10 and must match
        // the limit checked in dealData.
        post("xnExchangeItem/findItemList")
            .param("current", index.toString())
            .param("size", "10")
            .execute(object : SimpleCallbackAdaptor<ExchangeList>(this) {
                override fun dealData(data: ExchangeList) {
                    // A page counts as the last one when it holds fewer than ten records. For
                    // example, 10 records keep load-more enabled, while 7 records end it.
                    page.addData(data.records, hasMore = {
                        data.records.size >= 10
                    })
                }

                override fun getMyType(): Type {
                    return object : TypeToken<ExchangeList>() {}.type
                }

                override fun dealError(msg: String?) {
                    super.dealError(msg)
                    msg?.let { toast(it) }
                    // After any failed load, the refresh or load-more state is finished as failed
                    // so the user can pull to retry.
                    page.finish(false)
                }
            })
    }

    override fun setCustomTheme() {
        StatusBarUtil.setStatusBarMode(
            this,
            true,
            R.color.color_f4f7f7
        )
    }

    companion object {
        /**
         * @description: 积分商城
         */
        fun gotoShop(activity: BaseActivity, actUtil: ActUtil) {
            // The screen is opened through the caller's ActUtil, and no extras are added to the
            // launch.
            actUtil.gotoAct(activity, ShoppingActivity::class.java) {}
        }
    }

}
