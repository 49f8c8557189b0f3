/*
 * Binds one friend placeholder row. inflate builds layout_loading_placeholder_friend_item, and
 * bind fetches the avatar and select elements as plain Views under the LinearLayout root. Because
 * both are typed as View, any widget class in the layout satisfies the lookup. bind throws a
 * NullPointerException naming whichever id it finds missing first, checking avatar before select.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

/**
 * 好友加载占位样式item 布局载入类
 */
public final class LayoutLoadingPlaceholderFriendItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View; callers needing widget-specific methods must cast it themselves.
   */
  @NonNull
  public final View viewAvatar;

  @NonNull
  public final View viewSelect;

  public LayoutLoadingPlaceholderFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull View viewAvatar, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.viewAvatar = viewAvatar;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPlaceholderFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, otherwise addView throws after inflation.
    View root = inflater.inflate(R.layout.layout_loading_placeholder_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFriendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If view_avatar exists but view_select does not, id is R.id.view_select at the break and the
    // message names it.
    missingId: {
      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new LayoutLoadingPlaceholderFriendItemBinding((LinearLayout) rootView, viewAvatar,
          viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
