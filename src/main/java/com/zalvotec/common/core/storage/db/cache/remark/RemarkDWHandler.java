package com.zalvotec.common.core.storage.db.cache.remark;

import android.text.TextUtils;
import android.util.LruCache;

import com.zalvotec.common.core.storage.db.cache.AbstractDWHandler;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.List;
import java.util.UUID;

import rx.Observable;

import rx.functions.Action1;
import unnamed.IoScheduler;
import unnamed.ResultSubscriber;
import unnamed.SchedulerProvider;
import rx.Subscriber;

public class RemarkDWHandler extends AbstractDWHandler<RemarkDWData, RemarkDWDataResult> {

    /**
     * Caches remark text by uid.
     */
    private LruCache<String, String> lruCache;
    private String defaultFlag;

    public RemarkDWHandler() {
        init();
    }

    private void init() {
        // Since every entry counts as 1, the cache holds at most 5000 uids, whatever the text
        // length.
        lruCache = new LruCache<String, String>(5000){
            @Override
            public int sizeOf(String key, String value) {
                return 1;
            }
        };
        // Marks uids that are known to have no remark, so the database is not queried again. A
        // random UUID cannot clash with real remark text.
        defaultFlag = UUID.randomUUID().toString();
    }

    @Override
    public void getData(final RemarkDWData wrapper, final DWCallBack<RemarkDWDataResult> back) {
        if (null != wrapper) {
            final RemarkDWDataResult remarkDWDataResult = new RemarkDWDataResult();
            if (wrapper.type == RemarkDWData.TYPE_DEFAULT) {
                if (!TextUtils.isEmpty(wrapper.uid)) {
                    // An empty cached value counts as a miss, so an empty string stored by setData
                    // leads to a new database read.
                    String remark = lruCache.get(wrapper.uid);
                    if (TextUtils.isEmpty(remark)) {
                        System.currentTimeMillis();
                        remark = FriendService.getInstance().getUserRemark(wrapper.uid);
                        if (!TextUtils.isEmpty(remark)) {
                            remarkDWDataResult.isHasRemark = true;
                            lruCache.put(wrapper.uid, remark);
                        } else {
                            lruCache.put(wrapper.uid, defaultFlag);
                            remark = wrapper.def;
                            remarkDWDataResult.isHasRemark = false;
                        }
                    } else  {
                        if (TextUtils.equals(remark, defaultFlag)) {
                            remarkDWDataResult.isHasRemark = false;
                            remark = wrapper.def;
                        } else {
                            remarkDWDataResult.isHasRemark = true;
                        }
                    }
                    remarkDWDataResult.uid = wrapper.uid;
                    remarkDWDataResult.remark = remark;
                    if (null != back) {
                        back.callBack(remarkDWDataResult);
                    }
                } else {
                    // 批量获取备注信息
                    if (null != wrapper.uids && wrapper.uids.size() > 0) {
                        // The batch result is never cached; back is called only if the subscriber
                        // gets onNext, and with nothing when uids is empty.
                        FriendService.getInstance().getUserRemarks(wrapper.uids, new ResultSubscriber<List<Friend>>() {
                            @Override
                            public void onNext(List<Friend> friends) {
                                super.onNext(friends);
                                remarkDWDataResult.friends = friends;
                                if (null != back) {
                                    back.callBack(remarkDWDataResult);
                                }
                            }
                        });
                    }
                }
            } else if (wrapper.type == RemarkDWData.TYPE_INIT_SYNC){
                // 异步拿取数据放到缓存中
                syncGetData();
            }
        }
    }

    @Override
    public RemarkDWDataResult getDataInSync(RemarkDWData wrapper) {
        if (null != wrapper) {
            RemarkDWDataResult result = new RemarkDWDataResult();
            if (!TextUtils.isEmpty(wrapper.uid)) {
                String remark = lruCache.get(wrapper.uid);
                if (TextUtils.isEmpty(remark)) {
                    remark = FriendService.getInstance().getUserRemark(wrapper.uid);
                    if (!TextUtils.isEmpty(remark)) {
                        lruCache.put(wrapper.uid, remark);
                        result.isHasRemark = true;
                    } else {
                        // The sync path leaves isHasRemark at its default of false here, which
                        // matches the async path.
                        lruCache.put(wrapper.uid, defaultFlag);
                        remark = wrapper.def;
                    }
                } else {
                    if (TextUtils.equals(remark, defaultFlag)) {
                        result.isHasRemark = false;
                        remark = wrapper.def;
                    } else {
                        result.isHasRemark = true;
                    }
                }
                result.uid = wrapper.uid;
                result.remark = remark;
                return result;
            }
        }
        return null;
    }

    @Override
    public void setData(RemarkDWData wrapper) {
        if (null != wrapper && !TextUtils.isEmpty(wrapper.uid)) {
            // 更新数据库，更新缓存，通知所有注册监听器
            lruCache.put(wrapper.uid, wrapper.remark.trim());
            FriendService.getInstance().updateUserRemark(wrapper.uid, wrapper.remark.trim());
            if (isHasListener()) {
                RemarkDWDataResult resultt = new RemarkDWDataResult();
                resultt.uid = wrapper.uid;
                resultt.remark = wrapper.remark.trim();
                if (!TextUtils.isEmpty(wrapper.remark.trim())) {
                    resultt.isHasRemark = true;
                } else {
                    resultt.isHasRemark = false;
                }
                notifyListener(resultt);
            }
        }
    }

    /**
     * Fills the cache with every friend remark on an IO thread. It can overwrite defaultFlag
     * markers, and a null remark passed to LruCache.put throws.
     */
    private void syncGetData() {
        System.currentTimeMillis();
        Observable.create(new Observable.OnSubscribe<Object>(){

            @Override
            public void call(Subscriber<? super Object> subscriber) {
                if (null != lruCache) {
                    List<Friend> mlist = FriendService.getInstance().getUserRemarks();
                    if (null != mlist) {
                        for (int i = 0; i < mlist.size(); i++) {
                            Friend friend = mlist.get(i);
                            lruCache.put(friend.getUid(), friend.getRemark());
                        }
                    }
                }
            }
        }).subscribeOn(IoScheduler.io()). // 规定事件产生的线程
                F3(SchedulerProvider.main()). // 规定事件消费的线程
                        n5(new Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        });
    }
}
