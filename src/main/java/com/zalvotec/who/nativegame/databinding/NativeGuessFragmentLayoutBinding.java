/*
 * Binds the native_guess_fragment_layout view tree and exposes its RelativeLayout root and eight
 * named children as final fields. Among the children are a RecyclerView, a FrameLayout, a nested
 * RelativeLayout and an SVGAPlayerImageView. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks the children up one by one and constructs the binding only once every
 * lookup has succeeded. A single absent id stops the search and becomes a NullPointerException
 * that carries the id's resource name.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

public final class NativeGuessFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView describeIcon;

  @NonNull
  public final TextView describeName;

  @NonNull
  public final SVGAPlayerImageView describeSvga;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final RecyclerView nativeGuessRecycler;

  @NonNull
  public final ImageView voiceAnimation;

  @NonNull
  public final ImageView voiceFlag;

  /**
   * This is a RelativeLayout nested below rootView, separate from the root itself.
   */
  @NonNull
  public final RelativeLayout voiceModeLayout;

  public NativeGuessFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView describeIcon, @NonNull TextView describeName,
      @NonNull SVGAPlayerImageView describeSvga, @NonNull FrameLayout iconLayout,
      @NonNull RecyclerView nativeGuessRecycler, @NonNull ImageView voiceAnimation,
      @NonNull ImageView voiceFlag, @NonNull RelativeLayout voiceModeLayout) {
    this.rootView = rootView;
    this.describeIcon = describeIcon;
    this.describeName = describeName;
    this.describeSvga = describeSvga;
    this.iconLayout = iconLayout;
    this.nativeGuessRecycler = nativeGuessRecycler;
    this.voiceAnimation = voiceAnimation;
    this.voiceFlag = voiceFlag;
    this.voiceModeLayout = voiceModeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGuessFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGuessFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to compute layout params, because attachToRoot is always false.
    // Attaching happens separately below, so that bind always receives the inflated root and never
    // the parent.
    View root = inflater.inflate(R.layout.native_guess_fragment_layout, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true. The single-argument
      // overload passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGuessFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and only the first failure is reported. For example, if
      // describe_icon_iv and voice_flag_iv are both absent, the message names describe_icon_iv and
      // voice_flag_iv is never checked.
      id = R.id.describe_icon_iv;
      ImageView describeIcon = ViewBindings.findChildViewById(rootView, id);
      if (describeIcon == null) {
        break missingId;
      }

      id = R.id.describe_name_tv;
      TextView describeName = ViewBindings.findChildViewById(rootView, id);
      if (describeName == null) {
        break missingId;
      }

      id = R.id.describe_svga;
      // findChildViewById is generic, so the result is cast on assignment. A view of another class
      // with the id describe_svga fails here with ClassCastException rather than taking the null
      // branch.
      SVGAPlayerImageView describeSvga = ViewBindings.findChildViewById(rootView, id);
      if (describeSvga == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.native_guess_recycler;
      RecyclerView nativeGuessRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nativeGuessRecycler == null) {
        break missingId;
      }

      id = R.id.voice_animation_iv;
      ImageView voiceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimation == null) {
        break missingId;
      }

      id = R.id.voice_flag_iv;
      ImageView voiceFlag = ViewBindings.findChildViewById(rootView, id);
      if (voiceFlag == null) {
        break missingId;
      }

      id = R.id.voice_mode_layout;
      RelativeLayout voiceModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceModeLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed. All eight children have
      // already been confirmed non-null at this point.
      return new NativeGuessFragmentLayoutBinding((RelativeLayout) rootView, describeIcon,
          describeName, describeSvga, iconLayout, nativeGuessRecycler, voiceAnimation, voiceFlag,
          voiceModeLayout);
    }
    // The id left over from the loop above is the one that failed, and its resource name becomes
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
