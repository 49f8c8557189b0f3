/*
 * Binds the category_list_dialog_layout view, giving typed access to its category RecyclerView, an
 * inner list container and a title label. inflate always ends in bind, which resolves the three
 * children in a fixed order and either returns a fully populated holder or throws naming the first
 * id that was not found.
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

public final class CategoryListDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final TextView titleTv;

  public CategoryListDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryRecycler, @NonNull RelativeLayout listLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.listLayout = listLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root returned is the dialog layout itself; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.category_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_recycler;
      // The lookup is generic and the RecyclerView type comes from the assignment, so a view of
      // another type with this id would fail with ClassCastException rather than return null.
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.list_layout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CategoryListDialogLayoutBinding((RelativeLayout) rootView, categoryRecycler,
          listLayout, titleTv);
    }
    // Only a break reaches here, so id is the first missing child, e.g. list_layout when the
    // recycler was found but the container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
