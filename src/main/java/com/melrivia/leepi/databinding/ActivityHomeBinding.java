/*
 * Declares typed handles for the home layout's trophy image and modules grid, plus a bindable view
 * model slot. It also offers static factories that inflate activity_home or bind an existing view
 * of it. The factories pass the layout id to ViewDataBinding, which fills the two final view
 * fields through the protected constructor. setVm is left to the subclass, and getVm returns
 * whatever it stored.
 */
package com.melrivia.leepi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivia.leepi.R;
import com.melrivia.leepi.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTrophy;

  @NonNull
  public final RecyclerView modulesGrid;

  /**
   * Null until setVm is called on the subclass.
   */
  @Bindable
  protected HomeViewModel mVm;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTrophy, RecyclerView modulesGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTrophy = imgTrophy;
    this.modulesGrid = modulesGrid;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_home under root; with attachToRoot false the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_home; the cast relies on the library returning the
    // matching binding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
