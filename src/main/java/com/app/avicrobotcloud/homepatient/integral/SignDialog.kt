/*
 * Shows a centered dialog with up to seven day slots of sign rewards, and lets the user sign
 * either through one button or by tapping an eligible slot. onCreateDialog inflates the layout,
 * passes it to initView and then sizes and styles the window. initView feeds each SignData entry
 * to loadView, which picks a drawable map by status and looks the image up by amount times ten.
 * Both sign paths post to "xnActivity/sign" through SimpleCallbackAdaptor. The button closes the
 * dialog on success or error, while a slot tap swaps that slot to the status-1 image on success.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.DialogFragment

import coil.load

import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.util.BaseViewUtil
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * With the default empty list no slots are filled, and signBtn keeps the text from the layout.
 */
class SignDialog(var signData: List<SignData> = listOf()) : DialogFragment() {
    private lateinit var dialog: Dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState)
        val inflater = requireActivity().layoutInflater
        val rootView = inflater.inflate(R.layout.fragment_sign, null)
        initView(rootView)
        dialog.setContentView(rootView)
        val width = resources.displayMetrics.widthPixels
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // The width is 90% of the screen, so 1080 px gives 972 px, and the height follows the
            // content.
            window.setLayout((width * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(
                ShapeBuilder().apply {
                    corner(8f)
                    solid("#ffffff")
                }.build()
            )
        }
        return dialog
    }


    private lateinit var signBtn: TextView
    private fun initView(rootView: View) {
        rootView.findViewById<ImageFilterView>(R.id.sign_close).setOnClickListener {
            dismiss()
        }
        // loadView updates signBtn, so it has to be bound first
        signBtn = rootView.findViewById<TextView>(R.id.sign_envelope_btn)
        // getIv and getTv only map indices 0 to 6, so an eighth entry or later would be drawn into
        // the first slot again.
        for (i in signData.indices) {
            loadView(
                getIv(rootView,i),getTv(rootView,i),signData[i]
            )
        }
        signBtn.setOnClickListener {
            // The button always sends "1" as a string, whatever the day entries hold.
            textBody("xnActivity/sign").json(
                BaseNetUtil.toRequestParam(
                    "signStatus" to "1"
                )
            )
                .execute(object : SimpleCallbackAdaptor<String>(requireActivity()) {
                    override fun getMyType(): Type {
                        return object : TypeToken<String>() {}.type
                    }

                    // The user sees the message as a toast and the dialog closes, so a failed sign
                    // cannot be retried here.
                    override fun dealError(msg: String?) {
                        super.dealError(msg)
                        Toast.makeText(signBtn.context, msg, Toast.LENGTH_SHORT).show()
                        dismiss()
                    }

                    override fun dealData(data: String) {
                        dismiss()
                    }

                })
        }

    }

    /**
     * Indices 0 to 6 map to the seven image views, and any other index returns the first one.
     */
    private fun getIv(rootView: View,index:Int):ImageFilterView{
        return when (index) {
            0 -> rootView.findViewById<ImageFilterView>(R.id.sign_red_iv_1)
            1 -> rootView.findViewById<ImageFilterView>(R.id.sign_red_iv_2)
            2 -> rootView.findViewById<ImageFilterView>(R.id.sign_red_iv_3)
            3 -> rootView.findViewById<ImageFilterView>(R.id.sign_red_iv_4)
            4 -> rootView.findViewById<ImageFilterView>(R.id.sign_red_iv_5)
            5 -> rootView.findViewById<ImageFilterView>(R.id.sign_red_iv_6)
            6 -> rootView.findViewById<ImageFilterView>(R.id.sign_red_iv_7)
            else -> rootView.findViewById<ImageFilterView>(R.id.sign_red_iv_1)
        }
    }

    private fun getTv(rootView: View,index: Int):TextView{
        return when(index){
            0 -> rootView.findViewById<TextView>(R.id.sign_red_tv_1)
            1 -> rootView.findViewById<TextView>(R.id.sign_red_tv_2)
            2 -> rootView.findViewById<TextView>(R.id.sign_red_tv_3)
            3 -> rootView.findViewById<TextView>(R.id.sign_red_tv_4)
            4 -> rootView.findViewById<TextView>(R.id.sign_red_tv_5)
            5 -> rootView.findViewById<TextView>(R.id.sign_red_tv_6)
            6 -> rootView.findViewById<TextView>(R.id.sign_red_tv_7)
            else -> rootView.findViewById<TextView>(R.id.sign_red_tv_1)
        }
    }

    /**
     * Keys are the reward amount times ten, matching the key that loadView computes.
     */
    private val state0 = mapOf(
        6 to R.drawable.sign_state_3_6,
        8 to R.drawable.sign_state_3_8,
        9 to R.drawable.sign_state_3_9,
        10 to R.drawable.sign_state_3_10,
        15 to R.drawable.sign_state_3_15,
    )

    private val state1 = mapOf(
        6 to R.drawable.sign_state_2_6,
        8 to R.drawable.sign_state_2_8,
        9 to R.drawable.sign_state_2_9,
        10 to R.drawable.sign_state_2_10,
        15 to R.drawable.sign_state_2_15,
    )
    private val state2 = mapOf(
        6 to R.drawable.sign_state_1_6,
        8 to R.drawable.sign_state_1_8,
        9 to R.drawable.sign_state_1_9,
        10 to R.drawable.sign_state_1_10,
        15 to R.drawable.sign_state_1_15,
    )
    private val state3 = mapOf(
        6 to R.drawable.sign_state_4_6,
        8 to R.drawable.sign_state_4_8,
        9 to R.drawable.sign_state_4_9,
        10 to R.drawable.sign_state_4_10,
        15 to R.drawable.sign_state_4_15,
    )

    private fun loadView(iv:ImageFilterView,tv:TextView, signData: SignData){
        // The amount is scaled and truncated, so 0.6 gives 6 and 1.5 gives 15. An amount such as
        // 0.7 has no key, and the lookup below yields null.
        val amount = (signData.amount*10).toInt()
        // A status outside 0 to 3 falls back to state0.
        val map = when (signData.status) {
            0 -> state0
            1 -> state1
            2 -> state2
            3 -> state3
            else -> {
                state0
            }
        }
        iv.load(map[amount])
        // Only entries with signStatus 2 become tappable, and the others show an image only.
        if (signData.signStatus==2){
            iv.setOnClickListener {
                sign(signData,iv,amount)
            }
        }
        // The entry whose dayName equals this literal is drawn in orange, and all other days are
        // drawn in grey.
        tv.setTextColor(BaseViewUtil.getColorList(if (signData.dayName=="今天") "#EC7306" else "#666666"))
        tv.text = signData.dayName
        if (signData.dayName=="今天"){
            // This relies on signBtn already being bound, and status 1 selects the already-signed
            // label.
            signBtn.text = if (signData.status == 1) "已签到" else "立即签到"
        }
    }

    /**
     * The request sends the entry's own signStatus, which is 2 because only those entries get a
     * listener. Errors go to the adaptor's default handling, since dealError is not overridden
     * here.
     */
    private fun sign(signData: SignData,iv:ImageFilterView,amount:Int){
        textBody("xnActivity/sign").json(
            BaseNetUtil.toRequestParam(
                "signStatus" to signData.signStatus
            )
        )
            .execute(object : SimpleCallbackAdaptor<String>(requireActivity()) {
                override fun getMyType(): Type {
                    return object : TypeToken<String>() {}.type
                }

                override fun dealData(data: String) {
                    // On success the image switches to the status-1 set with the same amount key,
                    // and the dialog stays open.
                    iv.load(state1[amount])
                }

            })
    }


}
