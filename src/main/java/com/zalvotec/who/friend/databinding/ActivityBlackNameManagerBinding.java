/*
 * Plain view binding for activity_black_name_manager, holding its LinearLayout root and a
 * WBRefreshRecyclerView. Both inflate overloads end in bind, which looks the list up by id and
 * throws if it is absent.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;

public final class ActivityBlackNameManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WBRefreshRecyclerView recycleView;

  public ActivityBlackNameManagerBinding(@NonNull LinearLayout rootView,
      @NonNull WBRefreshRecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackNameManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackNameManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so the binding always wraps the
    // inflated view rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_black_name_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackNameManagerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and falls to the error path, which names
    // the missing id.
    missingId: {
      id = R.id.recycle_view;
      WBRefreshRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root; any other type throws
      // ClassCastException.
      return new ActivityBlackNameManagerBinding((LinearLayout) rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
