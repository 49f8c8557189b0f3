/*
 * Wraps the circle menu layout: a FrameLayout root holding one ImageView with id back_circle,
 * which bind finds and keeps as a final field. Both inflate overloads end in bind.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class MenuCircleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backCircle;

  public MenuCircleBinding(@NonNull FrameLayout rootView, @NonNull ImageView backCircle) {
    this.rootView = rootView;
    this.backCircle = backCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view comes back detached, and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so back_circle is the only id a failure can report.
      id = R.id.back_circle;
      ImageView backCircle = ViewBindings.findChildViewById(rootView, id);
      if (backCircle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new MenuCircleBinding((FrameLayout) rootView, backCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
