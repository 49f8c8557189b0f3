/*
 * Models the message panel configuration as plain beans: top-level int flags, one
 * MessagePannelList per chat kind inside MessagePanel, and official panels looked up by string key
 * alongside a list of official uids. Each MessagePannelList carries the gift button settings, a
 * plugin red dot, a gift red dot and the MessagePanelItem buttons, and OfficialPanels reuses that
 * same shape. Apart from getRoomChat, which rewrites the room list's gift red dot when read, every
 * method only stores or returns a field, and lists and maps are kept by reference rather than
 * copied.
 */
package com.zalvotec.common.psm.msgpanel.bean;

import java.util.List;
import java.util.Map;

public class MessagePanelBean {

    /**
     * The four int flags, including isSGGC declared with its accessors below, are stored as given
     * with no range check; 0 is the value until a setter runs.
     */
    private int isSC;
    private int isSGC;
    private int isSMC;
    private int isSGGC;

    public int getIsSGGC() {
        return isSGGC;
    }

    public void setIsSGGC(int isSGGC) {
        this.isSGGC = isSGGC;
    }

    private MessagePanel messagePanels;
    private List<String> officialUids;
    /**
     * Holds the map passed to setOfficialPanels by reference and is null before that call.
     */
    private Map<String, OfficialPanels> officialPanels;

    public int getIsSC() {
        return isSC;
    }

    public void setIsSC(int isSC) {
        this.isSC = isSC;
    }

    public int getIsSGC() {
        return isSGC;
    }

    public void setIsSGC(int isSGC) {
        this.isSGC = isSGC;
    }

    public int getIsSMC() {
        return isSMC;
    }

    public void setIsSMC(int isSMC) {
        this.isSMC = isSMC;
    }

    public MessagePanel getMessagePanels() {
        return messagePanels;
    }

    public void setMessagePanels(MessagePanel messagePanels) {
        this.messagePanels = messagePanels;
    }

    public List<String> getOfficialUids() {
        return officialUids;
    }

    public void setOfficialUids(List<String> officialUids) {
        this.officialUids = officialUids;
    }

    public Map<String, OfficialPanels> getOfficialPanels() {
        return officialPanels;
    }

    public void setOfficialPanels(Map<String, OfficialPanels> officialPanels) {
        this.officialPanels = officialPanels;
    }

    /**
     * Groups the panel lists by chat kind; any kind never assigned stays null, so callers must
     * check each getter's result before use.
     */
    public static class MessagePanel {
        private MessagePannelList chat;
        private MessagePannelList groupChat;
        private MessagePannelList normalGroupChat;
        private MessagePannelList guildGroupChat;
        private MessagePannelList matchChat;
        private MessagePannelList luluMiaoChatRoom;
        private MessagePannelList slideSingleChat;

        public MessagePannelList getChat() {
            return chat;
        }

        public void setChat(MessagePannelList chat) {
            this.chat = chat;
        }

        public MessagePannelList getGroupChat() {
            return groupChat;
        }

        public void setGroupChat(MessagePannelList groupChat) {
            this.groupChat = groupChat;
        }

        public MessagePannelList getMatchChat() {
            return matchChat;
        }

        public void setMatchChat(MessagePannelList matchChat) {
            this.matchChat = matchChat;
        }

        /**
         * normalGroupChat, guildGroupChat and luluMiaoChatRoom have getters but no setters in this
         * class, unlike the other four lists.
         */
        public MessagePannelList getNormalGroupChat() {
            return normalGroupChat;
        }

        public MessagePannelList getGuildGroupChat() {
            return guildGroupChat;
        }

        /**
         * Returns the same room list object after blanking its gift red dot, so a value stored
         * with setGiftRedDot("1") reads back as "" through getRoomChat().getGiftRedDot(); with no
         * room list it returns null and changes nothing.
         */
        public MessagePannelList getRoomChat() {
            if (luluMiaoChatRoom != null) {
                // the room chat always starts with an empty gift red dot
                MessagePannelList.applyGiftRedDot(luluMiaoChatRoom, "");
            }
            return luluMiaoChatRoom;
        }

        public MessagePannelList getSlideSingleChat() {
            return slideSingleChat;
        }

        public void setSlideSingleChat(MessagePannelList slideSingleChat) {
            this.slideSingleChat = slideSingleChat;
        }
    }

    /**
     * Adds no members, so official panels have exactly the fields and accessors of
     * MessagePannelList.
     */
    public static class OfficialPanels extends MessagePannelList {

    }

    /**
     * One panel's settings: the gift button value and jump url, the item list and two red dot
     * strings, all null or 0 until set.
     */
    public static class MessagePannelList {

        private int giftButton;
        private String giftJumpUrl;
        private List<MessagePanelItem> list;

        /**
         * The plugin red dot accessors read and write the field named moreRedDot, declared below
         * them.
         */
        public void setPluginRedDot(String moreRedDot) {
            this.moreRedDot = moreRedDot;
        }

        public String getPluginRedDot() {
            return moreRedDot;
        }

        private String moreRedDot;

        public String getGiftRedDot() {
            return giftRedDot;
        }

        public void setGiftRedDot(String giftRedDot) {
            this.giftRedDot = giftRedDot;
        }

        private String giftRedDot;


        public int getGiftButton() {
            return giftButton;
        }

        public void setGiftButton(int giftButton) {
            this.giftButton = giftButton;
        }

        public String getGiftJumpUrl() {
            return giftJumpUrl;
        }

        public void setGiftJumpUrl(String giftJumpUrl) {
            this.giftJumpUrl = giftJumpUrl;
        }

        public List<MessagePanelItem> getList() {
            return list;
        }

        /**
         * Static writer for the gift red dot with the same effect as setGiftRedDot on the given
         * list; getRoomChat uses it, and a null list argument throws NullPointerException.
         */
        public static void applyGiftRedDot(MessagePannelList miScMessagePanels, String giftRedDot) {
            miScMessagePanels.giftRedDot = giftRedDot;
        }

        public void setList(List<MessagePanelItem> list) {
            this.list = list;
        }
    }

    /**
     * One panel button: its type, id and sort value, display name, icon and button name, a fresh
     * variant of each, the red dot, page name, jump url and action name; all are plain stored
     * values with no defaults beyond null and 0.
     */
    public static class MessagePanelItem {

        private int type;

        private int id;

        private String name;

        private String icon;

        private String redDot;

        private String buttonName;

        private String pageName;

        private String jumpUrl;

        private String freshIcon;

        private String freshName;

        private String freshButton;

        /**
         * Stored as given; nothing in this class orders items by it.
         */
        private int sort;

        private String actionName;

        public String getFreshIcon() {
            return freshIcon;
        }

        public void setFreshIcon(String freshIcon) {
            this.freshIcon = freshIcon;
        }

        public String getFreshName() {
            return freshName;
        }

        public void setFreshName(String freshName) {
            this.freshName = freshName;
        }

        public String getFreshButton() {
            return freshButton;
        }

        public void setFreshButton(String freshButton) {
            this.freshButton = freshButton;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRedDot() {
            return redDot;
        }

        public void setRedDot(String redDot) {
            this.redDot = redDot;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }
    }
}
