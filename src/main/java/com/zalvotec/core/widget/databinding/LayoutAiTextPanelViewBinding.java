/*
 * Holds the seven id'd views of the AI text panel layout as final fields and offers static ways to
 * inflate or bind that layout through the data binding library's default component. The protected
 * constructor receives the views and stores them. The inflate overloads go through inflateInternal
 * with the layout id. bind casts the library's result for a view that already holds this layout.
 */
package com.zalvotec.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

/**
 * Data-binding base for layout_ai_text_panel_view (the AI text panel); the views are those with ids,
 * in the order LayoutAiTextPanelViewBindingImpl passes them.
 */
public abstract class LayoutAiTextPanelViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiTextTv;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final WBLoadingView loadingView;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final TextView useBtn;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the layout's
   * root view and the count of observable local fields. Each view argument is then stored
   * unchanged in its field.
   */
  protected LayoutAiTextPanelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiTextTv, View loadingBg, Group loadingGroup, TextView loadingTv,
      WBLoadingView loadingView, TextView retryBtn, TextView useBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiTextTv = aiTextTv;
    this.loadingBg = loadingBg;
    this.loadingGroup = loadingGroup;
    this.loadingTv = loadingTv;
    this.loadingView = loadingView;
    this.retryBtn = retryBtn;
    this.useBtn = useBtn;
  }

  /**
   * root supplies the parent used for the inflated root's layout params, and with attachToRoot
   * true the inflated root is also added to it.
   */
  @NonNull
  public static LayoutAiTextPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutAiTextPanelViewBinding>inflateInternal(inflater, R.layout.layout_ai_text_panel_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAiTextPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and false, the layout is inflated on its own and not attached, so the
    // caller adds binding.getRoot() where it is needed.
    return ViewDataBinding.<LayoutAiTextPanelViewBinding>inflateInternal(inflater, R.layout.layout_ai_text_panel_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a layout_ai_text_panel_view inflation, because the library's result
   * is cast to this type.
   */
  public static LayoutAiTextPanelViewBinding bind(@NonNull View view) {
    return (LayoutAiTextPanelViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_ai_text_panel_view);
  }
}
