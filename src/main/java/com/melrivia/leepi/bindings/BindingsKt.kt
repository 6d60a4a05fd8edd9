/*
 * Data-binding adapters that let layout attributes take booleans and resource IDs. Visibility
 * flags map to VISIBLE or GONE. An optional fade-in animates newly shown views from transparent to
 * opaque. Color resource IDs are resolved against the view's context before they are applied.
 */
@file:JvmName("BindingsKt")

package com.melrivia.leepi.bindings

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("android:visibility")
fun bindVisibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("android:visibility", "animateFadeIn")
fun bindVisibilityWithAnimateFadeIn(view: View, isVisible: Boolean, animate: Boolean) {
    val visibility = if (isVisible) View.VISIBLE else View.GONE
    // Only showing with animate set fades in. Hiding, or showing without animate, resets alpha to
    // 1, so a view left at alpha 0 or mid-fade becomes fully opaque.
    if (animate && isVisible) {
        view.visibility = visibility
        view.alpha = 0f
        view.animate().apply {
            alpha(1f)
            // Clearing the listener keeps any listener left on the view's animator from running
            // for this fade.
            setListener(null)
            interpolator = AccelerateDecelerateInterpolator()
        }.start()
    } else {
        view.alpha = 1f
        view.visibility = visibility
    }
}

@BindingAdapter("textColorRes")
fun bindTextColorRes(view: TextView, colorRes: Int) {
    // colorRes must be a color resource ID, not a packed color value; getColor turns the ID into
    // the actual color.
    view.setTextColor(ContextCompat.getColor(view.context, colorRes))
}

@BindingAdapter("cardBackgroundColorRes")
fun bindCardBackgroundColor(cardView: CardView, colorRes: Int) {
    cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, colorRes))
}

@BindingAdapter("android:src")
fun bindImageResource(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

@BindingAdapter("backgroundColorRes")
fun bindBackgroundColorRes(view: View, colorRes: Int) {
    view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
}
