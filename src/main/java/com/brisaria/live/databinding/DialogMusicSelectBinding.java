/*
 * Base type for the music selection dialog's binding, holding its RecyclerView and the add
 * TextView. Static inflate and bind methods create or attach the binding for
 * R.layout.dialog_music_select. The ones without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which go through ViewDataBinding.
 */
package com.brisaria.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

/**
 * Typed view holder for R.layout.dialog_music_select.
 */
public abstract class DialogMusicSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvAdd;


  protected DialogMusicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvAdd = tvAdd;
  }

  /**
   * With a non-null root and attachToRoot false, root only lends layout params; the returned
   * binding's root is not added to it.
   */
  @NonNull
  public static DialogMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMusicSelectBinding)inflateInternal(inflater, R.layout.dialog_music_select, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and false.
   */
  @NonNull
  public static DialogMusicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogMusicSelectBinding)inflateInternal(inflater, R.layout.dialog_music_select, null, false, component);
  }

  public static DialogMusicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding cast to this type; component may be null.
   */
  @Deprecated
  public static DialogMusicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMusicSelectBinding)bind(component, view, R.layout.dialog_music_select);
  }
}
