/*
 * Describes an image message by its size, local path, thumbnail and large URLs, an emoji flag and
 * a replyCap string, and reports format code 1. The nested ReplyCap can be written to a JSON
 * string with toJsonString and rebuilt with fromJson through the shared Gson instance.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import java.io.Serializable;

import unnamed.GsonHolder;

public class PictureInfo extends MessageInfo {
    /**
     * Plain ints that read 0 until set. No check ties them to the image at imgPath or at the URLs.
     */
    public int imageHeight;
    public int imageWidth;
    public String imgPath;
    public boolean isEmoji;
    public String replyCap;
    public String thumbnailUrl;
    public String urlLarge;

    @Override
    public int getFormat() {
        return 1;
    }

    /**
     * Serializable so it can be passed whole; it round-trips to JSON through the shared Gson from
     * GsonHolder.
     */
    public static class ReplyCap implements Serializable {
        public String fromSid;
        public int isAllow;
        public String poolId;
        public String scene;
        public int strategy;
        public int type;

        public String toJsonString() {
            return GsonHolder.getGson().toJson(this);
        }

        /**
         * Returns whatever Gson produces for the input. Gson returns null for a null argument, so
         * callers should check the result.
         */
        public static ReplyCap fromJson(String json) {
            return GsonHolder.getGson().fromJson(json, ReplyCap.class);
        }

        /**
         * Fills the fixed preset for the interaction_emo scene, with isAllow 1, strategy 0 and
         * type 1. Only poolId and fromSid vary from one call to the next.
         */
        public static ReplyCap newForLightInteraction(String poolId, String fromSid) {
            ReplyCap replyCap = new ReplyCap();
            replyCap.isAllow = 1;
            replyCap.strategy = 0;
            replyCap.type = 1;
            replyCap.scene = "interaction_emo";
            replyCap.poolId = poolId;
            replyCap.fromSid = fromSid;
            return replyCap;
        }
    }
}
