/*
 * Wraps the party_top_content_layout tree, a RelativeLayout root with eight required descendants,
 * in a holder of final view fields. inflate builds the tree and passes the new root to bind. bind
 * resolves the descendants in a fixed order and throws, naming the first id it cannot find. The
 * root is stored twice, as rootLayout and as contentRoot, so both fields refer to one object,
 * which getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class PartyTopContentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentProgressText;

  @NonNull
  public final TextView contentTimeText;

  @NonNull
  public final RelativeLayout contentTitleLayout;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final ImageView lickIcon;

  @NonNull
  public final FrameLayout partyContentLayout;

  @NonNull
  public final ImageView pickUpCardIcon;

  /**
   * Same instance as rootLayout, because bind passes the cast root for both. A change made through
   * either field affects the one view.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  /**
   * Takes references as given, without checks. When built by bind, the first and last of the ten
   * arguments are the same root view.
   */
  public PartyTopContentLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView closeIcon, @NonNull TextView contentProgressText,
      @NonNull TextView contentTimeText, @NonNull RelativeLayout contentTitleLayout,
      @NonNull TextView contentTitleText, @NonNull ImageView lickIcon,
      @NonNull FrameLayout partyContentLayout, @NonNull ImageView pickUpCardIcon,
      @NonNull RelativeLayout contentRoot) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.contentProgressText = contentProgressText;
    this.contentTimeText = contentTimeText;
    this.contentTitleLayout = contentTitleLayout;
    this.contentTitleText = contentTitleText;
    this.lickIcon = lickIcon;
    this.partyContentLayout = partyContentLayout;
    this.pickUpCardIcon = pickUpCardIcon;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PartyTopContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's layout_ attributes produce no layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyTopContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The manual addView keeps the return value as the new
    // root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.party_top_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyTopContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so on a break id still identifies the view that
    // came back null. The first missing id in this sequence is the only one reported.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content_progress_tv;
      TextView contentProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentProgressText == null) {
        break missingId;
      }

      id = R.id.content_time_tv;
      TextView contentTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTimeText == null) {
        break missingId;
      }

      // This id must belong to a RelativeLayout under the root. A different view type with this id
      // makes the cast throw ClassCastException.
      id = R.id.content_title_layout;
      RelativeLayout contentTitleLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentTitleLayout == null) {
        break missingId;
      }

      id = R.id.content_title_tv;
      TextView contentTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitleText == null) {
        break missingId;
      }

      id = R.id.lick_iv;
      ImageView lickIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lickIcon == null) {
        break missingId;
      }

      id = R.id.party_content_layout;
      FrameLayout partyContentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (partyContentLayout == null) {
        break missingId;
      }

      id = R.id.pick_up_card;
      ImageView pickUpCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickUpCardIcon == null) {
        break missingId;
      }

      // There is no lookup for the root: the view passed in is reused. No id check can fail for
      // it, only the cast if it is not a RelativeLayout.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      return new PartyTopContentLayoutBinding((RelativeLayout) rootView, closeIcon,
          contentProgressText, contentTimeText, contentTitleLayout, contentTitleText, lickIcon,
          partyContentLayout, pickUpCardIcon, contentRoot);
    }
    // Turns the numeric id into its full resource name, such as package:id/lick_iv, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
