/*
 * Concrete word card binding: it finds three views by id and two by binding tag, and records
 * changes to the prediction and the text colour as bits in a mask. Each setter marks its bit and
 * requests a rebind. executeBindings snapshots and clears the mask, unboxes the colour, then
 * writes the colour and the text independently, each only when its own bit or a full invalidation
 * is set.
 */
package com.melrivia.leepi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivia.leepi.R;

public class ItemWordCardBindingImpl extends ItemWordCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The shadow, surface and check mark are located by their view ids into slots 2, 3 and 4;
        // slot 0 is the root and slot 1 the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 2);
        sViewsWithIds.put(R.id.surface, 3);
        sViewsWithIds.put(R.id.check_mark, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemWordCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWordCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes both the colour and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both the 0x6 and the 0x5 tests in executeBindings.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (4 == variableId) {
            setPrediction((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setTextColorRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrediction(@Nullable java.lang.String Prediction) {
        this.mPrediction = Prediction;
        synchronized(this) {
            // Bit 0x1 marks the prediction text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setTextColorRes(@Nullable java.lang.Integer TextColorRes) {
        this.mTextColorRes = TextColorRes;
        synchronized(this) {
            // Bit 0x2 marks the text colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
            // Taking and clearing the mask under the lock keeps changes made during the pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String prediction = mPrediction;
        java.lang.Integer textColorRes = mTextColorRes;
        int textColorResInt = 0;

        if ((dirtyFlags & 0x6L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(textColorRes)
            textColorResInt = androidx.databinding.ViewDataBinding.safeUnbox(textColorRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.melrivia.leepi.bindings.BindingsKt.bindTextColorRes(this.mboundView1, textColorResInt);
        }
        // Text and colour are written separately. setPrediction alone gives mask 0x1, so only
        // setText runs and the colour is left as it is; setTextColorRes alone gives 0x2 and skips
        // setText.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prediction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
