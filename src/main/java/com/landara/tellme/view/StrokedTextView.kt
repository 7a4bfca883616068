/*
 * Draws outlined text by rendering it twice per frame, first as a normal fill and then as a stroke
 * in a separate colour. Stroke colour and width come from XML attributes in the constructor, and
 * the width is turned into whole pixels.
 */
package com.landara.tellme.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import app.di.ThemeAttributes
import androidx.appcompat.widget.AppCompatTextView as BaseTextView

class StrokedTextView(context: Context, attrs: AttributeSet?): BaseTextView(context, attrs, 0) {

    @JvmField var strokeColor: Int = 0
    @JvmField var strokeWidth: Float = 0.toFloat()

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, ThemeAttributes.themeAttrIds)

            strokeColor =
                a.getColor(
                    2,
                    currentTextColor
                )
            strokeWidth =
                a.getFloat(3, 0.toFloat())
            a.recycle()
        } else {
            strokeColor = currentTextColor
            strokeWidth = 0.toFloat()
        }
        // Convert the stroke width from dp to whole pixels
        val scale = context.resources.displayMetrics.density
        // For example, 2 at density 2.75 gives 5.5 + 0.5 = 6.0, truncated to 6 px; adding 0.5
        // makes toInt round to the nearest pixel.
        strokeWidth = (strokeWidth * scale + 0.5f).toInt().toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            val paint = paint
            // The paint is shared across frames and the second pass leaves it in STROKE style, so
            // it is reset before the fill pass.
            paint.style = Paint.Style.FILL

            super.onDraw(canvas)

            // Draw the text again as an outline in the stroke colour, then restore the text colour
            val textColor = currentTextColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            setTextColor(strokeColor)

            super.onDraw(canvas)
            setTextColor(textColor)
        } else {
            super.onDraw(canvas)
        }
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width.toFloat()
    }
}
