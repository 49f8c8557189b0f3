/*
 * Binds the red packet look dialog layout: a ConstraintLayout root with an avatar, close and
 * introduce images, a line, a WBRecyclerView, a SquareSVGAPlayerImageView and six text views.
 * inflate builds the tree and passes its root to bind. bind searches for twelve children in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds are the views handed, in constructor order, to a new holder. The
 * holder exposes them as final fields, and getRoot returns the root.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.SquareSVGAPlayerImageView;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.friend.R;

public final class RedPacketLookDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RCImageView avatarView;

  @NonNull
  public final ImageView closeDialogView;

  @NonNull
  public final ImageView introduceView;

  /**
   * Declared as a plain View, so the line child can be of any view class without causing a cast
   * failure.
   */
  @NonNull
  public final View lineView;

  /**
   * Looked up under R.id.recyclerview. The child must be a WBRecyclerView or a subclass of it, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WBRecyclerView recyclerView;

  /**
   * The svga_view child must be a SquareSVGAPlayerImageView for bind to succeed.
   */
  @NonNull
  public final SquareSVGAPlayerImageView svgaView;

  @NonNull
  public final TextView allMoneyView;

  @NonNull
  public final TextView describeView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView getNumberView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView obtainedMoneyView;

  /**
   * Stores the views as given, without checks. Only bind, which rejects missing children,
   * guarantees that no field is null.
   */
  public RedPacketLookDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RCImageView avatarView,
      @NonNull ImageView closeDialogView, @NonNull ImageView introduceView,
      @NonNull View lineView, @NonNull WBRecyclerView recyclerView,
      @NonNull SquareSVGAPlayerImageView svgaView, @NonNull TextView allMoneyView,
      @NonNull TextView describeView, @NonNull TextView emptyView,
      @NonNull TextView getNumberView, @NonNull TextView nameView,
      @NonNull TextView obtainedMoneyView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.closeDialogView = closeDialogView;
    this.introduceView = introduceView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.svgaView = svgaView;
    this.allMoneyView = allMoneyView;
    this.describeView = describeView;
    this.emptyView = emptyView;
    this.getNumberView = getNumberView;
    this.nameView = nameView;
    this.obtainedMoneyView = obtainedMoneyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketLookDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketLookDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is handled by the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.red_packet_look_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketLookDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Twelve children are checked in this order. The first absent one ends the search, so a later
    // id is never reported even when it is also missing.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      RCImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView closeDialogView = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogView == null) {
        break missingId;
      }

      id = R.id.iv_introduce;
      ImageView introduceView = ViewBindings.findChildViewById(rootView, id);
      if (introduceView == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      WBRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SquareSVGAPlayerImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView allMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (allMoneyView == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tv_get_number;
      TextView getNumberView = ViewBindings.findChildViewById(rootView, id);
      if (getNumberView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_obtained_money;
      TextView obtainedMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (obtainedMoneyView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above. Swapping two TextView arguments here would still compile but would bind the wrong
      // views to the fields.
      return new RedPacketLookDialogFragmentBinding((ConstraintLayout) rootView, contentLayout,
          avatarView, closeDialogView, introduceView, lineView, recyclerView, svgaView, allMoneyView,
          describeView, emptyView, getNumberView, nameView, obtainedMoneyView);
    }
    // The message names the id held when the block broke off. If tv_describe is missing, for
    // example, its name is reported and the four text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
