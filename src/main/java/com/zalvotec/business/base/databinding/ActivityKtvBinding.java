/*
 * Ties the activity_ktv layout, rooted at a RelativeLayout, to typed references: an action bar, a
 * RadioGroup and two RadioButtons, three WBRefreshRecyclerView lists, an empty view, a search view
 * and a toolbar container. inflate always inflates detached, adds the root to the parent only when
 * asked, then delegates to bind. bind looks up the ten children in a fixed order. The first one
 * absent ends the lookups with a NullPointerException naming that id, so a layout missing several
 * views reports only the earliest one in this order.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.common.widget.CyrabexActionBar;
import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;

public final class ActivityKtvBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CyrabexActionBar actionBar;

  @NonNull
  public final RadioButton allMusic;

  @NonNull
  public final SkinEmptyView emptyView;

  @NonNull
  public final RadioGroup guide;

  /**
   * This is one of three lists of the same type, each found under its own id; this binding shows
   * none of them over another, so choosing which is visible is up to the caller.
   */
  @NonNull
  public final WBRefreshRecyclerView musicList;

  @NonNull
  public final RadioButton recentMusic;

  @NonNull
  public final WBRefreshRecyclerView recentMusicList;

  @NonNull
  public final WBRefreshRecyclerView searchList;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Assigns the references unchecked; bind is what ensures each was found before calling this.
   */
  public ActivityKtvBinding(@NonNull RelativeLayout rootView, @NonNull CyrabexActionBar actionBar,
      @NonNull RadioButton allMusic, @NonNull SkinEmptyView emptyView,
      @NonNull RadioGroup guide, @NonNull WBRefreshRecyclerView musicList,
      @NonNull RadioButton recentMusic, @NonNull WBRefreshRecyclerView recentMusicList,
      @NonNull WBRefreshRecyclerView searchList, @NonNull MaterialSearchView searchView,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.allMusic = allMusic;
    this.emptyView = emptyView;
    this.guide = guide;
    this.musicList = musicList;
    this.recentMusic = recentMusic;
    this.recentMusicList = recentMusicList;
    this.searchList = searchList;
    this.searchView = searchView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKtvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and its XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the same detached root goes to bind whether or not it is then
    // added to parent.
    View root = inflater.inflate(R.layout.activity_ktv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKtvBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Labeled block: any failed lookup breaks past the return straight to the error path, with id
    // left at the failing value.
    missingId: {
      id = R.id.action_bar;
      CyrabexActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.all_music;
      RadioButton allMusic = ViewBindings.findChildViewById(rootView, id);
      if (allMusic == null) {
        break missingId;
      }

      // The id name empty_view is bound here as SkinEmptyView, while the other layouts in this
      // package bind the same name as WebEmptyView and EmptyView; the type follows each layout's
      // XML.
      id = R.id.empty_view;
      SkinEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guide;
      RadioGroup guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.music_list;
      WBRefreshRecyclerView musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.recent_music;
      RadioButton recentMusic = ViewBindings.findChildViewById(rootView, id);
      if (recentMusic == null) {
        break missingId;
      }

      id = R.id.recent_music_list;
      WBRefreshRecyclerView recentMusicList = ViewBindings.findChildViewById(rootView, id);
      if (recentMusicList == null) {
        break missingId;
      }

      id = R.id.search_list;
      WBRefreshRecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityKtvBinding((RelativeLayout) rootView, actionBar, allMusic, emptyView,
          guide, musicList, recentMusic, recentMusicList, searchList, searchView,
          toolbarContainer);
    }
    // getResourceName yields the package:type/name string for the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
