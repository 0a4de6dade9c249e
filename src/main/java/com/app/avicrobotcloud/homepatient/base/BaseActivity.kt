/*
 * Gives activities a common base that applies status-bar styling, a font-scaled context and one
 * shared loading dialog. The dialog is created on first show and discarded on hide, with both
 * steps posted to the UI thread so background callers can use them. The nested callback adaptor
 * shows the dialog through its before-load hook and hides it in its data and error hooks, toasting
 * any non-null error message.
 */
package com.app.avicrobotcloud.homepatient.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.util.setFontScale
import com.app.avicrobotcloud.homepatient.util.toast
import com.xiasuhuei321.loadingdialog.view.LoadingDialog

open class BaseActivity : AppCompatActivity() {
    private var perms: Array<String>? = null
    private var hintStr: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCustomTheme()
    }

    /**
     * Called from onCreate right after super, so subclasses can override it to change or drop the
     * white status-bar styling.
     */
    open fun setCustomTheme() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    var dialog: LoadingDialog? = null
        private set

    protected fun showLoadingDialog() {
        runOnUiThread {
            if (dialog == null) {
                dialog = LoadingDialog(this)
            }
            dialog!!.show()
        }
    }

    fun hideLoadingDialog() {
        runOnUiThread { hideLoadingDialogInternal() }
    }

    /**
     * Closing the dialog and then nulling the field means the next show builds a fresh dialog; a
     * hide with no dialog does nothing.
     */
    private fun hideLoadingDialogInternal() {
        if (dialog != null) {
            dialog!!.close()
            dialog = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoadingDialog()
    }

    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped here, before onCreate runs, so the result of setFontScale applies
        // to all of this activity's resources.
        super.attachBaseContext(setFontScale(newBase))
    }

    abstract class ActCallbackAdaptor<T>(var activity: BaseActivity) : SimpleCallbackAdaptor<T>(activity) {
        override fun loadOnBefore() {
            activity.showLoadingDialog()
        }

        override fun dealData(data: T) {
            activity.hideLoadingDialog()
        }

        override fun dealError(msg: String?) {
            super.dealError(msg)
            activity.hideLoadingDialog()
            msg?.let { activity.toast(it) }
        }
    }
}
