/*
 * Collects the eight views of party_star_dialog_layout, rooted at a ConstraintLayout, into one
 * holder with final fields. A caller either inflates through one of the inflate overloads or wraps
 * an existing tree with bind, and both routes end in bind. bind checks every required child in
 * turn and throws with a readable resource name when one is absent. getRoot returns the root bind
 * was given.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public final class PartyStarDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView lightLightIcon;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Declared as SVGAPlayerImageView, so the element with id party_star_box must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SVGAPlayerImageView partyStarBox;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  /**
   * Keeps each argument as passed, with no checking.
   */
  public PartyStarDialogLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView giftIcon, @NonNull ImageView lightLightIcon, @NonNull ImageView titleIcon,
      @NonNull SVGAPlayerImageView partyStarBox, @NonNull RelativeLayout containerLayout,
      @NonNull TextView nameText, @NonNull TextView numText) {
    this.rootLayout = rootLayout;
    this.giftIcon = giftIcon;
    this.lightLightIcon = lightLightIcon;
    this.titleIcon = titleIcon;
    this.partyStarBox = partyStarBox;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.numText = numText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PartyStarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, nothing attached, and no layout params for the
    // root yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyStarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive layout params. The addView below attaches the
    // root without changing what is returned. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.party_star_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyStarDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, the last assigned id is the one whose lookup returned null. For example, if both
    // iv_title and tv_num are missing, the message names iv_title because it is checked first.
    missingId: {
      id = R.id.iv_gift;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iv_light_light;
      ImageView lightLightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lightLightIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.party_star_box;
      // A view found under party_star_box that is not an SVGAPlayerImageView makes this cast throw
      // ClassCastException instead of reaching the null check.
      SVGAPlayerImageView partyStarBox =
          (SVGAPlayerImageView) ViewBindings.findChildViewById(rootView, id);
      if (partyStarBox == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // All seven children were found. The root is cast to ConstraintLayout here, so a root of
      // another class throws at this point.
      return new PartyStarDialogLayoutBinding((ConstraintLayout) rootView, giftIcon,
          lightLightIcon, titleIcon, partyStarBox, containerLayout, nameText, numText);
    }
    // getResourceName expands the int back into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
