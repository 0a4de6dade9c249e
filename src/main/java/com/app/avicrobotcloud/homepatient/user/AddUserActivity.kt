/*
 * Shows a profile passed in as a serialized UserInfo extra. The save button posts that profile's
 * id to the relationship endpoint, and on a delivered result it toasts and closes. The companion's
 * two gotoAddUser overloads start this screen from a UserInfo object or from JSON text.
 */
package com.app.avicrobotcloud.homepatient.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.app.avicrobotcloud.base.bean.UserInfo
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.toast
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AddUserActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_user)
        val titleView = findViewById<CustomTitleView>(R.id.user_back)
        titleView.setContent("添加好友", 0, "", object : SimpleCustomClick() {
            override fun onClickBack() {
                finish()
            }
        })
        // The cast throws if the extra is missing or of another type; both gotoAddUser overloads
        // put a UserInfo under this key.
        val info = intent.getSerializableExtra("UserInfo") as UserInfo
        val img = findViewById<ImageFilterView>(R.id.user_photo)
        img.loadCircle(info.avatar)
        findViewById<TextView>(R.id.user_tv_1).text = info.name
        findViewById<TextView>(R.id.user_tv_2).text = info.rbTypeName
        findViewById<TextView>(R.id.user_tv_3).text = info.hospital + " " + info.department
        findViewById<Button>(R.id.user_save).setOnClickListener {
            // The request body carries only rid, taken from the displayed profile's id.
            textBody("patient/saveRelationship")
                .json(
                    BaseNetUtil.toRequestParam(
                        "rid" to info.id
                    )
                )
                .execute(object : ActCallbackAdaptor<Boolean>(this@AddUserActivity){
                    // Supplies the Boolean type token that the callback adaptor receives for the
                    // response data.
                    override fun getMyType(): Type {
                        return object :TypeToken<Boolean>(){}.type
                    }

                    // Runs the adaptor's handling first; the toast and close then follow whatever
                    // Boolean arrives.
                    override fun dealData(data: Boolean) {
                        super.dealData(data)
                        toast("添加成功!")
                        finish()
                    }

                })
        }
    }

    companion object {
        fun gotoAddUser(activity: Activity?, userInfo: UserInfo) {
            // A null activity starts nothing.
            activity ?: return
            activity.startActivity(Intent(activity, AddUserActivity::class.java).apply {
                putExtra("UserInfo", userInfo)
            })
        }

        /** A scanned code's text, a therapist's UserInfo as JSON; any other code opens nothing. */
        fun gotoAddUser(activity: Activity?, codedContent: String?) {
            // Gson yields null for null input, and a JsonParseException, which includes malformed
            // JSON, is turned into null, so neither case opens a screen.
            val userInfo: UserInfo? = try {
                Gson().fromJson(codedContent, UserInfo::class.java)
            } catch (e: JsonParseException) {
                null
            }
            if (userInfo != null) gotoAddUser(activity, userInfo)
        }
    }
}
