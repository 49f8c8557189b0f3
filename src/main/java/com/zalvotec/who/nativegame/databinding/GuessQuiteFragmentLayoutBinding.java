/*
 * Holds typed references to the views of the guess_quite_fragment_layout resource so callers need
 * not look each one up by id. Either inflate overload builds the view tree and hands it to bind,
 * which finds each required child in a fixed order and builds the binding. bind can also wrap a
 * tree inflated elsewhere. Every field is final and set once in the constructor, and getRoot
 * returns the RelativeLayout that was inflated or passed in.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class GuessQuiteFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView paintQuiteTip;

  @NonNull
  public final RelativeLayout quiteLayout;

  @NonNull
  public final View view;

  @NonNull
  public final TextView yes;

  public GuessQuiteFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
      @NonNull TextView paintQuiteTip, @NonNull RelativeLayout quiteLayout, @NonNull View view,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.paintQuiteTip = paintQuiteTip;
    this.quiteLayout = quiteLayout;
    this.view = view;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessQuiteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessQuiteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. attachToRoot
    // stays false and the add is done by hand, so the returned view is the inflated root, not the
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.guess_quite_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessQuiteFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. If paint_quite_tip is absent, no is found, id becomes R.id.paint_quite_tip, and that
    // name goes into the exception.
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.paint_quite_tip;
      TextView paintQuiteTip = ViewBindings.findChildViewById(rootView, id);
      if (paintQuiteTip == null) {
        break missingId;
      }

      id = R.id.quite_layout;
      RelativeLayout quiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (quiteLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view exception.
      return new GuessQuiteFragmentLayoutBinding((RelativeLayout) rootView, no, paintQuiteTip,
          quiteLayout, view, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
