/*
 * Binds the fragment_role_card layout by looking up each child view by id and keeping the results
 * in final fields; getRoot returns the FrameLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then go through bind, so every instance is built by bind.
 * bind looks the ids up in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names that id's resource.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class FragmentRoleCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseCard;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final TextView ivLike;

  @NonNull
  public final RecyclerView rvRoleContent;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContribute;

  @NonNull
  public final TextView tvTitle;

  public FragmentRoleCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCloseCard,
      @NonNull ImageView ivControl, @NonNull TextView ivLike,
      @NonNull RecyclerView rvRoleContent, @NonNull TextView tvChange,
      @NonNull TextView tvContribute, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseCard = ivCloseCard;
    this.ivControl = ivControl;
    this.ivLike = ivLike;
    this.rvRoleContent = rvRoleContent;
    this.tvChange = tvChange;
    this.tvContribute = tvContribute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout params are built for it, and
    // attaching happens on the next step.
    View root = inflater.inflate(R.layout.fragment_role_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since the view is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the failure path knows which view
    // was absent.
    int id;
    // Any missing view breaks out of this labeled block, skipping the constructor call and falling
    // through to the exception below. Because the views are checked in a fixed order, only the
    // first missing id is reported.
    missingId: {
      id = R.id.iv_close_card;
      ImageView ivCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCard == null) {
        break missingId;
      }

      id = R.id.iv_control;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_like;
      TextView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rv_role_content;
      RecyclerView rvRoleContent = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleContent == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      TextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a hierarchy whose root is any other type fails
      // with a ClassCastException.
      return new FragmentRoleCardBinding((FrameLayout) rootView, ivCloseCard, ivControl, ivLike,
          rvRoleContent, tvChange, tvContribute, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, which identifies the
    // absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
