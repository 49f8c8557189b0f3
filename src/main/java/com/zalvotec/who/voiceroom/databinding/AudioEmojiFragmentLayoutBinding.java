/*
 * Declares the typed view fields of the emoji fragment layout (a page indicator, a ViewPager, a
 * Group, an icon and a title text) over the data-binding base class. Creating a binding goes
 * through ViewDataBinding.inflateInternal with R.layout.audio_emoji_fragment_layout, and binding
 * an existing view goes through bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which do the work.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.who.voiceroom.R;

public abstract class AudioEmojiFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final ViewPager emojiPager;

  @NonNull
  public final TextView emojiTitleText;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  /**
   * Parameters come in a different order from the fields (pageIndicator, emojiPager, contentGroup,
   * emojiIcon, emojiTitleText), so any subclass must pass views in this order or they end up in
   * the wrong fields.
   */
  public AudioEmojiFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePageIndicator pageIndicator, ViewPager emojiPager,
      Group contentGroup, ImageView emojiIcon, TextView emojiTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.emojiIcon = emojiIcon;
    this.emojiPager = emojiPager;
    this.emojiTitleText = emojiTitleText;
    this.pageIndicator = pageIndicator;
  }

  @NonNull
  public static AudioEmojiFragmentLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and without attaching.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioEmojiFragmentLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioEmojiFragmentLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params and, with attachToRoot true, becomes the parent
    // of the inflated tree.
    return ViewDataBinding.<AudioEmojiFragmentLayoutBinding>inflateInternal(inflater, R.layout.audio_emoji_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioEmojiFragmentLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AudioEmojiFragmentLayoutBinding>inflateInternal(inflater, R.layout.audio_emoji_fragment_layout, null, false, component);
  }

  public static AudioEmojiFragmentLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioEmojiFragmentLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for the layout id, and the cast narrows it to this class because
    // the id passed is this class's layout.
    return (AudioEmojiFragmentLayoutBinding)bind(component, view, R.layout.audio_emoji_fragment_layout);
  }
}
