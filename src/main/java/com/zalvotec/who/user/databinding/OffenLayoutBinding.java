/*
 * Declares the offen_layout data binding, which exposes a LinearLayout root, the offendGame text
 * view and the oftenGameRv RecyclerView. Each static factory ends in one of two ViewDataBinding
 * calls: inflateInternal, which inflates the layout, or bind, which wraps an already inflated
 * view. The shorter forms fill in DataBindingUtil.getDefaultComponent() as the component.
 * OffenLayoutBindingImpl extends this class and holds the rebind state.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.user.R;

public abstract class OffenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView offendGame;

  @NonNull
  public final RecyclerView oftenGameRv;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount is the number of observed
   * fields, and OffenLayoutBindingImpl passes 0.
   */
  public OffenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView offendGame, RecyclerView oftenGameRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.offendGame = offendGame;
    this.oftenGameRv = oftenGameRv;
  }

  @NonNull
  public static OffenLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OffenLayoutBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffenLayoutBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the library adds the inflated layout
    // to root.
    return ViewDataBinding.<OffenLayoutBinding>inflateInternal(inflater, R.layout.offen_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OffenLayoutBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<OffenLayoutBinding>inflateInternal(inflater, R.layout.offen_layout, null, false, component);
  }

  public static OffenLayoutBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffenLayoutBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the given view must come from.
    return ViewDataBinding.<OffenLayoutBinding>bind(component, view, R.layout.offen_layout);
  }
}
