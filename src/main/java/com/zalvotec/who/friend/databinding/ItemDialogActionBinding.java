/*
 * Plain view binding for the dialog action item: inflate loads item_dialog_action, then bind finds
 * the str_item TextView under the root and wraps both in a holder with final fields. The labeled
 * block gives a single failure path that turns a missing view into an exception naming its
 * resource.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemDialogActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView strItemText;

  public ItemDialogActionBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView strItemText) {
    this.rootLayout = rootLayout;
    this.strItemText = strItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.str_item;
      TextView strItemText = ViewBindings.findChildViewById(rootView, id);
      if (strItemText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDialogActionBinding((LinearLayout) rootView, strItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
