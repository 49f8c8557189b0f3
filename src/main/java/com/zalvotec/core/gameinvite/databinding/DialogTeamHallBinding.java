/*
 * Binds the views of the dialog_team_hall layout to typed fields: a ConstraintLayout root with an
 * EmptyView, a SquareImageView, two ImageViews, a TextView, a RecyclerView and two plain Views.
 * The inflate overloads build the view tree and pass its root to bind(). bind() looks up all eight
 * children by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it failed to find.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.widget.empty.EmptyView;

public final class DialogTeamHallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SquareImageView ivClose;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final TextView ivStartTxt;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * These are plain View fields, and bind() fetches them without a narrower type, so any view
   * class at those ids satisfies the lookup.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View vStartPlay;

  public DialogTeamHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull SquareImageView ivClose,
      @NonNull ImageView ivStartIcon, @NonNull TextView ivStartTxt, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvContent, @NonNull View vBackground, @NonNull View vStartPlay) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.ivStartIcon = ivStartIcon;
    this.ivStartTxt = ivStartTxt;
    this.ivTitle = ivTitle;
    this.rvContent = rvContent;
    this.vBackground = vBackground;
    this.vStartPlay = vStartPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed to inflate as false, so the returned view is the inflated root rather
    // than the parent. Attaching, when requested, is done by addView. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_team_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamHallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order of checks decides which id appears in the error when several are missing:
      // empty_view is checked first and v_start_play last.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      SquareImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_txt;
      TextView ivStartTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTxt == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_start_play;
      View vStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (vStartPlay == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root type throws a
      // ClassCastException.
      return new DialogTeamHallBinding((ConstraintLayout) rootView, emptyView, ivClose, ivStartIcon,
          ivStartTxt, ivTitle, rvContent, vBackground, vStartPlay);
    }
    // The message uses the id assigned just before the break, which is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
