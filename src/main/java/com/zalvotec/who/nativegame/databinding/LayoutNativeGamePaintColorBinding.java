/*
 * Binds the paint color layout, whose views are inflated directly into a caller-supplied parent
 * that then serves as the binding's root. bind fetches a RecyclerView and a shader view from the
 * root's children and throws a NullPointerException naming the first id it cannot find.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutNativeGamePaintColorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Looked up under the id rv.
   */
  @NonNull
  public final RecyclerView paintColors;

  /**
   * Looked up under view_paint_color_shader.
   */
  @NonNull
  public final View shaderView;

  public LayoutNativeGamePaintColorBinding(@NonNull View rootView,
      @NonNull RecyclerView paintColors, @NonNull View shaderView) {
    this.rootView = rootView;
    this.paintColors = paintColors;
    this.shaderView = shaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory: the two-argument inflater call attaches the layout's views to it, and
   * bind then searches parent's children. A null parent fails at once with a NullPointerException
   * whose message is just "parent".
   */
  @NonNull
  public static LayoutNativeGamePaintColorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_native_game_paint_color, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeGamePaintColorBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById returns null for a root that is not a ViewGroup, so such a
    // root fails on the first id, rv.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView paintColors = ViewBindings.findChildViewById(rootView, id);
      if (paintColors == null) {
        break missingId;
      }

      id = R.id.view_paint_color_shader;
      View shaderView = ViewBindings.findChildViewById(rootView, id);
      if (shaderView == null) {
        break missingId;
      }

      return new LayoutNativeGamePaintColorBinding(rootView, paintColors, shaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
