/*
 * Binds the fragment_custom_gift_skin layout, a ConstraintLayout root with a page-change view and
 * a skin list, to typed final fields. It has the same shape as the avatar binding: the same
 * change_layout id and the same two view classes, with the list under rv_skin_list. Either inflate
 * variant inflates the layout and then calls bind. bind checks change_layout and then
 * rv_skin_list, and throws with the name of the first absent id.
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

public final class FragmentCustomGiftSkinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GiftPanelPageChangeView changeLayout;

  /**
   * A ControlRecyclerView, not a plain RecyclerView; the view at rv_skin_list must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ControlRecyclerView rvSkinList;

  public FragmentCustomGiftSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftPanelPageChangeView changeLayout, @NonNull ControlRecyclerView rvSkinList) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.rvSkinList = rvSkinList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomGiftSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomGiftSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attaching under this method's control; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_gift_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomGiftSkinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.change_layout;
      GiftPanelPageChangeView changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.rv_skin_list;
      ControlRecyclerView rvSkinList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkinList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCustomGiftSkinBinding((ConstraintLayout) rootView, changeLayout,
          rvSkinList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
