/*
 * Collects free-text feedback and submits it when the title bar's right button is pressed, while
 * the back button simply closes the screen. suggest() rejects blank input with a toast; otherwise
 * it posts the text, and once the adaptor delivers the Boolean reply it shows a success toast and
 * finishes.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.os.Bundle
import android.widget.EditText
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.toast
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FeedbackActivity : BaseActivity() {
    private lateinit var suggest: EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        suggest = findViewById(R.id.setting_suggest)
        val back = findViewById<CustomTitleView>(R.id.setting_back)
        back.setContent("意见反馈", 0, "提交", object :
            SimpleCustomClick() {

            override fun onClickBack() {
                finish()
            }

            override fun onClickRight() {
                suggest()
            }
        })
    }

    private fun suggest() {
        val suggestStr = suggest.text.toString()
        // Whitespace-only input is refused, but the untrimmed text is what gets posted, so leading
        // and trailing spaces reach the server.
        if (suggestStr.trim().isEmpty()) {
            toast("请输入内容!")
            return
        }
        val net = textBody("suggest/addSuggestion")
        net.json(BaseNetUtil.toRequestParam("suggestion" to suggestStr))
            .execute(object : ActCallbackAdaptor<Boolean>(this) {
                override fun dealData(data: Boolean) {
                    // The activity finishes only here, after a reply has been handled, so the
                    // typed text stays on screen until then.
                    super.dealData(data)
                    toast("提交成功!")
                    finish()
                }

                override fun getMyType(): Type {
                    return object : TypeToken<Boolean>() {}.type
                }
            })
    }
}
