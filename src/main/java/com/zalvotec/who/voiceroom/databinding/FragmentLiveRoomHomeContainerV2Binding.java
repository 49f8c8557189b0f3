/*
 * Declares the data-binding holder for fragment_live_room_home_container_v2, exposing twenty-two
 * views of that layout as final fields. They include a background image, a ranking banner, three
 * SVGA entry players, a text switcher, layout containers, a divider and a guideline, plus marquee,
 * title, subtitle, value and count texts. The fields are filled once through the constructor by a
 * subclass that the data-binding runtime picks for this layout id. The inflate overloads all reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind, with that
 * id. Both default the component to DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MarqueeTextView;
import com.zalvotec.core.widget.banner.WBBannerView;
import com.zalvotec.core.widget.swicher.WBTextSwitcher;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public abstract class FragmentLiveRoomHomeContainerV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final WBBannerView bannerRanking;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final SVGAPlayerImageView entryImage1;

  @NonNull
  public final SVGAPlayerImageView entryImage2;

  @NonNull
  public final SVGAPlayerImageView entryImage3;

  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMiddle;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageTop;

  /**
   * Typed only as View, so callers get no subclass methods, and any view type at this id in the
   * layout fits.
   */
  @NonNull
  public final View dividerView;

  /**
   * A Guideline positions sibling views inside a ConstraintLayout and is not drawn; moving it
   * means editing its layout params.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final WBTextSwitcher textSwitcher;

  /**
   * Views arrive in the order the fields are declared and are stored without checks;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public FragmentLiveRoomHomeContainerV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, WBBannerView bannerRanking,
      FrameLayout frameContainer, SVGAPlayerImageView entryImage1, SVGAPlayerImageView entryImage2,
      SVGAPlayerImageView entryImage3, ImageFilterView filterImage, MarqueeTextView marqueeText,
      TextView titleText, ConstraintLayout topLayout, TextView subtitleText, ImageView imageLeft,
      ImageView imageMiddle, ImageView imageRight, ConstraintLayout bottomLayout,
      RelativeLayout relativeLayout, ImageView imageTop, View dividerView, Guideline guideline,
      TextView valueText, TextView countText, WBTextSwitcher textSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.bannerRanking = bannerRanking;
    this.frameContainer = frameContainer;
    this.entryImage1 = entryImage1;
    this.entryImage2 = entryImage2;
    this.entryImage3 = entryImage3;
    this.filterImage = filterImage;
    this.marqueeText = marqueeText;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.subtitleText = subtitleText;
    this.imageLeft = imageLeft;
    this.imageMiddle = imageMiddle;
    this.imageRight = imageRight;
    this.bottomLayout = bottomLayout;
    this.relativeLayout = relativeLayout;
    this.imageTop = imageTop;
    this.dividerView = dividerView;
    this.guideline = guideline;
    this.valueText = valueText;
    this.countText = countText;
    this.textSwitcher = textSwitcher;
  }

  @NonNull
  public static FragmentLiveRoomHomeContainerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRoomHomeContainerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout params from a parent and is not
    // attached.
    return ViewDataBinding.<FragmentLiveRoomHomeContainerV2Binding>inflateInternal(inflater, R.layout.fragment_live_room_home_container_v2, null, false, component);
  }

  @NonNull
  public static FragmentLiveRoomHomeContainerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRoomHomeContainerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, optional attaching and binding all happen inside inflateInternal; this overload
    // only fixes the layout id.
    return ViewDataBinding.<FragmentLiveRoomHomeContainerV2Binding>inflateInternal(inflater, R.layout.fragment_live_room_home_container_v2, root, attachToRoot, component);
  }

  public static FragmentLiveRoomHomeContainerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  public static FragmentLiveRoomHomeContainerV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning a binding of this type for the layout id. Unlike
    // inflate, the return carries no @NonNull.
    return (FragmentLiveRoomHomeContainerV2Binding)bind(component, view, R.layout.fragment_live_room_home_container_v2);
  }
}
