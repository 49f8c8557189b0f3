/*
 * Holds direct references to the views of layout_intimacy_dialog. These are a RelativeLayout root;
 * the TextViews content, left, right and title; two plain Views, line and line1; and the
 * right_layout LinearLayout. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id and stops at the first one that is missing, throwing with that id's resource
 * name. After that the binding only holds the references and never updates the views.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class LayoutIntimacyDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView right;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView title;

  public LayoutIntimacyDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView left, @NonNull View line, @NonNull View line1, @NonNull TextView right,
      @NonNull LinearLayout rightLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.left = left;
    this.line = line;
    this.line1 = line1;
    this.right = right;
    this.rightLayout = rightLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind was given as the root.
    return rootView;
  }

  @NonNull
  public static LayoutIntimacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntimacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attachToRoot false, so the parent only supplies layout params;
    // attaching happens separately below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_intimacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntimacyDialogBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup leaves this block at its first null, in the order content, left, line, line1,
    // right, right_layout, title. For example, if both left and title are absent, only left is
    // reported.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutIntimacyDialogBinding((RelativeLayout) rootView, content, left, line, line1,
          right, rightLayout, title);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
