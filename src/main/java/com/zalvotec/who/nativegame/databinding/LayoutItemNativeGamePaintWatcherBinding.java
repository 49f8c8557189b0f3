/*
 * Gives typed access to one watcher item in the paint game: a ConstraintLayout root with a VIP
 * image, a watcher image, a name text and an avatar placeholder view. Inflation produces the tree,
 * and bind then resolves all four children by ID. It returns a binding holding them, or throws
 * naming the first child it cannot find.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;

public final class LayoutItemNativeGamePaintWatcherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWatcher;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewAvatarPlaceholder;

  public LayoutItemNativeGamePaintWatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVip, @NonNull ImageView ivWatcher, @NonNull TextView tvName,
      @NonNull View viewAvatarPlaceholder) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.ivWatcher = ivWatcher;
    this.tvName = tvName;
    this.viewAvatarPlaceholder = viewAvatarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNativeGamePaintWatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNativeGamePaintWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this root, which is then optionally added to
    // parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_native_game_paint_watcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNativeGamePaintWatcherBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_vip, iv_watcher, tv_name, view_avatar_placeholder. id always holds the ID
    // just tried, so on a break it is the missing one.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_watcher;
      ImageView ivWatcher = ViewBindings.findChildViewById(rootView, id);
      if (ivWatcher == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_avatar_placeholder;
      View viewAvatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarPlaceholder == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new LayoutItemNativeGamePaintWatcherBinding((ConstraintLayout) rootView, ivVip,
          ivWatcher, tvName, viewAvatarPlaceholder);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
