/*
 * Gives typed access to the views of the item_dialog_hide_badge layout: a RelativeLayout root
 * holding two text views and a linear layout. Either inflate overload builds the view tree
 * detached, adds it to the parent only when asked, then passes the root to bind. bind looks up
 * each child by ID and fails on the first one it cannot find.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class ItemDialogHideBadgeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout layoutOnlySelf;

  public ItemDialogHideBadgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull TextView itemName, @NonNull LinearLayout layoutOnlySelf) {
    this.rootView = rootView;
    this.desc = desc;
    this.itemName = itemName;
    this.layoutOnlySelf = layoutOnlySelf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogHideBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogHideBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the RelativeLayout; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_dialog_hide_badge, parent, false);
    // The root is added only after inflation, so parent has to be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogHideBadgeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed, and that ID names the view in the error message.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.layout_only_self;
      LinearLayout layoutOnlySelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlySelf == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemDialogHideBadgeBinding((RelativeLayout) rootView, desc, itemName,
          layoutOnlySelf);
    }
    // Lookups run in the order desc, item_name, layout_only_self, so only the first missing view
    // is reported; if both item_name and layout_only_self are absent, the message names item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
