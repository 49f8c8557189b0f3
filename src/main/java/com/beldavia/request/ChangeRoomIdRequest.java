/*
 * Builds a POST to /api/vipRoom/changeRoomId with a uid and an oldRoomId and passes both to sign;
 * this class sends no other room id.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/vipRoom/changeRoomId")
@UrlEncodedParam(true)
public class ChangeRoomIdRequest extends EncryptRequestBase<String>{

    @RequiredParam("uid") private String uid;
    @RequiredParam("oldRoomId") private String oldRoomId;

    public ChangeRoomIdRequest(String uid, String oldRoomId){
        this.uid = uid;
        this.oldRoomId = oldRoomId;
        // Map entries are read from the fields just assigned, so the values given to sign equal
        // the annotated fields.
        HashMap<String, String> map = new  HashMap<>();
        map.put("uid", this.uid);
        map.put("oldRoomId", this.oldRoomId);
        sign(map);
    }
}
