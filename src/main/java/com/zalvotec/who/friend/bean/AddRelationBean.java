/*
 * Carries one message item with an integer type, an intimacy-invite body and a raw JSON element.
 * All four are set once by the constructor and stay as public mutable fields.
 */
package com.zalvotec.who.friend.bean;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyIntimacyInvite;

public class AddRelationBean {
    public MsgItem msgItem;
    public int type;
    public MsgBodyIntimacyInvite msgBodyIntimacyInvite;
    public JsonElement jsonElement;

    public AddRelationBean(MsgItem msgItem, int type, MsgBodyIntimacyInvite msgBodyIntimacyInvite, JsonElement jsonElement){
        this.msgItem = msgItem;
        this.type = type;
        this.msgBodyIntimacyInvite = msgBodyIntimacyInvite;
        this.jsonElement = jsonElement;
    }
}
