/*
 * Binds the new_cocos_business_view tree, a FrameLayout root with five children: a chat bubble, a
 * GameLoadingView, a danmaku view, a gift view and a NewCocosLoadingLayout. inflate creates the
 * tree, and bind resolves the children by id in order. bind returns the binding only when all five
 * are present; otherwise it throws with the first absent id's resource name. Several of these view
 * classes also appear in LayoutCocosEdittextBinding, but under different ids apart from the
 * bubble.
 */
package com.zalvotec.who.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.widget.gameloading.GameLoadingView;
import com.zalvotec.who.game.R;
import com.zalvotec.who.game.widget.NewCocosLoadingLayout;

public final class NewCocosBusinessViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from cocos_bubble_btn, the same id LayoutCocosEdittextBinding uses; each binding finds
   * the bubble under the root it was given.
   */
  @NonNull
  public final CocosChatBubble cocosBubble;

  /**
   * Two loading views are held here, gameLoadingView and newLoadingLayout, each under its own id
   * and each required by bind.
   */
  @NonNull
  public final GameLoadingView gameLoadingView;

  @NonNull
  public final WBDanmakuView newCocosDanmaku;

  @NonNull
  public final GiftView newGiftContainer;

  @NonNull
  public final NewCocosLoadingLayout newLoadingLayout;

  public NewCocosBusinessViewBinding(@NonNull FrameLayout rootView,
      @NonNull CocosChatBubble cocosBubble, @NonNull GameLoadingView gameLoadingView,
      @NonNull WBDanmakuView newCocosDanmaku, @NonNull GiftView newGiftContainer,
      @NonNull NewCocosLoadingLayout newLoadingLayout) {
    this.rootView = rootView;
    this.cocosBubble = cocosBubble;
    this.gameLoadingView = gameLoadingView;
    this.newCocosDanmaku = newCocosDanmaku;
    this.newGiftContainer = newGiftContainer;
    this.newLoadingLayout = newLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCocosBusinessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCocosBusinessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is the next step's job and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.new_cocos_business_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCocosBusinessViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cocos_bubble_btn;
      CocosChatBubble cocosBubble = ViewBindings.findChildViewById(rootView, id);
      if (cocosBubble == null) {
        break missingId;
      }

      id = R.id.game_loading_view;
      GameLoadingView gameLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gameLoadingView == null) {
        break missingId;
      }

      id = R.id.new_cocos_danmaku;
      WBDanmakuView newCocosDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (newCocosDanmaku == null) {
        break missingId;
      }

      id = R.id.new_gift_container;
      GiftView newGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (newGiftContainer == null) {
        break missingId;
      }

      id = R.id.new_loading_layout;
      NewCocosLoadingLayout newLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLoadingLayout == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout root, matching getRoot's return type.
      return new NewCocosBusinessViewBinding((FrameLayout) rootView, cocosBubble, gameLoadingView,
          newCocosDanmaku, newGiftContainer, newLoadingLayout);
    }
    // Only the first absent view is named, because the block exits at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
