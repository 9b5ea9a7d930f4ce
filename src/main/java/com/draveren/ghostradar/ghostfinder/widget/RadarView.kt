/*
 * Draws a radar face from two pieces of state: whether the rings show and the current sweep angle.
 * startAnimation drives the angle with a ValueAnimator that invalidates on each frame.
 * stopAnimation, and detaching from the window, cancel it and keep the last angle. onDraw rotates
 * the canvas by that angle before drawing the gradient disk and the line. The gradient shader is
 * rebuilt on every size change so its centre stays in the middle of the view.
 */
package com.draveren.ghostradar.ghostfinder.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.min

/**
 * Radar face: optional concentric rings and a sweep line with a fading tail that turns while
 * animating and stays where it stopped otherwise.
 */
class RadarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val green = Color.rgb(0, 230, 118)
    private val stroke = 2f * resources.displayMetrics.density
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = green
    }
    private val linePaint = Paint(circlePaint)
    private val sweepPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var showCircles = true
    private var angle = 0f
    private var animator: ValueAnimator? = null

    fun setShowCircles(show: Boolean) {
        showCircles = show
        invalidate()
    }

    // Overload of View.startAnimation(Animation); restarting while running is a no-op.
    fun startAnimation() {
        if (animator != null) return
        // Starting from the current angle lets a restart carry on from where the last sweep
        // stopped instead of jumping back to 0.
        animator = ValueAnimator.ofFloat(angle, angle + 360f).apply {
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // The animated value runs from angle up to angle + 360, and the modulo keeps the
                // stored angle within 0..360; starting at 90, a value of 400 stores 40.
                angle = (it.animatedValue as Float) % 360f
                invalidate()
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The tail brightens towards 360 degrees, i.e. just behind the line drawn at 0 degrees.
        sweepPaint.shader = SweepGradient(
            w / 2f, h / 2f,
            intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, Color.argb(110, 0, 230, 118)),
            floatArrayOf(0f, 0.7f, 1f)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Insetting by the stroke width keeps the outer ring's stroke inside the view; a view too
        // small for that draws nothing.
        val radius = min(cx, cy) - stroke
        if (radius <= 0f) return
        if (showCircles) {
            for (i in 1..4) canvas.drawCircle(cx, cy, radius * i / 4f, circlePaint)
        }
        canvas.save()
        canvas.rotate(angle, cx, cy)
        canvas.drawCircle(cx, cy, radius, sweepPaint)
        canvas.drawLine(cx, cy, cx + radius, cy, linePaint)
        canvas.restore()
    }
}
