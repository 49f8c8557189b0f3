/*
 * Club task notice: a nameplate, a count and a needNotice flag. SHOW_TASK_TIPS equals the value 1
 * that marks a needed prompt.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.common.psm.game.bean.JoinClubBean;

import java.io.Serializable;

public class ClubTaskNoticeBean implements Serializable {
    public static final int SHOW_TASK_TIPS = 1;
    public JoinClubBean.NamePlateNew nameplateNew;
    public int count;
    //是否需要提示 0 不需要 1 需要
    public int needNotice;
}
