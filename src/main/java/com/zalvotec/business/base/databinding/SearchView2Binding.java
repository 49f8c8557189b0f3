/*
 * Holds typed references to the views of search_view2. inflate builds the tree and passes its root
 * to bind, which fetches nine child views by id under the root and stores them with the root. The
 * root fills two fields, rootView and rootContainer, which are the same FrameLayout. The lookups
 * follow field order, skipping rootContainer, and the first id that finds no view aborts with an
 * exception that names it, so every field of a built binding is non-null.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class SearchView2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as ImageView here, while the same id in search_view is bound as an ImageButton.
   */
  @NonNull
  public final ImageView actionEmptyBtn;

  @NonNull
  public final ImageButton actionUpBtn;

  @NonNull
  public final ImageButton actionVoiceBtn;

  @NonNull
  public final LinearLayout rootBg;

  /**
   * Same object as rootView: bind fills it by casting the root instead of looking up an id.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final EditText searchTextView;

  @NonNull
  public final RelativeLayout searchTopBar;

  @NonNull
  public final ListView suggestionList;

  @NonNull
  public final TextView sv2CancelTv;

  @NonNull
  public final View transparentView;

  public SearchView2Binding(@NonNull FrameLayout rootView, @NonNull ImageView actionEmptyBtn,
      @NonNull ImageButton actionUpBtn, @NonNull ImageButton actionVoiceBtn,
      @NonNull LinearLayout rootBg, @NonNull FrameLayout rootContainer,
      @NonNull EditText searchTextView, @NonNull RelativeLayout searchTopBar,
      @NonNull ListView suggestionList, @NonNull TextView sv2CancelTv,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.actionEmptyBtn = actionEmptyBtn;
    this.actionUpBtn = actionUpBtn;
    this.actionVoiceBtn = actionVoiceBtn;
    this.rootBg = rootBg;
    this.rootContainer = rootContainer;
    this.searchTextView = searchTextView;
    this.searchTopBar = searchTopBar;
    this.suggestionList = suggestionList;
    this.sv2CancelTv = sv2CancelTv;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment, if asked for, happens through addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.search_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a missing
    // view leaves the root attached when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SearchView2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action_empty_btn;
      ImageView actionEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionEmptyBtn == null) {
        break missingId;
      }

      id = R.id.action_up_btn;
      ImageButton actionUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionUpBtn == null) {
        break missingId;
      }

      id = R.id.action_voice_btn;
      ImageButton actionVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionVoiceBtn == null) {
        break missingId;
      }

      id = R.id.root_bg;
      LinearLayout rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      // No lookup is made for this field because the root is the container. The cast throws
      // ClassCastException if the root of search_view2 is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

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

      id = R.id.sv2_cancel_tv;
      TextView sv2CancelTv = ViewBindings.findChildViewById(rootView, id);
      if (sv2CancelTv == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      return new SearchView2Binding((FrameLayout) rootView, actionEmptyBtn, actionUpBtn,
          actionVoiceBtn, rootBg, rootContainer, searchTextView, searchTopBar, suggestionList,
          sv2CancelTv, transparentView);
    }
    // Only reachable through a break, so id is the first failed lookup. For example, a layout that
    // lacks sv2_cancel_tv but holds the seven views checked before it reports the resource name of
    // sv2_cancel_tv, and transparent_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
