/*
 * Gives typed access to the login-reward dialog layout: a LinearLayout root holding an active-time
 * label, a close button, two nested LinearLayouts, a ListView, a more-reward label, a receive
 * button and a title image. The inflate overloads inflate layout_login_reward detached, attach the
 * root to the parent only when attachToParent is true, and hand it to bind. bind checks eight ids
 * in a fixed order and builds the holder only if all are present. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;

public final class LayoutLoginRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.active_time; the other fields map snake_case ids the same way.
   */
  @NonNull
  public final TextView activeTime;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView moreReward;

  @NonNull
  public final LinearLayout realContent;

  @NonNull
  public final ImageView receive;

  @NonNull
  public final ImageView titleImg;

  public LayoutLoginRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView activeTime,
      @NonNull ImageView close, @NonNull LinearLayout content, @NonNull ListView listView,
      @NonNull TextView moreReward, @NonNull LinearLayout realContent, @NonNull ImageView receive,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.activeTime = activeTime;
    this.close = close;
    this.content = content;
    this.listView = listView;
    this.moreReward = moreReward;
    this.realContent = realContent;
    this.receive = receive;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps one code path into bind for both
    // cases. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_login_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginRewardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The checks run in the order active_time, close, content, list_view, more_reward,
    // real_content, receive, title_img. A missing close is reported even if list_view is also
    // missing.
    missingId: {
      id = R.id.active_time;
      TextView activeTime = ViewBindings.findChildViewById(rootView, id);
      if (activeTime == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The type is taken from the variable, so a view with id list_view that is not a ListView
      // throws ClassCastException rather than the missing-view error.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.more_reward;
      TextView moreReward = ViewBindings.findChildViewById(rootView, id);
      if (moreReward == null) {
        break missingId;
      }

      id = R.id.real_content;
      LinearLayout realContent = ViewBindings.findChildViewById(rootView, id);
      if (realContent == null) {
        break missingId;
      }

      id = R.id.receive;
      ImageView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the arguments follow the lookup order.
      return new LayoutLoginRewardBinding((LinearLayout) rootView, activeTime, close, content,
          listView, moreReward, realContent, receive, titleImg);
    }
    // The message appends the full resource name, for example the form package:id/close, to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
