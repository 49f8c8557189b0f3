/*
 * Binds the item_black_name layout's avatar image, name text and remove text, so a list item can
 * fill and wire them through typed fields. inflate builds the view tree and calls bind, which
 * looks up the three child ids and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemBlackNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remove;

  /**
   * The same object as rootView under a second name. bind casts the root rather than searching for
   * it, because child lookups never match the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  public ItemBlackNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView header,
      @NonNull TextView name, @NonNull TextView remove, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.header = header;
    this.name = name;
    this.remove = remove;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it by hand after
   * being inflated unattached.
   */
  @NonNull
  public static ItemBlackNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_black_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackNameBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run as bn_header, bn_name, bn_remove, so a layout missing both bn_name and bn_remove
    // reports bn_name.
    missingId: {
      id = R.id.bn_header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.bn_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.bn_remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemBlackNameBinding((ConstraintLayout) rootView, header, name, remove,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
