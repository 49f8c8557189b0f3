/*
 * Posts roomId with a should_guess value to /api/changeRoomInfo in the same single-setting pattern
 * as the other room requests, and hands both to sign.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/changeRoomInfo")
@UrlEncodedParam(true)
public class ChangeShouldGuessRequest extends EncryptRequestBase<String>{

    @RequiredParam("roomId") private String roomId;
    @RequiredParam("should_guess") private String shouldGuess;

    public ChangeShouldGuessRequest(String roomId, String shouldGuess){
        this.roomId = roomId;
        this.shouldGuess = shouldGuess;
        // The map key is should_guess, matching the annotation, while the Java field is
        // shouldGuess; both map keys have to stay in step with the annotation names.
        HashMap<String, String> map = new  HashMap<>();
        map.put("roomId", this.roomId);
        map.put("should_guess", this.shouldGuess);
        sign(map);
    }
}
