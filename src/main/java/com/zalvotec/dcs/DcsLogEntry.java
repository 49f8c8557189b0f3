/*
 * Represents one log record (level, scene, event and sub-event codes, text fields and the creating
 * thread) that can cross process boundaries as a Parcel. obtain reuses entries from a static pool
 * of at most 1000, linked through next and guarded by sPoolSync, and recycle clears an entry and
 * pushes it back. makeUse fills a fresh or reused entry and records the calling thread. The parcel
 * paths instead restore the sender's thread values.
 */
package com.zalvotec.dcs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class DcsLogEntry implements Parcelable {

    public static final Creator<DcsLogEntry> CREATOR = new Creator<DcsLogEntry>() {
        @Override
        public DcsLogEntry createFromParcel(Parcel in) {
            return new DcsLogEntry(in);
        }

        @Override
        public DcsLogEntry[] newArray(int size) {
            return new DcsLogEntry[size];
        }
    };

    private int level;

    private int scene;

    private int event;

    private int subEvent;

    private String tag;

    private String content;

    private String fileName;

    private String page;

    private String funcName;

    private int funcLine;

    private long threadId;

    private String threadName;

    private String storeKey;

    /**
     * Builds a new entry directly; obtain falls back to this only when the pool is empty.
     */
    public DcsLogEntry(int level, int scene,
                          int event, int subEvent,
                          String tag, String content,
                          String fileName, String page,
                          String storeKey){
        makeUse(level, scene, event, subEvent, tag, content,fileName, page, storeKey);
    }

    /**
     * Reads exactly the order writeToParcel writes: four ints, five strings, an int, a long and
     * two strings.
     */
    public DcsLogEntry(Parcel parcel){
        this.level = parcel.readInt();
        this.scene = parcel.readInt();
        this.event = parcel.readInt();
        this.subEvent = parcel.readInt();

        this.tag = parcel.readString();
        this.content = parcel.readString();
        this.fileName= parcel.readString();
        this.page = parcel.readString();
        this.funcName = parcel.readString();
        this.funcLine = parcel.readInt();
        this.threadId = parcel.readLong();
        this.threadName = parcel.readString();
        this.storeKey = parcel.readString();
    }

    public int getLevel(){
        return level;
    }

    public String getContent(){
        return content;
    }

    public int getEvent(){
        return event;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFuncLine() {
        return funcLine;
    }

    public String getFuncName() {
        return funcName;
    }

    public String getPage() {
        return page;
    }

    public int getScene() {
        return scene;
    }

    public String getStoreKey() {
        return storeKey;
    }

    public int getSubEvent() {
        return subEvent;
    }

    public String getTag() {
        return tag;
    }

    public long getThreadId() {
        return threadId;
    }

    public String getThreadName() {
        return threadName;
    }

    /**
     * Sets every field, so a pooled entry keeps nothing from its last use. funcName and funcLine
     * are reset to "unknown" and 0. The thread recorded is the one calling obtain or the
     * constructor, not the thread that later writes the entry.
     */
    private void makeUse(int level, int scene,
                            int event, int subEvent,
                            String tag, String content,
                            String fileName, String page,
                            String storeKey){
        this.level = level;
        this.scene = scene;
        this.event = event;
        this.subEvent = subEvent;
        this.tag = tag;
        this.content = content;
        this.fileName = fileName;
        this.page = page;
        this.storeKey = storeKey;
        this.funcName = "unknown";
        this.funcLine = 0;
        Thread curThread = Thread.currentThread();
        this.threadId = curThread.getId();
        this.threadName = curThread.getName();

    }

    /**
     * Precondition: the caller must not use the entry afterwards, since obtain may hand it out
     * again, and must recycle it only once, since each call pushes it onto the pool. Fields are
     * cleared first so a pooled entry holds no strings.
     */
    public void recycle(){
        this.level = 0;

        this.scene = 0;

        this.event = 0;

        this.subEvent = 0;

        this.tag = null;

        this.content = null;

        this.fileName = null;

        this.page = null;

        this.funcName = null;

        this.funcLine = 0;

        this.threadName = null;

        this.threadId = 0;

        this.storeKey = null;

        synchronized (sPoolSync) {
            // When 1000 entries are already pooled, this one is not linked and is left to the
            // garbage collector.
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }

    /**
     * Overwrites this entry from a parcel in the writeToParcel order; the pool link is left
     * untouched.
     */
    public void readFromParcel(Parcel in) {
        this.level = in.readInt();
        this.scene = in.readInt();
        this.event = in.readInt();
        this.subEvent = in.readInt();

        this.tag = in.readString();
        this.content = in.readString();
        this.fileName= in.readString();
        this.page = in.readString();
        this.funcName = in.readString();
        this.funcLine = in.readInt();
        this.threadId = in.readLong();
        this.threadName = in.readString();
        this.storeKey = in.readString();
    }

    @Override
    public String toString() {
        return "DcsLogEntry{" +
                ", level=" + level +
                ", scene=" + scene +
                ", event=" + event +
                ", subEvent=" + subEvent +
                ", tag='" + tag + '\'' +
                ", content='" + content + '\'' +
                ", fileName='" + fileName + '\'' +
                ", page='" + page + '\'' +
                ", funcName='" + funcName + '\'' +
                ", funcLine=" + funcLine +
                ", threadId=" + threadId +
                ", threadName='" + threadName + '\'' +
                ", storeKey='" + storeKey + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeInt(scene);
        dest.writeInt(event);
        dest.writeInt(subEvent);

        dest.writeString(tag);
        dest.writeString(content);
        dest.writeString(fileName);
        dest.writeString(page);
        dest.writeString(funcName);
        dest.writeInt(funcLine);
        dest.writeLong(threadId);
        dest.writeString(threadName);
        dest.writeString(storeKey);
    }

    // sPoolSync protects the following sPool.
    private static final Object sPoolSync = new Object();
    /**
     * Head of a linked stack of recycled entries; each pooled entry's next points to the one below
     * it.
     */
    private static DcsLogEntry sPool;
    /**
     * sPoolSize matches the number of entries reachable from sPool: recycle increments it and
     * obtain decrements it, both under sPoolSync.
     */
    private static int sPoolSize = 0;
    private static final int MAX_POOL_SIZE = 1000;

    /**
     * Used while the entry sits in the pool; obtain clears it before returning the entry.
     */
    DcsLogEntry next;

    public static DcsLogEntry obtain(int level, int scene,
                                        int event, int subEvent,
                                        String tag, String content,
                                        String fileName, String page,
                                        String storeKey) {
        synchronized (sPoolSync) {
            // Pops the head: for a pool A→B, obtain returns A, B becomes the head, and sPoolSize
            // drops by one.
            if (sPool != null) {
                DcsLogEntry m = sPool;
                sPool = sPool.next;
                m.next = null;
                sPoolSize--;

                m.makeUse(level, scene, event, subEvent, tag, content,fileName, page, storeKey);
                return m;
            }
        }
        // A new entry touches no shared pool state, so it is created outside the lock.
        return new DcsLogEntry(level, scene, event, subEvent, tag, content,fileName, page, storeKey);
    }

}
