/*
 * Builds a horizontal bar in code from three children: a back arrow, a title that takes the
 * remaining width, and a right-hand text action. Both texts are read once from the layout
 * attributes. Later, setTitle replaces the title and setRightClick attaches the action's handler.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.lib_base.R

/**
 * A title bar: a back arrow that finishes its activity, the title, and a right-hand action whose
 * word is the layout's android:text (hidden without one). The layout's android:title is the first
 * title.
 */
class TitleBar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val title = TextView(context)

    private val right = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val back = ImageView(context)
        back.setImageResource(R.drawable.ic_back)
        // If the context is not an Activity, the cast yields null and the tap does nothing.
        back.setOnClickListener { (context as? Activity)?.finish() }
        addView(back)
        title.textSize = 18f
        title.gravity = Gravity.CENTER
        // Width 0 with weight 1 gives the title all the space left between the arrow and the
        // action.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        right.textSize = 16f
        addView(right)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title, android.R.attr.text))
        // getText indexes follow the array above: 0 is title and 1 is text.
        title.text = a.getText(0)
        right.text = a.getText(1)
        a.recycle()
        right.visibility = if (right.text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setRightClick(listener: () -> Unit) {
        right.setOnClickListener { listener() }
    }
}
