/*
 * Exposes four views of the item_music_select resource. Two factories pass DataBindingUtil's
 * default component and R.layout.item_music_select to the library, one to inflate the layout and
 * one to wrap an existing root. The protected constructor sets each field once.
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

import com.brisaria.live.R;

public abstract class ItemMusicSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlaying;

  @NonNull
  public final LinearLayout llMusicSelect;

  @NonNull
  public final TextView tvMusicArtist;

  @NonNull
  public final TextView tvMusicName;

  /**
   * Arguments come in alphabetical field order, imgPlaying first and tvMusicName last, and a
   * subclass has to match this order.
   */
  protected ItemMusicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPlaying, LinearLayout llMusicSelect, TextView tvMusicArtist, TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlaying = imgPlaying;
    this.llMusicSelect = llMusicSelect;
    this.tvMusicArtist = tvMusicArtist;
    this.tvMusicName = tvMusicName;
  }

  @NonNull
  public static ItemMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No overload here accepts a component, so the library always receives the default one, which
    // is null unless it was registered.
    return ViewDataBinding.<ItemMusicSelectBinding>inflateInternal(inflater, R.layout.item_music_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMusicSelectBinding bind(@NonNull View view) {
    // The view must be the root of an item_music_select inflation, and the layout id tells the
    // library which binding to create.
    return (ItemMusicSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_music_select);
  }
}
