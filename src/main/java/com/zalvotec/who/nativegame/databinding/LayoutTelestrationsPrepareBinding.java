/*
 * Binds the prepare-screen layout: a root RelativeLayout holding seven ImageViews, one nested
 * RelativeLayout, one TextView and one LinearLayout. inflate creates the tree and passes it to
 * bind, which looks up each child by id and fails on the first one absent. Unlike its siblings,
 * rootLayout is not looked up. It is the root view itself, so rootView and rootLayout hold the
 * same object whenever the binding comes from bind.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * A ViewBinding for {@code layout_telestrations_prepare.xml}.
 */
public final class LayoutTelestrationsPrepareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final ImageView inviteTips;

  @NonNull
  public final ImageView match;

  @NonNull
  public final ImageView prepare;

  @NonNull
  public final RelativeLayout prepareButLayout;

  @NonNull
  public final ImageView prepareFlag;

  @NonNull
  public final ImageView prepareImg;

  /**
   * The same object as rootView and as what getRoot returns. Setting properties through either
   * field affects one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView residueTime;

  @NonNull
  public final LinearLayout waitTimeLayout;

  /**
   * Seven arguments share the ImageView type, so swapping two of them, such as prepare and
   * prepareImg, still compiles but points each field at the wrong view.
   */
  public LayoutTelestrationsPrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView invite, @NonNull ImageView inviteTips, @NonNull ImageView match,
      @NonNull ImageView prepare, @NonNull RelativeLayout prepareButLayout,
      @NonNull ImageView prepareFlag, @NonNull ImageView prepareImg,
      @NonNull RelativeLayout rootLayout, @NonNull TextView residueTime,
      @NonNull LinearLayout waitTimeLayout) {
    this.rootView = rootView;
    this.invite = invite;
    this.inviteTips = inviteTips;
    this.match = match;
    this.prepare = prepare;
    this.prepareButLayout = prepareButLayout;
    this.prepareFlag = prepareFlag;
    this.prepareImg = prepareImg;
    this.rootLayout = rootLayout;
    this.residueTime = residueTime;
    this.waitTimeLayout = waitTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelestrationsPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelestrationsPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's root, which bind casts. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_telestrations_prepare, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelestrationsPrepareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // After a break, id names the child that failed. For example, if the first four lookups
    // succeed and prepare_but_layout is absent, id is R.id.prepare_but_layout when the block
    // exits.
    missingId: {
      id = R.id.invite;
      ImageView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite_tips;
      ImageView inviteTips = ViewBindings.findChildViewById(rootView, id);
      if (inviteTips == null) {
        break missingId;
      }

      id = R.id.match;
      ImageView match = ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.id.prepare;
      ImageView prepare = ViewBindings.findChildViewById(rootView, id);
      if (prepare == null) {
        break missingId;
      }

      id = R.id.prepare_but_layout;
      RelativeLayout prepareButLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepareButLayout == null) {
        break missingId;
      }

      id = R.id.prepare_flag;
      ImageView prepareFlag = ViewBindings.findChildViewById(rootView, id);
      if (prepareFlag == null) {
        break missingId;
      }

      id = R.id.prepare_img;
      ImageView prepareImg = ViewBindings.findChildViewById(rootView, id);
      if (prepareImg == null) {
        break missingId;
      }

      // The cast runs only after seven lookups succeed. So a missing earlier child is reported
      // before a root of the wrong type, which then throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The id is looked up exactly as residueTime, so the layout must declare it with that
      // spelling and case.
      id = R.id.residueTime;
      TextView residueTime = ViewBindings.findChildViewById(rootView, id);
      if (residueTime == null) {
        break missingId;
      }

      id = R.id.wait_time_layout;
      LinearLayout waitTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitTimeLayout == null) {
        break missingId;
      }

      // rootLayout is passed twice: once as the root and once as the rootLayout field.
      return new LayoutTelestrationsPrepareBinding(rootLayout, invite, inviteTips,
          match, prepare, prepareButLayout, prepareFlag, prepareImg, rootLayout, residueTime,
          waitTimeLayout);
    }
    // getResourceName turns the stored id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
