/*
 * Shows a search bar in one of two modes inside a single inflated layout: a tappable text row that
 * reports a click, or an editable field that reports searches and focus changes. setType chooses
 * the mode by toggling the two rows' visibility and wiring listeners to a SearchClick callback, so
 * neither mode reacts to input until it has been called. The search action and
 * setContentAndCloseKeyboard both clear the field's focus and hide the soft keyboard through
 * closeKeyboard.
 */
package com.app.avicrobotcloud.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.avicrobotcloud.base.R

/*** 自定义馆内搜索框（搜索图标、可编辑edit文本、可点击textview） */
class CustomSearchView : ConstraintLayout {

    // 根view
    private lateinit var rootView: ConstraintLayout

    // 点击
    private lateinit var llClick: LinearLayout

    // 编辑
    private lateinit var llEdit: LinearLayout

    // 编辑文本框
    private lateinit var etContent: EditText

    // 可点击文本框
    private lateinit var tvContent: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        // Inflating with attachToRoot true returns this view, so rootView and this refer to the
        // same layout.
        rootView = LayoutInflater.from(context).inflate(
            R.layout.custom_search, this, true
        ) as ConstraintLayout
        llClick = rootView.findViewById(R.id.custom_search_click)
        llEdit = rootView.findViewById(R.id.custom_search_edit)
        etContent = rootView.findViewById(R.id.custom_search_et_content)
        tvContent = rootView.findViewById(R.id.custom_search_tv_content)


    }

    fun getClickLayout(): LinearLayout {
        return llClick
    }

    fun getEditLayout(): LinearLayout {
        return llEdit
    }

    fun getEtContent(): EditText {
        return etContent
    }

    fun getTvContent (): TextView{
        return tvContent
    }

    /**
     * 设置type=0时，需定义一个点击接口，type=1时只需定义接口里面的数据
     * @param type: Int
     * @param hint: String
     * @param searchClick: SimpleSearchClick */
    fun setType(type: Int = 0, hint: String = "", searchClick: SimpleSearchClick) {
        // Any type other than 0 or 1 leaves visibility and listeners unchanged; switching from 1
        // to 0 hides the edit row but keeps its listeners attached.
        when (type) {
            0 -> {
                llEdit.visibility = GONE
                llClick.visibility = VISIBLE
                llClick.setOnClickListener {
                    searchClick.onclick()
                }
                tvContent.text = hint
                tvContent.setTextColor(Color.parseColor("#659EA0"))
            }
            1 -> {
                llEdit.visibility = VISIBLE
                llClick.visibility = GONE
                etContent.hint = hint
                etContent.setHintTextColor(Color.parseColor("#999999"))
                // 建立监听
                etContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        when (actionId) {
                            // Only the keyboard's search action is handled: an input of "  abc "
                            // is reported as "abc" and returning true consumes the event, while
                            // other actions return false and keep their default handling.
                            EditorInfo.IME_ACTION_SEARCH -> {
                                val input = etContent.text.toString().trim()
                                searchClick.editClick(input)
                                //关闭软键盘
                                closeKeyboard(context, etContent)
                                // Clearing focus also fires the focus listener set below, so
                                // editFocus(false) follows the editClick call when the field had
                                // focus.
                                etContent.clearFocus()
                                return true
                            }
                        }
                        return false
                    }
                })
                //焦点监听
                etContent.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus -> searchClick.editFocus(hasFocus) }
            }
        }
    }
/**
     * 设置搜索内容并关闭软键盘
     * @param content: String 要设置的搜索内容
 */
    fun setContentAndCloseKeyboard(content: String){
        etContent.setText(content)
        // Puts the cursor after the new text, e.g. at index 5 for "hello"; clearing focus next
        // also reports editFocus(false) if type 1 was set and the field was focused.
        etContent.setSelection(content.length)
        etContent.clearFocus()
        closeKeyboard(context, etContent)
    }
    /** 关闭软键盘 */
    fun closeKeyboard(context: Context, view: View) {
        // Hides the keyboard by the given view's window token, so that view must be attached to
        // the window whose keyboard is open.
        val inputManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // 输入框点击/编辑监听
    interface SearchClick {
        // 输入搜索
        fun editClick(content: String)

        // 输入框状态改变
        fun editFocus(hasFocus: Boolean)

        // 可点击文本框点击
        fun onclick()
    }

    /**
     * Open no-op implementation so callers override only the callbacks their mode uses; setType
     * takes this class rather than the interface.
     */
    open class SimpleSearchClick : SearchClick {
        override fun editClick(content: String) {

        }

        override fun editFocus(hasFocus: Boolean) {

        }

        override fun onclick() {

        }

    }

}
