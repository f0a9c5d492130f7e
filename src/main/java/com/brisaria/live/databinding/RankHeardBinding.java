/*
 * Gives typed access to nineteen views of a ranking header layout. Three groups named Jin, Yin and
 * Tong each have a LinearLayout, an icon ImageView and name and age TextViews. Jin and Tong also
 * have a CircleImageView head and a count TextView. An outer RelativeLayout, a separate imgHead
 * and tvCont make up the rest. Static inflate and bind overloads create or wrap the layout through
 * ViewDataBinding with one fixed layout id and the default component, and the protected
 * constructor only stores the views that the subclass looked up.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.widget.CircleImageView;

public abstract class RankHeardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final CircleImageView imgJinHead;

  @NonNull
  public final ImageView imgJinIcon;

  @NonNull
  public final CircleImageView imgTongHead;

  @NonNull
  public final ImageView imgTongIcon;

  @NonNull
  public final ImageView imgYinIcon;

  @NonNull
  public final TextView jinAge;

  @NonNull
  public final TextView jinName;

  @NonNull
  public final LinearLayout llJin;

  @NonNull
  public final LinearLayout llTong;

  @NonNull
  public final LinearLayout llYin;

  @NonNull
  public final RelativeLayout rlHeadContent;

  @NonNull
  public final TextView tongAge;

  @NonNull
  public final TextView tongName;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvJinCont;

  @NonNull
  public final TextView tvTongCont;

  @NonNull
  public final TextView yinAge;

  @NonNull
  public final TextView yinName;

  /**
   * Nineteen views follow in alphabetical field order, and the subclass must pass its array slots
   * in this same order. Swapping two views of the same type, such as jinAge and jinName, would
   * compile but bind the wrong view.
   */
  protected RankHeardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgHead, CircleImageView imgJinHead, ImageView imgJinIcon,
      CircleImageView imgTongHead, ImageView imgTongIcon, ImageView imgYinIcon, TextView jinAge,
      TextView jinName, LinearLayout llJin, LinearLayout llTong, LinearLayout llYin,
      RelativeLayout rlHeadContent, TextView tongAge, TextView tongName, TextView tvCont,
      TextView tvJinCont, TextView tvTongCont, TextView yinAge, TextView yinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.imgJinHead = imgJinHead;
    this.imgJinIcon = imgJinIcon;
    this.imgTongHead = imgTongHead;
    this.imgTongIcon = imgTongIcon;
    this.imgYinIcon = imgYinIcon;
    this.jinAge = jinAge;
    this.jinName = jinName;
    this.llJin = llJin;
    this.llTong = llTong;
    this.llYin = llYin;
    this.rlHeadContent = rlHeadContent;
    this.tongAge = tongAge;
    this.tongName = tongName;
    this.tvCont = tvCont;
    this.tvJinCont = tvJinCont;
    this.tvTongCont = tvTongCont;
    this.yinAge = yinAge;
    this.yinName = yinName;
  }

  @NonNull
  public static RankHeardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankHeardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater: attachToRoot true adds the header to root, and false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankHeardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads share this layout id, so every call produces the same
    // nineteen-view tree.
    return ViewDataBinding.<RankHeardBinding>inflateInternal(inflater, 2131558938, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached header root, which the caller must add to a parent
    // such as a list header.
    return ViewDataBinding.<RankHeardBinding>inflateInternal(inflater, 2131558938, null, false, component);
  }

  public static RankHeardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankHeardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding already stored on view, and otherwise builds one. The cast only succeeds
    // for a root of this layout id.
    return (RankHeardBinding)bind(component, view, 2131558938);
  }
}
