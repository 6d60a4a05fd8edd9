/*
 * Gives typed access to the module tips dialog's views and to its one variable, moduleImage, and
 * offers ways to inflate the layout or bind an inflated view. The constructor stores the five
 * views once. The image view has no field here and is reached only through the variable. Its
 * setter is implemented by the subclass, so that setting it marks the binding dirty and schedules
 * a rebind. getModuleImage returns the last value set, and null until then.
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

import com.melrivia.leepi.R;
import com.melrivia.leepi.views.RadialProgressBar;

/**
 * Binding for R.layout.fragment_module_tips_dialog. It exposes the module's progress, texts and
 * buttons, and binds the moduleImage variable to the module image.
 */
public abstract class FragmentModuleTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttomTips;

  @NonNull
  public final TextView buttonNextRound;

  /**
   * Shows progress as a ring; HomeTest reads 50 here when the module's stored progress is "50".
   */
  @NonNull
  public final RadialProgressBar moduleProgress;

  @NonNull
  public final TextView textLessonComplete;

  @NonNull
  public final TextView textModuleName;

  /**
   * A drawable resource id; null is bound as 0, which shows no image.
   */
  @Bindable
  protected Integer mModuleImage;

  protected FragmentModuleTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttomTips, TextView buttonNextRound, RadialProgressBar moduleProgress,
      TextView textLessonComplete, TextView textModuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttomTips = buttomTips;
    this.buttonNextRound = buttonNextRound;
    this.moduleProgress = moduleProgress;
    this.textLessonComplete = textLessonComplete;
    this.textModuleName = textModuleName;
  }

  /**
   * The image changes at the next executeBindings, not during this call, so a caller that needs
   * the view updated at once must call executePendingBindings afterwards.
   */
  public abstract void setModuleImage(@Nullable Integer moduleImage);

  @Nullable
  public Integer getModuleImage() {
    // Returns the value as stored, even before a rebind has applied it to the view.
    return mModuleImage;
  }

  @NonNull
  public static FragmentModuleTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModuleTipsDialogBinding>inflateInternal(inflater, R.layout.fragment_module_tips_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModuleTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModuleTipsDialogBinding>inflateInternal(inflater, R.layout.fragment_module_tips_dialog, null, false, component);
  }

  @NonNull
  public static FragmentModuleTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view's tag names another layout, so the view passed must be the root inflated
    // from fragment_module_tips_dialog.
    return (FragmentModuleTipsDialogBinding)bind(component, view, R.layout.fragment_module_tips_dialog);
  }
}
