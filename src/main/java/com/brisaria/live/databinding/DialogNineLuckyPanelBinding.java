/*
 * Base type for the nine lucky panel dialog's binding: a close ImageView, the panel LinearLayout
 * and the count, draw, result and title TextViews, each set once by the subclass. Static methods
 * inflate R.layout.dialog_nine_lucky_panel or bind an existing view. The shorter ones pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding.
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
 * Holds the views of R.layout.dialog_nine_lucky_panel.
 */
public abstract class DialogNineLuckyPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * A container inside the layout; the root view itself is reached with getRoot().
   */
  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the subclass's slot numbers 1 to 6.
   */
  protected DialogNineLuckyPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout llPanel, TextView tvCount, TextView tvDraw, TextView tvResult, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llPanel = llPanel;
    this.tvCount = tvCount;
    this.tvDraw = tvDraw;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  public static DialogNineLuckyPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNineLuckyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no component-only inflate here, so this calls the four-argument form with a null root
   * and no attach.
   */
  @NonNull
  public static DialogNineLuckyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the result is cast from the general binding.
   */
  @Deprecated
  public static DialogNineLuckyPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNineLuckyPanelBinding)bind(component, view, R.layout.dialog_nine_lucky_panel);
  }

  @Deprecated
  @NonNull
  public static DialogNineLuckyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNineLuckyPanelBinding)ViewDataBinding.<DialogNineLuckyPanelBinding>inflateInternal(inflater, R.layout.dialog_nine_lucky_panel, root, attachToRoot, component);
  }
}
