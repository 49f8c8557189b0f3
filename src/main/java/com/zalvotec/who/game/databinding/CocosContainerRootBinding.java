/*
 * Turns the cocos_container_root layout into an object holding its root FrameLayout and three
 * child containers as typed final fields. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each child by id in a fixed order and returns the binding only when all
 * three exist; otherwise it throws, naming the first absent id. The references are captured once,
 * so views added or swapped later do not show up in the fields.
 */
package com.zalvotec.who.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.game.R;
import com.zalvotec.who.game.widget.KeyboardPanLayout;

public final class CocosContainerRootBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final KeyboardPanLayout cocosViewContainer;

  @NonNull
  public final FrameLayout newCocosBusinessContainer;

  @NonNull
  public final FrameLayout oldCocosBusinessContainer;

  public CocosContainerRootBinding(@NonNull FrameLayout rootView,
      @NonNull KeyboardPanLayout cocosViewContainer,
      @NonNull FrameLayout newCocosBusinessContainer,
      @NonNull FrameLayout oldCocosBusinessContainer) {
    this.rootView = rootView;
    this.cocosViewContainer = cocosViewContainer;
    this.newCocosBusinessContainer = newCocosBusinessContainer;
    this.oldCocosBusinessContainer = oldCocosBusinessContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CocosContainerRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CocosContainerRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater derive the root's layout params from it, while false leaves
    // the root detached. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cocos_container_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CocosContainerRootBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cocos_view_container;
      KeyboardPanLayout cocosViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cocosViewContainer == null) {
        break missingId;
      }

      id = R.id.new_cocos_business_container;
      FrameLayout newCocosBusinessContainer = ViewBindings.findChildViewById(rootView, id);
      if (newCocosBusinessContainer == null) {
        break missingId;
      }

      id = R.id.old_cocos_business_container;
      FrameLayout oldCocosBusinessContainer = ViewBindings.findChildViewById(rootView, id);
      if (oldCocosBusinessContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root class throws
      // ClassCastException here.
      return new CocosContainerRootBinding((FrameLayout) rootView, cocosViewContainer,
          newCocosBusinessContainer, oldCocosBusinessContainer);
    }
    // This line is reached only after a break, so id is always one of the three ids just tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
