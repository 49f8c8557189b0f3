/*
 * Declares the typed view fields for the dazi_recommend_list_dialog layout, and the static entry
 * points that either inflate that layout or attach to an already inflated view. Every inflate
 * overload and the one-argument bind fill in the library's default binding component, then hand
 * the layout id to ViewDataBinding, which builds the concrete binding. That concrete binding
 * locates the twenty-six views and passes them to the constructor here in a fixed order. Callers
 * read the views through the final fields after inflate or bind returns.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

/**
 * Abstract, so instances come only from the ViewDataBinding factory calls below or a subclass
 * constructor. Every field is final and set once in the constructor.
 */
public abstract class DaziRecommendListDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTipsTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 contentLayout;

  @NonNull
  public final RecyclerView daziStatusRv;

  @NonNull
  public final ImageView filterBackIv;

  @NonNull
  public final TextView filterConfirmBtn;

  @NonNull
  public final LinearLayout filterEntranceLL;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterSelectedCountTv;

  @NonNull
  public final WBLoadingView loadingView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout matchingLayout;

  @NonNull
  public final SVGAPlayerImageView matchingSvga;

  @NonNull
  public final TextView peekUpTv;

  @NonNull
  public final ImageView ringIv;

  @NonNull
  public final TextView tips1Tv;

  @NonNull
  public final View tipsBkgView;

  @NonNull
  public final ImageView tipsCloseIv;

  /**
   * A ConstraintLayout Group: changing its visibility applies the change to every view it
   * references, which is how several tip views can be shown or hidden together.
   */
  @NonNull
  public final Group tipsGroup;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final Space titleSpace;

  @NonNull
  public final TextView toastTv;

  @NonNull
  public final TextView tryAgainBtn;

  @NonNull
  public final ImageView tryAgainImg;

  @NonNull
  public final ConstraintLayout tryAgainLayout;

  /**
   * Parameter order is the contract with the subclass: it passes views in exactly this sequence.
   * Adding, removing or reordering a view means changing both sides. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  public DaziRecommendListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomTipsTv, ConstraintLayout container, ViewPager2 contentLayout,
      RecyclerView daziStatusRv, ImageView filterBackIv, TextView filterConfirmBtn,
      LinearLayout filterEntranceLL, LinearLayout filterLayout, TextView filterSelectedCountTv,
      WBLoadingView loadingView, ConstraintLayout mainLayout, ConstraintLayout matchingLayout,
      SVGAPlayerImageView matchingSvga, TextView peekUpTv, ImageView ringIv, TextView tips1Tv,
      View tipsBkgView, ImageView tipsCloseIv, Group tipsGroup, TextView tipsTv, ImageView titleIv,
      Space titleSpace, TextView toastTv, TextView tryAgainBtn, ImageView tryAgainImg,
      ConstraintLayout tryAgainLayout) {
    // The base class must be initialised before the fields are assigned, because it holds the root
    // and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTipsTv = bottomTipsTv;
    this.container = container;
    this.contentLayout = contentLayout;
    this.daziStatusRv = daziStatusRv;
    this.filterBackIv = filterBackIv;
    this.filterConfirmBtn = filterConfirmBtn;
    this.filterEntranceLL = filterEntranceLL;
    this.filterLayout = filterLayout;
    this.filterSelectedCountTv = filterSelectedCountTv;
    this.loadingView = loadingView;
    this.mainLayout = mainLayout;
    this.matchingLayout = matchingLayout;
    this.matchingSvga = matchingSvga;
    this.peekUpTv = peekUpTv;
    this.ringIv = ringIv;
    this.tips1Tv = tips1Tv;
    this.tipsBkgView = tipsBkgView;
    this.tipsCloseIv = tipsCloseIv;
    this.tipsGroup = tipsGroup;
    this.tipsTv = tipsTv;
    this.titleIv = titleIv;
    this.titleSpace = titleSpace;
    this.toastTv = toastTv;
    this.tryAgainBtn = tryAgainBtn;
    this.tryAgainImg = tryAgainImg;
    this.tryAgainLayout = tryAgainLayout;
  }

  @NonNull
  public static DaziRecommendListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaziRecommendListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and defers to the four-argument overload, so parent and
    // attachToParent reach inflateInternal unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaziRecommendListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout id and returns the binding that ViewDataBinding builds for it, attaching
    // to parent only when attachToParent is true.
    return ViewDataBinding.<DaziRecommendListDialogBinding>inflateInternal(inflater, R.layout.dazi_recommend_list_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DaziRecommendListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root gets no layout params from
    // a container and the caller must add it.
    return ViewDataBinding.<DaziRecommendListDialogBinding>inflateInternal(inflater, R.layout.dazi_recommend_list_dialog, null, false, component);
  }

  public static DaziRecommendListDialogBinding bind(@NonNull View view) {
    // Binds with the default component; the view must be the root of an inflated
    // dazi_recommend_list_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaziRecommendListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding registered under this layout id and narrows the result
    // to this type.
    return (DaziRecommendListDialogBinding)bind(component, view, R.layout.dazi_recommend_list_dialog);
  }
}
