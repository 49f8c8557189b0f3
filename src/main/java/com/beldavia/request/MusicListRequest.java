/*
 * Builds a signed POST for the music list; the request has no parameters of its own.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/getMusicList")
public class MusicListRequest extends EncryptRequestBase<String> {
    public MusicListRequest() {
        HashMap<String, String> map = new HashMap<String, String>();
        // sign fills the empty map with the common parameters and sets the signature from them.
        sign(map);
    }
}
