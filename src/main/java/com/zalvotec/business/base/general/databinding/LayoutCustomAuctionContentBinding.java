/*
 * Gives typed access to the views of the custom auction content layout: two buttons, a title, a
 * custom container and an input row with its text field, under a FrameLayout root. The inflate
 * overloads build the layout and pass it to bind, which looks up each required child in turn and
 * either returns a binding holding all of them or throws naming the first one not found.
 */
package com.zalvotec.business.base.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvotec.business.base.general.R;

public final class LayoutCustomAuctionContentBinding implements ViewBinding {

  /**
   * the root view of the layout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final TextView tvTitle;

  public LayoutCustomAuctionContentBinding(
      @NonNull FrameLayout root,
      @NonNull MaterialButton btnLeft,
      @NonNull MaterialButton btnRight,
      @NonNull FrameLayout customView,
      @NonNull EditText editInput,
      @NonNull LinearLayout layoutInput,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.customView = customView;
    this.editInput = editInput;
    this.layoutInput = layoutInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCustomAuctionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAuctionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using the parent for
    // layout params; attaching happens below only when asked, and asking with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.layout_custom_auction_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAuctionContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // id; if btn_left and tv_title are both absent, only btn_left is reported.
    missingId: {
      id = R.id.btn_left;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // the result is cast to the declared field type.
      MaterialButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      MaterialButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.custom_view;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found, so a wrong root
      // type surfaces as a ClassCastException here rather than as a missing-view error.
      return new LayoutCustomAuctionContentBinding((FrameLayout) rootView, btnLeft, btnRight,
          customView, editInput, layoutInput, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
