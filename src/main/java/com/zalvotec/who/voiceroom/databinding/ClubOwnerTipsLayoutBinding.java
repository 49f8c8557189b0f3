/*
 * Binds one inflated club_owner_tips_layout tree, made of a FrameLayout root and one text view, to
 * typed fields. Both inflate overloads feed the root into bind, which looks up the text view by id
 * and throws if it is absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class ClubOwnerTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView audioClubTipTv;

  /**
   * Stores both views without checks; bind is the usual caller.
   */
  public ClubOwnerTipsLayoutBinding(@NonNull FrameLayout root, @NonNull TextView audioClubTipTv) {
    this.root = root;
    this.audioClubTipTv = audioClubTipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClubOwnerTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubOwnerTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.club_owner_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubOwnerTipsLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // With a single lookup, a break always means audio_club_tip_tv was not found below the root.
    missingId: {
      id = R.id.audio_club_tip_tv;
      TextView audioClubTipTv = ViewBindings.findChildViewById(rootView, id);
      if (audioClubTipTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ClubOwnerTipsLayoutBinding((FrameLayout) rootView, audioClubTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
