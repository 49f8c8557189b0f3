/*
 * Keeps typed references to the RelativeLayout root of R.layout.story_vote_fragment_layout and ten
 * views found beneath it, among them a ScrollView, a RecyclerView and several ImageViews. Both
 * inflate overloads build the tree and end in bind, and an already inflated view can go straight
 * to bind. bind resolves the ten ids in a fixed order and throws NullPointerException naming the
 * first absent one, so a returned instance has every field set. Several ids, such as
 * all_pass_animation and vote_light_recycler, also appear in StoryItemLayoutBinding, but each
 * binding searches only beneath its own root.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * Use this create instances of this class to render layouts and for accessing views.
 */
public final class StoryVoteFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView allPassAnimation;

  /**
   * Typed as plain View, so whatever view class the layout uses under the dot id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView sentenceOwner;

  @NonNull
  public final TextView storyContent;

  @NonNull
  public final ScrollView storyContentLayout;

  @NonNull
  public final RelativeLayout storyVoteLayout;

  /**
   * Only the reference is held; adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView voteLightRecycler;

  @NonNull
  public final ImageView voteNotPass;

  @NonNull
  public final ImageView votePass;

  @NonNull
  public final ImageView voteResultImage;

  public StoryVoteFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView allPassAnimation, @NonNull View dot, @NonNull TextView sentenceOwner,
      @NonNull TextView storyContent, @NonNull ScrollView storyContentLayout,
      @NonNull RelativeLayout storyVoteLayout, @NonNull RecyclerView voteLightRecycler,
      @NonNull ImageView voteNotPass, @NonNull ImageView votePass,
      @NonNull ImageView voteResultImage) {
    this.rootView = rootView;
    this.allPassAnimation = allPassAnimation;
    this.dot = dot;
    this.sentenceOwner = sentenceOwner;
    this.storyContent = storyContent;
    this.storyContentLayout = storyContentLayout;
    this.storyVoteLayout = storyVoteLayout;
    this.voteLightRecycler = voteLightRecycler;
    this.voteNotPass = voteNotPass;
    this.votePass = votePass;
    this.voteResultImage = voteResultImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryVoteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; the explicit addView means attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static StoryVoteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_vote_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if story_content is missing while all_pass_animation, dot and sentence_owner exist,
   * three lookups succeed, the fourth breaks with id set to R.id.story_content, and the message
   * names it; story_content_layout and the later ids are never searched.
   */
  @NonNull
  public static StoryVoteFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.all_pass_animation;
      ImageView allPassAnimation = ViewBindings.findChildViewById(rootView, id);
      if (allPassAnimation == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.sentence_owner;
      TextView sentenceOwner = ViewBindings.findChildViewById(rootView, id);
      if (sentenceOwner == null) {
        break missingId;
      }

      id = R.id.story_content;
      TextView storyContent = ViewBindings.findChildViewById(rootView, id);
      if (storyContent == null) {
        break missingId;
      }

      id = R.id.story_content_layout;
      ScrollView storyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyContentLayout == null) {
        break missingId;
      }

      id = R.id.story_vote_layout;
      RelativeLayout storyVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyVoteLayout == null) {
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

      // The RelativeLayout cast runs only after all ten lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new StoryVoteFragmentLayoutBinding((RelativeLayout) rootView, allPassAnimation, dot,
          sentenceOwner, storyContent, storyContentLayout, storyVoteLayout, voteLightRecycler,
          voteNotPass, votePass, voteResultImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
