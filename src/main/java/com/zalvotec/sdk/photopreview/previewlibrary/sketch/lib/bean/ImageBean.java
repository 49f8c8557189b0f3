/*
 * Holds one preview image's pixel size, two image URLs, view parameters and a share-restriction
 * flag with its reason, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Adding or reordering a field therefore means changing both methods
 * together.
 */
package com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class ImageBean implements Parcelable {

    public int width;
    public int height;
    public String originImageUrl;
    public String targetImageUrl;
    public ViewParams viewParams;

    private boolean forbiddenShare;

    private String forbiddenShareReason;

    public ImageBean() {}

    /**
     * Reads must follow writeToParcel's order exactly; any mismatch would give fields the wrong
     * values or fail partway through.
     */
    public ImageBean(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        originImageUrl = in.readString();
        targetImageUrl = in.readString();
        // ViewParams' class loader is passed so the nested Parcelable can be rebuilt.
        viewParams = (ViewParams)in.readParcelable(ViewParams.class.getClassLoader());
        // The flag travels as an int, and only 1 reads back as true.
        forbiddenShare = in.readInt() == 1 ? true : false;
        forbiddenShareReason = in.readString();
    }


    public boolean getForbiddenShare() {
        return forbiddenShare;
    }

    public String getForbiddenShareReason() {
        return forbiddenShareReason;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Prefers targetImageUrl and falls back to originImageUrl when the target is null or empty.
     */
    public String getImageUrl() {
        return TextUtils.isEmpty(targetImageUrl) ? originImageUrl : targetImageUrl;
    }

    public String getOriginImageUrl() {
        return originImageUrl;
    }

    public String getTargetImageUrl() {
        return targetImageUrl;
    }

    public ViewParams getViewParams() {
        return viewParams;
    }

    public int getWidth() {
        return width;
    }

    public void setForbiddenShare(boolean forbiddenShare) {
        this.forbiddenShare = forbiddenShare;
    }

    public void setForbiddenShareReason(String forbiddenShareReason) {
        this.forbiddenShareReason = forbiddenShareReason;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOriginImageUrl(String originImageUrl) {
        this.originImageUrl = originImageUrl;
    }

    public void setTargetImageUrl(String targetImageUrl) {
        this.targetImageUrl = targetImageUrl;
    }

    public void setViewParams(ViewParams viewParams) {
        this.viewParams = viewParams;
    }

    public void setWidth(int width) {
        this.width = width;
    }


    /**
     * The Parcelable framework calls this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(originImageUrl);
        dest.writeString(targetImageUrl);
        // The flags are passed on to the nested ViewParams.
        dest.writeParcelable(viewParams, flags);
        dest.writeInt(forbiddenShare ? 1 : 0);
        dest.writeString(forbiddenShareReason);
    }
}
