/*
 * Binds the username and password login layout to typed views. inflate builds
 * activity_username_login and passes its root to bind, which finds the toolbar container and four
 * required children and stores them through the constructor. Lookups run in a fixed order, and the
 * first missing id ends binding with a NullPointerException naming that resource. All fields are
 * final and set once.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.widget.MaterialEditText;

public final class ActivityUsernameLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Wraps the view under R.id.action_bar_container through ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView complete;

  @NonNull
  public final MaterialEditText inputPassword;

  @NonNull
  public final MaterialEditText inputUsername;

  @NonNull
  public final TextView secondTitle;

  public ActivityUsernameLoginBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar,
      @NonNull TextView complete, @NonNull MaterialEditText inputPassword,
      @NonNull MaterialEditText inputUsername, @NonNull TextView secondTitle) {
    this.root = root;
    this.toolbar = toolbar;
    this.complete = complete;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.secondTitle = secondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUsernameLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsernameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_username_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each null lookup breaks out with id set to the failing id, so only the first missing view in
   * the order toolbar container, complete, password, username, second title is reported. When the
   * toolbar container is absent, the branch is skipped and id stays at R.id.action_bar_container.
   */
  @NonNull
  public static ActivityUsernameLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.action_bar_container;
      View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer != null) {
        ToolbarBinding toolbar = ToolbarBinding.bind(actionBarContainer);
        id = R.id.complete;
        TextView complete = ViewBindings.findChildViewById(rootView, id);
        if (complete == null) {
          break missingId;
        }

        id = R.id.input_password;
        MaterialEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
        if (inputPassword == null) {
          break missingId;
        }

        id = R.id.input_username;
        MaterialEditText inputUsername = ViewBindings.findChildViewById(rootView, id);
        if (inputUsername == null) {
          break missingId;
        }

        id = R.id.tv_second_title;
        TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
        if (secondTitle == null) {
          break missingId;
        }

        // The root is cast to LinearLayout, so any other root type throws ClassCastException.
        return new ActivityUsernameLoginBinding((LinearLayout) rootView, toolbar, complete,
            inputPassword, inputUsername, secondTitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
