/*
 * Binds the countdown timer layout: five AppCompatTextView children for day, hour, minute, seconds
 * and a text label under a LinearLayoutCompat root. The class only wires views and formats no time
 * values. inflate builds the tree without attaching it, calls addView only if asked, then hands
 * the root to bind. bind finds each child by id and throws on any missing one.
 */
package com.zalvotec.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.R;

public final class UiDialogForbiddenTimerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTimerDay;

  @NonNull
  public final AppCompatTextView tvTimerHour;

  @NonNull
  public final AppCompatTextView tvTimerMinute;

  @NonNull
  public final AppCompatTextView tvTimerSeconds;

  @NonNull
  public final AppCompatTextView tvTimerText;

  public UiDialogForbiddenTimerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTimerDay, @NonNull AppCompatTextView tvTimerHour,
      @NonNull AppCompatTextView tvTimerMinute, @NonNull AppCompatTextView tvTimerSeconds,
      @NonNull AppCompatTextView tvTimerText) {
    this.rootView = rootView;
    this.tvTimerDay = tvTimerDay;
    this.tvTimerHour = tvTimerHour;
    this.tvTimerMinute = tvTimerMinute;
    this.tvTimerSeconds = tvTimerSeconds;
    this.tvTimerText = tvTimerText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogForbiddenTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogForbiddenTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does it only when requested, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ui_dialog_forbidden_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogForbiddenTimerViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; e.g. if tv_timer_hour is missing, the block is left after the
    // second lookup and the exception names tv_timer_hour, without searching for the minute or
    // seconds views.
    missingId: {
      id = R.id.tv_timer_day;
      AppCompatTextView tvTimerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDay == null) {
        break missingId;
      }

      id = R.id.tv_timer_hour;
      AppCompatTextView tvTimerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHour == null) {
        break missingId;
      }

      id = R.id.tv_timer_minute;
      AppCompatTextView tvTimerMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMinute == null) {
        break missingId;
      }

      id = R.id.tv_timer_seconds;
      AppCompatTextView tvTimerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerSeconds == null) {
        break missingId;
      }

      id = R.id.tv_timer_text;
      AppCompatTextView tvTimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerText == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayoutCompat for
      // the cast to succeed.
      return new UiDialogForbiddenTimerViewBinding((LinearLayoutCompat) rootView, tvTimerDay,
          tvTimerHour, tvTimerMinute, tvTimerSeconds, tvTimerText);
    }
    // Thrown as NullPointerException in keeping with bind's @NonNull return: callers get an
    // exception, not a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
