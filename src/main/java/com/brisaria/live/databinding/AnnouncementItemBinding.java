/*
 * Gives typed, final access to the three text views of one announcement row and offers static
 * factories for it. The inflate overloads build new views from R.layout.announcement_item, and the
 * bind overloads wrap views that already exist. Each short overload fetches DataBindingUtil's
 * default component and forwards to a deprecated overload taking an explicit component, so every
 * path ends in ViewDataBinding.bind or inflateInternal.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisaria.live.R;

/**
 * Holds the views of R.layout.announcement_item.
 */
public abstract class AnnouncementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, passing views it has already looked up. _localFieldCount is how
   * many observed fields the parent tracks.
   */
  protected AnnouncementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views. The default
   * component is null unless one was set through DataBindingUtil.setDefaultComponent.
   */
  public static AnnouncementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the row to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the returned row detached and without parent
   * layout parameters.
   */
  @NonNull
  public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnnouncementItemBinding)bind(component, view, R.layout.announcement_item);
  }

  @Deprecated
  @NonNull
  public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AnnouncementItemBinding)ViewDataBinding.<AnnouncementItemBinding>inflateInternal(inflater, R.layout.announcement_item, root, attachToRoot, component);
  }
}
