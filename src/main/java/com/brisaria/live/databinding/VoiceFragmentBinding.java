/*
 * Gives typed access to the voice list screen's views: a RecyclerView, the SwipeRefreshLayout
 * around it and an empty-state label. The public inflate and bind overloads pass DataBindingUtil's
 * default component. Deprecated overloads accept an explicit component. Every inflate path ends in
 * inflateInternal with R.layout.voice_fragment, and every bind path ends in bind with the same id.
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

public abstract class VoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Parameters follow the order VoiceFragmentBindingImpl passes them: recycler first, even though
   * refresh comes earlier in that class's slot table.
   */
  protected VoiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static VoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument component overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding owns the freshly inflated root. When attachToRoot is false, the caller
    // adds that root to the parent itself.
    return ViewDataBinding.<VoiceFragmentBinding>inflateInternal(inflater, R.layout.voice_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoiceFragmentBinding>inflateInternal(inflater, R.layout.voice_fragment, null, false, component);
  }

  @Deprecated
  public static VoiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from voice_fragment, because the layout id is what the
    // library matches on.
    return (VoiceFragmentBinding)bind(component, view, R.layout.voice_fragment);
  }
}
