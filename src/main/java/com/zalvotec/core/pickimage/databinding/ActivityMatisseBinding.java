/*
 * Binds the views of R.layout.activity_matisse, a screen rooted in a RelativeLayout, to final
 * typed fields. inflate builds the tree and calls bind. bind looks up fourteen descendants by id
 * in a fixed order, treats the root itself as mainLayout, and passes all sixteen views to the
 * constructor. The first id not found ends the lookups with an exception naming it. Because
 * mainLayout and rootView hold the same object, changes made through either field act on the one
 * root view.
 */
package com.zalvotec.core.pickimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.album.ui.widget.CheckRadioView;

public final class ActivityMatisseBinding implements ViewBinding {
  /**
   * Root of the inflated tree. When built through bind, it is the same object stored in
   * mainLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, so callers must cast it to use any subclass methods.
   */
  @NonNull
  public final View blackBg;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final AppBarLayout matisseToolbar;

  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final TextView partialText;

  /**
   * Not found by id: bind fills it with the root view itself, so it is never the subject of a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * Stores the arguments as given. When built through bind, rootView and mainLayout receive the
   * same RelativeLayout.
   */
  public ActivityMatisseBinding(@NonNull RelativeLayout rootView, @NonNull View blackBg,
      @NonNull FrameLayout bottomToolbar, @NonNull Button buttonApply,
      @NonNull TextView buttonPreview, @NonNull FrameLayout container,
      @NonNull FrameLayout emptyView, @NonNull TextView emptyViewContent,
      @NonNull AppBarLayout matisseToolbar, @NonNull CheckRadioView original,
      @NonNull LinearLayout originalLayout, @NonNull TextView partialText,
      @NonNull RelativeLayout mainLayout, @NonNull Toolbar toolbar,
      @NonNull TextView wbToolbarBack, @NonNull TextView wbToolbarTitle) {
    this.rootView = rootView;
    this.blackBg = blackBg;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.container = container;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.matisseToolbar = matisseToolbar;
    this.original = original;
    this.originalLayout = originalLayout;
    this.partialText = partialText;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is this layout's root, which bind needs to cast; a
    // given parent only shapes its layout params. The explicit addView below does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_matisse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatisseBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path after the block can name whichever
    // view was absent.
    int id;
    // Runs the lookups in order. For example, with both container and toolbar absent, the break
    // happens at container and only that id is reported.
    missingId: {
      id = R.id.black_bg;
      View blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_preview;
      TextView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      TextView emptyViewContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.matisse_toolbar;
      AppBarLayout matisseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (matisseToolbar == null) {
        break missingId;
      }

      id = R.id.original;
      CheckRadioView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      LinearLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.partial_text;
      TextView partialText = ViewBindings.findChildViewById(rootView, id);
      if (partialText == null) {
        break missingId;
      }

      // Reuses the root as mainLayout instead of searching for it. This cast throws
      // ClassCastException for a root that is not a RelativeLayout, before any later lookup runs.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // id still holds partial_text here. It is reassigned before each lookup so that a failure
      // reports the right view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_back;
      TextView wbToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarBack == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_title;
      TextView wbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootView is cast again and passed next
      // to mainLayout, which is the same view.
      return new ActivityMatisseBinding((RelativeLayout) rootView, blackBg, bottomToolbar,
          buttonApply, buttonPreview, container, emptyView, emptyViewContent, matisseToolbar,
          original, originalLayout, partialText, mainLayout, toolbar, wbToolbarBack, wbToolbarTitle);
    }
    // Resolves the id left by the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
