/*
 * Holds typed references to the views of the fragment_battle_match layout, so callers need no
 * findViewById lookups of their own. A caller either inflates the layout through one of the two
 * inflateView overloads or passes an already inflated root to bindView, and both paths end in
 * bindView. bindView looks up each of the twenty-five child ids in a fixed order and hands the
 * results to the constructor. Every listed view must exist and the root must be a FrameLayout; the
 * first lookup that returns null ends the search with a NullPointerException naming that id.
 * Beyond these final references the class keeps no state, so a binding can be read from any point
 * in the fragment's view lifetime without setup calls.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

public final class FragmentBattleMatchBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bindView gets it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView battleMatchCancelBtn1;

  @NonNull
  public final TextView battleMatchContinueBtn1;

  @NonNull
  public final TextView distanceMsg;

  @NonNull
  public final TextView failDesc;

  @NonNull
  public final LinearLayout matchFail;

  @NonNull
  public final LinearLayout matchSuccess;

  @NonNull
  public final TextView oldSimilar;

  /**
   * bindView casts the found view to MaskImageView, so the layout must declare that class or a
   * subclass under player_avatar, or the cast throws ClassCastException.
   */
  @NonNull
  public final MaskImageView playerAvatar;

  @NonNull
  public final ImageView playerAvatarShadow;

  @NonNull
  public final LinearLayout playerHonorLayout;

  @NonNull
  public final TextView playerHonorScore;

  @NonNull
  public final TextView playerHonorTitle;

  @NonNull
  public final TextView playerLocation;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final RippleBackground rippleLayout;

  @NonNull
  public final TextView successDesc;

  @NonNull
  public final SVGAPlayerImageView svgaBg;

  @NonNull
  public final TextView timeDelayTv;

  @NonNull
  public final MaskImageView userAvatar;

  /**
   * Typed as plain View, unlike playerAvatarShadow, so bindView stores whatever view class sits
   * under user_avatar_shadow without a cast.
   */
  @NonNull
  public final View userAvatarShadow;

  @NonNull
  public final LinearLayout userHonorLayout;

  @NonNull
  public final TextView userHonorScore;

  @NonNull
  public final TextView userHonorTitle;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userName;

  /**
   * Stores the references as given and checks none of them; bindView is the path that ensures each
   * one is non-null, so a caller building a binding directly takes on that duty.
   */
  public FragmentBattleMatchBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView battleMatchCancelBtn1, @NonNull TextView battleMatchContinueBtn1,
      @NonNull TextView distanceMsg, @NonNull TextView failDesc, @NonNull LinearLayout matchFail,
      @NonNull LinearLayout matchSuccess, @NonNull TextView oldSimilar,
      @NonNull MaskImageView playerAvatar, @NonNull ImageView playerAvatarShadow,
      @NonNull LinearLayout playerHonorLayout, @NonNull TextView playerHonorScore,
      @NonNull TextView playerHonorTitle, @NonNull TextView playerLocation,
      @NonNull TextView playerName, @NonNull RippleBackground rippleLayout,
      @NonNull TextView successDesc, @NonNull SVGAPlayerImageView svgaBg,
      @NonNull TextView timeDelayTv, @NonNull MaskImageView userAvatar,
      @NonNull View userAvatarShadow, @NonNull LinearLayout userHonorLayout,
      @NonNull TextView userHonorScore, @NonNull TextView userHonorTitle,
      @NonNull TextView userLocation, @NonNull TextView userName) {
    this.rootLayout = rootLayout;
    this.battleMatchCancelBtn1 = battleMatchCancelBtn1;
    this.battleMatchContinueBtn1 = battleMatchContinueBtn1;
    this.distanceMsg = distanceMsg;
    this.failDesc = failDesc;
    this.matchFail = matchFail;
    this.matchSuccess = matchSuccess;
    this.oldSimilar = oldSimilar;
    this.playerAvatar = playerAvatar;
    this.playerAvatarShadow = playerAvatarShadow;
    this.playerHonorLayout = playerHonorLayout;
    this.playerHonorScore = playerHonorScore;
    this.playerHonorTitle = playerHonorTitle;
    this.playerLocation = playerLocation;
    this.playerName = playerName;
    this.rippleLayout = rippleLayout;
    this.successDesc = successDesc;
    this.svgaBg = svgaBg;
    this.timeDelayTv = timeDelayTv;
    this.userAvatar = userAvatar;
    this.userAvatarShadow = userAvatarShadow;
    this.userHonorLayout = userHonorLayout;
    this.userHonorScore = userHonorScore;
    this.userHonorTitle = userHonorTitle;
    this.userLocation = userLocation;
    this.userName = userName;
  }

  /**
   * Returns the same FrameLayout passed in as rootLayout, narrowing the ViewBinding return type so
   * callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBattleMatchBinding inflateView(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against; this suits views the caller adds somewhere later.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static FragmentBattleMatchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only supplies layout params; if the inflater
    // attached the view, it would return the parent, and bindView would then be handed the wrong
    // root.
    View root = inflater.inflate(R.layout.fragment_battle_match, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  /**
   * Resolves each child id in declaration order, and the first missing one ends the search, so a
   * layout lacking several ids reports only the earliest in this sequence. Example: if
   * distance_msg is absent, the cancel and continue buttons resolve, id is left at
   * R.id.distance_msg, and the exception names that resource.
   */
  @NonNull
  public static FragmentBattleMatchBinding bindView(@NonNull View rootView) {
    // Holds the id currently being looked up; declared outside the labelled block so the code
    // after the block can still read which lookup failed.
    int id;
    // Labelled block used as a forward jump: each break skips the constructor call and lands on
    // the error path, while a full pass returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.battle_match_cancel_btn1;
      // findChildViewById searches below rootView; if a view of another class holds this id, the
      // cast throws ClassCastException rather than yielding null.
      TextView battleMatchCancelBtn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (battleMatchCancelBtn1 == null) {
        break missingId;
      }

      id = R.id.battle_match_continue_btn1;
      TextView battleMatchContinueBtn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (battleMatchContinueBtn1 == null) {
        break missingId;
      }

      id = R.id.distance_msg;
      TextView distanceMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceMsg == null) {
        break missingId;
      }

      id = R.id.fail_desc;
      TextView failDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (failDesc == null) {
        break missingId;
      }

      id = R.id.match_fail;
      LinearLayout matchFail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchFail == null) {
        break missingId;
      }

      id = R.id.match_success;
      LinearLayout matchSuccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchSuccess == null) {
        break missingId;
      }

      id = R.id.old_similar;
      TextView oldSimilar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldSimilar == null) {
        break missingId;
      }

      id = R.id.player_avatar;
      MaskImageView playerAvatar = (MaskImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.player_avatar_shadow;
      ImageView playerAvatarShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerAvatarShadow == null) {
        break missingId;
      }

      id = R.id.player_honor_layout;
      LinearLayout playerHonorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerHonorLayout == null) {
        break missingId;
      }

      id = R.id.player_honor_score;
      TextView playerHonorScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerHonorScore == null) {
        break missingId;
      }

      id = R.id.player_honor_title;
      TextView playerHonorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerHonorTitle == null) {
        break missingId;
      }

      id = R.id.player_location;
      TextView playerLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerLocation == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.ripple_layout;
      // RippleBackground comes from the core widget package; like every other typed lookup here, a
      // view of a different class under ripple_layout fails at this cast.
      RippleBackground rippleLayout = (RippleBackground) ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.success_desc;
      TextView successDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successDesc == null) {
        break missingId;
      }

      id = R.id.svga_bg;
      // Same cast rule as above for the SVGA player view under svga_bg.
      SVGAPlayerImageView svgaBg = (SVGAPlayerImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      id = R.id.time_delay_tv;
      TextView timeDelayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeDelayTv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      MaskImageView userAvatar = (MaskImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_shadow;
      // No cast here, matching the plain View type of userAvatarShadow.
      View userAvatarShadow = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarShadow == null) {
        break missingId;
      }

      id = R.id.user_honor_layout;
      LinearLayout userHonorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userHonorLayout == null) {
        break missingId;
      }

      id = R.id.user_honor_score;
      TextView userHonorScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userHonorScore == null) {
        break missingId;
      }

      id = R.id.user_honor_title;
      TextView userHonorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userHonorTitle == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is cast without a check; a root that is not a FrameLayout throws
      // ClassCastException here, after all twenty-five child lookups have already succeeded.
      return new FragmentBattleMatchBinding((FrameLayout) rootView, battleMatchCancelBtn1,
          battleMatchContinueBtn1, distanceMsg, failDesc, matchFail, matchSuccess, oldSimilar,
          playerAvatar, playerAvatarShadow, playerHonorLayout, playerHonorScore, playerHonorTitle,
          playerLocation, playerName, rippleLayout, successDesc, svgaBg, timeDelayTv, userAvatar,
          userAvatarShadow, userHonorLayout, userHonorScore, userHonorTitle, userLocation,
          userName);
    }
    // Turns the numeric id left in id into its full resource name, so the message points at the
    // layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means any binding this method returns
    // has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
