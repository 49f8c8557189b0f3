/*
 * Declares the data binding type for the feed_pk_vote_view layout, exposing thirteen views. These
 * are a FeedPkVoteResultView, an ImageView, seven TextViews, a CardView, a plain View and two
 * ConstraintLayout Group objects. Instances come from inflate, which builds the layout, or from
 * bind on an existing view. The overloads without a component fill in the default component and
 * delegate to the deprecated forms, which pass the layout id to the base class. The subclass
 * constructor fills every field once.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.pk.FeedPkVoteResultView;

public abstract class FeedPkVoteViewBinding extends ViewDataBinding {
  @NonNull
  public final FeedPkVoteResultView pkVoteResult;

  @NonNull
  public final ImageView ivPkIcon;

  @NonNull
  public final TextView pkTitleText;

  @NonNull
  public final TextView preLeftButton;

  @NonNull
  public final TextView preRightButton;

  @NonNull
  public final Group voteGroup;

  @NonNull
  public final CardView topicCard;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView topicTitleText;

  @NonNull
  public final TextView topicIconText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Group resultGroup;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0. The parameter order here decides which mapped slot the subclass passes in each position.
   */
  public FeedPkVoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedPkVoteResultView pkVoteResult, ImageView ivPkIcon, TextView pkTitleText,
      TextView preLeftButton, TextView preRightButton, Group voteGroup, CardView topicCard,
      TextView topicText, View spaceView, TextView topicTitleText, TextView topicIconText,
      TextView resultText, Group resultGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkVoteResult = pkVoteResult;
    this.ivPkIcon = ivPkIcon;
    this.pkTitleText = pkTitleText;
    this.preLeftButton = preLeftButton;
    this.preRightButton = preRightButton;
    this.voteGroup = voteGroup;
    this.topicCard = topicCard;
    this.topicText = topicText;
    this.spaceView = spaceView;
    this.topicTitleText = topicTitleText;
    this.topicIconText = topicIconText;
    this.resultText = resultText;
    this.resultGroup = resultGroup;
  }

  public static FeedPkVoteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedPkVoteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding produced for R.layout.feed_pk_vote_view extends this
    // class.
    return (FeedPkVoteViewBinding)bind(component, view, R.layout.feed_pk_vote_view);
  }

  @NonNull
  public static FeedPkVoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedPkVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedPkVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedPkVoteViewBinding)inflateInternal(inflater, R.layout.feed_pk_vote_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedPkVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing no parent and attachToRoot false, so the inflated views come back
    // unattached.
    return (FeedPkVoteViewBinding)inflateInternal(inflater, R.layout.feed_pk_vote_view, null, false, component);
  }
}
