/*
 * Describes one share action: the chosen target (shareToType, one of the PLATFORM_ constants), the
 * content kind (contentType) and the content itself. It maps the target to a SHARE_MEDIA value,
 * and icon and display name are both derived from that mapping, so all three agree. The class is
 * Serializable; ShareContent writes its Bitmap by hand.
 */
package com.zalvotec.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalvotec.who.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 社会化分享
 */
public class ShareModel implements Serializable {

    /**
     * 微信朋友圈
     */
    public static final int PLATFORM_WECHAT_TIMELINE = 1;

    /**
     * 微信
     */
    public static final int PLATFORM_WECHAT_SESSION = 2;

    /**
     * 微博
     */
    public static final int PLATFORM_WEIBO = 3;

    /**
     *QQ
     */
    public static final int PLATFORM_QQ_SESSION = 4;

    /**
     * QQ空间
     */
    public static final int PLATFORM_QQ_ZONE = 5;

    /**
     * 站内好友
     */
    public static final int PLATFORM_CYRABEX_FRIEND = 6;

    /**
     * 分享的类型
     */
    public int shareToType;

    /**
     * 分享的内容类型，图片、抽奖等
     */
    public int contentType;

    /**
     * 内容图片
     */
    public static final int CONTENT_TYPE_IMAGE = 1;

    /**
     * 抽奖
     */
    public static final int CONTENT_TYPE_LOTTERY = 2;

    /**
     * 邀请
     */
    public static final int CONTENT_TYPE_INVITE = 3;

    /**
     * 链接
     */
    public static final int CONTENT_TYPE_URL = 4;

    /**
     * 画作
     */
    public static final int CONTENT_TYPE_PAINT = 5;

    /**
     * 纯文本
     */
    public static final int CONTENT_TYPE_TEXT = 6;

    /**
     * 图片数据
     */
    public static final int CONTENT_TYPE_BITMAP = 7;

    /**
     * 内容
     */
    public ShareContent content;

    /**
     * Maps shareToType to the SDK platform; any value outside 1 to 6, including the default 0,
     * falls back to SHARE_MEDIA.WEIXIN, the same result as PLATFORM_WECHAT_SESSION.
     */
    public SHARE_MEDIA getSharePlatform() {
        switch (shareToType) {
            case PLATFORM_WECHAT_TIMELINE: {
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            }
            case PLATFORM_WECHAT_SESSION: {
                return SHARE_MEDIA.WEIXIN;
            }
            case PLATFORM_WEIBO: {
                return SHARE_MEDIA.SINA;
            }
            case PLATFORM_QQ_SESSION: {
                return SHARE_MEDIA.QQ;
            }
            case PLATFORM_QQ_ZONE: {
                return SHARE_MEDIA.QZONE;
            }
            case PLATFORM_CYRABEX_FRIEND: {
                return SHARE_MEDIA.GENERIC;
            }
        }
        return SHARE_MEDIA.WEIXIN;
    }

    public int getPlatformResId() {
        // getSharePlatform only returns the six platforms handled below, so the 0 start value is
        // never returned.
        int res = 0;
        switch (getSharePlatform()) {
            case WEIXIN: {
                res = R.mipmap.ic_wechat_light;
                break;
            }
            case WEIXIN_CIRCLE: {
                res = R.mipmap.ic_wechat_timeline_light;
                break;
            }
            case QQ: {
                res = R.mipmap.ic_qq_light;
                break;
            }
            case QZONE: {
                res = R.mipmap.ic_qzone_light;
                break;
            }
            case SINA: {
                res = R.mipmap.ic_weibo_light;
                break;
            }
            case GENERIC:{
                res = R.mipmap.ic_forward_light;
                break;
            }
        }
        return res;
    }

    /**
     * Same mapping as getPlatformResId; the empty string is unreachable because getSharePlatform
     * yields only the listed platforms.
     */
    public String getPlatformName() {
        switch (getSharePlatform()) {
            case WEIXIN: {
                return "微信";
            }
            case WEIXIN_CIRCLE: {
                return "朋友圈";
            }
            case QQ: {
                return "QQ";
            }
            case QZONE: {
                return "QQ空间";
            }
            case SINA: {
                return "微博";
            }
            case GENERIC:{
                return "转发";
            }
        }
        return "";
    }

    /**
     * Checks the raw type, so it is true only for 6, the value that getSharePlatform maps to
     * GENERIC.
     */
    public boolean isShareToFriend(){
        // 6 is PLATFORM_CYRABEX_FRIEND.
        return shareToType == 6;
    }

    /**
     * Serializable; the Bitmap field is written as PNG bytes by writeObject and restored by readObject.
     */
    public static class ShareContent implements Serializable {
        public String title;
        public String text;
        public String thumbImage;
        public String imageUrl;
        public transient Bitmap bitmap;
        public String url;
        public String imageText;
        public String urlText;

        /**
         * Writes the default fields, then the bitmap as a length-prefixed PNG: -1 when there is no
         * bitmap, otherwise the byte count followed by the bytes. PNG is lossless, so the quality
         * argument 100 has no effect.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            if (bitmap == null) {
                out.writeInt(-1);
                return;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] data = bos.toByteArray();
            out.writeInt(data.length);
            out.write(data);
        }

        /**
         * Reads in the order writeObject wrote: default fields, length, then that many bytes. A
         * length of -1 leaves bitmap null, and decodeByteArray also returns null when the bytes
         * can't be decoded.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            int len = in.readInt();
            if (len >= 0) {
                byte[] data = new byte[len];
                in.readFully(data);
                bitmap = BitmapFactory.decodeByteArray(data, 0, len);
            }
        }
    }
}
