/*
 * Binds the views of the unity_container_root layout. The inflate overloads build the layout from
 * a LayoutInflater and pass its root to bind. bind looks up six required children by id and stores
 * them, with the root FrameLayout, in final fields. A missing child stops binding with a
 * NullPointerException naming that id, so a layout that drops or renames a child fails at bind
 * time instead of on first use.
 */
package com.zalvotec.who.unity.databinding;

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
import com.zalvotec.who.unity.R;
import com.zalvotec.who.unity.widget.UnityKeyboardPanLayout;
import com.zalvotec.who.unity.widget.UnityLoadingLayoutView;

public final class UnityContainerRootBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CocosChatBubble cocosBubbleBtn;

  @NonNull
  public final GameLoadingView gameLoadingView;

  @NonNull
  public final WBDanmakuView unityDanmuview;

  @NonNull
  public final GiftView unityGiftContainer;

  @NonNull
  public final UnityLoadingLayoutView unityLoadingView;

  @NonNull
  public final UnityKeyboardPanLayout unityView;

  /**
   * Stores the views exactly as given; bind only calls this after checking that every one is
   * non-null.
   */
  public UnityContainerRootBinding(@NonNull FrameLayout rootView,
      @NonNull CocosChatBubble cocosBubbleBtn, @NonNull GameLoadingView gameLoadingView,
      @NonNull WBDanmakuView unityDanmuview, @NonNull GiftView unityGiftContainer,
      @NonNull UnityLoadingLayoutView unityLoadingView,
      @NonNull UnityKeyboardPanLayout unityView) {
    this.rootView = rootView;
    this.cocosBubbleBtn = cocosBubbleBtn;
    this.gameLoadingView = gameLoadingView;
    this.unityDanmuview = unityDanmuview;
    this.unityGiftContainer = unityGiftContainer;
    this.unityLoadingView = unityLoadingView;
    this.unityView = unityView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityContainerRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityContainerRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, and the root is added
    // by hand afterwards; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.unity_container_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityContainerRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // this block, id still holds the first missing view's id for the message below; the lookups
    // run in a fixed order and stop at the first gap.
    missingId: {
      id = R.id.cocos_bubble_btn;
      CocosChatBubble cocosBubbleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cocosBubbleBtn == null) {
        break missingId;
      }

      id = R.id.game_loading_view;
      GameLoadingView gameLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gameLoadingView == null) {
        break missingId;
      }

      id = R.id.unity_danmuview;
      WBDanmakuView unityDanmuview = ViewBindings.findChildViewById(rootView, id);
      if (unityDanmuview == null) {
        break missingId;
      }

      id = R.id.unity_gift_container;
      GiftView unityGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (unityGiftContainer == null) {
        break missingId;
      }

      id = R.id.unity_loading_view;
      UnityLoadingLayoutView unityLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (unityLoadingView == null) {
        break missingId;
      }

      id = R.id.unity_view;
      UnityKeyboardPanLayout unityView = ViewBindings.findChildViewById(rootView, id);
      if (unityView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new UnityContainerRootBinding((FrameLayout) rootView, cocosBubbleBtn, gameLoadingView,
          unityDanmuview, unityGiftContainer, unityLoadingView, unityView);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
