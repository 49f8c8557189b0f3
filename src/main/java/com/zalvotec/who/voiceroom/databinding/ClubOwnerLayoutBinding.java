/*
 * Binds one inflated club_owner_layout tree to its ConstraintLayout root and three child views.
 * Both inflate overloads pass the inflated root to bind, which finds each child by id and builds
 * the binding. A missing child makes bind throw, so a returned binding always has every field set.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

/**
 * Each field is final, tying one instance to one inflated tree.
 */
public final class ClubOwnerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView clubFansNameBkg;

  @NonNull
  public final TextView clubFansNameTv;

  @NonNull
  public final TextView editClubNameTv;

  public ClubOwnerLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView clubFansNameBkg,
      @NonNull TextView clubFansNameTv, @NonNull TextView editClubNameTv) {
    this.root = root;
    this.clubFansNameBkg = clubFansNameBkg;
    this.clubFansNameTv = clubFansNameTv;
    this.editClubNameTv = editClubNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClubOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but is not attached to here, so the view handed
    // to bind is the item root itself.
    View root = inflater.inflate(R.layout.club_owner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubOwnerLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The three lookups run in field order; if club_fans_name_tv is missing, id still holds its id
    // at the break and edit_club_name_tv is not searched.
    missingId: {
      id = R.id.club_fans_name_bkg;
      ImageView clubFansNameBkg = ViewBindings.findChildViewById(rootView, id);
      if (clubFansNameBkg == null) {
        break missingId;
      }

      id = R.id.club_fans_name_tv;
      TextView clubFansNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clubFansNameTv == null) {
        break missingId;
      }

      id = R.id.edit_club_name_tv;
      TextView editClubNameTv = ViewBindings.findChildViewById(rootView, id);
      if (editClubNameTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ClubOwnerLayoutBinding((ConstraintLayout) rootView, clubFansNameBkg,
          clubFansNameTv, editClubNameTv);
    }
    // Reached only through a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
