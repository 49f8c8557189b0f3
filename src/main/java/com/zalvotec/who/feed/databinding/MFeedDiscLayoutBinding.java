/*
 * Binds the disc layout's four children after inflating the layout straight into a parent: a
 * play-status icon, a head image, a needle image and an SVGA player for notes. Inflation adds the
 * children to the parent instead of returning a new root. bind therefore searches the parent
 * itself and records it as rootView. Each ID is looked up in order, and the first one that is
 * absent aborts with its resource name.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;

public final class MFeedDiscLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconPlayStatus;

  @NonNull
  public final ImageView imgRadioHead;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final SVGAPlayerImageView notes;

  public MFeedDiscLayoutBinding(@NonNull View rootView, @NonNull ImageView iconPlayStatus,
      @NonNull ImageView imgRadioHead, @NonNull ImageView needle,
      @NonNull SVGAPlayerImageView notes) {
    this.rootView = rootView;
    this.iconPlayStatus = iconPlayStatus;
    this.imgRadioHead = imgRadioHead;
    this.needle = needle;
    this.notes = notes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedDiscLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views are inflated into parent and bind then needs parent as
    // the search root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the views and returns the parent, so the result
    // is not kept.
    inflater.inflate(R.layout.m_feed_disc_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MFeedDiscLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_play_status;
      ImageView iconPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlayStatus == null) {
        break missingId;
      }

      id = R.id.img_radio_head;
      ImageView imgRadioHead = ViewBindings.findChildViewById(rootView, id);
      if (imgRadioHead == null) {
        break missingId;
      }

      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      id = R.id.notes;
      SVGAPlayerImageView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      // rootView is the view that was searched, which after inflate is the caller's parent, so
      // getRoot returns that parent.
      return new MFeedDiscLayoutBinding(rootView, iconPlayStatus, imgRadioHead, needle, notes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
