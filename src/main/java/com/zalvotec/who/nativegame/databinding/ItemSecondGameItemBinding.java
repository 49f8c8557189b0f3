/*
 * Declares the data-binding holder for item_second_game_item. Its six final fields are the avatar
 * and intimacy ImageFilterViews, the ExposureConstraintLayout root, and the game name, name and
 * status texts, all set through the constructor by a subclass. The inflate overloads route through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, each with
 * this layout ID. The non-deprecated forms fill in DataBindingUtil's default component.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.ExposureConstraintLayout;

@SuppressWarnings("unchecked")
public abstract class ItemSecondGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final ExposureConstraintLayout root;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageFilterView intimacy;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * The fields are assigned only here, in constructor order, which differs from the order of the
   * slots the subclass reads them from.
   */
  public ItemSecondGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatar, ExposureConstraintLayout root, TextView gameName,
      ImageFilterView intimacy, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.root = root;
    this.gameName = gameName;
    this.intimacy = intimacy;
    this.name = name;
    this.status = status;
  }

  @NonNull
  public static ItemSecondGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root with no container layout params.
    return ViewDataBinding.<ItemSecondGameItemBinding>inflateInternal(inflater, R.layout.item_second_game_item, null, false, component);
  }

  @NonNull
  public static ItemSecondGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both parent and attachToParent are passed through unchanged, so any attaching happens inside
    // inflateInternal.
    return ViewDataBinding.<ItemSecondGameItemBinding>inflateInternal(inflater, R.layout.item_second_game_item, parent, attachToParent, component);
  }

  public static ItemSecondGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding type.
    return (ItemSecondGameItemBinding)bind(component, view, R.layout.item_second_game_item);
  }
}
