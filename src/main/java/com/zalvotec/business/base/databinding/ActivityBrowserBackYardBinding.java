/*
 * Ties the activity_browser_back_yard layout to typed view references. inflate turns the layout
 * resource into a detached tree, optionally adds it to a parent, then hands the root to bind. bind
 * looks up every required child by id and builds one holder whose fields never change. The lookups
 * run in a fixed order and stop at the first absent id, so the exception names only that first
 * missing view. The offline_view child is wrapped in its own LayoutLoadingH5OfflineBinding, and
 * the toolbar back and title ids come from the hybrid module's R class.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.hybrid.databinding.LayoutLoadingH5OfflineBinding;
import com.zalvotec.core.hybrid.view.widget.WebEmptyView;

public final class ActivityBrowserBackYardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView awardDesc;

  @NonNull
  public final RelativeLayout awardLayout;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final FrameLayout darkMask;

  @NonNull
  public final WebEmptyView emptyView;

  @NonNull
  public final TextView functionBtn;

  /**
   * A nested binding rather than a View; its root is the child found under offline_view, so its
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutLoadingH5OfflineBinding offlineView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightBtnImg;

  /**
   * Holds the very same object as rootView, because bind fills it by casting the root instead of
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout rlWebView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  @NonNull
  public final LinearLayout webViewLayout;

  /**
   * Stores the references as given without checking them; bind is the path that tests each lookup
   * for null before calling this.
   */
  public ActivityBrowserBackYardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView awardDesc, @NonNull RelativeLayout awardLayout,
      @NonNull TextView closeBtn, @NonNull FrameLayout darkMask,
      @NonNull WebEmptyView emptyView, @NonNull TextView functionBtn,
      @NonNull LayoutLoadingH5OfflineBinding offlineView, @NonNull ProgressBar progressBar,
      @NonNull ImageView rightBtnImg, @NonNull RelativeLayout containerLayout,
      @NonNull RelativeLayout rlWebView, @NonNull TextView shareBtn, @NonNull Toolbar toolbar,
      @NonNull TextView wbToolbarBack, @NonNull TextView wbToolbarTitle,
      @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.awardDesc = awardDesc;
    this.awardLayout = awardLayout;
    this.closeBtn = closeBtn;
    this.darkMask = darkMask;
    this.emptyView = emptyView;
    this.functionBtn = functionBtn;
    this.offlineView = offlineView;
    this.progressBar = progressBar;
    this.rightBtnImg = rightBtnImg;
    this.containerLayout = containerLayout;
    this.rlWebView = rlWebView;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBackYardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBackYardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the addView below is
    // the only attach and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_browser_back_yard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBackYardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Labeled block: the return sits inside it, so control only reaches the throw after a break,
    // never after a full set of successful lookups.
    missingId: {
      id = R.id.award_desc;
      // findChildViewById searches the views below rootView, so a child nested inside another
      // child is still found.
      TextView awardDesc = ViewBindings.findChildViewById(rootView, id);
      if (awardDesc == null) {
        break missingId;
      }

      id = R.id.award_layout;
      RelativeLayout awardLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardLayout == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dark_mask;
      FrameLayout darkMask = ViewBindings.findChildViewById(rootView, id);
      if (darkMask == null) {
        break missingId;
      }

      id = R.id.empty_view;
      WebEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.function_btn;
      TextView functionBtn = ViewBindings.findChildViewById(rootView, id);
      if (functionBtn == null) {
        break missingId;
      }

      id = R.id.offline_view;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // Binding the included layout here means a view missing inside offline_view throws from
      // LayoutLoadingH5OfflineBinding.bind before any of the later lookups run.
      LayoutLoadingH5OfflineBinding binding_offlineView = LayoutLoadingH5OfflineBinding.bind(offlineView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_btn_img;
      ImageView rightBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnImg == null) {
        break missingId;
      }

      // No id lookup and no null check here; if the layout root is not a RelativeLayout this cast
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.rl_wevView;
      RelativeLayout rlWebView = ViewBindings.findChildViewById(rootView, id);
      if (rlWebView == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id and the next are taken from the hybrid module's R class, not this module's, so
      // renaming them there changes these lookups.
      id = com.zalvotec.core.hybrid.R.id.wb_toolbar_back;
      TextView wbToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarBack == null) {
        break missingId;
      }

      id = com.zalvotec.core.hybrid.R.id.wb_toolbar_title;
      TextView wbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_view_layout;
      LinearLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      return new ActivityBrowserBackYardBinding((RelativeLayout) rootView, awardDesc, awardLayout,
          closeBtn, darkMask, emptyView, functionBtn, binding_offlineView, progressBar,
          rightBtnImg, containerLayout, rlWebView, shareBtn, toolbar, wbToolbarBack,
          wbToolbarTitle, webViewLayout);
    }
    // getResourceName turns the numeric id into a full package:type/name string; if the share_btn
    // lookup failed, for example, the name ends in id/share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a dedicated type, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
