/*
 * Binds the game-menu popup layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate requires that parent, fills it, and then
 * runs bind on the parent itself. bind finds two rows, each with an icon and a label, by id. The
 * parent therefore doubles as the binding's root.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * A view Binding object class for the layout file
 * R.layout.popup_window_native_game_menu.
 */
public final class PopupWindowNativeGameMenuBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind; unlike the other bindings it
   * is not cast, so any View type is accepted.
   */
  @NonNull
  public final View rootView;

  /**
   * Report row icon, row and label, with the matching settings views below; all six are required.
   */
  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSettings;

  public PopupWindowNativeGameMenuBinding(@NonNull View rootView, @NonNull ImageView ivReport,
      @NonNull ImageView ivSettings, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llSettings, @NonNull TextView tvReport, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.ivSettings = ivSettings;
    this.llReport = llReport;
    this.llSettings = llSettings;
    this.tvReport = tvReport;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout is added into the parent directly.
   */
  @NonNull
  public static PopupWindowNativeGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException named "parent" before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent is the view that
    // holds the new children.
    inflater.inflate(R.layout.popup_window_native_game_menu, parent);
    return bind(parent);
  }

  /**
   * Searches under rootView, which when called from inflate is the parent. If a lookup returns
   * null, the block exits and the exception names the first id that was not found, checked in the
   * order icons, rows, labels.
   */
  @NonNull
  public static PopupWindowNativeGameMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      return new PopupWindowNativeGameMenuBinding(rootView, ivReport, ivSettings, llReport,
          llSettings, tvReport, tvSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
