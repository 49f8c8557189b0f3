/*
 * Wraps the no_in_club_layout view tree in typed references: inflate builds the tree from the
 * layout resource, and bind looks up its three named children and returns them alongside the root.
 * joinClubBtn is not a plain view but a nested VrComponentInteractButtonBinding made from the
 * included child, so that button's own children are reached through that object. Both inflate
 * overloads end in bind, so a tree lacking any required child fails the same way whichever entry
 * point is used.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class NoInClubLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView clubPrivilegeRecycler;

  @NonNull
  public final TextView clubPrivilegeTv;

  @NonNull
  public final VrComponentInteractButtonBinding joinClubBtn;

  public NoInClubLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView clubPrivilegeRecycler, @NonNull TextView clubPrivilegeTv,
      @NonNull VrComponentInteractButtonBinding joinClubBtn) {
    this.rootView = rootView;
    this.clubPrivilegeRecycler = clubPrivilegeRecycler;
    this.clubPrivilegeTv = clubPrivilegeTv;
    this.joinClubBtn = joinClubBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInClubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInClubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attaching is wanted, so parent only
    // supplies layout params here; attachToParent then adds the view by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_in_club_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInClubLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.club_privilege_recycler;
      RecyclerView clubPrivilegeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clubPrivilegeRecycler == null) {
        break missingId;
      }

      id = R.id.club_privilege_tv;
      TextView clubPrivilegeTv = ViewBindings.findChildViewById(rootView, id);
      if (clubPrivilegeTv == null) {
        break missingId;
      }

      id = R.id.join_club_btn;
      View joinClubBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinClubBtn == null) {
        break missingId;
      }
      // The included button's root is handed to its own binding class, so the field exposes that
      // binding rather than the bare view.
      VrComponentInteractButtonBinding binding_joinClubBtn = VrComponentInteractButtonBinding.bind(joinClubBtn);

      return new NoInClubLayoutBinding((RelativeLayout) rootView, clubPrivilegeRecycler,
          clubPrivilegeTv, binding_joinClubBtn);
    }
    // Reached only through a break; id still holds the last id tried, e.g. R.id.club_privilege_tv
    // when the recycler was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
