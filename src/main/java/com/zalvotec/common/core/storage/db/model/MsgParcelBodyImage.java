/*
 * Carries an image message body across Android Parcels: thumbnail and large URLs, pixel size,
 * local path, emoji flag and ids. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Nullable values are
 * encoded with an extra byte so that null survives the round trip.
 */
package com.zalvotec.common.core.storage.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalvotec.core.base.polaris.bean.MsgParcelBody;

@Keep
public class MsgParcelBodyImage extends MsgParcelBody implements Parcelable{

    /**
     * Nullable; writeToParcel writes a presence byte before it.
     */
    private Long id;
    private String rid;
    private Boolean isEmoji;
    private String thumbnailUrl;//缩略图
    private String urlLarge;
    public int imageWidth;
    public int imageHeight;
    private String imgPath;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * only one side misaligns every later read.
     */
    public MsgParcelBodyImage(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        rid = in.readString();
        byte tmpIsEmoji = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value (normally
        // 2) gives false.
        isEmoji = tmpIsEmoji == 0 ? null : tmpIsEmoji == 1;
        thumbnailUrl = in.readString();
        urlLarge = in.readString();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        imgPath = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; newArray only
     * allocates and leaves the slots null.
     */
    public static final Creator<MsgParcelBodyImage> CREATOR = new Creator<MsgParcelBodyImage>() {
        @Override
        public MsgParcelBodyImage createFromParcel(Parcel in) {
            return new MsgParcelBodyImage(in);
        }

        @Override
        public MsgParcelBodyImage[] newArray(int size) {
            return new MsgParcelBodyImage[size];
        }
    };

    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getRid() {
        return this.rid;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public Boolean getEmoji() {
        return this.isEmoji;
    }

    public void setEmoji(Boolean isEmoji) {
        this.isEmoji = isEmoji;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUrlLarge() {
        return this.urlLarge;
    }

    public void setUrlLarge(String urlLarge) {
        this.urlLarge = urlLarge;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(rid);
        // Packs the nullable Boolean into one byte: null is 0, true is 1, false is 2.
        dest.writeByte((byte) (isEmoji == null ? 0 : isEmoji ? 1 : 2));
        dest.writeString(thumbnailUrl);
        dest.writeString(urlLarge);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeString(imgPath);
    }

    /**
     * Empty instance for callers that fill the fields through setters.
     */
    public MsgParcelBodyImage() {

    }
}
