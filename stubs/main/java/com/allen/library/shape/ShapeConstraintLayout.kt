/*
 * Stand-in for SuperTextView's ShapeConstraintLayout (com.allen.library.shape): a plain
 * ConstraintLayout; the layout gives its background.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
