/*
 * Holds typed references to the views of layout paint_uplevle_dialog_layout, so callers reach each
 * child through a final field instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind, which finds the six required children under the root and constructs
 * the object. bind can also wrap a tree of this layout that was inflated elsewhere. A missing
 * child makes bind throw rather than store null, so every field of a built instance points at a
 * real view.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

public final class PaintUplevleDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelTipTv;

  @NonNull
  public final LinearLayout unlockLayout;

  @NonNull
  public final SVGAPlayerImageView upLevelSvga;

  public PaintUplevleDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull RelativeLayout levelLayout, @NonNull TextView levelText,
      @NonNull TextView levelTipTv, @NonNull LinearLayout unlockLayout,
      @NonNull SVGAPlayerImageView upLevelSvga) {
    this.rootView = rootView;
    this.hint = hint;
    this.levelLayout = levelLayout;
    this.levelText = levelText;
    this.levelTipTv = levelTipTv;
    this.unlockLayout = unlockLayout;
    this.upLevelSvga = upLevelSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintUplevleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaintUplevleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params, and the
    // addView below does the attaching. With attachToParent true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.paint_uplevle_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintUplevleDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first absent view
    // in this order; with hint present but level_layout absent, the exception names level_layout.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.level_layout;
      RelativeLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.level_tip_tv;
      TextView levelTipTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTipTv == null) {
        break missingId;
      }

      id = R.id.unlock_layout;
      LinearLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      id = R.id.up_level_svga;
      SVGAPlayerImageView upLevelSvga = ViewBindings.findChildViewById(rootView, id);
      if (upLevelSvga == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, and throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PaintUplevleDialogLayoutBinding((RelativeLayout) rootView, hint, levelLayout,
          levelText, levelTipTv, unlockLayout, upLevelSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
