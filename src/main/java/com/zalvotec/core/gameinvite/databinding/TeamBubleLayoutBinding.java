/*
 * Looks up the single ImageView with id iv_float inside the team_buble_layout layout and keeps it
 * together with the FrameLayout root. inflate builds the view and hands it to bind, which throws a
 * NullPointerException naming the id when that view is absent.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gameinvite.R;

public final class TeamBubleLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView floatIcon;

  public TeamBubleLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView floatIcon) {
    this.root = root;
    this.floatIcon = floatIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeamBubleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamBubleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always gets the layout's own root
    // rather than the parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.team_buble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamBubleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_float;
      ImageView floatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new TeamBubleLayoutBinding((FrameLayout) rootView, floatIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
