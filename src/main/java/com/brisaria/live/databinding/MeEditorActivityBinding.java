/*
 * Gives typed access to the editor screen's five views: three EditTexts, a back ImageView and a
 * save TextView. The four-argument inflate does the inflation through inflateInternal, and the
 * other inflate forms call it with DataBindingUtil's default component. The bind forms do the same
 * for a view inflated elsewhere. Fields are set once in the protected constructor.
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
 * Holds the views of R.layout.me_editor_activity.
 */
public abstract class MeEditorActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvSave;

  /**
   * Three parameters share the EditText type, so swapping age, intro or name still compiles;
   * callers must match this order.
   */
  protected MeEditorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAge, EditText etIntro, EditText etName, ImageView imgBack, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAge = etAge;
    this.etIntro = etIntro;
    this.etName = etName;
    this.imgBack = imgBack;
    this.tvSave = tvSave;
  }

  public static MeEditorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeEditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeEditorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding to build for the view; the cast narrows the returned base
    // type.
    return (MeEditorActivityBinding)bind(component, view, R.layout.me_editor_activity);
  }

  @Deprecated
  @NonNull
  public static MeEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MeEditorActivityBinding)ViewDataBinding.<MeEditorActivityBinding>inflateInternal(inflater, R.layout.me_editor_activity, root, attachToRoot, component);
  }
}
