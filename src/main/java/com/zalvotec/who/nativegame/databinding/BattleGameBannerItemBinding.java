/*
 * Binds the battle_game_banner_item layout, exposing its root FrameLayout and the
 * RecyclerViewBanner found under it. inflate builds the tree and hands it to bind. bind requires
 * the banner id to be present and throws a NullPointerException naming that id when it is not.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.banner.RecyclerViewBanner;

public final class BattleGameBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerViewBanner banner;

  public BattleGameBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleGameBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleGameBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root that bind needs;
    // attaching is done separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.battle_game_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleGameBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing banner breaks out of this block to the throw below, with id still set to the
    // banner id.
    missingId: {
      id = R.id.banner;
      RecyclerViewBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a FrameLayout fails
      // here with ClassCastException rather than with the missing-id message.
      return new BattleGameBannerItemBinding((FrameLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
