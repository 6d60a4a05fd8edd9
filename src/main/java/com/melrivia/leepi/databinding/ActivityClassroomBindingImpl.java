/*
 * Implements the classroom binding by locating the layout's views once, recording changed inputs
 * as bits, and on each rebind pushing only the affected values into the views. Setters and
 * observable listeners set bits in mDirtyFlags and schedule a rebind. executeBindings then takes
 * and clears those bits and rereads the view model observables that changed. It also moves
 * listeners onto those observables and applies the results to the word card, the two buttons and
 * the learning image. The included word-card binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package com.melrivia.leepi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityClassroomBindingImpl extends ActivityClassroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that the view at slot 2, wordSheet, includes item_word_card, whose binding is
        // placed in slot 5; the table is sized for all 14 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"item_word_card"},
            new int[] {5},
            new int[] {com.melrivia.leepi.R.layout.item_word_card});
        // Views found only by id take slots 6 to 13, after the tag-found views in slots 0 to 5, so
        // mapBindings can fill a single array of 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrivia.leepi.R.id.preview_display_layout, 6);
        sViewsWithIds.put(com.melrivia.leepi.R.id.video_container, 7);
        sViewsWithIds.put(com.melrivia.leepi.R.id.word_video_view, 8);
        sViewsWithIds.put(com.melrivia.leepi.R.id.text_tip, 9);
        sViewsWithIds.put(com.melrivia.leepi.R.id.start_camera, 10);
        sViewsWithIds.put(com.melrivia.leepi.R.id.text_lets_spell, 11);
        sViewsWithIds.put(com.melrivia.leepi.R.id.progressBar, 12);
        sViewsWithIds.put(com.melrivia.leepi.R.id.img_close, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array whose indices match the casts
        // in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.melrivia.leepi.databinding.ItemWordCardBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.VideoView) bindings[8]
            );
        // Clears the lookup tags on the views that were found by tag, slots 0 to 4; the id-mapped
        // views keep their tags untouched.
        this.buttonNext.setTag(null);
        this.buttonSkip.setTag(null);
        this.imageLearn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordSheet.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidateAll bit, so the
        // first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included card too, so it also rebinds in full on the next pass.
        alphabetCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included card counts as well, since it runs inside this binding's
        // pass.
        if (alphabetCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 6 = vm, 4 = prediction, 1 = letterImage
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller setting variables by id can tell that this layout
        // does not declare them; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.melrivia.leepi.classroom.ClassroomVm) variable);
        }
        else if (4 == variableId) {
            setPrediction((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setLetterImage((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melrivia.leepi.classroom.ClassroomVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 belongs to the 0x91, 0x92 and 0x98 masks, so the next pass rereads all
            // three observables from the new view model and moves their listeners onto it.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding about the new variable; requestRebind only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPrediction(@Nullable java.lang.String Prediction) {
        this.mPrediction = Prediction;
        synchronized(this) {
            // Bit 0x20 reaches only the 0xa0 test, so a new prediction updates the card without
            // rereading the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLetterImage(@Nullable java.lang.Integer LetterImage) {
        this.mLetterImage = LetterImage;
        synchronized(this) {
            // Bit 0x40 reaches only the 0xc0 tests: unboxing the value and setting imageLearn's
            // image resource.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included card so that any LiveData in its expressions is
        // observed with the same lifecycle.
        alphabetCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the listeners that updateRegistration installs, with localFieldId being the
        // slot given there; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTextColorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmNextVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAlphabetCard((com.melrivia.leepi.databinding.ItemWordCardBinding) object, fieldId);
            case 3 :
                return onChangeVmSkipVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmTextColorRes(androidx.databinding.ObservableInt VmTextColorRes, int fieldId) {
        // Other field ids return false, so they schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, vm.nextVisibility.set(true) arrives here and sets 0x2; the next pass passes 0x2
     * & 0x92, rereads the boolean and hands it to bindVisibilityWithAnimateFadeIn for buttonNext.
     */
    private boolean onChangeVmNextVisibility(androidx.databinding.ObservableBoolean VmNextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlphabetCard(com.melrivia.leepi.databinding.ItemWordCardBinding AlphabetCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSkipVisibility(androidx.databinding.ObservableBoolean VmSkipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, 0, false and null, are what the views receive when vm or one of its
        // observables is null.
        int vmTextColorRes = 0;
        boolean vmNextVisibilityGet = false;
        com.melrivia.leepi.classroom.ClassroomVm vm = mVm;
        java.lang.String prediction = mPrediction;
        boolean vmSkipVisibilityGet = false;
        java.lang.Integer letterImage = mLetterImage;
        int letterImageUnboxed = 0;
        androidx.databinding.ObservableInt vmTextColorRes1 = null;
        androidx.databinding.ObservableBoolean vmNextVisibility = null;
        androidx.databinding.ObservableBoolean vmSkipVisibility = null;

        // 0x9b combines the invalidateAll, vm and three observable bits, so the block is skipped
        // when only prediction or letterImage changed; for instance 0x20 & 0x9b is 0.
        if ((dirtyFlags & 0x9bL) != 0) {
                if ((dirtyFlags & 0x91L) != 0) {
                        if (vm != null) {
                            // read vm.textColorRes
                            vmTextColorRes1 = vm.getTextColorRes();
                        }
                        // Called even with null, since a null observable drops the listener in
                        // slot 0 and a new one replaces the old, so only the current view model's
                        // field is watched.
                        updateRegistration(0, vmTextColorRes1);

                        if (vmTextColorRes1 != null) {
                            // read vm.textColorRes.get()
                            vmTextColorRes = vmTextColorRes1.get();
                        }
                }
                if ((dirtyFlags & 0x92L) != 0) {
                        if (vm != null) {
                            // read vm.nextVisibility
                            vmNextVisibility = vm.getNextVisibility();
                        }
                        updateRegistration(1, vmNextVisibility);

                        if (vmNextVisibility != null) {
                            // read vm.nextVisibility.get()
                            vmNextVisibilityGet = vmNextVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x98L) != 0) {
                        if (vm != null) {
                            // read vm.skipVisibility
                            vmSkipVisibility = vm.getSkipVisibility();
                        }
                        updateRegistration(3, vmSkipVisibility);

                        if (vmSkipVisibility != null) {
                            // read vm.skipVisibility.get()
                            vmSkipVisibilityGet = vmSkipVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // Leaves letterImageUnboxed at 0 when no image is set.
                if (letterImage != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(letterImage)
                    letterImageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(letterImage);
                }
        }
        // Reached when prediction changed or everything was invalidated: 0xa0 is 0x80 plus 0x20.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.alphabetCard.setPrediction(prediction);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Only sets the card's variable here; the card applies it to its own views when
            // executeBindingsOn runs below.
            this.alphabetCard.setTextColorRes(vmTextColorRes);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.melrivia.leepi.bindings.BindingsKt.bindVisibilityWithAnimateFadeIn(this.buttonNext, vmNextVisibilityGet, true);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // 0x98 is the invalidateAll, vm and skipVisibility bits; a null vm or observable
            // passes false.
            com.melrivia.leepi.bindings.BindingsKt.bindVisibility(this.buttonSkip, vmSkipVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.melrivia.leepi.bindings.BindingsKt.bindImageResource(this.imageLearn, letterImageUnboxed);
        }
        // Runs the included card's pending bindings inside this pass, after its variables were set
        // above.
        executeBindingsOn(alphabetCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.textColorRes
        flag 1 (0x2L): vm.nextVisibility
        flag 2 (0x4L): alphabetCard
        flag 3 (0x8L): vm.skipVisibility
        flag 4 (0x10L): vm
        flag 5 (0x20L): prediction
        flag 6 (0x40L): letterImage
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
