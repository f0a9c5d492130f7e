/*
 * Declares the typed view fields of the details layout and the static ways to obtain a binding for
 * it. The bind and inflate overloads without a component add DataBindingUtil's default component
 * and forward to deprecated overloads. Those pass R.layout.activity_details to ViewDataBinding,
 * which either inflates new views or binds an existing tree. The subclass resolves the fifteen
 * views and passes them into the protected constructor, after which the final fields never change.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.activity_details.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLike;

  /**
   * Plain LinearLayout holding a group of controls; no text or list type is attached to it here.
   */
  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final RecyclerView recyclerGift;

  @NonNull
  public final RecyclerView recyclerScore;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoice;

  /**
   * The only paging widget in this binding; adapters are set elsewhere.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the fifteen views in the same order the subclass fills its slots 1 to 15. A new view
   * needs a parameter here, a field, and a matching slot.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgLike, LinearLayout llActions, RecyclerView recyclerGift, RecyclerView recyclerScore, RecyclerView recyclerTags, TextView tvChat, TextView tvCountry, TextView tvDistance, TextView tvHi, TextView tvIntro, TextView tvName, TextView tvVideo, TextView tvVoice, ViewPager viewPager) {
    // Hands the observable-field count to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgLike = imgLike;
    this.llActions = llActions;
    this.recyclerGift = recyclerGift;
    this.recyclerScore = recyclerScore;
    this.recyclerTags = recyclerTags;
    this.tvChat = tvChat;
    this.tvCountry = tvCountry;
    this.tvDistance = tvDistance;
    this.tvHi = tvHi;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
    this.viewPager = viewPager;
  }

  /**
   * The view must belong to the activity_details layout, or the deprecated overload's cast fails.
   */
  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the four-argument overload directly with no parent and attachToRoot false. The caller
    // attaches the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this specific layout id, which is what makes the cast hold.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root becomes a child of root; otherwise root only
    // supplies layout parameters.
    return (ActivityDetailsBinding)ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }
}
