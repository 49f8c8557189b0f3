/*
 * Binds the paint-color popup layout, a FrameLayout root containing one RecyclerView. inflate
 * creates the root and passes it to bind; bind finds the RecyclerView by id, or throws an
 * exception that names the missing id.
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

/**
 * A view Binding object class for the layout file R.layout.popup_window_draw_tool_paint_color.
 */
public final class PopupWindowDrawToolPaintColorBinding implements ViewBinding {
  /**
   * The root view, which bind casts to FrameLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The only required child, found by the id rv.
   */
  @NonNull
  public final RecyclerView rv;

  public PopupWindowDrawToolPaintColorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDrawToolPaintColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches with addView only on request; parent must not be null
   * when attachToParent is true.
   */
  @NonNull
  public static PopupWindowDrawToolPaintColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_draw_tool_paint_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view, the labeled block has a single exit, and the message names rv whenever
   * it breaks.
   */
  @NonNull
  public static PopupWindowDrawToolPaintColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new PopupWindowDrawToolPaintColorBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
