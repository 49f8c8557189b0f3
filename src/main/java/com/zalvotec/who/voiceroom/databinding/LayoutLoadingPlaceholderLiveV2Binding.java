/*
 * Binds the second live loading placeholder layout: a ConstraintLayout root that holds one banner
 * image and eight item images, all of them ImageFilterView. Inflation hands the new view to bind.
 * bind resolves the nine children in a fixed order, the banner first and then items 0 through 7,
 * and throws at the first one that is absent, naming that id's resource. The resulting object only
 * holds references and keeps no other state.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class LayoutLoadingPlaceholderLiveV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind looks this view up first, so if a layout is missing several views, this one is reported
   * before any item.
   */
  @NonNull
  public final ImageFilterView holderBanner;

  /**
   * Items 0 to 7 map to holderItem0 through holderItem7, and the constructor takes them in the
   * same order. Adding or removing an item means changing the field list, the constructor and bind
   * together.
   */
  @NonNull
  public final ImageFilterView holderItem0;

  @NonNull
  public final ImageFilterView holderItem1;

  @NonNull
  public final ImageFilterView holderItem2;

  @NonNull
  public final ImageFilterView holderItem3;

  @NonNull
  public final ImageFilterView holderItem4;

  @NonNull
  public final ImageFilterView holderItem5;

  @NonNull
  public final ImageFilterView holderItem6;

  @NonNull
  public final ImageFilterView holderItem7;

  /**
   * Stores the given views without any checks; null references are ruled out only when callers go
   * through bind.
   */
  public LayoutLoadingPlaceholderLiveV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView holderBanner, @NonNull ImageFilterView holderItem0,
      @NonNull ImageFilterView holderItem1, @NonNull ImageFilterView holderItem2,
      @NonNull ImageFilterView holderItem3, @NonNull ImageFilterView holderItem4,
      @NonNull ImageFilterView holderItem5, @NonNull ImageFilterView holderItem6,
      @NonNull ImageFilterView holderItem7) {
    this.rootView = rootView;
    this.holderBanner = holderBanner;
    this.holderItem0 = holderItem0;
    this.holderItem1 = holderItem1;
    this.holderItem2 = holderItem2;
    this.holderItem3 = holderItem3;
    this.holderItem4 = holderItem4;
    this.holderItem5 = holderItem5;
    this.holderItem6 = holderItem6;
    this.holderItem7 = holderItem7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPlaceholderLiveV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPlaceholderLiveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached by hand if requested, so bind always receives
    // the placeholder's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.layout_loading_placeholder_live_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPlaceholderLiveV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if holder_item_3 is missing, id still holds R.id.holder_item_3 at the break. The
    // exception therefore names that resource, and items 4 to 7 are never looked up.
    missingId: {
      id = R.id.holder_banner;
      ImageFilterView holderBanner = ViewBindings.findChildViewById(rootView, id);
      if (holderBanner == null) {
        break missingId;
      }

      id = R.id.holder_item_0;
      ImageFilterView holderItem0 = ViewBindings.findChildViewById(rootView, id);
      if (holderItem0 == null) {
        break missingId;
      }

      id = R.id.holder_item_1;
      ImageFilterView holderItem1 = ViewBindings.findChildViewById(rootView, id);
      if (holderItem1 == null) {
        break missingId;
      }

      id = R.id.holder_item_2;
      ImageFilterView holderItem2 = ViewBindings.findChildViewById(rootView, id);
      if (holderItem2 == null) {
        break missingId;
      }

      id = R.id.holder_item_3;
      ImageFilterView holderItem3 = ViewBindings.findChildViewById(rootView, id);
      if (holderItem3 == null) {
        break missingId;
      }

      id = R.id.holder_item_4;
      ImageFilterView holderItem4 = ViewBindings.findChildViewById(rootView, id);
      if (holderItem4 == null) {
        break missingId;
      }

      id = R.id.holder_item_5;
      ImageFilterView holderItem5 = ViewBindings.findChildViewById(rootView, id);
      if (holderItem5 == null) {
        break missingId;
      }

      id = R.id.holder_item_6;
      ImageFilterView holderItem6 = ViewBindings.findChildViewById(rootView, id);
      if (holderItem6 == null) {
        break missingId;
      }

      id = R.id.holder_item_7;
      ImageFilterView holderItem7 = ViewBindings.findChildViewById(rootView, id);
      if (holderItem7 == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new LayoutLoadingPlaceholderLiveV2Binding((ConstraintLayout) rootView, holderBanner,
          holderItem0, holderItem1, holderItem2, holderItem3, holderItem4, holderItem5, holderItem6,
          holderItem7);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved in the
    // root's resources, and that exception would replace the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
