/*
 * Gives typed access to the views of the layout_tab_content layout: a FrameLayout root holding two
 * AppTabLayout tab rows, their LinearLayout holders, a background image, badge views, a TextView
 * and a user photo. Either inflate builds the tree from R.layout.layout_tab_content and passes it
 * to bind, or a caller passes an already inflated tree to bind directly. bind looks up each
 * required child by ID in a fixed order and builds the binding only when all of them are found, so
 * an instance returned by bind or inflate has no null fields.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.badge.DraggableRedDotTextView;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.widget.tabbar.AppTabLayout;

public final class LayoutTabContentBinding implements ViewBinding {
  /**
   * Same object as rootFrame, and the view getRoot hands to callers for adding to a window or
   * parent.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final DraggableRedDotTextView msgUnreadCount;

  @NonNull
  public final ImageView redDot;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it refers to the same
   * FrameLayout as root.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppTabLayout tabLayout;

  @NonNull
  public final AppTabLayout tabLayoutRemind;

  @NonNull
  public final ImageView tabLayoutRemindBg;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final LinearLayout tabRemindLl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView userPhoto;

  public LayoutTabContentBinding(@NonNull FrameLayout root,
      @NonNull DraggableRedDotTextView msgUnreadCount, @NonNull ImageView redDot,
      @NonNull FrameLayout rootFrame, @NonNull AppTabLayout tabLayout,
      @NonNull AppTabLayout tabLayoutRemind, @NonNull ImageView tabLayoutRemindBg,
      @NonNull LinearLayout tabLl, @NonNull LinearLayout tabRemindLl, @NonNull TextView textView,
      @NonNull ImageView userPhoto) {
    this.root = root;
    this.msgUnreadCount = msgUnreadCount;
    this.redDot = redDot;
    this.rootFrame = rootFrame;
    this.tabLayout = tabLayout;
    this.tabLayoutRemind = tabLayoutRemind;
    this.tabLayoutRemindBg = tabLayoutRemindBg;
    this.tabLl = tabLl;
    this.tabRemindLl = tabRemindLl;
    this.textView = textView;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element and nothing
   * is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params, and attachment happens afterwards,
    // because inflating with attach set to true would return the parent rather than this layout's
    // root, and bind needs the root. Passing true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabContentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the child that
    // was not found and skips the constructor.
    missingId: {
      id = R.id.msg_unread_count;
      DraggableRedDotTextView msgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadCount == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // Reached only after msg_unread_count and red_dot were found; a root that is not a
      // FrameLayout throws ClassCastException here rather than the missing-view error.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tab_layout;
      AppTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_remind;
      AppTabLayout tabLayoutRemind = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRemind == null) {
        break missingId;
      }

      id = R.id.tab_layout_remind_bg;
      ImageView tabLayoutRemindBg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRemindBg == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.tab_remind_ll;
      LinearLayout tabRemindLl = ViewBindings.findChildViewById(rootView, id);
      if (tabRemindLl == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      return new LayoutTabContentBinding((FrameLayout) rootView, msgUnreadCount, redDot, rootFrame,
          tabLayout, tabLayoutRemind, tabLayoutRemindBg, tabLl, tabRemindLl, textView, userPhoto);
    }
    // Reached only through a break. For example, if tab_layout is absent, id is R.id.tab_layout
    // and the message ends with its full resource name in the form package:id/tab_layout.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
