/*
 * Holds typed references to the two child views of the fragment_custom_gift_avatar layout, a
 * page-change view and a receiver list, under a ConstraintLayout root. Both inflate methods end in
 * bind, which looks the two views up by id and throws with the resource name of the first one
 * missing. A bound instance therefore never carries a null view.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.view.recyclerview.ControlRecyclerView;
import com.zalvotec.core.gift.core.view.recyclerview.GiftPanelPageChangeView;

public final class FragmentCustomGiftAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by id change_layout, the same id the skin binding uses; each lookup is scoped to its
   * own root, so the two layouts do not clash.
   */
  @NonNull
  public final GiftPanelPageChangeView changeLayout;

  @NonNull
  public final ControlRecyclerView rvReceiverList;

  public FragmentCustomGiftAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftPanelPageChangeView changeLayout,
      @NonNull ControlRecyclerView rvReceiverList) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.rvReceiverList = rvReceiverList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomGiftAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomGiftAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params; attaching is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_gift_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomGiftAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order decides the reported id: if both views are absent, change_layout is named.
    missingId: {
      id = R.id.change_layout;
      GiftPanelPageChangeView changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.rv_receiver_list;
      ControlRecyclerView rvReceiverList = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiverList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCustomGiftAvatarBinding((ConstraintLayout) rootView, changeLayout,
          rvReceiverList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
