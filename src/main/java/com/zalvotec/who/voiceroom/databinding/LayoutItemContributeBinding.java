/*
 * Gives typed access to the contribute item layout, which has no id views, so the binding carries
 * only its root. Callers get an instance from either inflate overload or from bind. All three go
 * through the default binding component and the layout id layout_item_contribute.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for layout_item_contribute (no views bound by id).
 */
public abstract class LayoutItemContributeBinding extends ViewDataBinding {
  public LayoutItemContributeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutItemContributeBinding>inflateInternal(inflater, R.layout.layout_item_contribute, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutItemContributeBinding>inflateInternal(inflater, R.layout.layout_item_contribute, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemContributeBinding bind(@NonNull View view) {
    return (LayoutItemContributeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_contribute);
  }
}
