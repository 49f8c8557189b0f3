/*
 * Holds typed references to the seventeen views of the item_message_unify_msg_v4 layout, and
 * provides static factories that either inflate that layout or wrap a view that is already
 * inflated. Every factory delegates to ViewDataBinding's static helpers, passing
 * R.layout.item_message_unify_msg_v4 and a component. The overloads that take no component fill it
 * in from DataBindingUtil.getDefaultComponent, so callers usually need only an inflater or a view.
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

import com.zalvotec.who.friend.R;

public abstract class ItemMessageUnifyMsgV4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatarAndTitleLl;

  @NonNull
  public final ImageView avatarLeftCover;

  @NonNull
  public final ImageView avatarLeftIv;

  @NonNull
  public final ImageView avatarRightCover;

  @NonNull
  public final ImageView avatarRightIv;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView buttonDescTv;

  @NonNull
  public final LinearLayout buttonLl;

  /**
   * It is typed as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View buttonSpace;

  @NonNull
  public final LinearLayout countDownLl;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final ImageView overlayerBg;

  @NonNull
  public final ConstraintLayout overlayerLayout;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is the number of observable fields this binding tracks, and the Impl subclass
   * passes 0. The view arguments arrive in the alphabetical order of the fields above, not in
   * layout order, so each argument must be matched to its field by position.
   */
  public ItemMessageUnifyMsgV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatarAndTitleLl, ImageView avatarLeftCover, ImageView avatarLeftIv,
      ImageView avatarRightCover, ImageView avatarRightIv, ImageView bgView,
      TextView buttonDescTv, LinearLayout buttonLl, View buttonSpace, LinearLayout countDownLl,
      TextView countDownTv, TextView leftButton, ImageView overlayerBg,
      ConstraintLayout overlayerLayout, TextView rightButton, TextView subTitleTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarAndTitleLl = avatarAndTitleLl;
    this.avatarLeftCover = avatarLeftCover;
    this.avatarLeftIv = avatarLeftIv;
    this.avatarRightCover = avatarRightCover;
    this.avatarRightIv = avatarRightIv;
    this.bgView = bgView;
    this.buttonDescTv = buttonDescTv;
    this.buttonLl = buttonLl;
    this.buttonSpace = buttonSpace;
    this.countDownLl = countDownLl;
    this.countDownTv = countDownTv;
    this.leftButton = leftButton;
    this.overlayerBg = overlayerBg;
    this.overlayerLayout = overlayerLayout;
    this.rightButton = rightButton;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemMessageUnifyMsgV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component; with no parent,
    // the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMessageUnifyMsgV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attaching, so the returned binding's root is detached;
    // component becomes the binding's DataBindingComponent and may be null.
    return ViewDataBinding.<ItemMessageUnifyMsgV4Binding>inflateInternal(inflater, R.layout.item_message_unify_msg_v4, null, false, component);
  }

  @NonNull
  public static ItemMessageUnifyMsgV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMessageUnifyMsgV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent, so parent must not be null
    // in that case; when it is false, parent only supplies layout params for the root.
    return ViewDataBinding.<ItemMessageUnifyMsgV4Binding>inflateInternal(inflater, R.layout.item_message_unify_msg_v4, parent, attachToParent, component);
  }

  public static ItemMessageUnifyMsgV4Binding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemMessageUnifyMsgV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper returns a binding for R.layout.item_message_unify_msg_v4, so
    // view should be the root of that layout.
    return (ItemMessageUnifyMsgV4Binding)bind(component, view, R.layout.item_message_unify_msg_v4);
  }
}
