/*
 * Binds a category_list_item_layout row to typed fields for its file-count and name labels and its
 * root layout. bind checks the two labels by id in order and throws naming the first missing one;
 * the root layout needs no lookup.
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

public final class CategoryListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView categoryFileCountTv;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final RelativeLayout rootLayout;

  public CategoryListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryFileCountTv, @NonNull TextView categoryNameTv,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.categoryFileCountTv = categoryFileCountTv;
    this.categoryNameTv = categoryNameTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.category_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemLayoutBinding bind(@NonNull View rootView) {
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

      // rootLayout is the root view cast directly rather than a looked-up child, so rootLayout and
      // rootView are the same object and this step cannot trigger the missing-id exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new CategoryListItemLayoutBinding((RelativeLayout) rootView, categoryFileCountTv,
          categoryNameTv, rootLayout);
    }
    // With only two lookups, id here is either category_file_count_tv or category_name_tv,
    // whichever was checked first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
