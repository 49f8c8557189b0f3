/*
 * Shows the blacklist of one voice room and lets the user remove entries from it. onCreate binds
 * the views and registers the skin. It then builds the list, and only after that reads the room id
 * from the intent and loads the blacklist through the live service, so the adapter exists before
 * any response arrives. The loaded BlackListBean is kept in blackList, and its count and max
 * values drive the toolbar subtitle. A long press asks for confirmation and calls the remove
 * endpoint. Only after that call succeeds is the entry dropped from the adapter's list, the count
 * lowered and the empty state checked again.
 */
package com.zalvotec.who.voiceroom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.bean.GameType;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.BlackListAdapter;
import com.zalvotec.who.voiceroom.bean.BlackListBean;

import java.util.ArrayList;

import unnamed.CustomAlertDialog;
import unnamed.EmptyDataProvider;
import unnamed.GameRouter;
import unnamed.HttpResultCallback;
import unnamed.SkinManager;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;

public class AudioBlackListActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the room id; it is read once in handleIntent and
     * used by both the load and the remove requests.
     */
    public static final String EXTRA_ROOM_ID = "ROOM_ID";

    public RecyclerView recyclerView;
    public BlackListAdapter adapter;
    public TextView secondTitleView;

    public String roomId;
    /**
     * Last blacklist received from the server; removeUserFromList lowers its count in place so the
     * subtitle stays in step with the shown list.
     */
    public BlackListBean blackList;
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.black_list_recycler);
        secondTitleView = view.findViewById(R.id.wb_toolbar_second_title);
        view.findViewById(R.id.wb_toolbar_back).setOnClickListener(v -> AudioBlackListActivity.this.onClick(v));
    }

    private void initSkin() {
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Exit animation slides the screen out to the bottom, the reverse of the slide-in set in
        // onCreate; finish applies the same pair.
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter animation: this screen slides in from the bottom while the previous one stays
        // still.
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom, com.zalvotec.core.widget.R.anim.basic_base_stand);
        setContentView(R.layout.audio_black_list_activity_layout);
        bindView(getWindow().getDecorView());
        initSkin();
        // initList must run before handleIntent, because the load that handleIntent starts fills
        // the adapter created here.
        initList();
        handleIntent();
    }

    public void initList() {
        adapter = new BlackListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener<UserInfo>() {
            @Override
            public void onItemLongClick(View view, UserInfo data, int position) {
                showRemoveDialog(data);
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<UserInfo>() {
            @Override
            public void onClick(View view, UserInfo data, int position) {
                // Tapping a row opens that user's detail page, passing the user's uid and the
                // live-room game type value converted to a string; the other arguments are fixed.
                GameRouter.showGameUserDetail(AudioBlackListActivity.this, data.uid, String.valueOf(GameType.LIVE_ROOM.getValue()), true,
                        -1, false, false, false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initSkin.
        SkinManager.getInstance().unregister(this);
    }

    public void handleIntent() {
        roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        // The loading state stays until onSuccess shows the empty view or hides it, or onException
        // hides it. A failed request leaves it in place.
        getEmptyManager().show(EmptyDataProvider.TYPE_CUSTOM);
        loadBlackList();
    }

    public void loadBlackList() {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getBlacklist(roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<BlackListBean>() {
                    @Override
                    public void onSuccess(BlackListBean blackListBean, String message) {
                        blackList = blackListBean;
                        showBlackList(blackList);
                        // Only a non-null bean with a non-null, empty list gets the empty view of
                        // type 21; a null bean or a null list goes to dismiss. For example, a list
                        // of size 0 leads to show(21), while a null list leads to dismiss.
                        if(blackListBean != null &&
                                blackListBean.list != null &&
                                blackListBean.list.size() <= 0) {
                            getEmptyManager().show(21);
                        } else {
                            getEmptyManager().dismiss();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, BlackListBean data) {
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable t) {
                        getEmptyManager().dismiss();
                        AppToastUtil.show("加载失败");
                    }
                }));
    }

    public void showBlackList(BlackListBean blackListBean) {
        // A null response leaves both the subtitle and the list untouched.
        if (blackListBean == null) return;
        // Subtitle reads count over max; for example, count 3 and max 50 give "3/50".
        secondTitleView.setText(blackListBean.count + "/" + blackListBean.max);
        if (blackListBean.list != null) {
            adapter.addFirstDataSet(blackListBean.list);
        }
    }

    public void showRemoveDialog(UserInfo userInfo) {
        // The dialog has a question and no message body; only the accept button is wired, and it
        // calls removeUser.
        CustomAlertDialog dialog = new CustomAlertDialog(
                this,
                "确定移出黑名单？",
                "",
                getResources().getString(com.zalvotec.business.base.R.string.dialog_confirm),
                getResources().getString(com.zalvotec.core.base.R.string.cancel));
        dialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeUser(userInfo);
            }
        });
        dialog.show();
    }

    public void removeUser(UserInfo userInfo) {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().removeBlacklist(roomId, userInfo.uid)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String message) {
                        AppToastUtil.show(message);
                        // The row is removed locally only after the server confirms, so a failed
                        // request leaves the list and the count as they were.
                        removeUserFromList(userInfo);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement data) {
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable t) {

                    }
                }));
    }

    public void removeUserFromList(UserInfo userInfo) {
        // Works directly on the adapter's backing list, then notifies the adapter once the row is
        // removed.
        ArrayList<UserInfo> userList = (ArrayList) adapter.getDataSource();
        if (userList == null) {
            return;
        }
        int position = -1;
        // The loop has no break, so if a uid appears more than once, the last matching index is
        // the one removed.
        for(int i = 0; i < userList.size(); i++) {
            if (TextUtils.equals(userList.get(i).uid, userInfo.uid)) {
                position = i;
            }
        }
        // A uid that is not in the list changes nothing, not even the count.
        if (position == -1) return;
        // The count drops by one for each removal; for example, "3/50" becomes "2/50".
        blackList.count = blackList.count - 1;
        updateCountText();
        userList.remove(position);
        adapter.notifyDataSetChanged();
        // Emptying the list through removals shows the same empty view, type 21, as an empty load
        // does.
        if (userList.size() == 0) {
            getEmptyManager().show(21);
        } else {
            getEmptyManager().dismiss();
        }
    }

    public void updateCountText() {
        // Does nothing before the first successful load has stored a blacklist.
        if (blackList == null) {
            return;
        }
        secondTitleView.setText(blackList.count + "/" + blackList.max);
    }

    private void onClick(View v) {
        if (v.getId() == R.id.wb_toolbar_back) {
            finish();
        }
    }

}
