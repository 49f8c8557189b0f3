/*
 * Binds the story_chain_fragment_layout resource, whose RelativeLayout root holds an
 * SVGAImageView, a RecyclerView, a LinearLayout and three ImageViews. inflate builds the tree from
 * the resource, optionally adds it to a parent, and hands it to bind. bind resolves the six
 * children in a fixed order and either returns a binding with all of them or throws for the first
 * one missing. The fields are final, so a binding always points at the view tree it was built
 * from.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.nativegame.R;

public final class StoryChainFragmentLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers can use layout-specific methods without
   * casting.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView storyEndIcon;

  @NonNull
  public final ImageView storyNew;

  @NonNull
  public final RecyclerView storyRecycler;

  @NonNull
  public final ImageView storySave;

  @NonNull
  public final LinearLayout storySaveShareLayout;

  @NonNull
  public final ImageView storyShare;

  public StoryChainFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView storyEndIcon, @NonNull ImageView storyNew,
      @NonNull RecyclerView storyRecycler, @NonNull ImageView storySave,
      @NonNull LinearLayout storySaveShareLayout, @NonNull ImageView storyShare) {
    this.rootView = rootView;
    this.storyEndIcon = storyEndIcon;
    this.storyNew = storyNew;
    this.storyRecycler = storyRecycler;
    this.storySave = storySave;
    this.storySaveShareLayout = storySaveShareLayout;
    this.storyShare = storyShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryChainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryChainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so a parent, if any, only sets layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.story_chain_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryChainFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.story_end_icon;
      // The result type is inferred from the declared variable, so a view of another class under
      // this ID fails with ClassCastException instead of breaking out.
      SVGAImageView storyEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyEndIcon == null) {
        break missingId;
      }

      id = R.id.story_new;
      ImageView storyNew = ViewBindings.findChildViewById(rootView, id);
      if (storyNew == null) {
        break missingId;
      }

      id = R.id.story_recycler;
      RecyclerView storyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storyRecycler == null) {
        break missingId;
      }

      id = R.id.story_save;
      ImageView storySave = ViewBindings.findChildViewById(rootView, id);
      if (storySave == null) {
        break missingId;
      }

      id = R.id.story_save_share_layout;
      LinearLayout storySaveShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (storySaveShareLayout == null) {
        break missingId;
      }

      id = R.id.story_share;
      ImageView storyShare = ViewBindings.findChildViewById(rootView, id);
      if (storyShare == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout, and any other root type throws ClassCastException
      // here.
      return new StoryChainFragmentLayoutBinding((RelativeLayout) rootView, storyEndIcon, storyNew,
          storyRecycler, storySave, storySaveShareLayout, storyShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
