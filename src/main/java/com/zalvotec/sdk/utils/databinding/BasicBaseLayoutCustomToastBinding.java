/*
 * View binding for the custom toast layout, whose root view is itself the content TextView.
 * inflate creates the view without attaching it, adds it to the parent on request, and then calls
 * bind. bind wraps the given view, so root and tvContent always refer to the same TextView.
 */
package com.zalvotec.sdk.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.sdk.utils.R;

public final class BasicBaseLayoutCustomToastBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvContent;

  public BasicBaseLayoutCustomToastBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.root = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static BasicBaseLayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseLayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, because the view is added by hand
    // after inflating with attach set to false.
    View root = inflater.inflate(R.layout.basic_base_layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseLayoutCustomToastBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new BasicBaseLayoutCustomToastBinding(tvContent, tvContent);
  }
}
