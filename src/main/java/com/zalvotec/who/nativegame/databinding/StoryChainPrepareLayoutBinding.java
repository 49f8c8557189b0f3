/*
 * Binds the story_chain_prepare_layout resource, a RelativeLayout root with a FrameLayout, an
 * SVGAImageView and four ImageViews. Both inflate overloads end in bind, which looks up the six
 * children in order. It either builds the binding or throws a NullPointerException carrying the
 * resource name of the first absent ID. Callers reach the views through the public final fields
 * and the root through getRoot.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.nativegame.R;

public final class StoryChainPrepareLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView nativeInvite;

  @NonNull
  public final ImageView prepareBut;

  @NonNull
  public final FrameLayout prepareButLayout;

  @NonNull
  public final ImageView prepareFlag;

  @NonNull
  public final SVGAImageView storyPrepareIcon;

  @NonNull
  public final ImageView storyPrepareImage;

  /**
   * Keeps the references exactly as passed; only bind checks that each one was found.
   */
  public StoryChainPrepareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nativeInvite, @NonNull ImageView prepareBut,
      @NonNull FrameLayout prepareButLayout, @NonNull ImageView prepareFlag,
      @NonNull SVGAImageView storyPrepareIcon, @NonNull ImageView storyPrepareImage) {
    this.rootView = rootView;
    this.nativeInvite = nativeInvite;
    this.prepareBut = prepareBut;
    this.prepareButLayout = prepareButLayout;
    this.prepareFlag = prepareFlag;
    this.storyPrepareIcon = storyPrepareIcon;
    this.storyPrepareImage = storyPrepareImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryChainPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which gives a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryChainPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent supplies only layout params; the addView
    // that follows attaches the root and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.story_chain_prepare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryChainPrepareLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run beneath rootView, not on it, and the first miss in this order stops the chain
      // with id set to that ID.
      id = R.id.native_invite;
      ImageView nativeInvite = ViewBindings.findChildViewById(rootView, id);
      if (nativeInvite == null) {
        break missingId;
      }

      id = R.id.prepare_but;
      ImageView prepareBut = ViewBindings.findChildViewById(rootView, id);
      if (prepareBut == null) {
        break missingId;
      }

      id = R.id.prepare_but_layout;
      FrameLayout prepareButLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepareButLayout == null) {
        break missingId;
      }

      id = R.id.prepare_flag;
      ImageView prepareFlag = ViewBindings.findChildViewById(rootView, id);
      if (prepareFlag == null) {
        break missingId;
      }

      id = R.id.story_prepare_icon;
      // The view under this ID must be an SVGAImageView; a view of another class throws
      // ClassCastException on assignment instead of reaching the missing-ID path.
      SVGAImageView storyPrepareIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyPrepareIcon == null) {
        break missingId;
      }

      id = R.id.story_prepare_image;
      ImageView storyPrepareImage = ViewBindings.findChildViewById(rootView, id);
      if (storyPrepareImage == null) {
        break missingId;
      }

      return new StoryChainPrepareLayoutBinding((RelativeLayout) rootView, nativeInvite, prepareBut,
          prepareButLayout, prepareFlag, storyPrepareIcon, storyPrepareImage);
    }
    // Example: with native_invite and prepare_but found but prepare_but_layout missing, id is
    // R.id.prepare_but_layout, and its full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
