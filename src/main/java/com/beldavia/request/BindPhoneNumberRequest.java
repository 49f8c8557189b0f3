/*
 * Builds a POST to /api/bindPhoneNumber with a phone number and an SMS code, both required, and
 * passes them to sign in a map keyed like the annotations.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/bindPhoneNumber")
@UrlEncodedParam(true)
public class BindPhoneNumberRequest extends EncryptRequestBase<String> {

    @RequiredParam("phoneNumber") private String phoneNumber;
    @RequiredParam("smsCode") private String smsCode;

    public BindPhoneNumberRequest(String phoneNumber, String smsCode){
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
        // The map is filled from the fields after they are set, so its values equal the annotated
        // fields at construction.
        HashMap<String, String> map = new  HashMap<>();
        map.put("phoneNumber", this.phoneNumber);
        map.put("smsCode", this.smsCode);
        sign(map);
    }
}
