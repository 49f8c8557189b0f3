/*
 * Declares the view fields and factory methods for a data-bound interaction notification item
 * built from the item_notification_interaction_v2 layout. The one-argument inflate, three-argument
 * inflate and one-argument bind each supply DataBindingUtil's default component. They delegate to
 * the deprecated overloads, which pass the layout id to ViewDataBinding to inflate the layout or
 * map an existing view. The class is abstract, so rebind logic lives in a subclass. Its
 * constructor hands the component, root and observed-field count to ViewDataBinding, then stores
 * the resolved views, including layout helpers such as a Barrier and a Guideline.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;
import com.zalvotec.who.friend.R;

public abstract class ItemNotificationInteractionV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * A constraint helper rather than a drawn view; it positions other views by the edges of the
   * views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageFilterView avatarIv;

  @NonNull
  public final BracketEmojiTextView descTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View divider;

  /**
   * An invisible constraint anchor that other views in the layout can align to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageFilterView thumbIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView extraTv;

  @NonNull
  public final ImageFilterView badgeIv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView footerTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final EmojiTextView emojiDesc;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageFilterView coverIv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView iconIv;

  /**
   * Stores each view as given with no lookup or null check; whoever constructs the subclass
   * resolves the views first.
   */
  public ItemNotificationInteractionV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTv, TextView subtitleTv, LinearLayout actionLayout,
      Barrier barrier, ImageFilterView avatarIv, BracketEmojiTextView descTv, TextView timeTv,
      TextView contentTv, View divider, Guideline guideline, ConstraintLayout root,
      ImageFilterView thumbIv, TextView countTv, TextView extraTv, ImageFilterView badgeIv,
      TextView leftTv, TextView rightTv, TextView footerTv, TextView statusTv,
      EmojiTextView emojiDesc, ImageView arrowIv, ImageFilterView coverIv, TextView hintTv,
      ImageView iconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.actionLayout = actionLayout;
    this.barrier = barrier;
    this.avatarIv = avatarIv;
    this.descTv = descTv;
    this.timeTv = timeTv;
    this.contentTv = contentTv;
    this.divider = divider;
    this.guideline = guideline;
    this.root = root;
    this.thumbIv = thumbIv;
    this.countTv = countTv;
    this.extraTv = extraTv;
    this.badgeIv = badgeIv;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.footerTv = footerTv;
    this.statusTv = statusTv;
    this.emojiDesc = emojiDesc;
    this.arrowIv = arrowIv;
    this.coverIv = coverIv;
    this.hintTv = hintTv;
    this.iconIv = iconIv;
  }

  @NonNull
  public static ItemNotificationInteractionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item, since the overload it reaches passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationInteractionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationInteractionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root when attachToRoot is true. It
    // then returns the binding it creates, cast to this type.
    return ViewDataBinding.<ItemNotificationInteractionV2Binding>inflateInternal(inflater, R.layout.item_notification_interaction_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNotificationInteractionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationInteractionV2Binding>inflateInternal(inflater, R.layout.item_notification_interaction_v2, null, false, component);
  }

  public static ItemNotificationInteractionV2Binding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationInteractionV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_notification_interaction_v2; the layout id tells
    // ViewDataBinding which binding to build.
    return (ItemNotificationInteractionV2Binding)bind(component, view, R.layout.item_notification_interaction_v2);
  }
}
