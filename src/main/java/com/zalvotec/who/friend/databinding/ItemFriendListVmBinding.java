/*
 * Declares the data-bound friend row. It holds nine typed views (the row root, the avatar and its
 * background, an info column with name text, tag strip and subtitle, and count and time texts)
 * plus a bindable friend item whose setter a subclass supplies. The static inflate and bind
 * methods pass the item_friend_list_vm layout id to the data binding library. Where no binding
 * component is given, they use the default one.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.FriendListItems;

public abstract class ItemFriendListVmBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * A MaskImageView from the core widget package rather than a plain ImageView.
   */
  @NonNull
  public final MaskImageView avatar;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  /**
   * Last item given to setItem; getItem returns null until one is set.
   */
  @Bindable
  public FriendListItems.FriendItem mItem;

  /**
   * Views are stored in parameter order, and four of them are TextViews, so a subclass must pass
   * them in exactly this order or name, subtitle, count and time would land in the wrong fields.
   */
  public ItemFriendListVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, MaskImageView avatar, ImageView avatarBg, LinearLayout infoLayout,
      TextView nameText, LinearLayout tagLayout, TextView subtitleText, TextView countText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.tagLayout = tagLayout;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.timeText = timeText;
  }

  /**
   * Implementations store the item and decide what to mark for rebinding.
   */
  public abstract void setItem(@Nullable FriendListItems.FriendItem item);

  @Nullable
  public FriendListItems.FriendItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFriendListVmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendListVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendListVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the friend row layout, attaches according to attachToParent, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ItemFriendListVmBinding>inflateInternal(inflater, R.layout.item_friend_list_vm, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemFriendListVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<ItemFriendListVmBinding>inflateInternal(inflater, R.layout.item_friend_list_vm, null, false, component);
  }

  public static ItemFriendListVmBinding bind(@NonNull View view) {
    // Binds an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendListVmBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind helper is keyed by the friend row layout id, and its result is cast
    // to this type.
    return (ItemFriendListVmBinding)bind(component, view, R.layout.item_friend_list_vm);
  }
}
