/*
 * Wraps the item_msgcard_manyurl_main layout with view binding: a LinearLayout root with an image
 * and title and description texts. Every inflate path finishes in bind, which checks iv_image,
 * tv_desc and tv_title in that order and fails on the first one that is missing.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemMsgcardManyurlMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  public ItemMsgcardManyurlMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgcardManyurlMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgcardManyurlMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, while parent still supplies its
    // layout params; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_msgcard_manyurl_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgcardManyurlMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception below reports the view that was absent,
    // for instance tv_desc when iv_image exists but tv_desc does not.
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemMsgcardManyurlMainBinding((LinearLayout) rootView, image, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
