/*
 * Gives typed access to the views of the avatar layout, whose root is a FrameLayout holding a
 * required child FrameLayout. The inflate overloads build the layout and hand it to bind, which
 * casts the root and looks up the child, throwing if the child is absent.
 */
package com.zalvotec.business.base.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.general.R;

public final class AvatarLayoutBinding implements ViewBinding {

  /**
   * Holds the same object as rootCopy, since bind passes rootView for both.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * the root view of the layout.
   */
  @NonNull
  public final FrameLayout rootCopy;

  @NonNull
  public final FrameLayout oldView;

  public AvatarLayoutBinding(
      @NonNull FrameLayout root,
      @NonNull FrameLayout rootCopy,
      @NonNull FrameLayout oldView) {
    this.root = root;
    this.rootCopy = rootCopy;
    this.oldView = oldView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params; the view is
    // attached by hand afterwards, and a true flag with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // holding the lookup that failed.
    missingId: {
      // A root that is not a FrameLayout fails here with a ClassCastException before any child is
      // looked up.
      FrameLayout rootCopy = (FrameLayout) rootView;

      id = R.id.old_view;
      FrameLayout oldView = ViewBindings.findChildViewById(rootView, id);
      if (oldView == null) {
        break missingId;
      }
      return new AvatarLayoutBinding(
          (FrameLayout) rootView,
          rootCopy,
          oldView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
