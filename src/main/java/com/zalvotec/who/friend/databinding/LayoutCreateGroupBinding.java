/*
 * Finds an ImageView and a RelativeLayout under the LinearLayout root of layout_create_group and
 * keeps all three views in final fields. inflate creates the root unattached, adds it to parent
 * only when asked, and then relies on bind. bind checks group_avatar_rv first and item second,
 * throwing NullPointerException that names the first absent id.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class LayoutCreateGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView groupAvatarRv;

  @NonNull
  public final RelativeLayout item;

  public LayoutCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupAvatarRv, @NonNull RelativeLayout item) {
    this.rootView = rootView;
    this.groupAvatarRv = groupAvatarRv;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, and its XML layout parameters wait until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_group, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it identifies the view that was missing.
    missingId: {
      id = R.id.group_avatar_rv;
      ImageView groupAvatarRv = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarRv == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCreateGroupBinding((LinearLayout) rootView, groupAvatarRv, item);
    }
    // Example: a layout without item reaches this line with id equal to R.id.item, and that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
