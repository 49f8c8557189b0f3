/*
 * Binds the contribute_first_item_layout views with plain view binding. inflate builds the
 * hierarchy, bind finds each required child by id and passes all of them to the constructor, and
 * getRoot returns the RelativeLayout root. bind checks the ids in a fixed order inside a labeled
 * block. The first lookup that returns null breaks out, and the id it leaves behind becomes a
 * resource name in the NullPointerException message. No data-binding runtime or dirty state is
 * involved, so an instance is a fixed set of view references.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.who.voiceroom.R;

public final class ContributeFirstItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contributeFirstLayout;

  @NonNull
  public final TextView contributeNumTv;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView rankIconIv;

  @NonNull
  public final TextView rankNumTv;

  @NonNull
  public final VipImageLayout userIconIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Stores the views without checking them; bind is the path that guarantees each one was found.
   */
  public ContributeFirstItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contributeFirstLayout, @NonNull TextView contributeNumTv,
      @NonNull View dot, @NonNull ImageView rankIconIv, @NonNull TextView rankNumTv,
      @NonNull VipImageLayout userIconIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contributeFirstLayout = contributeFirstLayout;
    this.contributeNumTv = contributeNumTv;
    this.dot = dot;
    this.rankIconIv = rankIconIv;
    this.rankNumTv = rankNumTv;
    this.userIconIv = userIconIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributeFirstItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributeFirstItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then calls addView itself when asked. Because
    // addView is called on parent, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.contribute_first_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding's root is the inflated view, never the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ContributeFirstItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step sets id before its lookup. If, for example, dot is missing, the break happens with
    // id equal to R.id.dot, the later lookups are skipped, and the exception names the dot
    // resource.
    missingId: {
      id = R.id.contribute_first_layout;
      RelativeLayout contributeFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (contributeFirstLayout == null) {
        break missingId;
      }

      id = R.id.contribute_num_tv;
      TextView contributeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (contributeNumTv == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.rank_icon_iv;
      ImageView rankIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIconIv == null) {
        break missingId;
      }

      id = R.id.rank_num_tv;
      TextView rankNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTv == null) {
        break missingId;
      }

      id = R.id.user_icon_iv;
      VipImageLayout userIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ContributeFirstItemLayoutBinding((RelativeLayout) rootView, contributeFirstLayout,
          contributeNumTv, dot, rankIconIv, rankNumTv, userIconIv, userNameTv);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
