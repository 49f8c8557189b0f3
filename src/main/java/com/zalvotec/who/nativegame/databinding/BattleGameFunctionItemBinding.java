/*
 * Binds the battle_game_function_item layout, giving typed access to its root FrameLayout and the
 * RecyclerView found under it. inflate creates the tree and passes its root to bind. bind fails
 * with a NullPointerException naming the function_layout id when that view is absent.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class BattleGameFunctionItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView functionLayout;

  public BattleGameFunctionItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView functionLayout) {
    this.rootView = rootView;
    this.functionLayout = functionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleGameFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleGameFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent; the optional
    // addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.battle_game_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleGameFunctionItemBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block either returns the holder or falls through to the throw
    // with id equal to the function_layout id.
    missingId: {
      id = R.id.function_layout;
      RecyclerView functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new BattleGameFunctionItemBinding((FrameLayout) rootView, functionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
