/*
 * Lists the followers of the room whose id and owner uid AppConfig holds, loaded page by page from
 * the live service into AudioFansAdapter. Refresh reloads page 1 and load-more asks for page + 1.
 * page moves only when a non-null response arrives, so a failed load-more is retried with the same
 * number. The remove text toggles the adapter's delete mode, and a removal goes through a confirm
 * dialog before the service call and the local list update.
 */
package com.zalvotec.who.voiceroom.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.voiceroom.adapter.AudioFansAdapter;
import com.zalvotec.who.voiceroom.bean.AudioClubFansList;
import com.zalvotec.who.voiceroom.databinding.AudioRoomFansActivityLayoutBinding;

import unnamed.AppConfig;
import unnamed.CustomAlertDialog;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;

/**
 * Followers of the current room (opened from the room settings page), paged by getFollowerList.
 * The remove text switches the rows' delete icons; a delete asks first, then removes the follower.
 */
public class AudioRoomFansActivity extends BaseActivity {
    public AudioRoomFansActivityLayoutBinding binding;
    public AudioFansAdapter adapter;
    public String roomId;
    public String roomUid;
    /**
     * The last page loaded with success; it starts at 1, matching the first request made in
     * onCreate.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioRoomFansActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered for skin changes here and unregistered in onDestroy, so the two calls must
        // stay paired.
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
        roomId = AppConfig.INSTANCE.getRoomId();
        roomUid = AppConfig.INSTANCE.getRoomUid();
        adapter = new AudioFansAdapter(this);
        binding.fansRecycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.fansRecycler.getRecyclerView().setAdapter(adapter);
        binding.fansRecycler.setOnRefreshListener(layout -> loadFans(1));
        // Example: after pages 1 and 2 have loaded, page is 2 and the next load-more requests page
        // 3.
        binding.fansRecycler.setLoadMoreListener(layout -> loadFans(page + 1));
        binding.backIcon.setOnClickListener(v -> finish());
        binding.removeText.setOnClickListener(v -> adapter.setDeleteMode(!adapter.deleteMode));
        loadFans(1);
    }

    public void loadFans(int requestPage) {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getFollowerList(roomUid, roomId, requestPage)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<AudioClubFansList>() {
                    @Override
                    public void onSuccess(AudioClubFansList data, String message) {
                        // The loading state ends before the null check, so a null body still stops
                        // the indicator. In that case page and the list are left unchanged.
                        binding.fansRecycler.finishLoading();
                        if (data == null) {
                            return;
                        }
                        page = requestPage;
                        // Page 1 goes to addFirstDataSet and every later page to addMoreDataSet,
                        // so a refresh and a load-more feed the adapter differently.
                        if (requestPage == 1) {
                            adapter.addFirstDataSet(data.list);
                        } else {
                            adapter.addMoreDataSet(data.list);
                        }
                        // hasMore decides whether more load-more events come, so the last page
                        // switches load-more off.
                        binding.fansRecycler.setEnableLoadMore(data.isHasMore());
                    }

                    @Override
                    public void onFail(int code, String msg, AudioClubFansList data) {
                        binding.fansRecycler.finishLoading();
                        // Failures end the loading state too and show the server's message, while
                        // page keeps its old value.
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable t) {
                        binding.fansRecycler.finishLoading();
                    }
                }));
    }

    public void showRemoveDialog(AudioClubFansList.AudioClubFans fans, int position) {
        CustomAlertDialog dialog = new CustomAlertDialog(
                this,
                "确定移除该粉丝？",
                "",
                getResources().getString(com.zalvotec.business.base.R.string.dialog_confirm),
                getResources().getString(com.zalvotec.core.base.R.string.cancel));
        // Only the accept button starts the removal; the dialog itself changes nothing.
        dialog.setAcceptClickListener(v -> removeFans(fans));
        dialog.show();
    }

    public void removeFans(AudioClubFansList.AudioClubFans fans) {
        // position is the page the removal comes from, as the follow calls send theirs
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().removeRoomFollower(fans.uid, roomId, roomUid, "fans_list")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement element, String message) {
                        // The row leaves the adapter's list only after the server accepts the
                        // removal, and the whole list is then redrawn.
                        adapter.getDataSource().remove(fans);
                        adapter.notifyDataSetChanged();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }
}
