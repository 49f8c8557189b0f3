/*
 * Binds the basic_base_dialog_base_content_bottom layout, whose LinearLayout root holds a single
 * FrameLayout, fl_content. The inflate methods inflate that layout and pass the result to bind,
 * which requires fl_content to be present.
 */
package com.zalvotec.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.base.R;

public final class BasicBaseDialogBaseContentBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  public BasicBaseDialogBaseContentBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBaseDialogBaseContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseDialogBaseContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; attaching
    // happens here only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.basic_base_dialog_base_content_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseDialogBaseContentBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the labelled block either returns at once or breaks with id
      // set to fl_content.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      return new BasicBaseDialogBaseContentBottomBinding((LinearLayout) rootView, flContent);
    }
    // A layout without fl_content fails with a NullPointerException whose message carries the full
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
