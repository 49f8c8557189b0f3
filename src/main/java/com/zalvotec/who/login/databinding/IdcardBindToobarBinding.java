/*
 * Finds the toolbar's back and help image views under a FrameLayout root and holds them in final
 * fields. Both inflate overloads end in bind, which fails fast and names the first id it cannot
 * find.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

/**
 * Holds the back and help views of idcard_bind_toobar, the toolbar phone_idcard_bind includes.
 */
public final class IdcardBindToobarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView help;

  public IdcardBindToobarBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView help) {
    this.rootView = rootView;
    this.back = back;
    this.help = help;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdcardBindToobarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the toolbar without attaching it to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdcardBindToobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and then adds the view by hand, so the root passed to bind is
    // the toolbar itself rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.idcard_bind_toobar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdcardBindToobarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to a single error path.
    missingId: {
      // id keeps the last id tried, so the error names the view that is missing. For example, if
      // back is found but help is not, the message carries the resource name of R.id.help.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new IdcardBindToobarBinding((FrameLayout) rootView, back, help);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
