/*
 * Gives the letter card layout a binding type that has no view fields and no variables, only the
 * root, and offers ways to inflate the layout or bind an inflated view. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() on to its twin. That twin names
 * R.layout.item_letter_card, so ViewDataBinding can ask the app's mapper for the concrete class.
 */
package com.melrivia.leepi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivia.leepi.R;

/**
 * Binding for R.layout.item_letter_card. The layout maps no views and has no variables.
 */
public abstract class ItemLetterCardBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, since the layout observes nothing.
   */
  protected ItemLetterCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLetterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLetterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLetterCardBinding>inflateInternal(inflater, R.layout.item_letter_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLetterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLetterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout attributes on the root that need a parent's layout params are not
    // applied at inflation.
    return ViewDataBinding.<ItemLetterCardBinding>inflateInternal(inflater, R.layout.item_letter_card, null, false, component);
  }

  @NonNull
  public static ItemLetterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLetterCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view's tag names item_letter_card; the cast then matches the class the
    // mapper builds for that layout.
    return (ItemLetterCardBinding)bind(component, view, R.layout.item_letter_card);
  }
}
