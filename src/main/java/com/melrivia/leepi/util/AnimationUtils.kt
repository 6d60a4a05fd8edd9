/*
 * Builds property animations for views. animateColor starts its animator at once, while the other
 * helpers return unstarted animators for the caller to start or combine.
 */
package com.melrivia.leepi.util

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * Resolves both colour resources first, then lets ArgbEvaluator blend them on every frame with the
 * default duration.
 */
fun animateColor(context: Context, view: CardView, @ColorRes fromColor: Int, @ColorRes toColor: Int) {
    ValueAnimator.ofObject(
        ArgbEvaluator(),
        ContextCompat.getColor(context, fromColor),
        ContextCompat.getColor(context, toColor)
    ).apply {
        addUpdateListener { view.setCardBackgroundColor(it.animatedValue as Int) }
    }.start()
}

/**
 * The view's layout params must be ConstraintLayout.LayoutParams, or the cast throws. For example,
 * going from 0.3 to 0.6 grows the view from 30% to 60% of its constrained height over 300 ms.
 */
fun animateHeight(view: View, fromHeightPercent: Float, toHeightPercent: Float): ValueAnimator {
    return ValueAnimator.ofFloat(fromHeightPercent, toHeightPercent).setDuration(300).apply {
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            val value = it.animatedValue as Float
            // Reassigning the params and requesting layout makes each new percentage take effect
            // on that frame.
            with(view.layoutParams as ConstraintLayout.LayoutParams) {
                matchConstraintPercentHeight = value
                view.layoutParams = this
            }
            view.requestLayout()
        }
    }
}

fun animateAlpha(view: View): Animator {
    // Only the end value is given, so the fade starts from whatever alpha the view has when it
    // runs.
    return ObjectAnimator.ofFloat(view, View.ALPHA, 1f).apply {
        duration = 300
        interpolator = AccelerateDecelerateInterpolator()
    }
}

fun animateScaleY(view: View): Animator {
    return ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f).apply {
        duration = 300
        interpolator = DecelerateInterpolator()
    }
}

fun animateScale(view: View): Animator {
    return ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)
    ).apply {
        duration = 350
        // The overshoot takes the scale past 1 before it settles back at full size.
        interpolator = OvershootInterpolator()
    }
}
