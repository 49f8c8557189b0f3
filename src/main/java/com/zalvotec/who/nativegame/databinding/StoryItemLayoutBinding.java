/*
 * Keeps typed references to the RelativeLayout root of R.layout.story_item_layout and twenty views
 * found beneath it, so callers read fields instead of repeating id lookups. Either inflate
 * overload builds the tree and hands its root to bind, and a caller holding an already inflated
 * view can call bind directly. bind resolves the ids in a fixed order and throws
 * NullPointerException naming the first one it cannot find, so any instance it returns has all
 * fields set. Fields are final and assigned only in the constructor, which performs no checks of
 * its own.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.nativegame.R;

/**
 * Use this create instances of this class to render layouts and for accessing views.
 */
public final class StoryItemLayoutBinding implements ViewBinding {
  /**
   * The exact view handed to bind, narrowed to RelativeLayout, and returned unchanged by getRoot;
   * it is the object a caller adds to a container when inflate did not attach it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView allPassAnimation;

  @NonNull
  public final ImageView allPassResultImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout creattingUserLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView editUserIcon;

  @NonNull
  public final TextView editUserName;

  /**
   * Declared as SVGAImageView, so the view under input_ani must be of that class; any other view
   * class there makes the assignment in bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final SVGAImageView inputAni;

  @NonNull
  public final ImageView nextUserIcon;

  @NonNull
  public final ImageView sendEgg;

  @NonNull
  public final ImageView sendRose;

  @NonNull
  public final TextView storyItemIndex;

  @NonNull
  public final TextView storyItemIndex2;

  @NonNull
  public final TextView storyItemTv;

  @NonNull
  public final TextView storyItemUserName;

  @NonNull
  public final RelativeLayout voteLayout;

  /**
   * Only the reference is held; no adapter or layout manager is set in this class, so the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView voteLightRecycler;

  @NonNull
  public final ImageView voteNotPass;

  @NonNull
  public final ImageView votePass;

  @NonNull
  public final ImageView voteResultImage;

  /**
   * Assigns the views as given, with no null or type checks; bind ensures each was found beneath
   * rootView, so a direct caller must pass views from the same inflated tree.
   */
  public StoryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView allPassAnimation, @NonNull ImageView allPassResultImage,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout creattingUserLayout,
      @NonNull LinearLayout editLayout, @NonNull ImageView editUserIcon,
      @NonNull TextView editUserName, @NonNull SVGAImageView inputAni,
      @NonNull ImageView nextUserIcon, @NonNull ImageView sendEgg, @NonNull ImageView sendRose,
      @NonNull TextView storyItemIndex, @NonNull TextView storyItemIndex2,
      @NonNull TextView storyItemTv, @NonNull TextView storyItemUserName,
      @NonNull RelativeLayout voteLayout, @NonNull RecyclerView voteLightRecycler,
      @NonNull ImageView voteNotPass, @NonNull ImageView votePass,
      @NonNull ImageView voteResultImage) {
    this.rootView = rootView;
    this.allPassAnimation = allPassAnimation;
    this.allPassResultImage = allPassResultImage;
    this.contentLayout = contentLayout;
    this.creattingUserLayout = creattingUserLayout;
    this.editLayout = editLayout;
    this.editUserIcon = editUserIcon;
    this.editUserName = editUserName;
    this.inputAni = inputAni;
    this.nextUserIcon = nextUserIcon;
    this.sendEgg = sendEgg;
    this.sendRose = sendRose;
    this.storyItemIndex = storyItemIndex;
    this.storyItemIndex2 = storyItemIndex2;
    this.storyItemTv = storyItemTv;
    this.storyItemUserName = storyItemUserName;
    this.voteLayout = voteLayout;
    this.voteLightRecycler = voteLightRecycler;
    this.voteNotPass = voteNotPass;
    this.votePass = votePass;
    this.voteResultImage = voteResultImage;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no layout params for the root, so the root's layout_
   * attributes from the XML are dropped and the container that later receives it supplies default
   * params.
   */
  @NonNull
  public static StoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root gets layout params for that parent type;
   * attaching is then done by hand, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static StoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of parent;
    // bind needs that root both to search beneath and to cast.
    View root = inflater.inflate(R.layout.story_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id just before its lookup, so when findChildViewById returns null the
   * break leaves id naming exactly that view. Lookups stop at the first miss: if edit_layout and
   * vote_pass were both absent, the fifth lookup, edit_layout, breaks out, vote_pass is never
   * searched, and only edit_layout is reported.
   */
  @NonNull
  public static StoryItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.all_pass_animation;
      ImageView allPassAnimation = ViewBindings.findChildViewById(rootView, id);
      if (allPassAnimation == null) {
        break missingId;
      }

      id = R.id.all_pass_result_image;
      ImageView allPassResultImage = ViewBindings.findChildViewById(rootView, id);
      if (allPassResultImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.creatting_user_layout;
      RelativeLayout creattingUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (creattingUserLayout == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_user_icon;
      ImageView editUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (editUserIcon == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      TextView editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.input_ani;
      SVGAImageView inputAni = ViewBindings.findChildViewById(rootView, id);
      if (inputAni == null) {
        break missingId;
      }

      id = R.id.next_user_icon;
      ImageView nextUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextUserIcon == null) {
        break missingId;
      }

      id = R.id.send_egg;
      ImageView sendEgg = ViewBindings.findChildViewById(rootView, id);
      if (sendEgg == null) {
        break missingId;
      }

      id = R.id.send_rose;
      ImageView sendRose = ViewBindings.findChildViewById(rootView, id);
      if (sendRose == null) {
        break missingId;
      }

      id = R.id.story_item_index;
      TextView storyItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (storyItemIndex == null) {
        break missingId;
      }

      id = R.id.story_item_index2;
      TextView storyItemIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (storyItemIndex2 == null) {
        break missingId;
      }

      id = R.id.story_item_tv;
      TextView storyItemTv = ViewBindings.findChildViewById(rootView, id);
      if (storyItemTv == null) {
        break missingId;
      }

      id = R.id.story_item_user_name;
      TextView storyItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (storyItemUserName == null) {
        break missingId;
      }

      id = R.id.vote_layout;
      RelativeLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      id = R.id.vote_light_recycler;
      RecyclerView voteLightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (voteLightRecycler == null) {
        break missingId;
      }

      id = R.id.vote_not_pass;
      ImageView voteNotPass = ViewBindings.findChildViewById(rootView, id);
      if (voteNotPass == null) {
        break missingId;
      }

      id = R.id.vote_pass;
      ImageView votePass = ViewBindings.findChildViewById(rootView, id);
      if (votePass == null) {
        break missingId;
      }

      id = R.id.vote_result_image;
      ImageView voteResultImage = ViewBindings.findChildViewById(rootView, id);
      if (voteResultImage == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast then requires the root itself to
      // be a RelativeLayout, or it throws ClassCastException.
      return new StoryItemLayoutBinding((RelativeLayout) rootView, allPassAnimation,
          allPassResultImage, contentLayout, creattingUserLayout, editLayout, editUserIcon,
          editUserName, inputAni, nextUserIcon, sendEgg, sendRose, storyItemIndex, storyItemIndex2,
          storyItemTv, storyItemUserName, voteLayout, voteLightRecycler, voteNotPass, votePass,
          voteResultImage);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message shows a
    // readable entry such as vote_pass rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads, which return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
