/*
 * Implements the completion binding by finding the layout's views once and filling the module
 * image, its background colour and two texts from CompletionVm. setVm and invalidateAll set bits
 * in mDirtyFlags and schedule a rebind. executeBindings then takes and clears the bits, reads four
 * plain getters from the view model and applies them all together. No observables are registered,
 * so values changed inside the view model show only after setVm is called again or the binding is
 * invalidated.
 */
package com.melrivia.leepi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCompletionBindingImpl extends ActivityCompletionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 0 to 3 are found by binding tag, and slots 4 to 7 by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrivia.leepi.R.id.text_completed, 4);
        sViewsWithIds.put(com.melrivia.leepi.R.id.img_completed, 5);
        sViewsWithIds.put(com.melrivia.leepi.R.id.module_progress, 6);
        sViewsWithIds.put(com.melrivia.leepi.R.id.button_next_round, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots whose indices match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because every expression reads a plain getter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.melrivia.leepi.views.RadialProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the tag-found views, slots 0 to 3.
        this.imageModule.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLessonComplete.setTag(null);
        this.textModuleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidateAll bit and is part of mask 0x3, so the first pass
                // applies every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 6 = vm
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.melrivia.leepi.classroom.CompletionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melrivia.leepi.classroom.CompletionVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 also satisfies mask 0x3, so a new view model reapplies all four values on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slots exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmModuleImage = 0;
        // Defaults used when vm is null: resource 0 for both image values and null for both texts.
        int vmModuleImageBackground = 0;
        java.lang.String vmCompletionText = null;
        com.melrivia.leepi.classroom.CompletionVm vm = mVm;
        java.lang.String vmModuleName = null;

        // Both tests use the same mask, so the reads and the four view updates always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.moduleImage
                    vmModuleImage = vm.getModuleImage();
                    // read vm.moduleImageBackground
                    vmModuleImageBackground = vm.getModuleImageBackground();
                    // read vm.completionText
                    vmCompletionText = vm.getCompletionText();
                    // read vm.moduleName
                    vmModuleName = vm.getModuleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melrivia.leepi.bindings.BindingsKt.bindImageResource(this.imageModule, vmModuleImage);
            com.melrivia.leepi.bindings.BindingsKt.bindBackgroundColorRes(this.imageModule, vmModuleImageBackground);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // repeated passes do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLessonComplete, vmCompletionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textModuleName, vmModuleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
