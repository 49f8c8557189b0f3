/*
 * Builds the welfare page from two requests started on create: the mission groups, which become
 * tabs, and the activity-point header with its chests. Every request runs on the IO scheduler,
 * delivers its result on the main thread, and is kept in mCompositeSubscription. Tabs ask for
 * fresh data through RefreshTabEvent; the activity re-fetches and posts the result back as
 * MissionListRefreshEvent, or reloads the header. missionGroups, written by showMissions, lets
 * onMissionTabRefresh turn a mission type into a tab index.
 */
package com.zalvotec.who.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.who.user.adapter.GiftDetailPagerAdapter;
import com.zalvotec.who.user.bean.MissionActivityInfo;
import com.zalvotec.who.user.bean.MissionData;
import com.zalvotec.who.user.databinding.ActivityWelfareServiceBinding;
import com.zalvotec.who.user.databinding.ItemMissionInfoDayRewardBinding;
import com.zalvotec.who.user.databinding.ItemMissionInfoWeekRewardBinding;
import com.zalvotec.who.user.dialog.WelfareChestOpenDialog;
import com.zalvotec.who.user.dialog.WelfareChestUnOpenDialog;
import com.zalvotec.who.user.fragment.MissionListFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BaseEvent;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.MissionListRefreshEvent;
import unnamed.MissionTabRefreshEvent;
import unnamed.RefreshTabEvent;
import unnamed.SchedulerProvider;
import unnamed.AppToastUtil;
import unnamed.UserSession;

/**
 * 福利中心 (/welfare/enter): the user's mission groups from /v3/mission/home, one tab per group
 * (Type 2:日常任务 4:活动任务 6:成长任务), each tab a MissionListFragment.
 */
@Route(path = "/welfare/enter")
public class WelfareServiceActivity extends BaseActivity implements EventInterfaceContract.IRefreshDataEventListener {

    public ActivityWelfareServiceBinding binding;
    /**
     * Starts empty, so a tab-select event arriving before the groups load finds no match.
     */
    public List<MissionData.MissionGroupsBean> missionGroups = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelfareServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the loads and removed in onDestroy, so tab fragments can reach this
        // activity for its whole life.
        AppEventObserveManager.getInstance().registerIRefreshDataEventListener(this);
        loadMissions();
        loadActiveInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterIRefreshDataEventListener(this);
    }

    /**
     * A tab's list asks for fresh data (MissionListFragment after a claim: type 1 for the list at
     * its position, type 2 for the session; after a task click: type 3).
     */
    @Override
    public void notifyRefreshDataEventListener(BaseEvent event) {
        // Only types 1 and 2 are acted on; any other type, such as 3, is ignored.
        if (event instanceof RefreshTabEvent && ((RefreshTabEvent) event).type == 1) {
            refreshMissions(((RefreshTabEvent) event).position);
        } else if (event instanceof RefreshTabEvent && ((RefreshTabEvent) event).type == 2) {
            loadActiveInfo();
        }
    }

    /**
     * The header: today's and this week's activity points (/v3/mission/activeInfo), with their
     * chests.
     */
    public void loadActiveInfo() {
        mCompositeSubscription.add(ApiClient.getService().getMissionActiveInfo(UserSession.getUid())
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<MissionActivityInfo>() {
                    @Override
                    public void onSuccess(MissionActivityInfo data, String msg) {
                        // A null body leaves the header unchanged. Failures and exceptions only
                        // show a toast with the server or exception message.
                        if (data != null) {
                            showActiveInfo(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, MissionActivityInfo data) {
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        AppToastUtil.showToast(ex.getMessage());
                    }
                }));
    }

    public void showActiveInfo(MissionActivityInfo data) {
        binding.resetText.setText(data.getResetDesc());
        binding.descText.setText(data.getHelp());
        // Type 1 is the day track, with a progress bar and compact rows. Type 2 is the week track,
        // with no bar and rows that add the reward name. The same number is later sent when
        // claiming a chest.
        showPoints(data.getDay(), 1, binding.dayPointText, binding.dayProgress, binding.dayRewardList);
        showPoints(data.getWeek(), 2, binding.weekPointText, null, binding.weekRewardList);
    }

    /**
     * One track's points and a chest per step (its icon and the points it needs); the progress
     * runs to the last step's points.
     */
    public void showPoints(MissionActivityInfo.ActivityInfo track, final int type, TextView pointText,
                           ProgressBar progress, LinearLayout chestList) {
        // Cleared first so a reload does not duplicate chests. With a null track, the row stays
        // empty and the point text keeps its old value.
        chestList.removeAllViews();
        if (track == null) {
            return;
        }
        pointText.setText(String.valueOf(track.getPoint()));
        if (track.getInfo() == null) {
            return;
        }
        // The bar's maximum is the last step's points. For example, steps of 20, 50 and 100 with
        // 60 points give max 100 and progress 60. An empty list is skipped, which avoids get(-1).
        if (progress != null && track.getInfo().size() > 0) {
            progress.setMax(track.getInfo().get(track.getInfo().size() - 1).getPoint());
            progress.setProgress(track.getPoint());
        }
        for (final MissionActivityInfo.Info chest : track.getInfo()) {
            View row;
            // Any type other than 1 uses the week row layout.
            if (type == 1) {
                ItemMissionInfoDayRewardBinding item = ItemMissionInfoDayRewardBinding.inflate(getLayoutInflater(), chestList, false);
                Glide.with(this).load(chest.getIcon()).into(item.ivIcon);
                item.tvRewardCount.setText(String.valueOf(chest.getPoint()));
                row = item.getRoot();
            } else {
                ItemMissionInfoWeekRewardBinding item = ItemMissionInfoWeekRewardBinding.inflate(getLayoutInflater(), chestList, false);
                Glide.with(this).load(chest.getIcon()).into(item.ivIcon);
                item.tvRewardCount.setText(String.valueOf(chest.getPoint()));
                item.tvRewardName.setText(chest.getDesc());
                row = item.getRoot();
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChest(chest, type);
                }
            });
            chestList.addView(row);
        }
    }

    /**
     * A reached chest (status 2, as a mission's "done, claim") is opened with /v3/mission/point/award
     * and shows its rewards; any other chest shows what it holds and what opens it.
     */
    public void openChest(MissionActivityInfo.Info chest, int type) {
        // A chest whose status is not 2 only opens the info dialog, without any request.
        if (chest.getStatus() != 2) {
            showChestDialog(new WelfareChestUnOpenDialog(), chest);
            return;
        }
        // The claim names the chest by its track type and its point threshold.
        mCompositeSubscription.add(ApiClient.getService().awardPoint(UserSession.getUid(), type, chest.getPoint())
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<MissionActivityInfo.Info>() {
                    @Override
                    public void onSuccess(MissionActivityInfo.Info data, String msg) {
                        if (data != null) {
                            showChestDialog(new WelfareChestOpenDialog(), data);
                        }
                        // The header reloads after any successful claim, even one with no body, so
                        // chest statuses and points reflect the claim.
                        loadActiveInfo();
                    }

                    @Override
                    public void onFail(int code, String msg, MissionActivityInfo.Info data) {
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        AppToastUtil.showToast(ex.getMessage());
                    }
                }));
    }

    public void showChestDialog(DialogFragment dialog, MissionActivityInfo.Info chest) {
        Bundle bundle = new Bundle();
        // The dialog receives the chest as a Serializable under "info". The class's simple name is
        // used as the tag, so both dialog kinds get distinct tags.
        bundle.putSerializable("info", chest);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Asks /v3/mission/home again and hands the group at that position its new missions, which
     * its MissionListFragment shows in place.
     */
    public void refreshMissions(final int position) {
        // The whole home is fetched again, but only the group at the given position is posted.
        mCompositeSubscription.add(ApiClient.getService().getMissionHome(UserSession.getUid())
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<MissionData>() {
                    @Override
                    public void onSuccess(MissionData data, String msg) {
                        // Nothing is posted when the position is past the returned groups; for
                        // example, position 2 with only two groups is dropped.
                        if (data == null || data.getMissionGroups() == null || position >= data.getMissionGroups().size()) {
                            return;
                        }
                        MissionListRefreshEvent event = new MissionListRefreshEvent();
                        event.code = 0;
                        event.message = msg;
                        event.position = position;
                        // A group with null missions is still posted, with the event's mission
                        // list left as created.
                        if (data.getMissionGroups().get(position).getMissions() != null) {
                            event.missions.addAll(data.getMissionGroups().get(position).getMissions());
                        }
                        AppEventObserveManager.getInstance().notifyIRefreshMissionListEventListener(event);
                    }

                    @Override
                    public void onFail(int code, String msg, MissionData data) {
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        AppToastUtil.showToast(ex.getMessage());
                    }
                }));
    }

    public void loadMissions() {
        mCompositeSubscription.add(ApiClient.getService().getMissionHome(UserSession.getUid())
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<MissionData>() {
                    @Override
                    public void onSuccess(MissionData data, String msg) {
                        // With null data or null groups, no tabs are built.
                        if (data != null && data.getMissionGroups() != null) {
                            showMissions(data.getMissionGroups());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, MissionData data) {
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        AppToastUtil.showToast(ex.getMessage());
                    }
                }));
    }

    /**
     * One MissionListFragment per group, at the group's position (the position the list's refresh
     * events name).
     */
    public void showMissions(List<MissionData.MissionGroupsBean> groups) {
        // Stored so onMissionTabRefresh can look up a tab by type.
        missionGroups = groups;
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            MissionData.MissionGroupsBean group = groups.get(i);
            // Each list is copied into an ArrayList for newInstance, and a null list becomes
            // empty. Index i is passed so refresh events carry the same position that
            // refreshMissions later looks up.
            ArrayList<MissionData.Mission> missions = new ArrayList<>();
            if (group.getMissions() != null) {
                missions.addAll(group.getMissions());
            }
            fragments.add(MissionListFragment.newInstance(missions, group.getType(), i, group.getTitle()));
            titles.add(group.getTitle());
        }
        // Each call installs a new adapter, and linking the tab layout shows the group titles as
        // tabs.
        binding.viewpager.setAdapter(new GiftDetailPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    /**
     * A mission whose action is this page with a type shows that type's tab.
     */
    @Subscribe
    public void onMissionTabRefresh(MissionTabRefreshEvent event) {
        // Events without select set do nothing.
        if (!event.select) {
            return;
        }
        // The first group whose type matches wins. For example, types [2,4,6] with event type 4
        // select tab 1; with no match the current tab stays.
        for (int i = 0; i < missionGroups.size(); i++) {
            if (missionGroups.get(i).getType() == event.type) {
                binding.viewpager.setCurrentItem(i);
                return;
            }
        }
    }
}
