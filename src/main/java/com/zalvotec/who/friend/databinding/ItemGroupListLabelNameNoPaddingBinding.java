/*
 * Wraps the item_group_list_label_name_no_padding layout, whose root TextView is itself labelName,
 * so both fields hold the same view. inflate inflates detached and adds the view to the parent
 * only when attachToParent is true. It always finishes in bind, which checks for null and casts
 * the root.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.friend.R;

public final class ItemGroupListLabelNameNoPaddingBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView labelName;

  public ItemGroupListLabelNameNoPaddingBinding(@NonNull TextView rootView,
      @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListLabelNameNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListLabelNameNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so that bind receives the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_group_list_label_name_no_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListLabelNameNoPaddingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root of another type fails this cast with
    // ClassCastException.
    TextView labelName = (TextView) rootView;

    return new ItemGroupListLabelNameNoPaddingBinding((TextView) rootView, labelName);
  }
}
