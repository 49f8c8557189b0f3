/*
 * Describes one audio recording and passes it between Android components as a Parcel. Besides
 * stored data such as id, url, uri, duration in seconds, content hash, state and timestamps, it
 * holds list display state: view type, selection, position and header status. It also carries an
 * optional recording category, upload and cancel flags, and a progress percent. The parcel
 * constructor and writeToParcel must keep the same field order. The cache file path is fetched
 * from RecordingFileLoader on first request and then kept on the bean.
 */
package com.zalvotec.who.voiceroom.bean;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RecordingFileLoader;

/**
 * desc  : 录音文件信息
 */
public class RecordingInfoBean implements Parcelable {
    /**
     * Stays -1 until setId is called. A parcel copy keeps whatever value it was written with.
     */
    private int id = -1;

    private String uid;
    private String url;
    private int uriId;
    private Uri uri;
    private String cacheFilePath;
    private String name;
    /**
     * 单位（秒）
     */
    private int seconds;
    private String contentHash;
    private int state;
    private long updateTime;
    private long createTime;

    private int viewType;
    /**
     * Defaults to 1, while the other status ints default to 0. A bean built with the no-argument
     * constructor keeps 1 until setEndViewStatus changes it.
     */
    private int endViewStatus = 1;
    private boolean isSelect = false;
    private int position;
    private int headerStatus = 0;

    /**
     * 录音类别信息
     */
    private RecordCategoryListBean.RecordCategory recordCategoryInfo;

    private boolean isUpload;
    private boolean isCancel;
    private boolean isSyncAlbum;

    /**
     * Read and written as a double in the parcel. The bean puts no range check on it.
     */
    private double percent;

    public RecordingInfoBean() {

    }

    /**
     * Returns the stored cache path and asks RecordingFileLoader only while the field is still
     * null. Once a non-null path is stored, later calls return it without another lookup, even if
     * they pass a different Context. If the loader returns null, the lookup runs again on the next
     * call.
     */
    public String getCacheFilePath(Context context) {
        if (cacheFilePath == null) {
            cacheFilePath = RecordingFileLoader.getCachedRecordingFile(context, this);
        }
        return cacheFilePath;
    }

    public static final Creator<RecordingInfoBean> CREATOR = new Creator<RecordingInfoBean>() {
        @Override
        public RecordingInfoBean createFromParcel(Parcel in) {
            return new RecordingInfoBean(in);
        }

        @Override
        public RecordingInfoBean[] newArray(int size) {
            return new RecordingInfoBean[size];
        }

    };

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public int getUriId() {
        return uriId;
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getContentHash() {
        return contentHash;
    }

    public int getState() {
        return state;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getViewType() {
        return viewType;
    }

    public int getEndViewStatus() {
        return endViewStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getPosition() {
        return position;
    }

    public int getHeaderStatus() {
        return headerStatus;
    }

    /**
     * Parcel constructor that reads the 22 fields in exactly the order writeToParcel writes them.
     * Adding, removing or reordering a field on one side only would shift every later read and
     * corrupt the bean.
     */
    public RecordingInfoBean(Parcel in) {
        id = in.readInt();
        uid = in.readString();
        url = in.readString();
        uriId = in.readInt();
        // The Uri is nested as a Parcelable, so a class loader is passed in to find its creator. A
        // null uri written by writeParcelable reads back as null.
        uri = in.readParcelable(Uri.class.getClassLoader());
        // The cached path travels with the bean. A receiver that gets a non-null path skips the
        // loader lookup in getCacheFilePath.
        cacheFilePath = in.readString();
        name = in.readString();
        seconds = in.readInt();
        contentHash = in.readString();
        state = in.readInt();
        updateTime = in.readLong();
        createTime = in.readLong();
        viewType = in.readInt();
        endViewStatus = in.readInt();
        // Booleans are stored as single bytes, 1 or 0, to match the writes in writeToParcel.
        isSelect = in.readByte() != 0;
        position = in.readInt();
        headerStatus = in.readInt();
        // The category is rebuilt through its own CREATOR, which reads its fields in its own write
        // order.
        recordCategoryInfo = in.readParcelable(RecordCategoryListBean.RecordCategory.class.getClassLoader());
        isUpload = in.readByte() != 0;
        isCancel = in.readByte() != 0;
        isSyncAlbum = in.readByte() != 0;
        percent = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout that the Parcel constructor depends on, so keep both
        // methods in step.
        dest.writeInt(id);
        dest.writeString(uid);
        dest.writeString(url);
        dest.writeInt(uriId);
        // The flags are passed on to the nested Uri and category parcelables.
        dest.writeParcelable(uri, flags);
        dest.writeString(cacheFilePath);
        dest.writeString(name);
        dest.writeInt(seconds);
        dest.writeString(contentHash);
        dest.writeInt(state);
        dest.writeLong(updateTime);
        dest.writeLong(createTime);
        dest.writeInt(viewType);
        dest.writeInt(endViewStatus);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(position);
        dest.writeInt(headerStatus);
        dest.writeParcelable(recordCategoryInfo, flags);
        dest.writeByte((byte) (isUpload ? 1 : 0));
        dest.writeByte((byte) (isCancel ? 1 : 0));
        dest.writeByte((byte) (isSyncAlbum ? 1 : 0));
        dest.writeDouble(percent);
    }

    public RecordCategoryListBean.RecordCategory getRecordCategoryInfo() {
        return recordCategoryInfo;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public boolean isSyncAlbum() {
        return isSyncAlbum;
    }

    public double getPercent() {
        return percent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUriId(int uriId) {
        this.uriId = uriId;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setContentHash(String contentHash) {
        this.contentHash = contentHash;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setEndViewStatus(int endViewStatus) {
        this.endViewStatus = endViewStatus;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setHeaderStatus(int headerStatus) {
        this.headerStatus = headerStatus;
    }

    public void setRecordCategoryInfo(RecordCategoryListBean.RecordCategory recordCategoryInfo) {
        this.recordCategoryInfo = recordCategoryInfo;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setSyncAlbum(boolean syncAlbum) {
        isSyncAlbum = syncAlbum;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    /**
     * Overrides the lazy lookup in getCacheFilePath. A non-null path set here is returned as is,
     * and setting null makes the next call ask RecordingFileLoader again.
     */
    public void setCacheFilePath(String cacheFilePath) {
        this.cacheFilePath = cacheFilePath;
    }

    @Override
    public String toString() {
        // Lists every field for logging. The category prints with RecordCategory's default
        // toString, because that class does not override it.
        return "RecordingInfoBean{" +
                "id=" + id +
                ", uid='" + uid + '\'' +
                ", url='" + url + '\'' +
                ", uriId=" + uriId +
                ", uri=" + uri +
                ", cacheFilePath='" + cacheFilePath + '\'' +
                ", name='" + name + '\'' +
                ", seconds=" + seconds +
                ", contentHash='" + contentHash + '\'' +
                ", state=" + state +
                ", updateTime=" + updateTime +
                ", createTime=" + createTime +
                ", viewType=" + viewType +
                ", endViewStatus=" + endViewStatus +
                ", isSelect=" + isSelect +
                ", position=" + position +
                ", headerStatus=" + headerStatus +
                ", recordCategoryInfo=" + recordCategoryInfo +
                ", isUpload=" + isUpload +
                ", isCancel=" + isCancel +
                ", isSyncAlbum=" + isSyncAlbum +
                ", percent=" + percent +
                '}';
    }
}
