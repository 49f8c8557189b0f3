/*
 * Bean extending BaseBean whose finished flag is set to 1 on construction.
 */
package com.zalvotec.who.voiceroom.bean;

import unnamed.BaseBean;

public class RecordRoomFinished extends BaseBean {
    public int finished = 1;

    public RecordRoomFinished() {
    }
}
