/*
 * Describes a data-binding class for the audio_pk_result_dialog_layout resource. It exposes its
 * views as final fields and one bindable dialog-fragment variable. The class is abstract: the
 * constructor hands the root, binding component and local field count to ViewDataBinding, while
 * setDialogFragment is left to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding's bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.AudioRoomPkResultDialogFragment;

/**
 * Unlike the plain view bindings, there is no rootView field or getRoot override here. The root
 * lives in the ViewDataBinding superclass.
 */
public abstract class AudioPkResultDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final TextView leftNameText;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightAvatar;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final TextView rightNameText;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView sparkImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView signUpButton;

  /**
   * The variable's backing field. The getter returns it directly, so it reflects only what a
   * setDialogFragment implementation has stored there.
   */
  @Bindable
  public AudioRoomPkResultDialogFragment mDialogFragment;

  /**
   * Passes the first three arguments to ViewDataBinding, then stores the views without checks.
   * Which concrete views arrive depends on the caller supplying them in this parameter order.
   */
  public AudioPkResultDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmText, TextView cancelText, TextView countdownText,
      View dividerLeft, View dividerRight, ImageView leftAvatar,
      RelativeLayout leftContainer, TextView leftNameText, ImageView crownImage,
      TextView titleText, ImageView rightAvatar, RelativeLayout rightContainer,
      TextView rightNameText, ImageView resultIcon, TextView rewardText,
      RelativeLayout bottomContainer, TextView resultText, ProgressBar progressBar,
      TextView scoreText, TextView timeText, ImageView sparkImage, TextView footerText,
      TextView signUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.countdownText = countdownText;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.leftAvatar = leftAvatar;
    this.leftContainer = leftContainer;
    this.leftNameText = leftNameText;
    this.crownImage = crownImage;
    this.titleText = titleText;
    this.rightAvatar = rightAvatar;
    this.rightContainer = rightContainer;
    this.rightNameText = rightNameText;
    this.resultIcon = resultIcon;
    this.rewardText = rewardText;
    this.bottomContainer = bottomContainer;
    this.resultText = resultText;
    this.progressBar = progressBar;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.sparkImage = sparkImage;
    this.footerText = footerText;
    this.signUpButton = signUpButton;
  }

  /**
   * Abstract, so how the fragment is stored and which bindings refresh afterwards is decided by
   * the concrete subclass. Callers should use this method rather than assigning mDialogFragment.
   */
  public abstract void setDialogFragment(@Nullable AudioRoomPkResultDialogFragment dialogFragment);

  @Nullable
  public AudioRoomPkResultDialogFragment getDialogFragment() {
    return mDialogFragment;
  }

  @NonNull
  public static AudioPkResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches inflateInternal with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioPkResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go straight through to inflateInternal, along with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPkResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The non-deprecated overloads reach here with
    // DataBindingUtil.getDefaultComponent() as the component.
    return ViewDataBinding.<AudioPkResultDialogLayoutBinding>inflateInternal(inflater, R.layout.audio_pk_result_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioPkResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with the parent fixed to null and attachToRoot to false.
    return ViewDataBinding.<AudioPkResultDialogLayoutBinding>inflateInternal(inflater, R.layout.audio_pk_result_dialog_layout, null, false, component);
  }

  public static AudioPkResultDialogLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioPkResultDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns a base ViewDataBinding for this layout id. The cast narrows
    // it to this class and throws if the bound result is of another binding type.
    return (AudioPkResultDialogLayoutBinding)bind(component, view, R.layout.audio_pk_result_dialog_layout);
  }
}
