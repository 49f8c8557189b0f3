/*
 * Shows the user's friends as a selectable, alphabet-indexed list and keeps each friend's online
 * status updated while the fragment is alive. After the view is created, loadFriends reads friends
 * from FriendService, wraps them in InviteFriendListBean rows, builds the SelectFriendAdapter and
 * hooks up the alphabetic bar. It then calls loadOnlineStatus, which polls the server every 60
 * seconds, writes the status onto the same Friend objects and refreshes the list. In landscape it
 * also shows an "online/total" banner. The parent fragment or activity receives the friend list
 * through ContactDataCallback on the first load and again on each poll. Share platform and
 * multi-choice settings come from a hosting BaseContactsSelectActivity.
 */
package com.zalvotec.who.friend.widget.contactsselect;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.protocol.http.bean.OnlineStatusBean;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.widget.QuickAlphabeticBar;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.core.share.bean.ShareWBFriendTabConfig;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.InviteFriendListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.FriendChatApiClient;
import unnamed.ContactDataCallback;
import unnamed.RxHttpCallback;
import unnamed.RxMapper;
import unnamed.ResultSubscriber;
import unnamed.SchedulerProvider2;
import unnamed.SelectFriendAdapter;
import unnamed.SkinManager;

public class GameInviteFriendListFragment extends BaseFragment {
    public ListView listView;
    public QuickAlphabeticBar quickAlphabeticBar;
    public TextView pinyinIndexView;
    public TextView onlineView;
    public SelectFriendAdapter adapter;
    public List<Friend> friends;
    public SelectFriendAdapter.OnFriendSelectListener adapterListener;
    public ContactDataCallback callback;
    /**
     * Taken in onCreate from the host activity's share model, then replaced by 14 when the tab
     * config allows multi-choice; a value of 14 makes buildInviteBeans preset checkBoxState to 1
     * on every row.
     */
    public int sharePlatform;
    /**
     * Filled from the "force_light_skin" argument that newInstance writes; when true, onCreateView
     * skips SkinManager and the adapter receives the flag.
     */
    public boolean forceLightSkin;

    /**
     * Static accessors like this one let the anonymous subscribers below read and write the
     * fragment's state through an explicit instance.
     */
    public static boolean checkMultiChoose(GameInviteFriendListFragment fragment) {
        return fragment.supportsMultiChoose();
    }

    /**
     * Returns null when the fragment is detached or hosted by any other activity type, so
     * supportsMultiChoose is false in those cases.
     */
    private ShareWBFriendTabConfig getContactsSelectConfig() {
        if (getActivity() == null || !(getActivity() instanceof BaseContactsSelectActivity)) {
            return null;
        }
        return ((BaseContactsSelectActivity) getActivity()).getFriendTabConfig();
    }

    /**
     * Runs once per view creation; everything in onNext needs listView, quickAlphabeticBar and
     * pinyinIndexView, which bindView has already set.
     */
    private void loadFriends() {
        FriendService.getInstance().getFriendsWithPinyin(new ResultSubscriber<List<Friend>>() {
            @Override
            public void onNext(List<Friend> friendList) {
                // The result may arrive after the user has left, so it is dropped before any
                // resources or views are touched.
                if (GameInviteFriendListFragment.this.getActivity() == null || GameInviteFriendListFragment.this.getActivity().isFinishing()) {
                    return;
                }

                // On a null list the adapter is never created, so polling starts only for a
                // non-null list, after the adapter exists.
                if (friendList != null) {
                    // The callback receives the raw list before any online status is known;
                    // loadOnlineStatus later calls it again with the updated list.
                    if (getCallback(GameInviteFriendListFragment.this) != null) {
                        getCallback(GameInviteFriendListFragment.this).onFriendsLoaded(friendList);
                    }

                    // An orientation of 2 is Configuration.ORIENTATION_LANDSCAPE, so the adapter
                    // is built in landscape mode only when the screen is landscape at load time.
                    setAdapter(GameInviteFriendListFragment.this, new SelectFriendAdapter(
                            GameInviteFriendListFragment.this.getActivity(),
                            GameInviteFriendListFragment.this.buildInviteBeans(friendList),
                            GameInviteFriendListFragment.this.getResources().getConfiguration().orientation == 2,
                            getForceLightSkin(GameInviteFriendListFragment.this)
                    ));

                    getAdapter(GameInviteFriendListFragment.this).setListener(getAdapterListener(GameInviteFriendListFragment.this));
                    GameInviteFriendListFragment.this.listView.setAdapter(getAdapter(GameInviteFriendListFragment.this));

                    if (GameInviteFriendListFragment.this.getActivity() != null
                            && GameInviteFriendListFragment.this.getActivity() instanceof BaseContactsSelectActivity
                            && ((BaseContactsSelectActivity) GameInviteFriendListFragment.this.getActivity()).getShareModel() != null) {
                        // Sets the scene type to the share model's platform first; the
                        // multi-choice branch below can then overwrite it.
                        getAdapter(GameInviteFriendListFragment.this).setSceneType(
                                ((BaseContactsSelectActivity) GameInviteFriendListFragment.this.getActivity())
                                        .getShareModel()
                                        .getSharePlatform()
                        );
                    }

                    // With multi-choice, onCreate has set sharePlatform to 14, so this later call
                    // replaces the platform set above and the adapter ends with scene type 14.
                    if (GameInviteFriendListFragment.checkMultiChoose(GameInviteFriendListFragment.this)) {
                        getAdapter(GameInviteFriendListFragment.this).setSceneType(GameInviteFriendListFragment.this.sharePlatform);
                    }

                    HeaderDressView.setListViewScrollListener(GameInviteFriendListFragment.this.listView);
                    // The adapter serves as the section indexer, so letter taps on the bar scroll
                    // listView, and pinyinIndexView shows the current letter.
                    GameInviteFriendListFragment.this.quickAlphabeticBar.setSectionIndexer(getAdapter(GameInviteFriendListFragment.this));
                    GameInviteFriendListFragment.this.quickAlphabeticBar.setQuickAlphabeticLv(GameInviteFriendListFragment.this.listView);
                    GameInviteFriendListFragment.this.quickAlphabeticBar.setSelectCharTv(GameInviteFriendListFragment.this.pinyinIndexView);
                    GameInviteFriendListFragment.this.quickAlphabeticBar.setFriendList(friendList);

                    // Stored so getFriends returns the same list objects that the poll below
                    // updates.
                    GameInviteFriendListFragment.this.friends = friendList;

                    // Polling must start only here, after setAdapter, because its onSuccess calls
                    // notifyDataSetChanged on the adapter with no null check.
                    GameInviteFriendListFragment.this.loadOnlineStatus(friendList);
                }
            }
        });
    }

    private boolean supportsMultiChoose() {
        return getContactsSelectConfig() != null && getContactsSelectConfig().isSupportMultiChoose();
    }

    /**
     * Only the skin flag travels in the arguments; onCreate reads it back, so it survives when the
     * fragment is recreated.
     */
    public static GameInviteFriendListFragment newInstance(boolean forceLightSkin) {
        GameInviteFriendListFragment fragment = new GameInviteFriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("force_light_skin", forceLightSkin);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindView(View view) {
        this.listView = view.findViewById(R.id.list_view);
        this.quickAlphabeticBar = view.findViewById(R.id.quick_alphabetic_bar);
        this.pinyinIndexView = view.findViewById(R.id.pinyin_index);
        this.onlineView = view.findViewById(R.id.tv_online);
    }

    public static SelectFriendAdapter getAdapter(GameInviteFriendListFragment fragment) {
        return fragment.adapter;
    }

    public static ContactDataCallback getCallback(GameInviteFriendListFragment fragment) {
        return fragment.callback;
    }

    public static boolean getForceLightSkin(GameInviteFriendListFragment fragment) {
        return fragment.forceLightSkin;
    }

    public static SelectFriendAdapter.OnFriendSelectListener getAdapterListener(GameInviteFriendListFragment fragment) {
        return fragment.adapterListener;
    }

    public static void setAdapter(GameInviteFriendListFragment fragment, SelectFriendAdapter adapter) {
        fragment.adapter = adapter;
    }

    /**
     * Returns a new list with one bean per friend, in the same order, each bean holding the same
     * Friend reference. Null or empty input gives an empty list. Example: three friends with
     * sharePlatform 14 give three beans with checkBoxState 1; any other platform leaves the bean's
     * default state.
     */
    public List<InviteFriendListBean> buildInviteBeans(List<Friend> friends) {
        List<InviteFriendListBean> beans = new ArrayList<>();
        if (friends == null || friends.isEmpty()) {
            return beans;
        }

        for (Friend friend : friends) {
            InviteFriendListBean bean = new InviteFriendListBean();

            bean.friend = friend;
            if (this.sharePlatform == 14) {
                bean.checkBoxState = 1;
            }

            beans.add(bean);
        }

        return beans;
    }

    /**
     * Null until loadFriends has received a non-null list.
     */
    public List<Friend> getFriends() {
        return this.friends == null ? null : this.friends;
    }

    /**
     * Precondition: the adapter must already exist. Each round maps the server's online list onto
     * the given Friend objects and emits the pair (friends, matched count). repeatWhen and
     * retryWhen keep the request cycling. The subscription goes into mCompositeSubscription, so it
     * shares that container's lifetime.
     */
    public void loadOnlineStatus(final List<Friend> friends) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getUserOnlineFriends("", 0)
                .map(new RxMapper<HttpResult<OnlineStatusBean>, Pair<List<Friend>, Integer>>() {
                    @Override
                    public Pair<List<Friend>, Integer> call(HttpResult<OnlineStatusBean> data) {
                        OnlineStatusBean onlineStatusBean = data.getData();
                        int num = 0;
                        // A missing payload or a missing online list leaves every friend untouched
                        // and reports 0 online.
                        if (onlineStatusBean == null) {
                            WBLogger.Logcat.tag("GameInviteFriendListFragment").d("TEST---getFriendOnlineStatus请求为空了");
                            return new Pair<>(friends, Integer.valueOf(0));
                        } else {
                            List<OnlineStatusBean.OnLineFriendBean> onlineFriends = onlineStatusBean.getOnlineFriends();
                            if (onlineFriends == null) {
                                WBLogger.Logcat.tag("GameInviteFriendListFragment").d("TEST---getFriendOnlineStatus请求为空了");
                                return new Pair<>(friends, Integer.valueOf(0));
                            } else {
                                // Each online entry with a uid is matched to the first friend with
                                // an equal uid, which gets that entry's show-status, and num goes
                                // up by one. Example: entries for uids a, b, z against friends a,
                                // b, c give num = 2, and c keeps its earlier status. An entry
                                // repeated in the response is counted each time it appears.
                                for (OnlineStatusBean.OnLineFriendBean temp : onlineFriends) {
                                    if (temp != null && !TextUtils.isEmpty(temp.getUid())) {
                                        for (Friend friend : friends) {
                                            if (friend != null && !TextUtils.isEmpty(friend.getUid()) && temp.getUid().equals(friend.getUid())) {
                                                friend.setShowOnlineStatus(temp.getShowOnlineStatus());
                                                ++num;
                                                break;
                                            }
                                        }
                                    }
                                }
                                return new Pair<>(friends, Integer.valueOf(num));
                            }
                        }
                    }
                }).repeatWhen(new RxMapper<Observable<? extends Void>, Observable<?>>() {
            // request the online status again 60 seconds after each completion
            @Override
            public Observable<?> call(Observable<? extends Void> arg) {
                return arg.delay(60L, TimeUnit.SECONDS);
            }
        }).retryWhen(new RxMapper<Observable<? extends Throwable>, Observable<?>>() {
            // request the online status again 60 seconds after a failed request
            @Override
            public Observable<?> call(Observable<? extends Throwable> errors) {
                return errors.delay(60L, TimeUnit.SECONDS);
            }
        }).compose(SchedulerProvider2.applySchedulers()).subscribe(new RxHttpCallback<Pair<List<Friend>, Integer>>() {

                    // Runs on the scheduler chosen by SchedulerProvider2.applySchedulers, once per
                    // successful poll.
                    @Override
                    public void onSuccess(Pair<List<Friend>, Integer> pair) {
                        // After onDestroy the callback is null, so late polls stop notifying the
                        // parent.
                        if (GameInviteFriendListFragment.getCallback(GameInviteFriendListFragment.this) != null) {
                            GameInviteFriendListFragment.getCallback(GameInviteFriendListFragment.this).onFriendsLoaded(pair.first);
                        }

                        // The getContext check skips the view work once the fragment is detached;
                        // the banner is only shown in landscape, which matches the landscape
                        // adapter mode.
                        if (GameInviteFriendListFragment.this.getContext() != null
                                && GameInviteFriendListFragment.this.getResources().getConfiguration().orientation == 2) {
                            // The string is formatted with the matched online count and then the
                            // total friend count, e.g. 2 and 40.
                            GameInviteFriendListFragment.this.onlineView.setText(
                                    GameInviteFriendListFragment.this.getResources().getString(
                                            R.string.skin_friend_list_invite_online_text,
                                            pair.second,
                                            pair.first.size()
                                    )
                            );
                            GameInviteFriendListFragment.this.onlineView.setVisibility(View.VISIBLE);
                            // Sets the list's top padding to the banner's current height, then
                            // scrolls to the current first visible row so the list settles with
                            // that padding.
                            GameInviteFriendListFragment.this.listView.setPadding(
                                    0,
                                    GameInviteFriendListFragment.this.onlineView.getHeight(),
                                    0,
                                    0
                            );
                            GameInviteFriendListFragment.this.listView.smoothScrollToPosition(
                                    GameInviteFriendListFragment.this.listView.getFirstVisiblePosition()
                            );
                        }

                        // The adapter's beans hold the same Friend objects the mapper just
                        // updated, so redrawing shows the new statuses.
                        getAdapter(GameInviteFriendListFragment.this).notifyDataSetChanged();
                        GameInviteFriendListFragment.this.friends = pair.first;
                    }

                    @Override
                    public void onFailure(ApiException apiException) {
                        // Only logs; the list and the banner keep their last values.
                        WBLogger.Logcat.tag("GameInviteFriendListFragment").d("TEST---getFriendOnlineStatus onFailure:" + apiException.getMessage());
                    }
                }));
    }

    /**
     * Null until loadFriends has created the adapter.
     */
    public List<InviteFriendListBean> getInviteBeans() {
        if (this.adapter != null) {
            return this.adapter.getFriends();
        }
        return null;
    }

    public void notifyAdapterChanged() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Read only once, when loadFriends builds the adapter; a listener set after that does not
     * reach the adapter.
     */
    public void setAdapterListener(SelectFriendAdapter.OnFriendSelectListener listener) {
        this.adapterListener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Redraws whatever adapter listView already holds, so rows bound before the activity
        // existed are redrawn.
        if (this.listView.getAdapter() != null
                && this.listView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) this.listView.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.forceLightSkin = getArguments().getBoolean("force_light_skin", false);
        }

        // A parent fragment that implements ContactDataCallback takes priority over the activity;
        // if neither does, callback stays null and every callback call is skipped.
        if (getParentFragment() != null && getParentFragment() instanceof ContactDataCallback) {
            this.callback = (ContactDataCallback) getParentFragment();
        } else if (getActivity() != null && getActivity() instanceof ContactDataCallback) {
            this.callback = (ContactDataCallback) getActivity();
        }

        if (getActivity() != null
                && getActivity() instanceof BaseContactsSelectActivity
                && ((BaseContactsSelectActivity) getActivity()).getShareModel() != null) {
            this.sharePlatform = ((BaseContactsSelectActivity) getActivity()).getShareModel().getSharePlatform();
        }

        // Runs after the share-model read, so multi-choice always forces 14 regardless of the
        // platform.
        if (supportsMultiChoose()) {
            this.sharePlatform = 14;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_friend_list, container, false);
        bindView(view);
        // The alphabetic bar is hidden in landscape (orientation 2) and visible otherwise.
        this.quickAlphabeticBar.setVisibility(
                getResources().getConfiguration().orientation == 2 ? View.GONE : View.VISIBLE
        );

        if (!this.forceLightSkin) {
            SkinManager.getInstance().applySkin(view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these stops pending subscribers from calling back into a destroyed host,
        // because each use checks for null.
        this.adapterListener = null;
        this.callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here, not in onCreate, because onNext writes into views that exist only
        // after onCreateView.
        loadFriends();
    }
}
