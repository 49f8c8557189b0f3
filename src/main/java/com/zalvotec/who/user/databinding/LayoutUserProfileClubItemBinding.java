/*
 * Plain view binding for layout_user_profile_club_item, holding two TextViews found under
 * R.id.tv_club_level and R.id.tv_club_name beneath a LinearLayout root. inflate inflates the
 * layout detached, adds the root to the parent when asked, and passes it to bind, which resolves
 * both text views by id or throws.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class LayoutUserProfileClubItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nameTv;

  public LayoutUserProfileClubItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated with attach set to false and added afterwards, parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_profile_club_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileClubItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null, leaving id set to the missing view's id;
    // for example, a missing tv_club_name skips construction, and the thrown message carries that
    // id's resource name.
    missingId: {
      id = R.id.tv_club_level;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; passing a view of another type throws ClassCastException.
      return new LayoutUserProfileClubItemBinding((LinearLayout) rootView, levelTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
