/*
 * Wraps a layout whose root is itself a single `TextView`, so that text view is the only view the
 * binding exposes, as `rootView`.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.voiceroom.R;

public final class LayoutHomeSearchSwicherBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutHomeSearchSwicherBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchSwicherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchSwicherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_search_swicher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchSwicherBinding bind(@NonNull View rootView) {
    // The check gives a clear error for a null view before the cast runs, since there are no
    // children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a `TextView`, or this cast throws `ClassCastException`.
    return new LayoutHomeSearchSwicherBinding((TextView) rootView);
  }
}
