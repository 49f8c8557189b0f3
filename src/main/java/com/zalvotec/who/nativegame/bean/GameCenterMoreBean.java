/*
 * Models a list of entries with a top-level red-dot counter, as plain beans whose only logic is
 * the /v3/ prefixing in the two getKeyPath methods. Each ListBean holds a button name, icon,
 * option, page name, seqId, text and type, its own RedDotBeanX counter, and optional mission-count
 * and remove-red-dot beans. Its nested types match those in GameCenterList in name and partly in
 * shape, but they are distinct classes. Values from one cannot be assigned to the other without
 * copying field by field.
 */
package com.zalvotec.who.nativegame.bean;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

public class GameCenterMoreBean {

    /**
     * redDot : {"red":1,"count":1}
     */

    private List<ListBean> list;
    /**
     * Top-level counter, separate from each entry's own RedDotBeanX; nothing sums or links them.
     */
    private RedDotBean redDot;

    public List<ListBean> getList() {
        return list;
    }

    public RedDotBean getRedDot() {
        return redDot;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRedDot(RedDotBean redDot) {
        this.redDot = redDot;
    }

    /**
     * Same two ints as RedDotBeanX but a different type; both read 0 when unset.
     */
    public static class RedDotBean {
        /**
         * red : 1
         * count : 1
         */

        private int red;
        private int count;

        public int getCount() {
            return count;
        }

        public int getRed() {
            return red;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setRed(int red) {
            this.red = red;
        }
    }

    /**
     * The only type in this file declared Serializable.
     */
    public static class ListBean implements Serializable {
        /**
         * buttonName : 上传头像
         * seqId : 1
         * text : 功能文案
         * type : 1
         * redDot : {"red":1,"count":1}
         */

        private String buttonName;
        private String icon;
        private String option;
        private String pageName;
        /**
         * Raw int carried as given; no method here orders entries by it, and it reads 0 when
         * unset.
         */
        private int seqId;
        private String text;
        private int type;
        /**
         * Each entry has its own counter object, null until set.
         */
        private RedDotBeanX redDot;
        /**
         * param : {"gameType":105}
         * keyPath : game/count
         */

        private GetMissionCountBean getMissionCount;
        private RemoveRedDotBean removeRedDot;

        public String getButtonName() {
            return buttonName;
        }

        public GetMissionCountBean getGetMissionCount() {
            return getMissionCount;
        }

        public String getIcon() {
            return icon;
        }

        public String getOption() {
            return option;
        }

        public String getPageName() {
            return pageName;
        }

        public RedDotBeanX getRedDot() {
            return redDot;
        }

        public RemoveRedDotBean getRemoveRedDot() {
            return removeRedDot;
        }

        public int getSeqId() {
            return seqId;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setGetMissionCount(GetMissionCountBean getMissionCount) {
            this.getMissionCount = getMissionCount;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setRedDot(RedDotBeanX redDot) {
            this.redDot = redDot;
        }

        public void setRemoveRedDot(RemoveRedDotBean removeRedDot) {
            this.removeRedDot = removeRedDot;
        }

        public void setSeqId(int seqId) {
            this.seqId = seqId;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class RedDotBeanX {
            /**
             * red : 1
             * count : 1
             */

            private int red;
            private int count;

            public int getCount() {
                return count;
            }

            public int getRed() {
                return red;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setRed(int red) {
                this.red = red;
            }
        }

        /**
         * Unlike GameCenterList's class of the same name, it has only keyPath and param: no red,
         * redHotCount or click flag.
         */
        public static class GetMissionCountBean {
            /**
             * gameType : 105
             */

            private String keyPath;
            /**
             * A raw Gson JsonObject, public without accessors. The field's type is JsonObject, not
             * the ParamBean declared below.
             */
            public JsonObject param;

            /**
             * Prefixes /v3/ on every read: a stored game/count returns /v3/game/count, and a null
             * keyPath returns /v3/null.
             */
            public String getKeyPath() {
                return "/v3/" + keyPath;
            }

            public void setKeyPath(String keyPath) {
                this.keyPath = keyPath;
            }

            public static class ParamBean {
                private int gameType;

                public int getGameType() {
                    return gameType;
                }

                public void setGameType(int gameType) {
                    this.gameType = gameType;
                }
            }
        }

        /**
         * The same keyPath-plus-param pair, prefixed the same way.
         */
        public static class RemoveRedDotBean {
            /**
             * gameType : 104
             */

            public JsonObject param;
            private String keyPath;

            public String getKeyPath() {
                return "/v3/" + keyPath;
            }

            /**
             * Expects the path without /v3/; a value that already has it gets the prefix twice on
             * read.
             */
            public void setKeyPath(String keyPath) {
                this.keyPath = keyPath;
            }

            public static class ParamBeanX {
                private int gameType;

                public int getGameType() {
                    return gameType;
                }

                public void setGameType(int gameType) {
                    this.gameType = gameType;
                }
            }
        }
    }
}
