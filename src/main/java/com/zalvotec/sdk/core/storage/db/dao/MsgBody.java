/*
 * Abstract base for message bodies that requires setters for id and rid.
 */
package com.zalvotec.sdk.core.storage.db.dao;

public abstract class MsgBody {
    public abstract void setId(Long id);
    public abstract void setRid(String rid);
}
