/*
 * Draws a dashed cubic curve over each visible child of the grid, after the RecyclerView has drawn
 * its own content. Children at even adapter positions curve from the upper left to the lower
 * right, and odd ones curve from the upper right to the lower left. Adapter positions 0 and 1 use
 * the enabled colour and every later position uses the disabled colour. Both paints are built
 * once, when the object is constructed, and reused on every frame.
 */
package com.melrivia.leepi.classroom

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.melrivia.leepi.util.dpToPx

/**
 * Item decoration that draws dashed curved lines between the grid items.
 */
class CurvedItemDecoration(@ColorInt enabled: Int, @ColorInt disabled: Int) : RecyclerView.ItemDecoration() {

    // Paint for the first two items
    private val enabledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = enabled
        strokeWidth = 4.dpToPx
        style = Paint.Style.STROKE
        // The dash pattern is 4dp drawn and 8dp skipped, starting at phase 0; round caps make each
        // dash end in a rounded tip.
        pathEffect = DashPathEffect(floatArrayOf(4.dpToPx, 8.dpToPx), 0f)
        strokeCap = Paint.Cap.ROUND
    }

    // Paint for the remaining items
    private val disabledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = disabled
        strokeWidth = 4.dpToPx
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(4.dpToPx, 8.dpToPx), 0f)
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // A child that is being removed reports NO_POSITION (-1); -1 is less than 2, so it
            // takes the enabled paint, and -1 % 2 is -1, so it takes the odd branch.
            val pos = parent.getChildAdapterPosition(child)
            val paint = if (pos < 2) enabledPaint else disabledPaint
            // The offsets are raw pixels, not dp. For a child at left 0, top 0, right 300 and
            // bottom 400, the curve runs from (20, 200) to (300, 440), pulled toward (150, 0) and
            // (50, 400).
            if (pos % 2 == 0) {
                val path = Path().apply {
                    moveTo(child.left.toFloat() + 20, child.top.toFloat() + 200)
                    cubicTo(child.left.toFloat() + 150, child.top.toFloat(), child.left.toFloat() + 50, child.bottom.toFloat(), child.right.toFloat(), child.bottom.toFloat() + 40)
                }
                canvas.drawPath(path, paint)
            } else {
                val path = Path().apply {
                    // This branch roughly mirrors the even one, running from the right edge, 200px
                    // below the top, to 20px inside the left edge, 40px below the bottom.
                    moveTo(child.right.toFloat(), child.top.toFloat() + 200)
                    cubicTo(child.right.toFloat() - 260, child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(), child.left.toFloat() + 20, child.bottom.toFloat() + 40)
                }
                canvas.drawPath(path, paint)
            }
        }
    }
}
