/*
 * Binds the select_group_layout resource, whose LinearLayout root contains a blue and a red group,
 * each made of a RelativeLayout, a FrameLayout and a check ImageView, plus a countdown
 * LinearLayout and two TextViews. inflate creates the tree from the resource and passes it to
 * bind, and bind can also take a view tree inflated elsewhere. bind checks nine children in a
 * fixed order. It either returns a binding holding all of them or throws for the first ID it
 * cannot find, so an instance from bind never holds a null field.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class SelectGroupLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout blueGroup;

  @NonNull
  public final FrameLayout blueGroupForeground;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final ImageView imgBlueGroupCheck;

  @NonNull
  public final ImageView imgRedGroupCheck;

  @NonNull
  public final RelativeLayout redGroup;

  @NonNull
  public final FrameLayout redGroupForeground;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtSelectGroup;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * is non-null.
   */
  public SelectGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout blueGroup, @NonNull FrameLayout blueGroupForeground,
      @NonNull LinearLayout countDownLayout, @NonNull ImageView imgBlueGroupCheck,
      @NonNull ImageView imgRedGroupCheck, @NonNull RelativeLayout redGroup,
      @NonNull FrameLayout redGroupForeground, @NonNull TextView txtCountDown,
      @NonNull TextView txtSelectGroup) {
    this.rootView = rootView;
    this.blueGroup = blueGroup;
    this.blueGroupForeground = blueGroupForeground;
    this.countDownLayout = countDownLayout;
    this.imgBlueGroupCheck = imgBlueGroupCheck;
    this.imgRedGroupCheck = imgRedGroupCheck;
    this.redGroup = redGroup;
    this.redGroupForeground = redGroupForeground;
    this.txtCountDown = txtCountDown;
    this.txtSelectGroup = txtSelectGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params; addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, so the root itself is never matched; a
      // missing child stops the chain with id still naming it.
      id = R.id.blue_group;
      RelativeLayout blueGroup = ViewBindings.findChildViewById(rootView, id);
      if (blueGroup == null) {
        break missingId;
      }

      id = R.id.blue_group_foreground;
      FrameLayout blueGroupForeground = ViewBindings.findChildViewById(rootView, id);
      if (blueGroupForeground == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.img_blue_group_check;
      ImageView imgBlueGroupCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgBlueGroupCheck == null) {
        break missingId;
      }

      id = R.id.img_red_group_check;
      ImageView imgRedGroupCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgRedGroupCheck == null) {
        break missingId;
      }

      id = R.id.red_group;
      RelativeLayout redGroup = ViewBindings.findChildViewById(rootView, id);
      if (redGroup == null) {
        break missingId;
      }

      id = R.id.red_group_foreground;
      FrameLayout redGroupForeground = ViewBindings.findChildViewById(rootView, id);
      if (redGroupForeground == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txt_select_group;
      TextView txtSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all nine
      // lookups have passed.
      return new SelectGroupLayoutBinding((LinearLayout) rootView, blueGroup, blueGroupForeground,
          countDownLayout, imgBlueGroupCheck, imgRedGroupCheck, redGroup, redGroupForeground,
          txtCountDown, txtSelectGroup);
    }
    // Example: if only red_group is absent, the five earlier lookups succeed and id is
    // R.id.red_group here, so its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
