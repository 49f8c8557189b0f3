/*
 * Wraps the item_role_card layout, whose root is itself the single TextView. rootView and textView
 * are therefore the same object, and bind needs no child lookup.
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

public final class ItemRoleCardBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  /**
   * Both arguments are expected to be the same view, as bind passes them.
   */
  public ItemRoleCardBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent only when asked. That call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_role_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleCardBinding bind(@NonNull View rootView) {
    // This is the only failure path besides the cast below. Since nothing is looked up, no
    // missing-id message is possible.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here.
    TextView textView = (TextView) rootView;
    return new ItemRoleCardBinding((TextView) rootView, textView);
  }
}
