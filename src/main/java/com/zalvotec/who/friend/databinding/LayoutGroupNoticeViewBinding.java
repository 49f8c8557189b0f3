/*
 * Gives typed access to layout_group_notice_view: a CardView root and the TextView inside it, held
 * as final fields of a ViewDataBinding. Instances come from the inflate and bind overloads. Each
 * overload passes this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * the default component when the caller gives none. The subclass that the data binding library
 * picks supplies the two views.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class LayoutGroupNoticeViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView noticeCard;

  @NonNull
  public final TextView noticeTv;

  /**
   * The subclass passes in the card and text view it has found; both fields are final after this.
   */
  public LayoutGroupNoticeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView noticeCard, TextView noticeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeCard = noticeCard;
    this.noticeTv = noticeTv;
  }

  @NonNull
  public static LayoutGroupNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the root card gets no layout params from a parent.
    return (LayoutGroupNoticeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_group_notice_view, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutGroupNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutGroupNoticeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_group_notice_view, root, attachToRoot, bindingComponent);
  }

  public static LayoutGroupNoticeViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupNoticeViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the library builds for the view.
    return (LayoutGroupNoticeViewBinding)bind(bindingComponent, view, R.layout.layout_group_notice_view);
  }
}
