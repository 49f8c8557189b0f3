/*
 * String keys shared by the code that writes these named values and the code that reads them, so
 * both sides use one spelling. A mismatch would silently find nothing.
 */
package com.zalvotec.who.voiceroom.home.ui.livehallsoofun;

import androidx.annotation.NonNull;

public final class LiveHallSooFunArgKeys {
   @NonNull
   public static final String CURRENT_TAB_NAME = "currentTabName";
   @NonNull
   public static final String FAST_LIST_GAME_NAME = "fastListGameName";
   @NonNull
   public static final String IS_FIRST_LEVEL = "isFirstLevel";
   @NonNull
   public static final String IS_FROM_AUDIO_ROOM = "isFromAudioRoom";
   @NonNull
   public static final String PARAMS = "params";
}
