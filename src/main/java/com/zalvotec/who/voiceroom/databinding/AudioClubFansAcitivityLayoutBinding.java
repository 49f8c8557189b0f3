/*
 * Wraps the club fans screen layout, a RelativeLayout root holding a back icon, a refreshable
 * recycler, a title text and a title bar, as one object with typed fields. Callers either inflate
 * the layout through inflateView or pass an existing root to bindView. Both routes end in
 * bindView, which looks up each child by id and then builds the binding or throws naming the first
 * id it could not find.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;

public final class AudioClubFansAcitivityLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView clubFansBackIcon;

  @NonNull
  public final WBRefreshRecyclerView clubFansRecycler;

  @NonNull
  public final TextView clubTitleText;

  @NonNull
  public final RelativeLayout titleLayout;

  public AudioClubFansAcitivityLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView clubFansBackIcon, @NonNull WBRefreshRecyclerView clubFansRecycler,
      @NonNull TextView clubTitleText, @NonNull RelativeLayout titleLayout) {
    this.root = root;
    this.clubFansBackIcon = clubFansBackIcon;
    this.clubFansRecycler = clubFansRecycler;
    this.clubTitleText = clubTitleText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudioClubFansAcitivityLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the caller must add
    // getRoot() to a view tree itself.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static AudioClubFansAcitivityLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the explicit addView below is the only attach
    // step; parent still supplies layout params. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.audio_club_fans_acitivity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static AudioClubFansAcitivityLayoutBinding bindView(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    // Lookups run in the order back icon, recycler, title text, title layout, so if both
    // club_fans_recycler and title_layout are absent the message names club_fans_recycler.
    missingId: {
      id = R.id.club_fans_back_iv;
      ImageView clubFansBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubFansBackIcon == null) {
        break missingId;
      }

      id = R.id.club_fans_recycler;
      WBRefreshRecyclerView clubFansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clubFansRecycler == null) {
        break missingId;
      }

      id = R.id.club_title_tv;
      TextView clubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (clubTitleText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // raises ClassCastException here.
      return new AudioClubFansAcitivityLayoutBinding((RelativeLayout) rootView, clubFansBackIcon,
          clubFansRecycler, clubTitleText, titleLayout);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // "package:id/club_title_tv", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
