/*
 * Exposes the views of activity_publish_broadcast as public final fields, so callers can reach
 * them without looking up ids. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding. That binding's constructor feeds 57 views,
 * plus a nested binding for the included bottom layout, into this constructor, which stores them.
 * Several fields are ConstraintLayout Group and Barrier helpers. These draw nothing themselves;
 * they control the visibility or position of the views they reference, so a section can be shown
 * or hidden through its Group field.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.msgpanel.EmojiPanelView;
import com.zalvotec.core.widget.EmojiEditText;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;

/**
 * Carries no layout variables. The subclass decides which inflated view fills which field.
 */
public abstract class ActivityPublishBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View bkgView;

  @NonNull
  public final RecyclerView broadCardsRv;

  @NonNull
  public final TextView broadCardsTitleTv;

  /**
   * Holds a binding object, not a view. The included bottom layout has its own binding class, and
   * its views are reached through this object instead of through fields here.
   */
  @NonNull
  public final LayoutPublishBroadcastBottomBinding buyAndPublishLayout;

  @NonNull
  public final ImageView contentBgIv;

  @NonNull
  public final ImageView contentBgIvMask;

  @NonNull
  public final EmojiEditText contentEt;

  /**
   * A Barrier places itself at the outer edge of the views it references. Other views can be
   * constrained to it, so moving or resizing a referenced view shifts everything anchored to the
   * barrier.
   */
  @NonNull
  public final Barrier countAndTimingAnchor;

  @NonNull
  public final ConstraintLayout countAndTimingContainer;

  @NonNull
  public final TextView countDesc;

  /**
   * Setting visibility on a Group applies it to every view the Group references in the XML. The
   * other Group fields work the same way, so one call switches a whole section.
   */
  @NonNull
  public final Group countDescGroup;

  @NonNull
  public final TextView countMorePosition;

  @NonNull
  public final TextView countPrefixTv;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView countUnit;

  @NonNull
  public final View coverView;

  @NonNull
  public final Space divider;

  @NonNull
  public final Group emojiGroup;

  @NonNull
  public final EmojiPanelView emojiPanelView;

  @NonNull
  public final ImageView firstUserAvatar;

  @NonNull
  public final TextView firstUserName;

  @NonNull
  public final View fistUserAvatarBg;

  @NonNull
  public final ImageView helpIv;

  @NonNull
  public final LinearLayout importantContainer;

  @NonNull
  public final TextView inputCountTv;

  @NonNull
  public final View inputTitle;

  @NonNull
  public final ImageView inputTitleIv;

  @NonNull
  public final ImageView minusIv;

  @NonNull
  public final TextView normalTitle;

  @NonNull
  public final TextView onePeopleTv;

  @NonNull
  public final ImageView plusIv;

  @NonNull
  public final ImageView removeSecondIv;

  @NonNull
  public final ImageView secondUserAdd;

  @NonNull
  public final ImageView secondUserAvatar;

  @NonNull
  public final View secondUserAvatarBg;

  @NonNull
  public final Space secondUserAvatarPlaceholder;

  /**
   * Follows the end edge of the second-user views it references, so views constrained to it move
   * when that section's width changes.
   */
  @NonNull
  public final Barrier secondUserEndBarrier;

  @NonNull
  public final Group secondUserGroup;

  @NonNull
  public final TextView secondUserName;

  @NonNull
  public final Group selectCardsGroup;

  @NonNull
  public final TextView selectSecondTv;

  @NonNull
  public final Space statusBarPlaceHolder;

  @NonNull
  public final SVGAPlayerImageView svgaBgRightTop;

  @NonNull
  public final SVGAPlayerImageView svgaLinker;

  @NonNull
  public final CheckBox syncIntimateSpace;

  @NonNull
  public final Group timingGroup;

  @NonNull
  public final SwitchCompat timingSwitch;

  @NonNull
  public final TextView timingTimeTv;

  @NonNull
  public final TextView timingTitle;

  @NonNull
  public final Space titleBarAnchor;

  @NonNull
  public final ImageView topRightBg;

  @NonNull
  public final TextView totalCountTv;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final Group twoPeopleGroup;

  @NonNull
  public final TextView vipTitle;

  /**
   * Receives 58 arguments, 57 views and one nested binding, in the alphabetical order of the field
   * names, and copies each into its field. The subclass must match this order argument by
   * argument. Swapping two arguments of the same type compiles but binds the wrong views.
   */
  public ActivityPublishBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTv, ImageView backIv, View bkgView, RecyclerView broadCardsRv,
      TextView broadCardsTitleTv, LayoutPublishBroadcastBottomBinding buyAndPublishLayout,
      ImageView contentBgIv, ImageView contentBgIvMask, EmojiEditText contentEt,
      Barrier countAndTimingAnchor, ConstraintLayout countAndTimingContainer, TextView countDesc,
      Group countDescGroup, TextView countMorePosition, TextView countPrefixTv, TextView countTitle,
      TextView countTv, TextView countUnit, View coverView, Space divider, Group emojiGroup,
      EmojiPanelView emojiPanelView, ImageView firstUserAvatar, TextView firstUserName,
      View fistUserAvatarBg, ImageView helpIv, LinearLayout importantContainer,
      TextView inputCountTv, View inputTitle, ImageView inputTitleIv, ImageView minusIv,
      TextView normalTitle, TextView onePeopleTv, ImageView plusIv, ImageView removeSecondIv,
      ImageView secondUserAdd, ImageView secondUserAvatar, View secondUserAvatarBg,
      Space secondUserAvatarPlaceholder, Barrier secondUserEndBarrier, Group secondUserGroup,
      TextView secondUserName, Group selectCardsGroup, TextView selectSecondTv,
      Space statusBarPlaceHolder, SVGAPlayerImageView svgaBgRightTop, SVGAPlayerImageView svgaLinker,
      CheckBox syncIntimateSpace, Group timingGroup, SwitchCompat timingSwitch,
      TextView timingTimeTv, TextView timingTitle, Space titleBarAnchor, ImageView topRightBg,
      TextView totalCountTv, TextView tvTo, Group twoPeopleGroup, TextView vipTitle) {
    // Must run before the assignments. ViewDataBinding records the component and the root and sets
    // up tracking for _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.backIv = backIv;
    this.bkgView = bkgView;
    this.broadCardsRv = broadCardsRv;
    this.broadCardsTitleTv = broadCardsTitleTv;
    // The subclass builds this from the root view of the included layout, which occupies its own
    // slot in the view table.
    this.buyAndPublishLayout = buyAndPublishLayout;
    this.contentBgIv = contentBgIv;
    this.contentBgIvMask = contentBgIvMask;
    this.contentEt = contentEt;
    this.countAndTimingAnchor = countAndTimingAnchor;
    this.countAndTimingContainer = countAndTimingContainer;
    this.countDesc = countDesc;
    this.countDescGroup = countDescGroup;
    this.countMorePosition = countMorePosition;
    this.countPrefixTv = countPrefixTv;
    this.countTitle = countTitle;
    this.countTv = countTv;
    this.countUnit = countUnit;
    this.coverView = coverView;
    this.divider = divider;
    this.emojiGroup = emojiGroup;
    this.emojiPanelView = emojiPanelView;
    this.firstUserAvatar = firstUserAvatar;
    this.firstUserName = firstUserName;
    this.fistUserAvatarBg = fistUserAvatarBg;
    this.helpIv = helpIv;
    this.importantContainer = importantContainer;
    this.inputCountTv = inputCountTv;
    this.inputTitle = inputTitle;
    this.inputTitleIv = inputTitleIv;
    this.minusIv = minusIv;
    this.normalTitle = normalTitle;
    this.onePeopleTv = onePeopleTv;
    this.plusIv = plusIv;
    this.removeSecondIv = removeSecondIv;
    this.secondUserAdd = secondUserAdd;
    this.secondUserAvatar = secondUserAvatar;
    this.secondUserAvatarBg = secondUserAvatarBg;
    this.secondUserAvatarPlaceholder = secondUserAvatarPlaceholder;
    this.secondUserEndBarrier = secondUserEndBarrier;
    this.secondUserGroup = secondUserGroup;
    this.secondUserName = secondUserName;
    this.selectCardsGroup = selectCardsGroup;
    this.selectSecondTv = selectSecondTv;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.svgaBgRightTop = svgaBgRightTop;
    this.svgaLinker = svgaLinker;
    this.syncIntimateSpace = syncIntimateSpace;
    this.timingGroup = timingGroup;
    this.timingSwitch = timingSwitch;
    this.timingTimeTv = timingTimeTv;
    this.timingTitle = timingTitle;
    this.titleBarAnchor = titleBarAnchor;
    this.topRightBg = topRightBg;
    this.totalCountTv = totalCountTv;
    this.tvTo = tvTo;
    this.twoPeopleGroup = twoPeopleGroup;
    this.vipTitle = vipTitle;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot true the new tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPublishBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_publish_broadcast selects the layout. inflateInternal inflates it and
    // returns the binding registered for that id, cast to this class.
    return ViewDataBinding.<ActivityPublishBroadcastBinding>inflateInternal(inflater, R.layout.activity_publish_broadcast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached until the caller places it, for example as
   * activity content.
   */
  @NonNull
  public static ActivityPublishBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPublishBroadcastBinding>inflateInternal(inflater, R.layout.activity_publish_broadcast, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of inflating again. The view should be the root of
   * activity_publish_broadcast.
   */
  public static ActivityPublishBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding built for this layout id is an
    // ActivityPublishBroadcastBinding.
    return (ActivityPublishBroadcastBinding)bind(component, view, R.layout.activity_publish_broadcast);
  }
}
