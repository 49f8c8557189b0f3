/*
 * Represents one log record on top of the Aliyun SLS BaseLog and reuses records through a static
 * free list of at most 50, guarded by sPoolSync. obtain pops a pooled record or builds a new one,
 * then makeInUse stamps the time and fills content from the arguments and from WBLogWarehouse
 * statics. recycle resets the send settings and pushes the record back onto the list. The content
 * map is cleared only when the requested identity differs from the record's previous one, so a
 * record reused with the same identity keeps any key it does not overwrite.
 */
package com.zalvotec.sdk.log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.sls.android.sdk.model.BaseLog;

@Keep
public final class WBLog extends BaseLog {

    Policy policy;
    WBLogSendListener wbLogSendListener;
    int identity = 0;
    boolean printLogcat = true;
    boolean printLocal = true;
    /**
     * This is the link in the pool's singly linked free list; it is null while the record is in
     * use.
     */
    private WBLog next;
    private static WBLog sPool;
    private static int sPoolSize = 0;
    private static final int MAX_POOL_SIZE = 50;
    private static final Object sPoolSync = new Object();


    /**
     * Reuse by identity alone sets the time but adds no fields, so with an unchanged identity the
     * record keeps every entry from its previous use.
     */
    private void makeInUse(int identity) {
        if (this.identity != identity) {
            this.identity = identity;
            GetContent().clear();
        }
        int timeInSec = (int) (System.currentTimeMillis() / 1000);
        PutTime(timeInSec);
    }

    private void makeInUse(int clientType, String module, String tag, String message, Policy policy, int identity) {
        if (this.identity != identity) {
            this.identity = identity;
            GetContent().clear();
        }

        // PutTime takes whole seconds, so 12345678 ms becomes 12345.
        int timeInSec = (int) (System.currentTimeMillis() / 1000);
        PutTime(timeInSec);

        // The WBLogWarehouse values are copied at obtain time, so later changes there do not reach
        // a record that is already filled.
        PutContent("versionName", WBLogWarehouse.versionName);
        PutContent("versionCode", String.valueOf(WBLogWarehouse.versionCode));
        PutContent("uid", WBLogWarehouse.uid);
        // This value stays in milliseconds, unlike PutTime: 12345678 ms gives time 12345 but
        // timestamp "12345678".
        PutContent("timestamp", String.valueOf(System.currentTimeMillis()));
        PutContent("clientType", String.valueOf(clientType));
        PutContent("moduleName", module);
        PutContent("tag", tag);
        PutContent("message", message);
        PutContent("netWorkType", WBLogWarehouse.networkType);

        this.policy = policy;
    }

    private WBLog(int clientType, String module, String tag, String message, Policy policy, int identity) {
        makeInUse(clientType, module, tag, message, policy, identity);
    }

    private WBLog(int identity) {
        makeInUse(identity);
    }

    /**
     * The shorter overloads fill gaps with tag null, Policy.POLICY_FULL and identity 0 before
     * calling the six-argument obtain.
     */
    public static WBLog obtain(
            int clientType,
            @NonNull String module,
            @Nullable String message) {
        return obtain(clientType, module, null, message, Policy.POLICY_FULL, 0);
    }

    public static WBLog obtain(
            int clientType,
            @NonNull String module,
            @Nullable String message,
            @NonNull Policy policy) {
        return obtain(clientType, module, null, message, policy, 0);
    }

    public static WBLog obtain(
            int clientType,
            @NonNull String module,
            @Nullable String tag,
            @Nullable String message) {
        return obtain(clientType, module, tag, message, Policy.POLICY_FULL, 0);
    }

    public static WBLog obtain(
            int clientType,
            @NonNull String module,
            @Nullable String tag,
            @Nullable String message,
            @NonNull Policy policy) {
        return obtain(clientType, module, tag, message, policy, 0);
    }

    public static WBLog obtain(
            int clientType,
            @NonNull String module,
            @Nullable String message,
            int identity) {
        return obtain(clientType, module, null, message, Policy.POLICY_FULL, identity);
    }

    public static WBLog obtain(
            int clientType,
            @NonNull String module,
            @Nullable String message,
            @NonNull Policy policy,
            int identity) {
        return obtain(clientType, module, null, message, policy, identity);
    }

    public static WBLog obtain(
            int clientType,
            @NonNull String module,
            @Nullable String tag,
            @Nullable String message,
            int identity) {
        return obtain(clientType, module, tag, message, Policy.POLICY_FULL, identity);
    }

    /**
     * The final int is passed to makeInUse as the identity.
     */
    public static WBLog obtain(
            int clientType,
            @NonNull String module,
            @Nullable String tag,
            @Nullable String message,
            @NonNull Policy policy,
            int watchdog) {
        WBLog log;
        // The head of the free list is popped and refilled under the lock; when the pool is empty,
        // a new record is built outside it.
        synchronized (sPoolSync) {
            if (sPool != null) {
                log = sPool;
                sPool = sPool.next;
                log.next = null;
                sPoolSize--;
                log.makeInUse(clientType, module, tag, message, policy, watchdog);
                return log;
            }
        }
        return new WBLog(clientType, module, tag, message, policy, watchdog);
    }

    public static WBLog obtain(int identity) {
        WBLog log;
        synchronized (sPoolSync) {
            if (sPool != null) {
                log = sPool;
                sPool = sPool.next;
                log.next = null;
                sPoolSize--;
                log.makeInUse(identity);
                return log;
            }
        }
        return new WBLog(identity);
    }

    /**
     * This parses the string that makeInUse stored with String.valueOf, so a stored "3" comes back
     * as 3.
     */
    public int getClientType() {
        return Integer.parseInt(get("clientType"));
    }

    public String getMessage() {
        return get("message");
    }

    public String getModuleName() {
        return get("moduleName");
    }

    public String getTag() {
        return get("tag");
    }

    /**
     * Content is not cleared here; it stays until a later obtain overwrites it or changes
     * identity. Once 50 records are pooled, further ones are simply dropped. After this call the
     * next obtain may hand the record out again, so the caller must stop using it.
     */
    public void recycle() {
        policy = null;
        wbLogSendListener = null;
        printLogcat = true;
        printLocal = true;
        synchronized (sPoolSync) {
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }

    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

    public void setSendListener(WBLogSendListener wbLogSendListener) {
        this.wbLogSendListener = wbLogSendListener;
    }

    public void setPrintLogcat(boolean printLogcat) {
        this.printLogcat = printLogcat;
    }

    public void setPrintLocal(boolean printLocal) {
        this.printLocal = printLocal;
    }
}
