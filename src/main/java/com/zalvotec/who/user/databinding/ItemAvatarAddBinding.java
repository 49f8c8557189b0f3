/*
 * Wraps the add-avatar item layout in a holder exposing its `LinearLayout` root and a square add
 * button. The inflate overloads create the tree and call `bind`, which resolves the button by ID
 * or throws with the missing resource's name.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.user.R;

public final class ItemAvatarAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareImageView addButton;

  public ItemAvatarAddBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView addButton) {
    this.rootView = rootView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to the explicit `addView`,
    // which needs `parent` to be non-null.
    View root = inflater.inflate(R.layout.item_avatar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarAddBinding bind(@NonNull View rootView) {
    // The labeled block lets a missing view skip the constructor and fall through to the throw,
    // with `id` still naming the view that was not found.
    int id;
    missingId: {
      id = R.id.add_btn;
      SquareImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Casting to `LinearLayout` requires the layout's root to be of that type.
      return new ItemAvatarAddBinding((LinearLayout) rootView, addButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
