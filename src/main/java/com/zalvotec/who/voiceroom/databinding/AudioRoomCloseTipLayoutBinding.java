/*
 * Holds typed references to the views of the audio_room_close_tip_layout layout. inflate creates
 * the view tree and hands it to bind. bind looks up each required child by ID in a fixed order and
 * builds the binding only when all twelve are found; the first one missing ends the lookup with a
 * NullPointerException naming that ID. The root view is stored twice, as root and as rootLayout.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.voiceroom.R;

public final class AudioRoomCloseTipLayoutBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView peopleCountTv;

  @NonNull
  public final LinearLayout peopleLl;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MaskImageView userIcon;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView userDescTv;

  @NonNull
  public final TextView userFollowTv;

  @NonNull
  public final TextView userNameTv;

  public AudioRoomCloseTipLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView peopleCountTv, @NonNull LinearLayout peopleLl, @NonNull TextView peopleTv,
      @NonNull TextView titleTv, @NonNull RelativeLayout contentLayout,
      @NonNull MaskImageView userIcon, @NonNull TextView labelTv, @NonNull ImageView closeIv,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rootLayout,
      @NonNull TextView userDescTv, @NonNull TextView userFollowTv, @NonNull TextView userNameTv) {
    this.root = root;
    this.peopleCountTv = peopleCountTv;
    this.peopleLl = peopleLl;
    this.peopleTv = peopleTv;
    this.titleTv = titleTv;
    this.contentLayout = contentLayout;
    this.userIcon = userIcon;
    this.labelTv = labelTv;
    this.closeIv = closeIv;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.userDescTv = userDescTv;
    this.userFollowTv = userFollowTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, not one found by ID.
    return root;
  }

  @NonNull
  public static AudioRoomCloseTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomCloseTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards; parent still supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.audio_room_close_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomCloseTipLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // constructor call means every required view was found.
    missingId: {
      id = R.id.close_tip_people_count_tv;
      TextView peopleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleCountTv == null) {
        break missingId;
      }

      id = R.id.close_tip_people_ll;
      LinearLayout peopleLl = ViewBindings.findChildViewById(rootView, id);
      if (peopleLl == null) {
        break missingId;
      }

      id = R.id.close_tip_people_tv;
      TextView peopleTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleTv == null) {
        break missingId;
      }

      id = R.id.close_tip_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      MaskImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.room_close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.room_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast, not looked up; if the inflated root is not a RelativeLayout this throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.user_desc;
      TextView userDescTv = ViewBindings.findChildViewById(rootView, id);
      if (userDescTv == null) {
        break missingId;
      }

      id = R.id.user_follow_tv;
      TextView userFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (userFollowTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new AudioRoomCloseTipLayoutBinding((RelativeLayout) rootView, peopleCountTv, peopleLl,
          peopleTv, titleTv, contentLayout, userIcon, labelTv, closeIv, recycler, rootLayout,
          userDescTv, userFollowTv, userNameTv);
    }
    // Example: if user_desc is absent, id still equals R.id.user_desc here, and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
