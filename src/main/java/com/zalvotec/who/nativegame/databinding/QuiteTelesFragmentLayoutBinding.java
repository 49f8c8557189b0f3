/*
 * Binds the quit-tip fragment layout: a RelativeLayout root holding a nested RelativeLayout, a tip
 * TextView, yes and no TextViews and a plain View. inflate creates the root and hands it to bind.
 * bind resolves each child by id, or throws on the first one missing. The root is exposed twice,
 * as rootView and as rootLayout.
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

/**
 * A view Binding object class for the layout file R.layout.quite_teles_fragment_layout.
 */
public final class QuiteTelesFragmentLayoutBinding implements ViewBinding {
  /**
   * The layout root, also stored in rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by the id no, not by a name ending in text.
   */
  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView paintQuiteTip;

  /**
   * Nested RelativeLayout found by quite_layout.
   */
  @NonNull
  public final RelativeLayout quiteLayout;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Plain View found by the id view.
   */
  @NonNull
  public final View view;

  /**
   * Found by the id yes.
   */
  @NonNull
  public final TextView yesText;

  public QuiteTelesFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noText, @NonNull TextView paintQuiteTip,
      @NonNull RelativeLayout quiteLayout, @NonNull RelativeLayout rootLayout, @NonNull View view,
      @NonNull TextView yesText) {
    this.rootView = rootView;
    this.noText = noText;
    this.paintQuiteTip = paintQuiteTip;
    this.quiteLayout = quiteLayout;
    this.rootLayout = rootLayout;
    this.view = view;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuiteTelesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; the root is added with addView when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static QuiteTelesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quite_teles_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order no, paint_quite_tip, quite_layout, view, yes. Skipping the root
   * layout does not affect id, so a failure reports only a child id.
   */
  @NonNull
  public static QuiteTelesFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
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

      // Cannot fail a lookup; only a root that is not a RelativeLayout fails here, with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      return new QuiteTelesFragmentLayoutBinding((RelativeLayout) rootView, noText, paintQuiteTip,
          quiteLayout, rootLayout, view, yesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
