/*
 * Gives typed access to the views of the unify_msg_layout resource, so callers can reach each
 * child without their own lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind finds every required child by id, treats the root itself as the ConstraintLayout
 * container, and calls the constructor. The first child not found stops binding with a
 * NullPointerException naming that id's resource. All fields are final and set only in the
 * constructor, so one instance describes one view tree for its whole life.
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

import com.zalvotec.who.friend.R;

public final class UnifyMsgLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView function1Btn;

  @NonNull
  public final TextView function2Btn;

  @NonNull
  public final View horizontalDividerLine;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView subTitle1Tv;

  @NonNull
  public final TextView subTitle2Tv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View verticalMiddleDividerLine;

  public UnifyMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView function1Btn,
      @NonNull TextView function2Btn, @NonNull View horizontalDividerLine,
      @NonNull ImageView imgIv, @NonNull TextView subTitle1Tv, @NonNull TextView subTitle2Tv,
      @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull ConstraintLayout container,
      @NonNull View verticalMiddleDividerLine) {
    this.rootView = rootView;
    this.function1Btn = function1Btn;
    this.function2Btn = function2Btn;
    this.horizontalDividerLine = horizontalDividerLine;
    this.imgIv = imgIv;
    this.subTitle1Tv = subTitle1Tv;
    this.subTitle2Tv = subTitle2Tv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.container = container;
    this.verticalMiddleDividerLine = verticalMiddleDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifyMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifyMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned View is the layout root rather than
    // the parent; the parent only supplies layout params, and attaching is done separately on the
    // next line.
    View root = inflater.inflate(R.layout.unify_msg_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifyMsgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.function_1_btn;
      TextView function1Btn = ViewBindings.findChildViewById(rootView, id);
      if (function1Btn == null) {
        break missingId;
      }

      id = R.id.function_2_btn;
      TextView function2Btn = ViewBindings.findChildViewById(rootView, id);
      if (function2Btn == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_line;
      View horizontalDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDividerLine == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.subTitle_1_tv;
      TextView subTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1Tv == null) {
        break missingId;
      }

      id = R.id.subTitle_2_tv;
      TextView subTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2Tv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a view that is not a ConstraintLayout fails
      // here with a ClassCastException, even after all earlier children were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.vertical_middle_divider_line;
      View verticalMiddleDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalMiddleDividerLine == null) {
        break missingId;
      }

      return new UnifyMsgLayoutBinding(container, function1Btn,
          function2Btn, horizontalDividerLine, imgIv, subTitle1Tv, subTitle2Tv, timeTv, titleTv,
          container, verticalMiddleDividerLine);
    }
    // Reached only through a break, where id still holds the id whose lookup returned null;
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
