/*
 * Builds a settings row by inflating a fixed layout into itself and keeping references to its left
 * icon, center text, right text and right icon. Every constructor funnels into the four-argument
 * one, so the child views are looked up once at creation and the getters can be used right away.
 * Callers then use setContent for the row click and center text, and setRightTv for the right-side
 * value or its placeholder.
 */
package com.app.avicrobotcloud.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.avicrobotcloud.base.R

/*** 自定义设置页面带左右控件图片、文字内容类型的布局框及方法*/
class CustomEditView : ConstraintLayout {

    // 根view
    private lateinit var rootView: ConstraintLayout

    // 左图片
    private lateinit var editPhoto: ImageFilterView

    // 中间内容
    private lateinit var centerContent: TextView

    // 右边内容
    private lateinit var tvRight: TextView

    // 右边按钮
    private lateinit var ivRight: ImageFilterView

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
        // With attachToRoot true, inflate returns the parent passed in, so rootView is this view
        // itself; the background color and click listener set later apply to the whole row.
        rootView = LayoutInflater.from(context).inflate(
            R.layout.custom_setting_edit,
            this,
            true
        ) as ConstraintLayout
        // 初始化控件
        editPhoto = rootView.findViewById(R.id.custom_edit_photo)
        centerContent = rootView.findViewById(R.id.custom_edit_content)
        tvRight = rootView.findViewById(R.id.custom_edit_right)
        ivRight = rootView.findViewById(R.id.custom_edit_more)
    }
    //获取左侧图标
    fun getPhotoIv():ImageFilterView{
        return editPhoto
    }
    /**
     * 中间文字内容 */
    fun getContentView(): TextView {
        return centerContent
    }

    /**
     * 右侧文字内容 */
    fun getRightTv(): TextView {
        return tvRight
    }

    /**
     * 右侧控件 */
    fun getRightIv(): ImageFilterView {
        return ivRight
    }

    /**
     * 设置背景颜色
     * @param bgColor:Int */
    fun setBgColor(bgColor: Int) {
        rootView.setBackgroundColor(bgColor)
    }

    /**
     * 设置点击事件与中间文字内容
     * @param content:String,customClick:CustomEditClick */
    fun setContent(
        content: String = "",
        customClick: CustomEditClick = SimpleEditClick()
    ) {
        // 外部点击区域
        rootView.setOnClickListener {
            customClick.onClick()
        }
        // 中间文字内容
        centerContent.text = content
    }

    /**
     * 右侧文字属性设置 如性别/位置
     * @param content:String? hintContent:String="请选择" */
    fun setRightTv(content: String?, hintContent: String = "请选择") {
        // Null or empty content shows the hint in a second color instead; whitespace-only text
        // such as " " counts as content and is shown as is.
        if (content != null && content != "") {
            tvRight.text = content
            tvRight.setTextColor(Color.parseColor("#666666"))
        } else {
            tvRight.text = hintContent
            tvRight.setTextColor(Color.parseColor("#6CCED1"))
        }
    }

    // 点击事件接口
    interface CustomEditClick {
        fun onClick()
    }

    // 点击事件默认空实现
    open class SimpleEditClick : CustomEditClick {
        override fun onClick() {

        }
    }

}
