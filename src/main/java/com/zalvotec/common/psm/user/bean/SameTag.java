/*
 * Wraps a list of tags together with the text to show when the list is empty. Each Tag keeps its
 * recommend flag as an int and exposes it as a boolean.
 */
package com.zalvotec.common.psm.user.bean;

import java.util.List;

/**
 * emptyTagDesc and tags are set independently, so nothing stops both being set or both being null.
 */
public class SameTag {

    private String emptyTagDesc;
    private List<Tag> tags;

    public String getEmptyTagDesc() {
        return emptyTagDesc;
    }

    public void setEmptyTagDesc(String emptyTagDesc) {
        this.emptyTagDesc = emptyTagDesc;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Tag is a non-static inner class, so creating one in Java code needs an enclosing SameTag
     * instance.
     */
    public class Tag {

        private int isRecommend;
        private String jumpUrl;
        private int orderCount;
        private int tagId;
        private boolean same;
        private String tagName;

        public boolean isRecommend() {
            // Only the value 1 counts as recommended; 0, 2 or any other integer returns false.
            return isRecommend == 1;
        }

        /**
         * The setter takes the raw int while the getter returns a boolean, so callers write 1 or 0
         * rather than true or false.
         */
        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public boolean isSame() {
            return same;
        }

        public void setSame(boolean same) {
            this.same = same;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
