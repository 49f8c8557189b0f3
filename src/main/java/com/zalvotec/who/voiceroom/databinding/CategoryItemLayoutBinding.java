/*
 * Binds a category_item_layout view to typed fields for its file-count label, name label and an
 * inner RelativeLayout. Both inflate overloads defer to bind, which looks up the three children in
 * order and builds the holder only when all are present; otherwise it throws naming the first
 * absent id.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class CategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView categoryFileCountTv;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final RelativeLayout rlRoot;

  public CategoryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryFileCountTv, @NonNull TextView categoryNameTv,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.categoryFileCountTv = categoryFileCountTv;
    this.categoryNameTv = categoryNameTv;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_file_count_tv;
      TextView categoryFileCountTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryFileCountTv == null) {
        break missingId;
      }

      id = R.id.category_name_tv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.rl_root;
      // Unlike rootView, rlRoot is found by child lookup, so it is a separate RelativeLayout
      // inside the root and can be missing, which ends in the exception below.
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a RelativeLayout, else
      // ClassCastException.
      return new CategoryItemLayoutBinding((RelativeLayout) rootView, categoryFileCountTv,
          categoryNameTv, rlRoot);
    }
    // id still holds the failed lookup, e.g. category_name_tv when that label is absent but the
    // count label was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
