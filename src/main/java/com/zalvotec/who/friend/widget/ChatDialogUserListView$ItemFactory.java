/*
 * Supplies the rows for ChatDialogUserListView's adapter: every item gets view type 0, and each
 * created row is a new ChatDialogUserListView.ItemViewModel built from the context, so all rows
 * share one layout.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.zalvotec.common.core.storage.db.room.ChatRoomChannelConfig;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemViewFactory;

public final class ChatDialogUserListView$ItemFactory implements ItemViewFactory<ChatRoomChannelConfig> {
   public ChatDialogUserListView$ItemFactory()
  {
  }
  @Override
  public int getItemViewType(int viewPos, ChatRoomChannelConfig t) {
      return 0;
   }

   @Override
   public ChatDialogUserListView.ItemViewModel createViewModel(Context context, ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new ChatDialogUserListView.ItemViewModel(context);
   }
}
