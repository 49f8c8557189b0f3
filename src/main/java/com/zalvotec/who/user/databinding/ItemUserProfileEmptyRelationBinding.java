/*
 * Gives typed access to the image and text views of the item_user_profile_empty_relation layout.
 * Its inflate overloads all reach ViewDataBinding.inflateInternal with that layout id, either
 * directly or by first filling in DataBindingUtil.getDefaultComponent(). The bind overloads return
 * a binding for a view that was already inflated from the same layout. View lookup happens in
 * ItemUserProfileEmptyRelationBindingImpl, whose constructor passes the found views into this one.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ItemUserProfileEmptyRelationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView relationEmptyIv;

  @NonNull
  public final TextView relationEmptyTv;

  /**
   * Keeps the two views exactly as passed; a wrong or null view here is not detected.
   */
  public ItemUserProfileEmptyRelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView relationEmptyIv, TextView relationEmptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relationEmptyIv = relationEmptyIv;
    this.relationEmptyTv = relationEmptyTv;
  }

  @NonNull
  public static ItemUserProfileEmptyRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileEmptyRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileEmptyRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; the caller attaches the
    // returned root.
    return ViewDataBinding.<ItemUserProfileEmptyRelationBinding>inflateInternal(inflater, R.layout.item_user_profile_empty_relation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileEmptyRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ItemUserProfileEmptyRelationBinding>inflateInternal(inflater, R.layout.item_user_profile_empty_relation, null, false, component);
  }

  public static ItemUserProfileEmptyRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileEmptyRelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the binding is requested for this class's own layout id.
    return (ItemUserProfileEmptyRelationBinding)bind(component, view, R.layout.item_user_profile_empty_relation);
  }
}
