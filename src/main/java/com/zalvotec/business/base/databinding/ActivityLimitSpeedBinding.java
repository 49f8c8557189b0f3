/*
 * Ties the activity_limit_speed layout, rooted at a LinearLayout, to three typed references: an
 * EditText, a FrameLayout and a ToggleButton from the core widget package. inflate inflates
 * detached, adds the root to the parent only when asked, and then calls bind. bind looks up the
 * three ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.ToggleButton;

public final class ActivityLimitSpeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editSpeed;

  @NonNull
  public final FrameLayout layout;

  /**
   * This is com.zalvotec.core.widget.ToggleButton, not android.widget.ToggleButton, so its API is
   * that class's own.
   */
  @NonNull
  public final ToggleButton limitToggle;

  public ActivityLimitSpeedBinding(@NonNull LinearLayout rootView, @NonNull EditText editSpeed,
      @NonNull FrameLayout layout, @NonNull ToggleButton limitToggle) {
    this.rootView = rootView;
    this.editSpeed = editSpeed;
    this.layout = layout;
    this.limitToggle = limitToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; inflation itself never attaches, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_limit_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitSpeedBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.edit_speed;
      EditText editSpeed = ViewBindings.findChildViewById(rootView, id);
      if (editSpeed == null) {
        break missingId;
      }

      // The generic id layout resolves through this module's R class; the view under it must be a
      // FrameLayout or the assignment throws ClassCastException.
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.limit_toggle;
      ToggleButton limitToggle = ViewBindings.findChildViewById(rootView, id);
      if (limitToggle == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; the root cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityLimitSpeedBinding((LinearLayout) rootView, editSpeed, layout, limitToggle);
    }
    // The numeric id left by the failing step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
