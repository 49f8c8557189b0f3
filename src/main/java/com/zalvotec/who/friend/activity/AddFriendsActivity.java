/*
 * Shows configured add-friend entry points and a search box, and routes each tap to a QR scanner,
 * to a location-permission flow before a radar page, or to a plain route. Panel entries come from
 * JSON cached in preferences, which loadPanelConfig parses. A meet list from the view model is
 * then appended to the same panelItems list the adapter shows. The confirm button either asks the
 * view model for a user by id, whose LiveData reply opens that user's page or a toast, or hands
 * the query to a configured search page. Share-panel callbacks and friend add/remove events,
 * registered in onCreate and removed in onDestroy, also refresh or route from here.
 */
package com.zalvotec.who.friend.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.psm.common.bean.AddFriendPanelBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.util.LocationPermissionHelper;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.friend.adapter.AddFriendsAdapter;
import com.zalvotec.who.friend.bean.MeetBean;
import com.zalvotec.who.friend.databinding.AddFriendsHeaderLayoutBinding;
import com.zalvotec.who.friend.viewmodel.AddFriendsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.BR;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import com.alibaba.fastjson.JSON;
import unnamed.LoadingStateManager;
import unnamed.LocationCache;
import unnamed.DefaultJumpNavigator;
import unnamed.NetworkUtils3;
import unnamed.PermissionGuideWindow;
import unnamed.QrCodeHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteNavigator;
import unnamed.ScanCallback;
import unnamed.ShareLauncherListener;
import unnamed.ShareReportUtil;
import unnamed.SharePanelListener;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.AppInfoSpManager;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;

/**
 * Screen for adding friends. It shows a list of configured entry points (panelItems) above a
 * search box (binding.searchInput) and a confirm button (binding.titleText). It also listens for friend add and
 * remove events so the list is refreshed while it is open.
 */
@Route(path = "/message/addFriend")
public class AddFriendsActivity extends BaseMvvmActivity<AddFriendsHeaderLayoutBinding, AddFriendsViewModel> implements AddFriendsAdapter.OnAddFriendItemClickListener, SharePanelListener.ShareSelectListener
        , EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.ISelfRemoveFriendEventListener {
    /**
     * Created in initUI over panelItems and null before that, which the friend-event handlers
     * check for.
     */
    public AddFriendsAdapter adapter;
    /**
     * Shared by the adapter and every loader: configured panel beans come first, then any
     * MeetListBean the meet-list observer appends. It holds mixed types, hence Object.
     */
    public List<Object> panelItems = new ArrayList<>();
    /**
     * Set on each panel tap so that showLocation can still navigate to it after the asynchronous
     * permission result arrives.
     */
    public String jumpUrl;
    public String searchFriendTip; //输入框默认提示语
    public String searchFriendOpt; //跳转地址
    /**
     * Copied from the panel config and left at the int default 0 when no config is cached. Value 0
     * selects phone-style input and the server-side id search on confirm.
     */
    public int grayStatus;

    /**
     * Held so every location-permission callback can dismiss the guide window the radar tap
     * opened; null until the first radar tap.
     */
    public PermissionGuideWindow permissionWindow = null;

    /**
     * Builds one location permission group (icon, title and description text) and hands it to
     * PermissionGuard. The rationale, denied and unavailable paths all reuse it.
     */
    private void requestLocationPermission() {
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        permissionGroups.add(new PermissionGroup(R.drawable.icon_permission_loc
                , getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_loc)
                , getResources().getString(com.zalvotec.who.friend.R.string.str_permission_loc_desc)));
        PermissionGuard.requestPermissionsSimple(this, permissionGroups);
    }

    private void dismissPermissionWindow() {
        if (permissionWindow != null) {
            permissionWindow.dismiss();
        }
    }

    /**
     * Used by the unavailable callback: it asks again and reports a rejection whose last field is
     * empty.
     */
    private void onLocationDenied() {
        requestLocationPermission();
        TrackEventReporter.reportPermission(this, "location", "normal", "reject", "");
    }

    /**
     * Used by the denied callback: it makes the same request as onLocationDenied, but the
     * rejection report carries "yes" as its last field.
     */
    private void onLocationNeverAskAgain() {
        requestLocationPermission();
        TrackEventReporter.reportPermission(this, "location", "normal", "reject", "yes");
    }

    /**
     * The location cache is initialized and the grant recorded only when refreshLocationAvailable
     * is true. Navigation to jumpUrl happens either way.
     */
    private void showLocation() {
        if (LocationCache.refreshLocationAvailable()) {
            LocationCache.initLocation(this);
            AppInfoSpManager.getInstance().markPermissionLbsGranted();
            TrackEventReporter.reportPermission(this, "location", "normal", "allow", "");
        }
        RouteNavigator.navigateBasic(this, jumpUrl, DefaultJumpNavigator.getDefaultOptions());
    }

    private void showRationaleForLocation() {
        requestLocationPermission();
    }

    @Override
    public void onAddFriendItemClick(AddFriendPanelBean.AddFriendPanelConfigBean.AddFriendPanelListBean addFriendPanelListBean) {
        // Stored before any check, so a later permission callback navigates to the URL of this
        // tap.
        jumpUrl = addFriendPanelListBean.getUnifyJump();
        if (!TextUtils.isEmpty(jumpUrl)) {
            Uri uri = Uri.parse(jumpUrl);
            // The last path segment picks the action. For example, a jump URL ending in /radar
            // takes the location branch, while one with no path segment returns without doing
            // anything.
            String lastPath = uri.getLastPathSegment();
            if (TextUtils.isEmpty(lastPath)) {
                return;
            }
            switch (lastPath) {
                case "scanQRCode":
                    QrCodeHelper.startScan(this, new ScanCallback() {
                        @Override
                        public void onSuccess(String result) {
                        }
                    });
                    //上报
                    TrackEventReporter.reportOptionalClick("uid_search_page", "scan", "click", null, -1, null);
                    break;
                case "radar":
                    // The guide window is created only while the activity is alive, so a tap
                    // during teardown still requests permission but shows no window.
                    if (PermissionGuideWindow.isActivityAlive(this)) {
                        permissionWindow = new PermissionGuideWindow(this);
                        permissionWindow.showDelayed(this, 6);
                    }
                    // Each of the four outcomes dismisses the guide window first. It then either
                    // navigates (granted) or asks again through requestLocationPermission.
                    LocationPermissionHelper.requestLocationPermissionFromActivity(this, new LocationPermissionHelper.LocationPermissionCallback() {
                        @Override
                        public void onGranted() {
                            dismissPermissionWindow();
                            showLocation();
                        }

                        @Override
                        public void onShowRationale() {
                            dismissPermissionWindow();
                            showRationaleForLocation();
                        }

                        @Override
                        public void onDenied() {
                            dismissPermissionWindow();
                            onLocationNeverAskAgain();
                        }

                        @Override
                        public void onUnavailable() {
                            dismissPermissionWindow();
                            onLocationDenied();
                        }
                    });
                    //上报
                    TrackEventReporter.reportOptionalClick("uid_search_page", "radar", "click", null, -1, null);
                    break;
                // Any other segment opens the URL directly with the default jump options.
                default:
                    RouteNavigator.navigateBasic(this, jumpUrl, DefaultJumpNavigator.getDefaultOptions());
            }
        }
    }

    @Override
    public AddFriendsViewModel initViewModel() {
        return new ViewModelProvider(this).get(AddFriendsViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.zalvotec.who.friend.R.layout.add_friends_header_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The panel config is applied synchronously. The meet list arrives later through
        // getMeetListLiveData and is appended behind the panel entries.
        loadPanelConfig();
        viewModel.loadMeetList();
    }

    /**
     * Fills the panel from the JSON cached in preferences. It must run after initUI, because it
     * uses adapter and binding.searchInput. If the JSON is empty or cannot be parsed, the panel list and
     * search fields keep their current values.
     */
    public final void loadPanelConfig() {
        // The cached string is read on every call, so calling this again after the preference
        // changes reapplies the config.
        String panelConfig = UserInfoSPManager.getInstance().getAddFriendPanelConfig();
        // An empty cached string skips parsing and leaves the fields at their current values.
        if (!TextUtils.isEmpty(panelConfig)) {
            AddFriendPanelBean.AddFriendPanelConfigBean panelConfigBean = null;
            try {
                panelConfigBean = JSON.parseObject(panelConfig, AddFriendPanelBean.AddFriendPanelConfigBean.class);
            } catch (Exception e) {
                // Unparsable config: keep the current panel list and search fields.
            }
            if (panelConfigBean != null) {
                List<AddFriendPanelBean.AddFriendPanelConfigBean.AddFriendPanelListBean> addFriendPanelListBeans = panelConfigBean.getAddFriendPanelList();
                // A config without a list keeps the current items but still updates the search
                // tip, search page and gray status below.
                if (addFriendPanelListBeans != null) {
                    panelItems.clear();
                    panelItems.addAll(addFriendPanelListBeans);
                    adapter.notifyDataSetChanged();
                }
                // These three are overwritten even when the config carries null or 0 for them, so
                // a config that lacks them clears earlier values.
                searchFriendTip = panelConfigBean.getSearchFriendTip();
                searchFriendOpt = panelConfigBean.getSearchFriendOpt();
                grayStatus = panelConfigBean.getGrayStatus();
            }
        }
        // Search id type 1 overrides any configured tip. The hint uses the stored id name, or a
        // fixed text when that name is empty, and the input switches to phone digits.
        if (1 == AppInfoSpManager.getInstance().getSearchIdType()) {
            if (TextUtils.isEmpty(AppInfoSpManager.getInstance().getIdName()))
                binding.searchInput.setHint("请输入ID号");
            else
                binding.searchInput.setHint("请输入" + AppInfoSpManager.getInstance().getIdName());
            binding.searchInput.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (!TextUtils.isEmpty(searchFriendTip)) {
            binding.searchInput.setHint(searchFriendTip);
        }

        // Checked apart from the id type, so gray status 0 forces phone input even when a
        // configured tip was set as the hint.
        if (grayStatus == 0) {
            binding.searchInput.setInputType(InputType.TYPE_CLASS_PHONE);
        }

    }

    @Override
    public void initUI() {
        initializeToolbar();
        setNavigationClickListener(this);
        setTitle(com.zalvotec.who.friend.R.string.title_add_friends);
        // The adapter is bound to the panelItems list itself, so later loaders only change that
        // list and call notifyDataSetChanged.
        adapter = new AddFriendsAdapter(this, panelItems, this);
        binding.friendsList.setLayoutManager(new LinearLayoutManager(this));
        binding.friendsList.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm view is enabled, bold and highlighted only while the query is
                // non-empty. Clearing the box disables it and restores the skin's drawable and
                // grey color, so an empty search cannot be submitted.
                if (s.length() > 0) {
                    binding.titleText.setEnabled(true);
                    binding.titleText.setSelected(true);
                    binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.titleText.setBackgroundResource(com.zalvotec.who.friend.R.drawable.search_user_sure_bg);
                    binding.titleText.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
                } else {
                    binding.titleText.setEnabled(false);
                    binding.titleText.setSelected(false);
                    binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("add_friends_header_tv_bg");
                    int color = SkinManager.getInstance().getSkinResources().getColor("color_BFBFBF");
                    binding.titleText.setTextColor(color);
                    binding.titleText.setBackground(drawable);
                }
            }
        });

        // throttleFirst passes the first click and drops any further clicks for 1000 ms, so a
        // double tap sends one search.
        RxView.clicks(binding.titleText).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (NetworkUtils3.isNetworkAvailable(AddFriendsActivity.this)) {
                    // Gray status 0 (the id search, phone-style input) asks the server for the user;
                    // its reply opens the user's page, or falls back to the search page on 25000.
                    // Otherwise the configured search page gets the query.
                    if (grayStatus == 0) {
                        viewModel.searchUser(binding.searchInput.getText().toString());
                    } else if (!TextUtils.isEmpty(searchFriendOpt)) {
                        // The query is stored in WebViewArgumentsManager under "search" before
                        // navigating, for the search page to read.
                        Map<String, Object> args = new HashMap<>();
                        args.put("search", binding.searchInput.getText().toString());
                        WebViewArgumentsManager.getInstance().setWebViewArgs(args);
                        RouteNavigator.navigate(AddFriendsActivity.this, searchFriendOpt);
                    }
                } else {
                    AppToastUtil.show(AddFriendsActivity.this.getResources()
                            .getString(com.zalvotec.core.base.R.string.network_error));
                }
            }
        });

        // The guide overlay appears only while the stored flag is set. dispatchTouchEvent clears
        // the flag on the first touch.
        if (UserInfoSPManager.getInstance().isShowAddFriendGuide()) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
    }

    @Override
    public LoadingStateManager initLoading() {
        // No loading-state manager is supplied for this screen.
        return null;
    }

    @Override
    public void initViewObservable() {
        // Base observers are registered first. Then the meet-list and user-search results are
        // observed with this activity as lifecycle owner.
        super.initViewObservable();
        viewModel.getMeetListLiveData().observe(this, new Observer<MeetBean.MeetListBean>() {
            @Override
            public void onChanged(MeetBean.MeetListBean meetListBean) {
                if (meetListBean != null) {
                    List<MeetBean.ContentListBean> list = meetListBean.list;
                    // Only a non-empty meet list is appended, and each such emission adds one more
                    // item at the end of panelItems.
                    if (list != null && list.size() > 0) {
                        panelItems.add(meetListBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        viewModel.getUserLiveData().observe(this, new Observer<HttpSimpleData<UserInfo>>() {
            @Override
            public void onChanged(HttpSimpleData<UserInfo> userInfoHttpSimpleData) {
                // There are three outcomes. Success with a uid opens the user detail page for
                // result with request code 1000. Success without a uid, or a failure other than
                // 25000, shows the server message or a fallback string. A response that is neither
                // success nor failure shows the fallback string.
                if (userInfoHttpSimpleData.isSuccess()) {
                    if (userInfoHttpSimpleData.successData != null
                            && !TextUtils.isEmpty(userInfoHttpSimpleData.successData.uid)) {
                        UserInfo userInfo = userInfoHttpSimpleData.successData;
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", userInfo.uid);
                        bundle.putString("friendContext", "searchid");
                        bundle.putString("entry", "search");
                        ARouter.getInstance()
                                .build("/user/showUserDetail")
                                .with(bundle)
                                .navigation(AddFriendsActivity.this, 1000);
                    } else {
                        AppToastUtil.show(TextUtils.isEmpty(userInfoHttpSimpleData.msg) ? getString(R.string.str_input_wanbaid_correct) : userInfoHttpSimpleData.msg);
                    }
                } else if (userInfoHttpSimpleData.isFail()) {
                    // Code 25000 reroutes only when a search page is configured. Without one, it
                    // falls through to the toast.
                    if (userInfoHttpSimpleData.code == 25000 && !TextUtils.isEmpty(searchFriendOpt)) {
                        Map<String, Object> args = new HashMap<>();
                        args.put("search", binding.searchInput.getText().toString());
                        WebViewArgumentsManager.getInstance().setWebViewArgs(args);
                        RouteNavigator.navigate(AddFriendsActivity.this, searchFriendOpt);
                    } else {
                        AppToastUtil.show(TextUtils.isEmpty(userInfoHttpSimpleData.msg) ? getString(R.string.str_input_wanbaid_correct) : userInfoHttpSimpleData.msg);
                    }
                } else {
                    AppToastUtil.show(getString(R.string.str_input_wanbaid_correct));
                }
            }
        });
    }

    @Override
    public void initSkin() {
        // Paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch anywhere hides the guide overlay and stores the flag as false, so the overlay
        // shows at most once until the flag is set again.
        if (binding.container.getVisibility() == View.VISIBLE) {
            binding.container.setVisibility(View.GONE);
            UserInfoSPManager.getInstance().setShowAddFriendGuide(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only for share platform 6, and onInterceptorShare passes that back as the
     * interception result. Content type 1 on that platform also saves the image and opens the
     * publish page. For example, platform 6 with content type 0 returns true but saves nothing.
     */
    public final boolean innerShare(WBShareModel share) {
        int platform = share.getSharePlatform();
        if (platform != 6) {
            return false;
        }
        if (share.getContentType() == 1) {
            saveShareImageToAlbum(share);
        }
        return true;
    }

    /**
     * Saves the share image URL to the album. On success it opens the feed publish route for
     * result code 9057, with post type 3, the saved file path and the share model. On failure it
     * shows a toast and reports an unsuccessful share.
     */
    public void saveShareImageToAlbum(final WBShareModel share) {
        WBStoragePhotoAlbumManager.saveToPhotoAlbum(share.getContent().getImageUrl(), new WBStoragePhotoAlbumManager.SavePhotoAlbumCallback() {
            @Override
            public void onError(Throwable throwable) {
                AppToastUtil.show(AddFriendsActivity.this, R.string.publish_failed);
                //分享失败埋点
                ShareReportUtil.reportShareResult(share, "", 10, false);
            }

            @Override
            public void onNext(File file, Uri uri) {
                Bundle bundle = new Bundle();
                bundle.putInt("key_post_type", 3);
                bundle.putString("key_image_url", file.getAbsolutePath());
                bundle.putSerializable("share_model", share);
                ARouter.getInstance().build("/feed/publish").with(bundle).navigation(AddFriendsActivity.this, 9057);
            }
        });
    }

    /**
     * 分享平台上报
     */
    public final void reportSharePlatform(int index, String source) {
        // Indices 1 to 6 map to a platform label, so 3 gives "wb". Any other index leaves the
        // label empty but still sends the report.
        String shareType = "";
        switch (index) {
            case 1:
                shareType = "wx-moments";
                break;
            case 2:
                shareType = "wx-friend";
                break;
            case 3:
                shareType = "wb";
                break;
            case 4:
                shareType = "qq-friend";
                break;
            case 5:
                shareType = "qq-zone";
                break;
            case 6:
                shareType = "inapp";
                break;
        }
        TrackEventReporter.reportShareMisc("uid_search_page", "one_pic", shareType, "user_qr_code", source);
    }

    @Override
    public void onShareSelected(String title, String imageUrl, String source, List<WBShareModel> shareList) {
        // A null or empty list opens nothing. The cast below requires the caller to pass an
        // ArrayList.
        if (shareList != null && shareList.size() > 0) {
            new ShareLauncher((ArrayList<WBShareModel>) shareList)
                    .setSource("")
                    .setListener(new ShareLauncherListener() {
                        @Override
                        public boolean onInterceptorShare(@NonNull WBShareModel model) {
                            // Each interception reports the platform and closes the "sheet" web
                            // dialog if one is showing, whatever innerShare decided.
                            boolean intercepted = innerShare(model);
                            reportSharePlatform(model.getSharePlatform(), source);
                            Fragment fragment = getSupportFragmentManager()
                                    .findFragmentByTag("sheet");
                            if (fragment instanceof WebViewFragmentDialog) {
                                ((WebViewFragmentDialog) fragment).dismissAllowingStateLoss();
                            }
                            return intercepted;
                        }

                        @Override
                        public void onShareCancel(@Nullable WBShareModel model, @NonNull String message) {
                            // A cancel without a model is ignored, with no toast and no report.
                            if (model == null) {
                                return;
                            }
                            AppToastUtil.show(message);
                            ShareReportUtil.reportShareResult(model, "", 10, false);
                        }

                        @Override
                        public void onShareFail(@NonNull WBShareModel model, int errorCode, @NonNull String message) {
                            // Failures and cancels report the same unsuccessful result. An empty
                            // failure message falls back to a fixed failure text.
                            ShareReportUtil.reportShareResult(model, "", 10, false);
                            AppToastUtil.show(TextUtils.isEmpty(message) ? "分享失败" : message);
                        }

                        @Override
                        public void onShareSuccess(@NonNull WBShareModel model) {
                            ShareReportUtil.reportShareResult(model, "", 10, true);
                            AppToastUtil.showSuccess("分享成功");
                        }
                    })
                    .showDialogFromActivity(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the base back handling closes the screen.
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy. Each event only redraws the list.
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the skin registration made in initSkin and both event listeners registered in
        // onCreate.
        SkinManager.getInstance().unregister(this);
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent selfAddFriendEvent) {
        // The null check covers an event that arrives before initUI has created the adapter.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent selfRemoveFriendEvent) {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }
}
