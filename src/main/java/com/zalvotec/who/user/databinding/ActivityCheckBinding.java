/*
 * Declares typed handles for the activity_check layout: three icon and label pairs and the root
 * column, plus static factories that inflate or bind that layout. Each factory hands
 * R.layout.activity_check to the library, which chooses and builds the concrete binding class. The
 * constructor only stores the views, and the class declares no model variable.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ActivityCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Icons and labels alternate in first, second, third order. A subclass that passes a label where
   * an icon belongs fails its cast, but swapping two icons or two labels does not.
   */
  public ActivityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, TextView firstLabel, ImageView secondIcon, TextView secondLabel,
      ImageView thirdIcon, TextView thirdLabel, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component; the deprecated overload takes an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityCheckBinding>inflateInternal(inflater, R.layout.activity_check, null, false, component);
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both public inflate paths reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckBinding>inflateInternal(inflater, R.layout.activity_check, root, attachToRoot, component);
  }

  public static ActivityCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated.
    return (ActivityCheckBinding)bind(component, view, R.layout.activity_check);
  }
}
