/*
 * Declares the data-binding contract for the honors section: a header text, an arrow, a list and
 * the clickable root `ConstraintLayout`, plus one bindable `UserHonorItem` variable. Its inflate
 * and bind methods delegate to `ViewDataBinding` with this layout's resource ID; that produces a
 * concrete subclass, which supplies `setHonorItem` and the actual binding work. Callers inflate or
 * bind first, then set the item.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.item.UserHonorItem;

public abstract class HonorsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView honorsText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever item was last passed to `setHonorItem`; it is null until then, and
   * `getHonorItem` reads it back as is.
   */
  @Bindable
  public UserHonorItem mHonorItem;

  /**
   * `_localFieldCount` tells the base class how many observable fields to track. The four views
   * are filled in from the mapped layout by the subclass constructor.
   */
  public HonorsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout rootLayout, TextView honorsText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.rootLayout = rootLayout;
    this.honorsText = honorsText;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which must store the item, mark bindings dirty and request a
   * rebind.
   */
  public abstract void setHonorItem(@Nullable UserHonorItem honorItem);

  @Nullable
  public UserHonorItem getHonorItem() {
    return mHonorItem;
  }

  @NonNull
  public static HonorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; the non-deprecated overloads all route through
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HonorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HonorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // `inflateInternal` inflates the layout and returns the binding attached to it; the cast type
    // comes from the explicit type argument.
    return ViewDataBinding.<HonorsLayoutBinding>inflateInternal(inflater, R.layout.honors_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static HonorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HonorsLayoutBinding>inflateInternal(inflater, R.layout.honors_layout, null, false, component);
  }

  public static HonorsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HonorsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding registered for this layout on an existing view tree. The
    // view must have been inflated from `honors_layout`.
    return (HonorsLayoutBinding)bind(component, view, R.layout.honors_layout);
  }
}
