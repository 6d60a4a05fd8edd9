/*
 * Declares typed handles for the completion layout's views and its single bindable view model. It
 * also offers static factories that inflate activity_completion or bind an existing view of it.
 * Each factory hands the layout id to ViewDataBinding, which fills the final view fields through
 * the protected constructor. The abstract setVm is implemented by the subclass, and getVm returns
 * the last value it stored.
 */
package com.melrivia.leepi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrivia.leepi.R;
import com.melrivia.leepi.classroom.CompletionVm;
import com.melrivia.leepi.views.RadialProgressBar;

public abstract class ActivityCompletionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNextRound;

  @NonNull
  public final ShapeableImageView imageModule;

  @NonNull
  public final LottieAnimationView imgCompleted;

  @NonNull
  public final RadialProgressBar moduleProgress;

  @NonNull
  public final TextView textCompleted;

  @NonNull
  public final TextView textLessonComplete;

  @NonNull
  public final TextView textModuleName;

  /**
   * Written by the subclass's setVm, so it is null until a view model is set.
   */
  @Bindable
  protected CompletionVm mVm;

  protected ActivityCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonNextRound, ShapeableImageView imageModule, LottieAnimationView imgCompleted,
      RadialProgressBar moduleProgress, TextView textCompleted, TextView textLessonComplete,
      TextView textModuleName) {
    // _localFieldCount is the number of observable slots the subclass uses;
    // ActivityCompletionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNextRound = buttonNextRound;
    this.imageModule = imageModule;
    this.imgCompleted = imgCompleted;
    this.moduleProgress = moduleProgress;
    this.textCompleted = textCompleted;
    this.textLessonComplete = textLessonComplete;
    this.textModuleName = textModuleName;
  }

  public abstract void setVm(@Nullable CompletionVm vm);

  @Nullable
  public CompletionVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_completion under root; with attachToRoot false the caller
    // adds the returned root view itself.
    return ViewDataBinding.<ActivityCompletionBinding>inflateInternal(inflater, R.layout.activity_completion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityCompletionBinding>inflateInternal(inflater, R.layout.activity_completion, null, false, component);
  }

  @NonNull
  public static ActivityCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_completion; the cast relies on the library returning
    // the matching binding.
    return (ActivityCompletionBinding)bind(component, view, R.layout.activity_completion);
  }
}
