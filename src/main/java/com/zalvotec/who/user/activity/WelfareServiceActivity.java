package com.zalvotec.who.user.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.user.adapter.GiftDetailPagerAdapter;
import com.zalvotec.who.user.bean.MissionData;
import com.zalvotec.who.user.databinding.ActivityWelfareServiceBinding;
import com.zalvotec.who.user.fragment.MissionListFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.HttpResultCallback2;
import unnamed.IoScheduler;
import unnamed.MissionTabRefreshEvent;
import unnamed.SchedulerProvider;
import unnamed.ToastUtil2;
import unnamed.UserSession;

/**
 * 福利中心 (/welfare/enter): the user's mission groups from /v3/mission/home, one tab per group
 * (Type 2:日常任务 4:活动任务 6:成长任务), each tab a MissionListFragment.
 */
@Route(path = "/welfare/enter")
public class WelfareServiceActivity extends BaseActivity {

    public ActivityWelfareServiceBinding binding;
    public List<MissionData.MissionGroupsBean> missionGroups = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelfareServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadMissions();
    }

    public void loadMissions() {
        mCompositeSubscription.add(ApiClient.getService().getMissionHome(UserSession.getUid())
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback2<MissionData>() {
                    @Override
                    public void onSuccess(MissionData data, String msg) {
                        if (data != null && data.getMissionGroups() != null) {
                            showMissions(data.getMissionGroups());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, MissionData data) {
                        ToastUtil2.showToast(msg);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        ToastUtil2.showToast(ex.getMessage());
                    }
                }));
    }

    /**
     * One MissionListFragment per group, at the group's position (the position the list's refresh
     * events name).
     */
    public void showMissions(List<MissionData.MissionGroupsBean> groups) {
        missionGroups = groups;
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            MissionData.MissionGroupsBean group = groups.get(i);
            ArrayList<MissionData.Mission> missions = new ArrayList<>();
            if (group.getMissions() != null) {
                missions.addAll(group.getMissions());
            }
            fragments.add(MissionListFragment.newInstance(missions, group.getType(), i, group.getTitle()));
            titles.add(group.getTitle());
        }
        binding.viewpager.setAdapter(new GiftDetailPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    /**
     * A mission whose action is this page with a type shows that type's tab.
     */
    @Subscribe
    public void onMissionTabRefresh(MissionTabRefreshEvent event) {
        if (!event.select) {
            return;
        }
        for (int i = 0; i < missionGroups.size(); i++) {
            if (missionGroups.get(i).getType() == event.type) {
                binding.viewpager.setCurrentItem(i);
                return;
            }
        }
    }
}
