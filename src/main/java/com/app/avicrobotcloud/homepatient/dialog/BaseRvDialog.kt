/*
 * A dialog that lists text options in a vertical RecyclerView for picking one. pos and selectData
 * hold the current choice, and setSelectPos can preset pos so that row is drawn highlighted.
 * Tapping a row stores that row, reports it to SelectClick and closes the dialog at once. The
 * confirm button reports whatever is stored, which can be null for both values, or a preset pos
 * with null data.
 */
package com.app.avicrobotcloud.homepatient.dialog

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.avicrobotcloud.base.dialog.CustomBaseShootDialog
import com.app.avicrobotcloud.homepatient.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

class BaseRvDialog constructor(private val dialogData: DialogData = DialogData("", arrayListOf())) : CustomBaseShootDialog() {

    private var selectClick: SelectClick? = null
    var pos: Int? = null
    var selectData: SelectData? = null
    override fun initView(rootView: View) {
        rootView.findViewById<TextView>(R.id.dialog_select_cancel).setOnClickListener {
            close(true)
        }
        rootView.findViewById<TextView>(R.id.dialog_select_ensure).setOnClickListener {
            selectClick?.onSelect(selectData, pos)
            close(true)
        }
        rootView.findViewById<RecyclerView>(R.id.dialog_select_rv).linear().setup {
            addType<SelectData> { R.layout.item_dialog_select_text }
            onBind {
                val textView = findView<TextView>(R.id.dialog_select_content)
                textView.setTextColor(
                    it.context.getColor(
                        if (pos == null || pos != modelPosition) R.color.color_333 else
                            R.color.color_6cced1
                    )
                )
                val temp = getModel<SelectData>()
                textView.text = temp.text
                textView.setOnClickListener {
                    selectData = temp
                    pos = modelPosition
                    selectClick?.onSelect(temp, pos)
                    close(true)
                }
            }
        }.models = getData()
        rootView.findViewById<TextView>(R.id.dialog_select_title).text = dialogData.content
    }

    /**
     * An empty source gives a new empty list; otherwise the caller's own list is returned, not a
     * copy.
     */
    private fun getData(): ArrayList<SelectData> {
        if (dialogData.data.isEmpty()) return arrayListOf()
        return dialogData.data
    }


    fun setClick(click: SelectClick?): BaseRvDialog {
        selectClick = click
        return this
    }

    /**
     * This only affects rows bound after the call, so it should be called before the dialog is
     * shown.
     */
    fun setSelectPos(pos: Int): BaseRvDialog {
        this.pos = pos
        return this
    }

    override fun getLayoutResId() = R.layout.dialog_select_rv

    /**
     * The class is open, so subclasses that carry extra fields can be listed and come back to
     * onSelect as the same instance.
     */
    open class SelectData(var text: String)
    class DialogData(var content: String, var data: ArrayList<SelectData>)
    interface SelectClick {
        fun onSelect(selectData: SelectData?, pos: Int?)
    }
}
