/*
 * Shows the about screen: a title bar with a back action, a check-for-update row that displays the
 * version string and hands the check to UpdateApkUtil, and a rate-us row that opens the app's
 * store page. onCreate sets up both rows. The store launch goes through goAppShop, which retries
 * once without a fixed store package if the first attempt throws.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.util.UpdateApkUtil
import com.app.avicrobotcloud.base.view.CustomSelectView
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity

/**
 * 关于我们
 */
class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        findViewById<CustomTitleView>(R.id.setting_back).setContent("关于我们", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                this@AboutActivity.finish()
            }
        })
        findViewById<CustomSelectView>(R.id.setting_about_check).apply {
            setContent(R.drawable.setting_about_update, "检查更新", customClick = object : CustomSelectView.SimpleSelectClick() {
                override fun onClick() {
                    UpdateApkUtil.updateApk(this@AboutActivity, false, "1.0.8")
                }
            })
            // The suffix is added only when BaseUtil.instance.isDebug is true, so the row reads
            // 1.0.8 or 1.0.8-debug.
            getRightTv().text = StringBuffer("1.0.8").apply { if (BaseUtil.instance.isDebug) this.append("-debug") }

        }
        findViewById<CustomSelectView>(R.id.setting_about_comment).apply {
            this.setContent(R.drawable.setting_about_comment, "评价我们", customClick = object : CustomSelectView.SimpleSelectClick() {
                override fun onClick() {
                    goAppShop(this@AboutActivity, "com.app.avicrobotcloud.homepatient", "com.app.avicrobotcloud.homepatient")

                }
            })
            getRightTv().text = "去评价"
        }
    }


    /**
     * Builds a market details URI for myAppPkg and, when shopPkg is non-empty, limits the intent
     * to that package. An empty myAppPkg returns without doing anything.
     */
    private fun goAppShop(context: Context, myAppPkg: String, shopPkg: String) {

        if (TextUtils.isEmpty(myAppPkg)) {
            return
        }

        try {
            val appShopUri = Uri.parse("market://details?id=${myAppPkg}")
            val localIntent = Intent(Intent.ACTION_VIEW, appShopUri)
            if (!TextUtils.isEmpty(shopPkg)) {
                localIntent.setPackage(shopPkg)
            }
            // FLAG_ACTIVITY_NEW_TASK lets the launch work from any Context, not just an Activity.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(localIntent)

        } catch (e: Exception) {
            // retry once without a fixed store package
            if (!TextUtils.isEmpty(shopPkg)) {
                // This recurses at most once: the retry passes an empty shopPkg, so a second
                // failure skips this branch and is swallowed.
                goAppShop(context, myAppPkg, "")
            }
        }

    }

}
