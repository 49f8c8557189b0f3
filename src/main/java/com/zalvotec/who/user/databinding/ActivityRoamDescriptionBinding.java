/*
 * Wraps the root LinearLayout of the roam description layout, with no data binding or rebind
 * logic: inflate builds the view tree and bind wraps its root.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.user.R;

public final class ActivityRoamDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ActivityRoamDescriptionBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRoamDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoamDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so root is the layout's own
    // LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_roam_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoamDescriptionBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException that names rootView; a root that is not a
    // LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRoamDescriptionBinding((LinearLayout) rootView);
  }
}
