/*
 * Holds a room's expression data: a canUseTease flag, the list of tease items and a list of toast
 * texts. All fields are private behind plain getters and setters, so any list may be null until it
 * is set.
 */
package com.zalvotec.who.voiceroom.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class AudioRoomExpression {
    /**
     * Kept as an int; nothing here maps it to a boolean, so callers compare the value themselves.
     */
    private int canUseTease;
    private List<TeaseBean> tease;
    private List<ToastsBean> toasts;

    public int getCanUseTease() {
        return canUseTease;
    }

    public List<TeaseBean> getTease() {
        return tease;
    }

    public List<ToastsBean> getToasts() {
        return toasts;
    }

    public void setCanUseTease(int canUseTease) {
        this.canUseTease = canUseTease;
    }

    public void setTease(List<TeaseBean> tease) {
        this.tease = tease;
    }

    public void setToasts(List<ToastsBean> toasts) {
        this.toasts = toasts;
    }

    /**
     * One tease item, with string values for image, animation, asset and voice plus type, count,
     * price and rotate numbers. It is Serializable on its own, while the enclosing
     * AudioRoomExpression and ToastsBean are not, so only TeaseBean objects can be passed as
     * Serializable on their own.
     */
    public static class TeaseBean implements Serializable {
        private int id;
        private String name;
        private String image;
        private String animation;
        private String asset;
        private String voice;
        private int type;
        private int count;
        private int price;
        private int rotate;
        @Nullable
        private String tips;

        public String getAnimation() {
            return animation;
        }

        public String getAsset() {
            return asset;
        }

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public int getRotate() {
            return rotate;
        }

        @Nullable
        public String getTips() {
            return tips;
        }

        public int getType() {
            return type;
        }

        public String getVoice() {
            return voice;
        }

        public void setAnimation(String animation) {
            this.animation = animation;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }

        public void setTips(@Nullable String tips) {
            this.tips = tips;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }
    }

    /**
     * Pairs a toast text with a string type; because the type is kept as text, any matching
     * against it is a string comparison.
     */
    public static class ToastsBean {
        private String toast;
        private String type;

        public String getToast() {
            return toast;
        }

        public String getType() {
            return type;
        }

        public void setToast(String toast) {
            this.toast = toast;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
