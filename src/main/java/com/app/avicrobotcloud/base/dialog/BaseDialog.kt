/*
 * Shows a centered confirmation dialog built from dialog_common, with a title, content and two
 * button texts that come from a DialogData and are hidden when empty. onCreateDialog restores
 * those four strings from the saved Bundle, inflates the layout, gives it a rounded white
 * background, fills it through initView and sizes the window, and onSaveInstanceState writes the
 * same keys back. Clicking either button dismisses the dialog and then reports 0 for cancel or 1
 * for ensure to the callback given to setCallBack.
 */
package com.app.avicrobotcloud.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.avicrobotcloud.base.R
import com.github.forjrking.drawable.ShapeBuilder
import java.security.SecureRandom

class BaseDialog(val data:DialogData = DialogData("", "", "", "")) :DialogFragment(){
    private lateinit var dialog:Dialog
    private var callBack:((Int)->Unit)?=null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState)
        // A recreated fragment is built through the no-argument constructor, so its data starts
        // empty and is refilled here from the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            data.title = savedInstanceState.getString("dialog_title", "")
            data.content = savedInstanceState.getString("dialog_content", "")
            data.cancel = savedInstanceState.getString("dialog_cancel", "")
            data.ensure = savedInstanceState.getString("dialog_ensure", "")
        }
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_common, null)
        val rootView = view.findViewById<View>(R.id.root_view)
        val builder = ShapeBuilder().apply {
            corner(20f)
            solid("#ffffff")
        }
        rootView.background = builder.build()

        initView(view)
        dialog.setContentView(view)
        val metrics: DisplayMetrics = resources.displayMetrics
        val widthPixels: Int = metrics.widthPixels
        val heightPixels: Int = metrics.heightPixels

        val window: Window? = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Width is 90% of the shorter screen side, so the dialog keeps one width in both
            // orientations (1080x2340 gives 972 px). The transparent window background lets the
            // rounded corners of rootView show.
            window.setLayout((minOf(widthPixels, heightPixels) * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent)

        }
        return dialog
    }

    private fun initView(view:View) {
        val title = view.findViewById<TextView>(R.id.dialog_title)
        // An empty string hides the view, and any other text shows it by copying the root view's
        // visibility.
        if(data.title==""){
            title.visibility=View.GONE
        }else{
            title.visibility=view.visibility
            title.text=data.title
        }
        val content = view.findViewById<TextView>(R.id.dialog_content)
        if(data.content==""){
            content.visibility=View.GONE
        }else{
            content.visibility=view.visibility
            content.text=data.content
        }
        // The divider between the buttons shows only when both cancel and ensure are non-empty, so
        // a single-button dialog has none.
        val middle=
            data.cancel == "" || data.ensure == ""
        view.findViewById<TextView>(R.id.dialog_middle).visibility=if(middle){
            View.GONE
        }else{
            View.VISIBLE
        }
        val cancel = view.findViewById<TextView>(R.id.dialog_cancel)
        if(data.cancel==""){
            cancel.visibility=View.GONE
        }else{
            cancel.visibility=view.visibility
            cancel.text=data.cancel
        }
        // dismiss runs before the callback, and nothing is reported if no callback was set.
        cancel.setOnClickListener {
            dismiss()
            callBack?.invoke(0)
        }

        val ensure = view.findViewById<TextView>(R.id.dialog_ensure)
        if(data.ensure==""){
            ensure.visibility=View.GONE
        }else{
            ensure.visibility=view.visibility
            ensure.text=data.ensure
        }
        ensure.setOnClickListener {
            dismiss()
            callBack?.invoke(1)
        }

    }
    /**
     * Returns this so it can be chained, as in BaseDialog(d).setCallBack { }.showCustomDialog(fm).
     * The callback is not written to the Bundle, so a recreated dialog has none until it is set
     * again.
     */
    fun setCallBack(callBack:(Int)->Unit):BaseDialog{
        this.callBack=callBack
        return this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("dialog_title", data.title)
        outState.putString("dialog_content", data.content)
        outState.putString("dialog_cancel", data.cancel)
        outState.putString("dialog_ensure", data.ensure)
    }

    fun showCustomDialog(manager: FragmentManager) {
        // A fresh random tag on each call means callers need not pick one, but the dialog can't be
        // looked up by a known tag afterwards.
        show(manager, SecureRandom().nextInt().toString())
    }
    data class DialogData(
        var title:String="",
        var content:String,
        var cancel:String="",
        var ensure:String
    ){
        /**
         * Leaves the title empty and puts a fixed label in cancel, which gives a two-button dialog
         * with content only.
         */
        constructor(content: String, ensure: String):this("",content,"取消",ensure)
    }

}
