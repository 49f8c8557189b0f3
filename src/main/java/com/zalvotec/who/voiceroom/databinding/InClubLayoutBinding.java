/*
 * Gives typed access to the in_club_layout views: a RelativeLayout root holding a RecyclerView and
 * two text views. inflate creates the tree and passes it to bind, which finds each child by id. If
 * a child is absent, bind throws an exception naming the first one not found. Callers that already
 * hold the inflated root can call bind directly.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class InClubLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView clubTaskRecycler;

  @NonNull
  public final TextView clubTaskTipTv;

  @NonNull
  public final TextView clubTaskTv;

  public InClubLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView clubTaskRecycler, @NonNull TextView clubTaskTipTv,
      @NonNull TextView clubTaskTv) {
    this.rootView = rootView;
    this.clubTaskRecycler = clubTaskRecycler;
    this.clubTaskTipTv = clubTaskTipTv;
    this.clubTaskTv = clubTaskTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InClubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InClubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.in_club_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InClubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycler, tip text, task text, and id always holds the one being
    // searched. As a result, the thrown message names the first id that returned null.
    missingId: {
      id = R.id.club_task_recycler;
      RecyclerView clubTaskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clubTaskRecycler == null) {
        break missingId;
      }

      id = R.id.club_task_tip_tv;
      TextView clubTaskTipTv = ViewBindings.findChildViewById(rootView, id);
      if (clubTaskTipTv == null) {
        break missingId;
      }

      id = R.id.club_task_tv;
      TextView clubTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (clubTaskTv == null) {
        break missingId;
      }

      return new InClubLayoutBinding((RelativeLayout) rootView, clubTaskRecycler, clubTaskTipTv,
          clubTaskTv);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
