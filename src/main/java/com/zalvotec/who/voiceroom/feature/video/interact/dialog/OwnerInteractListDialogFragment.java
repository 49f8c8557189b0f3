/*
 * Bottom sheet for the room owner with two pages, applicants and invitees. The pages sit in a
 * ViewPager2 that cannot be swiped and are switched by tapping tab titles. Page index, tabItems,
 * tabDataList and the Tab ordinal all use the same order, 0 for apply and 1 for invite, and
 * selectTab and notifyApplyVideo depend on it. List data comes from loadTabData requests or from
 * pushes through Visitor.setApplyVideo into applyVideoLiveData. Each result replaces one TabData's
 * users and rebinds the pager adapter. A switch button opens or closes applications: its state is
 * kept in a view tag, and its enabled flag is turned off while each request runs. Row actions from
 * the inner lists go through InteractListAdapter, which calls the live service and dismisses the
 * dialog on most outcomes.
 */
package com.zalvotec.who.voiceroom.feature.video.interact.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.base.dialog.BaseArgs;
import com.zalvotec.who.voiceroom.base.dialog.BaseBottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.base.dialog.BaseDialogBuilder;
import com.zalvotec.who.voiceroom.base.dialog.BaseVisitor;
import com.zalvotec.who.voiceroom.databinding.VrOwnerInteractListDialogFragmentBinding;
import com.zalvotec.who.voiceroom.databinding.VrOwnerInteractListDialogFragmentTabItemBinding;
import com.zalvotec.who.voiceroom.feature.video.interact.bean.ApplyVideo;
import com.zalvotec.who.voiceroom.feature.video.interact.bean.Operate;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import unnamed.HttpResultCallback;
import unnamed.LiveRoomApi;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;
import unnamed.VideoInteractCallback;
import unnamed.ClickUtils;
import com.google.common.base.Preconditions;
import org.jetbrains.annotations.NotNull;

/**
 * 房主-连麦竞争用户
 */
public class OwnerInteractListDialogFragment extends BaseBottomSheetDialogFragment<OwnerInteractListDialogFragment.Args> {

    public VrOwnerInteractListDialogFragmentBinding binding;
    /**
     * Links Visitor.setApplyVideo to the UI: every value is observed in observeApplyVideo and
     * always treated as apply-list data.
     */
    @NonNull
    public MutableLiveData<ApplyVideo> applyVideoLiveData = new MutableLiveData<>();

    /**
     * 倒计时
     */
    @Nullable
    public CountDownTimer countDownTimer;

    /**
     * 标签页所有数据
     */
    @NonNull
    public List<TabItem> tabItems = new ArrayList<>();

    /**
     * 列表所有数据
     */
    @NonNull
    public List<TabData> tabDataList = new ArrayList<>();

    /**
     * Created in initAdapter; notifyApplyVideo dereferences it, so it has to exist first, which
     * onViewCreated ensures by running initView before observing.
     */
    public InteractListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = VrOwnerInteractListDialogFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        observeApplyVideo();
    }

    private void observeApplyVideo() {
        // The fragment itself is the lifecycle owner, so pushes are delivered only while it is at
        // least started. The selectTab(0, true) call after registration makes the first apply-list
        // load.
        applyVideoLiveData.observe(this, new Observer<ApplyVideo>() {
            @Override
            public void onChanged(ApplyVideo applyVideo) {
                //只有在申请列表 才会启动倒计时
                if (binding.viewPager.getCurrentItem() == 0) {
                    // The 300 ms timer groups reports together: pushes at 0, 100 and 200 ms start
                    // a single timer, because startTimer ignores calls while one is pending, and
                    // so give one onEntryViewed near 300 ms. Pushes that arrive while the invite
                    // page is showing start no timer.
                    startTimer(300);
                }
                // Pushed data always fills the apply slot, even while the invite page is showing.
                notifyApplyVideo("viewApplicationList", applyVideo);
            }
        });
        selectTab(0, true);
    }

    private void initView() {
        initTabs();
        initAdapter();

        binding.layoutSwitch.buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isFastClick()) {
                    // Reads the Boolean that setApplyButtonState stores: true (applications open)
                    // sends CLOSE_APPLICATION, false sends OPEN_APPLICATION.
                    String operate = (boolean) view.getTag(R.id.tag_boolean_state) ? CLOSE_APPLICATION : OPEN_APPLICATION;
                    toggleApplication(operate, args.roomUid, args.roomId);
                }
            }
        });
    }

    /**
     * Action names passed to sendVideoLinkAction by the switch button.
     */
    public static final String CLOSE_APPLICATION = "closeApplication";
    public static final String OPEN_APPLICATION = "openApplication";

    /**
     * When open, the button offers to turn applications off, with white text; when closed, it
     * offers to turn them on, with black text. The state is stored in the tag that the click
     * handler and loadTabData's exception path read.
     */
    public final void setApplyButtonState(boolean isOpenInteract) {
        TextView mEndTalkTv = binding.layoutSwitch.buttonText;
        if (isOpenInteract) {
            mEndTalkTv.setText(R.string.vr_owner_interact_list_action_switch_turn_off);
            mEndTalkTv.setBackgroundResource(R.drawable.vr_bg_sl_round_fff6f8fa_fff6f8fa_new);
            mEndTalkTv.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            mEndTalkTv.setText(R.string.vr_owner_interact_list_action_switch_turn_on);
            mEndTalkTv.setBackgroundResource(R.drawable.vr_bg_sl_round_fffdf106_fff6f8fa_new);
            mEndTalkTv.setTextColor(Color.parseColor("#FF000000"));
        }
        mEndTalkTv.setTag(R.id.tag_boolean_state, isOpenInteract);
    }

    /**
     * 设置开关按钮是否可点击
     */
    public final void setLoading(boolean isLoading) {
        TextView mEndTalkTv = binding.layoutSwitch.buttonText;
        // True enables the button and false disables it: callers pass false when a request starts
        // and true when the button may be used again.
        mEndTalkTv.setEnabled(isLoading);
    }

    @Override
    public void onStop() {
        // Cancelling drops any pending entry report. Nulling the field lets the next push start a
        // new timer, because startTimer starts one only when the field is null.
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 加载列表数据
     */
    public final void loadTabData(@NonNull String type, @NonNull String roomUid, @NonNull String roomId) {
        // The type string chooses the list; for apply types a success also resets the switch
        // button through notifyApplyVideo. onFail only shows a toast, so the page keeps its
        // previous users.
        Subscription subscription = LiveServiceLocator.getLiveService().requestVideoLink(type, roomUid, roomId)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<ApplyVideo>() {
                    {
                        // Only the apply-list request drives the switch button. Its state is
                        // restored in notifyApplyVideo on success. An excepted apply load
                        // re-enables it only if a state is already known, and a failed one leaves
                        // it disabled.
                        if (ApplyVideo.isApiApply(type)) {
                            setLoading(false);
                        }
                    }

                    @Override
                    public void onSuccess(ApplyVideo content, String msg) {
                        notifyApplyVideo(type, content);
                    }

                    @Override
                    public void onFail(int code, String msg, ApplyVideo errors) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (e.getMessage() != null) {
                            ToastUtil.showToast(e.getMessage());
                        }
                        if (ApplyVideo.isApiApply(type)) {
                            setLoading(binding.layoutSwitch.buttonText.getTag(R.id.tag_boolean_state) != null);
                        }
                    }
                });
        attachPresenter(subscription);
    }

    public final void notifyApplyVideo(@NonNull String type, @NonNull ApplyVideo content) {
        // Only apply results touch the switch: they enable it and set its label from
        // content.isInteractEnabled().
        boolean isApply = ApplyVideo.isApiApply(type);
        if (isApply) {
            setLoading(true);//设置结束
            setApplyButtonState(content.isInteractEnabled());
        }
        // Slot 0 is the apply list and slot 1 the invite list, matching the Tab ordinals.
        TabData tabData = tabDataList.get(isApply ? 0 : 1);
        tabData.users = content.getList();
        // The whole two-entry list goes back to the pager adapter, so each page it binds builds a
        // fresh inner adapter from its users.
        adapter.addFirstDataSet(tabDataList);
    }

    /**
     * 切换视频连麦申请开关
     */
    public final void toggleApplication(@NonNull String operate, @NonNull String roomUid, @NonNull String roomId) {
        // The switch is disabled for the request, and a failure or an exception re-enables it. A
        // success leaves it disabled with its old label until a later apply-list result runs
        // notifyApplyVideo.
        Subscription subscription = LiveServiceLocator.getLiveService().sendVideoLinkAction(operate, roomUid, roomId)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    {
                        setLoading(false);
                    }

                    @Override
                    public void onSuccess(JsonElement content, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement errors) {
                        ToastUtil.showToast(msg);
                        setLoading(true);
                    }

                    @Override
                    public void onException(Throwable e) {
                        setLoading(true);
                    }
                });
        attachPresenter(subscription);
    }

    public final void initAdapter() {
        adapter = new InteractListAdapter(getContext());
        ViewPager2 view = binding.viewPager;
        view.setAdapter(adapter);
        // With swiping off, the page changes only through selectTab, so the tab highlight and the
        // page stay in step.
        view.setUserInputEnabled(false);
    }

    /**
     * flag marks the initial call. Examples: opening with an empty apply list reports the entry
     * and loads viewApplicationList. Tapping apply later (flag false) only reports the entry, with
     * no reload. Tapping invite while its list is empty loads viewInvitationList, and tapping it
     * again after users arrive loads nothing.
     */
    public final void selectTab(int index, boolean flag) {
        for (int i = 0, size = tabItems.size(); i < size; i++) {
            boolean only = i == index;
            TabItem tabItem = tabItems.get(i);
            TextView titleView = tabItem.titleView;
            titleView.setTextColor(Color.parseColor(only ? "#FFFFFFFF" : "#73FFFFFF"));
            View indicatorView = tabItem.indicatorView;
            indicatorView.setVisibility(only ? View.VISIBLE : View.INVISIBLE);
        }
        binding.viewPager.setCurrentItem(index);

        //处理列表数据拉取
        if (index == 0) {
            // Every selection of the apply tab reports the entry at once, without waiting for the
            // 300 ms timer.
            openVideoLinkEntry();
        }
        if ((index != 0 || flag) && tabDataList.get(index).users.isEmpty()) {
            String type = index == 0 ? "viewApplicationList" : "viewInvitationList";
            loadTabData(type, args.roomUid, args.roomId);
        }
    }

    public final void initTabs() {
        // apply
        VrOwnerInteractListDialogFragmentTabItemBinding applyTab = binding.tabApply;
        // Apply is added before invite; this order fixes the index used for pages, tabDataList and
        // Tab everywhere else.
        tabItems.add(new TabItem(applyTab.tvTitle, applyTab.viewIndicator, com.zalvotec.who.voiceroom.R.string.vr_owner_interact_list_tab_title_apply));

        // invite
        VrOwnerInteractListDialogFragmentTabItemBinding inviteTab = binding.tabInvite;
        tabItems.add(new TabItem(inviteTab.tvTitle, inviteTab.viewIndicator, com.zalvotec.who.voiceroom.R.string.vr_owner_interact_list_tab_title_invite));

        for (int i = 0; i < tabItems.size(); i++) {
            TabItem tabItem = tabItems.get(i);
            TextView textView = tabItem.titleView;
            textView.setText(tabItem.titleRes);
            // A local copy for each pass, so every listener captures its own tab index instead of
            // the loop variable.
            int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index, false);
                }
            });
        }

        for (int i = 0; i < tabItems.size(); i++) {

            // Adds one TabData per tab item, at the same index. valueOfOrdinal maps 0 to APPLY and
            // 1 to INVITE and would throw for any index past the enum.
            tabDataList.add(new TabData(Tab.valueOfOrdinal(i), new ArrayList<>()));
        }
    }


    /**
     * Called from selectTab for index 0 and when the timer finishes; the cast assumes an
     * OwnerInteractListDialogFragment.Visitor.
     */
    public final void openVideoLinkEntry() {
        ((Visitor) getVisitor()).getCallback().onEntryViewed("videoLinkEntry");
    }

    public final void startTimer(long delayMillis) {
        // Guava throws IllegalArgumentException when delayMillis is zero or negative. The tick
        // interval equals the total, so onTick has nothing to do and only onFinish matters.
        Preconditions.checkArgument(delayMillis > 0);
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(delayMillis, delayMillis) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Cleared before reporting so that a later push can start a new timer.
                    countDownTimer = null;
                    openVideoLinkEntry();
                }
            }.start();
        }
    }

    public static class Args extends BaseArgs {
        public String uid;
        public String roomUid;
        public String roomId;
    }

    public static class Visitor extends BaseVisitor<OwnerInteractListDialogFragment> {

        @NonNull
        private VideoInteractCallback callback;

        public Visitor(@NonNull VideoInteractCallback callback) {
            this.callback = callback;
        }

        @NonNull
        public VideoInteractCallback getCallback() {
            return callback;
        }

        @Override
        public void onLeave() {
            super.onLeave();
            getCallback().onDialogLeave();
        }

        /**
         * LiveData.setValue must run on the main thread; when no fragment is attached, the value
         * is dropped.
         */
        @MainThread
        public void setApplyVideo(@NonNull ApplyVideo applyVideo) {
            AppCompatDialogFragment fragment = this.fragment;
            if (fragment != null) {
                ((OwnerInteractListDialogFragment) fragment).applyVideoLiveData.setValue(applyVideo);
            }
        }
    }

    public static class Builder extends BaseDialogBuilder<Builder, OwnerInteractListDialogFragment, Args> {

        public Builder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @NonNull
        @Override
        public Args createArgs() {
            return new Args();
        }

        @NonNull
        @Override
        public OwnerInteractListDialogFragment createFragment() {
            return new OwnerInteractListDialogFragment();
        }

        @NonNull
        @Override
        public Builder self() {
            return this;
        }

        public Builder setArgs(@NonNull String uid, @NonNull String roomUid, @NonNull String roomId) {
            args.uid = uid;
            args.roomUid = roomUid;
            args.roomId = roomId;
            return this;
        }
    }

    public static Builder builder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    public static class TabItem {
        public TextView titleView;
        public View indicatorView;
        @StringRes
        public int titleRes;

        public TabItem(TextView titleView, View indicatorView, @StringRes int titleRes) {
            this.titleView = titleView;
            this.indicatorView = indicatorView;
            this.titleRes = titleRes;
        }
    }

    //需要注意顺序
    public static class TabData {
        public Tab tab;
        public List<ApplyVideo.User> users;

        public TabData(Tab tab, List<ApplyVideo.User> users) {
            this.tab = tab;
            this.users = users;
        }
    }

    /**
     * Ordinals double as page and tabDataList indices, so the order of these constants must match
     * initTabs.
     */
    public enum Tab {

        APPLY,
        INVITE;

        public static Tab valueOfOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    /**
     * 操作监听
     */
    public class InteractListAdapter extends BaseAdapter<TabData> implements InteractAdapter.Owner.OwnerOperateListener {

        public InteractListAdapter(Context context) {
            super(context);
        }

        /**
         * Each page is a RecyclerView. Every bind installs a new layout manager and a new
         * InteractAdapter.Owner for data.tab, with the empty message chosen by tab and this
         * adapter as the row listener.
         */
        @Override
        public void bindDataToItemView(BaseViewHolder baseViewHolder, TabData data, int i) {
            RecyclerView listView = (RecyclerView) baseViewHolder.getView(R.id.rv_list);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));

            InteractAdapter.Owner adapter = new InteractAdapter.Owner(getContext(), data.tab);
            adapter.setEmptyMessage(data.tab == Tab.APPLY
                    ? R.string.vr_interact_list_empty_tips
                    : R.string.vr_interact_list_empty_tips_invite);
            listView.setAdapter(adapter);
            adapter.setListener(this);

            adapter.addFirstDataSet(data.users);
        }

        @Override
        public int getItemViewLayoutId(int i, TabData data) {
            return R.layout.vr_component_rv;
        }

        @Override
        public void onOperate(View view, @NonNull Operate operate, @NonNull String uid) {
            LiveRoomApi api = LiveServiceLocator.getLiveService();
            // INVITE goes to inviteToVideoLink and every other operation to linkVideoLinkUser,
            // each sending the row's uid with the room owner's uid and the room id.
            Subscription subscription = (operate == Operate.INVITE
                    //邀请
                    ? api.inviteToVideoLink(operate.getApi(), uid, args.roomUid, args.roomId)
                    : api.linkVideoLinkUser(operate.getApi(), uid, args.roomUid, args.roomId))
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new HttpResultCallback<JsonElement>() {
                        {
                            // Runs before subscribe, so the row's button is disabled before any
                            // reply arrives.
                            view.setEnabled(false);
                        }

                        @Override
                        public void onSuccess(JsonElement content, String msg) {
                            ToastUtil.showToast(msg);
                            // Only accept and invite close the dialog on success; other operations
                            // keep the list open.
                            if (operate == Operate.ACCEPT || operate == Operate.INVITE) {
                                dismissAllowingStateLoss();//同意已经需要退出
                            }
                        }

                        @Override
                        public void onFail(int code, String msg, JsonElement errors) {
                            ToastUtil.showToast(msg);
                            // A failure re-enables the button and still dismisses; an exception
                            // only re-enables, which leaves the list open for a retry.
                            view.setEnabled(true);
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onException(Throwable e) {
                            view.setEnabled(true);
                        }
                    });
            attachPresenter(subscription);
        }

        @Override
        public void onUserClick(@NonNull String uid) {
            ((Visitor) getVisitor()).getCallback().onUserClick(uid);
            // The click is forwarded to the callback before the dialog closes.
            dismissAllowingStateLoss();
        }
    }
}
