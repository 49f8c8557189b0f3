/*
 * Data-binding base for fragment_profile: it exposes the ProfileLayout, the RecyclerView and the
 * root LinearLayout, and holds one bindable ProfileViewModel variable. The static inflate and bind
 * factories route through ViewDataBinding with the default component unless one is given. The
 * variable is written only through the abstract setProfileViewModel, which
 * FragmentProfileBindingImpl implements, and is read back by getProfileViewModel.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.ProfileViewModel;
import com.zalvotec.who.user.widget.ProfileLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ProfileLayout profileLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Current view model, null until setProfileViewModel or setVariable assigns it.
   */
  @Bindable
  public ProfileViewModel mProfileViewModel;

  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileLayout profileLayout, RecyclerView recycleView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileLayout = profileLayout;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mProfileViewModel.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    // Returns whatever was last set, or null if nothing has been set.
    return mProfileViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_profile for every factory here.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the fragment_profile layout to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
