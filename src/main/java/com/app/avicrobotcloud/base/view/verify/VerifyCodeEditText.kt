/*
 * Draws vcet_number TextView boxes in ll_container, over et_input, which holds the real text; the
 * boxes only mirror it. Each text change and each focus change calls refresh, which repaints every
 * box from getInputValue. A LengthFilter keeps the text no longer than the box count.
 */
package com.app.avicrobotcloud.base.view.verify

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.app.avicrobotcloud.base.R

/**
 * 验证码输入框: vcet_number boxes over one hidden input. The box to be filled next shows
 * vcet_bg_focus while the input has focus, the others vcet_bg_normal; with vcet_is_pwd a filled
 * box shows a dot of vcet_pwd_radius instead of the digit. vcet_divider is the gap between boxes
 * (a size, or a drawable), vcet_is_divide_equally spreads the boxes over the whole width instead.
 */
class VerifyCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The only source of the value; the boxes are display only.
     */
    private val etInput: EditText
    private val boxes = mutableListOf<TextView>()
    /**
     * These are templates: refresh gives each box its own copy.
     */
    private val bgNormal: Drawable?
    private val bgFocus: Drawable?
    private val isPwd: Boolean
    private val pwdRadius: Int
    private val textColor: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_verify_code, this, true)
        val container = findViewById<LinearLayout>(R.id.ll_container)
        etInput = findViewById(R.id.et_input)
        val dp = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeEditText)
        // Defaults are 6 boxes, 42dp square, with 18sp text.
        val number = a.getInt(R.styleable.VerifyCodeEditText_vcet_number, 6)
        val size = a.getDimensionPixelSize(R.styleable.VerifyCodeEditText_vcet_width, (42 * dp).toInt())
        val textSize = a.getDimension(R.styleable.VerifyCodeEditText_vcet_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics))
        textColor = a.getColor(R.styleable.VerifyCodeEditText_vcet_text_color, Color.BLACK)
        // Without these attributes, boxes get a 1dp light-gray rounded border, and the focused box
        // a border in the text colour.
        bgNormal = a.getDrawable(R.styleable.VerifyCodeEditText_vcet_bg_normal) ?: border(Color.LTGRAY, dp)
        bgFocus = a.getDrawable(R.styleable.VerifyCodeEditText_vcet_bg_focus) ?: border(textColor, dp)
        isPwd = a.getBoolean(R.styleable.VerifyCodeEditText_vcet_is_pwd, false)
        pwdRadius = a.getDimensionPixelSize(R.styleable.VerifyCodeEditText_vcet_pwd_radius, (5 * dp).toInt())
        val equally = a.getBoolean(R.styleable.VerifyCodeEditText_vcet_is_divide_equally, false)
        var gap = 0
        // peekValue's type tells a size from a drawable or colour. A size becomes a Space gap.
        // Anything else becomes the container's middle divider, unless boxes are spread equally,
        // in which case it is ignored.
        if (a.peekValue(R.styleable.VerifyCodeEditText_vcet_divider)?.type == TypedValue.TYPE_DIMENSION) {
            gap = a.getDimensionPixelSize(R.styleable.VerifyCodeEditText_vcet_divider, 0)
        } else if (!equally) {
            container.dividerDrawable = a.getDrawable(R.styleable.VerifyCodeEditText_vcet_divider)
            container.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        a.recycle()
        for (i in 0 until number) {
            // A Space goes before every box but the first. When spread equally, each Space has
            // width 0 and weight 1, so 6 boxes get 5 equal shares of the leftover width.
            if (i > 0 && (equally || gap > 0)) {
                container.addView(Space(context), LinearLayout.LayoutParams(if (equally) 0 else gap, 1, if (equally) 1f else 0f))
            }
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setTextColor(textColor)
                foregroundGravity = Gravity.CENTER
            }
            boxes.add(box)
            container.addView(box, LinearLayout.LayoutParams(size, size))
        }
        // Text can never outgrow the boxes, so refresh never indexes past them.
        etInput.filters = arrayOf(InputFilter.LengthFilter(number))
        etInput.doAfterTextChanged { refresh() }
        etInput.setOnFocusChangeListener { _, _ -> refresh() }
        // Paints the empty boxes before any input.
        refresh()
    }

    private fun border(color: Int, dp: Float) = GradientDrawable().apply {
        // At least 1px, so density 0.75 (toInt gives 0) still shows a border.
        setStroke(dp.toInt().coerceAtLeast(1), color)
        cornerRadius = 4 * dp
    }

    private fun refresh() {
        val text = getInputValue()
        boxes.forEachIndexed { i, box ->
            val filled = i < text.length
            box.text = if (filled && !isPwd) text[i].toString() else ""
            // With vcet_is_pwd, a filled box shows an oval of diameter 2*pwdRadius in the text
            // colour instead of its digit.
            box.foreground = if (filled && isPwd) GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(textColor)
                setSize(2 * pwdRadius, 2 * pwdRadius)
            } else null
            // The highlighted index is the text length clamped to the last box: with 2 digits it
            // is the third box, and with all 6 digits of 6 it stays on the last.
            val bg = if (etInput.hasFocus() && i == minOf(text.length, boxes.size - 1)) bgFocus else bgNormal
            // newDrawable().mutate() gives each box its own instance, so bounds and state are not
            // shared between boxes. A drawable with no constant state is used as is.
            box.background = bg?.constantState?.newDrawable()?.mutate() ?: bg
        }
    }

    fun getInputValue(): String {
        return etInput.text.toString()
    }
}
