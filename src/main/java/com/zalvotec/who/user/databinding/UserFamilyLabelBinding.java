/*
 * Wraps the user_family_label layout, whose root is itself a single TextView, in a binding with
 * one field. inflate inflates the layout and passes it to bind, which only checks for null and
 * then casts.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.user.R;

public final class UserFamilyLabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public UserFamilyLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFamilyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFamilyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand afterwards, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_family_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFamilyLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new UserFamilyLabelBinding((TextView) rootView);
  }
}
