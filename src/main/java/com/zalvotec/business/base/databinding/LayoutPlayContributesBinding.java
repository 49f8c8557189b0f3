/*
 * Binds one contribution ranking row. inflate builds layout_play_contributes, and bind looks up
 * the icon, line, rank, returnValue and senderName views under the RelativeLayout root. The five
 * references are final, so a binding keeps pointing at the tree it was made from. bind checks the
 * ids in that order and throws a NullPointerException naming the first one missing, so it never
 * builds a binding with a null view.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

/**
 * 贡献榜子条目 布局载入类
 */
public final class LayoutPlayContributesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View line;

  /**
   * A RelativeLayout child rather than a text view; bind assigns the lookup to that type, so the
   * element with this id must be one.
   */
  @NonNull
  public final RelativeLayout rank;

  @NonNull
  public final TextView returnValue;

  @NonNull
  public final TextView senderName;

  public LayoutPlayContributesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull View line, @NonNull RelativeLayout rank, @NonNull TextView returnValue,
      @NonNull TextView senderName) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.rank = rank;
    this.returnValue = returnValue;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayContributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayContributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachToParent true then adds the root through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_play_contributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayContributesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, with icon and line present but rank missing, id holds R.id.rank at the break,
    // so return_value and sender_name are never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rank;
      RelativeLayout rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.return_value;
      TextView returnValue = ViewBindings.findChildViewById(rootView, id);
      if (returnValue == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      return new LayoutPlayContributesBinding((RelativeLayout) rootView, icon, line, rank,
          returnValue, senderName);
    }
    // getResourceName gives a readable name for the message and resolves it through the root
    // view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
