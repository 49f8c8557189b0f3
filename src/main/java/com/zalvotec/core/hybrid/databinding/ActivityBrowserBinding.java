/*
 * Holds typed references to the views of the activity_browser layout, so callers reach them as
 * fields instead of looking them up by id. Both inflate methods end in bind, and a caller can also
 * hand bind a root it has already inflated. bind checks each required child in a fixed order and
 * throws on the first one that is absent, so a binding returned by bind has all nineteen fields
 * set. The offline_view child is wrapped in a nested LayoutLoadingH5OfflineBinding, which runs the
 * same checks on its own children.
 */
package com.zalvotec.core.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.view.widget.WebEmptyView;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind also stores this same object in
   * rootLayout.
   */
  @NonNull
  public final FrameLayout rootView;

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

  /**
   * Not found by a child lookup: bind casts the root itself, so this field and rootView point at
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView functionBtn;

  @NonNull
  public final FrameLayout matchContainer;

  /**
   * A nested binding rather than a raw view, so the offline panel's own children are reached as
   * offlineView.bar, offlineView.retry and so on.
   */
  @NonNull
  public final LayoutLoadingH5OfflineBinding offlineView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightBtnImg;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Filled from the id rl_wevView, which is spelled differently from this field; search the layout
   * by that id.
   */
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
  public final FrameLayout webViewLayout;

  /**
   * Stores each argument as given, with no checks; the views are only known to be non-null when
   * the binding is built through bind.
   */
  public ActivityBrowserBinding(@NonNull FrameLayout rootView, @NonNull TextView awardDesc,
      @NonNull RelativeLayout awardLayout, @NonNull TextView closeBtn,
      @NonNull FrameLayout darkMask, @NonNull WebEmptyView emptyView,
      @NonNull FrameLayout rootLayout, @NonNull TextView functionBtn,
      @NonNull FrameLayout matchContainer, @NonNull LayoutLoadingH5OfflineBinding offlineView,
      @NonNull ProgressBar progressBar, @NonNull ImageView rightBtnImg,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlWebView, @NonNull TextView shareBtn,
      @NonNull Toolbar toolbar, @NonNull TextView wbToolbarBack, @NonNull TextView wbToolbarTitle,
      @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.awardDesc = awardDesc;
    this.awardLayout = awardLayout;
    this.closeBtn = closeBtn;
    this.darkMask = darkMask;
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
    this.functionBtn = functionBtn;
    this.matchContainer = matchContainer;
    this.offlineView = offlineView;
    this.progressBar = progressBar;
    this.rightBtnImg = rightBtnImg;
    this.rlRoot = rlRoot;
    this.rlWebView = rlWebView;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller decides where to add it.
   */
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach false, so the root's layout params are
   * built for parent's type. The root is then added by hand only when attachToParent is true, and
   * that branch needs a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id and builds the binding from them. An absent child
   * ends in a NullPointerException that names its id, and a root that is not a FrameLayout fails
   * the cast below with a ClassCastException.
   */
  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the block with id still holding the lookup
      // that failed. Example: if award_desc and award_layout are present but close_btn is not, the
      // third break leaves id at R.id.close_btn and the message names that resource.
      id = R.id.award_desc;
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

      // The root itself serves as rootLayout, so this step fails only through the cast, and only
      // after the five lookups above have succeeded.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.function_btn;
      TextView functionBtn = ViewBindings.findChildViewById(rootView, id);
      if (functionBtn == null) {
        break missingId;
      }

      id = R.id.match_container;
      FrameLayout matchContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchContainer == null) {
        break missingId;
      }

      id = R.id.offline_view;
      // Looked up as a plain View because only the nested binding below needs its type; a missing
      // offline_view is reported here, before the nested bind runs.
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // Hands the offline panel's checks to the nested bind. If one of that panel's children is
      // absent, the nested bind throws with its own id and the lookups below are never reached.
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

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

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

      id = R.id.web_view_layout;
      FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as rootLayout.
      return new ActivityBrowserBinding((FrameLayout) rootView, awardDesc, awardLayout, closeBtn,
          darkMask, emptyView, rootLayout, functionBtn, matchContainer, binding_offlineView,
          progressBar, rightBtnImg, rlRoot, rlWebView, shareBtn, toolbar, wbToolbarBack,
          wbToolbarTitle, webViewLayout);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces here as a crash at bind time rather than as a null field found
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
