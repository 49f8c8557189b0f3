/*
 * Keeps typed references to the LinearLayout root of R.layout.story_share_save_layout and six
 * views found beneath it, including a ScrollView and a FixedListView from the zalvotec core widget
 * package. Callers inflate it through either inflate overload or pass an existing view to bind;
 * both routes end in bind, which resolves the ids in order and throws NullPointerException naming
 * the first one missing. Unlike the RelativeLayout-rooted bindings beside it, bind here casts the
 * root to LinearLayout.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.FixedListView;
import com.zalvotec.who.nativegame.R;

/**
 * Use this create instances of this class to render layouts and for accessing views.
 */
public final class StoryShareSaveLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the custom FixedListView, so the view under the fixListView id must be of that class
   * or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FixedListView fixListView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout storyShareFooterLayout;

  @NonNull
  public final ImageView storyCyrabexIcon;

  @NonNull
  public final ImageView cyrabexSlogan;

  public StoryShareSaveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FixedListView fixListView, @NonNull LinearLayout linear,
      @NonNull ScrollView scrollView, @NonNull LinearLayout storyShareFooterLayout,
      @NonNull ImageView storyCyrabexIcon, @NonNull ImageView cyrabexSlogan) {
    this.rootView = rootView;
    this.fixListView = fixListView;
    this.linear = linear;
    this.scrollView = scrollView;
    this.storyShareFooterLayout = storyShareFooterLayout;
    this.storyCyrabexIcon = storyCyrabexIcon;
    this.cyrabexSlogan = cyrabexSlogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryShareSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; the root is attached by an explicit addView, so
   * attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static StoryShareSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_share_save_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryShareSaveLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This id is written in camel case while the others in this layout use underscores; R.id
      // names follow the XML exactly, so a rename in the layout must be matched here.
      id = R.id.fixListView;
      FixedListView fixListView = ViewBindings.findChildViewById(rootView, id);
      if (fixListView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.story_share_footer_layout;
      LinearLayout storyShareFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyShareFooterLayout == null) {
        break missingId;
      }

      id = R.id.story_cyrabex_icon;
      ImageView storyCyrabexIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyCyrabexIcon == null) {
        break missingId;
      }

      id = R.id.cyrabex_slogan;
      ImageView cyrabexSlogan = ViewBindings.findChildViewById(rootView, id);
      if (cyrabexSlogan == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast then requires the root itself to be a
      // LinearLayout.
      return new StoryShareSaveLayoutBinding((LinearLayout) rootView, fixListView, linear,
          scrollView, storyShareFooterLayout, storyCyrabexIcon, cyrabexSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
