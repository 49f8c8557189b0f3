/*
 * Remark-specific front end to the dispatcher. It packs a uid, fallback, uid list or new remark
 * into a RemarkDWData and passes it on, so every call reaches the single handler registered for
 * DW_REMARK. An empty uid or list is dropped here and never reaches the handler. In that case the
 * async get never calls back.
 */
package com.zalvotec.common.core.storage.db.cache.remark;

import android.text.TextUtils;

import com.zalvotec.common.core.storage.db.cache.AbstractDWManager;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.DWConstant;

import java.util.List;

public class RemarkDWManager extends AbstractDWManager<RemarkDWData, RemarkDWDataResult> {

    private static volatile RemarkDWManager manager;

    /**
     * The constructor is public, but getInstance returns the shared instance. Every instance
     * routes to the same handler either way.
     */
    public RemarkDWManager() {
        super();
    }

    public static RemarkDWManager getInstance() {
        if (null == manager) {
            synchronized (RemarkDWManager.class) {
                if (null == manager) {
                    manager = new RemarkDWManager();
                }
            }
        }
        return manager;
    }

    public void get(String uid, String def, DWCallBack<RemarkDWDataResult> back) {
        if (!TextUtils.isEmpty(uid)) {
            RemarkDWData wrapper = new RemarkDWData();
            wrapper.uid = uid;
            wrapper.def = def;
            // type stays 0, which is TYPE_DEFAULT, so the handler runs a single-uid lookup.
            wrapAndGet(wrapper, back);
        }
    }

    /**
     * 调用该接口时一定要用对应的back来接收结果
     * @param mList
     * @param back
     */
    public void get(List<String> mList, DWCallBack<RemarkDWDataResult> back) {
        // The result arrives in back with friends filled and with uid and remark null.
        if (null != mList && mList.size() > 0) {
            RemarkDWData wrapper = new RemarkDWData();
            wrapper.uids = mList;
            wrapAndGet(wrapper, back);
        }
    }

    public void set(String uid, String remark) {
        wrapData(uid, remark);
    }

    @Override
    public int getType() {
        return DWConstant.DW_REMARK;
    }

    @Override
    public void init() {}

    private void wrapData(String uid, String remark) {
        if (!TextUtils.isEmpty(uid)) {
            RemarkDWData wrapper = new RemarkDWData();
            wrapper.uid = uid;
            wrapper.remark = remark;
            // The handler trims the remark, updates the cache and FriendService, then notifies the
            // registered listeners.
            wrapAndSet(wrapper);
        }
    }

    /**
     * Reads through the cache and may query FriendService on the calling thread. Returns null for
     * an empty uid.
     */
    public RemarkDWDataResult getInSync(final String uid, final String def) {
        if (!TextUtils.isEmpty(uid)) {
            RemarkDWData wrapper = new RemarkDWData();
            wrapper.uid = uid;
            wrapper.def = def;
            wrapper.type = RemarkDWData.TYPE_DEFAULT;
            RemarkDWDataResult result = wrapAndGetInSync(wrapper);
            return result;
        }
        return null;
    }

}
