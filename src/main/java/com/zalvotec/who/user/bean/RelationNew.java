/*
 * Models a relation payload as a public commonFloor list of Relation entries plus one
 * SpecialFloorDTO. That DTO holds text and image fields, a level, a score, keepsake items and two
 * head-dress lists. Every class here is Serializable, so the object graph can be Java-serialized.
 * That works only if every element reachable through the lists is serializable too. CommonFloorDTO
 * is a separate flat record with its own uid and relation type.
 */
package com.zalvotec.who.user.bean;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.List;

public class RelationNew implements Serializable {
    /**
     * commonFloor is public and has no accessor, so callers read and assign it directly. It stays
     * null until something sets it.
     */
    public List<Relation> commonFloor;
    /**
     * Null until setSpecialFloor is called or a deserializer fills it.
     */
    private SpecialFloorDTO specialFloor;

    public SpecialFloorDTO getSpecialFloor() {
        return specialFloor;
    }

    public void setSpecialFloor(SpecialFloorDTO specialFloor) {
        this.specialFloor = specialFloor;
    }



    /**
     * Every field starts as null or 0 until it is set. The getters return the stored references,
     * lists included, so a caller that changes a returned list changes this object.
     */
    public static class SpecialFloorDTO implements Serializable {
        private String relationName;
        private String toUid;
        private String fromUid;
        private String levelDesc;
        private String keepsakeJumpUrl;
        private String iconImg;
        private String profileIconImg;
        private String relationIcon;
        private String dynamicRelationIcon;
        private String dynamicCocosRelationIcon;
        /**
         * relationLevel and score are primitives, so a value never supplied reads as 0, not null.
         */
        private int relationLevel;
        private int score;
        private List<KeepsakeDTO> keepsake;

        /**
         * Returns proFileHeadDressList, which is separate from the public headDressList field.
         * Either list may be null, and the same list object is returned, not a copy.
         */
        public List<HeadDressBean> getProFileHeadDressList() {
            return proFileHeadDressList;
        }

        public void setProFileHeadDressList(List<HeadDressBean> proFileHeadDressList) {
            this.proFileHeadDressList = proFileHeadDressList;
        }

        /**
         * headDressList is public with no accessor, while proFileHeadDressList below goes through
         * getters and setters. The two are independent lists.
         */
        public List<HeadDressBean> headDressList;
        private List<HeadDressBean> proFileHeadDressList;

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public String getToUid() {
            return toUid;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }

        public String getFromUid() {
            return fromUid;
        }

        public void setFromUid(String fromUid) {
            this.fromUid = fromUid;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }

        public String getKeepsakeJumpUrl() {
            return keepsakeJumpUrl;
        }

        public void setKeepsakeJumpUrl(String keepsakeJumpUrl) {
            this.keepsakeJumpUrl = keepsakeJumpUrl;
        }

        public String getIconImg() {
            return iconImg;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public String getProfileIconImg() {
            return profileIconImg;
        }

        public void setProfileIconImg(String profileIconImg) {
            this.profileIconImg = profileIconImg;
        }

        public String getRelationIcon() {
            return relationIcon;
        }

        public void setRelationIcon(String relationIcon) {
            this.relationIcon = relationIcon;
        }

        public String getDynamicRelationIcon() {
            return dynamicRelationIcon;
        }

        public void setDynamicRelationIcon(String dynamicRelationIcon) {
            this.dynamicRelationIcon = dynamicRelationIcon;
        }

        public String getDynamicCocosRelationIcon() {
            return dynamicCocosRelationIcon;
        }

        public void setDynamicCocosRelationIcon(String dynamicCocosRelationIcon) {
            this.dynamicCocosRelationIcon = dynamicCocosRelationIcon;
        }

        public int getRelationLevel() {
            return relationLevel;
        }

        public void setRelationLevel(int relationLevel) {
            this.relationLevel = relationLevel;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Returns the stored keepsake list itself. Adding or removing items through it changes
         * this DTO, and the result is null if no list was ever set.
         */
        public List<KeepsakeDTO> getKeepsake() {
            return keepsake;
        }

        public void setKeepsake(List<KeepsakeDTO> keepsake) {
            this.keepsake = keepsake;
        }

        /**
         * One keepsake entry. inUsed is an int and num is a String, so both are stored exactly as
         * supplied, with no range or format check.
         */
        public static class KeepsakeDTO implements Serializable {
            private int inUsed;
            private String num;
            private String dynamicIcon;
            private String name;
            private String icon;
            /**
             * id is a long that defaults to 0 when unset.
             */
            private long id;
            private String desc;

            public int getInUsed() {
                return inUsed;
            }

            public void setInUsed(int inUsed) {
                this.inUsed = inUsed;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getDynamicIcon() {
                return dynamicIcon;
            }

            public void setDynamicIcon(String dynamicIcon) {
                this.dynamicIcon = dynamicIcon;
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

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }

    /**
     * Flat record with a single uid in place of SpecialFloorDTO's fromUid and toUid. It adds an
     * int relationType and has no keepsake or head-dress lists. All numeric fields default to 0.
     */
    public static class CommonFloorDTO implements Serializable {
        private String iconImg;
        private int score;
        private String levelDesc;
        private String relationIcon;
        private int relationLevel;
        private int relationType;
        private String relationName;
        private String uid;

        public String getIconImg() {
            return iconImg;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }

        public String getRelationIcon() {
            return relationIcon;
        }

        public void setRelationIcon(String relationIcon) {
            this.relationIcon = relationIcon;
        }

        public int getRelationLevel() {
            return relationLevel;
        }

        public void setRelationLevel(int relationLevel) {
            this.relationLevel = relationLevel;
        }

        public int getRelationType() {
            return relationType;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
