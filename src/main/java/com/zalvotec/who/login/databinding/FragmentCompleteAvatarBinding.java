/*
 * Declares the typed view fields for the avatar completion fragment layout and the static entry
 * points that create a binding for it. Inflation and binding go through ViewDataBinding with the
 * layout id fragment_complete_avatar, which returns the binding that fills these fields. The class
 * is abstract and does nothing beyond storing the views. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.login.R;

public abstract class FragmentCompleteAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarPreview;

  @NonNull
  public final TextView avatarPreviewText;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView selectAvatar;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView title;

  /**
   * The first three arguments go to ViewDataBinding, and the ten views that follow are assigned to
   * the fields in the same order.
   */
  public FragmentCompleteAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarPreview, TextView avatarPreviewText, RecyclerView avatarList, ImageView back,
      TextView next, TextView selectAvatar, TextView skip, TextView subTitle, ImageView titleIcon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPreview = avatarPreview;
    this.avatarPreviewText = avatarPreviewText;
    this.avatarList = avatarList;
    this.back = back;
    this.next = next;
    this.selectAvatar = selectAvatar;
    this.skip = skip;
    this.subTitle = subTitle;
    this.titleIcon = titleIcon;
    this.title = title;
  }

  @NonNull
  public static FragmentCompleteAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompleteAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCompleteAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_complete_avatar with the given component and returns its
    // binding as this type.
    return ViewDataBinding.<FragmentCompleteAvatarBinding>inflateInternal(inflater, R.layout.fragment_complete_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteAvatarBinding>inflateInternal(inflater, R.layout.fragment_complete_avatar, null, false, component);
  }

  @Deprecated
  public static FragmentCompleteAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for fragment_complete_avatar, so a view bound to
    // another binding type throws ClassCastException.
    return (FragmentCompleteAvatarBinding)bind(component, view, R.layout.fragment_complete_avatar);
  }
}
