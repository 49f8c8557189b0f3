/*
 * Binds the intimacy_invite_layout layout, rooted at a ConstraintLayout, to typed fields for eight
 * required child views, including a constraint Group for the status area. inflate builds the tree
 * detached, attaches it only on request, then calls bind. bind resolves each child by ID in order
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class IntimacyInviteLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final ImageView intimacyIcon;

  @NonNull
  public final TextView intimacyTextSubtitle;

  @NonNull
  public final TextView intimacyTextTitle;

  @NonNull
  public final TextView inviteRejectMsg;

  /**
   * A ConstraintLayout Group is a helper, not a container: setting its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group inviteStatusLayout;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView reject;

  public IntimacyInviteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accept,
      @NonNull ImageView intimacyIcon, @NonNull TextView intimacyTextSubtitle,
      @NonNull TextView intimacyTextTitle, @NonNull TextView inviteRejectMsg,
      @NonNull Group inviteStatusLayout, @NonNull TextView loading, @NonNull TextView reject) {
    this.rootView = rootView;
    this.accept = accept;
    this.intimacyIcon = intimacyIcon;
    this.intimacyTextSubtitle = intimacyTextSubtitle;
    this.intimacyTextTitle = intimacyTextTitle;
    this.inviteRejectMsg = inviteRejectMsg;
    this.inviteStatusLayout = inviteStatusLayout;
    this.loading = loading;
    this.reject = reject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimacyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntimacyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.intimacy_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the missing view; finding all eight
    // returns from inside the block and skips the throw.
    missingId: {
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.intimacy_icon;
      ImageView intimacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (intimacyIcon == null) {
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

      id = R.id.invite_reject_msg;
      TextView inviteRejectMsg = ViewBindings.findChildViewById(rootView, id);
      if (inviteRejectMsg == null) {
        break missingId;
      }

      id = R.id.invite_status_layout;
      // The Group must be a descendant of the root with this ID; a non-Group view with this ID
      // fails on the cast instead.
      Group inviteStatusLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Casting requires the root to be a ConstraintLayout, so any other root type throws
      // ClassCastException.
      return new IntimacyInviteLayoutBinding((ConstraintLayout) rootView, accept, intimacyIcon,
          intimacyTextSubtitle, intimacyTextTitle, inviteRejectMsg, inviteStatusLayout, loading,
          reject);
    }
    // Example: if loading and reject are both absent, the lookups break at R.id.loading and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
