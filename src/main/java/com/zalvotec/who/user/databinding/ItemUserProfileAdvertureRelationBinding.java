/*
 * Gives typed access to the five views of the item_user_profile_adverture_relation layout: a
 * background image plus a left and a right pair of avatar image and name label. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it is given, so which
 * view lands in which field is decided by the subclass in
 * ItemUserProfileAdvertureRelationBindingImpl.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ItemUserProfileAdvertureRelationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView relationBg;

  @NonNull
  public final TextView relationNameLeft;

  @NonNull
  public final TextView relationNameRight;

  @NonNull
  public final ImageView userAvatarIvLeft;

  @NonNull
  public final ImageView userAvatarIvRight;

  /**
   * Stores the views without checking them, so each must already be the matching view from the
   * inflated tree. _localFieldCount goes to ViewDataBinding as the number of observed fields, and
   * the subclass passes 0.
   */
  public ItemUserProfileAdvertureRelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView relationBg, TextView relationNameLeft,
      TextView relationNameRight, ImageView userAvatarIvLeft, ImageView userAvatarIvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relationBg = relationBg;
    this.relationNameLeft = relationNameLeft;
    this.relationNameRight = relationNameRight;
    this.userAvatarIvLeft = userAvatarIvLeft;
    this.userAvatarIvRight = userAvatarIvRight;
  }

  @NonNull
  public static ItemUserProfileAdvertureRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileAdvertureRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileAdvertureRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ItemUserProfileAdvertureRelationBinding>inflateInternal(inflater, R.layout.item_user_profile_adverture_relation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileAdvertureRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemUserProfileAdvertureRelationBinding>inflateInternal(inflater, R.layout.item_user_profile_adverture_relation, null, false, component);
  }

  public static ItemUserProfileAdvertureRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileAdvertureRelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a binding built for view with this layout id, which is why the
    // cast to this class holds.
    return (ItemUserProfileAdvertureRelationBinding)bind(component, view, R.layout.item_user_profile_adverture_relation);
  }
}
