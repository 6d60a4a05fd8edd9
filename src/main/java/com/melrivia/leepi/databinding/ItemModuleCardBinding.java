/*
 * Binds one module card layout to a ModuleCardVm and a click callback. The inflate and bind
 * factories either build a new binding for R.layout.item_module_card or attach one to an existing
 * view. The view fields give direct access to the card's image, progress ring and title. The two
 * bindable variables hold the data and the callback that the concrete subclass pushes into those
 * views; callers create the binding through inflate or bind, then set vm and onModuleClick.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.melrivia.leepi.R;
import com.melrivia.leepi.home.ModuleCardVm;
import com.melrivia.leepi.views.RadialProgressBar;

import kotlin.jvm.functions.Function1;

public abstract class ItemModuleCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageModule;

  @NonNull
  public final RadialProgressBar moduleProgress;

  @NonNull
  public final TextView textView;

  /**
   * Callback that the bound implementation invokes with the card's current view model on a click.
   * When it is null, clicks do nothing.
   */
  @Bindable
  protected Function1 mOnModuleClick;

  /**
   * Source of the image, colours, progress, title and locked state. When it is null, the views
   * keep their default values.
   */
  @Bindable
  protected ModuleCardVm mVm;

  protected ItemModuleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageModule, RadialProgressBar moduleProgress, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageModule = imageModule;
    this.moduleProgress = moduleProgress;
    this.textView = textView;
  }

  @Nullable
  public Function1 getOnModuleClick() {
    return this.mOnModuleClick;
  }

  /**
   * The implementation stores the value and schedules a rebind; the getter above only returns the
   * stored reference.
   */
  public abstract void setOnModuleClick(@Nullable Function1 onModuleClick);

  @Nullable
  public ModuleCardVm getVm() {
    return this.mVm;
  }

  public abstract void setVm(@Nullable ModuleCardVm vm);

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemModuleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModuleCardBinding>inflateInternal(inflater, R.layout.item_module_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModuleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the three-argument form but with no parent, so the inflated view is detached and gets no
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemModuleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModuleCardBinding>inflateInternal(inflater, R.layout.item_module_card, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_module_card instead of inflating a new one.
   */
  public static ItemModuleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModuleCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemModuleCardBinding)bind(component, view, R.layout.item_module_card);
  }
}
