/*
 * Shows a dialog with a title and a content text. `newInstance` builds the dialog and shows it in
 * one call, using the activity's fragment manager. `initView` copies the two constructor values
 * into their TextViews. The layout and root view ids are supplied to BaseShowDialog through
 * overrides.
 */
package com.app.avicrobotcloud.homepatient.train

import android.view.View
import android.widget.TextView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.dialog.BaseShowDialog
import kotlin.jvm.JvmStatic

/**
 * Both values default to empty strings, so the dialog can be built without arguments.
 */
class TrainHintDialog(var title:String = "",var content:String = "") : BaseShowDialog() {
    companion object{
        @JvmStatic
        fun newInstance(baseActivity: BaseActivity, title: String, content: String): TrainHintDialog {
            val trainHintDialog = TrainHintDialog(title,content)
            // Show runs before return, so the caller always gets an already-shown dialog.
            trainHintDialog.show(baseActivity.supportFragmentManager, "TrainPlainFinish")
            return trainHintDialog
        }
    }


    override fun initView(rootView: View) {
        super.initView(rootView)
        // `let` on a non-null String always runs, so an empty title still overwrites the layout's
        // text.
        title.let { rootView.findViewById<TextView>(R.id.title).text = it }
        content.let { rootView.findViewById<TextView>(R.id.content).text = it }
    }

    override val layoutId: Int get() = R.layout.fragment_train_plain_finish
    override val rootViewId: Int get() = R.id.train_plan_rootView

}
