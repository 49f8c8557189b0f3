/*
 * Looks up the four row views of an AddFriendsAdapter.ViewHolder in the inflated item layout and
 * assigns them; reset nulls them again.
 */
package com.zalvotec.who.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class AddFriendsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddFriendsAdapter.ViewHolder target, Object source) {
    // findRequiredView fails with the quoted field description if the layout lacks the id.
    target.userIcon = (ImageView) finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userNick = (TextView) finder.findRequiredView(source, R.id.user_nick, "field 'userNick'");
    target.resource = (TextView) finder.findRequiredView(source, R.id.source, "field 'resource'");
    target.roseCount = (TextView) finder.findRequiredView(source, R.id.rose_count, "field 'roseCount'");
  }

  public static void reset(AddFriendsAdapter.ViewHolder target) {
    target.userIcon = null;
    target.userNick = null;
    target.resource = null;
    target.roseCount = null;
  }
}
