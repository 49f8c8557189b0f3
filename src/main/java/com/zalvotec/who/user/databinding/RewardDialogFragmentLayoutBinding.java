/*
 * Holds direct references to the four child views of the reward dialog layout and to its
 * RelativeLayout root. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and fails with the resource name of the first one absent, so a binding is only
 * returned once every view is found.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class RewardDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView rewardBgIv;

  @NonNull
  public final ImageView rewardIconIv;

  @NonNull
  public final RecyclerView rewardRecycler;

  @NonNull
  public final TextView titleTv;

  public RewardDialogFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rewardBgIv, @NonNull ImageView rewardIconIv,
      @NonNull RecyclerView rewardRecycler, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.rewardBgIv = rewardBgIv;
    this.rewardIconIv = rewardIconIv;
    this.rewardRecycler = rewardRecycler;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which bind can then cast; attaching is done by hand with addView.
    View root = inflater.inflate(R.layout.reward_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.reward_bg_iv;
      ImageView rewardBgIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardBgIv == null) {
        break missingId;
      }

      id = R.id.reward_icon_iv;
      ImageView rewardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardIconIv == null) {
        break missingId;
      }

      id = R.id.reward_recycler;
      RecyclerView rewardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException instead of the missing-id error.
      return new RewardDialogFragmentLayoutBinding((RelativeLayout) rootView, rewardBgIv,
          rewardIconIv, rewardRecycler, titleTv);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
