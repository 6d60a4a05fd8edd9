package com.melrivia.leepi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-v28 form of dialog_camera_permission, which holds the same views as the
 * plain form.
 */
public class DialogCameraPermissionBindingV28Impl extends DialogCameraPermissionBindingImpl {
    public DialogCameraPermissionBindingV28Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
