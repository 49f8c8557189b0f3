/*
 * Plain holder of live state: a state int, room ids, a game type id and an ext string.
 */
package com.zalvotec.who.voiceroom.bean;

public class LiveStateBean {
      public int state;
      public String roomUid;
      public String roomId;
      public int gameTypeId;

      public String ext;
}
