/*
 * A title bar view that inflates a layout holding a back icon, a center title and a right area
 * that shows either an icon or a text. Nothing is read from XML attributes. setContent sets the
 * title and the right area and wires the back and right clicks to a CustomClick callback. Getters
 * expose each child for further styling.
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
import com.app.avicrobotcloud.base.R

class CustomTitleView:ConstraintLayout {
    private lateinit var rootView: ConstraintLayout
    private lateinit var ivBack: ImageFilterView
    private lateinit var tvRight: TextView
    private lateinit var ivRight: ImageFilterView
    private lateinit var centerContent: TextView

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):this(context,attrs,defStyleAttr,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):super(context,attrs,defStyleAttr,defStyleRes)
    /**
     * Only the four-argument constructor calls super and the others delegate to it, so this block
     * runs once per instance, right after the superclass is built.
     */
    init {
        initView()
    }

    private fun initView(){
        rootView = LayoutInflater.from(context).inflate(R.layout.custom_title, this, true) as ConstraintLayout
        ivBack = rootView.findViewById(R.id.custom_iv_back)
        centerContent = rootView.findViewById(R.id.custom_tv_content)
        tvRight = rootView.findViewById(R.id.custom_tv_right)
        ivRight = rootView.findViewById(R.id.custom_iv_right)
    }

    fun getBackView():ImageFilterView{
        return ivBack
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

    /**
     * The back listener is set on every call, but right listeners only when a right icon or text
     * is given. The text check runs last, so with both rightId and right given, the text is shown
     * and the icon hidden. rightId -1 with an empty right leaves the right area untouched,
     * including any listener set by an earlier call.
     */
    fun setContent(content:String = "",@DrawableRes rightId:Int = -1,right:String = "",customClick:SimpleCustomClick = SimpleCustomClick()){
        ivBack.setOnClickListener{
            customClick.onClickBack()
        }
        centerContent.text = content
        if(rightId != -1){
            tvRight.visibility = View.GONE
            ivRight.visibility = View.VISIBLE
            ivRight.setImageResource(rightId)
            ivRight.setOnClickListener{
                customClick.onClickRight()
            }
        }
        if(!TextUtils.isEmpty(right)){
            ivRight.visibility = View.GONE
            tvRight.visibility = View.VISIBLE
            tvRight.text = right
            tvRight.setOnClickListener{
                customClick.onClickRight()
            }
        }
    }

    /**
     * No-op default, so callers override only the click they need.
     */
    open class SimpleCustomClick:CustomClick{
        override fun onClickBack() {
        }

        override fun onClickRight() {
        }
    }
    interface CustomClick {
        fun onClickBack()
        fun onClickRight()
    }
}
