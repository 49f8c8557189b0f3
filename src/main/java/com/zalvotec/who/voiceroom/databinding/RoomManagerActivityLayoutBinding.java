/*
 * Holds typed references to the views of room_manager_activity_layout under a RelativeLayout root:
 * five TextViews, two RelativeLayouts, a LinearLayout, an ImageView, an EditText and a
 * RecyclerView. inflate creates the tree and hands its root to bind. bind resolves the eleven
 * children in a fixed order and returns a complete holder or throws on the first missing id.
 * Callers then read and write these widgets directly; the class keeps no other state.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class RoomManagerActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView clearInputIv;

  /**
   * The only text-entry widget here; its content is read through the usual EditText getters.
   */
  @NonNull
  public final EditText editEt;

  /**
   * Exposed as a container, so callers can show, hide or lay out the whole group rather than its
   * children one by one.
   */
  @NonNull
  public final RelativeLayout manageTitleLayout;

  @NonNull
  public final RecyclerView managerRecycler;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final LinearLayout titleTextLayout;

  @NonNull
  public final TextView wbRightAction;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarSecondTitle;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * Takes the views exactly as found and performs no check; skipping bind means skipping the
   * missing-view check.
   */
  public RoomManagerActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearInputIv, @NonNull EditText editEt,
      @NonNull RelativeLayout manageTitleLayout, @NonNull RecyclerView managerRecycler,
      @NonNull RelativeLayout searchLayout, @NonNull TextView searchTv,
      @NonNull LinearLayout titleTextLayout, @NonNull TextView wbRightAction,
      @NonNull TextView wbToolbarBack, @NonNull TextView wbToolbarSecondTitle,
      @NonNull TextView wbToolbarTitle) {
    this.rootView = rootView;
    this.clearInputIv = clearInputIv;
    this.editEt = editEt;
    this.manageTitleLayout = manageTitleLayout;
    this.managerRecycler = managerRecycler;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.titleTextLayout = titleTextLayout;
    this.wbRightAction = wbRightAction;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarSecondTitle = wbToolbarSecondTitle;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomManagerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params until it is attached, for example by
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomManagerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.room_manager_activity_layout, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomManagerActivityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.clear_input_iv;
      ImageView clearInputIv = ViewBindings.findChildViewById(rootView, id);
      if (clearInputIv == null) {
        break missingId;
      }

      id = R.id.edit_et;
      // The generic lookup casts to EditText on assignment, so a plain TextView under edit_et
      // throws ClassCastException rather than being reported as missing.
      EditText editEt = ViewBindings.findChildViewById(rootView, id);
      if (editEt == null) {
        break missingId;
      }

      id = R.id.manage_title_layout;
      // This and the other container lookups search all descendants of rootView, so a container
      // nested inside another is still found.
      RelativeLayout manageTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageTitleLayout == null) {
        break missingId;
      }

      id = R.id.manager_recycler;
      RecyclerView managerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (managerRecycler == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.title_text_layout;
      LinearLayout titleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextLayout == null) {
        break missingId;
      }

      // This id comes from the com.zalvotec.core.base R class while the other ids come from this
      // module's R, so this view is expected to be supplied by a layout from that module.
      id = com.zalvotec.core.base.R.id.wb_right_action;
      // Regardless of which R class supplies the id, the search stays under this rootView, so the
      // view must be in this tree at bind time.
      TextView wbRightAction = ViewBindings.findChildViewById(rootView, id);
      if (wbRightAction == null) {
        break missingId;
      }

      // The toolbar ids from here on come from this module's R again.
      id = R.id.wb_toolbar_back;
      TextView wbToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarBack == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_second_title;
      TextView wbToolbarSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarSecondTitle == null) {
        break missingId;
      }

      id = R.id.wb_toolbar_title;
      TextView wbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The arguments follow the constructor order, and
      // several are TextViews, so a swap would compile and silently mislabel them.
      return new RoomManagerActivityLayoutBinding((RelativeLayout) rootView, clearInputIv, editEt,
          manageTitleLayout, managerRecycler, searchLayout, searchTv, titleTextLayout, wbRightAction,
          wbToolbarBack, wbToolbarSecondTitle, wbToolbarTitle);
    }
    // id is the value from the failed step. For example, if all views through title_text_layout
    // are found but wb_right_action is not, the message names that id from the
    // com.zalvotec.core.base R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
