/*
 * Declares typed handles for the chat config settings layout: four ToggleButton switches, two
 * download-option rows, the roam section's container and texts, and the main content column.
 * Static factories inflate or bind R.layout.activity_chat_config_settting through the library,
 * which builds the concrete subclass. The constructor only stores the views it is given, so the
 * class has no model and keeps no state besides these references.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.user.R;

public abstract class ActivityChatConfigSetttingBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton activityToggle;

  @NonNull
  public final RelativeLayout allGameDownloadLayout;

  @NonNull
  public final ToggleButton gameToggle;

  /**
   * Filled from the view whose id is layout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ToggleButton liveToggle;

  @NonNull
  public final RelativeLayout partGameDownloadLayout;

  @NonNull
  public final TextView roamDesc;

  @NonNull
  public final ConstraintLayout roamLayout;

  @NonNull
  public final TextView roamMore;

  @NonNull
  public final TextView roamTitle;

  @NonNull
  public final ToggleButton roamToggle;

  /**
   * Four parameters share the ToggleButton type and three share TextView. A subclass that swaps
   * two of the same type still compiles and casts, but it wires the wrong view.
   */
  public ActivityChatConfigSetttingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton activityToggle, RelativeLayout allGameDownloadLayout,
      ToggleButton gameToggle, LinearLayout mainLayout, ToggleButton liveToggle,
      RelativeLayout partGameDownloadLayout, TextView roamDesc, ConstraintLayout roamLayout,
      TextView roamMore, TextView roamTitle, ToggleButton roamToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityToggle = activityToggle;
    this.allGameDownloadLayout = allGameDownloadLayout;
    this.gameToggle = gameToggle;
    this.mainLayout = mainLayout;
    this.liveToggle = liveToggle;
    this.partGameDownloadLayout = partGameDownloadLayout;
    this.roamDesc = roamDesc;
    this.roamLayout = roamLayout;
    this.roamMore = roamMore;
    this.roamTitle = roamTitle;
    this.roamToggle = roamToggle;
  }

  @NonNull
  public static ActivityChatConfigSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component; the deprecated overload takes an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatConfigSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<ActivityChatConfigSetttingBinding>inflateInternal(inflater, R.layout.activity_chat_config_settting, null, false, component);
  }

  @NonNull
  public static ActivityChatConfigSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both public inflate paths reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatConfigSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatConfigSetttingBinding>inflateInternal(inflater, R.layout.activity_chat_config_settting, root, attachToRoot, component);
  }

  public static ActivityChatConfigSetttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatConfigSetttingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated.
    return (ActivityChatConfigSetttingBinding)bind(component, view, R.layout.activity_chat_config_settting);
  }
}
