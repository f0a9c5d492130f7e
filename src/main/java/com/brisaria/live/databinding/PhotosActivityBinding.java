/*
 * Gives typed access to the fifty views of the photos screen and builds the binding for
 * R.layout.photos_activity. Most views come in parallel sets of nine: imgUpdate, progress and
 * tvReview run 0 to 8, while imgIcon and rlImg run 1 to 8 plus an unnumbered imgIcon and
 * rlImgHome. The four-argument inflate does the work through inflateInternal, and the shorter
 * inflate forms call it with DataBindingUtil's default component. The bind forms wrap a view
 * inflated elsewhere, and the protected constructor stores every view once.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.photos_activity.
 */
public abstract class PhotosActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * There is no imgIcon0: the unnumbered imgIcon precedes imgIcon1 to imgIcon8, nine icons in all.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final ImageView imgIcon3;

  @NonNull
  public final ImageView imgIcon4;

  @NonNull
  public final ImageView imgIcon5;

  @NonNull
  public final ImageView imgIcon6;

  @NonNull
  public final ImageView imgIcon7;

  @NonNull
  public final ImageView imgIcon8;

  /**
   * The imgUpdate set starts at 0, so imgUpdate0 to imgUpdate8 are nine views, one more than the
   * numbered icons.
   */
  @NonNull
  public final ImageView imgUpdate0;

  @NonNull
  public final ImageView imgUpdate1;

  @NonNull
  public final ImageView imgUpdate2;

  @NonNull
  public final ImageView imgUpdate3;

  @NonNull
  public final ImageView imgUpdate4;

  @NonNull
  public final ImageView imgUpdate5;

  @NonNull
  public final ImageView imgUpdate6;

  @NonNull
  public final ImageView imgUpdate7;

  @NonNull
  public final ImageView imgUpdate8;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * progress0 to progress8 are numbered 0 to 8 like imgUpdate and tvReview, so one index reaches a
   * view in each of the three sets.
   */
  @NonNull
  public final ProgressBar progress0;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final ProgressBar progress5;

  @NonNull
  public final ProgressBar progress6;

  @NonNull
  public final ProgressBar progress7;

  @NonNull
  public final ProgressBar progress8;

  /**
   * rlImg1 to rlImg8 plus rlImgHome make nine FrameLayouts; there is no rlImg0.
   */
  @NonNull
  public final FrameLayout rlImg1;

  @NonNull
  public final FrameLayout rlImg2;

  @NonNull
  public final FrameLayout rlImg3;

  @NonNull
  public final FrameLayout rlImg4;

  @NonNull
  public final FrameLayout rlImg5;

  @NonNull
  public final FrameLayout rlImg6;

  @NonNull
  public final FrameLayout rlImg7;

  @NonNull
  public final FrameLayout rlImg8;

  @NonNull
  public final FrameLayout rlImgHome;

  /**
   * tvContinueBtn and tvSkipBtn are TextViews, not Buttons, so click handling on them goes through
   * View's listener methods.
   */
  @NonNull
  public final TextView tvContinueBtn;

  /**
   * tvReview0 to tvReview8 are nine TextViews, numbered from 0 like imgUpdate and progress.
   */
  @NonNull
  public final TextView tvReview0;

  @NonNull
  public final TextView tvReview1;

  @NonNull
  public final TextView tvReview2;

  @NonNull
  public final TextView tvReview3;

  @NonNull
  public final TextView tvReview4;

  @NonNull
  public final TextView tvReview5;

  @NonNull
  public final TextView tvReview6;

  @NonNull
  public final TextView tvReview7;

  @NonNull
  public final TextView tvReview8;

  @NonNull
  public final TextView tvSkipBtn;

  @NonNull
  public final TextView tvText;

  /**
   * Fifty view parameters, many of one type (19 ImageViews, 12 TextViews, 9 ProgressBars, 9
   * FrameLayouts), so a swapped pair of arguments still compiles; callers must follow this order,
   * which runs alphabetically by field name.
   */
  protected PhotosActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgIcon, ImageView imgIcon1, ImageView imgIcon2, ImageView imgIcon3, ImageView imgIcon4, ImageView imgIcon5, ImageView imgIcon6, ImageView imgIcon7, ImageView imgIcon8, ImageView imgUpdate0, ImageView imgUpdate1, ImageView imgUpdate2, ImageView imgUpdate3, ImageView imgUpdate4, ImageView imgUpdate5, ImageView imgUpdate6, ImageView imgUpdate7, ImageView imgUpdate8, LinearLayout llProgress, ProgressBar progress0, ProgressBar progress1, ProgressBar progress2, ProgressBar progress3, ProgressBar progress4, ProgressBar progress5, ProgressBar progress6, ProgressBar progress7, ProgressBar progress8, FrameLayout rlImg1, FrameLayout rlImg2, FrameLayout rlImg3, FrameLayout rlImg4, FrameLayout rlImg5, FrameLayout rlImg6, FrameLayout rlImg7, FrameLayout rlImg8, FrameLayout rlImgHome, TextView tvContinueBtn, TextView tvReview0, TextView tvReview1, TextView tvReview2, TextView tvReview3, TextView tvReview4, TextView tvReview5, TextView tvReview6, TextView tvReview7, TextView tvReview8, TextView tvSkipBtn, TextView tvText) {
    // The parent gets the root and the observed-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIcon4 = imgIcon4;
    this.imgIcon5 = imgIcon5;
    this.imgIcon6 = imgIcon6;
    this.imgIcon7 = imgIcon7;
    this.imgIcon8 = imgIcon8;
    this.imgUpdate0 = imgUpdate0;
    this.imgUpdate1 = imgUpdate1;
    this.imgUpdate2 = imgUpdate2;
    this.imgUpdate3 = imgUpdate3;
    this.imgUpdate4 = imgUpdate4;
    this.imgUpdate5 = imgUpdate5;
    this.imgUpdate6 = imgUpdate6;
    this.imgUpdate7 = imgUpdate7;
    this.imgUpdate8 = imgUpdate8;
    this.llProgress = llProgress;
    this.progress0 = progress0;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.progress6 = progress6;
    this.progress7 = progress7;
    this.progress8 = progress8;
    this.rlImg1 = rlImg1;
    this.rlImg2 = rlImg2;
    this.rlImg3 = rlImg3;
    this.rlImg4 = rlImg4;
    this.rlImg5 = rlImg5;
    this.rlImg6 = rlImg6;
    this.rlImg7 = rlImg7;
    this.rlImg8 = rlImg8;
    this.rlImgHome = rlImgHome;
    this.tvContinueBtn = tvContinueBtn;
    this.tvReview0 = tvReview0;
    this.tvReview1 = tvReview1;
    this.tvReview2 = tvReview2;
    this.tvReview3 = tvReview3;
    this.tvReview4 = tvReview4;
    this.tvReview5 = tvReview5;
    this.tvReview6 = tvReview6;
    this.tvReview7 = tvReview7;
    this.tvReview8 = tvReview8;
    this.tvSkipBtn = tvSkipBtn;
    this.tvText = tvText;
  }

  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotosActivityBinding)ViewDataBinding.<PhotosActivityBinding>inflateInternal(inflater, R.layout.photos_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is unattached, and LayoutInflater builds no
    // layout parameters from its layout attributes.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PhotosActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view; the cast narrows the parent's return
    // type.
    return (PhotosActivityBinding)bind(component, view, R.layout.photos_activity);
  }
}
