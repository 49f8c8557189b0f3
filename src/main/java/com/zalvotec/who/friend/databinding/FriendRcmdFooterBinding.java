/*
 * Wraps an inflated friend_rcmd_footer layout as a view binding that exposes only its root, which
 * must be a LinearLayout; callers inflate it or bind an existing view, then call getRoot.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.friend.R;

public final class FriendRcmdFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FriendRcmdFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendRcmdFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendRcmdFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the view is added below only
    // when asked, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.friend_rcmd_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendRcmdFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FriendRcmdFooterBinding((LinearLayout) rootView);
  }
}
