/*
 * Wraps the placeholder sub-layout, whose root is a LinearLayout, in a binding that exposes only
 * that root. inflate creates the binding from the layout resource, and bind wraps a view that
 * already exists.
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

public final class ProfileBasicInfoPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ProfileBasicInfoPlaceholderLayoutBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileBasicInfoPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBasicInfoPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so its layout params apply, but does not attach; the view is added
    // separately when asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_basic_info_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBasicInfoPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException naming the argument, and a root that is
    // not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileBasicInfoPlaceholderLayoutBinding((LinearLayout) rootView);
  }
}
