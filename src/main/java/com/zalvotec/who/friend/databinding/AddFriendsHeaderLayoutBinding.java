/*
 * Declares typed handles to the five views of add_friends_header_layout and a bindable
 * AddFriendsViewModel slot, plus static factories that inflate or attach that layout through
 * ViewDataBinding. Whichever subclass ViewDataBinding creates supplies the views to the
 * constructor, which stores them, and implements the model setter.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.AddFriendsViewModel;

public abstract class AddFriendsHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final RecyclerView friendsList;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView actionText;
  /**
   * Null until the subclass setter stores a model; the getter returns the last stored value.
   */
  @Bindable
  public AddFriendsViewModel mAddFriendsViewModel;

  /**
   * Each view argument is stored as given, in field order. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track.
   */
  public AddFriendsHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView friendsList,
      EditText searchInput, TextView titleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.friendsList = friendsList;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  public abstract void setAddFriendsViewModel(@Nullable AddFriendsViewModel addFriendsViewModel);

  @Nullable
  public AddFriendsViewModel getAddFriendsViewModel() {
    return mAddFriendsViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and inflates with no parent, leaving the tree
   * unattached.
   */
  @NonNull
  public static AddFriendsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddFriendsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AddFriendsHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_friends_header_layout, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the inflated views are added to root; the default component is used.
   */
  @NonNull
  public static AddFriendsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddFriendsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (AddFriendsHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_friends_header_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static AddFriendsHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFriendsHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast to this type relies on add_friends_header_layout being the layout id handed to
    // ViewDataBinding.bind.
    return (AddFriendsHeaderLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.add_friends_header_layout);
  }
}
