/*
 * Binds the thirdsdkgame_toolbar_container layout: a RelativeLayout root with a chat bubble, a
 * game container and a Toolbar. The toolbar's back, title, right action and right image views are
 * found by ids from two other modules' R classes. inflate builds and optionally attaches the tree,
 * then bind looks up the seven children in a fixed order and fills the holder. The first id not
 * found is reported in a NullPointerException and the rest are skipped, and once built the
 * binding's public final fields cannot change.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.common.widget.CocosChatBubble;

public final class ThirdsdkgameToolbarContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CocosChatBubble bubble;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarRightAction;

  @NonNull
  public final ImageView toolbarRightImage;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order differs from the field order: right action, right image, back, then title.
   * toolbarRightAction, toolbarBack and toolbarTitle are all TextViews, so passing them in the
   * wrong slots still compiles.
   */
  public ThirdsdkgameToolbarContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CocosChatBubble bubble, @NonNull FrameLayout container, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarRightAction, @NonNull ImageView toolbarRightImage,
      @NonNull TextView toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRightAction = toolbarRightAction;
    this.toolbarRightImage = toolbarRightImage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdsdkgameToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdsdkgameToolbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException
    // after inflation.
    View root = inflater.inflate(R.layout.thirdsdkgame_toolbar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdsdkgameToolbarContainerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried. After a break it names the first missing view in this
    // order: bubble, container, toolbar, right action, right image, back, title.
    missingId: {
      id = R.id.platform_game_bubble_btn;
      CocosChatBubble bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.third_game_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id and the next come from com.zalvotec.core.base.R rather than this module's R, because
      // the toolbar is built from shared views.
      id = com.zalvotec.core.base.R.id.wb_right_action;
      TextView toolbarRightAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightAction == null) {
        break missingId;
      }

      id = com.zalvotec.core.base.R.id.wb_right_image;
      ImageView toolbarRightImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImage == null) {
        break missingId;
      }

      // Back and title ids come from com.zalvotec.core.hybrid.R; renaming them there breaks this
      // lookup at run time, not at compile time.
      id = com.zalvotec.core.hybrid.R.id.wb_toolbar_back;
      TextView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = com.zalvotec.core.hybrid.R.id.wb_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the field order. The root is cast only
      // after all seven lookups succeed.
      return new ThirdsdkgameToolbarContainerBinding((RelativeLayout) rootView, bubble, container,
          toolbar, toolbarRightAction, toolbarRightImage, toolbarBack, toolbarTitle);
    }
    // The name is resolved through the root's resources, so the message carries the full
    // package:id/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
