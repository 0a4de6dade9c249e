/*
 * Opens a web page described by a WebData object passed in the DATA extra. The title bar shows its
 * title, and the back action closes the screen. The WebView runs JavaScript and allows mixed
 * content in compatibility mode. The final WebViewClient loads every link the user follows inside
 * the same view. Callers start it with startActByWebView, which places the WebData under the key
 * that onCreate reads back.
 */
package com.app.avicrobotcloud.homepatient.base.view

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.WebData

class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // A missing or differently typed DATA extra makes this cast fail and crashes onCreate.
        val data = intent.getSerializableExtra(DATA) as WebData

        findViewById<CustomTitleView>(R.id.common_back).setContent(data.title,
            customClick = object : SimpleCustomClick() {
                override fun onClickBack() {
                    finish()
                }
            })

        findViewById<WebView>(R.id.common_web_view).apply {
            settings.javaScriptEnabled = true
            // Compatibility mode lets an HTTPS page load some plain HTTP subresources, following
            // WebView's own rules.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            loadUrl(data.url)
            // This client handles navigations after the first load. It loads each requested URL in
            // the same view and returns true, so links stay in the app instead of going to another
            // browser.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    view?.loadUrl(request?.url.toString())
                    return true
                }
            }
        }
    }

    companion object {
        /**
         * The WebData is put into the DATA extra, so it must be Serializable for onCreate to read
         * it back.
         */
        fun startActByWebView(activity: BaseActivity, webData: WebData) {
            Intent(activity, WebViewActivity::class.java).apply {
                putExtra(DATA, webData)
            }.also {
                activity.startActivity(it)
            }
        }
    }
}
