/*
 * Posts roomId and a large_image value to /api/changeRoomInfo as one more single-setting room
 * change, passing both to sign.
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
public class ChangeRoomLargeRequest extends EncryptRequestBase<String>{

    @RequiredParam("roomId") private String roomId;
    @RequiredParam("large_image") private String largeImage;

    /**
     * The second argument is named claim, but it is stored in largeImage and sent under
     * large_image, not under the claim key that ChangeRoomClaimRequest uses.
     */
    public ChangeRoomLargeRequest(String roomId, String claim){
        this.roomId = roomId;
        this.largeImage = claim;
        HashMap<String, String> map = new  HashMap<>();
        map.put("roomId", this.roomId);
        map.put("large_image", this.largeImage);
        sign(map);
    }
}
