/*
 * Binds the select-word item layout, which is a lone TextView, so rootView and wordText point to
 * the same view. inflate builds that view and bind casts it without any child lookups.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.nativegame.R;

public final class LayoutItemNativeGamePaintSelectWordBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView wordText;

  public LayoutItemNativeGamePaintSelectWordBinding(@NonNull TextView rootView,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNativeGamePaintSelectWordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNativeGamePaintSelectWordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the TextView itself is returned and bound. It is added to parent
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_native_game_paint_select_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNativeGamePaintSelectWordBinding bind(@NonNull View rootView) {
    // Only null is checked here; a root that is not a TextView fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView wordText = (TextView) rootView;

    return new LayoutItemNativeGamePaintSelectWordBinding((TextView) rootView, wordText);
  }
}
