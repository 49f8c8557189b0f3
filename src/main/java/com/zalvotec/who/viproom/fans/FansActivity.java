/*
 * Shows a room's followers in a list and, for the room owner, lets a follower be removed. The room
 * id and owner flag come from the launching intent. The followers are fetched with
 * getRoomFollowersV3 on the io scheduler and delivered on the main thread. Each returned user is
 * copied into the single fans list that was handed to the adapter, and the adapter is then
 * notified. Tapping a row opens that user's profile. For owners, a long press opens a one-option
 * dialog whose choice sends an unfollow request and, on success, reloads the whole list from the
 * server.
 */
package com.zalvotec.who.viproom.fans;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.game.bean.Fans;
import com.zalvotec.common.psm.game.bean.MetaBean;
import com.zalvotec.common.psm.game.bean.UserInfoRootV3;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.viproom.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FanListAdapter;
import unnamed.SkinManager;
import unnamed.GameRouter;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;
import unnamed.UserSession;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

public class FansActivity extends BaseActivity {
    /**
     * Found in initListView, so it is null until onCreate has called that method.
     */
    public ListView listView;

    public FanListAdapter adapter;
    /**
     * Created once in onCreate and passed to the adapter; loadFans clears and refills this same
     * list in place rather than assigning a new one, then notifies the adapter.
     */
    public List<Fans> fans;
    /**
     * Read from the "roomId" extra, or null when the extra is absent; used by both the follower
     * fetch and the unfollow request.
     */
    public String roomId;
    /**
     * From the "isOwner" extra, false when absent; it is checked only once, in setupListeners, to
     * decide whether removal by long press is installed.
     */
    public boolean owner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initListView(this);
        // Must run before loadFans and setupListeners, which read roomId and owner.
        loadIntentExtras();
        initializeToolbar();
        initTitle();
        // The list and adapter exist before loadFans starts, so the callback always has a list to
        // clear and an adapter to notify.
        fans = new ArrayList<>();
        adapter = new FanListAdapter(this, fans, R.layout.item_game_friend);
        listView.setAdapter(adapter);
        loadFans();
        setupListeners();
        // Paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    public final void loadFans() {
        // The subscription is kept in the inherited mCompositeSubscription, and
        // observeOn(mainThread) means the list is changed and the adapter notified on the UI
        // thread.
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getRoomFollowersV3(roomId)
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<UserInfoRootV3>() {
                    @Override
                    public void onSuccess(UserInfoRootV3 data, String desc) {
                        // Cleared before the empty check, so an empty or missing response empties
                        // the list.
                        fans.clear();
                        if (data == null || data.respData == null || data.respData.size() <= 0) {
                            adapter.notifyDataSetChanged();
                            return;
                        }

                        for (UserInfo friend : data.respData) {
                            // One row per returned user, in response order; for example, three
                            // users in respData give three Fans built from uid, username and
                            // iconImg.
                            fans.add(new Fans(friend.uid, friend.username, friend.iconImg));
                        }

                        adapter.notifyDataSetChanged();
                    }

                    // A failed or erroring request leaves whatever the list already shows.
                    @Override
                    public void onFail(int code, String msg, UserInfoRootV3 data) {
                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                })
        );
    }

    private void initListView(Activity activity) {
        listView = (ListView) activity.findViewById(R.id.list_view);
    }

    private void loadIntentExtras() {
        roomId = getIntent().getStringExtra("roomId");
        owner = getIntent().getBooleanExtra("isOwner", false);
    }

    private void initTitle() {
        setTitle(getResources().getString(R.string.str_fans));
        setNavigationClickListener(this);
    }

    private void setupListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is looked up through the adapter view; a null item ends the click
                // without navigating.
                Fans friend = (Fans) parent.getItemAtPosition(position);
                if (null == friend) {
                    return;
                }
                GameRouter.openUserProfileForUid(FansActivity.this, friend.getUid());
            }
        });

        // Non-owners get no long-press listener, so a long press on their list does nothing.
        if (owner) {
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                    // 仅房主可以删除
                    // 弹出删除对话框
                    final Fans pressed = fans.get(position);
                    BaseOptionDialogFragment.newInstance().setOptionItemData(new String[]{"删除"}).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(View view, Object tag, int index) {
                            // Uses the fan looked up by the pressed position when the dialog
                            // opened.
                            removeFan(pressed);
                        }
                    }).show(getSupportFragmentManager());
                    // Returning true consumes the long press, so the ordinary item click does not
                    // also fire.
                    return true;
                }
            });
        }
    }

    /**
     * Refuses to remove the current user, then sends an unfollow for the room with the current
     * user id as actor and the fan's uid as target. On success it refetches the full list instead
     * of removing the row locally, then shows the server's desc text.
     */
    public void removeFan(Fans fan) {
        // A fan whose uid equals the logged-in user's id only gets a toast, and no request is
        // sent.
        if (fan.getUid().equals(UserSession.getUserId())) {
            AppToastUtil.show("不能删除房主！");
            return;
        }
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().v3followRoom(UserSession.getUserId(),fan.getUid(),"unfollow",roomId)
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<MetaBean>() {
                    @Override
                    public void onSuccess(MetaBean data, String desc) {
                        reloadFans(FansActivity.this);
                        AppToastUtil.show(data.desc);
                    }

                    @Override
                    public void onFail(int code, String msg, MetaBean data) {
                        // Failure and exception both surface their text as a toast and leave the
                        // list untouched.
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        AppToastUtil.show(e.getMessage());
                    }
                })
        );
    }

    /**
     * Static helper the unfollow success callback uses to trigger loadFans on the activity.
     */
    public static void reloadFans(FansActivity activity) {
        activity.loadFans();
    }

    public static List getFans(FansActivity activity) {
        return activity.fans;
    }

    public static FanListAdapter getAdapter(FansActivity activity) {
        return activity.adapter;
    }
}
