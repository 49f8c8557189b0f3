/*
 * Binds game_emoji_fragment_layout, a LinearLayout holding a page indicator and a ViewPager, to
 * typed fields. inflate builds the view tree and hands its root to bind. bind requires both
 * children and throws a NullPointerException naming the first id that is absent.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.sdk.ui.indicator.WBIndicatorContainer;
import com.zalvotec.who.nativegame.R;

public final class GameEmojiFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WBIndicatorContainer audioEmojiPageIndicator;

  @NonNull
  public final ViewPager audioEmojiViewPager;

  /**
   * Takes the views as given without checks; in this file only bind supplies them, from one
   * inflated tree.
   */
  public GameEmojiFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WBIndicatorContainer audioEmojiPageIndicator,
      @NonNull ViewPager audioEmojiViewPager) {
    this.rootView = rootView;
    this.audioEmojiPageIndicator = audioEmojiPageIndicator;
    this.audioEmojiViewPager = audioEmojiViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEmojiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEmojiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from the parent's
    // type, while keeping the root, not the parent, as the returned view.
    View root = inflater.inflate(R.layout.game_emoji_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameEmojiFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The indicator is looked up first, so when both children are missing the error names
    // audio_emoji_page_indicator.
    missingId: {
      id = R.id.audio_emoji_page_indicator;
      WBIndicatorContainer audioEmojiPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (audioEmojiPageIndicator == null) {
        break missingId;
      }

      id = R.id.audio_emoji_viewPager;
      ViewPager audioEmojiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (audioEmojiViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the rootView field type;
      // any other type throws ClassCastException.
      return new GameEmojiFragmentLayoutBinding((LinearLayout) rootView, audioEmojiPageIndicator,
          audioEmojiViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
