/*
 * Holds final references to a dialog's close icon, a LinearLayout, and eight text views, including
 * day, hour, minute and second texts, and builds them from R.layout.custeme_banned_dialog.
 * Overloads without a component argument look up DataBindingUtil's default component and forward
 * to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind. The
 * inflate overloads are declared before the bind overloads, but they behave the same way as in the
 * other bindings.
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

/**
 * Holds the views of R.layout.custeme_banned_dialog.
 */
public abstract class CustemeBannedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTimeItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvHourText;

  @NonNull
  public final TextView tvMinuteText;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSecondText;

  @NonNull
  public final TextView tvTitle;

  protected CustemeBannedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llTimeItem, TextView tvCancel, TextView tvContent, TextView tvDayText, TextView tvHourText, TextView tvMinuteText, TextView tvOk, TextView tvSecondText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llTimeItem = llTimeItem;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDayText = tvDayText;
    this.tvHourText = tvHourText;
    this.tvMinuteText = tvMinuteText;
    this.tvOk = tvOk;
    this.tvSecondText = tvSecondText;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the dialog tree to root. With false, root only lends layout parameters.
   */
  @NonNull
  public static CustemeBannedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustemeBannedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustemeBannedDialogBinding)ViewDataBinding.<CustemeBannedDialogBinding>inflateInternal(inflater, R.layout.custeme_banned_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached until the
   * caller places it.
   */
  @NonNull
  public static CustemeBannedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree from this layout. The default component is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static CustemeBannedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustemeBannedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustemeBannedDialogBinding)bind(component, view, R.layout.custeme_banned_dialog);
  }
}
