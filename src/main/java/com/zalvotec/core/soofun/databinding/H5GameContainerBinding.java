/*
 * Holds typed references to the child views of the h5_game_container layout, so callers do not
 * repeat findViewById lookups. Both inflate overloads build the view tree and then call bind. bind
 * looks up each required id in a fixed order and passes the results to the constructor; the first
 * id it cannot find ends the lookup with a NullPointerException that names that id's resource. The
 * offline area is exposed as the binding of its included layout rather than as a plain view. The
 * root is cast to FrameLayout, so the layout's top element must be a FrameLayout.
 */
package com.zalvotec.core.soofun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.hybrid.databinding.LayoutLoadingH5DialogOfflineBinding;
import com.zalvotec.core.hybrid.view.widget.WebEmptyView;
import com.zalvotec.core.soofun.R;

public final class H5GameContainerBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeLoadOutTimeIv;

  @NonNull
  public final WebEmptyView emptyView;

  @NonNull
  public final ImageView h5GameClose;

  @NonNull
  public final ImageView h5GameCollapse;

  @NonNull
  public final FrameLayout h5GameLoading;

  @NonNull
  public final ImageView h5GameLoadingImage;

  @NonNull
  public final LinearLayout h5GameLoadingProgress;

  @NonNull
  public final LinearLayout h5GameOperationContainer;

  @NonNull
  public final TextView h5GameRetry;

  @NonNull
  public final ImageView h5GameSetting;

  /**
   * Binding for the included offline layout, created in bind from the view whose id is
   * offline_view.
   */
  @NonNull
  public final LayoutLoadingH5DialogOfflineBinding offlineView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView roomNumber;

  /**
   * A ViewStub, so the title is not built until the stub itself is inflated; this field keeps
   * pointing at the stub.
   */
  @NonNull
  public final ViewStub stubTitle;

  @NonNull
  public final View stubTitleLine;

  @NonNull
  public final CardView webRoot;

  @NonNull
  public final FrameLayout webViewLayout;

  /**
   * Stores the views exactly as given, without checking them; bind is the path that ensures none
   * of them is null.
   */
  public H5GameContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeLoadOutTimeIv, @NonNull WebEmptyView emptyView,
      @NonNull ImageView h5GameClose, @NonNull ImageView h5GameCollapse,
      @NonNull FrameLayout h5GameLoading, @NonNull ImageView h5GameLoadingImage,
      @NonNull LinearLayout h5GameLoadingProgress, @NonNull LinearLayout h5GameOperationContainer,
      @NonNull TextView h5GameRetry, @NonNull ImageView h5GameSetting,
      @NonNull LayoutLoadingH5DialogOfflineBinding offlineView, @NonNull ProgressBar progressBar,
      @NonNull TextView roomNumber, @NonNull ViewStub stubTitle, @NonNull View stubTitleLine,
      @NonNull CardView webRoot, @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.closeLoadOutTimeIv = closeLoadOutTimeIv;
    this.emptyView = emptyView;
    this.h5GameClose = h5GameClose;
    this.h5GameCollapse = h5GameCollapse;
    this.h5GameLoading = h5GameLoading;
    this.h5GameLoadingImage = h5GameLoadingImage;
    this.h5GameLoadingProgress = h5GameLoadingProgress;
    this.h5GameOperationContainer = h5GameOperationContainer;
    this.h5GameRetry = h5GameRetry;
    this.h5GameSetting = h5GameSetting;
    this.offlineView = offlineView;
    this.progressBar = progressBar;
    this.roomNumber = roomNumber;
    this.stubTitle = stubTitle;
    this.stubTitleLine = stubTitleLine;
    this.webRoot = webRoot;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5GameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5GameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards. This way bind
    // receives the layout root itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.h5_game_container, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5GameContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being looked up, so after a break the code below the block
    // can name the one that was missing.
    missingId: {
      id = R.id.close_load_out_time_iv;
      // findChildViewById searches the descendants of rootView for a view with the given id.
      ImageView closeLoadOutTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeLoadOutTimeIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      WebEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.h5_game_close;
      ImageView h5GameClose = ViewBindings.findChildViewById(rootView, id);
      if (h5GameClose == null) {
        break missingId;
      }

      id = R.id.h5_game_collapse;
      ImageView h5GameCollapse = ViewBindings.findChildViewById(rootView, id);
      if (h5GameCollapse == null) {
        break missingId;
      }

      id = R.id.h5_game_loading;
      FrameLayout h5GameLoading = ViewBindings.findChildViewById(rootView, id);
      if (h5GameLoading == null) {
        break missingId;
      }

      id = R.id.h5_game_loading_image;
      ImageView h5GameLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (h5GameLoadingImage == null) {
        break missingId;
      }

      id = R.id.h5_game_loading_progress;
      LinearLayout h5GameLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (h5GameLoadingProgress == null) {
        break missingId;
      }

      id = R.id.h5_game_operation_container;
      LinearLayout h5GameOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (h5GameOperationContainer == null) {
        break missingId;
      }

      id = R.id.h5_game_retry;
      TextView h5GameRetry = ViewBindings.findChildViewById(rootView, id);
      if (h5GameRetry == null) {
        break missingId;
      }

      id = R.id.h5_game_setting;
      ImageView h5GameSetting = ViewBindings.findChildViewById(rootView, id);
      if (h5GameSetting == null) {
        break missingId;
      }

      id = R.id.offline_view;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, before the remaining ids are
      // checked.
      LayoutLoadingH5DialogOfflineBinding binding_offlineView = LayoutLoadingH5DialogOfflineBinding.bind(offlineView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.roomNumber;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.stub_title;
      ViewStub stubTitle = ViewBindings.findChildViewById(rootView, id);
      if (stubTitle == null) {
        break missingId;
      }

      id = R.id.stub_title_line;
      View stubTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (stubTitleLine == null) {
        break missingId;
      }

      id = R.id.web_root;
      CardView webRoot = ViewBindings.findChildViewById(rootView, id);
      if (webRoot == null) {
        break missingId;
      }

      id = R.id.web_view_layout;
      FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // This is reached only when all seventeen ids resolve. The cast fails with a
      // ClassCastException if the layout root is not a FrameLayout.
      return new H5GameContainerBinding((FrameLayout) rootView, closeLoadOutTimeIv, emptyView,
          h5GameClose, h5GameCollapse, h5GameLoading, h5GameLoadingImage, h5GameLoadingProgress,
          h5GameOperationContainer, h5GameRetry, h5GameSetting, binding_offlineView, progressBar,
          roomNumber, stubTitle, stubTitleLine, webRoot, webViewLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message shows
    // a readable name such as web_root instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
