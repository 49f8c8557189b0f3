/*
 * Binds item_tab_layout, a FrameLayout root with a BadgeView, an inner FrameLayout, a TextView and
 * a plain View. bind looks up the four children in the fixed order badgeview, layout_custom,
 * textview, view_redot and stops at the first one that is absent. The error therefore names the
 * earliest missing id in that order. For example, if only textview and view_redot are absent, the
 * message names textview.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.widget.BadgeView;

public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  /**
   * A separate FrameLayout found by layout_custom, distinct from rootView, which is the root
   * itself and is never looked up.
   */
  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewRedot;

  public ItemTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull BadgeView badgeView,
      @NonNull FrameLayout customLayout, @NonNull TextView textView, @NonNull View viewRedot) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.customLayout = customLayout;
    this.textView = textView;
    this.viewRedot = viewRedot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent give layout params. Attaching below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.badgeview;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      FrameLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_redot;
      // Because it is typed as plain View, any view class with id view_redot passes this lookup.
      View viewRedot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedot == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The root cast can still throw
      // ClassCastException if the root is not a FrameLayout.
      return new ItemTabLayoutBinding((FrameLayout) rootView, badgeView, customLayout, textView,
          viewRedot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
