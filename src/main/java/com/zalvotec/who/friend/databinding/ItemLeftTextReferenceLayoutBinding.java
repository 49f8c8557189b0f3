/*
 * Binds the item_left_text_reference_layout resource to typed fields. inflate builds the tree and
 * passes its root to bind. bind finds the reference_content ChatTextView below a LinearLayout
 * root, or throws with that id's resource name when it is absent.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.ChatTextView;

public final class ItemLeftTextReferenceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatTextView referenceContent;

  public ItemLeftTextReferenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChatTextView referenceContent) {
    this.rootView = rootView;
    this.referenceContent = referenceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftTextReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftTextReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, while parent still
    // provides layout params. addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_left_text_reference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftTextReferenceLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.reference_content;
      // The ChatTextView type comes from this assignment. A view with reference_content as its id
      // but of another class throws ClassCastException rather than taking the missing-id path.
      ChatTextView referenceContent = ViewBindings.findChildViewById(rootView, id);
      if (referenceContent == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after the lookup succeeds.
      return new ItemLeftTextReferenceLayoutBinding((LinearLayout) rootView, referenceContent);
    }
    // Only one lookup exists, so the message can only ever name reference_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
