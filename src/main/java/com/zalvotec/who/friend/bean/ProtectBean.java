/*
 * Wraps a list of protected users, each with an icon, a name and a protectedUid, behind plain
 * getters and setters; the setter stores the caller's list reference, and the list stays null
 * until set.
 */
package com.zalvotec.who.friend.bean;

import java.util.List;

public class ProtectBean {
    private List<ProtectListBean> protectedList;

    public List<ProtectListBean> getProtectedList() {
        return protectedList;
    }

    public void setProtectedList(List<ProtectListBean> protectedList) {
        this.protectedList = protectedList;
    }

    /**
     * One entry of protectedList; all three fields start null.
     */
    public static class ProtectListBean {

        private String icon;
        private String name;
        private String protectedUid;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getProtectedUid() {
            return protectedUid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProtectedUid(String protectedUid) {
            this.protectedUid = protectedUid;
        }
    }
}
