/*
 * Draws progress as a ring instead of the standard bar. onDraw does not call the parent's drawing,
 * so only the track and the arc appear. Both paints are built once, when the view is created, and
 * are reused on every frame.
 */
package com.melrivia.leepi.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.melrivia.leepi.R
import com.melrivia.leepi.util.dpToPx

/**
 * A determinate ProgressBar drawn as a ring: a grey track, and the progress as an arc clockwise
 * from the top.
 */
class RadialProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private val trackPaint = ringPaint(R.color.black_alpha_2)
    private val progressPaint = ringPaint(R.color.teal_400)
    private val bounds = RectF()

    private fun ringPaint(colorRes: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, colorRes)
        style = Paint.Style.STROKE
        strokeWidth = 6.dpToPx
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        val inset = progressPaint.strokeWidth / 2
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // ring inside the padding.
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawOval(bounds, trackPaint)
        // -90 degrees is the top, and the sweep is progress's share of a full turn: progress 50 of
        // max 100 sweeps 180 degrees, clockwise from the top to the bottom. The arc is drawn after
        // the track, so it covers it.
        canvas.drawArc(bounds, -90f, 360f * progress / max, false, progressPaint)
    }
}
