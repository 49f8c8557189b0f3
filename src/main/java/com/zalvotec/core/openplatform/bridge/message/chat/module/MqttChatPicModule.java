/*
 * A Parcelable description of a chat image: whether it is an emoji, a thumbnail URL, a large-image
 * URL, a local file path, and the pixel width and height. The emoji flag travels as one byte,
 * followed by three strings and two ints, and the Parcel constructor and readFromParcel decode the
 * same sequence. Width and height are plain ints with no range check, so zero or negative values
 * pass through unchanged.
 */
package com.zalvotec.core.openplatform.bridge.message.chat.module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MqttChatPicModule implements Parcelable {
    private boolean isEmoji; // 是否是表情
    private String thumbnailUrl;//图片下载地址
    private String urlLarge;//大图片
    private String imgPath;//本地图片路径
    private int imageWidth;//图片的宽
    private int imageHeight;//图片的高


    public static final Creator<MqttChatPicModule> CREATOR = new Creator<MqttChatPicModule>() {
        @Override
        public MqttChatPicModule createFromParcel(Parcel in) {
            return new MqttChatPicModule(in);
        }

        @Override
        public MqttChatPicModule[] newArray(int size) {
            return new MqttChatPicModule[size];
        }
    };

    public MqttChatPicModule() {
    }

    public MqttChatPicModule(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0, so the flag comes back
        // exactly as it was.
        isEmoji = in.readByte() != 0;
        thumbnailUrl = in.readString();
        urlLarge = in.readString();
        imgPath = in.readString();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as 1 and false as 0 in a single byte, which the readers turn back into a
        // boolean.
        dest.writeByte((byte) (isEmoji ? 1 : 0));
        dest.writeString(thumbnailUrl);
        dest.writeString(urlLarge);
        dest.writeString(imgPath);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
    }

    /**
     * Decodes the same byte, string, int layout as the Parcel constructor, into this existing
     * instance.
     */
    public void readFromParcel(Parcel in) {
        isEmoji = in.readByte() != 0;
        thumbnailUrl = in.readString();
        urlLarge = in.readString();
        imgPath = in.readString();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrlLarge() {
        return urlLarge;
    }

    public boolean isEmoji() {
        return isEmoji;
    }

    /**
     * Named setEmoji to pair with the isEmoji() getter, while it writes the isEmoji field.
     */
    public void setEmoji(boolean emoji) {
        isEmoji = emoji;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUrlLarge(String urlLarge) {
        this.urlLarge = urlLarge;
    }
}
