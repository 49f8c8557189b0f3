/*
 * Declares typed fields for the views of the dialog_group_info layout, plus a bindable
 * GroupInfoDialogFragment, as an abstract ViewDataBinding. The inflate and bind overloads that
 * take no component fetch DataBindingUtil.getDefaultComponent() and forward to deprecated
 * variants. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * and cast the result to this type. setFragment is left to a subclass, and getFragment returns
 * whatever was last stored in mFragment.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.dialog.GroupInfoDialogFragment;
import com.zalvotec.who.friend.widget.GroupTagView;

public abstract class DialogGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countText;

  /**
   * A NineGridImageView, set from the headerImage constructor argument, which comes second to
   * last.
   */
  @NonNull
  public final NineGridImageView headerImage;

  @NonNull
  public final GroupTagView groupTagView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public GroupInfoDialogFragment mFragment;

  /**
   * The parameter order differs from the field order: nameText comes before tipText, and icon
   * comes last. Assignment is by name, so swapping two arguments of the same type, such as
   * nameText and tipText, would compile but bind the wrong views.
   */
  public DialogGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, LinearLayout container, TextView countText, TextView nameText,
      TextView tipText, LinearLayout tagsContainer, GroupTagView groupTagView,
      NineGridImageView headerImage, TextView titleText, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.container = container;
    this.countText = countText;
    this.nameText = nameText;
    this.tipText = tipText;
    this.tagsContainer = tagsContainer;
    this.groupTagView = groupTagView;
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.icon = icon;
  }

  /**
   * Subclasses supply the setter; callers should use it rather than writing mFragment directly.
   */
  public abstract void setFragment(@Nullable GroupInfoDialogFragment fragment);

  @Nullable
  public GroupInfoDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal's result is cast to this type; a null root with false returns the new layout
    // root unattached.
    return (DialogGroupInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_info, null, false, component);
  }

  @NonNull
  public static DialogGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call or the two-argument variant.
    return (DialogGroupInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_info, root, attachToRoot, component);
  }

  public static DialogGroupInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means a binding of any other class for this view throws ClassCastException.
    return (DialogGroupInfoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_group_info);
  }
}
