/*
 * Declares the typed view holder for the PK invite layout: three TextView references plus a
 * bindable PkInviteDialogFragment that the implementing subclass calls into when a view is
 * clicked. Callers get an instance through the static inflate or bind helpers. Each helper
 * resolves R.layout.pk_invite_fragment and hands the work to ViewDataBinding. The helpers without
 * a component argument pass DataBindingUtil's default component. Setting the fragment is left
 * abstract so the subclass can mark itself dirty and schedule a rebind.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.PkInviteDialogFragment;

public abstract class PkInviteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Read back through getFragment when a click happens. The subclass's setFragment writes it and
   * also flags a rebind; assigning the field directly skips that step.
   */
  @Bindable
  public PkInviteDialogFragment mFragment;

  public PkInviteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, TextView nameTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.nameTv = nameTv;
    this.titleTv = titleTv;
  }

  public abstract void setFragment(@Nullable PkInviteDialogFragment fragment);

  @Nullable
  public PkInviteDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static PkInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkInviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkInviteFragmentBinding>inflateInternal(inflater, R.layout.pk_invite_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PkInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<PkInviteFragmentBinding>inflateInternal(inflater, R.layout.pk_invite_fragment, null, false, component);
  }

  public static PkInviteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkInviteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PkInviteFragmentBinding)bind(component, view, R.layout.pk_invite_fragment);
  }
}
