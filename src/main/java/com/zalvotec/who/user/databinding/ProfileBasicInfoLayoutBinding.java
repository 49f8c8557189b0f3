/*
 * Declares typed view fields for the profile basic info layout, plus the static entry points that
 * inflate or bind that layout. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated component-taking forms. Those forms hand the layout id
 * to ViewDataBinding, which returns the concrete binding whose constructor supplies every field
 * once. All fields are final, so the view references stay fixed for the binding's lifetime.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.mvp.view.profile.UserProfileCPView;

import org.libpag.PAGImageView;

public abstract class ProfileBasicInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UserProfileCPView cpLayout;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final ImageView identityIv;

  @NonNull
  public final TextView ipRegionTv;

  @NonNull
  public final TextView ipRegionTv2;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final LinearLayout otherInfoLayout;

  @NonNull
  public final TextView locationTv;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to all the views it references
   * together.
   */
  @NonNull
  public final Group normalViewGroup;

  /**
   * A nested binding over the placeholder sub-layout rather than a plain View; it exposes that
   * layout's root LinearLayout.
   */
  @NonNull
  public final ProfileBasicInfoPlaceholderLayoutBinding placeholder;

  @NonNull
  public final TextView roseCountTv;

  @NonNull
  public final LinearLayout simpleUserStatusLayout;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final SVGAPlayerImageView svgVipImg;

  @NonNull
  public final LinearLayout userFlagLayout;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final UserNamePAGView userNameView;

  @NonNull
  public final LinearLayout userStatusLayout;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ImageView usernameBgIv;

  @NonNull
  public final PAGImageView usernameBgPag;

  @NonNull
  public final FrameLayout usernameContainer;

  @NonNull
  public final View viewPoint1;

  /**
   * The third argument is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding. The remaining arguments are stored in the same order as the fields.
   */
  public ProfileBasicInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserProfileCPView cpLayout, ImageView genderIv, ImageView identityIv, TextView ipRegionTv,
      TextView ipRegionTv2, TextView levelTv, LinearLayout otherInfoLayout, TextView locationTv,
      Group normalViewGroup, ProfileBasicInfoPlaceholderLayoutBinding placeholder,
      TextView roseCountTv, LinearLayout simpleUserStatusLayout, ImageView statusIv,
      TextView statusTv, SVGAPlayerImageView svgVipImg, LinearLayout userFlagLayout,
      LinearLayout userNameLayout, UserNamePAGView userNameView, LinearLayout userStatusLayout,
      TextView usernameTv, ImageView usernameBgIv, PAGImageView usernameBgPag,
      FrameLayout usernameContainer, View viewPoint1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpLayout = cpLayout;
    this.genderIv = genderIv;
    this.identityIv = identityIv;
    this.ipRegionTv = ipRegionTv;
    this.ipRegionTv2 = ipRegionTv2;
    this.levelTv = levelTv;
    this.otherInfoLayout = otherInfoLayout;
    this.locationTv = locationTv;
    this.normalViewGroup = normalViewGroup;
    this.placeholder = placeholder;
    this.roseCountTv = roseCountTv;
    this.simpleUserStatusLayout = simpleUserStatusLayout;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.svgVipImg = svgVipImg;
    this.userFlagLayout = userFlagLayout;
    this.userNameLayout = userNameLayout;
    this.userNameView = userNameView;
    this.userStatusLayout = userStatusLayout;
    this.usernameTv = usernameTv;
    this.usernameBgIv = usernameBgIv;
    this.usernameBgPag = usernameBgPag;
    this.usernameContainer = usernameContainer;
    this.viewPoint1 = viewPoint1;
  }

  @NonNull
  public static ProfileBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with DataBindingUtil's default component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.profile_basic_info_layout and returns the binding created
    // for it, typed here as this class.
    return ViewDataBinding.<ProfileBasicInfoLayoutBinding>inflateInternal(inflater, R.layout.profile_basic_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the view comes back
    // detached.
    return ViewDataBinding.<ProfileBasicInfoLayoutBinding>inflateInternal(inflater, R.layout.profile_basic_info_layout, null, false, component);
  }

  public static ProfileBasicInfoLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBasicInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, so the view must have been inflated from
    // profile_basic_info_layout for the cast to hold.
    return (ProfileBasicInfoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.profile_basic_info_layout);
  }
}
