/*
 * Binds the paint game's prepare layout, keeping typed references to its ConstraintLayout root and
 * ten child views: a task FrameLayout, three ImageViews, two SVGAImageView widgets and four
 * TextViews. Both inflate overloads end in bind, which looks up each child by id in a fixed order.
 * When every view is present it builds the binding; the first absent id instead stops the lookups
 * and is reported by name in a NullPointerException. The fields are final, so a binding refers to
 * the same views for its whole life.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.nativegame.R;

public final class FragmentNativeGamePaintPrepareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout taskLayout;

  @NonNull
  public final ImageView countDownIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView inviteTipsIcon;

  @NonNull
  public final SVGAImageView countDownAnimation;

  @NonNull
  public final SVGAImageView prepareAnimation;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final TextView prepareText;

  @NonNull
  public final TextView prepareTipText;

  /**
   * Assigns each reference as given, without validation; the non-null guarantee comes from bind,
   * which is the only caller shown.
   */
  public FragmentNativeGamePaintPrepareBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout taskLayout, @NonNull ImageView countDownIcon,
      @NonNull ImageView imageView, @NonNull ImageView inviteTipsIcon,
      @NonNull SVGAImageView countDownAnimation, @NonNull SVGAImageView prepareAnimation,
      @NonNull TextView inviteText, @NonNull TextView matchText,
      @NonNull TextView prepareText, @NonNull TextView prepareTipText) {
    this.root = root;
    this.taskLayout = taskLayout;
    this.countDownIcon = countDownIcon;
    this.imageView = imageView;
    this.inviteTipsIcon = inviteTipsIcon;
    this.countDownAnimation = countDownAnimation;
    this.prepareAnimation = prepareAnimation;
    this.inviteText = inviteText;
    this.matchText = matchText;
    this.prepareText = prepareText;
    this.prepareTipText = prepareTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNativeGamePaintPrepareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeGamePaintPrepareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's own root, even when a parent is supplied
    // to build its layout params.
    View root = inflater.inflate(R.layout.fragment_native_game_paint_prepare, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeGamePaintPrepareBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block to the error code, skipping every later
    // lookup and the constructor.
    missingId: {
      id = R.id.fl_task;
      FrameLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.iv_count_down;
      ImageView countDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (countDownIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_invite_tips;
      ImageView inviteTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteTipsIcon == null) {
        break missingId;
      }

      // SVGAImageView widgets are found by id like plain views; only their presence is checked,
      // and nothing here loads or starts an animation.
      id = R.id.svga_count_down;
      SVGAImageView countDownAnimation = ViewBindings.findChildViewById(rootView, id);
      if (countDownAnimation == null) {
        break missingId;
      }

      id = R.id.svga_prepare;
      SVGAImageView prepareAnimation = ViewBindings.findChildViewById(rootView, id);
      if (prepareAnimation == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView matchText = ViewBindings.findChildViewById(rootView, id);
      if (matchText == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      TextView prepareText = ViewBindings.findChildViewById(rootView, id);
      if (prepareText == null) {
        break missingId;
      }

      // tv_prepare_text is bound to prepareTipText, separate from tv_prepare above, so the two
      // TextViews are not interchangeable.
      id = R.id.tv_prepare_text;
      TextView prepareTipText = ViewBindings.findChildViewById(rootView, id);
      if (prepareTipText == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentNativeGamePaintPrepareBinding((ConstraintLayout) rootView, taskLayout,
          countDownIcon, imageView, inviteTipsIcon, countDownAnimation, prepareAnimation,
          inviteText, matchText, prepareText, prepareTipText);
    }
    // id still holds the value set before the failed lookup; for example, if svga_prepare is
    // missing, the first five lookups pass and the message names svga_prepare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
