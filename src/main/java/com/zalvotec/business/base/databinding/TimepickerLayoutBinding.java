/*
 * Binds the timepicker_layout resource: a LinearLayout root holding five WheelView columns for
 * year, month, day, hour and minute. It also holds a constellation label inside its container,
 * plus title, cancel and sure text views. inflate builds and optionally attaches the tree, then
 * bind looks up each child by id in field order and wraps them all in one holder with final
 * fields. The first missing id ends the lookups and is reported in a NullPointerException. The
 * root view appears twice in the holder, as rootView and as rootLayout.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.timepicker.wheel.WheelView;

public final class TimepickerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final LinearLayout constellationContainer;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout linearWheel;

  /**
   * This is the same object as rootView. bind gets it by casting the root rather than by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * The parameters follow the field order. The five WheelView slots share one type, so swapping
   * year, month, day, hour or minute compiles but stores a wheel under the wrong field name.
   */
  public TimepickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView constellation,
      @NonNull LinearLayout constellationContainer, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull LinearLayout linearWheel, @NonNull LinearLayout rootLayout,
      @NonNull WheelView minute, @NonNull WheelView month, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.constellation = constellation;
    this.constellationContainer = constellationContainer;
    this.day = day;
    this.hour = hour;
    this.linearWheel = linearWheel;
    this.rootLayout = rootLayout;
    this.minute = minute;
    this.month = month;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timepicker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimepickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first. After a break, id names the first
    // missing view and the later views are not searched; with both day and year absent, the
    // message names day.
    missingId: {
      id = R.id.constellation;
      TextView constellation = ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.constellation_container;
      LinearLayout constellationContainer = ViewBindings.findChildViewById(rootView, id);
      if (constellationContainer == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.linear_wheel;
      LinearLayout linearWheel = ViewBindings.findChildViewById(rootView, id);
      if (linearWheel == null) {
        break missingId;
      }

      // The root is cast here, between the linear_wheel and minute lookups. A root that is not a
      // LinearLayout throws ClassCastException before minute and the later views are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.minute;
      WheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast root is passed again as rootView, so rootView and rootLayout hold the same
      // object.
      return new TimepickerLayoutBinding((LinearLayout) rootView, constellation,
          constellationContainer, day, hour, linearWheel, rootLayout, minute, month, tvCancel,
          tvSure, tvTitle, year);
    }
    // getResourceName returns a package:type/entry string, so a missing month wheel gives a
    // message ending in id/month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
