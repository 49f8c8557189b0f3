/*
 * Binds the one_key_login_verification_code_layout resource to typed fields: a count-down text, a
 * mobile text, a verification LinearLayout, a login type list, background and pop images, and a
 * nested toolbar binding. Both inflate overloads end in bind. bind looks up seven children in a
 * fixed order, builds the toolbar binding from fragment_toolbar as soon as that view is found, and
 * throws NullPointerException naming the first absent id. rootLayout and rootView hold the same
 * FrameLayout.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class OneKeyLoginVerificationCodeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, filled by bind from the one cast root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView countDownTime;

  /**
   * A nested binding; the toolbar's back, help and skip views are reached through it.
   */
  @NonNull
  public final OneKeyLoginToobarBinding toolbar;

  @NonNull
  public final ImageView lastLoginPop;

  @NonNull
  public final RecyclerView loginTypeList;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final LinearLayout verificationLayout;

  /**
   * Stores the arguments as given; only bind verifies that they exist.
   */
  public OneKeyLoginVerificationCodeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull TextView countDownTime,
      @NonNull OneKeyLoginToobarBinding toolbar, @NonNull ImageView lastLoginPop,
      @NonNull RecyclerView loginTypeList, @NonNull TextView mobile, @NonNull ImageView rootBg,
      @NonNull LinearLayout verificationLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.countDownTime = countDownTime;
    this.toolbar = toolbar;
    this.lastLoginPop = lastLoginPop;
    this.loginTypeList = loginTypeList;
    this.mobile = mobile;
    this.rootBg = rootBg;
    this.verificationLayout = verificationLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the inflated top view, identical to rootLayout.
    return rootView;
  }

  @NonNull
  public static OneKeyLoginVerificationCodeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginVerificationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives this layout's root; the optional parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.one_key_login_verification_code_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginVerificationCodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;
      id = R.id.count_down_time;
      TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a toolbar without skip fails with skip's id even if
      // mobile is also missing.
      OneKeyLoginToobarBinding binding_toolbar = OneKeyLoginToobarBinding.bind(toolbar);

      id = R.id.last_login_pop;
      ImageView lastLoginPop = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginPop == null) {
        break missingId;
      }

      id = R.id.login_type_list;
      RecyclerView loginTypeList = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeList == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.verification_layout;
      // The generic lookup casts to LinearLayout; a view with this id of another type throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups and the nested toolbar bind succeed.
      return new OneKeyLoginVerificationCodeLayoutBinding((FrameLayout) rootView, rootLayout,
          countDownTime, binding_toolbar, lastLoginPop, loginTypeList, mobile, rootBg,
          verificationLayout);
    }
    // id is the first missing id in lookup order; getResourceName expands it to package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
