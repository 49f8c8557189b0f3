/*
 * Declares the data-binding view of the fragment_flowerking_list layout, exposing a
 * WBRefreshRecyclerView, a plain View named line, a LinearLayout and a TextView. The layout root
 * is not among the public fields; the generated subclass keeps it. Static helpers inflate or bind
 * through ViewDataBinding using this layout's resource id, and the overloads without a component
 * substitute DataBindingUtil's default component.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.nativegame.R;

public abstract class FragmentFlowerkingListBinding extends ViewDataBinding {
  @NonNull
  public final WBRefreshRecyclerView flowerKingListView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView monthTv;

  /**
   * Receives views already pulled from the mapped slot array by the subclass; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public FragmentFlowerkingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WBRefreshRecyclerView flowerKingListView, View line,
      LinearLayout monthLayout, TextView monthTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowerKingListView = flowerKingListView;
    this.line = line;
    this.monthLayout = monthLayout;
    this.monthTv = monthTv;
  }

  @NonNull
  public static FragmentFlowerkingListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment via the component overload.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlowerkingListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and defers to the four-argument overload.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlowerkingListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_flowerking_list, attaches only when asked and
    // returns the binding chosen for that layout id.
    return ViewDataBinding.<FragmentFlowerkingListBinding>inflateInternal(inflater, R.layout.fragment_flowerking_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlowerkingListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachment off.
    return ViewDataBinding.<FragmentFlowerkingListBinding>inflateInternal(inflater, R.layout.fragment_flowerking_list, null, false, component);
  }

  public static FragmentFlowerkingListBinding bindView(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowerkingListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id and the cast narrows it to this type.
    return (FragmentFlowerkingListBinding)bind(component, view, R.layout.fragment_flowerking_list);
  }
}
