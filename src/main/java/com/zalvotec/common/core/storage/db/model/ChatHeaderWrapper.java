/*
 * Abstract MsgItem subclass that requires release and isEmpty, and whose constructor passes an
 * empty string to setSid.
 */
package com.zalvotec.common.core.storage.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public abstract class ChatHeaderWrapper extends MsgItem implements Serializable {
    public abstract void release();

    public abstract boolean isEmpty();

    public ChatHeaderWrapper() {
        setSid("");
    }
}
