/*
 * Holds typed references to the access-setting screen's views: a LinearLayout root, a toolbar
 * include, a copy button, a password field with its surrounding layout, and two ToggleButtons.
 * Both inflate methods end in bind, so every way of getting an instance runs the same id lookups.
 * bind either returns a binding whose looked-up views are all non-null, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.zalvotec.who.viproom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.viproom.R;

public final class ActivityAccessSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is a nested binding, not a view. It is built by ToolbarBinding.bind on the view
   * found under action_bar_container, so toolbar children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding actionBarContainer;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final RelativeLayout inputPasswordLayout;

  @NonNull
  public final ToggleButton passwordToggle;

  @NonNull
  public final ToggleButton quickJoinToggle;

  public ActivityAccessSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding actionBarContainer, @NonNull Button btnCopy,
      @NonNull EditText editPassword, @NonNull RelativeLayout inputPasswordLayout,
      @NonNull ToggleButton passwordToggle, @NonNull ToggleButton quickJoinToggle) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.btnCopy = btnCopy;
    this.editPassword = editPassword;
    this.inputPasswordLayout = inputPasswordLayout;
    this.passwordToggle = passwordToggle;
    this.quickJoinToggle = quickJoinToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so the root's layout params
    // are resolved against it, and attaching is done by hand below so that bind still gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_access_setting, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessSettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. Lookups
    // run in the order written and the first missing one ends the labeled block, so only a
    // complete set reaches the return.
    int id;
    missingId: {
      id = R.id.action_bar_container;
      View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }
      ToolbarBinding binding_actionBarContainer = ToolbarBinding.bind(actionBarContainer);

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.input_password_layout;
      RelativeLayout inputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordLayout == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      ToggleButton passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.quick_join_toggle;
      ToggleButton quickJoinToggle = ViewBindings.findChildViewById(rootView, id);
      if (quickJoinToggle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccessSettingBinding((LinearLayout) rootView, binding_actionBarContainer,
          btnCopy, editPassword, inputPasswordLayout, passwordToggle, quickJoinToggle);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // btn_copy gives a message ending in "id/btn_copy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
