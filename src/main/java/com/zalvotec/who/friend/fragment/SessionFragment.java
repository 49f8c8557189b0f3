/*
 * Hosts the message tab: a pager that holds one browser page, opened from the first non-empty jump
 * URL the view model emits, plus header actions for the friend list, the interactive-message bell
 * and the add-friend panel. The view model feeds three observed streams: the jump URL, the unread
 * count that toggles a badge, and the panel entries copied into plusPanelList. loadData fetches
 * the URL and panel config only on first creation, while the unread count is fetched there and
 * again on every resume.
 */
package com.zalvotec.who.friend.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment;
import com.zalvotec.common.psm.common.bean.AddFriendPanelBean;
import com.zalvotec.common.psm.hybrid.tab.BrowserFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.FragmentMessageTestBinding;
import com.zalvotec.who.friend.viewmodel.SessionViewModel;

import java.util.ArrayList;

import unnamed.BR;
import unnamed.RouteNavigator;

/**
 * 消息 tab：会话列表（jumpUrl 页面），右上角好友列表、加号面板和互动消息（铃铛）入口。
 */
public class SessionFragment extends FirstTabMvvmFragment<FragmentMessageTestBinding, SessionViewModel> {

    /**
     * Replaced wholesale on each panel emission; while it is empty, taps on the add button do
     * nothing.
     */
    private final ArrayList<AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean> plusPanelList = new ArrayList<>();
    /**
     * Kept while the dialog exists so repeated taps reuse it; its dismiss listener sets it back to
     * null.
     */
    private FriendPlusDialogFragment panelFragment;
    /**
     * Stays null until a usable jump URL arrives, so the pager adapter reports zero pages until
     * then.
     */
    private Fragment sessionPage;

    public static SessionFragment newInstance(boolean firstTabFragment) {
        SessionFragment fragment = new SessionFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_FIRSTFRAGMENT, firstTabFragment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves the flag false.
            tabFirstFragment = getArguments().getBoolean(KEY_FIRSTFRAGMENT, false);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_message_test;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initLoading() {

    }

    @Override
    public void setupView(@NonNull View view) {
        binding.setFragment(this);
        // The adapter reads sessionPage on every call rather than holding a copy, so it only needs
        // a change notification once the page is created.
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return sessionPage;
            }

            @Override
            public int getCount() {
                return sessionPage == null ? 0 : 1;
            }
        });
    }

    @Override
    public void initViewObservable() {
        // The session list page is opened once, from the first jumpUrl the server gives.
        viewModel.getJumpUrl().observe(getViewLifecycleOwner(), url -> {
            if (TextUtils.isEmpty(url) || sessionPage != null) {
                return;
            }
            sessionPage = BrowserFragment.newInstance(url, false);
            // The pager caches its page count, so without this notification the count would stay
            // at 0 and the new page would never show.
            binding.viewpager.getAdapter().notifyDataSetChanged();
        });
        // A null or zero count hides the badge; only a positive count shows it.
        viewModel.getUnreadCount().observe(getViewLifecycleOwner(), count ->
                binding.unreadCount.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE));
        viewModel.getAddFriendPanelList().observe(getViewLifecycleOwner(), list -> {
            plusPanelList.clear();
            if (list != null) {
                plusPanelList.addAll(list);
            }
        });
    }

    @Override
    public void loadData(boolean isFirstCreate) {
        // The URL and panel config load once per creation, but the unread count refreshes on every
        // call.
        if (isFirstCreate) {
            viewModel.loadJumpUrl();
            viewModel.loadPanelConfig();
        }
        viewModel.loadUnreadCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard lets onResume run safely when viewModel has not been set yet.
        if (viewModel != null) {
            viewModel.loadUnreadCount();
        }
    }

    /**
     * 加号面板；面板配置还没到时不弹出。
     */
    public void onAddFriendClick() {
        if (plusPanelList.isEmpty() || getActivity() == null) {
            return;
        }
        if (panelFragment == null) {
            panelFragment = FriendPlusDialogFragment.newInstance(plusPanelList);
            // Clearing the field on dismiss means the next tap builds a fresh dialog from the list
            // as it stands then.
            panelFragment.setDismissListener(() -> panelFragment = null);
        }
        // When an item is tapped, the dialog closes first, and navigation happens only for an
        // entry with a non-empty jump target.
        panelFragment.setItemClickListener(bean -> {
            if (panelFragment != null && panelFragment.isAdded()) {
                panelFragment.dismissAllowingStateLoss();
            }
            if (bean != null && !TextUtils.isEmpty(bean.getUnifyJump())) {
                RouteNavigator.navigate(getActivity(), bean.getUnifyJump());
            }
        });
        // Skips show when the dialog is already added, so a fast double tap cannot add it twice.
        if (!panelFragment.isAdded()) {
            panelFragment.show(getChildFragmentManager(), "friendPlusDialogFragment");
        }
    }

    /**
     * 铃铛：互动消息
     */
    public void onRingClick() {
        ARouter.getInstance().build("/inbox/interactMessage").navigation(getActivity());
    }

    /**
     * 好友列表
     */
    public void onFriendListClick() {
        ARouter.getInstance().build("/chat/friendChatList").navigation(getActivity());
    }
}
