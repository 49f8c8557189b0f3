/*
 * Pairs a Session with an unread count and a read flag.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class InteractLastOne implements Serializable {
    public int unreadNumber;
    public Session session;
    public int isRead;//0:false,1:true
}
