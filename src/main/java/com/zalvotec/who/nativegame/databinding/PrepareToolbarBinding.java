/*
 * Binds the prepare toolbar layout: a RelativeLayout root with an action view, an image and a
 * count TextView. inflate builds the tree and passes the root to bind, which finds the three
 * children by id and wraps them, failing on the first one it does not find.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * A view Binding object class for the layout file R.layout.prepare_toolbar.
 */
public final class PrepareToolbarBinding implements ViewBinding {
  /**
   * The toolbar root; bind casts to RelativeLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view type at action_right is accepted.
   */
  @NonNull
  public final View actionRight;

  /**
   * Found by img_observer.
   */
  @NonNull
  public final ImageView imgObserver;

  /**
   * A TextView found by num_observer.
   */
  @NonNull
  public final TextView numObserver;

  public PrepareToolbarBinding(@NonNull RelativeLayout rootView, @NonNull View actionRight,
      @NonNull ImageView imgObserver, @NonNull TextView numObserver) {
    this.rootView = rootView;
    this.actionRight = actionRight;
    this.imgObserver = imgObserver;
    this.numObserver = numObserver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and uses addView only when asked, so a null parent is allowed
   * unless attachToParent is true.
   */
  @NonNull
  public static PrepareToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prepare_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks action_right, img_observer and num_observer in that order. If num_observer alone is
   * missing, the first two succeed, id ends at num_observer, and getResourceName gives the name
   * used in the exception text.
   */
  @NonNull
  public static PrepareToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_right;
      View actionRight = ViewBindings.findChildViewById(rootView, id);
      if (actionRight == null) {
        break missingId;
      }

      id = R.id.img_observer;
      ImageView imgObserver = ViewBindings.findChildViewById(rootView, id);
      if (imgObserver == null) {
        break missingId;
      }

      id = R.id.num_observer;
      TextView numObserver = ViewBindings.findChildViewById(rootView, id);
      if (numObserver == null) {
        break missingId;
      }

      return new PrepareToolbarBinding((RelativeLayout) rootView, actionRight, imgObserver,
          numObserver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
