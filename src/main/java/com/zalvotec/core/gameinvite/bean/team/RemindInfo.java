/*
 * Plain Serializable holder of reminder settings for a team, read and written through public
 * fields with no logic.
 */
package com.zalvotec.core.gameinvite.bean.team;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class RemindInfo implements Serializable {
    public boolean isMaster;
    public int masterRemindTime;
    public int userRemindTime;
    public long teamId ;
    public int userRemindNum ;
    public String userRemainContent;

}
