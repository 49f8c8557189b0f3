/*
 * Gives typed access to a reward-description row: a RelativeLayout root containing one TextView
 * with id desc. The inflate overloads inflate layout_reward_desc_item without attaching, add it to
 * the parent only when asked, and forward to bind. bind either builds the holder or throws
 * NullPointerException carrying the desc id's resource name.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;

public final class LayoutRewardDescItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  public LayoutRewardDescItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc) {
    this.rootView = rootView;
    this.desc = desc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually means a non-null parent still supplies layout params
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_reward_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardDescItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.desc;
      // A view with id desc that is not a TextView fails here with ClassCastException.
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new LayoutRewardDescItemBinding((RelativeLayout) rootView, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
