/*
 * Gives typed access to the twelve views of layout_private_chat_user_card as final fields of a
 * ViewDataBinding. These are the ConstraintLayout root rootLayout; avatarIv, usernameTv,
 * userGenderIv and levelTv; an SVGAPlayerImageView; the userinfoLl and userSpecialContainer
 * LinearLayouts; and recommendGroup with recommendTv and two quote images. Instances come only
 * through the inflate and bind overloads. Each overload passes this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and uses the default component when the
 * caller gives none. The subclass picked by the data binding library then hands the found views to
 * the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

public abstract class LayoutPrivateChatUserCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView levelTv;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so hiding
   * it hides those views together.
   */
  @NonNull
  public final Group recommendGroup;

  @NonNull
  public final ImageView recommendQuoteDown;

  @NonNull
  public final ImageView recommendQuoteUp;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final SVGAPlayerImageView svgVipImg;

  @NonNull
  public final ImageView userGenderIv;

  @NonNull
  public final LinearLayout userSpecialContainer;

  @NonNull
  public final LinearLayout userinfoLl;

  @NonNull
  public final TextView usernameTv;

  /**
   * The parameter order must match the order in which the subclass passes the found views.
   * Swapping two arguments of the same type, such as two of the ImageViews, would still compile
   * but bind the wrong views.
   */
  public LayoutPrivateChatUserCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, ConstraintLayout rootLayout, TextView levelTv,
      Group recommendGroup, ImageView recommendQuoteDown, ImageView recommendQuoteUp,
      TextView recommendTv, SVGAPlayerImageView svgVipImg, ImageView userGenderIv,
      LinearLayout userSpecialContainer, LinearLayout userinfoLl, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.rootLayout = rootLayout;
    this.levelTv = levelTv;
    this.recommendGroup = recommendGroup;
    this.recommendQuoteDown = recommendQuoteDown;
    this.recommendQuoteUp = recommendQuoteUp;
    this.recommendTv = recommendTv;
    this.svgVipImg = svgVipImg;
    this.userGenderIv = userGenderIv;
    this.userSpecialContainer = userSpecialContainer;
    this.userinfoLl = userinfoLl;
    this.usernameTv = usernameTv;
  }

  @NonNull
  public static LayoutPrivateChatUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrivateChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return (LayoutPrivateChatUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_private_chat_user_card, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutPrivateChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrivateChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutPrivateChatUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_private_chat_user_card, root, attachToRoot, bindingComponent);
  }

  public static LayoutPrivateChatUserCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrivateChatUserCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the view.
    return (LayoutPrivateChatUserCardBinding)bind(bindingComponent, view, R.layout.layout_private_chat_user_card);
  }
}
