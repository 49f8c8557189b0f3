/*
 * Binds a header layout made of an icon ImageView and a label TextView inside a FrameLayout root.
 * inflate builds the tree and passes it to bind. bind finds both children beneath the root and
 * throws a NullPointerException naming the first missing ID. It casts the root only when building
 * the object.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class OneKeyLoginHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  public OneKeyLoginHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headerIcon, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. The view is added afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.one_key_login_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginHeaderLayoutBinding bind(@NonNull View rootView) {
    ImageView headerIcon = ViewBindings.findChildViewById(rootView, R.id.header_icon);
    if (headerIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.header_icon)));
    }

    TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
    if (headerText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.header_text)));
    }

    // The cast happens last, so a root of the wrong type that still holds both children fails here
    // with ClassCastException after the lookups succeed.
    return new OneKeyLoginHeaderLayoutBinding((FrameLayout) rootView, headerIcon, headerText);
  }
}
