/*
 * Binds the selected record item layout, a RelativeLayout holding a single text view, so callers
 * get that view as a typed field. The inflate overloads create the view and then call bind. bind
 * throws a NullPointerException naming the id if the text view is absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class SelectedRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView selectRecordTv;

  public SelectedRecordItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectRecordTv) {
    this.rootView = rootView;
    this.selectRecordTv = selectRecordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that the parent only supplies layout params, then calls addView itself
   * when asked. A null parent together with attachToParent true cannot be used.
   */
  @NonNull
  public static SelectedRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedRecordItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds only one lookup. A break means select_record_tv was not found under
    // the root, and the code after the block reports it.
    missingId: {
      id = R.id.select_record_tv;
      TextView selectRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (selectRecordTv == null) {
        break missingId;
      }

      return new SelectedRecordItemLayoutBinding((RelativeLayout) rootView, selectRecordTv);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
