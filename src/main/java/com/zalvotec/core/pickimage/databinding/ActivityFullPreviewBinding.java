/*
 * Gives typed access to the views of R.layout.activity_full_preview, whose root is a FrameLayout.
 * The inflate overloads build the tree and pass its root to bind. bind fetches eight descendant
 * views by id in a fixed order. It then either hands them to the constructor or throws, naming the
 * first id it could not find.
 */
package com.zalvotec.core.pickimage.databinding;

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

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.crop.CustomUCropView;
import com.zalvotec.sdk.loading.view.WBLoadingView;

/**
 * Every field is final and set once, so the binding can be kept and read for as long as its view
 * tree is in use.
 */
public final class ActivityFullPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final WBLoadingView loading;

  @NonNull
  public final TextView reselect;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final CustomUCropView ucrop;

  /**
   * Does no null checks here; only bind guarantees that every argument is a view it actually
   * found.
   */
  public ActivityFullPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull FrameLayout bottomBar, @NonNull TextView buttonApply,
      @NonNull WBLoadingView loading, @NonNull TextView reselect, @NonNull TextView title,
      @NonNull LinearLayout topBar, @NonNull CustomUCropView ucrop) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.buttonApply = buttonApply;
    this.loading = loading;
    this.reselect = reselect;
    this.title = title;
    this.topBar = topBar;
    this.ucrop = ucrop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's own layout attributes become no layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to get layout params and never attaches during inflation, which keeps
    // root the inflated FrameLayout. Attaching is done by hand below and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_full_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view jumps out of this block with id still set to the absent view's id; a full
    // pass returns from inside the block.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.loading;
      WBLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reselect;
      TextView reselect = ViewBindings.findChildViewById(rootView, id);
      if (reselect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.ucrop;
      CustomUCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      // Requires the view given to bind to be a FrameLayout. Any other root type throws
      // ClassCastException before a binding exists.
      return new ActivityFullPreviewBinding((FrameLayout) rootView, backBtn, bottomBar, buttonApply,
          loading, reselect, title, topBar, ucrop);
    }
    // Resolves the id left by the failed step to its resource name for the message. For example, a
    // missing ucrop reports the name of R.id.ucrop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
