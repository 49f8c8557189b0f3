/*
 * Holds typed references to the guess-paint layout, which has a root RelativeLayout and nine
 * required children. The two inflate methods build the view tree and then hand it to bind. Callers
 * that already have the tree call bind directly. bind finds each child by id and stops at the
 * first one it cannot find. The resulting object keeps no state except these final view
 * references, and getRoot returns the exact view that was passed to bind.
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
 * A ViewBinding for {@code layout_telestrations_guess_paint.xml}.
 */
public final class LayoutTelestrationsGuessPaintBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so a layout whose root is not a RelativeLayout
   * fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clockLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final TextView guessPaintDesc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Stores the views as given, without checks. Only bind guarantees that each view was found, so a
   * caller using this constructor directly must supply non-null views.
   */
  public LayoutTelestrationsGuessPaintBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clockLayout, @NonNull RelativeLayout content,
      @NonNull RelativeLayout contentLayout, @NonNull TextView countDownTime,
      @NonNull TextView guessPaintDesc, @NonNull ImageView img, @NonNull TextView title,
      @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.clockLayout = clockLayout;
    this.content = content;
    this.contentLayout = contentLayout;
    this.countDownTime = countDownTime;
    this.guessPaintDesc = guessPaintDesc;
    this.img = img;
    this.title = title;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelestrationsGuessPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelestrationsGuessPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false. That way inflate returns the layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_telestrations_guess_paint, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelestrationsGuessPaintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out past the return while id still holds the id that failed. For
    // example, if clock_layout and content are found but content_layout is not, id ends as
    // R.id.content_layout.
    missingId: {
      id = R.id.clock_layout;
      RelativeLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.count_down_time;
      TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.guess_paint_desc;
      TextView guessPaintDesc = ViewBindings.findChildViewById(rootView, id);
      if (guessPaintDesc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new LayoutTelestrationsGuessPaintBinding((RelativeLayout) rootView, clockLayout,
          content, contentLayout, countDownTime, guessPaintDesc, img, title, userIcon, userName);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // <package>:id/content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
