/*
 * Gives typed access to the views of R.layout.activity_cyrabex_media_preview so callers need no
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up eleven descendant views by id and passes them, with the root, to the constructor. Every
 * field is final and set once, so a binding can be kept and read for as long as its view tree is
 * in use, and getRoot returns the tree for placing on screen.
 */
package com.zalvotec.core.pickimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.preview.ui.adapter.PreviewViewPager;
import com.zalvotec.core.pickimage.preview.ui.widget.CheckRadioCycleView;

/**
 * Holds the views of R.layout.activity_cyrabex_media_preview; bind throws on the first required view
 * it cannot find.
 */
public final class ActivityCyrabexMediaPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind gets it by casting the view it was given, not by an id lookup,
   * so it is never reported as missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final CheckRadioCycleView checkView;

  @NonNull
  public final PreviewViewPager pager;

  @NonNull
  public final RecyclerView previewImgRc;

  @NonNull
  public final TextView reselect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  public ActivityCyrabexMediaPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomBar, @NonNull FrameLayout bottomToolbar,
      @NonNull TextView buttonApply, @NonNull ImageView buttonBack,
      @NonNull CheckRadioCycleView checkView, @NonNull PreviewViewPager pager,
      @NonNull RecyclerView previewImgRc, @NonNull TextView reselect, @NonNull Toolbar toolbar,
      @NonNull TextView wbToolbarBack, @NonNull TextView wbToolbarTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonBack = buttonBack;
    this.checkView = checkView;
    this.pager = pager;
    this.previewImgRc = previewImgRc;
    this.reselect = reselect;
    this.toolbar = toolbar;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  /**
   * Returns the same RelativeLayout held in rootView, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach. With no parent, the root's own layout attributes produce
   * no layout params until the caller adds it to a container.
   */
  @NonNull
  public static ActivityCyrabexMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityCyrabexMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, even when the caller asked to attach. A non-null parent
    // still supplies layout params, and the view is added below after inflation. This way bind
    // always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_cyrabex_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCyrabexMediaPreviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When a break leaves the block, it still names the
    // absent view, which the exception message reports.
    int id;
    // The labeled block replaces nested ifs. Any failed lookup breaks straight to the error path,
    // and only a full pass reaches the return.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is named. For example, with both bottom_toolbar and pager missing, the message
      // cites bottom_toolbar.
      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.check_view;
      CheckRadioCycleView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.pager;
      PreviewViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.preview_img_rc;
      RecyclerView previewImgRc = ViewBindings.findChildViewById(rootView, id);
      if (previewImgRc == null) {
        break missingId;
      }

      id = R.id.reselect;
      TextView reselect = ViewBindings.findChildViewById(rootView, id);
      if (reselect == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the given view is not a RelativeLayout, even when it
      // contains all eleven ids.
      return new ActivityCyrabexMediaPreviewBinding((RelativeLayout) rootView, bottomBar, bottomToolbar,
          buttonApply, buttonBack, checkView, pager, previewImgRc, reselect, toolbar,
          wbToolbarBack, wbToolbarTitle);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a binding with a null field: it either returns a fully built binding or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
