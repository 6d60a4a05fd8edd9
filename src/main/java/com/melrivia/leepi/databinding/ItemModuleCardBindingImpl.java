/*
 * Concrete binding for the module card: it maps the layout's five bound views into fields, records
 * which inputs changed as bits in a mask, and on the next rebind pass copies view-model values
 * into the views. Each setter ORs in its own bit and requests a rebind. executeBindings takes and
 * clears the mask under the lock, then updates only the views whose inputs are dirty. Clicks on
 * the root card go through a single listener that looks up the current callback and view model at
 * click time.
 */
package com.melrivia.leepi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivia.leepi.R;

public class ItemModuleCardBindingImpl extends ItemModuleCardBinding implements com.melrivia.leepi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views located by id, so all five bound views come
        // from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created once in the constructor and attached to the root card only on a full invalidation,
     * because it reads the callback lazily when a click happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemModuleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects five bound views: index 0 is the root CardView, 1 the extra ImageView, 2 the
        // module image, 3 the title and 4 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModuleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.melrivia.leepi.views.RadialProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageModule.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.moduleProgress.setTag(null);
        this.textView.setTag(null);
        // The root gets this binding as its tag so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melrivia.leepi.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Bit 0x4 alone forces every block in
                // executeBindings, because each of their tests includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including the initial all-ones value of
            // mDirtyFlags that exists before the constructor's invalidateAll narrows it to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (3 == variableId) {
            setOnModuleClick((kotlin.jvm.functions.Function1) variable);
        }
        else if (6 == variableId) {
            setVm((com.melrivia.leepi.home.ModuleCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnModuleClick(@Nullable kotlin.jvm.functions.Function1 OnModuleClick) {
        this.mOnModuleClick = OnModuleClick;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1. The click handler reads mOnModuleClick
            // when it fires, so a new callback needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setVm(@Nullable com.melrivia.leepi.home.ModuleCardVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 drives every view-model block. For example, setVm after construction gives
            // mask 0x6, so both the read block and the view-writing block run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Snapshotting and clearing under the lock means a setter called during the pass marks
            // a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean unlocked = false;
        int vmImageBackgroundColor = 0;
        int progressValue = 0;
        int vmImageRes = 0;
        java.lang.String vmTitle = null;
        kotlin.jvm.functions.Function1 onModuleClick = mOnModuleClick;
        boolean vmLocked = false;
        int cardBackgroundColorRes = 0;
        com.melrivia.leepi.home.ModuleCardVm vm = mVm;

        // Runs when the view model changed or on a full invalidation. With a null vm the defaults
        // stay: unlocked is false, so vmLocked is true, the card gets grey_100, and the views
        // receive image resource 0, progress 0 and a null title.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.unlocked
                    unlocked = vm.getUnlocked();
                    // read vm.imageBackgroundColor
                    vmImageBackgroundColor = vm.getImageBackgroundColor();
                    // read vm.progressValue
                    progressValue = vm.getProgressValue();
                    // read vm.imageRes
                    vmImageRes = vm.getImageRes();
                    // read vm.title
                    vmTitle = vm.getTitle();
                }


                // read !vm.unlocked
                vmLocked = !unlocked;
            if((dirtyFlags & 0x6L) != 0) {
                if(unlocked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // locked modules get a grey card
                cardBackgroundColorRes = ((unlocked) ? (R.color.solid_white) : (R.color.grey_100));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.melrivia.leepi.bindings.BindingsKt.bindImageResource(this.imageModule, vmImageRes);
            com.melrivia.leepi.bindings.BindingsKt.bindBackgroundColorRes(this.imageModule, vmImageBackgroundColor);
            com.melrivia.leepi.bindings.BindingsKt.bindCardBackgroundColor(this.mboundView0, cardBackgroundColorRes);
            // The extra image view's visibility is bound to the inverse of vm.unlocked.
            com.melrivia.leepi.bindings.BindingsKt.bindVisibility(this.mboundView1, vmLocked);
            this.moduleProgress.setProgress(progressValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmTitle);
        }
        // Only a full invalidation attaches the listener; later view-model changes leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is ignored because the card has a single listener. The callback receives the view
     * model as it is at click time, which may be null; with no callback set, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onModuleClickJavaLangObjectNull = false;
        kotlin.jvm.functions.Function1 onModuleClick = mOnModuleClick;
        com.melrivia.leepi.home.ModuleCardVm vm = mVm;



        onModuleClickJavaLangObjectNull = (onModuleClick) != (null);
        if (onModuleClickJavaLangObjectNull) {


            onModuleClick.invoke(vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
