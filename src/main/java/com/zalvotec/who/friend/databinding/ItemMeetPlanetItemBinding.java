/*
 * Wraps item_meet_planet_item, a LinearLayout row with a header image, a match-tag group with its
 * text, a name text and a tag text. inflate creates the root unattached and passes it to bind.
 * bind resolves the children in a fixed order, reuses the root itself as rootLayout, and stores
 * every reference in final fields. A missing child stops the binding with an exception that names
 * the first absent ID.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemMeetPlanetItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout matchTagLayout;

  @NonNull
  public final TextView matchTagTv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tagTv;

  public ItemMeetPlanetItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerIv,
      @NonNull LinearLayout matchTagLayout, @NonNull TextView matchTagTv,
      @NonNull LinearLayout rootLayout, @NonNull TextView nameTv, @NonNull TextView tagTv) {
    // The constructor only stores references and does no lookups, so a caller building a binding
    // by hand must pass views that really belong to this row.
    this.rootView = rootView;
    this.headerIv = headerIv;
    this.matchTagLayout = matchTagLayout;
    this.matchTagTv = matchTagTv;
    this.rootLayout = rootLayout;
    this.nameTv = nameTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetPlanetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetPlanetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The attach step below is separate, so a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_meet_planet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetPlanetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups go header_iv, match_tag_layout, match_tag_tv, name_tv, tag_tv. For example, if
      // only name_tv and tag_tv are missing, the error names name_tv.
      id = R.id.header_iv;
      ImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.match_tag_layout;
      LinearLayout matchTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchTagLayout == null) {
        break missingId;
      }

      id = R.id.match_tag_tv;
      TextView matchTagTv = ViewBindings.findChildViewById(rootView, id);
      if (matchTagTv == null) {
        break missingId;
      }

      // No lookup is done for rootLayout: it is the root itself. rootLayout and rootView therefore
      // hold the same LinearLayout object, and changing one changes what the other refers to. This
      // cast can only fail with ClassCastException, never with a missing-ID error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeed. The root is cast again for rootView, so
      // both fields receive the same object.
      return new ItemMeetPlanetItemBinding((LinearLayout) rootView, headerIv, matchTagLayout,
          matchTagTv, rootLayout, nameTv, tagTv);
    }
    // Maps the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
