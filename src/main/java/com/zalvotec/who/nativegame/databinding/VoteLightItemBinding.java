/*
 * Binds the vote_light_item layout, a RelativeLayout root with one required ImageView,
 * vote_item_light. inflate creates the tree and passes its root to bind, which wraps it or throws
 * when the view is absent.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class VoteLightItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView voteItemLight;

  public VoteLightItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView voteItemLight) {
    this.rootView = rootView;
    this.voteItemLight = voteItemLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteLightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteLightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns this layout's root; a passed parent only
    // provides layout params until addView runs.
    View root = inflater.inflate(R.layout.vote_light_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteLightItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vote_item_light;
      ImageView voteItemLight = ViewBindings.findChildViewById(rootView, id);
      if (voteItemLight == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, but only after vote_item_light has
      // been found.
      return new VoteLightItemBinding((RelativeLayout) rootView, voteItemLight);
    }
    // With only one lookup, id can only be R.id.vote_item_light at this point; getResourceName
    // turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
