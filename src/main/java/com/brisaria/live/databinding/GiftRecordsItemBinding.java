/*
 * Holds the avatar, gift image and two text views of one gift records row. Only two factories
 * exist, both using DataBindingUtil.getDefaultComponent(). inflate goes straight to
 * ViewDataBinding.inflateInternal with R.layout.gift_records_item, and bind hands an existing row
 * root to the library.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.brisaria.live.widget.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public abstract class GiftRecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * imgAvatar is typed as the app's CircleImageView, so the layout must declare that class at
   * img_avatar for the subclass cast to succeed.
   */
  protected GiftRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView imgAvatar, ImageView imgGift, TextView tvContent, TextView tvGiftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgGift = imgGift;
    this.tvContent = tvContent;
    this.tvGiftNum = tvGiftNum;
  }

  @NonNull
  public static GiftRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row root LayoutParams from that parent
    // without adding it, while attachToRoot true adds it at once.
    return ViewDataBinding.<GiftRecordsItemBinding>inflateInternal(inflater, R.layout.gift_records_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GiftRecordsItemBinding bind(@NonNull View view) {
    return (GiftRecordsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_records_item);
  }
}
