/*
 * Binds the pk_config_fragment_layout tree, a RelativeLayout root holding two RecyclerViews, three
 * TextViews and a VoicePlayerView, to final typed fields. Either inflate overload ends in bind.
 * bind looks each child up by id and stops at the first null with an exception naming it;
 * otherwise it builds the holder. getRoot returns the root given to bind.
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
import com.zalvotec.who.voiceroom.widget.VoicePlayerView;

public final class PkConfigFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView pkTimeRecycler;

  @NonNull
  public final TextView pkTimeText;

  @NonNull
  public final TextView pkTipText;

  @NonNull
  public final RecyclerView positionRecycler;

  /**
   * Typed as VoicePlayerView, so room_owner_layout must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final VoicePlayerView roomOwnerLayout;

  @NonNull
  public final TextView startPkText;

  /**
   * Stores the references unchecked. Only bind verifies that each one was found.
   */
  public PkConfigFragmentLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView pkTimeRecycler, @NonNull TextView pkTimeText,
      @NonNull TextView pkTipText, @NonNull RecyclerView positionRecycler,
      @NonNull VoicePlayerView roomOwnerLayout, @NonNull TextView startPkText) {
    this.rootLayout = rootLayout;
    this.pkTimeRecycler = pkTimeRecycler;
    this.pkTimeText = pkTimeText;
    this.pkTipText = pkTipText;
    this.positionRecycler = positionRecycler;
    this.roomOwnerLayout = roomOwnerLayout;
    this.startPkText = startPkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PkConfigFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root's layout_ attributes yield no layout params until it is put in a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkConfigFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching afterwards by hand keeps the returned
    // binding on the new root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pk_config_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkConfigFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break leaves it pointing at the first view
    // that was not found. pk_time_recycler is checked first and start_pk_tv last.
    missingId: {
      id = R.id.pk_time_recycler;
      RecyclerView pkTimeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pkTimeRecycler == null) {
        break missingId;
      }

      id = R.id.pk_time_tv;
      TextView pkTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pkTimeText == null) {
        break missingId;
      }

      id = R.id.pk_tip_tv;
      TextView pkTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pkTipText == null) {
        break missingId;
      }

      id = R.id.position_recycler;
      RecyclerView positionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (positionRecycler == null) {
        break missingId;
      }

      id = R.id.room_owner_layout;
      VoicePlayerView roomOwnerLayout =
          (VoicePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerLayout == null) {
        break missingId;
      }

      id = R.id.start_pk_tv;
      TextView startPkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startPkText == null) {
        break missingId;
      }

      // rootView is cast directly, so a root that is not a RelativeLayout throws here even after
      // every child was found.
      return new PkConfigFragmentLayoutBinding((RelativeLayout) rootView, pkTimeRecycler,
          pkTimeText, pkTipText, positionRecycler, roomOwnerLayout, startPkText);
    }
    // getResourceName restores the readable name, such as package:id/pk_tip_tv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
