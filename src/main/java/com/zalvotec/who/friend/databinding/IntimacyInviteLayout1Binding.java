/*
 * Binds the intimacy_invite_layout_1 layout, whose root must be a LinearLayout, to typed fields
 * for its twelve required child views. inflate builds the view tree detached, optionally adds it
 * to a parent, and hands it to bind. bind looks up each child by ID in a fixed order and builds
 * the binding only when all are found. The first absent ID stops the lookups and surfaces as a
 * NullPointerException naming that resource, so removing or retyping these views in the layout
 * breaks binding at runtime.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.who.friend.R;

public final class IntimacyInviteLayout1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final ImageView intimacyIcon;

  @NonNull
  public final RelativeLayout intimacyIntroduceLayout;

  @NonNull
  public final TextView intimacyTextSubtitle;

  @NonNull
  public final TextView intimacyTextTitle;

  @NonNull
  public final TextView intimacyTimeDeclare;

  @NonNull
  public final LinearLayout inviteLoadingLayout;

  @NonNull
  public final LinearLayout inviteRejectLayout;

  @NonNull
  public final TextView inviteRejectMsg;

  @NonNull
  public final LinearLayout inviteStatusLayout;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView reject;

  public IntimacyInviteLayout1Binding(@NonNull LinearLayout rootView, @NonNull TextView accept,
      @NonNull ImageView intimacyIcon, @NonNull RelativeLayout intimacyIntroduceLayout,
      @NonNull TextView intimacyTextSubtitle, @NonNull TextView intimacyTextTitle,
      @NonNull TextView intimacyTimeDeclare, @NonNull LinearLayout inviteLoadingLayout,
      @NonNull LinearLayout inviteRejectLayout, @NonNull TextView inviteRejectMsg,
      @NonNull LinearLayout inviteStatusLayout, @NonNull TextView loading, @NonNull TextView reject) {
    this.rootView = rootView;
    this.accept = accept;
    this.intimacyIcon = intimacyIcon;
    this.intimacyIntroduceLayout = intimacyIntroduceLayout;
    this.intimacyTextSubtitle = intimacyTextSubtitle;
    this.intimacyTextTitle = intimacyTextTitle;
    this.intimacyTimeDeclare = intimacyTimeDeclare;
    this.inviteLoadingLayout = inviteLoadingLayout;
    this.inviteRejectLayout = inviteRejectLayout;
    this.inviteRejectMsg = inviteRejectMsg;
    this.inviteStatusLayout = inviteStatusLayout;
    this.loading = loading;
    this.reject = reject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimacyInviteLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntimacyInviteLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.intimacy_invite_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyInviteLayout1Binding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names exactly the view that was missing.
    int id;
    // Any failed lookup breaks out to the error path below and skips construction; finishing every
    // lookup returns from inside the block.
    missingId: {
      id = R.id.accept;
      // findChildViewById searches beneath rootView, not rootView itself. The result is cast to
      // the declared type, so a view with this ID but another class fails with ClassCastException
      // rather than the missing-ID error.
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.intimacy_icon;
      ImageView intimacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (intimacyIcon == null) {
        break missingId;
      }

      id = R.id.intimacy_introduce_layout;
      RelativeLayout intimacyIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (intimacyIntroduceLayout == null) {
        break missingId;
      }

      id = R.id.intimacy_text_subtitle;
      TextView intimacyTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (intimacyTextSubtitle == null) {
        break missingId;
      }

      id = R.id.intimacy_text_title;
      TextView intimacyTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (intimacyTextTitle == null) {
        break missingId;
      }

      id = R.id.intimacy_time_declare;
      TextView intimacyTimeDeclare = ViewBindings.findChildViewById(rootView, id);
      if (intimacyTimeDeclare == null) {
        break missingId;
      }

      id = R.id.invite_loading_layout;
      LinearLayout inviteLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLoadingLayout == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both invite_reject_layout and reject are absent, the
      // break here fires first and the message names invite_reject_layout.
      id = R.id.invite_reject_layout;
      LinearLayout inviteRejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteRejectLayout == null) {
        break missingId;
      }

      id = R.id.invite_reject_msg;
      TextView inviteRejectMsg = ViewBindings.findChildViewById(rootView, id);
      if (inviteRejectMsg == null) {
        break missingId;
      }

      id = R.id.invite_status_layout;
      LinearLayout inviteStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteStatusLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException here,
      // after all children were found.
      return new IntimacyInviteLayout1Binding((LinearLayout) rootView, accept, intimacyIcon,
          intimacyIntroduceLayout, intimacyTextSubtitle, intimacyTextTitle, intimacyTimeDeclare,
          inviteLoadingLayout, inviteRejectLayout, inviteRejectMsg, inviteStatusLayout, loading,
          reject);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws if rootView's Resources does not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
