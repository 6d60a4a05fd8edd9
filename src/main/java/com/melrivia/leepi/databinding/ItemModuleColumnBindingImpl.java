/*
 * Concrete column binding that owns two nested card bindings built from the same card layout and
 * forwards its state to them. Setters mark bits in a mask and request a rebind. executeBindings
 * reads the top and bottom card models from the column model, hands each card its model and the
 * shared click callback, then runs the cards' own pending bindings in the same pass. Invalidation,
 * pending checks and the lifecycle owner are all cascaded to both children, so the column and its
 * cards stay in step.
 */
package com.melrivia.leepi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemModuleColumnBindingImpl extends ItemModuleColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root LinearLayout at 0, and two included item_module_card
        // layouts at 1 (given the top model) and 2 (given the bottom model).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_module_card", "item_module_card"},
            new int[] {1, 2},
            new int[] {com.melrivia.leepi.R.layout.item_module_card,
                com.melrivia.leepi.R.layout.item_module_card});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melrivia.leepi.databinding.ItemModuleCardBinding mboundView02;
    @NonNull
    private final com.melrivia.leepi.databinding.ItemModuleCardBinding mboundView01;

    public ItemModuleColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemModuleColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.melrivia.leepi.databinding.ItemModuleCardBinding) bindings[2];
        // Registering each child as a contained binding lets this binding's rebind pass drive its
        // changes.
        setContainedBinding(this.mboundView02);
        this.mboundView01 = (com.melrivia.leepi.databinding.ItemModuleCardBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces every block here. The children are invalidated too, so their
                // views are rewritten from whatever the parent hands them.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The column counts as pending if either card still has unapplied changes, even when its
        // own mask is clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.melrivia.leepi.home.ModuleColumnVm) variable);
        }
        else if (3 == variableId) {
            setOnModuleClick((kotlin.jvm.functions.Function1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melrivia.leepi.home.ModuleColumnVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the column model; it selects the block that reads the models and the
            // block that passes them to the cards.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setOnModuleClick(@Nullable kotlin.jvm.functions.Function1 OnModuleClick) {
        this.mOnModuleClick = OnModuleClick;
        synchronized(this) {
            // Bit 0x2 marks the callback; it only re-forwards the callback to both cards.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child binding holds its own lifecycle owner, so the owner is pushed down
        // explicitly.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivia.leepi.home.ModuleCardVm vmModuleCardTop = null;
        com.melrivia.leepi.home.ModuleColumnVm vm = mVm;
        kotlin.jvm.functions.Function1 onModuleClick = mOnModuleClick;
        com.melrivia.leepi.home.ModuleCardVm vmModuleCardBottom = null;

        // Mask 0x5 means the column model changed or everything is invalid. A null column model
        // leaves both card models null, which each card then shows with its locked defaults.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.moduleCardTop
                    vmModuleCardTop = vm.getModuleCardTop();
                    // read vm.moduleCardBottom
                    vmModuleCardBottom = vm.getModuleCardBottom();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both cards get the same callback, and each card reports its own model when clicked.
            this.mboundView01.setOnModuleClick(onModuleClick);
            this.mboundView02.setOnModuleClick(onModuleClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setVm(vmModuleCardTop);
            this.mboundView02.setVm(vmModuleCardBottom);
        }
        // Runs each child's pending bindings now instead of waiting for their own scheduled pass,
        // so the cards update together with the column. For example, setVm alone sets 0x1: only
        // the model blocks run, each card's setVm sets that card's 0x2 bit, and these calls apply
        // it.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
