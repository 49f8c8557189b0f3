/*
 * Wraps R.layout.audio_party_item_sub_tag in the same shape as the party item binding: a
 * RelativeLayout root with a title label. bind stores the root twice, as rootView and
 * itemRootLayout, and looks up only party_title_tv by id. If that label is missing, it throws a
 * NullPointerException naming the id.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioPartyItemSubTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 派对item根布局
   */
  @NonNull
  public final RelativeLayout itemRootLayout;

  /**
   * 派对名称
   */
  @NonNull
  public final TextView partyTitleTv;

  public AudioPartyItemSubTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRootLayout, @NonNull TextView partyTitleTv) {
    this.rootView = rootView;
    this.itemRootLayout = itemRootLayout;
    this.partyTitleTv = partyTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPartyItemSubTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPartyItemSubTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is this layout's root; the parent, if any,
    // still decides the layout params.
    View root = inflater.inflate(R.layout.audio_party_item_sub_tag, parent, false);
    // attachToParent set to true needs a real parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPartyItemSubTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which looks only at descendants, so it is
      // cast; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout itemRootLayout = (RelativeLayout) rootView;

      id = R.id.party_title_tv;
      TextView partyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (partyTitleTv == null) {
        break missingId;
      }

      return new AudioPartyItemSubTagBinding((RelativeLayout) rootView, itemRootLayout,
          partyTitleTv);
    }
    // The only lookup is party_title_tv, so it is always the id named in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
