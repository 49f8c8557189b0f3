/*
 * Gives typed access to the one text view of the count row layout, created either by inflating
 * that layout or by binding an existing root. bind looks up num_text under the root and throws
 * with that id's resource name if it is absent. Otherwise it casts the root to FrameLayout and
 * wraps it together with the text view.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemFriendListNumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView numText;

  public ItemFriendListNumBinding(@NonNull FrameLayout rootView, @NonNull TextView numText) {
    this.rootView = rootView;
    this.numText = numText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListNumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the row detached, without layout attributes resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand below, so that bind receives the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_friend_list_num, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListNumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after the child
      // lookup has already passed.
      return new ItemFriendListNumBinding((FrameLayout) rootView, numText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
