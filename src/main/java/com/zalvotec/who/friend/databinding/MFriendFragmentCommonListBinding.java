/*
 * Finds the recycler view and the online text view inside the common list layout and keeps them as
 * final fields, together with the FrameLayout root. Callers either inflate the layout through this
 * class or bind an existing view. Both paths end in bind, which throws and names the first child
 * that is not found.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.friend.R;

public final class MFriendFragmentCommonListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WBRecyclerView commonRv;

  @NonNull
  public final TextView tvOnline;

  public MFriendFragmentCommonListBinding(@NonNull FrameLayout rootView,
      @NonNull WBRecyclerView commonRv, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.commonRv = commonRv;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFriendFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFriendFragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters. Attaching is done by hand below, so
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.m_friend_fragment_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFriendFragmentCommonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming the view that was not found.
      id = R.id.common_rv;
      WBRecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new MFriendFragmentCommonListBinding((FrameLayout) rootView, commonRv, tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
