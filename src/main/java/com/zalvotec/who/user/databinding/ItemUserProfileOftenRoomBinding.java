/*
 * Holds typed references to the six id-bearing views of the item_user_profile_often_room layout
 * and provides the static entry points that create this holder. Every bind and inflate overload
 * ends in one of two library calls, ViewDataBinding.bind or ViewDataBinding.inflateInternal, with
 * the layout id fixed. The data binding runtime then returns the concrete subclass for that
 * layout, and that subclass fills the final fields. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ItemUserProfileOftenRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLockIv;

  @NonNull
  public final View iconRoomBg;

  @NonNull
  public final ImageView iconRoomIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView oftenRoomBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters come in alphabetical order of field name, not in the order of the subclass's mapped
   * slots. The local field count tells the base class how many observable fields it must watch.
   */
  public ItemUserProfileOftenRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconLockIv, View iconRoomBg, ImageView iconRoomIv,
      TextView labelTv, ImageView oftenRoomBg, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLockIv = iconLockIv;
    this.iconRoomBg = iconRoomBg;
    this.iconRoomIv = iconRoomIv;
    this.labelTv = labelTv;
    this.oftenRoomBg = oftenRoomBg;
    this.rootLayout = rootLayout;
  }

  public static ItemUserProfileOftenRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileOftenRoomBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The fixed layout id is what lets the runtime pick this layout's concrete class, and the cast
    // relies on that class extending this one.
    return (ItemUserProfileOftenRoomBinding)bind(component, view, R.layout.item_user_profile_often_room);
  }

  @NonNull
  public static ItemUserProfileOftenRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileOftenRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was set. The binding is
    // returned in both cases, never root, even when attachToRoot adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileOftenRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserProfileOftenRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_often_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileOftenRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root's layout params are not resolved
    // against a parent, and the caller must add the root view itself.
    return (ItemUserProfileOftenRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_often_room, null, false, component);
  }
}
