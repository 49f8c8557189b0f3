/*
 * Wraps R.layout.audio_party_item_layout, a RelativeLayout holding a title label. bind uses the
 * root itself as itemRootLayout and finds only the title by id. rootView and itemRootLayout
 * therefore refer to the same object. A missing title ends in a NullPointerException naming its
 * id.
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

public final class AudioPartyItemLayoutBinding implements ViewBinding {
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

  public AudioPartyItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AudioPartyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPartyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; with attach false the inflater returns this
    // layout's root, which bind needs, and addView attaches it if requested.
    View root = inflater.inflate(R.layout.audio_party_item_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPartyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast because the child search never matches the root; throws ClassCastException
      // when the root is not a RelativeLayout.
      RelativeLayout itemRootLayout = (RelativeLayout) rootView;

      id = R.id.party_title_tv;
      TextView partyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (partyTitleTv == null) {
        break missingId;
      }

      return new AudioPartyItemLayoutBinding((RelativeLayout) rootView, itemRootLayout,
          partyTitleTv);
    }
    // Reached only when party_title_tv is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
