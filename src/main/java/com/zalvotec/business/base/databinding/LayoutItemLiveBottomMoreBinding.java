/*
 * Binds the live room bottom "more" layout, whose only tracked child is a RecyclerView. inflate
 * creates layout_item_live_bottom_more, and bind checks for recycler_play before wrapping it with
 * the RelativeLayout root. If that child is absent, bind throws a NullPointerException naming the
 * id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

/**
 * 直播间底部更多 布局载入类
 */
public final class LayoutItemLiveBottomMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Its adapter and layout manager are not set here, so the caller must supply them before any
   * items appear.
   */
  @NonNull
  public final RecyclerView recyclerPlay;

  public LayoutItemLiveBottomMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerPlay) {
    this.rootView = rootView;
    this.recyclerPlay = recyclerPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLiveBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLiveBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; attachToParent true with a null parent
    // makes the later addView throw.
    View root = inflater.inflate(R.layout.layout_item_live_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLiveBottomMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single lookup, the block either returns the binding or exits with id equal to
    // R.id.recycler_play.
    missingId: {
      id = R.id.recycler_play;
      RecyclerView recyclerPlay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlay == null) {
        break missingId;
      }

      return new LayoutItemLiveBottomMoreBinding((RelativeLayout) rootView, recyclerPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
