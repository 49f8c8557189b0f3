/*
 * Carries the four int fields through a Parcel so the screen rectangle survives being passed to
 * the preview page. writeToParcel writes left, top, width and height in that order, and CREATOR
 * rebuilds an instance by reading them back through the protected constructor.
 */
package com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Screen position and size of the view an image is opened from, so the preview can start from it.
 */
public class ViewParams implements Parcelable {

    public int left;
    public int top;
    public int width;
    public int height;

    public ViewParams() {
    }

    protected ViewParams(Parcel in) {
        // Reads must follow the write order exactly; swapping two lines would silently swap those
        // values.
        left = in.readInt();
        top = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ViewParams> CREATOR = new Creator<ViewParams>() {
        @Override
        public ViewParams createFromParcel(Parcel in) {
            return new ViewParams(in);
        }

        @Override
        public ViewParams[] newArray(int size) {
            return new ViewParams[size];
        }
    };
}
