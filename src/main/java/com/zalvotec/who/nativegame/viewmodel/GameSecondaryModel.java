/*
 * Builds and keeps current the mixed row list of a game-center secondary page, fetching sections,
 * voice rows, recommended users, friend rooms, tag modules and red-dot counts through
 * GameCenterListUFfi or the HTTP service, as chosen once by useRust. loadPage starts the flow: a
 * first load goes through applyList, which rebuilds items and, for network data, chains the
 * recommended-user, voice-list, tag-module and friend-room requests; a refresh goes through
 * applyDataList, which patches red dots and the header in place. Every change edits the shared
 * items list and then reposts one reused GameSecondaryPageBean on pageLiveData, where refreshType
 * tells the observer what happened: 1 a full list, 2 one row at position, 3 one row inserted at
 * insertedPosition, 4 endPosition rows inserted from startPosition, 5 count rows removed from
 * removePosition. Every request and the cache key read gameCenterType, which within this class
 * only loadPage sets, so loadPage has to run first.
 */
package com.zalvotec.who.nativegame.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.widget.topic.TagModuleBySceneBean;
import com.zalvotec.core.storage.cache.RxCache;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.nativegame.bean.FriendRoom;
import com.zalvotec.who.nativegame.bean.FriendRooms;
import com.zalvotec.who.nativegame.bean.FriendRoomsStatus;
import com.zalvotec.who.nativegame.bean.GameCenterList;
import com.zalvotec.who.nativegame.bean.GameCenterMoreBean;
import com.zalvotec.who.nativegame.bean.GameSecondaryPageBean;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.bean.PaintPackageBean;
import com.zalvotec.who.nativegame.bean.SecondHomePageMission;
import com.zalvotec.who.nativegame.bean.SecondHomeRecommentUser;
import com.zalvotec.who.nativegame.ffi.GameCenterListUFfi;
import com.zalvotec.who.nativegame.manager.GameSecondaryPageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.AppEnvConfig;
import rx.functions.Action1;
import unnamed.IoScheduler;
import unnamed.SchedulerProvider;
import unnamed.SimpleSubscriber;
import unnamed.ConfigDiffUtil;
import unnamed.DefaultRepository;
import unnamed.UserSession;
import unnamed.LocationCache;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.NoOpHttpCallback;
import unnamed.AppToastUtil;
import unnamed.ServiceHelper;
import unnamed.ServiceAccess2;

/**
 * The public fields below are state shared by all loaders and their callbacks; requests are
 * tracked in the inherited mCompositeSubscription.
 */
public class GameSecondaryModel extends BaseMvvmViewModel<DefaultRepository> {
    /**
     * The last GameCenterList that applyList accepted; applyList compares each new list with it
     * through ConfigDiffUtil.hasChanged and skips the rebuild when they match, so a network result
     * equal to the cached one shown first does not redraw the page.
     */
    public GameCenterList currentList;//二级页列表缓存
    /**
     * Receives the raw GameCenterList after each successful first load, including a cached list
     * shown first, after applyList has already run on it.
     */
    public MutableLiveData<GameCenterList> listLiveData = new MutableLiveData<>();
    /**
     * Page name of the latest section bean whose page name is non-empty; applyList overwrites it
     * per section, so the last named section wins, and loadTagModule copies it onto the tag module
     * row.
     */
    public String pageName;
    /**
     * Set once, from the first non-empty page name seen, and never cleared here; loadFriendRooms
     * passes it into each FriendRooms row.
     */
    public String firstPageName;
    /**
     * The single page bean reused for every notification; reach it through ensurePageBean, because
     * this field stays null until the first publish.
     */
    public GameSecondaryPageBean pageBean;

    // MutableLiveData<pageBean> ，实时通知刷新的 liveData
    public MutableLiveData<GameSecondaryPageBean> pageLiveData = new MutableLiveData<>();

    /**
     * The type 1 bean of the last list applyList accepted, or null if that list had none;
     * loadTopMissionData copies its image, help and back values onto a fresh type 8 header, as
     * applyList does on a first load.
     */
    public GameCenterList.DataBean.ListBean headerItem;

    /**
     * Voice data last inserted; null means no voice rows have been inserted yet, which is the only
     * state in which insertVoiceItems adds rows, and loadVoiceList resets it to null after
     * removing the rows.
     */
    public NewVersionHomeGameBean.GameListBean currentGameList;

    /**
     * Set by loadPage and sent with every request; it is also part of the cache key and the key
     * under which UserInfoSPManager keeps the game center state.
     */
    public int gameCenterType;// 二级页的 类型
    /**
     * Read once when the view model is built. Each loader then sends its request through
     * GameCenterListUFfi when this is true, or through the HTTP service when false, except
     * loadRedDotMission and loadTopMissionData, which always use the HTTP service. Changing the
     * stored preference later has no effect on this instance.
     */
    public boolean useRust = UserInfoSPManager.getInstance().isRustGameCenterList();
    /**
     * Scene from the first-load list; loadVoiceList uses it to request the tag module, and
     * loadTagModule sets it to an empty string when no module comes back, so that request is not
     * sent again on later voice refreshes.
     */
    public String scene;
    /**
     * Becomes true after the first successful non-refresh load; before that a failed non-refresh
     * load posts null to pageLiveData, afterwards failures leave the page as it is.
     */
    public boolean loaded = false;

    /**
     * Gets the network result with code 0 half a second after saveAndCache has saved it; only the
     * HTTP path fills it.
     */
    public MutableLiveData<HttpResult<GameCenterList>> resultLiveData = new MutableLiveData<>();

    /**
     * The rows the page shows, in order, mixing GameCenterList ListBean rows (the type 911 tag
     * module among them), voice ListBean and ExtraBean rows, SecondHomeRecommentUser and
     * FriendRooms; every loader edits this list first and then copies it into the page bean.
     */
    public List<Object> items = new ArrayList<>();

    /**
     * Reports whether the last row is a type 911 tag module, so voice rows can go in front of it.
     * The list must not be empty, since get(size - 1) throws on an empty list; insertVoiceItems
     * checks this before calling.
     */
    public final boolean isLastTagModule(List<Object> objects) {
        //取出最后item type ==911 则需要插入到911 前面
        Object lastObject = objects.get(objects.size() - 1);
        if ((lastObject instanceof GameCenterList.DataBean.ListBean) && ((GameCenterList.DataBean.ListBean) lastObject).getType() == 911) {
            return true;
        }
        return false;
    }

    /**
     * Removes every type 911 row; the explicit iterator lets rows be removed during the walk
     * without a ConcurrentModificationException. Null or empty lists are left untouched.
     */
    public final void removeTagModuleItems(List<Object> objects) {
        if (objects == null || objects.isEmpty()) {
            return;
        }
        Iterator<Object> iterator = objects.iterator();
        while (iterator.hasNext()) {
            Object data = iterator.next();
            if (data instanceof GameCenterList.DataBean.ListBean) {
                if (((GameCenterList.DataBean.ListBean) data).getType() == 911) {
                    iterator.remove();
                }
            }

        }
    }

    /**
     * As soon as any ListBean of type 2 or 8 is found, drops the element at index 0 and returns,
     * so the header is expected at the front; returning at once also keeps the for-each from
     * continuing after the list has changed. Null or empty lists, and lists with no such row, are
     * left unchanged.
     */
    public final void removeHeaderItem(List<Object> objects) {
        if (objects == null || objects.isEmpty()) {
            return;
        }
        for (Object data : objects) {
            if (data instanceof GameCenterList.DataBean.ListBean) {
                if (((GameCenterList.DataBean.ListBean) data).getType() == 2 || ((GameCenterList.DataBean.ListBean) data).getType() == 8) {
                    objects.remove(0);
                    return;
                }
            }

        }
    }


    /**
     * Runs inside the network map step of loadGameCenterList and hands the result on unchanged.
     * Only for a non-null result with code 0 does it update the stored game center state, save the
     * result under key on the IO scheduler, mark cached[0] and schedule the delayed post to
     * resultLiveData; any other result passes through with no side effects.
     */
    public final HttpResult saveAndCache(RxCache rxCache, String key, boolean[] cached, HttpResult result) {
        if (result != null && result.getCode() == 0) {

            UserInfoSPManager.getInstance().updateGameCenterState(gameCenterType);
            rxCache.save(key, result).subscribeOn(IoScheduler.io())
                    .subscribe(new SaveResultCallback());
            // This mark is set before the item reaches doOnNext and onSuccess in
            // loadGameCenterList, where, together with the emission counts, it decides whether
            // applyList treats the list as network data.
            cached[0] = true;
            scheduleResultDelivery(result);
        }
        return result;
    }

    /**
     * Rebuilds the page from a full list on a first load. A section contributes rows only if its
     * first bean has type 1 to 6 or 8; type 7 only flags recommended users and type 9 only sets up
     * friend rooms. fromNetwork gates the friend-room, recommended-user and voice requests, so a
     * cached list shown first starts none of them, while loadMoreButtons runs on every call.
     */
    public final void applyList(GameCenterList gameCenterList, boolean fromNetwork) {
        List<Object> list = new ArrayList<>();
        boolean hasVoice = false;
        GameCenterList.DataBean.ListBean itemBean = null;
        for (GameCenterList.DataBean dataBean : gameCenterList.getData()) {
            List<GameCenterList.DataBean.ListBean> beans = dataBean.getList();
            if (beans == null || beans.size() == 0) {
                // An empty section stops the walk, so every section after it is ignored, not just
                // this one.
                break;
            }
            GameCenterList.DataBean.ListBean bean = beans.get(0);
            int type = bean.getType();
            if (!TextUtils.isEmpty(bean.getPageName())) {
                pageName = bean.getPageName();
            }
            if (!TextUtils.isEmpty(bean.getPageName())) {
                if (TextUtils.isEmpty(firstPageName)) {
                    firstPageName = bean.getPageName();
                }
            }

            // The section's type is read from its first bean, but all of its beans are added. A
            // type 1 section that comes before the header supplies image, help and back to a
            // following type 2 or 8 header; a header that comes before any type 1 section keeps
            // its own values.
            if (type == 4 || type == 5 || type == 2 || type == 8 || type == 3 || type == 6 || type == 1) {
                if (type == 1) {
                    itemBean = bean;
                }
                if ((type == 2 || type == 8) && itemBean != null) {
                    bean.setImage(itemBean.getImage());
                    bean.setHelp(itemBean.getHelp());
                    bean.setBack(itemBean.getBack());
                }
                list.addAll(beans);
            }
            //是否展示推荐用户
            if (type == 7 && bean.getShowLbs() == 1) {
                // hasVoice makes loadRecommendOrVoice load recommended users instead of the voice
                // list; the voice list can still follow from the recommended-user callback.
                hasVoice = true;
            }
            //实时探场
            if (type == 9 && fromNetwork) {
                // Only a network list sets the friend-room settings, and loadFriendRooms does
                // nothing unless they allow friend rooms. The request is started while this loop
                // is still running, before items is rebuilt below.
                friendRoomsStatus = new FriendRoomsStatus(bean.getMoreOpt(), bean.getShowFriendRoom());
                loadFriendRooms();
            }

        }

        // Nothing is rebuilt or published when the list equals currentList, so a network response
        // matching the cached one shown first causes no full redraw; headerItem also keeps its old
        // value in that case.
        if (ConfigDiffUtil.hasChanged(currentList, gameCenterList)) {
            currentList = gameCenterList;
            // The type 2 or 8 header row is taken out of the rows that become items, through
            // removeHeaderItem's removal at index 0.
            removeHeaderItem(list);
            headerItem = itemBean;
            // items is cleared and refilled in place rather than replaced, so any reference held
            // to the list stays current.
            items.clear();
            items.addAll(list);
            GameSecondaryPageBean pageBean = ensurePageBean();
            pageBean.objects.clear();
            pageBean.objects.addAll(list);
            // refreshType 1 marks a full redraw from objects.
            pageBean.refreshType = 1;
            //通知刷新
            pageLiveData.setValue(pageBean);
        }
        if (fromNetwork) {
            loadRecommendOrVoice(hasVoice);
        }
        // Runs even when the list is unchanged, so the more button's red dot is requested on every
        // load, cached or not, whenever a section offers one.
        loadMoreButtons(gameCenterList);

    }

    /**
     * Exactly one of the two requests starts. With hasVoice the recommended users load, and they
     * ask for the voice list only if no user row was already present; otherwise the voice list
     * loads directly. Both pass true, so the voice callback may then load the tag module for
     * scene.
     */
    public final void loadRecommendOrVoice(boolean hasVoice) {
        if (hasVoice) {
            loadRecommendUsers(true);
        }

        if (!hasVoice) {
            loadVoiceList(true);
        }
    }


    /**
     * 缓存线程、网络请求线程返回数据到主线程，节点对齐
     */
    public final void scheduleResultDelivery(final HttpResult<GameCenterList> result) {
        // The 500 ms timer emits once and completes; onCompleted then posts result on the main
        // thread, while onNext and onError do nothing. The subscription is added to
        // mCompositeSubscription with the view model's other requests.
        mCompositeSubscription.add(
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(SchedulerProvider.mainThread()).subscribe(new SimpleSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onCompleted() {
                        resultLiveData.setValue(result);
                    }

                    @Override
                    public void onError(final Throwable e) {

                    }
                })
        );
    }

    /**
     * Lazily creates the one page bean. Every publisher clears its objects, refills them from
     * items, sets refreshType and the matching position fields and posts this same instance.
     * Fields a call does not set keep the value from the previous publish, so only the fields that
     * match refreshType are current.
     */
    public final GameSecondaryPageBean ensurePageBean() {
        if (pageBean == null) {
            pageBean = new GameSecondaryPageBean();
        }
        return pageBean;
    }

    /**
     * Shows a toast naming the useRust value each time an instance is created.
     */
    public GameSecondaryModel() {
        AppToastUtil.show("[GameCenterList]\nuseRust: " + useRust);
    }

    public MutableLiveData<GameCenterList> getListLiveData() {
        return listLiveData;
    }

    /**
     * Entry point for both first loads and refreshes; it stores the type before dispatching
     * because every later request reads gameCenterType. rxCache is used only by the HTTP path; the
     * Rust path neither reads nor writes the cache.
     */
    public void loadPage(boolean refresh, int gameCenterListType, RxCache rxCache) {
        gameCenterType = gameCenterListType;
        if (useRust) {
            loadGameCenterListFfi(refresh);
        } else {
            loadGameCenterList(refresh, rxCache);
        }
    }

    public MutableLiveData<GameSecondaryPageBean> getPageLiveData() {
        return this.pageLiveData;
    }

    /**
     * Scans items from the end down to index 1 (index 0 is never checked) for a voice ListBean. If
     * one is found, it is replaced and republished only when newBean differs from currentGameList,
     * and the loop stops. Each non-voice row met before that calls insertVoiceItems, which inserts
     * only while currentGameList is null; because currentGameList is set right after, only the
     * first call inserts. Example: six rows, no voice row, tag module last; at i = 5 the voice
     * rows go in before the tag module, and later iterations insert nothing. With one row or none,
     * the loop does not run.
     */
    public final void updateVoiceItem(NewVersionHomeGameBean.GameListBean newBean) {
        boolean changed = ConfigDiffUtil.hasChanged(currentGameList, newBean);
        for (int i = items.size() - 1; i > 0; i--) {
            if (items.get(i) instanceof NewVersionHomeGameBean.GameListBean.ListBean) {
                if (changed) {
                    // Only the first voice row of newBean replaces the old one; an ExtraBean row
                    // already present is left as it was, and currentGameList is not updated here.
                    items.set(i, newBean.getList().get(0));
                    GameSecondaryPageBean pageBean = ensurePageBean();
                    pageBean.objects.clear();
                    pageBean.objects.addAll(items);
                    pageBean.refreshType = 2;
                    pageBean.position = i;
                    pageLiveData.setValue(pageBean);
                }
                break;
            } else {
                //插入 语音行视图
                insertVoiceItems(newBean);
                currentGameList = newBean;
            }
        }
    }

    /**
     * 判断是否第一次插入down语音行,刷新时插入
     */

    public final void insertVoiceItems(NewVersionHomeGameBean.GameListBean newBean) {
        // The condition reduces to items being non-null and non-empty, which also meets
        // isLastTagModule's need for at least one row.
        if (items != null && (items == null || items.size() > 0)) {
            // Runs only for the first insertion after a reset; when voice rows are already
            // present, updateVoiceItem replaces them instead.
            if (currentGameList == null) {
                // Slot 0 holds the position of the first inserted row, -1 until a row goes in;
                // slot 1 counts the inserted rows.
                int[] countVoice = new int[]{-1, 0};//{insertPosition，count}
                // When the tag module is last, both rows go just before it so the module stays at
                // the end; otherwise they are appended. In both cases the extra header goes before
                // the voice row, and the voice row is added only when it has at least one voice
                // entry.
                if (isLastTagModule(items)) {
                    if (newBean.getExtra() != null) {
                        items.add(items.size() - 1, newBean.getExtra());
                        countVoice = advancePosition(countVoice, true);

                    }
                    if (newBean.getList().get(0) != null && (newBean.getList().get(0)).getVoiceList() != null && (newBean.getList().get(0)).getVoiceList().size() > 0) {
                        items.add(items.size() - 1, newBean.getList().get(0));
                        countVoice = advancePosition(countVoice, true);
                    }

                } else {

                    if (newBean.getExtra() != null) {
                        items.add(newBean.getExtra());
                        countVoice = advancePosition(countVoice, false);

                    }
                    if (newBean.getList().get(0) != null && (newBean.getList().get(0)).getVoiceList() != null && (newBean.getList().get(0)).getVoiceList().size() > 0) {
                        items.add((newBean.getList().get(0)));
                        countVoice = advancePosition(countVoice, false);

                    }
                }

                // Publishes only if at least one row went in; endPosition carries the number of
                // inserted rows, not an end index. Example: five rows with the tag module last;
                // the extra goes to index 4, giving start 4 and count 1, then the voice row goes
                // to index 5 and the count becomes 2, so startPosition is 4 and endPosition is 2.
                if (countVoice[0] != -1) {
                    GameSecondaryPageBean pageBean = ensurePageBean();
                    pageBean.objects.clear();
                    pageBean.objects.addAll(items);
                    pageBean.refreshType = 4;
                    pageBean.startPosition = countVoice[0];
                    pageBean.endPosition = countVoice[1];
                    pageLiveData.setValue(pageBean);
                }


            }
        }
    }

    /**
     * Records the insert position only for the first row, from the list size right after that
     * insertion: size - 2 when the row went before the trailing tag module, size - 1 when it was
     * appended. Every call adds one to the count, and the same array is changed and returned.
     */
    public final int[] advancePosition(int[] countVoice, boolean b) {
        if (countVoice[0] == -1) {
            if (b) {
                countVoice[0] = items.size() - 2;
            } else {
                countVoice[0] = items.size() - 1;
            }
        }
        countVoice[1]++;
        return countVoice;
    }

    public MutableLiveData<HttpResult<GameCenterList>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * First-load and refresh path for the HTTP backend. concat subscribes to the cache first and
     * to the network only after the cache completes, so a cached list can be shown before the
     * fresh one. The flags are one-element arrays because the lambdas and the callback must change
     * them, and Java lambdas can only capture effectively final locals.
     */
    public final void loadGameCenterList(final boolean refresh, RxCache rxCache) {
        String token = UserSession.getUid();
        // The key joins the endpoint path, the user id and the type, so each user and page type
        // has its own cache entry. Example: uid 42 and type 3 give the path followed by
        // "uid=42&gameCenterType=3".
        final String cacheKey = "/v3/game/getGameCenterList" + String.format("uid=%1$s&gameCenterType=%2$d", token, gameCenterType);
        final boolean[] cached = {false};
        // Slot 0 counts items read from the cache; slot 1 counts items that reached the
        // subscriber.
        final int[] emissions = {0, 0};//{cached, delivered}
        Observable<HttpResult<GameCenterList>> cacheObservable = rxCache.<HttpResult<GameCenterList>>load(new TypeToken<HttpResult<GameCenterList>>() {
        }.getType()
                , cacheKey).map(result -> {
            // Any cached item clears the network mark, so an item counts as cache data until
            // saveAndCache sets the mark again.
            cached[0] = false;
            emissions[0]++;
            return result;
        });
        Observable<HttpResult<GameCenterList>> networkObservable = ServiceHelper.getGameCenterApi()
                .getGameCenterList(gameCenterType, UserInfoSPManager.getInstance().getGameCenterState(gameCenterType))
                .onErrorResumeNext(Observable::error)
                .map(result -> saveAndCache(rxCache, cacheKey, cached, result));
        mCompositeSubscription.add(Observable.concat(cacheObservable, networkObservable).compose(SchedulerProvider2.applySchedulers())
                .doOnNext(result -> emissions[1]++)
                .subscribe(new HttpResultCallback<GameCenterList>() {
                    @Override
                    public void onSuccess(GameCenterList gameCenterList, String msg) {
                        if (gameCenterList != null && !gameCenterList.getData().isEmpty()) {
                            // The flag is true only for a network item with code 0: the mark alone
                            // is not enough, because the item must also come after every cache
                            // item. Example: one cache item then the network item; for the cache
                            // item, delivered 1 is not greater than the cache count 1, so it is
                            // false even if saveAndCache has already set the mark; for the network
                            // item, 2 exceeds 1 and the mark is set, so it is true. With no cache
                            // entry, the network item gives 1 greater than 0.
                            boolean flag = cached[0] && emissions[1] > emissions[0];
                            // A refresh patches the shown rows and, only for fresh network data,
                            // reloads voice rows (without the tag module) and friend rooms. A
                            // first load rebuilds through applyList, which gets the flag as
                            // fromNetwork, so a cached list shown first starts no follow-up
                            // requests.
                            if (refresh) {
                                applyDataList(gameCenterList);
                                if (flag) {
                                    loadVoiceList(false);
                                    loadFriendRooms();
                                }
                            } else {
                                scene = gameCenterList.getScene();
                                loaded = true;
                                applyList(gameCenterList, flag);
                                listLiveData.setValue(gameCenterList);
                            }
                        }
                    }

                    @Override
                    public void onFail(int ecodde, String msg, GameCenterList gameCenterList) {
                        // Only a failed first load, before any list was applied, posts null, as a
                        // failure signal to pageLiveData observers, which must therefore accept a
                        // null page bean.
                        if (!loaded && !refresh) {
                            pageLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (!loaded && !refresh) {
                            pageLiveData.setValue(null);
                        }
                    }
                }));


    }

    /**
     * Refresh path that patches items without rebuilding them. It first gathers every type 3 bean
     * from all sections in order, along with the header of type 2 or 8, which takes image, help
     * and back from the first bean of an earlier type 1 section. It then walks items, updating red
     * dots and replacing a changed header, and finally asks for the more button's red dot.
     */
    public final void applyDataList(GameCenterList gameCenterList) {
        //刷新原来的数据
        List<GameCenterList.DataBean.ListBean> dots = new ArrayList<>();
        GameCenterList.DataBean.ListBean itemBean = null;
        GameCenterList.DataBean.ListBean headerBean = null;
        for (int i = 0; i < gameCenterList.getData().size(); i++) {
            GameCenterList.DataBean dataBean = gameCenterList.getData().get(i);
            if (dataBean != null && dataBean.getList() != null && dataBean.getList().size() > 0) {

                // The section's own type is checked here, whereas applyList uses the type of the
                // section's first bean.
                if (dataBean.getType() == 1) {
                    itemBean = dataBean.getList().get(0);
                }
                for (int j = 0; j < (dataBean.getList().size()); j++) {
                    if (dataBean.getList().get(j).getType() == 3) {
                        dots.add(dataBean.getList().get(j));
                    }
                    // If several header beans exist, the last one wins, since each match
                    // overwrites headerBean.
                    if (dataBean.getList().get(j).getType() == 2 || dataBean.getList().get(j).getType() == 8) {
                        headerBean = dataBean.getList().get(j);
                        if (itemBean != null && headerBean != null) {
                            headerBean.setBack(itemBean.getBack());
                            headerBean.setHelp(itemBean.getHelp());
                            headerBean.setImage(itemBean.getImage());
                        }

                    }

                }
            }
        }
        // count indexes dots, so the n-th type 3 row in items takes the red dot of the n-th type 3
        // bean. Example: type 3 rows at positions 2, 3 and 5 with two dots; rows 2 and 3 get dots
        // 0 and 1, and row 5 keeps its red dot. Each type 3 row is republished as a single-row
        // change even when no dot was left for it.
        int count = -1;
        for (int j = 0; j < items.size(); j++) {
            if (items.get(j) instanceof GameCenterList.DataBean.ListBean) {
                GameCenterList.DataBean.ListBean bean = (GameCenterList.DataBean.ListBean) items.get(j);
                if (bean.getType() == 3) {
                    count++;
                    if (count < dots.size()) {
                        //更新小红点
                        bean.setRedDot(dots.get(count).getRedDot());
                    }
                    GameSecondaryPageBean pageBean = ensurePageBean();
                    pageBean.objects.clear();
                    pageBean.objects.addAll(items);
                    pageBean.refreshType = 2;
                    pageBean.position = j;
                    //通知刷新
                    pageLiveData.setValue(pageBean);
                }
                // The header is swapped only when it differs from the fresh one, and the new bean
                // takes the same position, so the other rows keep their indices.
                if (headerBean != null && (bean.getType() == 2 || bean.getType() == 8)
                        && ConfigDiffUtil.hasChanged(bean, headerBean)) {
                    //更新Headr

                    items.remove(j);
                    items.add(j, headerBean);
                    GameSecondaryPageBean pageBean = ensurePageBean();
                    pageBean.objects.clear();
                    pageBean.objects.addAll(items);
                    pageBean.refreshType = 2;
                    pageBean.position = j;
                    //通知刷新
                    pageLiveData.setValue(pageBean);
                }

            }
        }

        loadMoreButtons(gameCenterList);

    }

    /**
     * Sends at most one request per call: the first section with type 3 and hasMore 1 triggers it,
     * and the method then returns. On success a non-empty list replaces moreBeanList, and the red
     * dot is applied whether the list was empty or not; failures are ignored.
     */
    public final void loadMoreButtons(GameCenterList gameCenterList) {

        for (GameCenterList.DataBean datas : gameCenterList.getData()) {
            if (datas.getType() == 3 && datas.getHasMore() == 1) {
                HttpResultCallback httpResultCallback = new HttpResultCallback<GameCenterMoreBean>() {
                    @Override
                    public void onSuccess(GameCenterMoreBean gameCenterMoreBean, String msg) {
                        if (gameCenterMoreBean.getList() != null && gameCenterMoreBean.getList().size() > 0) {
                            moreBeanList.clear();
                            moreBeanList.addAll(gameCenterMoreBean.getList());
                        }
                        applyMoreRedDot(gameCenterMoreBean);

                    }

                    @Override
                    public void onFail(int ecodde, String msg, GameCenterMoreBean gameCenterMoreBean) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                };
                //设置更多
                if (useRust) {
                    GameCenterListUFfi.getGameCenterMore(gameCenterType, httpResultCallback);
                } else {
                    mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getGameCenterMoreInfo(gameCenterType).compose(SchedulerProvider2.applySchedulers())
                            .subscribe(httpResultCallback));
                }
                return;
            }

        }
    }

    /**
     * Copies the response's red dot count and red flag into a new RedDot on the first type 3 row
     * marked as a more button, then republishes that row; with no such row nothing happens.
     * Because a new RedDot is built, the row does not share the response's object.
     */
    public final void applyMoreRedDot(GameCenterMoreBean gameCenterMoreBean) {
        if (items != null&&!items.isEmpty()) {//item 在页面不为空的时候才会插入
            for (int i = 0; i < items.size(); i++) {
                // Rows of other types (recommended users, voice rows, friend rooms) are skipped
                // before the cast.
                if (!(items.get(i) instanceof GameCenterList.DataBean.ListBean)) {
                    continue;
                }
                GameCenterList.DataBean.ListBean bean = (GameCenterList.DataBean.ListBean) items.get(i);
                if (bean != null && bean.getType() == 3 && bean.getIsMoreButton() == 1) {
                    GameCenterList.DataBean.ListBean.RedDot redDot = new GameCenterList.DataBean.ListBean.RedDot();
                    redDot.setCount(gameCenterMoreBean.getRedDot().getCount());
                    redDot.setRed(gameCenterMoreBean.getRedDot().getRed());
                    bean.setRedDot(redDot);
                    GameSecondaryPageBean pageBean = ensurePageBean();
                    pageBean.objects.clear();
                    pageBean.objects.addAll(items);
                    pageBean.refreshType = 2;
                    pageBean.position = i;
                    pageLiveData.setValue(pageBean);
                    break;

                }

            }

        }

    }

    /**
     * Rust counterpart of loadGameCenterList, with no cache step, so every success counts as
     * network data: a first load passes true to applyList, and a refresh always reloads friend
     * rooms and voice rows. Failures before the first load post null, as in the HTTP path.
     */
    public final void loadGameCenterListFfi(final boolean refresh) {

        GameCenterListUFfi.getGameCenterList(gameCenterType, UserInfoSPManager.getInstance().getGameCenterState(gameCenterType),
                new HttpResultCallback<GameCenterList>() {
                    @Override
                    public void onSuccess(GameCenterList gameCenterList, String msg) {
                        if (gameCenterList != null && !gameCenterList.getData().isEmpty()) {
                            if (refresh) {
                                applyDataList(gameCenterList);

                                loadVoiceList(false);//自动刷新的时候不用联动
                                loadFriendRooms();
                            } else {
                                scene = gameCenterList.getScene();
                                loaded = true;
                                applyList(gameCenterList, true);
                                listLiveData.setValue(gameCenterList);
                            }
                        }
                    }

                    @Override
                    public void onFail(int ecodde, String msg, GameCenterList gameCenterList) {
                        if (!loaded && !refresh) {
                            pageLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (!loaded && !refresh) {
                            pageLiveData.setValue(null);
                        }
                    }
                });

    }


    /**
     * Asks url for a type 3 row's mission count, writes count and red into redDot in place and
     * republishes the row at position. A null redDot makes success do nothing, while a null
     * response still republishes the row unchanged. It always uses the HTTP service and first
     * converts the JsonObject parameters with GameSecondaryPageUtils.parserParams.
     */
    public void loadRedDotMission(GameCenterList.DataBean.ListBean.RedDot redDot, String url, JsonObject params, int position) {
        //红点上传
        HashMap<String, String> map = GameSecondaryPageUtils.parserParams(params);
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getSecondHomePageMission(url
                , map).compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<SecondHomePageMission>() {
                    @Override
                    public void onSuccess(SecondHomePageMission secondHomePageMission, String msg) {
                        if (redDot == null) {
                            return;
                        }
                        if (secondHomePageMission != null) {
                            redDot.setCount(secondHomePageMission.count);
                            redDot.setRed(secondHomePageMission.red);
                        }

                        GameSecondaryPageBean pageBean = ensurePageBean();
                        pageBean.objects.clear();
                        pageBean.objects.addAll(items);
                        pageBean.refreshType = 2;
                        pageBean.position = position;
                        //通知刷新
                        pageLiveData.setValue(pageBean);

                    }

                    @Override
                    public void onFail(int ecodde, String msg, SecondHomePageMission secondHomePageMission) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }


    /**
     * Used for the mission buttons of a type 8 header. Success reloads the whole list through
     * loadTopMissionData, which refreshes the header row at index 0, rather than writing a count
     * into a row; failures are ignored.
     */
    public void requestMissionRedDot(GameCenterList.DataBean.ListBean.RedDot redDot, String path, HashMap<String, String> params, int index) {
        //红点上传
        HttpResultCallback callback = new HttpResultCallback<SecondHomePageMission>() {
            @Override
            public void onSuccess(SecondHomePageMission secondHomePageMission, String msg) {
                loadTopMissionData();

            }

            @Override
            public void onFail(int ecodde, String msg, SecondHomePageMission secondHomePageMission) {

            }

            @Override
            public void onException(Throwable e) {

            }
        };
        if (useRust) {
            GameCenterListUFfi.getMissionCount(path, params, callback);
        } else {
            mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getSecondHomePageMission(path
                    , params).compose(SchedulerProvider2.applySchedulers())
                    .subscribe(callback));
        }
    }

    /**
     * Only type 1 pages load paint packages; for any other type the method returns without calling
     * the callback, so the caller gets no response.
     */
    public void loadPaintPackages(int type, NoOpHttpCallback<PaintPackageBean> callback) {
        if (type != 1) {
            return;
        }
        if (useRust) {
            GameCenterListUFfi.getPaintPackage(callback);
        } else {
            mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getPaintPackageInfo().compose(SchedulerProvider2.applySchedulers())
                    .subscribe(callback));
        }
    }


    /**
     * Replaces each existing recommended-user row with the response when the response has users,
     * or appends one row at the end if no such row existed; a response with no users changes no
     * rows. The voice list is requested, when loadVoice is true, only if no user row was replaced,
     * so an existing user row ends that chain. Every success advances pageIndex, whether rows
     * changed or not.
     */
    public void loadRecommendUsers(boolean loadVoice) {
        HttpResultCallback callback = new HttpResultCallback<SecondHomeRecommentUser>() {
            @Override
            public void onSuccess(SecondHomeRecommentUser secondHomeRecommentUser, String msg) {
                boolean hasuseritem = false;
                // Walks from the end down to index 0 and replaces every user row it finds,
                // publishing each one as a single-row change.
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i) instanceof SecondHomeRecommentUser) {
                        if (!secondHomeRecommentUser.users.isEmpty()) {
                            hasuseritem = true;
                            items.set(i, secondHomeRecommentUser);
                            GameSecondaryPageBean pageBean = ensurePageBean();
                            pageBean.objects.clear();
                            pageBean.objects.addAll(items);
                            pageBean.refreshType = 2;
                            pageBean.position = i;
                            //通知刷新
                            pageLiveData.setValue(pageBean);
                        }


                    }
                }
                if (!hasuseritem) {
                    if (!secondHomeRecommentUser.users.isEmpty()) {
                        items.add(secondHomeRecommentUser);
                        GameSecondaryPageBean pageBean = ensurePageBean();
                        pageBean.objects.clear();
                        pageBean.objects.addAll(items);
                        pageBean.refreshType = 3;
                        pageBean.insertedPosition = items.size() - 1;
                        //通知刷新
                        pageLiveData.setValue(pageBean);
                    }
                    if (loadVoice) {
                        loadVoiceList(loadVoice);
                    }
                }

                // The next request asks for the following page; failures leave pageIndex as it is.
                pageIndex++;


            }

            @Override
            public void onFail(int ecodde, String msg, SecondHomeRecommentUser secondHomeRecommentUser) {

            }

            @Override
            public void onException(Throwable e) {

            }
        };

        if (useRust) {
            GameCenterListUFfi.getRecommendUsers(String.valueOf(gameCenterType), LocationCache.longitude, LocationCache.latitude, pageIndex, callback);
        } else {
            mCompositeSubscription.add(ServiceHelper.getGameCenterApi().suggestUserList(String.valueOf(gameCenterType),
                    LocationCache.longitude, LocationCache.latitude, pageIndex)
                    .compose(SchedulerProvider2.applySchedulers()).subscribe(callback));
        }
    }

    /**
     * Page number sent with the recommended-user request, starting at 1.
     */
    public int pageIndex = 1;

    /**
     * Wraps a non-empty tag module result in a type 911 ListBean, removes any earlier module row
     * and appends the new one at the end, so this path leaves at most one module row. The removal
     * is not published separately; observers get it within the insert notification for the new
     * last row. An empty or missing result sets scene to an empty string instead.
     */
    public void loadTagModule(String scene) {
        String uid = UserSession.getUid();
        HttpResultCallback callback = new HttpResultCallback<TagModuleBySceneBean>() {
            @Override
            public void onSuccess(TagModuleBySceneBean bean, String msg) {

                if (bean != null && bean.tagModuleList != null
                        && bean.tagModuleList.size() > 0) {

                    GameCenterList.DataBean.ListBean listBean = new GameCenterList.DataBean.ListBean();
                    listBean.setType(911);
                    listBean.setPageName(pageName);
                    listBean.tagModuleBySceneBean = bean;
                    //先清空
                    removeTagModuleItems(items);
                    items.add(listBean);
                    GameSecondaryPageBean pageBean = ensurePageBean();
                    pageBean.objects.clear();
                    pageBean.objects.addAll(items);
                    pageBean.refreshType = 3;
                    pageBean.insertedPosition = items.size() - 1;
                    pageLiveData.setValue(pageBean);

                } else {
                    GameSecondaryModel.this.scene = "";
                }

            }

            @Override
            public void onFail(int ecodde, String msg, TagModuleBySceneBean bean) {

            }

            @Override
            public void onException(Throwable e) {

            }
        };
        if (useRust) {
            GameCenterListUFfi.getTagModuleByScene(uid, scene, callback);
        } else {
            mCompositeSubscription.add(ServiceAccess2.getService().getTagModuleByScene(uid, scene)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(callback));
        }
    }


    /**
     * Updates or removes the voice rows based on the response. A shown bean whose first list entry
     * has at least one voice goes to updateVoiceItem; anything else removes all voice rows and
     * resets currentGameList, so the next valid response inserts them again. When refresh is true
     * and scene is non-empty, the tag module is then requested, whatever the voice outcome.
     */
    public void loadVoiceList(boolean refresh) {

        HttpResultCallback callback = new HttpResultCallback<NewVersionHomeGameBean.GameListBean>() {
            @Override
            public void onSuccess(NewVersionHomeGameBean.GameListBean gameListBean, String msg) {
                if (gameListBean != null && gameListBean.isShow() && gameListBean.getList() != null && gameListBean.getList().size() > 0
                        && gameListBean.getList().get(0).getVoiceList() != null && gameListBean.getList().get(0).getVoiceList() != null && gameListBean.getList().get(0).getVoiceList().size() > 0) {

                    updateVoiceItem(gameListBean);
                } else {

                    removeVoiceItems(items);
                    currentGameList = null;
                }
                if (refresh) {
                    if (!TextUtils.isEmpty(scene)) {
                        loadTagModule(scene);

                    }
                }
            }

            @Override
            public void onFail(int ecodde, String msg, NewVersionHomeGameBean.GameListBean gameListBean) {

            }

            @Override
            public void onException(Throwable e) {

            }
        };

        if (useRust) {
            GameCenterListUFfi.getVoiceList(gameCenterType + "", callback);
        } else {
            mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getLiveRoomInfo(gameCenterType + "")
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(callback));
        }
    }

    // 移除语音行
    public final void removeVoiceItems(List<Object> list) {

        int localvoicePosition = -1;
        int count = 0;
        int position = -1;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The position starts at -1 and is counted before the check, so removePosition is
            // zero-based. Example: a first voice row at index 4 is reported as 4. The removed rows
            // are assumed to be contiguous, because the count is taken as a range from that position.
            position++;

            Object object = iterator.next();
            if (object instanceof NewVersionHomeGameBean.GameListBean.ListBean || object instanceof
                    NewVersionHomeGameBean.GameListBean.ExtraBean) {
                if (localvoicePosition == -1) {
                    localvoicePosition = position;
                }
                count++;
                iterator.remove();
            }

        }
        // Nothing is published when no voice row was found.
        if (localvoicePosition != -1) {
            GameSecondaryPageBean pageBean = ensurePageBean();
            pageBean.objects.clear();
            pageBean.objects.addAll(list);
            pageBean.refreshType = 5;
            pageBean.removePosition = localvoicePosition;
            pageBean.count = count;
            pageLiveData.setValue(pageBean);
        }

    }


    /**
     * Created only from a network list's type 9 section in applyList; while it is null or hides
     * friend rooms, loadFriendRooms does nothing.
     */
    public FriendRoomsStatus friendRoomsStatus;
    /**
     * Filled from the more-button response in loadMoreButtons; it is replaced only when the
     * response list is non-empty, so an empty response keeps the earlier entries.
     */
    public ArrayList<GameCenterMoreBean.ListBean> moreBeanList = new ArrayList<>();

    /**
     * 加载好友房间数据
     */
    public final void loadFriendRooms() {
        // Keeps a single FriendRooms row in items in step with the response: a non-empty result
        // replaces the existing row or inserts a new one, and an empty or null result removes it.
        // The searches stop at index 1, so row 0 is never taken as the friend-room row or as an
        // insert anchor.
        if (friendRoomsStatus != null && friendRoomsStatus.isShowFriendRoom()) {
            HttpResultCallback callback = new HttpResultCallback<List<FriendRoom>>() {
                @Override
                public void onSuccess(List<FriendRoom> friendRooms, String msg) {
                    int position = -1;//实时探场 所在的位置
                    // Finds the last FriendRooms row, searching from the end.
                    for (int i = items.size() - 1; i > 0; i--) {
                        if (items.get(i) instanceof FriendRooms) {
                            position = i;
                            //刷新数据
                            break;
                        }
                    }

                    if (friendRooms != null && !friendRooms.isEmpty()) {
                        if (position != -1) {
                            FriendRooms friendRooms1 = new FriendRooms(friendRooms, friendRoomsStatus.getMoreOpt(), firstPageName);
                            items.set(position, friendRooms1);
                            GameSecondaryPageBean pageBean = ensurePageBean();
                            pageBean.objects.clear();
                            pageBean.objects.addAll(items);
                            pageBean.position = position;
                            pageBean.refreshType = 2;
                            pageLiveData.setValue(pageBean);

                        } else {
                            // The new row goes right after the last GameCenterList row whose type
                            // is below 9; rows of other classes and the type 911 tag module are
                            // passed over. Example: header at 0, type 3 rows at 1 and 2, a voice
                            // row at 3 and the tag module at 4; the scan skips 4 and 3 and stops
                            // at 2, so the row is inserted at 3. With no such row it is appended.
                            int insertPosition = -1;
                            for (int i = items.size() - 1; i > 0; i--) {
                                Object object = items.get(i);
                                if (object instanceof GameCenterList.DataBean.ListBean && ((GameCenterList.DataBean.ListBean) object).getType() < 9) {
                                    insertPosition = i + 1;
                                    break;
                                }
                            }
                            FriendRooms friendRooms1 = new FriendRooms(friendRooms, friendRoomsStatus.getMoreOpt(), firstPageName);
                            GameSecondaryPageBean pageBean = ensurePageBean();
                            if (insertPosition == -1) {
                                items.add(friendRooms1);
                                pageBean.startPosition = items.size() - 1;
                            } else {
                                items.add(insertPosition, friendRooms1);
                                pageBean.startPosition = insertPosition;
                            }

                            pageBean.objects.clear();
                            pageBean.objects.addAll(items);

                            // endPosition is the inserted row count, one here, as in
                            // insertVoiceItems.
                            pageBean.endPosition = 1;
                            pageBean.refreshType = 4;
                            pageLiveData.setValue(pageBean);

                        }
                    } else {
                        // With nothing to show, the existing row is removed and published as a
                        // one-row removal; if there is none, nothing happens.
                        if (position != -1) {
                            items.remove(position);
                            GameSecondaryPageBean pageBean = ensurePageBean();
                            pageBean.objects.clear();
                            pageBean.objects.addAll(items);
                            pageBean.refreshType = 5;
                            pageBean.removePosition = position;
                            pageBean.count = 1;
                            pageLiveData.setValue(pageBean);

                        }
                    }


                }

                @Override
                public void onFail(int ecodde, String msg, List<FriendRoom> homeGameRooms) {

                }

                @Override
                public void onException(Throwable e) {

                }
            };

            if (useRust) {
                GameCenterListUFfi.getFriendRooms(gameCenterType + "", callback);
            } else {
                mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getFriendRoom(gameCenterType + "")
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(callback));
            }

        }

    }


    /**
     * Supplies the DefaultRepository that the base class is typed on.
     */
    @Override
    public void createRepository() {
        this.repository = new DefaultRepository();
    }

    /**
     * Refetches the full list from the HTTP service and refreshes only the header row. The fresh
     * type 8 bean gets headerItem's image, help and back, is compared with the row at index 0, and
     * replaces it only if that row is a type 2 or 8 header and differs. items must not be empty,
     * and its first row must be a GameCenterList ListBean, or the get or the cast throws.
     */
    public final void loadTopMissionData() {
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getGameCenterList(gameCenterType, UserInfoSPManager.getInstance().getGameCenterState(gameCenterType))
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<GameCenterList>() {
            @Override
            public void onSuccess(GameCenterList gameCenterList, String msg) {
                if (gameCenterList == null || gameCenterList.getData().isEmpty()) {
                    return;
                }
                for (GameCenterList.DataBean datas : gameCenterList.getData()) {
                    // Sections without any ListBean are skipped. Only the first type 8
                    // header is handled.
                    if (datas.getList() == null || datas.getList().isEmpty()) {
                        continue;
                    }
                    GameCenterList.DataBean.ListBean listBean = datas.getList().get(0);
                    if (listBean.getType() == 8) {

                        if (headerItem != null) {
                            listBean.setImage(headerItem.getImage());
                            listBean.setHelp(headerItem.getHelp());
                            listBean.setBack(headerItem.getBack());
                        }
                        //取出第一个元素，与老数据比较 若不一样则刷新之
                        GameCenterList.DataBean.ListBean detailSecodHeader = (GameCenterList.DataBean.ListBean) items.get(0);

                        if (detailSecodHeader != null && (detailSecodHeader.getType() == 2
                                || detailSecodHeader.getType() == 8) && ConfigDiffUtil.hasChanged(detailSecodHeader
                                , listBean)) {
                            items.remove(0);
                            items.add(0, (listBean));
                            GameSecondaryPageBean pageBean = ensurePageBean();
                            pageBean.objects.clear();
                            pageBean.objects.addAll(items);
                            pageBean.refreshType = 2;
                            pageBean.position = 0;
                            //通知刷新
                            pageLiveData.setValue(pageBean);
                        }
                        break;

                    }
                }

            }

            @Override
            public void onFail(int ecodde, String msg, GameCenterList gameCenterList) {

            }

            @Override
            public void onException(Throwable e) {

            }
        }));
    }

    /**
     * Sends gametype to the exit endpoint or its Rust counterpart, with NoOpHttpCallback receiving
     * the result; on the HTTP path the subscription is not added to mCompositeSubscription, unlike
     * most requests here.
     */
    public void sendGameStat(int gametype) {
        if (useRust) {
            GameCenterListUFfi.reportGameStat(gametype, new NoOpHttpCallback<>());
        } else {
            ServiceHelper.getGameCenterApi().exitGameCenter(gametype).compose(SchedulerProvider2.applySchedulers()).subscribe(new NoOpHttpCallback<>());
        }

    }

    /**
     * Starts the mission-count requests for the rows on the page: each type 3 row with a mission
     * config gets its own loadRedDotMission at its index. The first type 8 row with operation
     * positions requests every position that has a mission config, or makes one loadTopMissionData
     * call when none does, and then ends the scan, so rows after it are not visited.
     */
    public void loadMissionsForItems() {

        if (items != null) {
            boolean hasMissionButton = false;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof GameCenterList.DataBean.ListBean) {
                    GameCenterList.DataBean.ListBean list = (GameCenterList.DataBean.ListBean) items.get(i);
                    if (list != null) {
                        if (list.getType() == 3 && list.getGetMissionCount() != null) {
                            // Passes the row's own RedDot, which loadRedDotMission fills in on
                            // success.
                            loadRedDotMission(list.getRedDot(), list.getGetMissionCount().getKeyPath(), list.getGetMissionCount().param, i);
                        }
                        if (list.getType() == 8) {
                            if (list.getOperationPosition() != null && !list.getOperationPosition().isEmpty()) {
                                List<GameCenterList.DataBean.ListBean.OperationPosition> operationPositionList = list.getOperationPosition();
                                for (GameCenterList.DataBean.ListBean.OperationPosition operationPosition : operationPositionList) {
                                    if (operationPosition.getGetMissionCount() != null) {
                                        HashMap<String, String> params = GameSecondaryPageUtils.parserParams(operationPosition.getGetMissionCount().param);
                                        requestMissionRedDot(operationPosition.getRedDot(), operationPosition.getGetMissionCount().getKeyPath(), params, i);
                                        hasMissionButton = true;
                                    }
                                }
                                if (!hasMissionButton) {
                                    loadTopMissionData();
                                }
                                break;
                            }
                        }
                    }

                }
            }
        }
    }


    /**
     * 缓存写入完成的回调
     */
    public class SaveResultCallback implements Action1<Boolean> {

        /**
         * Gives the cache save in saveAndCache a subscriber and discards its Boolean result.
         */
        @Override
        public void call(Boolean aBoolean) {
            // 保存结果无需处理
        }


    }
}
