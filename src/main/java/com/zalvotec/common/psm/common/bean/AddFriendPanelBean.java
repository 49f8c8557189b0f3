/*
 * Plain data holders for an add-friend panel. An outer wrapper holds one config object, which
 * carries search texts, a QR-code jump string, an int gray status and two lists of entries with
 * icon, title and jump strings. The accessors only store and return values; nothing is validated,
 * copied or defaulted. So every object field is null until set, and grayStatus is 0.
 */
package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper level only: getAddFriendPanelConfig returns null until the setter is called, so callers
 * need a null check before reaching any config value.
 */
public class AddFriendPanelBean {
    private AddFriendPanelConfigBean addFriendPanelConfig;

    public AddFriendPanelConfigBean getAddFriendPanelConfig() {
        return addFriendPanelConfig;
    }

    public void setAddFriendPanelConfig(AddFriendPanelConfigBean addFriendPanelConfig) {
        this.addFriendPanelConfig = addFriendPanelConfig;
    }

    public static class AddFriendPanelConfigBean {
        private String searchFriendOpt;
        private String searchFriendTip;
        private String searchFriendBubble;
        private String qrCodeUnifyJump;
        /**
         * A plain int, so an unset status cannot be told apart from a status of 0.
         */
        private int grayStatus;
        /**
         * Both lists are stored and returned as the same reference without a copy. A caller that
         * changes a returned list changes this bean's list, and an unset list comes back as null
         * rather than empty.
         */
        private List<PlusPanelListBean> plusPanelList;
        private List<AddFriendPanelListBean> addFriendPanelList;


        public List<AddFriendPanelListBean> getAddFriendPanelList() {
            return addFriendPanelList;
        }

        public int getGrayStatus() {
            return grayStatus;
        }

        public List<PlusPanelListBean> getPlusPanelList() {
            return plusPanelList;
        }

        public String getQrCodeUnifyJump() {
            return qrCodeUnifyJump;
        }

        public String getSearchFriendBubble() {
            return searchFriendBubble;
        }

        public String getSearchFriendOpt() {
            return searchFriendOpt;
        }

        public String getSearchFriendTip() {
            return searchFriendTip;
        }

        public void setAddFriendPanelList(List<AddFriendPanelListBean> addFriendPanelList) {
            this.addFriendPanelList = addFriendPanelList;
        }

        public void setGrayStatus(int grayStatus) {
            this.grayStatus = grayStatus;
        }

        public void setPlusPanelList(List<PlusPanelListBean> plusPanelList) {
            this.plusPanelList = plusPanelList;
        }

        public void setQrCodeUnifyJump(String qrCodeUnifyJump) {
            this.qrCodeUnifyJump = qrCodeUnifyJump;
        }

        public void setSearchFriendBubble(String searchFriendBubble) {
            this.searchFriendBubble = searchFriendBubble;
        }

        public void setSearchFriendOpt(String searchFriendOpt) {
            this.searchFriendOpt = searchFriendOpt;
        }

        public void setSearchFriendTip(String searchFriendTip) {
            this.searchFriendTip = searchFriendTip;
        }

        /**
         * Only this entry type implements Serializable. The outer beans and AddFriendPanelListBean
         * do not, so writing any of them with Java serialization throws NotSerializableException.
         */
        public static class PlusPanelListBean implements Serializable{

            private String icon;
            private String title;
            /**
             * panelId exists only on plus-panel entries; AddFriendPanelListBean has a description
             * instead and no id.
             */
            private String panelId;
            private String unifyJump;

            public String getIcon() {
                return icon;
            }

            public String getPanelId() {
                return panelId;
            }

            public String getTitle() {
                return title;
            }

            public String getUnifyJump() {
                return unifyJump;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setPanelId(String panelId) {
                this.panelId = panelId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUnifyJump(String unifyJump) {
                this.unifyJump = unifyJump;
            }
        }

        /**
         * Entry of the add-friend list with icon, title, description and jump strings, all null
         * until set.
         */
        public static class AddFriendPanelListBean {

            private String icon;
            private String title;
            private String description;
            private String unifyJump;

            public String getDescription() {
                return description;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getUnifyJump() {
                return unifyJump;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUnifyJump(String unifyJump) {
                this.unifyJump = unifyJump;
            }
        }
    }
}
