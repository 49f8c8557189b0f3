/*
 * Plain getter/setter holder for one configuration record. It carries a loading image, a preview
 * image and its int type code, an int status, an opt string, a nested group of tip strings and a
 * raw Gson JsonObject kept unparsed. No annotations rename anything, so the field names are the
 * only mapping hints. Nothing is checked on set: unset ints stay 0 and unset references stay null.
 */
package com.zalvotec.who.nativegame.bean;

import com.google.gson.JsonObject;

public class SecondFloorConfigBean {
    private String loadingImg;
    private String opt;
    private String previewImg;
    private int previewImgType;
    private int secondFloorStatus;

    public int getSecondFloorStatus() {
        return secondFloorStatus;
    }

    public void setSecondFloorStatus(int secondFloorStatus) {
        this.secondFloorStatus = secondFloorStatus;
    }

    private TipTextListBean tipTextList;

    /**
     * Returns the stored JsonObject itself, not a copy, so changes the caller makes to it are seen
     * by every other holder of this bean.
     */
    public JsonObject getValue() {
        return value;
    }

    public void setValue(JsonObject value) {
        this.value = value;
    }

    /**
     * Kept as an untyped Gson JsonObject, so its members are never mapped to fields here and
     * callers must read keys from it themselves.
     */
    private JsonObject value;

    public String getLoadingImg() {
        return loadingImg;
    }

    public void setLoadingImg(String loadingImg) {
        this.loadingImg = loadingImg;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }

    public int getPreviewImgType() {
        return previewImgType;
    }

    public void setPreviewImgType(int previewImgType) {
        this.previewImgType = previewImgType;
    }

    public TipTextListBean getTipTextList() {
        return tipTextList;
    }

    public void setTipTextList(TipTextListBean tipTextList) {
        this.tipTextList = tipTextList;
    }

    /**
     * Five independent tip strings with no logic linking them; any of them may be null when
     * absent, so callers showing them need their own fallback.
     */
    public static class TipTextListBean {
        private String pullToFull;
        private String idle;
        private String pulling;
        private String refreshing;
        private String willFull;

        public String getPullToFull() {
            return pullToFull;
        }

        public void setPullToFull(String pullToFull) {
            this.pullToFull = pullToFull;
        }

        public String getIdle() {
            return idle;
        }

        public void setIdle(String idle) {
            this.idle = idle;
        }

        public String getPulling() {
            return pulling;
        }

        public void setPulling(String pulling) {
            this.pulling = pulling;
        }

        public String getRefreshing() {
            return refreshing;
        }

        public void setRefreshing(String refreshing) {
            this.refreshing = refreshing;
        }

        public String getWillFull() {
            return willFull;
        }

        public void setWillFull(String willFull) {
            this.willFull = willFull;
        }
    }
}
