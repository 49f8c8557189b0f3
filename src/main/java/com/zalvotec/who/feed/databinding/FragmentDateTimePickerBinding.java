/*
 * Gives typed access to the views of the fragment_date_time_picker layout: a ConstraintLayout root
 * holding cancel and confirm text views, a DatePicker and a TimePicker. inflate builds the view
 * tree from the layout and passes its root to bind, and bind can also wrap a root that was
 * inflated elsewhere. bind looks up the four children in turn and throws a NullPointerException
 * naming the first missing id, so a binding it returns has all five fields set.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class FragmentDateTimePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TimePicker timePicker;

  public FragmentDateTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull DatePicker datePicker,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root, and the caller must place it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attaching would make inflate return the parent instead
    // of the ConstraintLayout root that bind casts. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_date_time_picker, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // The DatePicker type comes from this assignment, so a view of another class under
      // date_picker fails with ClassCastException instead of the missing-id message.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentDateTimePickerBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          datePicker, timePicker);
    }
    // For example, if only time_picker is missing, the first three lookups succeed, id still
    // equals R.id.time_picker, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
