/*
 * Abstract data-binding class for the item_message_create_team layout, exposing its five child
 * views that have ids as final fields. Every static inflate and bind overload routes into
 * ViewDataBinding, which either inflates the layout or wraps an existing view. ViewDataBinding
 * then returns the concrete subclass matched to this layout id. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;

public abstract class ItemMessageCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvTitle;

  public ItemMessageCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, LinearLayout llTitle, RecyclerView rvGames, TextView tvChange,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.llTitle = llTitle;
    this.rvGames = rvGames;
    this.tvChange = tvChange;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMessageCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal through the
    // attachToParent flag.
    return ViewDataBinding.<ItemMessageCreateTeamBinding>inflateInternal(inflater, R.layout.item_message_create_team, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMessageCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageCreateTeamBinding>inflateInternal(inflater, R.layout.item_message_create_team, null, false, component);
  }

  public static ItemMessageCreateTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCreateTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class; the cast assumes the view
    // was inflated from this layout.
    return (ItemMessageCreateTeamBinding)bind(component, view, R.layout.item_message_create_team);
  }
}
