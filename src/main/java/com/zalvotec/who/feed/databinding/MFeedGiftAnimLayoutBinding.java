/*
 * Holds direct references to the four child views of the gift animation layout, three text views
 * and an SVGA player, under a RelativeLayout root. Callers either inflate the layout through an
 * inflate overload, which always finishes in bind, or pass an already-inflated view to bind. bind
 * looks up each child by ID and builds the holder only when every lookup succeeds; otherwise it
 * throws, so a returned instance never holds a null view.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;

public final class MFeedGiftAnimLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView giftMsg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final SVGAPlayerImageView svgaAnim;

  public MFeedGiftAnimLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftMsg,
      @NonNull TextView giftName, @NonNull TextView giftNum, @NonNull SVGAPlayerImageView svgaAnim) {
    this.rootView = rootView;
    this.giftMsg = giftMsg;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.svgaAnim = svgaAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters, then adds the
    // view itself when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.m_feed_gift_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedGiftAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; for example, if gift_num is absent, id is R.id.gift_num when the block exits
    // and the exception names that resource.
    missingId: {
      id = R.id.gift_msg;
      TextView giftMsg = ViewBindings.findChildViewById(rootView, id);
      if (giftMsg == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.svga_anim;
      SVGAPlayerImageView svgaAnim = ViewBindings.findChildViewById(rootView, id);
      if (svgaAnim == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new MFeedGiftAnimLayoutBinding((RelativeLayout) rootView, giftMsg, giftName, giftNum,
          svgaAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
