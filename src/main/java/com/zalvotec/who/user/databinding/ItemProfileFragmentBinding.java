/*
 * Holds direct references to the views of the item_profile_fragment layout, so callers need no
 * repeated id lookups. The inflate overloads create the view tree and pass its root to bind, and
 * bind can also be called on a root that already exists. bind looks up each required child beneath
 * the root and builds the binding, or throws naming the first id it could not find. Each field is
 * final and set once in the constructor.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.user.R;

public final class ItemProfileFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root cast to LinearLayout for
   * both arguments.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WBRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View line;

  public ItemProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull WBRecyclerView recyclerView,
      @NonNull TextView title, @NonNull View line) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.title = title;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added below only when
    // attachToParent is true. In that case parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child is reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.scroll_recyclerview;
      // findChildViewById searches the views under rootView, not rootView itself. A null result
      // breaks to the error below while id still holds this lookup.
      WBRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemProfileFragmentBinding((LinearLayout) rootView, container, recyclerView,
          title, line);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // title view gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
