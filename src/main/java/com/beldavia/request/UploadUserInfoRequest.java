/*
 * Builds a signed POST that completes a user's profile. username and gender always go into the
 * signed map, while location and the two icon images are added only when non-empty, matching their
 * OptionalParam fields.
 */
package com.beldavia.request;

import android.text.TextUtils;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/completeInfo")
public class UploadUserInfoRequest extends EncryptRequestBase<String> {

    public UploadUserInfoRequest(String username,
                                 String gender,
                                 String location,
                                 String iconImgLarge,
                                 String iconImg) {
        this.username = username;
        this.gender = gender;
        this.location = location;
        this.iconImgLarge = iconImgLarge;
        this.iconImg = iconImg;

        HashMap<String, String> map = new HashMap<String, String>();
        // username and gender are put into the map even when they are null or empty, since HashMap
        // accepts null values.
        map.put("username", username);
        map.put("gender", gender);
        // TextUtils.isEmpty treats null and "" alike, so, for example, a null location and an
        // empty one both leave the location key out of the signature.
        if (!TextUtils.isEmpty(this.location)) {
            map.put("location", location);
        }
        if (!TextUtils.isEmpty(this.iconImgLarge)) {
            map.put("iconImgLarge", iconImgLarge);
        }
        if (!TextUtils.isEmpty(this.iconImg)) {
            map.put("iconImg", iconImg);
        }

        sign(map);
    }

    @RequiredParam("username")
    private String username;
    @RequiredParam("gender")
    private String gender;
    @OptionalParam("location")
    private String location;
    @OptionalParam("iconImgLarge")
    private String iconImgLarge;
    @OptionalParam("iconImg")
    private String iconImg;
}
