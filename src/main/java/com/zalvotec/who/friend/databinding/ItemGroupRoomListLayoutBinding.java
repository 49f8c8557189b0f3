/*
 * Wraps the inflated room list item layout, a ConstraintLayout root with fourteen required child
 * views, and exposes each view as a final field so callers do not repeat lookups. Callers either
 * use an inflate method, which builds the view tree and passes it to bind, or call bind directly
 * on an existing tree. bind resolves every child by resource id in a fixed order and hands them
 * all to the constructor. If any lookup fails, no binding is created and the exception names the
 * missing id.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemGroupRoomListLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so binding a tree whose root is another
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemRoomCoverIv;

  @NonNull
  public final TextView itemRoomId;

  @NonNull
  public final TextView itemRoomJoinGameButton;

  @NonNull
  public final TextView itemRoomNoUserDescTv;

  /**
   * A ConstraintLayout Group, so a visibility set on it is applied to the views it references
   * rather than to a view of its own.
   */
  @NonNull
  public final Group itemRoomSettingGroup;

  @NonNull
  public final ImageView itemRoomSettingIv;

  @NonNull
  public final TextView itemRoomSettingTv;

  @NonNull
  public final TextView itemRoomStateTv;

  @NonNull
  public final TextView itemRoomSubTitleTv;

  @NonNull
  public final TextView itemRoomTitleTv;

  @NonNull
  public final ImageView itemRoomUserIconIv;

  @NonNull
  public final ConstraintLayout itemRoomUserInfoContainer;

  /**
   * The nested list is only located here; the caller must attach any adapter or layout manager
   * itself.
   */
  @NonNull
  public final RecyclerView itemRoomUserListRecycler;

  @NonNull
  public final TextView itemRoomUserNumTv;

  /**
   * Stores the references exactly as given and does no lookup or checking, so bind is the usual
   * way to get a fully populated instance.
   */
  public ItemGroupRoomListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemRoomCoverIv, @NonNull TextView itemRoomId,
      @NonNull TextView itemRoomJoinGameButton, @NonNull TextView itemRoomNoUserDescTv,
      @NonNull Group itemRoomSettingGroup, @NonNull ImageView itemRoomSettingIv,
      @NonNull TextView itemRoomSettingTv, @NonNull TextView itemRoomStateTv,
      @NonNull TextView itemRoomSubTitleTv, @NonNull TextView itemRoomTitleTv,
      @NonNull ImageView itemRoomUserIconIv, @NonNull ConstraintLayout itemRoomUserInfoContainer,
      @NonNull RecyclerView itemRoomUserListRecycler, @NonNull TextView itemRoomUserNumTv) {
    this.rootView = rootView;
    this.itemRoomCoverIv = itemRoomCoverIv;
    this.itemRoomId = itemRoomId;
    this.itemRoomJoinGameButton = itemRoomJoinGameButton;
    this.itemRoomNoUserDescTv = itemRoomNoUserDescTv;
    this.itemRoomSettingGroup = itemRoomSettingGroup;
    this.itemRoomSettingIv = itemRoomSettingIv;
    this.itemRoomSettingTv = itemRoomSettingTv;
    this.itemRoomStateTv = itemRoomStateTv;
    this.itemRoomSubTitleTv = itemRoomSubTitleTv;
    this.itemRoomTitleTv = itemRoomTitleTv;
    this.itemRoomUserIconIv = itemRoomUserIconIv;
    this.itemRoomUserInfoContainer = itemRoomUserInfoContainer;
    this.itemRoomUserListRecycler = itemRoomUserListRecycler;
    this.itemRoomUserNumTv = itemRoomUserNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout attributes declared on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static ItemGroupRoomListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemGroupRoomListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; inflating with attach set to
    // true would return the parent, and bind needs the root. A given parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_group_room_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView, not rootView itself, so the root never matches a child
   * id.
   */
  @NonNull
  public static ItemGroupRoomListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if item_room_state_tv is absent, the first seven lookups succeed and id holds
    // the eighth.
    missingId: {
      id = R.id.item_room_cover_iv;
      ImageView itemRoomCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomCoverIv == null) {
        break missingId;
      }

      id = R.id.item_room_id;
      TextView itemRoomId = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomId == null) {
        break missingId;
      }

      id = R.id.item_room_join_game_button;
      TextView itemRoomJoinGameButton = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomJoinGameButton == null) {
        break missingId;
      }

      id = R.id.item_room_no_user_desc_tv;
      TextView itemRoomNoUserDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomNoUserDescTv == null) {
        break missingId;
      }

      id = R.id.item_room_setting_group;
      Group itemRoomSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomSettingGroup == null) {
        break missingId;
      }

      id = R.id.item_room_setting_iv;
      ImageView itemRoomSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomSettingIv == null) {
        break missingId;
      }

      id = R.id.item_room_setting_tv;
      TextView itemRoomSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomSettingTv == null) {
        break missingId;
      }

      id = R.id.item_room_state_tv;
      TextView itemRoomStateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomStateTv == null) {
        break missingId;
      }

      id = R.id.item_room_sub_title_tv;
      TextView itemRoomSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomSubTitleTv == null) {
        break missingId;
      }

      id = R.id.item_room_title_tv;
      TextView itemRoomTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomTitleTv == null) {
        break missingId;
      }

      id = R.id.item_room_user_icon_iv;
      ImageView itemRoomUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomUserIconIv == null) {
        break missingId;
      }

      id = R.id.item_room_user_info_container;
      ConstraintLayout itemRoomUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.item_room_user_list_recycler;
      RecyclerView itemRoomUserListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomUserListRecycler == null) {
        break missingId;
      }

      id = R.id.item_room_user_num_tv;
      TextView itemRoomUserNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomUserNumTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is why all the constructor's view
      // parameters can be non-null.
      return new ItemGroupRoomListLayoutBinding((ConstraintLayout) rootView, itemRoomCoverIv,
          itemRoomId, itemRoomJoinGameButton, itemRoomNoUserDescTv, itemRoomSettingGroup,
          itemRoomSettingIv, itemRoomSettingTv, itemRoomStateTv, itemRoomSubTitleTv,
          itemRoomTitleTv, itemRoomUserIconIv, itemRoomUserInfoContainer, itemRoomUserListRecycler,
          itemRoomUserNumTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
