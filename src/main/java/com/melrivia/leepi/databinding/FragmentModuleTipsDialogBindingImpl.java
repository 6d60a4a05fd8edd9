/*
 * Binds the module tips layout: one walk of the inflated tree fills seven slots, five views go up
 * to the abstract binding, and the image view stays private here. Setting moduleImage stores it,
 * sets dirty bit 0x1, notifies observers of property 2 and schedules a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock. If either bit was
 * set, it unboxes the image id and passes it to bindImageResource with the image view. A set that
 * lands during a rebind leaves its bit in place for the next pass.
 */
package com.melrivia.leepi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentModuleTipsDialogBindingImpl extends FragmentModuleTipsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the module image, found by its tag; slots 2 to 6 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrivia.leepi.R.id.module_progress, 2);
        sViewsWithIds.put(com.melrivia.leepi.R.id.text_module_name, 3);
        sViewsWithIds.put(com.melrivia.leepi.R.id.text_lesson_complete, 4);
        sViewsWithIds.put(com.melrivia.leepi.R.id.buttom_tips, 5);
        sViewsWithIds.put(com.melrivia.leepi.R.id.button_next_round, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;


    public FragmentModuleTipsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentModuleTipsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table: buttomTips 5, buttonNextRound 6, moduleProgress 2,
        // textLessonComplete 4 and textModuleName 3. Three of these are TextViews, so swapping two
        // of their slots would still build and would show texts in the wrong places.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.melrivia.leepi.views.RadialProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds; mapBindings places it by the binding tag it
        // carries, which setTag(null) then clears.
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces a pending 0x1 with 0x2, which changes nothing because
                // executeBindings tests both bits with one mask.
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

    // variable id 2 = moduleImage
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // For id 2, a value that is not an Integer throws ClassCastException here instead of
            // making the method return false.
            setModuleImage((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModuleImage(@Nullable java.lang.Integer ModuleImage) {
        this.mModuleImage = ModuleImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id 2 matches the one in setVariable, so listeners on that property hear of the
        // change before the view is rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Worked through: the constructor leaves 0x2, and a setModuleImage before the first
            // pass makes it 0x3. This pass copies 0x3 and clears the field to 0, both checks below
            // pass, and the image is bound once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer moduleImage = mModuleImage;
        int moduleImageUnboxed = 0;

        // 0x3 = moduleImage | invalidateAll. A null moduleImage stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(moduleImage)
                moduleImageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(moduleImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view is touched only when a bit was set, so a pass with neither bit leaves the
            // current image as it is.
            com.melrivia.leepi.bindings.BindingsKt.bindImageResource(this.mboundView1, moduleImageUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moduleImage
        flag 1 (0x2L): null
    flag mapping end*/
}
