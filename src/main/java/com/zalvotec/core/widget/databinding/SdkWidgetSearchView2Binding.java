/*
 * Gives typed access to the second search view layout: its empty, up and voice buttons, the
 * root_bg container, the text field, the top bar, the suggestion list, the sv2_cancel_tv text and
 * the view with ID transparent_view. Both inflate methods inflate the layout unattached, add it to
 * the parent only when asked, and pass the root to bind. bind looks up nine child IDs in order and
 * either returns a complete binding or throws, naming the first ID not found. The frame field is
 * the root view itself, so root and frame are one object.
 */
package com.zalvotec.core.widget.databinding;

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

import com.zalvotec.core.widget.R;

/**
 * A view binding class for the layout <code>sdk_widget_search_view2.xml</code>.
 * <p>
 * The instance of this class implements {@link ViewBinding} interface hence provides access to root view of view hierarchy in XML, ie <code>android.widget.FrameLayout</code>, from which it was inflated.
 */
public final class SdkWidgetSearchView2Binding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  /**
   * Typed as ImageView, so an ImageButton with this ID also fits, since ImageButton extends
   * ImageView.
   */
  @NonNull
  public final ImageView emptyBtn;

  @NonNull
  public final ImageButton upButton;

  @NonNull
  public final ImageButton voiceButton;

  @NonNull
  public final LinearLayout rootBg;

  /**
   * This is not a child view: bind sets it from the root view, so it is the same object as root.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final EditText searchTextView;

  @NonNull
  public final RelativeLayout searchTopBar;

  @NonNull
  public final ListView suggestionList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View transparentView;

  public SdkWidgetSearchView2Binding(@NonNull FrameLayout root, @NonNull ImageView emptyBtn,
      @NonNull ImageButton upButton, @NonNull ImageButton voiceButton, @NonNull LinearLayout rootBg,
      @NonNull FrameLayout frame, @NonNull EditText searchTextView,
      @NonNull RelativeLayout searchTopBar, @NonNull ListView suggestionList,
      @NonNull TextView cancelText, @NonNull View transparentView) {
    this.root = root;
    this.emptyBtn = emptyBtn;
    this.upButton = upButton;
    this.voiceButton = voiceButton;
    this.rootBg = rootBg;
    this.frame = frame;
    this.searchTextView = searchTextView;
    this.searchTopBar = searchTopBar;
    this.suggestionList = suggestionList;
    this.cancelText = cancelText;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SdkWidgetSearchView2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkWidgetSearchView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; any attach is the addView below, and a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.sdk_widget_search_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkWidgetSearchView2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out with id still set, so the error after the block
    // names the right view.
    missingId: {
      id = R.id.action_empty_btn;
      ImageView emptyBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.root_bg;
      LinearLayout rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root of the wrong class throws ClassCastException
      // only after the first four lookups have passed.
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

      id = R.id.sv2_cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and both root and frame receive
      // rootView.
      return new SdkWidgetSearchView2Binding((FrameLayout) rootView, emptyBtn, upButton, voiceButton,
          rootBg, frame, searchTextView, searchTopBar, suggestionList, cancelText, transparentView);
    }
    // Example: a layout without sv2_cancel_tv passes the first seven lookups and throws with that
    // ID's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
