/*
 * Binds a beauty_title_layout view, giving typed access to its title text and divider view.
 * inflate always routes through bind, which looks up both children in order and throws a
 * NullPointerException naming the first one not found.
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

public final class BeautyTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView beautyTv;

  @NonNull
  public final View titleLine;

  public BeautyTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView beautyTv,
      @NonNull View titleLine) {
    this.rootView = rootView;
    this.beautyTv = beautyTv;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so the parent only contributes layout params; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.beauty_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beauty_tv;
      TextView beautyTv = ViewBindings.findChildViewById(rootView, id);
      if (beautyTv == null) {
        break missingId;
      }

      id = R.id.title_line;
      // titleLine is typed as plain View, so any widget with this id satisfies the lookup.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      return new BeautyTitleLayoutBinding((RelativeLayout) rootView, beautyTv, titleLine);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
