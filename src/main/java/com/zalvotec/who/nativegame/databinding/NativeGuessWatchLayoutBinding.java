/*
 * Binds the children of native_guess_watch_layout onto a caller-supplied parent instead of onto a
 * root of its own. inflate adds the layout's views directly into parent and then runs bind on
 * parent itself, so rootView and getRoot() return that parent, typed only as View. bind finds six
 * children by id: three ImageViews, a TextView, a RelativeLayout and a RecyclerView. If any of
 * them is absent, it throws a NullPointerException that names the first absent id.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class NativeGuessWatchLayoutBinding implements ViewBinding {
  /**
   * This holds whatever view was given to bind. After inflate it is the caller's parent, which may
   * also contain views that are not part of this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView watchText;

  @NonNull
  public final ImageView watchUserIcon;

  @NonNull
  public final RelativeLayout watchUserIconLayout;

  @NonNull
  public final RecyclerView watchUsersRecyclerView;

  public NativeGuessWatchLayoutBinding(@NonNull View rootView, @NonNull ImageView line,
      @NonNull ImageView vipIcon, @NonNull TextView watchText, @NonNull ImageView watchUserIcon,
      @NonNull RelativeLayout watchUserIconLayout,
      @NonNull RecyclerView watchUsersRecyclerView) {
    this.rootView = rootView;
    this.line = line;
    this.vipIcon = vipIcon;
    this.watchText = watchText;
    this.watchUserIcon = watchUserIcon;
    this.watchUserIconLayout = watchUserIconLayout;
    this.watchUsersRecyclerView = watchUsersRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGuessWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to parent
    // and returns parent rather than a new root. That is why the return value is ignored and
    // parent is what gets bound.
    inflater.inflate(R.layout.native_guess_watch_layout, parent);
    // Binding parent means the lookups search all of parent's children, not only the ones just
    // added.
    return bind(parent);
  }

  @NonNull
  public static NativeGuessWatchLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The six ids are checked in this order. A missing line id is reported even if later ids are
      // also absent.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.watch_text;
      TextView watchText = ViewBindings.findChildViewById(rootView, id);
      if (watchText == null) {
        break missingId;
      }

      id = R.id.watch_user_icon;
      ImageView watchUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchUserIcon == null) {
        break missingId;
      }

      id = R.id.watch_user_icon_layout;
      RelativeLayout watchUserIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchUserIconLayout == null) {
        break missingId;
      }

      id = R.id.watch_users_recyclerView;
      RecyclerView watchUsersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (watchUsersRecyclerView == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts a root of any view type as long as all six ids are
      // found below it.
      return new NativeGuessWatchLayoutBinding(rootView, line, vipIcon, watchText, watchUserIcon,
          watchUserIconLayout, watchUsersRecyclerView);
    }
    // Reached only through one of the breaks above, with id still holding the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
