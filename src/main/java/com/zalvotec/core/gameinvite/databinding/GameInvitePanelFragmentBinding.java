/*
 * Gives typed access to the views of the game_invite_panel_fragment layout, so callers do not have
 * to look each one up by id. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up every required child by id and either returns a complete binding
 * or throws, naming the first id it could not find. The root view fills two fields, root and
 * container.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;

public final class GameInvitePanelFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout battleHistoryBtn;

  /**
   * This is the same object as root: bind casts the root view itself instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final HackyViewPager viewPager;

  public GameInvitePanelFragmentBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout battleHistoryBtn, @NonNull RelativeLayout container,
      @NonNull LinearLayout header, @NonNull ProgressBar progressBar,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull HackyViewPager viewPager) {
    this.root = root;
    this.battleHistoryBtn = battleHistoryBtn;
    this.container = container;
    this.header = header;
    this.progressBar = progressBar;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameInvitePanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInvitePanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the layout's own root rather than the parent. The manual addView that follows then
    // attaches it only when asked, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.game_invite_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInvitePanelFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view. The
    // method returns normally only when it reaches the end of the block.
    missingId: {
      id = R.id.battle_history_btn;
      LinearLayout battleHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (battleHistoryBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GameInvitePanelFragmentBinding((RelativeLayout) rootView, battleHistoryBtn,
          container, header, progressBar, slidingTabLayout, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
