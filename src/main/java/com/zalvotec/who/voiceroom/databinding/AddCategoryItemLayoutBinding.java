/*
 * Gives typed access to the RelativeLayout root of add_category_item_layout and two views under
 * it, found by id. inflate creates the view tree and passes its root to bind. bind looks each
 * required view up in a fixed order and either builds the binding or throws, naming the first id
 * it could not find.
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

/**
 * A view binding class for the layout/add_category_item_layout.xml.
 */
public final class AddCategoryItemLayoutBinding implements ViewBinding {
  /**
   * The view being bound.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * View by ID: add_category_layout.
   */
  @NonNull
  public final RelativeLayout categoryLayout;

  /**
   * View by ID: add_category_tv.
   */
  @NonNull
  public final TextView categoryText;

  public AddCategoryItemLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout categoryLayout, @NonNull TextView categoryText) {
    this.rootLayout = rootLayout;
    this.categoryLayout = categoryLayout;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AddCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller places the returned root.
    return inflate(inflater, (ViewGroup) null, false);
  }

  @NonNull
  public static AddCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so parent can still supply layout parameters while the explicit
    // addView below does the attaching; either way bind receives the layout's own root.
    View root = inflater.inflate(R.layout.add_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCategoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed;
    // for example, if add_category_tv is absent, the exception names that id even though
    // add_category_layout was found.
    missingId: {
      id = R.id.add_category_layout;
      RelativeLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.add_category_tv;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, otherwise this cast throws.
      return new AddCategoryItemLayoutBinding((RelativeLayout) rootView, categoryLayout,
          categoryText);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
