/*
 * Stand-in for SuperTextView (com.allen.library; no registry here serves it): the calls the
 * screens make. An icon on the left, a left text (the layout's android:text at first) and a line
 * under it.
 */
package com.allen.library

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * This stub extends LinearLayout, whereas the library's SuperTextView extends RelativeLayout, so
 * layout params set on its children differ.
 */
class SuperTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val leftIcon = ImageView(context)

    private val leftText = TextView(context)

    private val leftBottomText = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(leftIcon)
        val texts = LinearLayout(context)
        texts.orientation = VERTICAL
        texts.setPadding(16, 0, 16, 0)
        texts.addView(leftText)
        texts.addView(leftBottomText)
        addView(texts)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        leftText.text = a.getText(0)
        a.recycle()
    }

    fun setLeftIcon(resId: Int): SuperTextView = apply { leftIcon.setImageResource(resId) }

    fun setLeftString(text: CharSequence): SuperTextView = apply { leftText.text = text }

    fun setLeftTextIsBold(bold: Boolean): SuperTextView =
        apply { leftText.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT }

    fun setLeftBottomString(text: CharSequence): SuperTextView = apply { leftBottomText.text = text }
}
