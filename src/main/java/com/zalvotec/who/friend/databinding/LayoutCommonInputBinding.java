/*
 * Looks up nine child views by id under a root LinearLayout in layout_common_input and keeps them,
 * with the root, in final fields. It is a plain view binding with no variables. inflate inflates
 * the layout without attaching it, adds the root to parent itself when asked, and then calls bind,
 * so both entry points share the same lookup. bind stops at the first id it cannot find and throws
 * NullPointerException carrying that id's resource name. Removing or renaming any of these ids in
 * the layout therefore fails at bind time rather than leaving a null field.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.EditTextPreIme;

public final class LayoutCommonInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout commentToolbar;

  @NonNull
  public final EditTextPreIme contentEt;

  @NonNull
  public final FrameLayout emojiPanel;

  @NonNull
  public final ImageView feedAddEmojiBt;

  @NonNull
  public final LinearLayout feedInput;

  @NonNull
  public final LinearLayout inputBg;

  @NonNull
  public final FrameLayout mFeedContent;

  @NonNull
  public final TextView sendBtn;

  /**
   * Only bind calls this with views it has already checked for null. Direct callers must keep the
   * same non-null guarantee the field annotations declare.
   */
  public LayoutCommonInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout commentToolbar,
      @NonNull EditTextPreIme contentEt, @NonNull FrameLayout emojiPanel,
      @NonNull ImageView feedAddEmojiBt, @NonNull LinearLayout feedInput,
      @NonNull LinearLayout inputBg, @NonNull FrameLayout mFeedContent,
      @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commentToolbar = commentToolbar;
    this.contentEt = contentEt;
    this.emojiPanel = emojiPanel;
    this.feedAddEmojiBt = feedAddEmojiBt;
    this.feedInput = feedInput;
    this.inputBg = inputBg;
    this.mFeedContent = mFeedContent;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout parameters from the XML are
    // not turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root get LayoutParams suited to
    // parent without being added yet. The explicit addView follows only when requested.
    View root = inflater.inflate(R.layout.layout_common_input, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this dereference throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break to one error path. id always holds the last
    // id tried, which is the one that was missing.
    missingId: {
      id = R.id.bottom_layout;
      // Lookups run in a fixed order, and that order decides which absent id is reported when
      // several are missing.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_toolbar;
      LinearLayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbar == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditTextPreIme contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      FrameLayout emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.feed_add_emoji_bt;
      ImageView feedAddEmojiBt = ViewBindings.findChildViewById(rootView, id);
      if (feedAddEmojiBt == null) {
        break missingId;
      }

      id = R.id.feed_input;
      LinearLayout feedInput = ViewBindings.findChildViewById(rootView, id);
      if (feedInput == null) {
        break missingId;
      }

      id = R.id.input_bg;
      LinearLayout inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      id = R.id.m_feed_content;
      FrameLayout mFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (mFeedContent == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException, but only after all nine lookups have succeeded.
      return new LayoutCommonInputBinding((LinearLayout) rootView, bottomLayout, commentToolbar,
          contentEt, emojiPanel, feedAddEmojiBt, feedInput, inputBg, mFeedContent, sendBtn);
    }
    // Example: if only send_btn is absent, id is R.id.send_btn at this point and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
