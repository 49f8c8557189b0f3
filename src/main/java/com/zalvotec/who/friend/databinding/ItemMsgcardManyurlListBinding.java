/*
 * Wraps the item_msgcard_manyurl_list layout with view binding: a RelativeLayout root holding a
 * RecyclerView and a time TextView. Both inflate overloads end in bind, which looks up each child
 * by id and throws with the resource name of the first id it cannot find.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemMsgcardManyurlListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeTv;

  public ItemMsgcardManyurlListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgcardManyurlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgcardManyurlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than parent, while
    // parent still supplies layout params; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_msgcard_manyurl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgcardManyurlListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a failed lookup breaks out with id naming the
    // missing view. For example, if rv_content is found but time_tv is not, the message names
    // time_tv.
    missingId: {
      id = R.id.rv_content;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMsgcardManyurlListBinding((RelativeLayout) rootView, recyclerView, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
