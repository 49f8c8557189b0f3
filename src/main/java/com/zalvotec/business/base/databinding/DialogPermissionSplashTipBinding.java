/*
 * Binding for dialog_permission_splash_tip: a FrameLayout root with an inner LinearLayout, a
 * RecyclerView, an AppCompatCheckBox and four text views. inflate builds the tree, and bind
 * resolves all seven children by id, in the order the fields are declared, before building the
 * object. The caller therefore gets either every reference or a NullPointerException naming the
 * first missing id. Neither the RecyclerView's adapter nor any click handling is set here.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class DialogPermissionSplashTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * ivCancel is typed TextView, so the view with id iv_cancel must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivCancel;

  /**
   * Bound from the id parent. It is unrelated to the parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final TextView tvPrivacyLink;

  @NonNull
  public final TextView tvTitle;

  public DialogPermissionSplashTipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnOpen, @NonNull AppCompatCheckBox checkbox, @NonNull TextView ivCancel,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView rvPermission,
      @NonNull TextView tvPrivacyLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.checkbox = checkbox;
    this.ivCancel = ivCancel;
    this.parentLayout = parentLayout;
    this.rvPermission = rvPermission;
    this.tvPrivacyLink = tvPrivacyLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionSplashTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionSplashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the returned
    // view.
    View root = inflater.inflate(R.layout.dialog_permission_splash_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionSplashTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The view with id checkbox must be an AppCompatCheckBox or a subclass, or this assignment
      // throws ClassCastException.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rv_permission;
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.tv_privacy_link;
      TextView tvPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The seven children are passed in field order after the root, which is cast to FrameLayout.
      return new DialogPermissionSplashTipBinding((FrameLayout) rootView, btnOpen, checkbox,
          ivCancel, parentLayout, rvPermission, tvPrivacyLink, tvTitle);
    }
    // For example, if rv_permission were absent, the checks for btn_open through parent pass, the
    // break happens with id equal to R.id.rv_permission, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
