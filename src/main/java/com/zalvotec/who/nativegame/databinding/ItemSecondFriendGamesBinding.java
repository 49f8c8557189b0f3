/*
 * Declares the data-binding holder for item_second_friend_games. Its five final fields hold the
 * arrow, the more text, the exposure root, the voice room list and the title, and a concrete
 * subclass fills them through the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout ID, and both bind overloads end in
 * ViewDataBinding.bind with it. The shorter overloads supply DataBindingUtil's default component
 * instead of taking one from the caller.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.exposure.ExposureRelativeLayout;
import com.zalvotec.who.nativegame.R;

@SuppressWarnings("unchecked")
public abstract class ItemSecondFriendGamesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView more;

  @NonNull
  public final ExposureRelativeLayout root;

  @NonNull
  public final RecyclerView rvVoiceRoom;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount sizes the set of observed fields that ViewDataBinding tracks; the subclass in
   * this document passes 0, since nothing here is observed.
   */
  public ItemSecondFriendGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView more, ExposureRelativeLayout root, RecyclerView rvVoiceRoom,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.more = more;
    this.root = root;
    this.rvVoiceRoom = rvVoiceRoom;
    this.title = title;
  }

  @NonNull
  public static ItemSecondFriendGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondFriendGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root receives no layout params from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ItemSecondFriendGamesBinding>inflateInternal(inflater, R.layout.item_second_friend_games, null, false, component);
  }

  @NonNull
  public static ItemSecondFriendGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondFriendGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal rather than done here
    // with addView.
    return ViewDataBinding.<ItemSecondFriendGamesBinding>inflateInternal(inflater, R.layout.item_second_friend_games, parent, attachToParent, component);
  }

  public static ItemSecondFriendGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondFriendGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast holds only when the layout ID maps to
    // a binding of this type.
    return (ItemSecondFriendGamesBinding)bind(component, view, R.layout.item_second_friend_games);
  }
}
