/*
 * Holds a titled list of RecommentUser entries. Each entry is a flat record of user identity,
 * distance, room and jump strings, plus a list of head-dress items. The outer object and each
 * entry both carry their own buttonName and pageName.
 */
package com.zalvotec.who.nativegame.bean;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.utils.datacheck.NotNull;

import java.util.List;

public class SecondHomeRecommentUser {
    public String title;
    public String buttonName;
    public String pageName;
    public List<RecommentUser> users;

    public static class RecommentUser{
        public String uid;
        public String icon;
        public String iconImg;
        public String username;
        public String distance;
        @NotNull
        public String roomId;
        public String roomName;
        public String buttonName;
        public String pageName;
        public String followGameJumpUrl;
        public String roomType;
        public List<HeadDressBean> headDressList;
    }
}
