/*
 * Holds typed references to the twenty-four views of the find-play voice room layout, including
 * several custom widget types. The static inflate and bind methods resolve
 * R.layout.layout_find_play_v2_voice_room through ViewDataBinding, and the overloads without a
 * component fill in the global default component. A subclass resolves and casts the views before
 * passing them to the constructor, and the fields stay final after that.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.liveroom.view.VoiceAnimView;
import com.zalvotec.core.widget.RippleView;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;

public abstract class LayoutFindPlayV2VoiceRoomBinding extends ViewDataBinding {
  @NonNull
  public final VoiceAnimView animView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RCImageView coverIv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View coverStoke;

  @NonNull
  public final TextView ddBtn;

  @NonNull
  public final LinearLayout enterRoomLayout;

  /**
   * Typed as ExposureFrameLayout, the same widget type the feed layout binding uses for
   * rootLayout.
   */
  @NonNull
  public final ExposureFrameLayout exposureLayout;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final ImageView identityIv;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final ImageView statusArrowIv;

  @NonNull
  public final View statusDivider;

  /**
   * An SVGAPlayerImageView, unlike the plain ImageView and TextView fields around it.
   */
  @NonNull
  public final SVGAPlayerImageView statusIconSvga;

  @NonNull
  public final TextView statusTextTv;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final FrameLayout userNameLayout;

  @NonNull
  public final UserNamePAGView userNameView;

  @NonNull
  public final LinearLayout userStatusLayout;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ImageView vipIv;

  /**
   * Stores view references that a subclass has already resolved and cast. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public LayoutFindPlayV2VoiceRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VoiceAnimView animView, ImageView avatarIv, CardView cardView,
      TextView contentTv, RCImageView coverIv, View coverStoke, TextView ddBtn,
      LinearLayout enterRoomLayout, ExposureFrameLayout exposureLayout, ImageView genderIv,
      ImageView identityIv, RippleView rippleView, ImageView statusArrowIv, View statusDivider,
      SVGAPlayerImageView statusIconSvga, TextView statusTextTv, ImageView tagIcon, LinearLayout tagLayout,
      TextView tagTv, FrameLayout userNameLayout, UserNamePAGView userNameView,
      LinearLayout userStatusLayout, TextView usernameTv, ImageView vipIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.avatarIv = avatarIv;
    this.cardView = cardView;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.coverStoke = coverStoke;
    this.ddBtn = ddBtn;
    this.enterRoomLayout = enterRoomLayout;
    this.exposureLayout = exposureLayout;
    this.genderIv = genderIv;
    this.identityIv = identityIv;
    this.rippleView = rippleView;
    this.statusArrowIv = statusArrowIv;
    this.statusDivider = statusDivider;
    this.statusIconSvga = statusIconSvga;
    this.statusTextTv = statusTextTv;
    this.tagIcon = tagIcon;
    this.tagLayout = tagLayout;
    this.tagTv = tagTv;
    this.userNameLayout = userNameLayout;
    this.userNameView = userNameView;
    this.userStatusLayout = userStatusLayout;
    this.usernameTv = usernameTv;
    this.vipIv = vipIv;
  }

  @NonNull
  public static LayoutFindPlayV2VoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFindPlayV2VoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFindPlayV2VoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and lets ViewDataBinding build the binding class registered
    // for that id.
    return ViewDataBinding.<LayoutFindPlayV2VoiceRoomBinding>inflateInternal(inflater, R.layout.layout_find_play_v2_voice_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFindPlayV2VoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root view detached and without layout parameters taken
    // from a parent.
    return ViewDataBinding.<LayoutFindPlayV2VoiceRoomBinding>inflateInternal(inflater, R.layout.layout_find_play_v2_voice_room, null, false, component);
  }

  public static LayoutFindPlayV2VoiceRoomBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which should be the root of this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFindPlayV2VoiceRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id naming this layout, so that the returned binding is a
    // subclass of this type.
    return (LayoutFindPlayV2VoiceRoomBinding)bind(component, view, R.layout.layout_find_play_v2_voice_room);
  }
}
