/*
 * Carries the images, colors and tip texts shown while a game starts, and moves them between
 * components through a Parcel. The Parcel constructor reads six values in the same order
 * writeToParcel writes them, and CREATOR calls that constructor. The three color getters replace a
 * null or empty value with a default. writeToParcel writes those getter results, so a bean rebuilt
 * from a Parcel holds the defaults instead of the empty values.
 */
package com.zalvotec.core.gamestart.api.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 游戏启动时的资源文件
 */
@Keep
public final class GameLoadingResBean implements Parcelable {
    /**
     * 引擎启动背景
     */
    @FieldAnnotation
    public @Nullable String engineStartImg;
    /**
     * 资源下载背景
     */
    @FieldAnnotation
    public @Nullable String resourceDownloadImg;
    /**
     * 提示文字颜色
     */
    private @Nullable String tipsColor;
    /**
     * 进度条的颜色
     */
    private @Nullable String progressBarColor;
    /**
     * 进度条的背景颜色
     */
    @SerializedName("progressBarBackgroundColor")
    private @Nullable String progressBgColor;
    /**
     * 提示语数组
     */
    @SerializedName("appGameTips")
    private @Nullable List<String> tips;

    /**
     * This Creator implements the platform Parcelable.Creator, so the framework can use it to
     * rebuild the bean, as can callers that invoke createFromParcel themselves.
     */
    @NonNull
    public static final Creator CREATOR = new Creator();

    /**
     * Leaves every field null, but the color getters still return their defaults until setters
     * supply values.
     */
    public GameLoadingResBean() {
    }

    /**
     * Reads must follow the exact order of writeToParcel, or one color lands in another field; a
     * list written as null comes back null from createStringArrayList.
     */
    public GameLoadingResBean(@NonNull Parcel in) {
        this.engineStartImg = in.readString();
        this.resourceDownloadImg = in.readString();
        this.tipsColor = in.readString();
        this.progressBarColor = in.readString();
        this.progressBgColor = in.readString();
        this.tips = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Returns "#000000" when the stored value is null or "", since TextUtils.isEmpty treats both
     * as empty; otherwise returns the stored string unchanged.
     */
    public final @Nullable String getProgressBarColor() {
        if(TextUtils.isEmpty(this.progressBarColor)){
            return "#000000";
        }
        //noinspection ConstantConditions
        return this.progressBarColor;
    }

    /**
     * Uses the same fallback as getProgressBarColor, with "#40000000" as the default for a null or
     * empty background color.
     */
    public final @Nullable String getProgressBgColor() {
        if(TextUtils.isEmpty(this.progressBgColor)){
            return "#40000000";
        }
        //noinspection ConstantConditions
        return this.progressBgColor;
    }

    public final @Nullable List<String> getTips() {
        return this.tips;
    }

    /**
     * Falls back to "#000000" for a null or empty tips color, the same default as the progress
     * bar.
     */
    public final @Nullable String getTipsColor() {
        if(TextUtils.isEmpty(this.tipsColor)){
            return "#000000";
        }
        //noinspection ConstantConditions
        return this.tipsColor;
    }

    public final void setProgressBarColor(@Nullable String progressBarColor) {
        this.progressBarColor = progressBarColor;
    }

    public final void setProgressBgColor(final @Nullable String progressBgColor) {
        this.progressBgColor = progressBgColor;
    }

    public final void setTips(@Nullable List<String> tips) {
        this.tips = tips;
    }

    public final void setTipsColor(@Nullable String tipsColor) {
        this.tipsColor = tipsColor;
    }

    @Override
    public @NonNull String toString() {
        // Uses the getters for the three colors, so unset colors show their defaults instead of
        // null.
        return "GameLoadingResBean{engineStartImg='" + engineStartImg + "', resourceDownloadImg='" + resourceDownloadImg + "', tipsColor='" + getTipsColor() + "', progressBarColor='" + getProgressBarColor() + "', progressBgColor='"+getProgressBgColor()+"', tips=" + getTips() + '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.engineStartImg);
        dest.writeString(this.resourceDownloadImg);
        // Writes getter results, so an unset color is sent as its default and the receiving side
        // never reads null or "" for these three colors.
        dest.writeString(this.getTipsColor());
        dest.writeString(this.getProgressBarColor());
        dest.writeString(this.getProgressBgColor());
        // Writes the raw list, so unlike the colors a null list stays null after the round trip.
        dest.writeStringList(this.tips);
    }

    public static final class Creator implements Parcelable.Creator<GameLoadingResBean> {
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public Creator() {
        }

        public final @NonNull GameLoadingResBean createFromParcel(@NonNull Parcel in) {
            return new GameLoadingResBean(in);
        }

        public final @NonNull GameLoadingResBean[] newArray(int size) {
            return new GameLoadingResBean[size];
        }
    }
}
