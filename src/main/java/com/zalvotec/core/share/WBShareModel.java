/*
 * Serializable description of one share: a target platform int, a ShareContent payload built
 * through its ContentBuilder, a content type copied from that payload, plus room, game, team,
 * tracking (Point and Ext) and extra-map fields. ShareLauncher reads getSharePlatform and
 * getContent to pick a channel and check the payload. getThirdChannel turns the platform int into
 * a ThirdChannel value. Setters only assign, with no validation.
 */
package com.zalvotec.core.share;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.zalvotec.core.share.util.ThirdChannel;

import java.io.Serializable;
import java.util.Map;

/**
 * 分享信息
 */
@Keep
public class WBShareModel implements Serializable {
    // 分享平台
    public static final int PLATFORM_NONE = 0;
    /**
     * Platform codes are not in sequence (6, 11, 14, 12), so compare against the constants rather
     * than deriving one from another.
     */
    public static final int PLATFORM_WEIXIN_CIRCLE = 1;
    public static final int PLATFORM_WEIXIN = 2;
    public static final int PLATFORM_SINA = 3;
    public static final int PLATFORM_QQ = 4;
    public static final int PLATFORM_QZONE = 5;
    public static final int PLATFORM_CYRABEX_CIRCLE = 6;
    public static final int PLATFORM_CYRABEX_FRIEND = 11;
    public static final int PLATFORM_CYRABEX_FRIEND_MULTI = 14;
    public static final int PLATFORM_ROOM_FANS = 12;

    // 直接分享到哪里
    public static final int PLATFORM_CYRABEX_CONTACT = 101;  //分享到联系人
    /**
     * These direct-target codes sit at 100 to 104, apart from the third-party platform codes below
     * 15.
     */
    public static final int PLATFORM_CYRABEX_SAVE = 102;
    public static final int PLATFORM_CYRABEX_ADD_EMOJI = 103;
    public static final int PLATFORM_CYRABEX_ROOM_FANS = 100;
    public static final int PLATFORM_CYRABEX_REPORT = 104;

    /**
     * Returns the payload set by setContent, or null if none was set; shareNow treats null as a
     * failure with code -1.
     */
    public ShareContent getContent() {
        return content;
    }

    @Keep
    public static class ShareContent implements Serializable {

        /**
         * Wraps one ShareContent created in its constructor; each with* method writes through the
         * matching static setter and returns this.
         */
        public static class ContentBuilder {
            public ShareContent content;

            public ContentBuilder() {
                content = new ShareContent();
            }
            
            /**
             * Returns the instance the builder keeps, not a copy, so with* calls made after build
             * still change the built content.
             */
            public ShareContent build() {
                return content;
            }

            public ContentBuilder withTitle(String title) {
                setTitle(content, title);
                return this;
            }

            public ContentBuilder withUrl(String url) {
                setUrl(content, url);
                return this;
            }

            public ContentBuilder withText(String text) {
                setText(content, text);
                return this;
            }

            public ContentBuilder withImageText(String imageText) {
                setImageText(content, imageText);
                return this;
            }

            public ContentBuilder withImageUrl(String imageUrl) {
                setImageUrl(content, imageUrl);
                return this;
            }

            public ContentBuilder withPath(String path) {
                setPath(content, path);
                return this;
            }

            public ContentBuilder withUrlText(String urlText) {
                setUrlText(content, urlText);
                return this;
            }

            public ContentBuilder withHdImage(String hdImage) {
                setHdImage(content, hdImage);
                return this;
            }

            public ContentBuilder withThumbImage(String thumbImage) {
                setThumbImage(content, thumbImage);
                return this;
            }

            public ContentBuilder withUserName(String userName) {
                setUserName(content, userName);
                return this;
            }

            public ContentBuilder withDefaultUrl(String defaultUrl) {
                setDefaultUrl(content, defaultUrl);
                return this;
            }

            /**
             * Sets the payload's own type; the outer model copies it only when setContent is
             * called.
             */
            public ContentBuilder withContentType(int contentType) {
                setContentType2(content, contentType);
                return this;
            }

            public ContentBuilder withBitmap(Bitmap bitmap) {
                setBitmap2(content, bitmap);
                return this;
            }
        }

        /**
         * Content type codes are not in sequence (text is 6, between 4 and 8), so compare by
         * constant.
         */
        public static final int CONTENT_TYPE_NONE = 0;
        public static final int CONTENT_IMAGE = 1;
        public static final int CONTENT_WEB = 4;
        public static final int CONTENT_MINI_PROGRAM = 8;
        public static final int CONTENT_TEXT = 6;
        public static final int CONTENT_CARD = 11;
        public static final int CONTENT_MINI_GAME_INVITE = 12;
        public static final int CONTENT_SCREEN_SHOT_PIC = 13; //截屏分享
        public static final int CONTENT_CHAT_GROUP = 14;

        private String title;
        private String url;
        // 分享文字
        private String text;
        private String imageText;
        //分享的图片
        private String imageUrl;
        private String path;
        private String urlText;
        // hd大图
        private String hdImage;
        //缩略图
        private String thumbImage;
        // 标签Id
        private String tagId;
        // 用户名
        private String userName;
        private String defaultUrl;
        // 分享类型 1，图片。4，网页。6，文字分享 8，小程序
        private int contentType = CONTENT_TYPE_NONE;
        // 直接分享的 bitmap
        private transient Bitmap bitmap;

        public ShareContent() {
        }

        /**
         * Static setters take the target content as a parameter and throw NullPointerException if
         * it is null. setBitmap2 and setContentType2 write the same fields as the instance setters
         * setBitmap and setContentType.
         */
        public static void setBitmap2(ShareContent content, Bitmap bitmap) {
            content.bitmap = bitmap;
        }

        public static void setContentType2(ShareContent content, int contentType) {
            content.contentType = contentType;
        }

        public static void setDefaultUrl(ShareContent content, String defaultUrl) {
            content.defaultUrl = defaultUrl;
        }

        public static void setHdImage(ShareContent content, String hdImage) {
            content.hdImage = hdImage;
        }

        public static void setImageText(ShareContent content, String imageText) {
            content.imageText = imageText;
        }

        public static void setImageUrl(ShareContent content, String imageUrl) {
            content.imageUrl = imageUrl;
        }

        public static void setPath(ShareContent content, String path) {
            content.path = path;
        }

        public static void setText(ShareContent content, String text) {
            content.text = text;
        }

        public static void setThumbImage(ShareContent content, String thumbImage) {
            content.thumbImage = thumbImage;
        }

        public static void setTitle(ShareContent content, String title) {
            content.title = title;
        }

        public static void setUrl(ShareContent content, String url) {
            content.url = url;
        }

        public static void setUrlText(ShareContent content, String urlText) {
            content.urlText = urlText;
        }

        public static void setUserName(ShareContent content, String userName) {
            content.userName = userName;
        }


        /**
         * bitmap is transient, so Java serialization drops it and a deserialized copy returns null
         * here.
         */
        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public String getHdImage() {
            return hdImage;
        }

        public String getTagId() {
            return tagId;
        }

        public String getDefaultUrl() {
            return defaultUrl;
        }

        public String getUserName() {
            return userName;
        }

        public String getImageText() {
            return imageText;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getText() {
            return text;
        }

        public String getPath() {
            return path;
        }

        public String getUrlText() {
            return urlText;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        /**
         * Public fields that callers set directly; the strings start null and the numbers start at
         * 0.
         */
        public String gameType;
        public String roomId;
        public String busMsgId;
        public String gameSubType;
        public String source;

        public int isCalling;

        public int isFollower;

        public long groupId; // 群聊 id

        public long teamId;

        public int feedIsPublic;

        public int isRoomOwner;
    }

    /**
     * @see ThirdChannel
     */
    private int shareToType = PLATFORM_NONE;

    /**
     * Snapshot of the content's type taken in setContent; a later setContentType on the content
     * does not change it.
     */
    private int contentType = ShareContent.CONTENT_TYPE_NONE;

    // 分享内容
    private ShareContent content;

    private String uniqueId;

    public void setContent(ShareContent content) {
        this.content = content;
        // Keeps contentType in step with the payload. Null content resets it to 0; otherwise the
        // payload's type is copied, so content built withContentType(CONTENT_WEB) makes
        // getContentType return 4.
        if (content == null) {
            contentType = ShareContent.CONTENT_TYPE_NONE;
        } else {
            contentType = content.getContentType();
        }
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Plain public fields read and written directly; none is checked or derived.
     */
    public String roomId;

    public String gameTypeId;

    public String gameSubType;
    public String gameSubType1;

    public String billUrl;


    /**
     * Keep-annotated serializable tracking record of page and button names, share target and type,
     * game ids and a nested Ext.
     */
    @Keep
    public static class Point implements Serializable {
        public String page_name;  //页面名称
        public String button_name;  //按钮名称
        public String shareTo;
        public String shareType;
        public String gameTypeId;
        public String gameSubType;
        public Ext ext;
    }

    /**
     * Extra tracking values nested in Point; the model's private Map ext is a separate field.
     */
    @Keep
    public static class Ext implements Serializable {
        public String shareFrom;
        public String type;
        public String misc;
        public String group_id;
    }

    /**
     * Separate from ShareContent.teamId; both default to 0.
     */
    public long teamId;


    public Point point;

    /**
     * Free-form extra string, stored and returned unchanged.
     */
    private String shareExt;

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setShareExt(String shareExt) {
        this.shareExt = shareExt;
    }

    public String getShareExt() {
        return shareExt;
    }

    /**
     * Held by reference: getExt returns the caller's own map, so edits on either side are shared.
     */
    private Map<String, String> ext;

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    /**
     * Returns shareToType as stored, including values that match none of the constants.
     */
    public int getSharePlatform() {
        return shareToType;
    }

    public void setSharePlatform(int platform) {
        this.shareToType = platform;
    }

    public ThirdChannel getThirdChannel() {
        // Maps only codes 0, 2, 1, 4 and 5. Any other code, Sina (3) and the in-app codes
        // included, falls through to NONE, so PLATFORM_SINA yields ThirdChannel.NONE.
        switch (shareToType) {
            case PLATFORM_NONE:
                return ThirdChannel.NONE;
            case PLATFORM_WEIXIN:
                return ThirdChannel.WEI_XIN;
            case PLATFORM_WEIXIN_CIRCLE:
                return ThirdChannel.WEI_XIN_CIRCLE;
            case PLATFORM_QQ:
                return ThirdChannel.QQ;
            case PLATFORM_QZONE:
                return ThirdChannel.Q_ZONE;

        }
        return ThirdChannel.NONE;
    }

    /**
     * Separate from ShareContent.isRoomOwner; setting one does not set the other.
     */
    public int isRoomOwner;
}
