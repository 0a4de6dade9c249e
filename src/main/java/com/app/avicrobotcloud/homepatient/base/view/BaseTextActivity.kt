/*
 * Shows an agreement's HTML text on a screen opened with a WebData extra. startActByText stores
 * the WebData under DATA, and onCreate reads it back and sets the title. loadData then posts
 * data.type to the agreement endpoint and renders the returned agreement as HTML with clickable
 * links.
 */
package com.app.avicrobotcloud.homepatient.base.view

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.WebData
import com.app.avicrobotcloud.homepatient.util.clickCloseAct
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class BaseTextActivity : BaseActivity() {

    companion object {
        fun startActByText(activity: BaseActivity, webData: WebData) {
            val intent = Intent(activity, BaseTextActivity::class.java)
            intent.putExtra(DATA, webData)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_text)
        // The cast fails if no WebData is stored under DATA, so launch this screen through
        // startActByText.
        val data = intent.getSerializableExtra(DATA) as WebData
        findViewById<CustomTitleView>(R.id.base_text_title).setContent(data.title, customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                clickCloseAct()
            }
        })
        loadData(data)
    }

    private fun loadData(data: WebData) {
        // The body holds one agreementType parameter. The reply is parsed into TextData through
        // the TypeToken below.
        textBody("xnAgreement/findAgreement")
                .json(BaseNetUtil.toRequestParam("agreementType" to data.type))
                .execute(object : ActCallbackAdaptor<TextData>(this@BaseTextActivity) {
                    override fun getMyType(): Type {
                        return object : TypeToken<TextData>() {}.type
                    }

                    override fun dealData(data: TextData) {
                        super.dealData(data)
                        findViewById<TextView>(R.id.base_text_content).run {
                            // Replaces the content with the agreement HTML, and LinkMovementMethod
                            // makes its links tappable.
                            text = Html.fromHtml(data.agreement)
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }

                })
    }

    /**
     * Mirrors the reply's fields; only agreement is displayed.
     */
    data class TextData(
            val agreement: String,
            val agreementName: String,
            val agreementType: String
    )

}

/**
 * Intent extra key that startActByText writes and onCreate reads.
 */
internal const val DATA: String = "data"
