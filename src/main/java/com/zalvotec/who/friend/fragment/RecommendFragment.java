/*
 * Shows the "meet" recommendation list: a pull-to-refresh list filled from the view model's meet
 * data, plus a one-off "highest match" dialog fed by match-top-one data. For a logged-in user,
 * loadData copies cached coordinates, shows a delayed guide window, requests location permission,
 * starts a refresh and asks for the top match. Each permission outcome closes that window and
 * either refreshes the location or shows a permission dialog at most once. initViewObservable
 * routes view-model results into the adapter and the dialog. Friend, skin and sky-info events only
 * redraw the adapter. The three event listeners are registered in onCreate and removed in
 * onDestroy.
 */
package com.zalvotec.who.friend.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.psm.provider.IUserProvider;
import com.zalvotec.common.util.LocationPermissionHelper;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.friend.adapter.RecommendAdapter;
import com.zalvotec.who.friend.bean.MatchTopOneBean;
import com.zalvotec.who.friend.bean.MeetBean;
import com.zalvotec.who.friend.databinding.FragmentRecommendBinding;
import com.zalvotec.who.friend.viewmodel.RecommendViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrackEventReporter;
import unnamed.LocationCache;
import unnamed.LoginCallback2;
import unnamed.SkyInfoVisibleEvent;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PermissionGuideWindow;
import unnamed.AppInfoSpManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinChangeEvent;
import unnamed.SkinManager;
import unnamed.DensityUtils;
import unnamed.SystemBarUtil;
import unnamed.BR;

public class RecommendFragment extends BaseMvvmFragment<FragmentRecommendBinding, RecommendViewModel> implements EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.ISelfRemoveFriendEventListener, EventInterfaceContract.ISkinChangeRefreshEventListener {
    /**
     * Created in setupView; the event handlers null-check it because they can fire before the view
     * is built.
     */
    public RecommendAdapter adapter;
    /**
     * Last value read from shouldShowMeetTip, so onUserInfoRefreshed redraws only when that value
     * actually changes.
     */
    public boolean cachedFlag = false;
    public double latitude;
    public double longitude;
    /**
     * Latest match-top-one result; showMatchTopOne clears it once the dialog is posted.
     */
    public MatchTopOneBean topMatch;
    /**
     * Set on the first showPermissionDialog call so repeated denials or rationale callbacks do not
     * open the dialog again.
     */
    public boolean permissionDialogShown;
    /**
     * Created only when the fragment is alive, so it may still be null when a permission callback
     * arrives.
     */
    public PermissionGuideWindow loadingDialog = null;

    @Override
    public void setupView(@NonNull View view) {
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecommendAdapter(getActivity());
        binding.recyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        binding.recyclerView.getRecyclerView().setItemAnimator(null);
        // The list widget receives a visible threshold of 10 items.
        binding.recyclerView.setVisibleThreshold(10);
        binding.recyclerView.getRecyclerView().setAdapter(adapter);
        // Passes scroll events of the inner RecyclerView to the SVGA scroll listener.
        binding.recyclerView.getRecyclerView().addOnScrollListener(new SvgaRecyclerViewOnScrollListener());

        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重新访问
                if (viewModel != null) {
                    // Every pull, and every autoRefresh that reaches this listener, reloads the
                    // meet list; the result arrives through the getMeetData observer, which ends
                    // the refresh.
                    viewModel.loadMeet();
                }
            }
        });
    }

    @Override
    public void loadData(boolean isLogin) {
        // Logged-out users skip location, permission, refresh and top-match loading; only the
        // meet-tip flag is re-checked.
        if (isLogin) {
            loadLocation();
            // A guide window is shown with a delay while the permission request is pending; every
            // callback below dismisses it first.
            if (PermissionGuideWindow.isFragmentAlive(this)) {
                loadingDialog = new PermissionGuideWindow(getActivity());
                this.loadingDialog.showDelayed(getActivity(), 1);
            }

            LocationPermissionHelper.requestLocationPermission(this, new LocationPermissionHelper.LocationPermissionCallback() {
                @Override
                public void onGranted() {
                    RecommendFragment.this.dismissLoadingDialog();
                    RecommendFragment.this.handleLocationAllowed();
                }

                // An explicit denial is tracked with "yes" as the last argument, while
                // onUnavailable tracks "" instead; both show the permission dialog.
                @Override
                public void onDenied() {
                    RecommendFragment.this.dismissLoadingDialog();
                    RecommendFragment.this.handleLocationRejectedWithYes();
                }

                @Override
                public void onUnavailable() {
                    RecommendFragment.this.dismissLoadingDialog();
                    RecommendFragment.this.handleLocationRejected();
                }

                @Override
                public void onShowRationale() {
                    RecommendFragment.this.dismissLoadingDialog();
                    RecommendFragment.this.handlePermissionDialogRequest();
                }
            });

            // Requires setupView to have installed the refresh listener, since that listener is
            // what calls loadMeet.
            binding.recyclerView.autoRefresh();

            viewModel.loadMatchTopOne();

            // Each successful user-info load re-checks the meet-tip flag; failures are ignored.
            IUserProvider.getProvider().setUserListener(new LoginCallback2() {
                @Override
                public void onFailed() {

                }

                @Override
                public void onSuccess() {
                    RecommendFragment.this.onUserInfoRefreshed();
                }
            });
        } else {
            onUserInfoRefreshed();
        }

        TrackEventReporter.reportPageExposure("message_list_meet");
    }

    /**
     * Null-safe because loadingDialog is only created when the fragment was alive in loadData.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Copies the last cached coordinates; these may be stale until LocationCache.initLocation
     * brings new ones.
     */
    private void loadLocation() {
        this.latitude = LocationCache.latitude;
        this.longitude = LocationCache.longitude;
    }

    private void handleLocationRejected() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "location", "normal", "reject", "");
    }

    private void handleLocationRejectedWithYes() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "location", "normal", "reject", "yes");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeds cachedFlag before any view exists, so the first onUserInfoRefreshed only redraws
        // on a real change.
        cachedFlag = UserInfoSPManager.getInstance().shouldShowMeetTip();
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this);
    }

    // 滚动到顶部并刷新
    public void scrollToTop() {
        // Can be called from outside before the view is created or after it is destroyed, so it
        // returns quietly when there is no binding.
        if (binding == null || binding.recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getRecyclerView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        } else {
            layoutManager.scrollToPosition(0);
        }
        // After jumping to the top, a refresh reloads the list through loadMeet.
        binding.recyclerView.autoRefresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configTheme();

        SkinManager.getInstance().applySkin(view);
    }

    private void configTheme() {
        SystemBarUtil.addStatusBarPadding(getView());

        // Keeps the existing left, top and right padding and sets only the bottom to 50dp.
        binding.recyclerView.getRecyclerView().setPadding(binding.recyclerView.getRecyclerView().getPaddingLeft(),
                binding.recyclerView.getRecyclerView().getPaddingTop(), binding.recyclerView.getRecyclerView().getPaddingRight(),
                DensityUtils.dp2px(getContext(), 50.0F));

        // With clipping off, rows draw through the bottom padding while the last row can still
        // scroll clear of it.
        binding.recyclerView.getRecyclerView().setClipToPadding(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISkinChangeRefreshEventListener(this);
    }

    @Override
    public void initParam() {
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.who.friend.R.layout.fragment_recommend;
    }

    @Subscribe
    public void visibleSkyInfo(SkyInfoVisibleEvent complete) {
        // The flag is static, so turning it off affects every RecommendAdapter instance, not only
        // this fragment's; the redraw applies it here.
        RecommendAdapter.showCompleteInfo = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void handleLocationAllowed() {
        // 需要时重新发起定位
        if (LocationCache.refreshLocationAvailable()) {
            LocationCache.initLocation(getContext());
        }

        // The "allow" event is tracked only the first time; the persisted flag then stops repeat
        // reports on later grants.
        if (!AppInfoSpManager.getInstance().isPermissionLbs()) {
            TrackEventReporter.reportPermission(getActivity(), "location", "normal", "allow", "");
            AppInfoSpManager.getInstance().markPermissionLbsGranted();
        }
    }

    private void handlePermissionDialogRequest() {
        showPermissionDialog();
    }

    private void showPermissionDialog() {
        if (permissionDialogShown) {
            return;
        }
        permissionDialogShown = true;

        // One group, for location, with the shared icon, the SDK title string and this module's
        // description string.
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        permissionGroups.add(new PermissionGroup(
                R.drawable.icon_permission_loc,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_loc),
                getResources().getString(com.zalvotec.who.friend.R.string.str_permission_loc_desc)));

        PermissionGuard.requestPermissionsSimple(getActivity(), permissionGroups);
    }

    @Override
    public void initViewObservable() {
        // Both observers use the fragment as lifecycle owner, so updates stop when it is
        // destroyed.
        viewModel.getMeetData().observe(this, new Observer<MeetBean>() {
            @Override
            public void onChanged(MeetBean meetBean) {
                if (binding.recyclerView != null) {
                    if (adapter != null) {
                        // A null bean or null list clears the adapter and shows the empty view
                        // with code 99; otherwise the list replaces the first page and the empty
                        // view is hidden.
                        if (meetBean != null && meetBean.list != null) {
                            adapter.addFirstDataSet(meetBean.list);
                            getEmptyViewManager().dismiss();
                        } else {
                            adapter.addFirstDataSet(null);
                            getEmptyViewManager().show(99);
                        }
                        // Runs in both branches so the refresh indicator stops even when no data
                        // came back; it is skipped when the adapter is null.
                        binding.recyclerView.finishRefresh();
                    }
                }
            }
        });

        viewModel.getMatchTopOneData().observe(this, new Observer<MatchTopOneBean>() {
            @Override
            public void onChanged(MatchTopOneBean matchTopOne) {
                topMatch = matchTopOne;
                if (topMatch != null) {
                    if (getActivity() != null) {
                        showMatchTopOne(matchTopOne);
                    }
                }
            }
        });
    }

    /**
     * Public entry point, so it repeats the null checks the observer already makes.
     */
    public final void showMatchTopOne(MatchTopOneBean matchTopOne) {
        if (matchTopOne == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Cleared before posting so the same result is not kept after the dialog is shown.
        topMatch = null;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MatchUserDialogFragment.newBuilder(getContext(), getChildFragmentManager()).setTitle("哇，今天Ta与你的匹配度最高").setAddFriendStr("免费加好友").setData(matchTopOne).show();
                // The uid stays "" when the bean has no right-side user.
                String uid = "";
                MatchTopOneBean.UserInfo userInfo = matchTopOne.rightUserInfo;
                if (userInfo != null) {
                    uid = userInfo.uid;
                }
                StringBuilder labels = null;
                // Labels are joined with "|": for example, "music" and "travel" become
                // "music|travel"; with no labels an empty string is tracked.
                if (matchTopOne.labelList.size() > 0) {
                    for (String lable : matchTopOne.labelList) {
                        if (labels == null) {
                            labels = new StringBuilder(lable);
                        } else {
                            labels.append("|");
                            labels.append(lable);
                        }
                    }
                }
                TrackEventReporter.reportShowEvent("message_list_meet", "highest_match", labels == null ? "" : labels.toString(), uid);
            }
        });

    }

    @Override
    public void initLoading() {

    }

    public final void onUserInfoRefreshed() {
        // Only a change against cachedFlag triggers a redraw, and only when the adapter holds
        // items.
        boolean flag = UserInfoSPManager.getInstance().shouldShowMeetTip();
        if (flag != cachedFlag) {
            cachedFlag = flag;
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
