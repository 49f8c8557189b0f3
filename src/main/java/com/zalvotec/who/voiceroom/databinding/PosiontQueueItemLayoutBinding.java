/*
 * Binds one posiont_queue_item_layout row: a RelativeLayout root with the user's VipImageLayout
 * icon, a user name, a number, and two TextViews for up-mic and remove actions. The inflate
 * overloads create the view and hand it to bind, which resolves each of the five children by id in
 * order and throws naming the first one absent.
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

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.who.voiceroom.R;

public final class PosiontQueueItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView positionUpMicIv;

  /**
   * The layout must declare this id with VipImageLayout or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final VipImageLayout positionUserIconIv;

  @NonNull
  public final TextView positionUserNameTv;

  /**
   * Despite the Iv suffix this is a TextView, while the remove_iv id in the music list row binds
   * an ImageView; the field type follows each layout, not the id.
   */
  @NonNull
  public final TextView removeIv;

  @NonNull
  public final TextView tvNumber;

  public PosiontQueueItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView positionUpMicIv, @NonNull VipImageLayout positionUserIconIv,
      @NonNull TextView positionUserNameTv, @NonNull TextView removeIv,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.positionUpMicIv = positionUpMicIv;
    this.positionUserIconIv = positionUserIconIv;
    this.positionUserNameTv = positionUserNameTv;
    this.removeIv = removeIv;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosiontQueueItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosiontQueueItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment is the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.posiont_queue_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosiontQueueItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.position_up_mic_iv;
      TextView positionUpMicIv = ViewBindings.findChildViewById(rootView, id);
      if (positionUpMicIv == null) {
        break missingId;
      }

      id = R.id.position_user_icon_iv;
      VipImageLayout positionUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (positionUserIconIv == null) {
        break missingId;
      }

      id = R.id.position_user_name_tv;
      TextView positionUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (positionUserNameTv == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      TextView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a RelativeLayout throws
      // ClassCastException only after all five children resolved.
      return new PosiontQueueItemLayoutBinding((RelativeLayout) rootView, positionUpMicIv,
          positionUserIconIv, positionUserNameTv, removeIv, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
