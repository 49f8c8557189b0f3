/*
 * Builds a signed form-encoded POST to /api/qiniuSdk/getUploadToken that declares no request
 * fields. Its answer is read by GetUploadTokenResponse.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/qiniuSdk/getUploadToken")
@UrlEncodedParam(true)
public class GetUploadTokenRequest extends EncryptRequestBase<String> {

    /**
     * Passes an empty map to sign, since this call takes no caller input.
     */
    public GetUploadTokenRequest(){
        HashMap<String,String> params = new HashMap<>();
        sign(params);
    }
}
