/*
 * Gives typed access to the language translate screen: a search field with a clear button, a back
 * button, a title, a list and a SlideBar. Static inflate overloads end in inflateInternal with
 * R.layout.language_translate_activity, bind overloads wrap a tree already inflated from that
 * layout, and overloads without a component use DataBindingUtil's default. The protected
 * constructor stores the six views once, in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.widget.SlideBar;

/**
 * Holds the views of R.layout.language_translate_activity; every field is set once in the constructor.
 */
public abstract class LanguageTranslateActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SlideBar is this program's own widget, so the layout must declare it under its full class name
   * for the cast in the subclass to hold.
   */
  @NonNull
  public final SlideBar sidebar;

  @NonNull
  public final TextView tvTitle;

  protected LanguageTranslateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etSearch
      , ImageView ivBack
      , ImageView ivClearText
      , RecyclerView recyclerView
      , SlideBar sidebar
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.recyclerView = recyclerView;
    this.sidebar = sidebar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LanguageTranslateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageTranslateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageTranslateActivityBinding>inflateInternal(inflater, R.layout.language_translate_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageTranslateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageTranslateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must place the returned root view itself, since it has no parent yet.
    return ViewDataBinding.<LanguageTranslateActivityBinding>inflateInternal(inflater, R.layout.language_translate_activity, null, false, component);
  }

  public static LanguageTranslateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageTranslateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup builds; the cast narrows the base type it
    // returns.
    return (LanguageTranslateActivityBinding)bind(component, view, R.layout.language_translate_activity);
  }
}
