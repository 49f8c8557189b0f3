/*
 * Binds the battle_game_notice_item layout, exposing the root FrameLayout, a WBTextSwitcher under
 * the id des, and the LinearLayout under notice_layout. inflate builds the tree and passes its
 * root to bind. bind looks up des first and then notice_layout, building the holder only when both
 * exist and otherwise throwing for the first one missing.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.swicher.WBTextSwitcher;
import com.zalvotec.who.nativegame.R;

public final class BattleGameNoticeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WBTextSwitcher des;

  @NonNull
  public final LinearLayout noticeLayout;

  public BattleGameNoticeItemBinding(@NonNull FrameLayout rootView,
      @NonNull WBTextSwitcher des, @NonNull LinearLayout noticeLayout) {
    this.rootView = rootView;
    this.des = des;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleGameNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleGameNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; adding it to
    // parent is done here only on request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.battle_game_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleGameNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    // If des is missing, notice_layout is never looked up, and the message names des; if only
    // notice_layout is missing, the already found des is dropped.
    missingId: {
      id = R.id.des;
      WBTextSwitcher des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new BattleGameNoticeItemBinding((FrameLayout) rootView, des, noticeLayout);
    }
    // Resolving the id to its resource name makes the message read as the package-qualified id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
