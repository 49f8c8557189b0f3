/*
 * Gives typed access to every view of a gift detail item whose root is a RelativeLayout holding
 * text, icon and tag views plus a PAGImageView and two SVGAImageViews for animations. Both inflate
 * methods build the view tree and then hand it to bind; a caller that already has the inflated
 * view can call bind directly. bind looks up each child id in a fixed order and builds the binding
 * only when all of them are found; otherwise it throws, naming the first id that was missing.
 * Every field is final, so a binding keeps pointing at the views it was built with.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;
import com.zalvotec.sdk.svga.SVGAImageView;

import org.libpag.PAGImageView;

/**
 * The constructor stores its arguments as given and checks none of them; bind is the path that
 * first confirms each child view exists.
 */
public final class LayoutNormalGiftDetailItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView costNum;

  @NonNull
  public final ImageView costTypeIcon;

  @NonNull
  public final TextView free;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final PAGImageView giftPag;

  @NonNull
  public final SVGAImageView giftSvga;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * it; findChildViewById looks only below the root, so a search by the root's own id would not
   * find it.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView leftTag;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView rightTag;

  @NonNull
  public final SVGAImageView svga;

  public LayoutNormalGiftDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView costNum, @NonNull ImageView costTypeIcon, @NonNull TextView free,
      @NonNull ImageView giftIcon, @NonNull TextView giftName, @NonNull PAGImageView giftPag,
      @NonNull SVGAImageView giftSvga, @NonNull RelativeLayout layout, @NonNull ImageView leftTag,
      @NonNull LinearLayout llMain, @NonNull ImageView rightTag, @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.costNum = costNum;
    this.costTypeIcon = costTypeIcon;
    this.free = free;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftPag = giftPag;
    this.giftSvga = giftSvga;
    this.layout = layout;
    this.leftTag = leftTag;
    this.llMain = llMain;
    this.rightTag = rightTag;
    this.svga = svga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalGiftDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalGiftDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root's layout params are built for that parent, while
    // false leaves the attaching to the step below; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_normal_gift_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalGiftDetailItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found; when several views are missing, the first one in this order is reported.
    missingId: {
      id = R.id.cost_num;
      TextView costNum = ViewBindings.findChildViewById(rootView, id);
      if (costNum == null) {
        break missingId;
      }

      id = R.id.cost_type_icon;
      ImageView costTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (costTypeIcon == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_pag;
      PAGImageView giftPag = ViewBindings.findChildViewById(rootView, id);
      if (giftPag == null) {
        break missingId;
      }

      id = R.id.gift_svga;
      SVGAImageView giftSvga = ViewBindings.findChildViewById(rootView, id);
      if (giftSvga == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.left_tag;
      ImageView leftTag = ViewBindings.findChildViewById(rootView, id);
      if (leftTag == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.right_tag;
      ImageView rightTag = ViewBindings.findChildViewById(rootView, id);
      if (rightTag == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      return new LayoutNormalGiftDetailItemBinding((RelativeLayout) rootView, costNum, costTypeIcon,
          free, giftIcon, giftName, giftPag, giftSvga, layout, leftTag, llMain, rightTag, svga);
    }
    // getResourceName turns the int id into its full name, of the form package:id/cost_num, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
