/*
 * A settings row view that inflates a layout into itself with a left icon, a center label and a
 * right side that shows either a text or an icon. XML attributes are read once during
 * construction. A later setContent call overrides the label, the icons, the right side and the row
 * click. The left icon view can be read from outside, while the other children are reached through
 * getters.
 */
package com.app.avicrobotcloud.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.avicrobotcloud.base.R

class CustomSelectView: ConstraintLayout {
    private lateinit var rootView: ConstraintLayout
    lateinit var selectIv: ImageFilterView
        private set
    private lateinit var centerContent: TextView
    private lateinit var tvRight: TextView
    private lateinit var ivRight: ImageFilterView

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):this(context,attrs,defStyleAttr,0)
    /**
     * The three shorter constructors delegate here, so initView runs once per instance, after the
     * superclass has been built with the given attributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):super(context,attrs,defStyleAttr,defStyleRes){
        initView(attrs)
    }

    private fun initView(attributeSet: AttributeSet?){
        // With attachToRoot true, inflate returns this view itself, so rootView is the row and the
        // cast holds; background and click set on rootView apply to the whole row.
        rootView = LayoutInflater.from(context).inflate(R.layout.custom_setting_select, this, true) as ConstraintLayout
        selectIv = rootView.findViewById(R.id.custom_select_iv)
        centerContent = rootView.findViewById(R.id.custom_select_content)
        tvRight = rootView.findViewById(R.id.custom_select_right)
        ivRight = rootView.findViewById(R.id.custom_select_more)
        val  typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.custom_common)
        val content = typeArray.getString(R.styleable.custom_common_cus_content)
        centerContent.text = content
        if(typeArray.getBoolean(R.styleable.custom_common_cus_require,false)){
            setRequire()
        }
        // The attribute value goes straight into visibility, so it must be one of the View
        // visibility constants; the default 0 equals View.VISIBLE.
        selectIv.visibility = typeArray.getInt(R.styleable.custom_common_cus_left_vis,0)
        ivRight.visibility = typeArray.getInt(R.styleable.custom_common_cus_right_vis,0)
        val rightTxt = typeArray.getString(R.styleable.custom_common_cus_right_txt)
        tvRight.text = rightTxt
        // Recycle only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        typeArray.recycle()
    }

    fun getContentView():TextView{
        return centerContent
    }

    fun getRightTv():TextView{
        return tvRight
    }

    fun getRightIv():ImageFilterView{
        return ivRight
    }

    fun setBgColor(color:Int){
        rootView.setBackgroundColor(color)
    }

    /**
     * A value of -1 for leftId or rightId means no icon. The right icon check runs last, so
     * passing both right = "More" and a rightId leaves the text hidden and the icon shown. An
     * empty right with rightId -1 leaves the right side as it was. Each call replaces the row
     * click listener, and the default click does nothing.
     */
    fun setContent(@DrawableRes leftId:Int,content:String = "",right:String = "",@DrawableRes rightId:Int = -1,customClick:SimpleSelectClick = SimpleSelectClick()){
        rootView.setOnClickListener{
            customClick.onClick()
        }
        if(leftId != -1 ){
            selectIv.setBackgroundResource(leftId)
        }
        centerContent.text = content
        if(!TextUtils.isEmpty(right)){
            tvRight.text = right
            tvRight.visibility = View.VISIBLE
            ivRight.visibility = View.GONE
        }
        if(rightId != -1){
            tvRight.visibility = View.GONE
            ivRight.visibility = View.VISIBLE
            ivRight.setBackgroundResource(rightId)
        }
    }

    private fun setRequire(){
        // 添加星号
        val asteriskDrawable = ContextCompat.getDrawable(context, R.drawable.asterisk)
        // setCompoundDrawables draws the drawable within its own bounds, so they are set to its
        // minimum size here; without bounds it would not show.
        asteriskDrawable?.setBounds(0, 0, asteriskDrawable.minimumWidth, asteriskDrawable.minimumHeight)
        centerContent.setCompoundDrawables(asteriskDrawable,null,null,null)
    }

    /**
     * Open no-op implementation used as the default click, so callers can subclass it and override
     * only onClick.
     */
    open class SimpleSelectClick:CustomSelectClick{
        override fun onClick() {

        }
    }

    interface CustomSelectClick {
        fun onClick()
    }
}
