/*
 * Gives typed access to the first search view layout: the empty, up and voice image buttons, the
 * text field, the top bar, the suggestion list and the view with ID transparent_view, all under a
 * FrameLayout root. inflate inflates the layout unattached, adds it to the parent only on request,
 * and calls bind. bind looks up seven child IDs in order and throws naming the first one missing.
 * The frame field is the root itself rather than a looked-up child.
 */
package com.zalvotec.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.R;

/**
 * A view binding class for the layout <code>sdk_widget_search_view.xml</code>.
 * <p>
 * The instance of this class implements {@link ViewBinding} interface hence provides access to root view of view hierarchy in XML, ie <code>android.widget.FrameLayout</code>, from which it was inflated.
 */
public final class SdkWidgetSearchViewBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  /**
   * Typed as ImageButton, so a plain ImageView with ID action_empty_btn would fail in bind with
   * ClassCastException instead of binding.
   */
  @NonNull
  public final ImageButton emptyBtn;

  @NonNull
  public final ImageButton upButton;

  @NonNull
  public final ImageButton voiceButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final EditText searchTextView;

  @NonNull
  public final RelativeLayout searchTopBar;

  @NonNull
  public final ListView suggestionList;

  @NonNull
  public final View transparentView;

  /**
   * Parameters are positional, and three of them are ImageButtons, so callers must keep the order
   * that bind uses.
   */
  public SdkWidgetSearchViewBinding(@NonNull FrameLayout root, @NonNull ImageButton emptyBtn,
      @NonNull ImageButton upButton, @NonNull ImageButton voiceButton, @NonNull FrameLayout frame,
      @NonNull EditText searchTextView, @NonNull RelativeLayout searchTopBar,
      @NonNull ListView suggestionList, @NonNull View transparentView) {
    this.root = root;
    this.emptyBtn = emptyBtn;
    this.upButton = upButton;
    this.voiceButton = voiceButton;
    this.frame = frame;
    this.searchTextView = searchTextView;
    this.searchTopBar = searchTopBar;
    this.suggestionList = suggestionList;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SdkWidgetSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach, so the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkWidgetSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below, never by the inflater.
    View root = inflater.inflate(R.layout.sdk_widget_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkWidgetSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the block with id holding the missing ID; the success path returns
    // inside the block.
    missingId: {
      id = R.id.action_empty_btn;
      ImageButton emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.action_up_btn;
      ImageButton upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      id = R.id.action_voice_btn;
      ImageButton voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // frame takes the root itself, and a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.searchTextView;
      EditText searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.search_top_bar;
      RelativeLayout searchTopBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      ListView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      return new SdkWidgetSearchViewBinding((FrameLayout) rootView, emptyBtn, upButton, voiceButton,
          frame, searchTextView, searchTopBar, suggestionList, transparentView);
    }
    // Example: if search_top_bar is missing, the four earlier lookups and the cast pass, and the
    // message names search_top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
