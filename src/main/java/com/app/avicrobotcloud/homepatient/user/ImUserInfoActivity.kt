/*
 * Shows the detail page of one chat partner, identified by the "chatId" intent extra. The activity
 * first looks up the conversation through ImUtils. Only when a conversation comes back does it
 * load the partner's profile from the server and bind the pin switch to the conversation's pinned
 * state. The report entry and the clear-history dialog reuse the same chatId. The dialog deletes
 * the messages and closes the page.
 */
package com.app.avicrobotcloud.homepatient.user

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import com.app.avicrobotcloud.base.bean.UserInfo
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.RoundImageView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.setting.ComplainActivity
import com.app.avicrobotcloud.homepatient.util.startAct
import com.app.avicrobotcloud.im.ImUtils
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import java.lang.reflect.Type

class ImUserInfoActivity : BaseActivity() {
    private var chatId:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_user_info)
        val userBack = findViewById<CustomTitleView>(R.id.user_back)
        userBack.setContent("详细资料", 0, "", object : SimpleCustomClick() {
            override fun onClickBack() {
                finish()
            }
        })
        // The whole page depends on this id, and every later call passes it on to ImUtils or the
        // server.
        chatId = intent.getStringExtra("chatId")
        if (chatId == null){
            finish()
        }
        // The lookup is asynchronous, so the profile and the switch are filled in only after it
        // succeeds. Lookup errors are ignored here.
        ImUtils.getConversation(chatId,object :V2TIMValueCallback<V2TIMConversation>{
            override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                if (v2TIMConversation != null){
                    loadMyInfo()
                    val btnSwitch = findViewById<Switch>(R.id.btnSwitch)
                    // The checked state is set before the listener is attached, so showing the
                    // stored pin state does not send a setTop call back.
                    btnSwitch.isChecked = v2TIMConversation.isPinned
                    btnSwitch.setOnCheckedChangeListener{
                            _,
                            isChecked,
                        ->
                        ImUtils.setTop(isChecked, chatId, null)
                    }
                }
            }

            override fun onError(code: Int, desc: String?) {

            }
        })

        // A missing chatId reaches the complaint screen as an empty string rather than null.
        startAct(findViewById<View>(R.id.chat_report),
            ComplainActivity::class.java,false, chatId ?:"")
        findViewById<Button>(R.id.btn_clear_chat_history).setOnClickListener{
            TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("清除聊天记录")
                .setDialogWidth(0.75f)
                .setPositiveButton(
                    "确定"
                ) { _ ->
                    ImUtils.deleteMessageInfo(chatId!!)
                    // Closing right after deletion keeps the page from staying on a chat whose
                    // history was just cleared.
                    finish()
                }
                .setNegativeButton("取消"
                ) {

                }
                .show()
        }
    }
    /**
     * Requests the partner's profile by sending the chat id as "imId" in a JSON body. The parsed
     * UserInfo is then written into the avatar and text views.
     */
    private fun loadMyInfo() {

        textBody("xnrehabilitationtherapist/inner")
            .json(BaseNetUtil.toRequestParam("imId" to chatId))
            .execute(object :ActCallbackAdaptor<UserInfo>(this){

                override fun getMyType(): Type {
                    // The anonymous TypeToken subclass captures the full generic type so the
                    // response can be parsed as UserInfo.
                    return object : TypeToken<UserInfo>() {}.type
                }

                override fun dealData(data: UserInfo) {
                    super.dealData(data)
                    findViewById<RoundImageView>(R.id.main_my_photo)
                        .loadCircle(data.avatar)

                    val mainTrainTv1 = findViewById<TextView>(R.id.main_train_tv_1)
                    mainTrainTv1.text = data.name
                    val mainTrainTv2 = findViewById<TextView>(R.id.main_train_tv_2)
                    // Joins two fields with one space, for example hospital "A" and rbTypeName "B"
                    // give "A B".
                    mainTrainTv2.text = data.hospital + " "+ data.rbTypeName
                }
            })

    }
}
