/*
 * Provides view binding for item_dialog_single, exposing its root RelativeLayout twice and one
 * text view. The inflate methods inflate the layout and then go through bindView, which looks up
 * the child by id. When the child is absent, bindView throws a NullPointerException naming the
 * missing id.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class ItemDialogSingleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootLayoutAlias;

  @NonNull
  public final TextView strItemText;

  /**
   * rootLayout and rootLayoutAlias are the same view object. bindView passes rootView for both.
   */
  public ItemDialogSingleBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootLayoutAlias, @NonNull TextView strItemText) {
    this.rootLayout = rootLayout;
    this.rootLayoutAlias = rootLayoutAlias;
    this.strItemText = strItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDialogSingleBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSingleBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root, not the parent, is returned. The
    // view is then added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemDialogSingleBinding bindView(@NonNull View rootView) {
    // Casting here fails with ClassCastException when the root is not a RelativeLayout.
    RelativeLayout rootLayoutAlias = (RelativeLayout) rootView;

    int id;
    missingId: {
      // id is assigned before each lookup so that, after the break, it still holds the id that was
      // not found.
      id = R.id.str_item;
      TextView strItemText = ViewBindings.findChildViewById(rootView, id);
      if (strItemText == null) {
        break missingId;
      }

      return new ItemDialogSingleBinding((RelativeLayout) rootView, rootLayoutAlias, strItemText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
