/*
 * Gives typed access to the item_tuan_sheet_result_user_layout layout: three image views and a
 * text view under a ConstraintLayout root. Both inflate overloads create the layout and hand the
 * root to bind. bind looks up the four children in order and constructs the binding only if all
 * exist. If any is missing, it throws a NullPointerException with that view's resource name.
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

public final class ItemTuanSheetResultUserLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivTanMvp;

  @NonNull
  public final TextView tvUser;

  /**
   * Stores the given views unchanged. Lookup and null checks live in bind.
   */
  public ItemTuanSheetResultUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMale, @NonNull ImageView ivTanMvp,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMale = ivMale;
    this.ivTanMvp = ivTanMvp;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuanSheetResultUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuanSheetResultUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, it is added
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_tuan_sheet_result_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuanSheetResultUserLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break reports the first gap. For example, if
    // iv_tan_mvp is absent, iv_icon and iv_male were found, id is R.id.iv_tan_mvp, and tv_user is
    // not searched.
    missingId: {
      id = R.id.iv_icon;
      // The lookup returns null for an id not found under rootView. A found view is cast to
      // ImageView.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_tan_mvp;
      ImageView ivTanMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivTanMvp == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemTuanSheetResultUserLayoutBinding((ConstraintLayout) rootView, ivIcon, ivMale,
          ivTanMvp, tvUser);
    }
    // The exception message uses the id's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
