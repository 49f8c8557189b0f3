/*
 * Wraps the paint_quite_fragment_layout tree: a RelativeLayout root, three text views, a nested
 * RelativeLayout and one child kept as a plain View. inflate builds the tree and hands it to bind,
 * which looks up five ids in order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class PaintQuiteFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView paintQuiteTip;

  @NonNull
  public final RelativeLayout quiteLayout;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.view and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView yes;

  public PaintQuiteFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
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
  public static PaintQuiteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added to it afterwards
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static PaintQuiteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paint_quite_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order no, paint_quite_tip, quite_layout, view, yes decides which id is named when several
   * are missing.
   */
  @NonNull
  public static PaintQuiteFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Reached only when all five lookups succeeded; the root cast here throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new PaintQuiteFragmentLayoutBinding((RelativeLayout) rootView, no, paintQuiteTip,
          quiteLayout, view, yes);
    }
    // Only reached through a break, with id holding the failed lookup, turned into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
