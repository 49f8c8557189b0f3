/*
 * Binds the views of the paint-watcher layout after inflating it straight into a caller-supplied
 * parent, so the parent itself acts as the root and the binding keeps no separate layout root.
 * inflate adds the layout's children to the parent and then hands the parent to bind. bind looks
 * up six required children by ID and returns a binding holding all of them, or throws with the
 * name of the first one it could not find.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutNativeGamePaintWatcherBinding implements ViewBinding {
  /**
   * rootView is the parent given to inflate or the view given to bind, not a view from the layout
   * file, so getRoot returns that container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWatcher;

  @NonNull
  public final RecyclerView rvWatcher;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWatchText;

  @NonNull
  public final View viewAvatarPlaceholder;

  public LayoutNativeGamePaintWatcherBinding(@NonNull View rootView, @NonNull ImageView ivVip,
      @NonNull ImageView ivWatcher, @NonNull RecyclerView rvWatcher, @NonNull TextView tvName,
      @NonNull TextView tvWatchText, @NonNull View viewAvatarPlaceholder) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.ivWatcher = ivWatcher;
    this.rvWatcher = rvWatcher;
    this.tvName = tvName;
    this.tvWatchText = tvWatchText;
    this.viewAvatarPlaceholder = viewAvatarPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeGamePaintWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to it, so its
    // return value is not needed. bind then searches the whole parent, and if the parent already
    // holds views with these IDs, the first match in child order is the one bound.
    inflater.inflate(R.layout.layout_native_game_paint_watcher, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeGamePaintWatcherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of the
    // labeled block past the return. For example, if iv_watcher is absent, id still holds
    // R.id.iv_watcher and the throw below names it.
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

      id = R.id.rv_watcher;
      RecyclerView rvWatcher = ViewBindings.findChildViewById(rootView, id);
      if (rvWatcher == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_watch_text;
      TextView tvWatchText = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchText == null) {
        break missingId;
      }

      id = R.id.view_avatar_placeholder;
      View viewAvatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarPlaceholder == null) {
        break missingId;
      }

      return new LayoutNativeGamePaintWatcherBinding(rootView, ivVip, ivWatcher, rvWatcher, tvName,
          tvWatchText, viewAvatarPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
