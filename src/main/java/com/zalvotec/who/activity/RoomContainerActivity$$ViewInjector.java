/*
 * Binds the chat list view of a RoomContainerActivity: inject finds R.id.chat_view in the source
 * and stores it as chatView, and reset sets that field back to null.
 */
package com.zalvotec.who.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class RoomContainerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.activity.RoomContainerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chat_view, "field 'chatView'");
    target.chatView = (RecyclerView) view;
  }

  public static void reset(com.zalvotec.who.activity.RoomContainerActivity target) {
    target.chatView = null;
  }
}
