/*
 * Upload progress dialog built on BaseShowDialog, with a narrower window, a progress bar and a
 * percentage label. Its initView only binds those two views, so the base tap-to-close and
 * countdown close are not installed.
 */
package com.app.avicrobotcloud.homepatient.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.app.avicrobotcloud.homepatient.R
import com.github.forjrking.drawable.ShapeBuilder
import java.security.SecureRandom

class BaseUploadDialog() : BaseShowDialog() {

    override val layoutId: Int = R.layout.dialog_base_upload

    override fun setWindowTheme(widow: Window) {
        val display = resources.displayMetrics
        widow.setGravity(Gravity.CENTER)
        // The width is 75% of the screen width, so 1080 px gives 810.
        widow.setLayout((display.widthPixels * 0.75).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        val shapeBuilder = ShapeBuilder().corner(8f).solid("#ffffff")
        widow.setBackgroundDrawable(shapeBuilder.build())
    }


    override val rootViewId: Int = R.id.root_view
    private lateinit var progressBar:ProgressBar
    private lateinit var textView:TextView
    override fun initView(rootView: View) {
        progressBar = rootView.findViewById(R.id.upload_progress)
        textView = rootView.findViewById(R.id.upload_progress_text)
    }

    /**
     * onCreateDialog must have run first because the views are lateinit. For example, 42 sets the
     * bar to 42 and the label to "42%".
     */
    fun progress(progress: Int){
        progressBar.progress = progress
        textView.setText("${progress}%")
    }

    fun showUpload(manager: FragmentManager){
        // Each show uses a random integer as its fragment tag.
        super.show(manager,SecureRandom().nextInt().toString())
    }
}
