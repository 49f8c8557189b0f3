/*
 * Exposes the six id-bearing views of the item_user_profile_relation2 layout: a static and an
 * SVGAPlayerImageView relation background, a user avatar, and three text views for the name, the
 * relation description and the days. Each bind and inflate overload adds defaults and ends in
 * ViewDataBinding.bind or inflateInternal with this layout's id fixed. The runtime then builds the
 * matching subclass, which assigns the final fields once.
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

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;

public abstract class ItemUserProfileRelation2Binding extends ViewDataBinding {
  @NonNull
  public final TextView daysTv;

  @NonNull
  public final SVGAPlayerImageView relationBg;

  @NonNull
  public final TextView relationDescTv;

  @NonNull
  public final ImageView staticRelationBg;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Parameters follow alphabetical field order, not the subclass slot order. For example, daysTv
   * comes first here but is slot 6.
   */
  public ItemUserProfileRelation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView daysTv, SVGAPlayerImageView relationBg,
      TextView relationDescTv, ImageView staticRelationBg, ImageView userAvatarIv,
      TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysTv = daysTv;
    this.relationBg = relationBg;
    this.relationDescTv = relationDescTv;
    this.staticRelationBg = staticRelationBg;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  public static ItemUserProfileRelation2Binding bind(@NonNull View view) {
    // Falls back to the process-wide default component, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileRelation2Binding bind(@NonNull View view, @Nullable Object component
      ) {
    // The fixed layout id tells the runtime which concrete class to build, and the cast depends on
    // that class extending this one.
    return (ItemUserProfileRelation2Binding)bind(component, view, R.layout.item_user_profile_relation2);
  }

  @NonNull
  public static ItemUserProfileRelation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileRelation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is true, the tree is added to root. The binding, not
    // root, is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileRelation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for the new
    // tree.
    return (ItemUserProfileRelation2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_relation2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileRelation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent-derived layout params, and the caller
    // must add it to a view group.
    return (ItemUserProfileRelation2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_relation2, null, false, component);
  }
}
