/*
 * Binds the add-good-friend layout of the paint game, whose root is a `RelativeLayout`. `inflate`
 * creates the view tree from its layout resource. `bind` finds ten required children by id, among
 * them two nested `RelativeLayout`s and an `SVGAPlayerImageView`. The constructor holds them in
 * final fields. A missing child stops `bind` with an exception, so a returned binding has all of
 * its views present.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

public final class FragmentNativePaintAddGoodFriendLayoutBinding implements ViewBinding {
  /**
   * Held apart so that `getRoot` returns the root typed as `RelativeLayout`.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addFriendIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout goodFriendBgLayout;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView needFlowerText;

  @NonNull
  public final SVGAPlayerImageView svgaPlayer;

  @NonNull
  public final ImageView titleImage;

  /**
   * Assigns the supplied views directly. Whether they belong to one inflated tree is up to the
   * caller, as `bind` ensures on its own path.
   */
  public FragmentNativePaintAddGoodFriendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addFriendIcon, @NonNull ImageView closeIcon, @NonNull TextView descText,
      @NonNull RelativeLayout goodFriendBgLayout, @NonNull RelativeLayout iconLayout,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull TextView needFlowerText,
      @NonNull SVGAPlayerImageView svgaPlayer, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.addFriendIcon = addFriendIcon;
    this.closeIcon = closeIcon;
    this.descText = descText;
    this.goodFriendBgLayout = goodFriendBgLayout;
    this.iconLayout = iconLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.needFlowerText = needFlowerText;
    this.svgaPlayer = svgaPlayer;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativePaintAddGoodFriendLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root gets no parent layout params, and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativePaintAddGoodFriendLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. The parent is used only for
    // layout params, and the `addView` below performs any attaching.
    View root = inflater.inflate(R.layout.fragment_native_paint_add_good_friend_layout, parent, false);
    // Requires a non-null parent whenever attaching is asked for, because `addView` is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativePaintAddGoodFriendLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that a failure can be reported by name.
    int id;
    // Lookups proceed in order, and the first null breaks out. For example, if `icon_two` is
    // absent, `id` remains `R.id.icon_two` and the remaining lookups are skipped.
    missingId: {
      id = R.id.add_friend;
      ImageView addFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFriendIcon == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.good_friend_dialog_bg;
      RelativeLayout goodFriendBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodFriendBgLayout == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.need_flower;
      TextView needFlowerText = ViewBindings.findChildViewById(rootView, id);
      if (needFlowerText == null) {
        break missingId;
      }

      // The player view is found like the others. If a view under the `svga` id is of a different
      // type, the cast at this assignment throws `ClassCastException`.
      id = R.id.svga;
      SVGAPlayerImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout's root to be a
      // `RelativeLayout`.
      return new FragmentNativePaintAddGoodFriendLayoutBinding((RelativeLayout) rootView,
          addFriendIcon, closeIcon, descText, goodFriendBgLayout, iconLayout, iconOne, iconTwo,
          needFlowerText, svgaPlayer, titleImage);
    }
    // Reached only through a break. `getResourceName` converts the failing id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
