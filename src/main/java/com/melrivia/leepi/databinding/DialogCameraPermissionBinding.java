/*
 * Gives typed access to the camera permission dialog's allow button and close image, and offers
 * ways to inflate the layout or bind an inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The overloads that take a component hand
 * R.layout.dialog_camera_permission to ViewDataBinding, which asks the app's mapper for the
 * concrete class. The layout and layout-v28 forms share this one id, so callers get one type
 * whichever form was inflated.
 */
package com.melrivia.leepi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivia.leepi.R;

/**
 * Binding for R.layout.dialog_camera_permission, in its layout and layout-v28 forms. It exposes the
 * allow button and the close image, and has no variables.
 */
public abstract class DialogCameraPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonAllow;

  @NonNull
  public final ImageView close;

  protected DialogCameraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonAllow, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAllow = buttonAllow;
    this.close = close;
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraPermissionBinding>inflateInternal(inflater, R.layout.dialog_camera_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached, without layout params from any parent.
    return ViewDataBinding.<DialogCameraPermissionBinding>inflateInternal(inflater, R.layout.dialog_camera_permission, null, false, component);
  }

  @NonNull
  public static DialogCameraPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag may name either layout form; DataBinderMapperImplTest shows the layout-v28
    // tag mapping to this same layout id.
    return (DialogCameraPermissionBinding)bind(component, view, R.layout.dialog_camera_permission);
  }
}
