/*
 * Holds typed references to the eleven required child views of the dialog_badge layout under its
 * RelativeLayout root: layouts, a button, icons, texts and a progress bar. inflate builds the
 * layout detached, adds it to the parent on request and hands the root to bind. bind resolves each
 * id in a fixed order and returns the holder only when every lookup succeeds; the first missing id
 * ends the search and is reported in the exception. The fields are final, so the holder keeps
 * pointing at the views found at bind time.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class DialogBadgeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView achievementDesc;

  @NonNull
  public final ImageView badgeAdornImg;

  @NonNull
  public final TextView badgeDesc;

  @NonNull
  public final TextView badgeGotTime;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageButton getBadgeBtn;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout layoutBadgeGot;

  @NonNull
  public final LinearLayout layoutBadgeNotGet;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the root and the eleven children exactly as given without checking them, so the
   * non-null guarantee on the fields rests on going through bind.
   */
  public DialogBadgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView achievementDesc,
      @NonNull ImageView badgeAdornImg, @NonNull TextView badgeDesc, @NonNull TextView badgeGotTime,
      @NonNull ImageView badgeIcon, @NonNull TextView count, @NonNull ImageButton getBadgeBtn,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout layoutBadgeGot,
      @NonNull LinearLayout layoutBadgeNotGet, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.achievementDesc = achievementDesc;
    this.badgeAdornImg = badgeAdornImg;
    this.badgeDesc = badgeDesc;
    this.badgeGotTime = badgeGotTime;
    this.badgeIcon = badgeIcon;
    this.count = count;
    this.getBadgeBtn = getBadgeBtn;
    this.headerLayout = headerLayout;
    this.layoutBadgeGot = layoutBadgeGot;
    this.layoutBadgeNotGet = layoutBadgeNotGet;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each step first stores the id it is about to look up, so when a lookup returns null, id
    // holds the one to report. Example: if achievement_desc and badge_adorn_img are found but
    // badge_desc is not, id equals R.id.badge_desc at the break and the eight later lookups are
    // skipped.
    missingId: {
      id = R.id.achievement_desc;
      // The search covers views below the root at any depth, so these children need not be direct
      // children of the RelativeLayout.
      TextView achievementDesc = ViewBindings.findChildViewById(rootView, id);
      if (achievementDesc == null) {
        break missingId;
      }

      id = R.id.badge_adorn_img;
      ImageView badgeAdornImg = ViewBindings.findChildViewById(rootView, id);
      if (badgeAdornImg == null) {
        break missingId;
      }

      id = R.id.badge_desc;
      TextView badgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeDesc == null) {
        break missingId;
      }

      id = R.id.badge_got_time;
      TextView badgeGotTime = ViewBindings.findChildViewById(rootView, id);
      if (badgeGotTime == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.get_badge_btn;
      ImageButton getBadgeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBadgeBtn == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_badge_got;
      RelativeLayout layoutBadgeGot = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgeGot == null) {
        break missingId;
      }

      id = R.id.layout_badge_not_get;
      LinearLayout layoutBadgeNotGet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgeNotGet == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; any other type throws
      // ClassCastException here.
      return new DialogBadgeBinding((RelativeLayout) rootView, achievementDesc, badgeAdornImg,
          badgeDesc, badgeGotTime, badgeIcon, count, getBadgeBtn, headerLayout, layoutBadgeGot,
          layoutBadgeNotGet, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/name text so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
