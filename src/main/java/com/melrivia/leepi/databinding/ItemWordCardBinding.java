/*
 * Binds a word card layout that shows a prediction string in a chosen text colour. The inflate and
 * bind factories create or attach the binding for R.layout.item_word_card. The view fields expose
 * the check-mark animation, the shadow and the surface so code can drive them directly. The two
 * bindable variables feed the text view through the concrete subclass.
 */
package com.melrivia.leepi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.melrivia.leepi.R;

public abstract class ItemWordCardBinding extends ViewDataBinding {
  /**
   * No binding expression updates this view; callers drive it directly.
   */
  @NonNull
  public final LottieAnimationView checkMark;

  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final MaterialCardView surface;

  /**
   * Text shown in the card's text view; a null value is passed through to the text setter.
   */
  @Bindable
  protected String mPrediction;

  /**
   * Colour resource id for the text. It is boxed, and a null value is unboxed to 0 before it
   * reaches the view.
   */
  @Bindable
  protected Integer mTextColorRes;

  protected ItemWordCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView checkMark, RelativeLayout shadow, MaterialCardView surface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.shadow = shadow;
    this.surface = surface;
  }

  @Nullable
  public String getPrediction() {
    return this.mPrediction;
  }

  public abstract void setPrediction(@Nullable String prediction);

  @Nullable
  public Integer getTextColorRes() {
    return this.mTextColorRes;
  }

  public abstract void setTextColorRes(@Nullable Integer textColorRes);

  /**
   * Default-component overload. root supplies layout parameters, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static ItemWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordCardBinding>inflateInternal(inflater, R.layout.item_word_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned view itself.
   */
  @NonNull
  @Deprecated
  public static ItemWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordCardBinding>inflateInternal(inflater, R.layout.item_word_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_word_card.
   */
  public static ItemWordCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWordCardBinding)bind(component, view, R.layout.item_word_card);
  }
}
