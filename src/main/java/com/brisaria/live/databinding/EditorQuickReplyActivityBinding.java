/*
 * Exposes the quick reply editor's text field, back image and two TextViews from
 * R.layout.editor_quick_reply_activity. Callers obtain an instance through inflate, which creates
 * the views, or through bind, which wraps a view already inflated from that layout. Each shortcut
 * overload fills in DataBindingUtil's default component and ends in a deprecated overload that
 * takes the component explicitly.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Holds the views of R.layout.editor_quick_reply_activity; every field is set once in the constructor.
 */
public abstract class EditorQuickReplyActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  /**
   * The two TextView parameters, count then save, share a type, so the caller must keep this order
   * to avoid crossing them.
   */
  protected EditorQuickReplyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etContent
      , ImageView imgBack
      , TextView tvCount
      , TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @NonNull
  public static EditorQuickReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorQuickReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id. A non-null root with attachToRoot false only lends
    // its layout params.
    return ViewDataBinding.<EditorQuickReplyActivityBinding>inflateInternal(inflater, R.layout.editor_quick_reply_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditorQuickReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorQuickReplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditorQuickReplyActivityBinding>inflateInternal(inflater, R.layout.editor_quick_reply_activity, null, false, component);
  }

  public static EditorQuickReplyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorQuickReplyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to R.layout.editor_quick_reply_activity.
    return (EditorQuickReplyActivityBinding)bind(component, view, R.layout.editor_quick_reply_activity);
  }
}
