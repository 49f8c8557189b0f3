/*
 * Holds typed references to the views of search_view. inflate builds the tree and passes its root
 * to bind, which looks up seven child views by id and stores them, together with the root, as
 * final fields. rootView and rootContainer are the same FrameLayout. The lookups follow field
 * order and stop at the first id with no view, throwing with that id's resource name, so a built
 * binding has no null fields.
 */
package com.zalvotec.business.base.databinding;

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

import com.zalvotec.business.base.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * An ImageButton in this layout; search_view2 binds the same id as a plain ImageView.
   */
  @NonNull
  public final ImageButton actionEmptyBtn;

  @NonNull
  public final ImageButton actionUpBtn;

  @NonNull
  public final ImageButton actionVoiceBtn;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final EditText searchTextView;

  @NonNull
  public final RelativeLayout searchTopBar;

  @NonNull
  public final ListView suggestionList;

  @NonNull
  public final View transparentView;

  public SearchViewBinding(@NonNull FrameLayout rootView, @NonNull ImageButton actionEmptyBtn,
      @NonNull ImageButton actionUpBtn, @NonNull ImageButton actionVoiceBtn,
      @NonNull FrameLayout rootContainer, @NonNull EditText searchTextView,
      @NonNull RelativeLayout searchTopBar, @NonNull ListView suggestionList,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.actionEmptyBtn = actionEmptyBtn;
    this.actionUpBtn = actionUpBtn;
    this.actionVoiceBtn = actionVoiceBtn;
    this.rootContainer = rootContainer;
    this.searchTextView = searchTextView;
    this.searchTopBar = searchTopBar;
    this.suggestionList = suggestionList;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself rather than
    // parent; attachment is done separately below.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action_empty_btn;
      ImageButton actionEmptyBtn = ViewBindings.findChildViewById(rootView, id);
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

      // rootContainer comes from casting the root, not from an id lookup. A root that is not a
      // FrameLayout fails here with ClassCastException before any later lookup runs.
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

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned views.
      return new SearchViewBinding((FrameLayout) rootView, actionEmptyBtn, actionUpBtn,
          actionVoiceBtn, rootContainer, searchTextView, searchTopBar, suggestionList,
          transparentView);
    }
    // id still holds the value set just before the failing lookup. For instance, if
    // suggestion_list is absent and the five earlier views were found, the message names
    // suggestion_list and transparent_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
