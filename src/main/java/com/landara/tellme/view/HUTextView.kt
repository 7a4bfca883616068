/*
 * A text view that takes its default style from the huTextView theme attribute.
 */
package com.landara.tellme.view

import android.content.Context
import android.util.AttributeSet
import com.landara.tellme.R

class HUTextView(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatTextView(context, attrs, R.attr.huTextView)
