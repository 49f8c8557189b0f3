/*
 * Binds the online bubble layout, which is inflated straight into a required parent rather than as
 * a standalone root. inflate adds the layout's views to parent and then binds parent itself.
 * getRoot therefore returns that container, and the avatar, hint and user name are searched for
 * beneath it. bind throws a NullPointerException naming the first of these ids not found.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

/**
 * 在线气泡 布局载入类
 */
public final class LayoutOnlineBubbleBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the caller's parent container, not an element created by
   * this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView headerAvatar;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView userName;

  public LayoutOnlineBubbleBinding(@NonNull View rootView, @NonNull ImageView headerAvatar,
      @NonNull TextView hint, @NonNull TextView userName) {
    this.rootView = rootView;
    this.headerAvatar = headerAvatar;
    this.hint = hint;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings' inflate, a parent is mandatory here, because the layout's views
    // need a container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so bind is given parent; the
    // inflater's return value would be that same container.
    inflater.inflate(R.layout.layout_online_bubble, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOnlineBubbleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.header_avatar;
      ImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is not cast, so any container type is accepted as the root.
      return new LayoutOnlineBubbleBinding(rootView, headerAvatar, hint, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
