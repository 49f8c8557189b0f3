/*
 * Binds the views of the feed comment input layout: a root LinearLayout, three emoji text views, a
 * bracket-emoji edit text, a fast-input background row and a send text. Both inflate overloads
 * create the view tree from R.layout.viewstub_layout_feed_comment and hand it to bind, which looks
 * up each child by ID and builds the binding. The root view is stored twice, as rootView and as
 * commentLayout.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiEditText;
import com.zalvotec.who.feed.R;

public final class ViewstubLayoutFeedCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final EmojiTextView emoji1;

  @NonNull
  public final EmojiTextView emoji2;

  @NonNull
  public final EmojiTextView emoji3;

  @NonNull
  public final BracketEmojiEditText etInput;

  @NonNull
  public final LinearLayout fastInputBg;

  @NonNull
  public final TextView tvSend;

  public ViewstubLayoutFeedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull EmojiTextView emoji1,
      @NonNull EmojiTextView emoji2, @NonNull EmojiTextView emoji3,
      @NonNull BracketEmojiEditText etInput, @NonNull LinearLayout fastInputBg,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.etInput = etInput;
    this.fastInputBg = fastInputBg;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubLayoutFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubLayoutFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards, so parent supplies
    // only layout parameters and the returned root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.viewstub_layout_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewstubLayoutFeedCommentBinding.bind(root);
  }

  /**
   * Looks up the children in a fixed order, and the first one not found leaves the labelled block
   * while id still holds its resource ID for the error message. For example, if et_input is
   * absent, emoji1 to emoji3 are found and the exception names et_input.
   */
  @NonNull
  public static ViewstubLayoutFeedCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // commentLayout is the root itself cast to LinearLayout, so a root of another type fails
      // here with a ClassCastException instead of the missing-ID message.
      LinearLayout commentLayout = (LinearLayout) rootView;

      id = R.id.emoji1;
      EmojiTextView emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji2;
      EmojiTextView emoji2 = ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji3;
      EmojiTextView emoji3 = ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.et_input;
      BracketEmojiEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fast_input_bg;
      LinearLayout fastInputBg = ViewBindings.findChildViewById(rootView, id);
      if (fastInputBg == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ViewstubLayoutFeedCommentBinding((LinearLayout) rootView, commentLayout, emoji1,
          emoji2, emoji3, etInput, fastInputBg, tvSend);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
