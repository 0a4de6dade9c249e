/*
 * Shows the shipment tracking history for an exchange order, opened through
 * startActByLogisticsInfo with a serializable LogisticsInfo extra. onCreate reads that extra,
 * shows the carrier and tracking number, wires the copy button, then builds the timeline list and
 * requests its entries. The response replaces the list models, and an empty result switches
 * stateLayout to its empty view. dealRV assigns stateLayout before loadData sends the request,
 * because the response callback reads stateLayout.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Intent extra key shared by startActByLogisticsInfo, which writes it, and onCreate, which reads
 * it.
 */
private const val ORDER_DATA = "order_data"

class LogisticsInfoActivity : BaseActivity() {

    private lateinit var recyclerView: RecyclerView

    /**
     * Assigned in dealRV before the request starts, so dealData can call showEmpty on it.
     */
    lateinit var stateLayout: StateLayout

    companion object {
        /**
         * With a null activity nothing is launched; the whole LogisticsInfo passed as orderId
         * travels as a Serializable extra.
         */
        fun startActByLogisticsInfo(activity: Activity?, orderId: LogisticsInfo) {
            activity?.apply {
                val intent = Intent(this, LogisticsInfoActivity::class.java)
                intent.putExtra(ORDER_DATA, orderId)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_logistics_info)

        val titleInfo = findViewById<CustomTitleView>(R.id.integral_title)
        titleInfo.setContent("物流信息", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                clickCloseAct()
            }
        })

        // Requires the extra written by startActByLogisticsInfo; without it the cast throws.
        val orderData = intent.getSerializableExtra(ORDER_DATA) as LogisticsInfo

        val logisticsTypeToOrderId = findViewById<TextView>(R.id.integral_logistics_type)
        // For example, a company "X" and number "123" display as "X：123", with a full-width colon.
        logisticsTypeToOrderId.text = "${orderData.logisticsCompany}：${orderData.logisticsOrderNo}"

        dealCopy(orderData)
        dealRV(orderData.logisticsOrderNo)
    }

    private fun dealRV(logisticsOrderNo: String) {
        stateLayout = findViewById(R.id.integral_logistics_state)
        recyclerView = findViewById(R.id.integral_logistics_rv)
        // The adapter starts with an empty model list, so the list is ready before the response
        // arrives.
        recyclerView.linear().setup {
            addType<OrderLogisticsDataItem>(R.layout.item_logistics_info)
            onBind {
                // The first entry hides the upper timeline line, the last one hides the lower line
                val isFirst = modelPosition == 0
                // With three entries, position 0 is first and position 2 is last; a single entry
                // is both, so both connector lines are hidden.
                val isLast = modelPosition == modelCount - 1

                if (isFirst) {
                    findView<TextView>(R.id.logistics_line_1).visibility = View.GONE
                    // Every branch sets both visibility and icon, so a recycled row never keeps
                    // the state of its previous position.
                    findView<ImageView>(R.id.logistics_iv_1).load(R.drawable.ic_circle_select)
                } else {
                    findView<TextView>(R.id.logistics_line_1).visibility = View.VISIBLE
                    findView<ImageView>(R.id.logistics_iv_1).load(R.drawable.ic_circle_unselect)
                }

                if (isLast) {
                    findView<TextView>(R.id.logistics_line_2).visibility = View.GONE
                } else {
                    findView<TextView>(R.id.logistics_line_2).visibility = View.VISIBLE
                }

                val model = getModel<OrderLogisticsDataItem>()
                val logisticsInfo = findView<TextView>(R.id.logistics_info)
                logisticsInfo.text = model.content
                // Lets link spans in the content text respond to taps.
                logisticsInfo.movementMethod = LinkMovementMethod.getInstance()
                findView<TextView>(R.id.logistics_time).text = model.time
            }
        }.models = mutableListOf()

        loadData(recyclerView, logisticsOrderNo)
    }

    private fun loadData(recyclerView: RecyclerView, logisticsOrderNo: String) {
        // Sends the tracking number as the logisticsOrderNo parameter; the reply is parsed with
        // the type from getMyType.
        post("patient/exchange/getOrderLogistics").param("logisticsOrderNo", logisticsOrderNo)
            .execute(object :
                ActCallbackAdaptor<ArrayList<OrderLogisticsDataItem>>(this@LogisticsInfoActivity) {
                override fun getMyType(): Type {
                    // The TypeToken subclass keeps the generic element type, so the parser builds
                    // OrderLogisticsDataItem objects rather than untyped maps.
                    return object : TypeToken<ArrayList<OrderLogisticsDataItem>>() {}.type
                }

                override fun dealData(data: ArrayList<OrderLogisticsDataItem>) {
                    super.dealData(data)
                    // The whole list is replaced; only a list of size zero triggers the empty view
                    // here.
                    recyclerView.models = data
                    if (data.size == 0) {
                        stateLayout.showEmpty()
                    }
                }
            })
    }

    private fun dealCopy(logisticsInfo: LogisticsInfo) {
        val copyLogisticsOrder = findViewById<TextView>(R.id.integral_logistics_copy)
        val builder = ShapeBuilder()
        builder.corner(20f)
        // Default look is a rounded background with a corner radius of 20 in an opaque teal.
        builder.solid("#6CCED1")
        copyLogisticsOrder.background = builder.build()

        copyLogisticsOrder.setOnClickListener {
            val clipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies only the tracking number as plain text, not the carrier name.
            val clipData = ClipData.newPlainText("Label",logisticsInfo.logisticsOrderNo)
            clipboardManager.setPrimaryClip(clipData)

            val copiedBuilder = ShapeBuilder()
            copiedBuilder.corner(20f)
            copiedBuilder.solid("#336CCED1")
            // The 0x33 alpha prefix makes the same teal translucent to mark the copy; nothing
            // restores the original look, and later taps copy again.
            copyLogisticsOrder.background = copiedBuilder.build()
            copyLogisticsOrder.text = "已复制"
        }
    }
}
