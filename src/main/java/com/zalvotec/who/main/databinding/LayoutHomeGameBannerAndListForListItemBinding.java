/*
 * Binds a list-item layout rooted at an ExposureFrameLayout. It holds a background image, a label,
 * a person icon and SVGA animation, a subtitle, and a tag row: a barrier, background view, two
 * icons and text. bind looks up the ten children in turn and stops at the first missing one,
 * throwing a NullPointerException that names it. Otherwise it builds the binding from all twelve
 * references.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.RoundedImageView;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;

public final class LayoutHomeGameBannerAndListForListItemBinding implements ViewBinding {
  @NonNull
  public final ExposureFrameLayout root;

  @NonNull
  public final RoundedImageView backBg;

  /**
   * Same object as root, since bind fills both from the root view.
   */
  @NonNull
  public final ExposureFrameLayout container;

  @NonNull
  public final RoundedImageView label;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final SVGAPlayerImageView personSvga;

  @NonNull
  public final TextView subtitle;

  /**
   * A constraint helper rather than a drawn view, yet it must still be present under its id or
   * bind fails.
   */
  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final View tagBg;

  @NonNull
  public final RoundedImageView tagIcon1;

  @NonNull
  public final RoundedImageView tagIcon2;

  @NonNull
  public final TextView tagTxt;

  public LayoutHomeGameBannerAndListForListItemBinding(@NonNull ExposureFrameLayout root,
      @NonNull RoundedImageView backBg, @NonNull ExposureFrameLayout container,
      @NonNull RoundedImageView label, @NonNull ImageView personIcon,
      @NonNull SVGAPlayerImageView personSvga, @NonNull TextView subtitle,
      @NonNull Barrier tagBarrier, @NonNull View tagBg, @NonNull RoundedImageView tagIcon1,
      @NonNull RoundedImageView tagIcon2, @NonNull TextView tagTxt) {
    this.root = root;
    this.backBg = backBg;
    this.container = container;
    this.label = label;
    this.personIcon = personIcon;
    this.personSvga = personSvga;
    this.subtitle = subtitle;
    this.tagBarrier = tagBarrier;
    this.tagBg = tagBg;
    this.tagIcon1 = tagIcon1;
    this.tagIcon2 = tagIcon2;
    this.tagTxt = tagTxt;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHomeGameBannerAndListForListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGameBannerAndListForListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root rather than parent; it is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_game_banner_and_list_for_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGameBannerAndListForListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order starting at back_bg, so when several children are missing the
      // message names the earliest in this sequence.
      id = R.id.back_bg;
      RoundedImageView backBg = ViewBindings.findChildViewById(rootView, id);
      if (backBg == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up by id, so it never triggers the
      // missing-view path; the cast requires an ExposureFrameLayout root.
      ExposureFrameLayout container = (ExposureFrameLayout) rootView;

      id = R.id.label;
      RoundedImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.person_icon;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.person_svga;
      SVGAPlayerImageView personSvga = ViewBindings.findChildViewById(rootView, id);
      if (personSvga == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag_barrier;
      Barrier tagBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tagBarrier == null) {
        break missingId;
      }

      id = R.id.tag_bg;
      View tagBg = ViewBindings.findChildViewById(rootView, id);
      if (tagBg == null) {
        break missingId;
      }

      id = R.id.tag_icon1;
      RoundedImageView tagIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon1 == null) {
        break missingId;
      }

      id = R.id.tag_icon2;
      RoundedImageView tagIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon2 == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = ViewBindings.findChildViewById(rootView, id);
      if (tagTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, which is what lets every field be
      // NonNull.
      return new LayoutHomeGameBannerAndListForListItemBinding((ExposureFrameLayout) rootView,
          backBg, container, label, personIcon, personSvga, subtitle, tagBarrier, tagBg, tagIcon1,
          tagIcon2, tagTxt);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
