/*
 * Shows a two-column grid of labels fetched through LabelUtils.getLabel and returns the one the
 * user taps. The current choice arrives as the "labelData" extra. It passes through loadData into
 * initRv, where it is highlighted by name. The fetch callback hands the list to initRv on the UI
 * thread. Tapping an item sets RESULT_OK with that item under "id" and finishes, while the cancel
 * icon finishes with no result set.
 */
package com.app.avicrobotcloud.homepatient.user

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.LabelUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder

class SelectDirectionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_direction)
        initView()
    }

    private fun initView() {

        // Finishing without setResult leaves the caller with Activity.RESULT_CANCELED.
        findViewById<ImageView>(R.id.dialog_cancel).setOnClickListener {
            this.finish()
        }
        // The cast is to a non-null type, so a missing "labelData" extra throws here.
        val labelData = intent.getSerializableExtra("labelData") as LabelUtils.LabelData
        loadData(labelData)
    }


    private fun initRv(
        labels: List<LabelUtils.LabelData>,
        name: LabelUtils.LabelData
    ) {
        val dialogSelectDirectionRv = findViewById<RecyclerView>(R.id.dialog_select_direction_rv)
        dialogSelectDirectionRv.grid(2).setup {
            addType<LabelUtils.LabelData>(R.layout.item_dialog_select_direction)
            onBind {
                val model = getModel<LabelUtils.LabelData>()
                val dialogTvName = findView<TextView>(R.id.dialog_tv_name)
                dialogTvName.background = ShapeBuilder().run {
                    corner(2f)
                    // The match is by xnLabelName, so every item sharing the passed-in label's
                    // name gets the highlight colour.
                    solid(if (model.xnLabelName == name.xnLabelName) R.color.color_6cced1 else R.color.color_e6efef)
                    build()
                }
                dialogTvName.setTextColor(
                    Color.parseColor(if (model.xnLabelName == name.xnLabelName) "#ffffff" else "#000000")
                )
                dialogTvName.text = model.xnLabelName
                dialogTvName.setOnClickListener {
                    // modelPosition is read at click time, so the returned model is the one
                    // currently bound to this holder.
                    val intent = Intent().putExtra("id", getModel<LabelUtils.LabelData>(modelPosition))
                    setResult(Activity.RESULT_OK, intent)
                    this@SelectDirectionActivity.finish()
                }

            }
        }.models = labels
    }

    private fun loadData(labelData: LabelUtils.LabelData) {
        LabelUtils.getLabel(
            this,
            "LB100013000", object : LabelUtils.CallBack() {
                override fun callBackList(dxData: List<LabelUtils.LabelData>) {
                    // The RecyclerView is set up on the main thread whichever thread callBackList
                    // runs on.
                    runOnUiThread {
                        initRv(dxData, labelData)
                    }
                }
            })
    }
}
