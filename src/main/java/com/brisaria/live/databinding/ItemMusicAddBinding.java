/*
 * Exposes four views of the item_music_add resource and gives two factories. Both pass
 * DataBindingUtil's default component and R.layout.item_music_add straight to the library: one
 * inflates the layout, and the other wraps an existing root. The protected constructor assigns
 * every field once.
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

public abstract class ItemMusicAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llMusicItem;

  @NonNull
  public final TextView tvMusicArtist;

  @NonNull
  public final TextView tvMusicName;

  /**
   * Parameters follow alphabetical field order, so tvMusicArtist comes before tvMusicName.
   */
  protected ItemMusicAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSelect, LinearLayout llMusicItem, TextView tvMusicArtist, TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.llMusicItem = llMusicItem;
    this.tvMusicArtist = tvMusicArtist;
    this.tvMusicName = tvMusicName;
  }

  @NonNull
  public static ItemMusicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other bindings, this one has no overload that takes a component, so the default
    // component is the only one used.
    return ViewDataBinding.<ItemMusicAddBinding>inflateInternal(inflater, R.layout.item_music_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMusicAddBinding bind(@NonNull View view) {
    // The view must be the root of an item_music_add inflation, and the layout id picks the
    // concrete binding.
    return (ItemMusicAddBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_music_add);
  }
}
