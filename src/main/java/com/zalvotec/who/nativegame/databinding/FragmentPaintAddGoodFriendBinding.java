/*
 * Holds typed references to the views of the fragment_paint_add_good_friend layout, whose root
 * must be a FrameLayout. inflate inflates that layout and then calls bind, and bind can also be
 * called on a tree that is already inflated. bind finds all ten child views in a fixed order,
 * including an SVGAPlayerImageView from the SDK, and passes them to the constructor. The first
 * missing view ends binding with an exception that names its id.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

/**
 * getRoot is the one ViewBinding method, and it returns the FrameLayout root without a cast.
 */
public final class FragmentPaintAddGoodFriendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addFriend;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout goodFriendDialogBg;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView needFlower;

  /**
   * Typed as SVGAPlayerImageView, so the view with this id in the layout must be of that class or
   * a subclass of it.
   */
  @NonNull
  public final SVGAPlayerImageView svga;

  /**
   * An ImageView, not a TextView, so the title is shown as an image.
   */
  @NonNull
  public final ImageView title;

  /**
   * Stores the views unchecked. bind is the path that makes sure none of them is null.
   */
  public FragmentPaintAddGoodFriendBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addFriend, @NonNull ImageView close, @NonNull TextView desc,
      @NonNull RelativeLayout goodFriendDialogBg, @NonNull RelativeLayout iconLayout,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull TextView needFlower,
      @NonNull SVGAPlayerImageView svga, @NonNull ImageView title) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.close = close;
    this.desc = desc;
    this.goodFriendDialogBg = goodFriendDialogBg;
    this.iconLayout = iconLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.needFlower = needFlower;
    this.svga = svga;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintAddGoodFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, because the inflater is given attachToRoot false. When
   * attachToParent is true, the root is added below, and a null parent then throws.
   */
  @NonNull
  public static FragmentPaintAddGoodFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paint_add_good_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required lookup sets id, and a null result breaks out of the labeled block. The code
   * after the block turns the first missing id into a name and throws. Reaching the return means
   * all ten views were found.
   */
  @NonNull
  public static FragmentPaintAddGoodFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_friend;
      ImageView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.good_friend_dialog_bg;
      RelativeLayout goodFriendDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (goodFriendDialogBg == null) {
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
      TextView needFlower = ViewBindings.findChildViewById(rootView, id);
      if (needFlower == null) {
        break missingId;
      }

      id = R.id.svga;
      // The lookup's generic result is cast to SVGAPlayerImageView when it is assigned, so a plain
      // view under the svga id throws ClassCastException instead of breaking out.
      SVGAPlayerImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has succeeded. A root of another type
      // throws ClassCastException here.
      return new FragmentPaintAddGoodFriendBinding((FrameLayout) rootView, addFriend, close, desc,
          goodFriendDialogBg, iconLayout, iconOne, iconTwo, needFlower, svga, title);
    }
    // Reached only through a break. id still holds the first missing view, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
