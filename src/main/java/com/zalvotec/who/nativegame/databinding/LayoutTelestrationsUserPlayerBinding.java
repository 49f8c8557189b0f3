/*
 * Binds a layout whose root is itself a RecyclerView, so bind searches for no children. It checks
 * for null, casts the view, and hands that single list to both fields. inflate creates the tree
 * and defers to bind.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.nativegame.R;

/**
 * A ViewBinding for {@code layout_telestrations_user_player.xml}.
 */
public final class LayoutTelestrationsUserPlayerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutTelestrationsUserPlayerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelestrationsUserPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelestrationsUserPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RecyclerView root that bind casts. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_telestrations_user_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelestrationsUserPlayerBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports by itself, since there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // The root view is also the bound list itself.
    return new LayoutTelestrationsUserPlayerBinding(recyclerView, recyclerView);
  }
}
