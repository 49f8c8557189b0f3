/*
 * Binds the prepare-observer layout: a LinearLayout root with a SquareImageView and a
 * RecyclerView. Callers get the binding from inflate, which creates the root, or from bind on an
 * existing root; either way bind resolves both children by id or throws.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.nativegame.R;

/**
 * A view Binding object class for the layout file R.layout.prepare_observer.
 */
public final class PrepareObserverBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout inside bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by img_mine; its type is the core library's SquareImageView, so an ImageView of another
   * class at that id would fail the implicit cast in findChildViewById.
   */
  @NonNull
  public final SquareImageView imgMine;

  /**
   * Found by observer_view.
   */
  @NonNull
  public final RecyclerView observerView;

  public PrepareObserverBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView imgMine,
      @NonNull RecyclerView observerView) {
    this.rootView = rootView;
    this.imgMine = imgMine;
    this.observerView = observerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareObserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends its layout params while inflating; attaching is a separate addView, and
   * parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static PrepareObserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prepare_observer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run img_mine, then observer_view, and each null exits the labeled block with id naming
   * the view that was not found, turned into a resource name for the NullPointerException message.
   */
  @NonNull
  public static PrepareObserverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_mine;
      SquareImageView imgMine = ViewBindings.findChildViewById(rootView, id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.observer_view;
      RecyclerView observerView = ViewBindings.findChildViewById(rootView, id);
      if (observerView == null) {
        break missingId;
      }

      return new PrepareObserverBinding((LinearLayout) rootView, imgMine, observerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
