/*
 * Binds the gift_open_box_dialog layout's rewards container and confirm text to typed fields, with
 * a LinearLayout root. inflate inflates the layout, optionally adds it to the parent, and passes
 * the root to bind, which requires both children and throws naming the first absent id.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class GiftOpenBoxDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rewardsContainer;

  @NonNull
  public final TextView tvConfirm;

  public GiftOpenBoxDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rewardsContainer, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rewardsContainer = rewardsContainer;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftOpenBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftOpenBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.gift_open_box_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftOpenBoxDialogBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Two lookups in order: if rewards_container is missing, tv_confirm is never checked and the
    // message names rewards_container.
    missingId: {
      id = R.id.rewards_container;
      LinearLayout rewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // only after both lookups succeed.
      return new GiftOpenBoxDialogBinding((LinearLayout) rootView, rewardsContainer, tvConfirm);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
