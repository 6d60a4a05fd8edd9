/*
 * Declares typed handles for the classroom layout's views and its three bindable variables. It
 * also offers static factories that inflate that layout or bind an existing view of it. Each
 * factory passes R.layout.activity_classroom to ViewDataBinding, which returns a binding whose
 * final view fields were filled through the protected constructor. Callers then supply vm,
 * prediction and letterImage through the abstract setters, and the getters return what was last
 * stored. The included word card is exposed as its own binding in alphabetCard.
 */
package com.melrivia.leepi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrivia.leepi.R;
import com.melrivia.leepi.classroom.ClassroomVm;

public abstract class ActivityClassroomBinding extends ViewDataBinding {
  @NonNull
  public final ItemWordCardBinding alphabetCard;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final ShapeableImageView imageLearn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout previewDisplayLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startCamera;

  @NonNull
  public final TextView textLetsSpell;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final ConstraintLayout wordSheet;

  @NonNull
  public final VideoView wordVideoView;

  /**
   * Written only by the subclass's setVm, so getVm returns null until a view model has been set.
   */
  @Bindable
  protected ClassroomVm mVm;

  @Bindable
  protected String mPrediction;

  /**
   * Boxed so it can be null; ActivityClassroomBindingImpl turns it into a primitive before use and
   * leaves 0 when it is null.
   */
  @Bindable
  protected Integer mLetterImage;

  protected ActivityClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemWordCardBinding alphabetCard, TextView buttonNext, TextView buttonSkip,
      ShapeableImageView imageLearn, ImageView imgClose, FrameLayout previewDisplayLayout,
      ProgressBar progressBar, TextView startCamera, TextView textLetsSpell, TextView textTip,
      RelativeLayout videoContainer, ConstraintLayout wordSheet, VideoView wordVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabetCard = alphabetCard;
    // Marks the included word-card binding as contained in this one, so its pending changes are
    // executed inside this binding's pass rather than scheduled on their own.
    setContainedBinding(this.alphabetCard);
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.imageLearn = imageLearn;
    this.imgClose = imgClose;
    this.previewDisplayLayout = previewDisplayLayout;
    this.progressBar = progressBar;
    this.startCamera = startCamera;
    this.textLetsSpell = textLetsSpell;
    this.textTip = textTip;
    this.videoContainer = videoContainer;
    this.wordSheet = wordSheet;
    this.wordVideoView = wordVideoView;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind; setPrediction
   * and setLetterImage follow the same pattern with their own bits.
   */
  public abstract void setVm(@Nullable ClassroomVm vm);

  @Nullable
  public ClassroomVm getVm() {
    return mVm;
  }

  public abstract void setPrediction(@Nullable String prediction);

  @Nullable
  public String getPrediction() {
    return mPrediction;
  }

  public abstract void setLetterImage(@Nullable Integer letterImage);

  @Nullable
  public Integer getLetterImage() {
    return mLetterImage;
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the caller must add the
    // returned root view to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_classroom under root and returns the binding for that
    // layout; component is typed as Object and may be null.
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, null, false, component);
  }

  @NonNull
  public static ActivityClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_classroom; the cast relies on the library
    // returning a binding for that layout.
    return (ActivityClassroomBinding)bind(component, view, R.layout.activity_classroom);
  }
}
