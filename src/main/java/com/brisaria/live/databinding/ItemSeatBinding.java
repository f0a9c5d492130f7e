/*
 * Exposes the six views of a seat cell, item_seat: a frame, two images, two SVGAImageView
 * animation views from the svgaplayer library and a name label. inflate builds the tree from the
 * layout, while bind wraps an existing root. ItemSeatBindingImpl resolves the views from layout
 * slots and passes them in through the protected constructor.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public abstract class ItemSeatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSeat;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ImageView imgSeat;

  @NonNull
  public final SVGAImageView svgEmoji;

  @NonNull
  public final SVGAImageView svgSpeaking;

  @NonNull
  public final TextView tvSeatName;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so the subclass must match each argument to the right slot.
   */
  protected ItemSeatBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSeat, ImageView imgMic, ImageView imgSeat, SVGAImageView svgEmoji, SVGAImageView svgSpeaking, TextView tvSeatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSeat = flSeat;
    this.imgMic = imgMic;
    this.imgSeat = imgSeat;
    this.svgEmoji = svgEmoji;
    this.svgSpeaking = svgSpeaking;
    this.tvSeatName = tvSeatName;
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_seat and returns its binding. The new cell is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSeatBinding>inflateInternal(inflater, R.layout.item_seat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSeatBinding bind(@NonNull View view) {
    // Binds an already inflated item_seat root. The cast narrows the generic ViewDataBinding
    // result.
    return (ItemSeatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_seat);
  }
}
