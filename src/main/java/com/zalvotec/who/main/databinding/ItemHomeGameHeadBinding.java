package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.core.widget.swicher.WBTextSwitcher;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.HeaderGameItemViewBinder;

/**
 * Binding for item_home_game_head. It holds 27 views and one bindable HeaderGameItemViewBinder,
 * which its subclass sets through setHeaderItemViewBinder.
 */
public abstract class ItemHomeGameHeadBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final ExposureFrameLayout exposureRoot;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaskImageView maskAvatar;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final SVGAPlayerImageView svgaImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final UserNamePAGView userNameView;

  @NonNull
  public final WBTextSwitcher switcherView;

  /**
   * This is the only layout variable in the file. It is read by getHeaderItemViewBinder and may be
   * null.
   */
  @Bindable
  public HeaderGameItemViewBinder mHeaderItemViewBinder;

  /**
   * The 27 view parameters must stay in the same order as the field assignments and the subclass's
   * super call. Reordering them would silently hand the wrong view to a field of the same type.
   */
  public ItemHomeGameHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, TextView titleText, LinearLayout infoLayout, ImageView avatarImage,
      TextView nameText, RelativeLayout badgeLayout, ExposureFrameLayout exposureRoot,
      ImageView iconImage, MaskImageView maskAvatar, ImageView arrowImage, LinearLayout tagLayout,
      ImageView tagIcon, FrameLayout frameContainer, LinearLayout footerLayout, ImageView footerIcon,
      TextView footerText, Space spaceStart, Space spaceEnd, SVGAPlayerImageView svgaImage,
      TextView timeText, TextView countText, TextView scoreText, TextView rankText,
      TextView levelText, TextView statusText, UserNamePAGView userNameView,
      WBTextSwitcher switcherView) {
    // The local field count is passed on unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.badgeLayout = badgeLayout;
    this.exposureRoot = exposureRoot;
    this.iconImage = iconImage;
    this.maskAvatar = maskAvatar;
    this.arrowImage = arrowImage;
    this.tagLayout = tagLayout;
    this.tagIcon = tagIcon;
    this.frameContainer = frameContainer;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
    this.svgaImage = svgaImage;
    this.timeText = timeText;
    this.countText = countText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.levelText = levelText;
    this.statusText = statusText;
    this.userNameView = userNameView;
    this.switcherView = switcherView;
  }

  /**
   * Returns whatever was last set, or null if nothing has been set.
   */
  @Nullable
  public HeaderGameItemViewBinder getHeaderItemViewBinder() {
    return mHeaderItemViewBinder;
  }

  /**
   * Implemented by the subclass, which is expected to store the value and request a rebind.
   */
  public abstract void setHeaderItemViewBinder(@Nullable HeaderGameItemViewBinder headerItemViewBinder);

  /**
   * Binds with the default component.
   */
  public static ItemHomeGameHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHomeGameHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires the view to come from item_home_game_head.
    return (ItemHomeGameHeadBinding)bind(bindingComponent, view, R.layout.item_home_game_head);
  }

  @NonNull
  public static ItemHomeGameHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHomeGameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates with the optional parent and attach flag.
    return (ItemHomeGameHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_game_head, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemHomeGameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent.
    return (ItemHomeGameHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_game_head, null, false, bindingComponent);
  }

  }
