/*
 * Shows the detail page of one exchangeable item and starts its exchange. onCreate reads the item
 * id from the "id" extra and posts it to "xnExchangeItem/findItemDetail". The parsed ShopDetail is
 * stored in shopDetail, and only then does initView fill the banner, texts and content image list
 * and wire the exchange button. The button posts the same id to "xnExchangeItem/checkItem".
 * Success opens ShopAddressActivity through gotoActivityUtil; failure shows ShopBalanceHintDialog
 * with the returned message.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.ActUtil
import com.app.avicrobotcloud.homepatient.util.GotoActivityUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import java.lang.reflect.Type

class ShopDetailActivity : BaseActivity() {
    /**
     * Set in onCreate before any request. The lambda given to register calls this activity's
     * onBackPressed, and the same instance is handed to ShopAddressActivity when an exchange
     * proceeds.
     */
    lateinit var gotoActivityUtil: GotoActivityUtil
    /**
     * Assigned only in the detail callback. Reading it before the first successful load throws
     * UninitializedPropertyAccessException, so initView must not run earlier.
     */
    lateinit var shopDetail: ShopDetail
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_detail)
        findViewById<ImageFilterView>(R.id.shop_detail_back).setOnClickListener {
            finish()
        }
        // -1 is the default returned when the intent carries no "id" extra, so it marks a missing
        // id.
        val id = intent.getIntExtra("id", -1)
        if (id == -1) {
            finish()
        }
        gotoActivityUtil = GotoActivityUtil.install(this)
        gotoActivityUtil.register {
            onBackPressed()
        }
        loadData(id)
    }

    override fun onBackPressed() {
        closeAct(this) {

        }
        super.onBackPressed()
    }

    private fun loadData(id: Int) {
        // The JSON body holds the single pair "id" to id. getMyType tells the callback to parse
        // the response as ShopDetail.
        textBody("xnExchangeItem/findItemDetail")
            .json(
                BaseNetUtil.toRequestParam(
                    "id" to id
                )
            )
            .execute(object : ActCallbackAdaptor<ShopDetail>(this) {
                override fun dealData(data: ShopDetail) {
                    super.dealData(data)
                    shopDetail = data
                    // initView runs here rather than in onCreate because it reads shopDetail,
                    // which exists only from this point on. The id is passed on for the exchange
                    // button.
                    initView(id)
                }

                override fun getMyType(): Type {
                    // The anonymous TypeToken subclass keeps the generic type at runtime so Gson
                    // can build the right class.
                    return object : TypeToken<ShopDetail>() {}.type
                }
            })
    }

    fun initView(id: Int) {
        val banner = findViewById<Banner<String, MyBannerAdapter>>(R.id.shop_detail_banner)
        // The banner pages through detailImageList and observes this activity's lifecycle. Tapping
        // any page turns automatic looping off for the rest of the banner's life.
        banner.setAdapter(MyBannerAdapter(shopDetail.detailImageList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))
            .setOnBannerListener { data, position ->
                banner.isAutoLoop(false)
            }
        findViewById<TextView>(R.id.shop_detail_name).text = shopDetail.itemName
        findViewById<TextView>(R.id.shop_detail_number).text = shopDetail.price.toString()
        // Builds the count label from exchangeCount; for example, 12 gives "已兑换12份".
        findViewById<TextView>(R.id.shop_detail_exchange).text = "已兑换${shopDetail.exchangeCount}份"
        // Lays the list out vertically with one item_shop_content row per string in
        // contentImageList. Coil loads each string into that row's shop_content_iv without
        // blocking the bind.
        findViewById<RecyclerView>(R.id.shop_detail_face).linear().setup {
            addType<String>(R.layout.item_shop_content)
            onBind {
                val findView = findView<ImageView>(R.id.shop_content_iv)
                val loader = Coil.imageLoader(findView.context)
                loader.enqueue(ImageRequest.Builder(findView.context).data(model).target(findView).build())
            }
        }.setModels(shopDetail.contentImageList)
        // Wired only after the details arrive, so no exchange can be started before the page is
        // filled.
        findViewById<Button>(R.id.shop_detail_exchange_btn).setOnClickListener {
            exchange(id)
        }
    }

    private fun exchange(itemId: Int) {
        textBody("xnExchangeItem/checkItem")
            .json(
                BaseNetUtil.toRequestParam(
                    "id" to itemId
                )
            )
            .execute(object : ActCallbackAdaptor<String>(this) {
                // Runs only when checkItem succeeds; only then does the user move on to entering
                // an address for this itemId.
                override fun dealData(data: String) {
                    super.dealData(data)
                    ShopAddressActivity.gotoShopAddress(this@ShopDetailActivity, gotoActivityUtil, itemId)
                }

                override fun dealError(msg: String?) {
                    // Hides the loading dialog here before showing the hint dialog, which receives
                    // the server message as is, even when it is null.
                    hideLoadingDialog()
                    ShopBalanceHintDialog.newInstance(this@ShopDetailActivity, msg)
                }

                override fun getMyType(): Type {
                    return object : TypeToken<String>() {}.type
                }
            })
    }

    /**
     * Each banner page is a full-size ImageView created in code rather than inflated from a
     * layout.
     */
    class MyBannerAdapter(list: List<String>) : BannerAdapter<String, MyBannerAdapter.MyViewHolder>(list) {
        class MyViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {
            var iv: ImageView = view as ImageView
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {

            // parent!! throws a NullPointerException if the banner passes no parent.
            return MyViewHolder(ImageView(parent!!.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // FIT_XY stretches the image to fill the page, so its aspect ratio is not kept.
                scaleType = ImageView.ScaleType.FIT_XY
            })
        }

        override fun onBindView(holder: MyViewHolder, data: String, position: Int, size: Int) {
            val loader = Coil.imageLoader(holder.iv.context)
            loader.enqueue(ImageRequest.Builder(holder.iv.context).data(data).target(holder.iv).build())
        }


    }

    companion object {
        /**
         * The only shown way to open this screen. It puts the "id" extra that onCreate reads and
         * exits on when absent.
         */
        fun gotoShopDetail(activity: BaseActivity, actUtil: ActUtil, id: Int) {
            actUtil.gotoAct(activity, ShopDetailActivity::class.java) {
                it.putExtra("id", id)
            }
        }
    }

}
