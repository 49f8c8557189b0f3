/*
 * Binds the one_key_login_toobar layout to typed fields: a FrameLayout with back and help images
 * and a skip text. It is also used nested, because the mobile and verification-code bindings find
 * their fragment_toolbar view and pass it to bind here, so back, help and skip are required on
 * those screens as well. Both inflate overloads end in bind.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class OneKeyLoginToobarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TextView skipButton;

  /**
   * Assigns the views as given with no lookup or check.
   */
  public OneKeyLoginToobarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView helpButton, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginToobarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginToobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the toolbar's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.one_key_login_toobar, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginToobarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run back, help, skip; the first missing one is reported, and when nested this
      // exception surfaces from the outer bind call.
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Cast done last; an included root that is not a FrameLayout throws ClassCastException here.
      return new OneKeyLoginToobarBinding((FrameLayout) rootView, backButton, helpButton,
          skipButton);
    }
    // id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
