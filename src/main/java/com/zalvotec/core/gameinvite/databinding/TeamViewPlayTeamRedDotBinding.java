/*
 * Binds the team_view_play_team_red_dot layout, whose LinearLayoutCompat root holds two text
 * views: an AppCompatTextView for the unread dot and a DraggableRedDotTextView for the unread
 * number. inflate creates the view first and then calls bind. bind looks up both views in turn and
 * constructs the binding only when each is found.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.widget.badge.DraggableRedDotTextView;

public final class TeamViewPlayTeamRedDotBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView unreadDotTv;

  @NonNull
  public final DraggableRedDotTextView unreadNumTv;

  public TeamViewPlayTeamRedDotBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView unreadDotTv, @NonNull DraggableRedDotTextView unreadNumTv) {
    this.root = root;
    this.unreadDotTv = unreadDotTv;
    this.unreadNumTv = unreadNumTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static TeamViewPlayTeamRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamViewPlayTeamRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately, so the
    // returned binding's root is the inflated view.
    View root = inflater.inflate(R.layout.team_view_play_team_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamViewPlayTeamRedDotBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the exception names the first missing view: if
    // the dot view exists but tv_team_unread_red_num does not, the message names
    // tv_team_unread_red_num.
    missingId: {
      id = R.id.tv_team_unread_red_dot;
      AppCompatTextView unreadDotTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadDotTv == null) {
        break missingId;
      }

      id = R.id.tv_team_unread_red_num;
      DraggableRedDotTextView unreadNumTv = (DraggableRedDotTextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadNumTv == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat assumes bind received this layout's root.
      return new TeamViewPlayTeamRedDotBinding((LinearLayoutCompat) rootView, unreadDotTv,
          unreadNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
