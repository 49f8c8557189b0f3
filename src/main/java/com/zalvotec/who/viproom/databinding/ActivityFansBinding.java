/*
 * Binds the fans screen layout, a LinearLayout root holding a toolbar include and a ListView.
 * inflate hands the inflated root to bind, which looks up both views by id. It throws
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * ListView.
 */
package com.zalvotec.who.viproom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.viproom.R;

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding actionBarContainer;

  @NonNull
  public final ListView listView;

  public ActivityFansBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding actionBarContainer, @NonNull ListView listView) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand after inflating, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_container;
      View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding, which binds that container's children.
      ToolbarBinding binding_actionBarContainer = ToolbarBinding.bind(actionBarContainer);

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Casting assumes the root element of activity_fans is a LinearLayout.
      return new ActivityFansBinding((LinearLayout) rootView, binding_actionBarContainer, listView);
    }
    // id still holds whichever of the two lookups failed, so the message names
    // action_bar_container or list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
