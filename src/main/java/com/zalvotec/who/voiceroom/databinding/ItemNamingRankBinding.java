/*
 * Gives typed access to the item_naming_rank layout: one image view and three text views under a
 * ConstraintLayout root. Both inflate overloads create the layout and delegate to bind. bind finds
 * each of the four children by id and builds the binding only if none is missing. Otherwise it
 * throws a NullPointerException that names the missing id.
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

public final class ItemNamingRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Plain assignment of the four views and the root, with no checks.
   */
  public ItemNamingRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUser,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNamingRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so bind always sees the root alone.
    // Attaching happens afterwards, and a null parent there throws.
    View root = inflater.inflate(R.layout.item_naming_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamingRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is updated before each one. After a break, id is the
    // first absent view. For example, if tv_name is missing, iv_user and tv_desc were found, id is
    // R.id.tv_name, and tv_rank is skipped.
    missingId: {
      id = R.id.iv_user;
      // The lookup yields null when the id is absent under rootView. Otherwise the view is cast to
      // ImageView.
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Only reached with all four views non-null.
      return new ItemNamingRankBinding((ConstraintLayout) rootView, ivUser, tvDesc, tvName, tvRank);
    }
    // The resource name of the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
