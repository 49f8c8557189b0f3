/*
 * Holds the thirteen views of party_topic_card_item_layout: a RelativeLayout root, two more
 * RelativeLayouts, two ImageViews and eight TextViews. inflate creates the tree and forwards the
 * root to bind. bind must find all twelve descendants by id, in the order they are listed, before
 * it builds the holder. A single absent view aborts the whole bind with an exception naming it.
 * getRoot returns the root that bind received.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class PartyTopicCardItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView closeCardIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView otherTopicProgressText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView showAnswerText;

  @NonNull
  public final TextView topicAuthorText;

  @NonNull
  public final TextView topicContentText;

  @NonNull
  public final TextView topicProgressText;

  @NonNull
  public final TextView topicTitleText;

  /**
   * Plain assignment of thirteen references. Nothing is validated here, so direct callers carry
   * the non-null duty that bind otherwise enforces.
   */
  public PartyTopicCardItemLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView addText, @NonNull ImageView closeIcon, @NonNull ImageView closeCardIcon,
      @NonNull RelativeLayout contentLayout, @NonNull TextView likeText,
      @NonNull TextView otherTopicProgressText, @NonNull RelativeLayout titleLayout,
      @NonNull TextView showAnswerText, @NonNull TextView topicAuthorText,
      @NonNull TextView topicContentText, @NonNull TextView topicProgressText,
      @NonNull TextView topicTitleText) {
    this.rootLayout = rootLayout;
    this.addText = addText;
    this.closeIcon = closeIcon;
    this.closeCardIcon = closeCardIcon;
    this.contentLayout = contentLayout;
    this.likeText = likeText;
    this.otherTopicProgressText = otherTopicProgressText;
    this.titleLayout = titleLayout;
    this.showAnswerText = showAnswerText;
    this.topicAuthorText = topicAuthorText;
    this.topicContentText = topicContentText;
    this.topicProgressText = topicProgressText;
    this.topicTitleText = topicTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PartyTopicCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root then has no layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyTopicCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches by hand when asked, so the returned binding wraps
    // the new root even when attached. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.party_topic_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyTopicCardItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of each lookup, which lets the code after the block report the right
    // name. Reordering the steps changes which view is reported when several are absent. For
    // example, with add_tv and like_tv both gone, the message names add_tv.
    missingId: {
      id = R.id.add_tv;
      TextView addText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // close_iv is also looked up by PartyTopContentLayoutBinding. R ids are shared across the
      // package, so the same int finds a close_iv in whichever layout is being bound.
      id = R.id.close_iv;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_close_card;
      ImageView closeCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeCardIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Both layout_content and rl_title are cast to RelativeLayout. A different container type
      // under either id throws ClassCastException rather than reaching the null check.
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.other_topic_progress_tv;
      TextView otherTopicProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherTopicProgressText == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.show_answer_tv;
      TextView showAnswerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showAnswerText == null) {
        break missingId;
      }

      id = R.id.topic_author_tv;
      TextView topicAuthorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicAuthorText == null) {
        break missingId;
      }

      id = R.id.topic_content_tv;
      TextView topicContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicContentText == null) {
        break missingId;
      }

      id = R.id.topic_progress_tv;
      TextView topicProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicProgressText == null) {
        break missingId;
      }

      id = R.id.topic_title_tv;
      TextView topicTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTitleText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast, not searched, and must
      // be a RelativeLayout.
      return new PartyTopicCardItemLayoutBinding((RelativeLayout) rootView, addText, closeIcon,
          closeCardIcon, contentLayout, likeText, otherTopicProgressText, titleLayout,
          showAnswerText, topicAuthorText, topicContentText, topicProgressText, topicTitleText);
    }
    // Maps the id back to its resource name, such as package:id/topic_title_tv, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
