/*
 * Plain per-player state for a dice round.
 */
package com.zalvotec.who.model;

import com.zalvotec.model.UserInfo;

public class LiarUserInfo {
	public UserInfo userInfo;
	public boolean isDiceDone;
	public String dices;
	public boolean isChangeDice;
	public boolean isInChangeAnim;
}
