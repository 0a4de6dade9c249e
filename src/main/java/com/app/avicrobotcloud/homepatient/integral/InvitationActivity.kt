/*
 * Lets a patient bind a therapist invite code, by typing it or by scanning a QR code. initView
 * reads the stored user: if an invite code is present it shows the bound group with that code,
 * otherwise an entry group with a text box, a submit button and a scan button. Submitting posts
 * the code to /patient/bindInviteCode; on success the user is refreshed and a finish dialog closes
 * the screen, and on failure an error line appears. Scanning launches CaptureActivity through the
 * launcher registered in onCreate and passes the result text to AddUserActivity rather than
 * binding here.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import com.app.avicrobotcloud.base.bean.UserInfo
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.dialog.BaseFinishDialog
import com.app.avicrobotcloud.homepatient.user.AddUserActivity
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import java.lang.reflect.Type

class InvitationActivity : BaseActivity() {

    /**
     * Launcher for the scanner; it is assigned in onCreate so it exists before any scan click, and
     * the click reaches it through a safe call.
     */
    private var result: ActivityResultLauncher<Intent>? = null

    /**
     * Error line under the entry box; it is set in initView, hidden at first, and shown by the
     * bind request's error callback.
     */
    private lateinit var error: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invitation)
        initView()
        // The scanner returns the scanned user, which is then added
        result = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled scan, or one with no result Intent, is ignored.
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data != null) {
                    // The scanner returns the code's text: the therapist's UserInfo as JSON.
                    AddUserActivity.gotoAddUser(this, data.getStringExtra("codedContent"))
                }
            }
        }
    }

    private fun initView() {
        val title = findViewById<CustomTitleView>(R.id.invitation_title)
        title.setContent("绑定邀请码", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                clickCloseAct()
            }
        })
        val unBind = findViewById<Group>(R.id.invitation_unbind)
        val bind = findViewById<Group>(R.id.invitation_bind)
        val info = UserUtil.getUser()
        error = findViewById(R.id.invitation_unbind_tv_2)
        // A missing user makes this null != "", which is true, so the bound group is shown with no
        // code text.
        if (info?.therapistInviteCode != "") {
            bind.visibility = View.VISIBLE
            unBind.visibility = View.GONE
            val code = findViewById<TextView>(R.id.invitation_bind_tv_2)
            code.text = info?.therapistInviteCode
        } else {
            bind.visibility = View.GONE
            unBind.visibility = View.VISIBLE
            val editText = findViewById<EditText>(R.id.invitation_unbind_et_1)
            val editBg = ShapeBuilder()
                    .corner(20f)
                    .stroke("#666666", 1f)
                    .solid("#ffffff")
                    .build()
            editText.background = editBg
            error.visibility = View.GONE
            findViewById<Button>(R.id.invitation_unbind_btn_1)
                    .setOnClickListener {
                        // Only an empty field is rejected; whitespace or any other text goes to
                        // the server unchanged.
                        if (editText.text.toString().isEmpty()) {
                            toast("请填写邀请码")
                        } else {
                            bind(editText.text.toString())
                        }
                    }
            findViewById<View>(R.id.invitation_scan).setOnClickListener {
                val intent = Intent(this, CaptureActivity::class.java)
                val config = ZxingConfig()
                // Scanner options: bottom bar, beep, vibration and album picking on, flashlight
                // toggle off.
                config.isShowbottomLayout = true
                config.isPlayBeep = true
                config.isShake = true
                config.isShowAlbum = true
                config.isShowFlashLight = false
                intent.putExtra("zxingConfig", config)
                result?.launch(intent)
            }
        }
    }

    private fun bind(et: String) {
        // Sends inviteCode set to the entered text as the JSON body; the String type token tells
        // the callback how to parse the reply.
        textBody("/patient/bindInviteCode")
                .json(BaseNetUtil.toRequestParam(
                        "inviteCode" to et
                ))
                .execute(object : ActCallbackAdaptor<String>(this) {
                    override fun getMyType(): Type {
                        return object : TypeToken<String>() {}.type
                    }

                    override fun dealError(msg: String?) {
                        // Base error handling runs first, then the inline error line is revealed;
                        // nothing hides it again on a later attempt.
                        super.dealError(msg)
                        error.visibility = View.VISIBLE
                    }

                    override fun dealData(data: String) {
                        super.dealData(data)
                        // The stored user is refreshed first; only in its callback is the loading
                        // dialog hidden and the finish dialog shown, and clicking that dialog
                        // closes this screen.
                        UserUtil.updateUser(this@InvitationActivity) { _, _, _ ->
                            hideLoadingDialog()
                            val dialog = BaseFinishDialog.newInstance(this@InvitationActivity)
                            dialog.setClick {
                                finish()
                            }
                        }
                    }
                })
    }
}
