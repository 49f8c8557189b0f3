/*
 * Holder class whose only member besides the stability field is a listener interface.
 */
package com.zalvotec.who.voiceroom.home.ui.livehallsoofun;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public final class LiveHallSooFunCallbacks {
   public static final int $stable = 0;

   /**
    * Implementers receive the room bean that was picked, and the annotation marks it as never
    * null.
    */
   public interface FastRoomSelectListener {
      void onFastRoomSelected(@NonNull LiveRoomListBean.RoomListSooFunFastBean roomBean);
   }
}
