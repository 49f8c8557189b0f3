/*
 * Abstract data-binding base for dazi_recommend_layout, holding sixteen of its views as final
 * fields: eight ImageViews, five TextViews, one LinearLayout, one FrameLayout and one plain View.
 * As with the other bindings here, each static factory either inflates the layout through
 * ViewDataBinding.inflateInternal or binds an existing view through the inherited bind. It passes
 * this layout's id so the library can create the concrete subclass. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class DaziRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * This field is typed only as View, so callers must cast it to reach any widget-specific
   * methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final TextView textView5;

  /**
   * The sixteen views are positional and many share a type, so a subclass must pass them in
   * exactly this interleaved order. For example, swapping imageView2 and imageView3 would still
   * compile but bind each field to the other's view.
   */
  public DaziRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, TextView textView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, TextView textView2, ImageView imageView6,
      LinearLayout linearLayout1, View view1, TextView textView3, TextView textView4,
      ImageView imageView7, ImageView imageView8, FrameLayout frameLayout1, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView2 = textView2;
    this.imageView6 = imageView6;
    this.linearLayout1 = linearLayout1;
    this.view1 = view1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.frameLayout1 = frameLayout1;
    this.textView5 = textView5;
  }

  @NonNull
  public static DaziRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaziRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is passed on unchanged
    // even when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaziRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaziRecommendLayoutBinding>inflateInternal(inflater, R.layout.dazi_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaziRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaziRecommendLayoutBinding>inflateInternal(inflater, R.layout.dazi_recommend_layout, null, false, component);
  }

  public static DaziRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaziRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from dazi_recommend_layout; the cast narrows the ViewDataBinding
    // returned by the inherited bind.
    return (DaziRecommendLayoutBinding)bind(component, view, R.layout.dazi_recommend_layout);
  }
}
