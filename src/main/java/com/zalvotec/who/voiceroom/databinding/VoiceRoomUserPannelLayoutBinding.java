/*
 * Holds typed references to the user panel layout's views, plus a bindable
 * VoiceRoomUserPanelDialogFragment. Its factories follow the same pattern as the other layout
 * bindings: bind, inflate and inflateWithParent fetch DataBindingUtil's default component and hand
 * it to deprecated variants, which inflate or bind voice_room_user_pannel_layout and cast the
 * result. A concrete subclass passes the mapped views into the constructor, which also looks up a
 * few extra views by id on the root. setDialogFragment is abstract, so storing the fragment and
 * any rebinding are left to that subclass, while getDialogFragment only reads the field.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.RevealSealView;
import com.zalvotec.core.widget.roundview.RCRelativeLayout;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.userPanel.VoiceRoomUserPanelDialogFragment;
import com.zalvotec.who.voiceroom.widget.AudioRoomSpecialTitleFlowLayout;
import com.zalvotec.who.voiceroom.widget.TailLayout;

import org.libpag.PAGView;

public abstract class VoiceRoomUserPannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final PAGView avatarEffectPag;

  /**
   * topSpace is an androidx.legacy.widget.Space, while bottomSpace and middleSpace are
   * android.widget.Space. The constructor parameters differ the same way, so the views passed in
   * must be of these exact classes.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references, so views
   * constrained to it move as those views change size.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final PAGView frameEffectPag;

  @NonNull
  public final android.widget.Space bottomSpace;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final PAGView giftEffectPag;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once. Toggling
   * contentGroup can therefore override visibility set on those views one by one.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView charmText;

  @NonNull
  public final TailLayout tailLayout;

  @NonNull
  public final TextView wealthText;

  @NonNull
  public final View dividerView;

  /**
   * vipGroup likewise controls the visibility of the views it references.
   */
  @NonNull
  public final Group vipGroup;

  @NonNull
  public final FrameLayout vipFrame;

  @NonNull
  public final ImageView moreImage;

  /**
   * Like any RecyclerView, it shows nothing until it is given a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final ImageView kickImage;

  @NonNull
  public final FrameLayout reportFrame;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final FrameLayout giftFrame;

  /**
   * giftSvgaImage, carSvgaImage, badgeSvgaImage and bubbleSvgaImage are SVGAPlayerImageView, while
   * entranceSvgaImage and effectSvgaImage are SVGAImageView. The two classes cannot stand in for
   * each other in the constructor.
   */
  @NonNull
  public final SVGAPlayerImageView giftSvgaImage;

  @NonNull
  public final SVGAPlayerImageView carSvgaImage;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final View maskView;

  @NonNull
  public final View lineView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final PAGView rankPag;

  @NonNull
  public final PAGView levelPag;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final SVGAPlayerImageView badgeSvgaImage;

  @NonNull
  public final ImageView roleImage;

  @NonNull
  public final RevealSealView sealView;

  @NonNull
  public final FrameLayout sealFrame;

  @NonNull
  public final TextView sealText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final FrameLayout flowerFrame;

  @NonNull
  public final FrameLayout bubbleFrame;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final SVGAPlayerImageView bubbleSvgaImage;

  @NonNull
  public final RCRelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout specialTitleContainer;

  @NonNull
  public final AudioRoomSpecialTitleFlowLayout specialTitleFlow;

  @NonNull
  public final SVGAImageView entranceSvgaImage;

  @NonNull
  public final ImageView entranceImage;

  @NonNull
  public final SVGAImageView effectSvgaImage;

  @NonNull
  public final android.widget.Space middleSpace;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView idTagText;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final UserNamePAGView userNamePag;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final ImageView closeButtonImage;

  @NonNull
  public final ImageView backgroundImage;

  // The panel's own views (ids of its click handler), looked up in the root.
  public final ImageView userPannelIconIv;
  public final ImageView relationUserPannelIconIv;
  public final TextView kickText;
  public final TextView expressionTv;
  public final TextView enterOtherRoom;

  /**
   * Public, so it can be read or overwritten directly, and a direct assignment bypasses
   * setDialogFragment.
   */
  @Bindable
  public VoiceRoomUserPanelDialogFragment mDialogFragment;

  /**
   * Parameter order must match the order in which the subclass passes views. Two adjacent
   * parameters of the same type, such as nameText and levelText, would still compile if swapped
   * and would silently mislabel the fields.
   */
  public VoiceRoomUserPannelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout avatarFrame, TextView nameText, TextView levelText,
      ImageView avatarImage, ImageView genderImage, PAGView avatarEffectPag, Space topSpace,
      TextView followText, TextView idText, ConstraintLayout infoLayout, LinearLayout actionLayout,
      Barrier barrier, ImageView closeImage, PAGView frameEffectPag, android.widget.Space bottomSpace,
      ImageView coinImage, PAGView giftEffectPag, Group contentGroup, TextView signText,
      TextView titleText, TextView charmText, TailLayout tailLayout, TextView wealthText,
      View dividerView, Group vipGroup, FrameLayout vipFrame, ImageView moreImage,
      RecyclerView tagRecycler, TextView ageText, ImageView micImage, ImageView muteImage,
      ImageView kickImage, FrameLayout reportFrame, ImageView followImage, FrameLayout giftFrame,
      SVGAPlayerImageView giftSvgaImage, SVGAPlayerImageView carSvgaImage, TextView roomText,
      View maskView, View lineView, View shadowView, TextView rankText, ImageView rankImage,
      PAGView rankPag, PAGView levelPag, LinearLayout badgeLayout, ImageView badgeImage,
      SVGAPlayerImageView badgeSvgaImage, ImageView roleImage, RevealSealView sealView,
      FrameLayout sealFrame, TextView sealText, LinearLayout titleLayout, FrameLayout flowerFrame,
      FrameLayout bubbleFrame, TextView bubbleText, SVGAPlayerImageView bubbleSvgaImage,
      RCRelativeLayout bottomLayout, LinearLayout specialTitleContainer,
      AudioRoomSpecialTitleFlowLayout specialTitleFlow, SVGAImageView entranceSvgaImage,
      ImageView entranceImage, SVGAImageView effectSvgaImage, android.widget.Space middleSpace,
      ConstraintLayout mainLayout, TextView followCountText, TextView fansCountText,
      ImageView vipIcon, View bottomDivider, TextView idTagText, FrameLayout mediaFrame,
      UserNamePAGView userNamePag, LinearLayout buttonLayout, TextView reportText,
      ImageView closeButtonImage, ImageView backgroundImage) {
    // The base constructor runs first, so _root is ready for the by-id lookups at the end of this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrame = avatarFrame;
    this.nameText = nameText;
    this.levelText = levelText;
    this.avatarImage = avatarImage;
    this.genderImage = genderImage;
    this.avatarEffectPag = avatarEffectPag;
    this.topSpace = topSpace;
    this.followText = followText;
    this.idText = idText;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.barrier = barrier;
    this.closeImage = closeImage;
    this.frameEffectPag = frameEffectPag;
    this.bottomSpace = bottomSpace;
    this.coinImage = coinImage;
    this.giftEffectPag = giftEffectPag;
    this.contentGroup = contentGroup;
    this.signText = signText;
    this.titleText = titleText;
    this.charmText = charmText;
    this.tailLayout = tailLayout;
    this.wealthText = wealthText;
    this.dividerView = dividerView;
    this.vipGroup = vipGroup;
    this.vipFrame = vipFrame;
    this.moreImage = moreImage;
    this.tagRecycler = tagRecycler;
    this.ageText = ageText;
    this.micImage = micImage;
    this.muteImage = muteImage;
    this.kickImage = kickImage;
    this.reportFrame = reportFrame;
    this.followImage = followImage;
    this.giftFrame = giftFrame;
    this.giftSvgaImage = giftSvgaImage;
    this.carSvgaImage = carSvgaImage;
    this.roomText = roomText;
    this.maskView = maskView;
    this.lineView = lineView;
    this.shadowView = shadowView;
    this.rankText = rankText;
    this.rankImage = rankImage;
    this.rankPag = rankPag;
    this.levelPag = levelPag;
    this.badgeLayout = badgeLayout;
    this.badgeImage = badgeImage;
    this.badgeSvgaImage = badgeSvgaImage;
    this.roleImage = roleImage;
    this.sealView = sealView;
    this.sealFrame = sealFrame;
    this.sealText = sealText;
    this.titleLayout = titleLayout;
    this.flowerFrame = flowerFrame;
    this.bubbleFrame = bubbleFrame;
    this.bubbleText = bubbleText;
    this.bubbleSvgaImage = bubbleSvgaImage;
    this.bottomLayout = bottomLayout;
    this.specialTitleContainer = specialTitleContainer;
    this.specialTitleFlow = specialTitleFlow;
    this.entranceSvgaImage = entranceSvgaImage;
    this.entranceImage = entranceImage;
    this.effectSvgaImage = effectSvgaImage;
    this.middleSpace = middleSpace;
    this.mainLayout = mainLayout;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.vipIcon = vipIcon;
    this.bottomDivider = bottomDivider;
    this.idTagText = idTagText;
    this.mediaFrame = mediaFrame;
    this.userNamePag = userNamePag;
    this.buttonLayout = buttonLayout;
    this.reportText = reportText;
    this.closeButtonImage = closeButtonImage;
    this.backgroundImage = backgroundImage;
    // Each lookup searches _root and its descendants and takes the first view with that id. The
    // lookups run after all constructor-supplied fields are set but depend on none of them.
    this.userPannelIconIv = _root.findViewById(R.id.user_pannel_icon_iv);
    this.relationUserPannelIconIv = _root.findViewById(R.id.relation_user_pannel_icon_iv);
    // The field name kickText differs from the resource id R.id.kick; the id, not the name,
    // decides which view is found.
    this.kickText = _root.findViewById(R.id.kick);
    this.expressionTv = _root.findViewById(R.id.expression_tv);
    this.enterOtherRoom = _root.findViewById(R.id.enter_other_room);
  }

  /**
   * Abstract, so each concrete binding decides how the fragment is stored in mDialogFragment and
   * when bindings are refreshed.
   */
  public abstract void setDialogFragment(@Nullable VoiceRoomUserPanelDialogFragment dialogFragment);

  @Nullable
  public VoiceRoomUserPanelDialogFragment getDialogFragment() {
    // Returns whatever was last stored, or null before anything assigns the field.
    return mDialogFragment;
  }

  public static VoiceRoomUserPannelLayoutBinding bind(@NonNull View view) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomUserPannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Each call inflates a fresh, unattached copy of the layout, with new view instances and a new
    // binding.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomUserPannelLayoutBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached but takes its layout params from
    // parent. With true it is also added to parent.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceRoomUserPannelLayoutBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The inflating factories end here or in inflateWithComponent, with the layout id fixed to
    // voice_room_user_pannel_layout. The cast assumes the binding created for that id is this
    // class.
    return (VoiceRoomUserPannelLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_room_user_pannel_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VoiceRoomUserPannelLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's XML layout params with nothing to resolve against, so a
    // caller adding it to a container later should set params itself.
    return (VoiceRoomUserPannelLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_room_user_pannel_layout, null, false, component);
  }

  @Deprecated
  public static VoiceRoomUserPannelLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Does not inflate; it maps a view hierarchy of this layout that already exists, and the cast
    // fails if that view's binding is of another class.
    return (VoiceRoomUserPannelLayoutBinding)ViewDataBinding.bind(component, view, R.layout.voice_room_user_pannel_layout);
  }
}
