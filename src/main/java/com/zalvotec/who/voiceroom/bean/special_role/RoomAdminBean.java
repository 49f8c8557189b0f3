/*
 * Admin list payload for a room. It types the generic role container to AdminBean and maps the
 * avatar and name accessors onto iconImg and username. It also carries a separate uid list.
 */
package com.zalvotec.who.voiceroom.bean.special_role;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class RoomAdminBean extends SpecialRoleBean<RoomAdminBean.AdminBean> {
    public ArrayList<AdminBean> adminList;
    /**
     * Filled independently of adminList; nothing in this class keeps the two lists in step or
     * equal in length.
     */
    public ArrayList<String> uidList;

    @Override
    public List<RoomAdminBean.AdminBean> getList() {
        return adminList;
    }

    @Keep
    public static class AdminBean extends SpecialRoleBean.Role {
        public String iconImg;
        public String username;

        @Override
        public String getUserAvatar() {
            return iconImg;
        }

        @Override
        public void setUserAvatar(String s) {
            iconImg = s;
        }

        @Override
        public String getUserName() {
            return username;
        }

        @Override
        public void setUserName(String s) {
            username = s;
        }
    }
}
