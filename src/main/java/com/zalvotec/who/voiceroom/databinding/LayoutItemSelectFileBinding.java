/*
 * Holds typed references to the views of a selectable-file row: a delete icon and a file-name
 * label under a RelativeLayout root. Both inflate overloads create the row and pass it to bind.
 * bind looks up each child by id and stops at the first one that is absent, throwing with that
 * id's resource name. Callers then read the public final fields directly.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class LayoutItemSelectFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteSelect;

  @NonNull
  public final TextView fileName;

  /**
   * This is the same object as rootView, stored under a second name, because bind fills both from
   * the one root view.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  public LayoutItemSelectFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteSelect, @NonNull TextView fileName,
      @NonNull RelativeLayout rootAlias) {
    this.rootView = rootView;
    this.deleteSelect = deleteSelect;
    this.fileName = fileName;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; passing parent still lets the inflater build layout
    // params for it, and attaching is done just below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_select;
      ImageView deleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelect == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      return new LayoutItemSelectFileBinding((RelativeLayout) rootView, deleteSelect, fileName,
          rootAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
