/*
 * Binds a column layout holding two module cards to a ModuleColumnVm and a shared click callback.
 * The inflate and bind factories create or attach the binding for R.layout.item_module_column, and
 * the concrete subclass passes the column's data on to the two card bindings. Unlike the card
 * binding, it exposes no view fields.
 */
package com.melrivia.leepi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivia.leepi.R;
import com.melrivia.leepi.home.ModuleColumnVm;

import kotlin.jvm.functions.Function1;

public abstract class ItemModuleColumnBinding extends ViewDataBinding {
  /**
   * Supplies the top and bottom card view models. When it is null, both cards are left without
   * data.
   */
  @Bindable
  protected ModuleColumnVm mVm;

  /**
   * Handed unchanged to both contained cards, so one callback serves clicks on either.
   */
  @Bindable
  protected Function1 mOnModuleClick;

  /**
   * A local field count of zero means no observable fields are tracked, only plain variables.
   */
  protected ItemModuleColumnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ModuleColumnVm getVm() {
    return this.mVm;
  }

  public abstract void setVm(@Nullable ModuleColumnVm vm);

  @Nullable
  public Function1 getOnModuleClick() {
    return this.mOnModuleClick;
  }

  public abstract void setOnModuleClick(@Nullable Function1 onModuleClick);

  /**
   * Default-component overload. root supplies layout parameters, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static ItemModuleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModuleColumnBinding>inflateInternal(inflater, R.layout.item_module_column, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModuleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the view detached for the caller to add.
   */
  @NonNull
  @Deprecated
  public static ItemModuleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModuleColumnBinding>inflateInternal(inflater, R.layout.item_module_column, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_module_column.
   */
  public static ItemModuleColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModuleColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemModuleColumnBinding)bind(component, view, R.layout.item_module_column);
  }
}
