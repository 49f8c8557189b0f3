/*
 * Serializable holder of one integer join status.
 */
package com.zalvotec.who.friend.bean;

import java.io.Serializable;

public class FamilyJoinBean implements Serializable {
    public int joinStatus;
}
