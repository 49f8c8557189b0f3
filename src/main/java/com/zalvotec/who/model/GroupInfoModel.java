/*
 * Caches group records in a local DAO table and reads them back. Database and network work runs on
 * one private single-thread scheduler, so those jobs execute one at a time in submission order.
 * init must run first, because it sets the DAOs from the session and the ApiService from the
 * application component. loadGroupInfo streams the stored groups and then the server's group list
 * into a logging subscriber, saveGroups converts server models into entities and upserts them,
 * updateGroupInfo rewrites one row, and getGroupInfo reads one row synchronously.
 */
package com.zalvotec.who.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.beldavia.bean.GroupModel;
import com.zalvotec.protocol.db.dao.ConversationDao;
import com.zalvotec.protocol.db.dao.DaoSession;
import com.zalvotec.protocol.db.dao.DaoUtil;
import com.zalvotec.protocol.db.dao.GroupInfo;
import com.zalvotec.protocol.db.dao.GroupInfoDao;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.protocol.network.service.ApiService;

import java.util.List;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GroupInfoModel implements SingleInstanceManager.SingleInstanceBase {

    /**
     * Backed by a single thread, so every job subscribed on it runs serially.
     */
    Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());

    public static GroupInfoModel getInstance() {
        // Returns the instance that SingleInstanceManager keeps for this class.
        return SingleInstanceManager.getSingleInstanceByClass(GroupInfoModel.class);

    }

    private GroupInfoDao groupInfoDao;
    private ConversationDao conversationDao;
    private List<GroupInfo> groupInfos;
    ApiService apiService;

    @Override
    public void init(Context context) {
        // Until this runs, groupInfoDao and apiService are null, and the other methods depend on
        // them.
        DaoSession session = DaoUtil.getDaoSession(context);
        groupInfoDao = session.getGroupInfoDao();
        conversationDao = session.getConversationDao();

        apiService = ApplicationComponent.Instance.get().apiService();
    }

    public Subscription loadGroupInfo(String token){
       // concat subscribes to the network call only after the database observable completes, so
       // onNext sees the stored list first and the HttpResult second. Both subscriptions start on
       // the single-thread scheduler. The returned Subscription lets the caller unsubscribe.
       return Observable.concat(loadAllFromDb(), apiService.getGroupList(token))
                .subscribeOn(scheduler).subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        Log.d("usertrack", "next");
                        // The two sources are told apart by type: a List is the database result,
                        // while an HttpResult wraps the server list in getData, which is cast to
                        // List so its size can be logged.
                        if(o instanceof List){
                            Log.d("usertrack", "from db:"+((List) o).size());
                        }else if(o instanceof HttpResult){
                            Log.d("usertrack", "from network:"+((List)((HttpResult) o).getData()).size());

                        }
                    }
                });
    }

    /**
     * Nothing is read until subscription, and the read runs on whichever thread subscribes; in
     * loadGroupInfo that is the shared scheduler.
     */
    public Observable<List<GroupInfo>> loadAllFromDb(){
        return Observable.create(new Observable.OnSubscribe<List<GroupInfo>>() {
            @Override
            public void call(Subscriber<? super List<GroupInfo>> subscriber) {
                // Emits a single list and then completes, so the concatenated network request
                // runs next.
                final List<GroupInfo> list = groupInfoDao.loadAll();
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        });
    }

    public void saveGroups(List<GroupModel> groups){
        // Each model becomes one entity, so a list of three models yields three upserts and three
        // onNext calls. Mapping and inserts run on the scheduler thread, and only the per-group
        // callbacks move to the main thread.
        Observable.from(groups)
                .map(new Func1<GroupModel, GroupInfo>() {
                    @Override
                    public GroupInfo call(GroupModel group) {
                        return toGroupInfo(group);
                    }

                    public GroupInfo toGroupInfo(GroupModel group) {
                        GroupInfo groupInfo = new GroupInfo();
                        groupInfo.setGroupId(group.id);
                        groupInfo.setSummary(group.summary);
                        groupInfo.setAvatar(group.avatar);
                        // Gson flattens the avatars collection into one JSON string column.
                        groupInfo.setAvatars(new Gson().toJson(group.avatars));
                        groupInfo.setChId(group.chId);
                        groupInfo.setName(group.name);
                        groupInfo.setOwnerId(group.ownerId);
                        groupInfo.setStatus(group.status);
                        groupInfo.setType(group.type);
                        return groupInfo;
                    }
                })
                .doOnNext(new Action1<GroupInfo>() {
                    @Override
                    public void call(GroupInfo groupInfo) {
                        insertGroup(groupInfo);
                    }

                    public void insertGroup(GroupInfo group) {
                        // insertOrReplace makes a repeat save of a group with the same key
                        // overwrite its row instead of failing.
                        groupInfoDao.insertOrReplace(group);
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        onGroupSaved((GroupInfo) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown by the mapping or an insert ends the stream, so
                        // groups later in the list are not saved.
                        e.printStackTrace();
                    }

                    public void onGroupSaved(GroupInfo groupInfo){


                    }
                });
    }


    public void updateGroupInfo(final GroupInfo groupInfo){
        // The update is written on the scheduler thread after any jobs queued earlier; the method
        // returns before the write is done.
        Observable.just(groupInfo)
                .subscribeOn(scheduler)
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        updateInDb((GroupInfo) o);
                    }

                    public void updateInDb(GroupInfo groupInfo){
                        groupInfoDao.update(groupInfo);
                    }
                });
    }

    public GroupInfo getGroupInfo(long chId){
        // Runs on the calling thread and bypasses the scheduler, so it may not see writes still
        // queued there.
        return groupInfoDao.load(chId);
    }
}
