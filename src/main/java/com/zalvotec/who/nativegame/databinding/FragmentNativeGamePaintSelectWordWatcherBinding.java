/*
 * Wraps the watcher-side word-selection layout of the paint game. `inflate` builds the view tree
 * from its layout resource. `bind` locates twelve required children by id: eight image views, two
 * text views and two linear layouts. The constructor keeps them with the `ConstraintLayout` root
 * in final fields, so callers can use the avatar, count-down, icon and text views directly after
 * one `bind`. The constructor runs only after every lookup succeeds, so no field of a returned
 * binding is null.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class FragmentNativeGamePaintSelectWordWatcherBinding implements ViewBinding {
  /**
   * Stored separately so that `getRoot` can hand back the root with its concrete
   * `ConstraintLayout` type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView countDownIcon;

  @NonNull
  public final ImageView countDownBigIcon;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView flowerIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView shitIcon;

  @NonNull
  public final ImageView smallAvatarIcon;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView selectWordText;

  @NonNull
  public final LinearLayout countDownDescLayout;

  /**
   * Takes the views exactly as passed, with no checks. `bind` is the path that guarantees each one
   * was found under the same root.
   */
  public FragmentNativeGamePaintSelectWordWatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIcon, @NonNull ImageView countDownIcon,
      @NonNull ImageView countDownBigIcon, @NonNull ImageView downloadIcon,
      @NonNull ImageView flowerIcon, @NonNull ImageView shareIcon, @NonNull ImageView shitIcon,
      @NonNull ImageView smallAvatarIcon, @NonNull LinearLayout countDownLayout,
      @NonNull TextView countDownText, @NonNull TextView selectWordText,
      @NonNull LinearLayout countDownDescLayout) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.countDownIcon = countDownIcon;
    this.countDownBigIcon = countDownBigIcon;
    this.downloadIcon = downloadIcon;
    this.flowerIcon = flowerIcon;
    this.shareIcon = shareIcon;
    this.shitIcon = shitIcon;
    this.smallAvatarIcon = smallAvatarIcon;
    this.countDownLayout = countDownLayout;
    this.countDownText = countDownText;
    this.selectWordText = selectWordText;
    this.countDownDescLayout = countDownDescLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeGamePaintSelectWordWatcherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent, so no parent layout params are applied. The returned root must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeGamePaintSelectWordWatcherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so the inflater returns the layout's own
    // root rather than the parent. The parent only provides layout params here, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_native_game_paint_select_word_watcher, parent, false);
    // When this flag is true, the parent must not be null, since `addView` is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeGamePaintSelectWordWatcherBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that could not be found.
    int id;
    // Each `findChildViewById` result is checked right away. The first null exits this block, and
    // the lookups after it never run. For example, a missing `iv_download` leaves `id` at
    // `R.id.iv_download`.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.iv_count_down;
      ImageView countDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (countDownIcon == null) {
        break missingId;
      }

      id = R.id.iv_count_down_big;
      ImageView countDownBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (countDownBigIcon == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.iv_flower;
      ImageView flowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (flowerIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.iv_shit;
      ImageView shitIcon = ViewBindings.findChildViewById(rootView, id);
      if (shitIcon == null) {
        break missingId;
      }

      id = R.id.iv_small_avatar;
      ImageView smallAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallAvatarIcon == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.tv_select_word;
      TextView selectWordText = ViewBindings.findChildViewById(rootView, id);
      if (selectWordText == null) {
        break missingId;
      }

      // Here `view_count_down_desc` is bound as a `LinearLayout`, while the master layout binds
      // the same id as a `TextView`. Each binding must match the view type in its own layout, or
      // the cast at this assignment throws `ClassCastException`.
      id = R.id.view_count_down_desc;
      LinearLayout countDownDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownDescLayout == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The cast expects the layout's root element to
      // be a `ConstraintLayout`.
      return new FragmentNativeGamePaintSelectWordWatcherBinding((ConstraintLayout) rootView,
          avatarIcon, countDownIcon, countDownBigIcon, downloadIcon, flowerIcon, shareIcon, shitIcon,
          smallAvatarIcon, countDownLayout, countDownText, selectWordText, countDownDescLayout);
    }
    // Reached only by breaking out of the block. The failing id is converted to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
