/*
 * Binds the contribute_users_item_layout views with plain view binding, exposing ten references
 * including the root. inflate builds the view tree and delegates to bind, which looks up eight
 * children by id in a fixed order inside a labeled block. The first missing child breaks out with
 * its id still set, and that id's resource name goes into a NullPointerException. The root serves
 * as both rootView and relativeLayout, so those two fields refer to the same object. The class
 * holds no state beyond the references.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.who.voiceroom.R;

public final class ContributeUsersItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contributeNumTv;

  @NonNull
  public final View line;

  @NonNull
  public final VipImageLayout onlineUserIconIv;

  @NonNull
  public final TextView rankNumTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userManagerFlag;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * The relativeLayout argument from bind is the same object as rootView; passing a different view
   * here would split the two fields.
   */
  public ContributeUsersItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contributeNumTv, @NonNull View line,
      @NonNull VipImageLayout onlineUserIconIv, @NonNull TextView rankNumTv,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView userLevel,
      @NonNull TextView userManagerFlag, @NonNull LinearLayout userNameLayout,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contributeNumTv = contributeNumTv;
    this.line = line;
    this.onlineUserIconIv = onlineUserIconIv;
    this.rankNumTv = rankNumTv;
    this.relativeLayout = relativeLayout;
    this.userLevel = userLevel;
    this.userManagerFlag = userManagerFlag;
    this.userNameLayout = userNameLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributeUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributeUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.contribute_users_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated view itself, so getRoot() returns it, not the parent.
    return bind(root);
  }

  @NonNull
  public static ContributeUsersItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookup order is contribute_num_tv, line, online_user_icon_iv, rank_num_tv, user_level,
    // user_manager_flag, user_name_layout, user_name_tv. For example, if user_level is absent,
    // rank_num_tv succeeds and the root is cast, then id becomes R.id.user_level, and the break
    // reports that name.
    missingId: {
      id = R.id.contribute_num_tv;
      TextView contributeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (contributeNumTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.online_user_icon_iv;
      VipImageLayout onlineUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineUserIconIv == null) {
        break missingId;
      }

      id = R.id.rank_num_tv;
      TextView rankNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTv == null) {
        break missingId;
      }

      // This step is a cast, not a lookup, so id is not changed and this step can never be the
      // reported missing view. A root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_manager_flag;
      TextView userManagerFlag = ViewBindings.findChildViewById(rootView, id);
      if (userManagerFlag == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // rootView is cast again, so the first two constructor arguments are the same object.
      return new ContributeUsersItemLayoutBinding((RelativeLayout) rootView, contributeNumTv, line,
          onlineUserIconIv, rankNumTv, relativeLayout, userLevel, userManagerFlag, userNameLayout,
          userNameTv);
    }
    // Resolves the id left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
