/*
 * Binds a state guide dialog layout whose root is a ConstraintLayout holding one required image,
 * iv_icon. The inflate methods inflate the layout and hand its root to bind. bind builds the
 * binding when that image is found, and otherwise throws a NullPointerException carrying the
 * resource name of iv_icon.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class StateGuideDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  public StateGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the dialog root is what comes back. addView below then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.state_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The found view must be an ImageView. A view of another class with this ID fails with
      // ClassCastException at the assignment instead of reaching the null check.
      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once the icon is found, so a missing icon is
      // reported before a wrong root type.
      return new StateGuideDialogBinding((ConstraintLayout) rootView, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
