/*
 * Binds the function_item layout, whose root is a FrameLayout, to fields for its image, inner
 * layout and name views. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class FunctionItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field is named image but is looked up by R.id.img.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  public FunctionItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise addView throws.
   */
  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException, and
      // only after all three children were found.
      return new FunctionItemBinding((FrameLayout) rootView, image, layout, name);
    }
    // Reached only through a break; id still holds the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
