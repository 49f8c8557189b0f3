/*
 * Binds one inflated club_privilege_item_layout tree, made of a RelativeLayout root, an icon and a
 * text view, to typed fields. Both inflate overloads route the root into bind, which finds the two
 * children by id and builds the binding. If either child is missing, bind throws and no binding is
 * returned.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class ClubPrivilegeItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView privilegeIconIv;

  @NonNull
  public final TextView privilegeTextTv;

  /**
   * Only stores the given views, with no check that they belong together.
   */
  public ClubPrivilegeItemLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView privilegeIconIv, @NonNull TextView privilegeTextTv) {
    this.root = root;
    this.privilegeIconIv = privilegeIconIv;
    this.privilegeTextTv = privilegeTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClubPrivilegeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubPrivilegeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.club_privilege_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubPrivilegeItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // If privilege_icon_iv is missing, id holds its id at the break and privilege_text_tv is never
    // searched, so only the first gap is reported.
    missingId: {
      id = R.id.privilege_icon_iv;
      ImageView privilegeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeIconIv == null) {
        break missingId;
      }

      id = R.id.privilege_text_tv;
      TextView privilegeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTextTv == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is of another type.
      return new ClubPrivilegeItemLayoutBinding((RelativeLayout) rootView, privilegeIconIv,
          privilegeTextTv);
    }
    // The resource name of the failing id goes into the NullPointerException message, so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
