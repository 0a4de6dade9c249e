/*
 * Lets the user edit their name. The field is prefilled from the stored user, and on submit the
 * text goes to patient/updatePatientInfo. Once the request returns data, the local user is
 * refreshed through UserUtil, and then the screen either shows the returned message or closes,
 * passing the server's Boolean back.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class EditNickNameActivity : BaseActivity() {

    private lateinit var etName: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_nick_name)
        initView()

        val info = UserUtil.getUser()
        etName = findViewById(R.id.setting_name)
        // If there is no stored user, null is passed, which leaves the field empty.
        etName.setText(info?.nickName)


    }


    private fun initView() {
        findViewById<CustomTitleView>(R.id.setting_back).setContent("编辑姓名", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                this@EditNickNameActivity.finish()
            }
        })
        // etName is read only on click, after onCreate has assigned it, even though initView runs
        // before that assignment.
        findViewById<Button>(R.id.setting_edit).setOnClickListener {

            // The text is sent as typed, including an empty string; SettingPrams pairs it with the
            // value 3, and toStr turns it into the JSON body.
            textBody("patient/updatePatientInfo")
                .json(SettingPrams(etName.text.toString(), 3).toStr())
                .execute(object : ActCallbackAdaptor<Boolean>(this) {
                    override fun getMyType(): Type {
                        return object : TypeToken<Boolean>() {}.type
                    }

                    override fun dealData(data: Boolean) {
                        UserUtil.updateUser(this@EditNickNameActivity) { status, message, _ ->
                            hideLoadingDialog()
                            // A status of 0 from updateUser keeps the screen open and shows the
                            // message; any other status closes it, returning data under the key
                            // common_str.
                            if (status == 0) {
                                toast(message)
                            } else {
                                closeAct(this@EditNickNameActivity) { it.putExtra("common_str", data) }

                            }

                        }
                    }
                })
        }
    }
}
