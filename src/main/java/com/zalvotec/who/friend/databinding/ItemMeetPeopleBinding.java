/*
 * Binds the item_meet_people resource to typed fields. Its contentLayout field is the root itself,
 * so rootView and contentLayout are one LinearLayout. inflate builds the tree and passes its root
 * to bind. bind casts the root first, then finds rv and title_tv in order, throwing with the first
 * missing id.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemMeetPeopleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  public ItemMeetPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root, with params from parent. addView
    // then attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meet_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetPeopleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The content_layout id is on the root, so the root is cast rather than searched for.
      // Because this runs before the lookups, a root that is not a LinearLayout fails with
      // ClassCastException even when rv and title_tv exist.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // If rv and title_tv are both absent, the block stops at rv, and only rv is named in the
      // message.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object, so changes made through either field
      // affect a single view.
      return new ItemMeetPeopleBinding((LinearLayout) rootView, contentLayout, rv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
