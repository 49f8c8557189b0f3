/*
 * Binds the play_list view of the inflated layout to PlayGameFragment's list field in inject, and
 * clears that field again in reset.
 */
package com.zalvotec.who.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.michael.view.ChatListView;
import com.zalvotec.who.R;

public class PlayGameFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.fragment.PlayGameFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.play_list, "field 'mPlayUserListView'");
    target.mPlayUserListView = (ChatListView) view;
  }

  public static void reset(com.zalvotec.who.fragment.PlayGameFragment target) {
    target.mPlayUserListView = null;
  }
}
