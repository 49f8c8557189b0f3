/*
 * Binds the item_battle_collection layout: a RelativeLayout root holding five required children.
 * Two of them are containers, the FrameLayout game_begin_btn and the RelativeLayout game_bg_btn,
 * and three are ImageViews. Callers get a binding from inflate, which inflates and then delegates
 * to bind, or from bind on a tree already inflated. bind checks the children in the order of the
 * fields and stops at the first one it cannot find.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class ItemBattleCollectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout gameBeginBtn;

  @NonNull
  public final ImageView gameBeginIcon;

  @NonNull
  public final ImageView gameBg;

  @NonNull
  public final RelativeLayout gameBgBtn;

  @NonNull
  public final ImageView gameIcon;

  public ItemBattleCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout gameBeginBtn, @NonNull ImageView gameBeginIcon,
      @NonNull ImageView gameBg, @NonNull RelativeLayout gameBgBtn, @NonNull ImageView gameIcon) {
    this.rootView = rootView;
    this.gameBeginBtn = gameBeginBtn;
    this.gameBeginIcon = gameBeginIcon;
    this.gameBg = gameBg;
    this.gameBgBtn = gameBgBtn;
    this.gameIcon = gameIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBattleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBattleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_battle_collection, parent, false);
    // Callers that only need layout params matching the parent, without adding the item to it,
    // pass attachToParent false with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBattleCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup types must match the layout: findChildViewById is generic, so a view of another class
    // at, for example, game_bg_btn fails with ClassCastException at its assignment rather than
    // being reported as missing.
    missingId: {
      id = R.id.game_begin_btn;
      FrameLayout gameBeginBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameBeginBtn == null) {
        break missingId;
      }

      id = R.id.game_begin_icon;
      ImageView gameBeginIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameBeginIcon == null) {
        break missingId;
      }

      id = R.id.game_bg;
      ImageView gameBg = ViewBindings.findChildViewById(rootView, id);
      if (gameBg == null) {
        break missingId;
      }

      id = R.id.game_bg_btn;
      RelativeLayout gameBgBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameBgBtn == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      return new ItemBattleCollectionBinding((RelativeLayout) rootView, gameBeginBtn, gameBeginIcon,
          gameBg, gameBgBtn, gameIcon);
    }
    // If game_begin_icon is absent, game_begin_btn was found first, so id is R.id.game_begin_icon
    // here. The message names only that entry, not any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
