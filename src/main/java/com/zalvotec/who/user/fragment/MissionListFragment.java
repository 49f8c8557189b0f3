/*
 * Shows one tab of the mission centre: a list of missions of one type, passed in through
 * newInstance arguments and drawn by MissionAdapter. An empty layout is shown when the list is
 * empty. A tap acts by mission status: it runs the action, claims the reward from the server, or
 * opens the sign-in entry. Each path also records a statistics event and notifies other listeners
 * with RefreshTabEvent. Long-pressing a mission other than the sign-in one offers server deletion.
 * The fragment is registered with AppEventObserveManager from onCreate to onDestroy, receiving
 * list replacements and sign-in removals.
 */
package com.zalvotec.who.user.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.ui.widget.recyclerview.RecyclerItemDecoration;
import com.zalvotec.who.user.adapter.MissionAdapter;
import com.zalvotec.who.user.bean.HonorData;
import com.zalvotec.who.user.bean.MissionData;
import com.zalvotec.who.user.dialog.RewardDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DefaultJumpNavigator;
import unnamed.ApiClient;
import unnamed.RefreshMissionListEvent;
import unnamed.RefreshSigninEntryEvent;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.MissionListRefreshEvent;
import unnamed.MissionTabRefreshEvent;
import unnamed.RefreshTabEvent;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.SkinManager;
import unnamed.StatisticsTracker;
import unnamed.UrlBuilder;
import unnamed.UserSession;

/**
 * user任务中心
 * 根据type值获取任务列表:Type(2:日常任务 4:活动任务 6:成长任务)
 * A simple {@link Fragment} subclass.
 * use the {@link MissionListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MissionListFragment extends BaseFragment implements EventInterfaceContract.IRefreshMissionListEventListener, EventInterfaceContract.IRefreshSigninEntryEventListener {

    public View rootView;
    public RecyclerView missionList;
    public LinearLayout emptyLayout;
    /**
     * Passed to MissionAdapter at setup. Each removal in this class is paired with
     * adapter.removeMission, and a refresh replaces the contents in place, so list and adapter
     * stay in step.
     */
    public List<MissionData.Mission> missions;
    public MissionAdapter adapter;
    /**
     * Used to build the adapter, to pick the statistics label in startTaskActivity, and to decide
     * whether the empty layout appears after a removal (only for 2).
     */
    public int type;//任务类型
    /**
     * Compared with incoming MissionListRefreshEvent positions and copied into outgoing
     * RefreshTabEvents, so each tab handles only its own updates.
     */
    public int position;//任务子fragment位置
    public String title;

    /**
     * Called from onCreateView, so both views exist before onViewCreated runs initView and
     * setupRecyclerView.
     */
    private void bindView(View view) {
        missionList = (RecyclerView) view.findViewById(com.zalvotec.who.user.R.id.list_mission);
        emptyLayout = (LinearLayout) view.findViewById(com.zalvotec.who.user.R.id.layout_empty);
    }

    /**
     * Only shows the empty layout and applies the current skin to it. A non-empty list leaves its
     * visibility as the layout defines it.
     */
    private void initView() {
        if (missions == null || missions.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            SkinManager.getInstance().applySkin(emptyLayout);
        }
    }

    /**
     * Builds the adapter from the current missions and type, then wires tap and long-press
     * handling. It must run after bindView because it uses missionList.
     */
    private void setupRecyclerView() {
        adapter = new MissionAdapter(getActivity(),missions,type);
        missionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        missionList.setItemAnimator(new DefaultItemAnimator());
        // The divider is chosen by night mode. No divider is added when the fragment has no
        // activity.
        if (null!=getActivity()){
            if (SkinManager.getInstance().isNightMode()) {
                missionList.addItemDecoration(new RecyclerItemDecoration(getContext(), getActivity().getResources().getDrawable(R.drawable.divider_dark)));
            } else {
                missionList.addItemDecoration(new RecyclerItemDecoration(getContext(), getActivity().getResources().getDrawable(R.drawable.divider)));
            }
        }

        missionList.setAdapter(adapter);
        adapter.setOnMissionClickListener(new MissionAdapter.OnMissionClickListener() {
            @Override
            public void onMissionClick(final MissionData.Mission mission, int position) {
                if (null==mission){
                    return;
                }
                // Status 1 means the task can be carried out. A non-empty action either switches
                // the mission tab or is routed, and the tab refresh and tracking below run even
                // when the action is empty.
                if (mission.getStatus()==1){//任务执行
                    if (!TextUtils.isEmpty(mission.getAction())){
                        // Welfare-enter actions are handled in place through their type query
                        // parameter. For example, "...welfare/enter?type=4" parses to {type=4} and
                        // posts MissionTabRefreshEvent(true, 4). With no usable type it posts
                        // (false, 2). When parsing yields null or an empty map, the action is
                        // routed like any other.
                        if (mission.getAction().contains("/welfare/enter")){
                            Map<String,String> parseMap = parseActionParams(mission.getAction());
                            if (parseMap!=null&&parseMap.size()>0){
                                boolean bHandled = false;//是否已处理跳转
                                for (Map.Entry<String, String> entry: parseMap.entrySet()) {
                                    String key = entry.getKey();
                                    if (!TextUtils.isEmpty(key)&&key.equals("type")){
                                        String typeStr = entry.getValue();
                                        if (!TextUtils.isEmpty(typeStr)){
                                            bHandled = true;
                                            int selectType = Integer.valueOf(typeStr);
                                            RxBus.get().post(new MissionTabRefreshEvent(true,selectType));
                                            // Stops at the first non-empty type key, so only one
                                            // tab event is posted.
                                            break;
                                        }
                                    }
                                }
                                if (!bHandled){
                                    RxBus.get().post(new MissionTabRefreshEvent(false,2));
                                }
                            }else{
                                RouteNavigator.navigateBasic(getActivity(), mission.getAction(), DefaultJumpNavigator.get());
                            }
                        }else{
                            RouteNavigator.navigateBasic(getActivity(), mission.getAction(), DefaultJumpNavigator.get());
                        }
                    }
                    // Every status-1 tap sends a type-3 RefreshTabEvent with this tab's position,
                    // then records a do_task click.
                    RefreshTabEvent tabEvent = new RefreshTabEvent();
                    tabEvent.type = 3;
                    tabEvent.position = MissionListFragment.this.position;
                    AppEventObserveManager.getInstance().notifyIRefreshDataEventListener(tabEvent);
                    startTaskActivity("do_task", mission.getId() + "");
                }else if (mission.getStatus()==2){//去领取
                    claimReward(mission, position);
                    startTaskActivity("get_award", mission.getId() + "");
                }else if (mission.getStatus()==0&&TextUtils.equals(mission.getDesc(),getString(com.zalvotec.who.user.R.string.str_welfare_sign_mission))){
                    RouteNavigator.navigateBasic(getActivity(), mission.getAction(), DefaultJumpNavigator.get());
                    RefreshTabEvent tabEvent = new RefreshTabEvent();
                    AppEventObserveManager.getInstance().notifyIRefreshDataEventListener(tabEvent);
                    startTaskActivity("do_task", mission.getId() + "");
                }
            }
        });
        adapter.setOnMissionLongClickListener(new MissionAdapter.OnMissionLongClickListener() {
            @Override
            public void onMissionLongClick(final MissionData.Mission mission, int position) {
                // The sign-in mission is excluded, so a long press on it shows nothing.
                if (!TextUtils.equals(mission.getDesc(),getString(com.zalvotec.who.user.R.string.str_welfare_sign_mission))){//签到任务不可以删除
                    String[] optionList = {"删除"};
                    BaseOptionDialogFragment.newInstance().
                            setOptionItemData(optionList).
                            setRoundedCornerRadius(6F).
                            setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(View view, Object o, int position) {
                                    // The dialog has the single "删除" option, so any item click
                                    // deletes this mission.
                                    deleteMission(mission);
                                }
                            }).
                            show(getChildFragmentManager());
                }
            }
        });
    }

    /**
     * 根据activity跳转链接解析网址参数
     */
    public Map<String,String>  parseActionParams(String strUrl){
        // Returns null only for null or "" input. Otherwise it starts from an empty HashMap that
        // stays empty if URL handling throws. A Gson failure also gives an empty map. Callers
        // therefore check for both null and empty.
        Map<String,String> parseMap=null;
        if (strUrl==null||"".equals(strUrl)){
            return parseMap;
        }
        parseMap=new HashMap<>();
        try {
            // The action goes through UrlBuilder.toFullUrl before Uri.parse. Its query is turned
            // into a JSON object string, which Gson reads as a flat String-to-String map.
            strUrl= UrlBuilder.toFullUrl(strUrl);
            String stringQuery= UrlBuilder.queryToJson(Uri.parse(strUrl));
            try {
                parseMap=new Gson().fromJson(stringQuery,new TypeToken<Map<String,String>>(){}.getType());
            }catch (Exception e){
                e.printStackTrace();
                parseMap=new HashMap<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseMap;
    }

    /**
     * The list must be an ArrayList so it can go into the Bundle as Serializable. The arguments
     * are kept with the fragment and read back in onCreate.
     */
    public static MissionListFragment newInstance(ArrayList<MissionData.Mission> missions, int type, int position, String title) {
        Bundle args = new Bundle();
        args.putSerializable("missions", missions);
        args.putInt("type", type);
        args.putInt("position", position);
        args.putString("title", title);
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public MissionListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These registrations are paired with the unregister calls in onDestroy. Events can
        // therefore arrive whenever the fragment exists, which is why the handlers check adapter
        // for null.
        AppEventObserveManager.getInstance().registerIRefreshMissionListEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshSigninEntryEventListener(this);
        Bundle arguments = getArguments();
        // Arguments are read only when "missions" is present. Otherwise missions stays null and
        // type and position stay 0.
        if (arguments != null && arguments.containsKey("missions")) {
            missions = (ArrayList<MissionData.Mission>) arguments.getSerializable("missions");
            type = arguments.getInt("type");
            position = arguments.getInt("position");
            title = arguments.getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(com.zalvotec.who.user.R.layout.fragment_mission, container, false);
        bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before setupRecyclerView, and both rely on the views bound in
        // onCreateView.
        initView();
        setupRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterIRefreshMissionListEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshSigninEntryEventListener(this);
    }

    /**
     * Shows a loading dialog, then requests the prize on the IO scheduler with the result on the
     * main thread, so callbacks can update views. The subscription is held in the base class's
     * mCompositeSubscription.
     */
    public void claimReward(final MissionData.Mission mission, final int position) {
        showLoadingDialog(10000);
        mCompositeSubscription.add(ApiClient.getService().acceptMissionPrize(UserSession.getUid(), mission.getId())
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<HonorData.PrizeData>() {
                    @Override
                    public void onException(Throwable e) {
                        dismissLoadingDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onFail(int errCode, String errMsg, HonorData.PrizeData data) {
                        dismissLoadingDialog();
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(HonorData.PrizeData data, String msg) {
                        // The claimed mission leaves both the list and the adapter, so it cannot
                        // be claimed twice from this screen.
                        if(missions!=null&&adapter!=null){
                            missions.remove(mission);
                            adapter.removeMission(mission);
                        }

                        // The reward dialog and toast appear only when the prize has a non-empty
                        // description.
                        if (data!=null&&!TextUtils.isEmpty(data.getDesc())){
                            showRewardDialog(data);
                            showToast(data.getDesc());
                        }
                        // Only the daily list (type 2) switches to the empty layout. Other types
                        // just show an emptied list.
                        if (missions==null||missions.size()==0){
                            //任务列表为空，显示空页面
                            if (type==2){
                                emptyLayout.setVisibility(View.VISIBLE);
                                SkinManager.getInstance().applySkin(emptyLayout);
                            }
                        }
                        // Two events follow, both with tabId 1 and this position: first type 1,
                        // then type 2.
                        RefreshTabEvent tabEvent = new RefreshTabEvent();
                        tabEvent.position = MissionListFragment.this.position;
                        tabEvent.tabId = 1;
                        tabEvent.type = 1;
                        AppEventObserveManager.getInstance().notifyIRefreshDataEventListener(tabEvent);

                        RefreshTabEvent tabEventRefreshSession = new RefreshTabEvent();
                        tabEventRefreshSession.position = MissionListFragment.this.position;
                        tabEventRefreshSession.tabId = 1;
                        tabEventRefreshSession.type = 2;
                        AppEventObserveManager.getInstance().notifyIRefreshDataEventListener(tabEventRefreshSession);

                        // On success the dialog is closed last. On exception or failure it is
                        // closed before the toast.
                        dismissLoadingDialog();
                    }
                }));

    }

    /**
     * 统计任务点击，领取
     *
     * @param actionType：
     * @param taskId
     */
    public final void startTaskActivity(String actionType, String taskId) {
        // Maps type 2, 4 and 6 to daily_task, activity_task and grow_task. Any other type is
        // tracked with an empty label.
        String taskType = "";
        if (type==2){
            taskType="daily_task";
        }else if (type==4){
            taskType="activity_task";
        }else if (type==6){
            taskType="grow_task";
        }
        StatisticsTracker.trackMissionClick(getActivity(), actionType, taskId, taskType);
    }
    //---------call by observer-------

    @Override
    public void notifyRefreshMissionListEventListener(RefreshMissionListEvent baseEvent) {
        // The listener expects a MissionListRefreshEvent. It applies only when the event's
        // position matches, so each tab takes its own list.
        MissionListRefreshEvent event = (MissionListRefreshEvent) baseEvent;
        if (event!=null&&adapter!=null&&event.missions!=null&&event.position==position){
            // Clearing and refilling keeps the same list instance, so references to it stay valid.
            missions.clear();
            missions.addAll(event.missions);
            adapter.setMissions(event.missions);
            // Unlike initView, this also hides the empty layout when the new list has items.
            if (missions.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                SkinManager.getInstance().applySkin(emptyLayout);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void notifyRefreshSigninEntryEventListener(RefreshSigninEntryEvent baseEvent) {
        RefreshSigninEntryEvent entryEvent = baseEvent;
        if (entryEvent!=null&&adapter!=null&&missions!=null){
            // Removes only the first status-0 sign-in mission and then breaks. Stopping there also
            // avoids walking a list whose indexes just shifted.
            for (int i = 0; i < missions.size(); i++) {
                if (missions.get(i).getStatus()==0&&TextUtils.equals(missions.get(i).getDesc(),getString(com.zalvotec.who.user.R.string.str_welfare_sign_mission))){
                    MissionData.Mission signMission = missions.get(i);
                    missions.remove(signMission);
                    adapter.removeMission(signMission);
                    break;
                }
            }
        }

    }

    /**
     * 删除任务
     *
     * @param mission
     */
    public final void deleteMission(final MissionData.Mission mission) {
        // Unlike claimReward, there is no loading dialog and no tab refresh events. Only a toast
        // and the local removal follow the server result.
        mCompositeSubscription.add(ApiClient.getService().abandonMission(UserSession.getUid(), mission.getId())
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onException(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onFail(int errCode, String errMsg, JsonElement data) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        showToast("已删除");
                        if(missions!=null&&adapter!=null){
                            missions.remove(mission);
                            adapter.removeMission(mission);
                        }

                        // As after a claim, the empty layout is shown only for type 2.
                        if (missions==null||missions.size()==0){
                            //任务列表为空，显示空页面
                            if (type==2){
                                emptyLayout.setVisibility(View.VISIBLE);
                                SkinManager.getInstance().applySkin(emptyLayout);
                            }
                        }
                    }
                }));
    }

    /**
     * Uses the host activity's support fragment manager, so the fragment must be attached.
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state, though it may then not be restored.
     */
    public void showRewardDialog(HonorData.PrizeData prizeData) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        RewardDialogFragment fragment = new RewardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("reward_data", prizeData);
        fragment.setArguments(bundle);
        ft.add(fragment, "rewardDialogFragment");
        ft.commitAllowingStateLoss();
    }

}
