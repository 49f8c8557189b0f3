package com.zalvotec.common.psm.common.bean;

/**
 * Result of a game invite sent to a friend or a group. Callers only check that the call succeeded;
 * no field of the result is read.
 */
public class InviteFriendBean {
}
