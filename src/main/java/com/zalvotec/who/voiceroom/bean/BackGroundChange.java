/*
 * Holds a background change for a room: the image plus the same mic, avatar-box, shade, image-type
 * and special-flag fields as LiveRoom.BackgroundNew.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.HashMap;

public class BackGroundChange implements Serializable {
    public String backgroundImage;
    public String roomId;
    public String micFlag;
    public HashMap<String,String> positionAvatarBox;
    public String isShade;
    public String isDefault;
    public String imgType;
    public int specialFlag;

}
