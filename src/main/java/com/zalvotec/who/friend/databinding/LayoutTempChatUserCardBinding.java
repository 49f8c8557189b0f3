/*
 * Gives typed access to the nineteen views of layout_temp_chat_user_card as final fields of a
 * ViewDataBinding. These are the ConstraintLayout root rootLayout, five ImageViews (avatarIv,
 * iconIv and three badge images), six numbered TextViews, six numbered info LinearLayouts and an
 * SVGAPlayerImageView. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree through
 * ViewDataBinding.bind. Both use this layout id and fall back to the default component when the
 * caller gives none. The subclass the data binding library picks for the layout finds each view
 * and passes it to the constructor.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

public abstract class LayoutTempChatUserCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout firstInfoLayout;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView thirdTv;

  @NonNull
  public final LinearLayout secondInfoLayout;

  @NonNull
  public final TextView fourthTv;

  @NonNull
  public final LinearLayout thirdInfoLayout;

  @NonNull
  public final ImageView firstBadgeIv;

  @NonNull
  public final ImageView secondBadgeIv;

  @NonNull
  public final TextView fifthTv;

  @NonNull
  public final LinearLayout fourthInfoLayout;

  @NonNull
  public final SVGAPlayerImageView svgVipImg;

  @NonNull
  public final ImageView thirdBadgeIv;

  @NonNull
  public final LinearLayout fifthInfoLayout;

  @NonNull
  public final LinearLayout sixthInfoLayout;

  @NonNull
  public final TextView sixthTv;

  /**
   * All nineteen views arrive already found and in a fixed order. Several parameters share a type:
   * six TextViews, six LinearLayouts and five ImageViews. Swapping two of them would still compile
   * but attach a field to the wrong view, so the caller's argument order must stay in step with
   * this list.
   */
  public LayoutTempChatUserCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, ConstraintLayout rootLayout, ImageView iconIv,
      LinearLayout firstInfoLayout, TextView firstTv, TextView secondTv, TextView thirdTv,
      LinearLayout secondInfoLayout, TextView fourthTv, LinearLayout thirdInfoLayout,
      ImageView firstBadgeIv, ImageView secondBadgeIv, TextView fifthTv,
      LinearLayout fourthInfoLayout, SVGAPlayerImageView svgVipImg, ImageView thirdBadgeIv,
      LinearLayout fifthInfoLayout, LinearLayout sixthInfoLayout, TextView sixthTv) {
    // The base class is set up first, and only then are the final fields assigned. Each field is
    // set exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.rootLayout = rootLayout;
    this.iconIv = iconIv;
    this.firstInfoLayout = firstInfoLayout;
    this.firstTv = firstTv;
    this.secondTv = secondTv;
    this.thirdTv = thirdTv;
    this.secondInfoLayout = secondInfoLayout;
    this.fourthTv = fourthTv;
    this.thirdInfoLayout = thirdInfoLayout;
    this.firstBadgeIv = firstBadgeIv;
    this.secondBadgeIv = secondBadgeIv;
    this.fifthTv = fifthTv;
    this.fourthInfoLayout = fourthInfoLayout;
    this.svgVipImg = svgVipImg;
    this.thirdBadgeIv = thirdBadgeIv;
    this.fifthInfoLayout = fifthInfoLayout;
    this.sixthInfoLayout = sixthInfoLayout;
    this.sixthTv = sixthTv;
  }

  @NonNull
  public static LayoutTempChatUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTempChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return (LayoutTempChatUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_temp_chat_user_card, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutTempChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTempChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or at the two-argument form, and both pass the same layout
    // id.
    return (LayoutTempChatUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_temp_chat_user_card, root, attachToRoot, bindingComponent);
  }

  public static LayoutTempChatUserCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTempChatUserCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the library builds for the view. The cast assumes
    // it is one of this type.
    return (LayoutTempChatUserCardBinding)bind(bindingComponent, view, R.layout.layout_temp_chat_user_card);
  }
}
