/*
 * Declares the typed view fields for the game notification item, plus the static entry points that
 * create or attach a data binding for the item_notification_game layout. The non-deprecated
 * inflate overloads and the one-argument bind fill in DataBindingUtil's default component. They
 * then forward to deprecated overloads that take the component explicitly and hand inflation and
 * view mapping to ViewDataBinding. The class is abstract; its constructor passes the component,
 * root and observed-field count to ViewDataBinding and then records the views it receives.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.who.friend.R;

public abstract class ItemNotificationGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView background;

  @NonNull
  public final EmojiTextView content;

  @NonNull
  public final ImageFilterView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final ImageFilterView smallIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final EmojiTextView title;

  /**
   * The views arrive already resolved; they are stored without lookups or null checks, so the
   * caller must supply them.
   */
  public ItemNotificationGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView background, EmojiTextView content, ImageFilterView gameIcon,
      TextView gameName, ImageFilterView image, ConstraintLayout root, ImageView moreIcon,
      TextView moreTxt, TextView redDot, ImageFilterView smallIcon, TextView time,
      EmojiTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.image = image;
    this.root = root;
    this.moreIcon = moreIcon;
    this.moreTxt = moreTxt;
    this.redDot = redDot;
    this.smallIcon = smallIcon;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemNotificationGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached item, since the overload it reaches passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root when attachToRoot is true. It
    // then returns the binding it creates for this layout, cast to this type.
    return ViewDataBinding.<ItemNotificationGameBinding>inflateInternal(inflater, R.layout.item_notification_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNotificationGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationGameBinding>inflateInternal(inflater, R.layout.item_notification_game, null, false, component);
  }

  public static ItemNotificationGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the binding produced for
    // item_notification_game is of this type.
    return (ItemNotificationGameBinding)bind(component, view, R.layout.item_notification_game);
  }
}
