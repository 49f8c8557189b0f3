/*
 * Profile tab screen that shows the user's header, a function grid, banners and a grouped config
 * list, all fed by a ProfileViewModel. initViewObservable connects three LiveData streams to
 * updateUserInfo, onMyselfDataLoaded and updateState, and loadData starts the requests whose
 * results arrive through those observers. The config list is the shared listBeans field, which the
 * adapter reads directly, so each update fills that same list in place and then notifies the
 * adapter. List item clicks and grid clicks both go to the view model's postItemClick. The share
 * dialog sends save-image shares to a photo-album save, which then opens a publish screen for
 * result.
 */
package com.zalvotec.who.user.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.common.psm.state.StateInfo;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.adapter.ProfileConfigAdapter;
import com.zalvotec.who.user.adapter.ProfileScrollItemAdapter;
import com.zalvotec.who.user.bean.ProfileGetMySelfPage;
import com.zalvotec.who.user.databinding.FragmentProfileBinding;
import com.zalvotec.who.user.viewmodel.ProfileViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zalvotec.who.event.BindPhoneEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.GsonHolder;
import unnamed.ShareLauncherListener;
import unnamed.ThemeUtils;
import unnamed.UserSession;
import unnamed.UserUpdateStateEvent;
import com.zalvotec.who.event.ProfileFirstTabEvent;
import unnamed.UserBindingVariables;
import unnamed.ProfileMenuHelper;
import unnamed.FaceToggleStateUtil;
import com.alibaba.android.arouter.core.LogisticsCenter;
import unnamed.SystemBarUtil;
import unnamed.ShareReportUtil;
import unnamed.TrackEventReporter;
import unnamed.AppToastUtil;
import unnamed.AppInfoSpManager;

/**
 * Implements three callback interfaces so one instance receives bind-phone events, list item
 * clicks and grid clicks. It passes itself as the listener to the scroll adapter and to
 * setMyselfGridView.
 */
public class ProfileFragment extends FirstTabMvvmFragment<FragmentProfileBinding, ProfileViewModel>
        implements EventInterfaceContract.IBindPhoneEventListener, ProfileScrollItemAdapter.ItemClickListener, ProfileConfigAdapter.ConfigClickListener {
    public ProfileScrollItemAdapter scrollItemAdapter;
    /**
     * Handed to ProfileScrollItemAdapter by reference in setupView. It is cleared and refilled,
     * never reassigned, so the adapter keeps seeing the current contents.
     */
    public List<ProfileGetMySelfPage.ListBean> listBeans = new ArrayList<>();

    /**
     * Stores the first-tab flag under KEY_FIRSTFRAGMENT. onCreate reads it back into
     * tabFirstFragment and defaults to false when no arguments are set.
     */
    public static ProfileFragment newInstance(boolean firstTabFragment) {
        ProfileFragment profileFragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_FIRSTFRAGMENT, firstTabFragment);
        profileFragment.setArguments(args);
        return profileFragment;
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.who.user.R.layout.fragment_profile;
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.profileViewModel;
    }


    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
        // The user-info observer is tied to the view lifecycle, while the page-data and state
        // observers use the fragment's own lifecycle.
        viewModel.getUserInfo().observe(getViewLifecycleOwner(), this::updateUserInfo);
        viewModel.getMyselfPage().observe(this, this::onMyselfDataLoaded);
        viewModel.getStateInfo().observe(this, this::updateState);
    }

    @Override
    public void initLoading() {

    }


    @Override
    public void setupView(@NonNull View view) {
        //初始化RecycleView
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        scrollItemAdapter = new ProfileScrollItemAdapter(getActivity(), listBeans);
        //点击设置
        scrollItemAdapter.setListener(this);
        binding.recycleView.setAdapter(scrollItemAdapter);
    }

    public boolean isMainThread() {
        // True only on the thread that owns the main Looper, found by comparing the main looper
        // with the caller's looper.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public void loadData(boolean isFirstCreate) {
        // dataLoaded holds the last isFirstCreate value, so it is false after any load that is not
        // the first.
        dataLoaded = isFirstCreate;
        if (isFirstCreate) {
            clearCache();
            // On first creation only, a non-empty stored phone number causes a
            // ProfileFirstTabEvent(false) to be sent to registered listeners.
            if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getPhoneNumber())) {
                AppEventObserveManager.getInstance().notifyIProfileFirstTabEventListener(new ProfileFirstTabEvent(false));
            }
        }
        // These steps run on every load. hideMineOption asks the view model for page data, which
        // reaches onMyselfDataLoaded. refreshUserInfo delivers its result to updateUserInfo
        // through the observer.
        binding.profileLayout.setAvatarImage();
        hideMineOption();
        viewModel.refreshUserInfo();
        binding.profileLayout.setQrCodeLogal();
        SilentDownloadManager.INSTANCE.tryStartSilentDownload();
    }

    /**
     * 绑定手机号成功之后刷新用户信息
     */
    @Override
    public void notifyBindPhoneEventListener(BindPhoneEvent event) {
        // Only a successful bind triggers a refresh. The null check skips events that arrive while
        // viewModel is null.
        if (event.getBound()) {
            if (viewModel != null)
                viewModel.refreshUserInfo();
        }
    }

    @Override
    public void onItemClick(String url) {
        // Item clicks and grid clicks take the same path, through requestProfile to the view
        // model.
        requestProfile(url);
    }

    @Override
    public void onClick(String url) {
        requestProfile(url);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Status-bar view insertion runs after the base class has finished its own view setup.
        configTheme();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Exposure is reported on every resume, but reportPageExposure sends nothing until the
        // layout has a non-empty state. Animations started here are stopped in onPause.
        reportPageExposure();
        binding.profileLayout.startAnimations();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabFirstFragment = getArguments().getBoolean(FirstTabMvvmFragment.KEY_FIRSTFRAGMENT, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.profileLayout.stopAnimations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are cleared so the adapter and profile layout no longer point back to this
        // fragment after destruction.
        if (scrollItemAdapter != null) {
            scrollItemAdapter.setListener(null);
        }
        if (binding != null) {
            binding.profileLayout.clearConfigListener();
        }
    }

    public final void reportPageExposure() {
        // Requires a non-empty layout state string. That state is sent as misc together with a
        // fixed page name.
        if (binding != null && binding.profileLayout != null && !TextUtils.isEmpty(binding.profileLayout.getState())) {
            HashMap<String, Object> extra = new HashMap<>(2);
            extra.put("page_name", "user_profile_page");
            extra.put("misc", binding.profileLayout.getState());
            TrackEventReporter.reportEvent("pageExposure", extra);
        }
    }

    public void clearCache() {
        // Calls fetchState with null on the shared FaceToggleStateUtil instance. In this class it
        // runs only on first creation, from loadData.
        FaceToggleStateUtil.getInstance().fetchState(null);
    }

    private void requestProfile(String url) {
        viewModel.postItemClick(url);
    }

    // 用户保存图片发动态
    public void savePhotoAndPublish(WBShareModel shareModel) {
        // On failure it shows a toast (only if still attached) and reports a failed share result.
        // On success it passes the saved file path and the share model on to the publish screen.
        WBStoragePhotoAlbumManager.saveToPhotoAlbum(
                shareModel.getContent().getImageUrl(), new WBStoragePhotoAlbumManager.SavePhotoAlbumCallback() {
                    @Override
                    public void onError(Throwable e) {
                        if (getActivity() != null) {
                            AppToastUtil.show(getActivity(), R.string.publish_failed);
                        }
                        ShareReportUtil.reportShareResult(shareModel, "", 10, false);
                    }

                    @Override
                    public void onNext(File file, Uri imageUri) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_post_type", 3);
                        bundle.putString("key_image_url", file.getAbsolutePath());
                        bundle.putSerializable("share_model", shareModel);
                        // The route is resolved to its destination class by
                        // LogisticsCenter.completion so that a plain Intent can be started for
                        // result. Its request code 9057 is the one onActivityResult matches.
                        Postcard postcard = ARouter.getInstance().build("/feed/publish");
                        LogisticsCenter.completion(postcard);
                        Class<?> clazz = postcard.getDestination();
                        Intent intent = new Intent(getActivity(), clazz);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 9057);
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing is_success extra counts as success. A null data intent produces no report.
        if (requestCode == 9057 && data != null) {
            boolean isSuccess = data.getBooleanExtra("is_success", true);
            WBShareModel shareModel = (WBShareModel) data.getSerializableExtra("share_model");
            ShareReportUtil.reportShareResult(shareModel, "", 10, isSuccess);
        }
    }

    //用户更新
    public final void updateUserInfo(UserInfo info) {
        // Null info is ignored. Otherwise the VIP level and name are shown, and the name is also
        // cached in UserSession.
        if (info != null) {
            binding.profileLayout.setVip(info.memberLevel);
            binding.profileLayout.setNickName(info.getUsername());
            UserSession.setUsername(info.getUsername());
        }
    }

    //加载获取页面信息接口数据
    public final void onMyselfDataLoaded(HttpSimpleData<ProfileGetMySelfPage> data) {
        // There are three outcomes. Success with data fills the header, grid, banners and list.
        // Success with null data falls back to the local list. Failure shows default top grid
        // items and also falls back to the local list.
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            if (data.successData != null) {
                if (data.successData.myselfInfo != null) {
                    binding.profileLayout.setMyselfPage(data.successData.myselfInfo);
                    reportPageExposure();
                }
                binding.profileLayout.setMyselfGridView(data.successData.funList, this);

                bindMyselfPage(data.successData);
                updateListBeans(data.successData);
            } else {
                loadLocalList();
            }
        } else {
            binding.profileLayout.setMyselfGridView(ProfileMenuHelper.getInstance().buildTopItems(getActivity()), this);
            loadLocalList();
        }
    }


    public final void updateState(StateInfo info) {
        binding.profileLayout.setState(info);
    }


    public final void bindMyselfPage(ProfileGetMySelfPage pageData) {
        // A mine-option-hide value of exactly 1 hides the banners; any other value shows the
        // page's banners.
        if (1 == AppInfoSpManager.getInstance().getMineOptionHide()) {
            binding.profileLayout.hideBanners();
        } else {
            binding.profileLayout.setBannerPage(pageData);
        }
    }

    /**
     * Requests page data from the view model first, then applies the mine-option-hide setting to
     * the layout.
     */
    private void hideMineOption() {
        viewModel.initMyselfPage();
        binding.profileLayout.setMineOptionHide();
    }

    public boolean dataLoaded;


    //更新我的配置
    public final void updateListBeans(ProfileGetMySelfPage pageData) {
        // A null or empty server list falls back to loadLocalList, which keeps any items already
        // in listBeans.
        if (pageData != null && pageData.list != null && pageData.list.size() > 0) {
            List<ProfileGetMySelfPage.ListBean> tempList = new ArrayList<>();
            List<ProfileGetMySelfPage.ListBean> listBeans_ = pageData.list;
            // With the flag at 1, only the first group whose name contains the account string is
            // kept. For example, groups [Pay, Account, Account2] yield [Account]. If no group
            // matches, the list ends up empty.
            if (1 == AppInfoSpManager.getInstance().getMineOptionHide()) {
                for (int i = 0; i < listBeans_.size(); i++) {
                    ProfileGetMySelfPage.ListBean listBean = listBeans_.get(i);
                    if (listBean != null && !TextUtils.isEmpty(listBean.groupName)
                            && listBean.groupName.contains(getString(com.zalvotec.who.user.R.string.str_default_profile_my_account))) {
                        tempList.add(listBean);
                        break;
                    }
                }
            } else {
                tempList.addAll(listBeans_);
            }
            // The result is built in tempList and then copied into listBeans in place, so the
            // adapter's reference stays valid.
            listBeans.clear();
            listBeans.addAll(tempList);
            if (scrollItemAdapter != null) {
                scrollItemAdapter.notifyDataSetChanged();
            }
        } else {
            loadLocalList();
        }
    }

    // 接口无数据时使用本地缓存或默认配置
    public final void loadLocalList() {
        // The fallback fills only an empty list, so items already loaded from the server or cache
        // are never replaced here.
        if (listBeans.size() > 0) {
            return;
        }
        // With flag 1, built-in account groups are used. Otherwise the stored JSON list is parsed
        // with Gson. An empty string, a null or empty parse result, or any parse exception each
        // fall back to the built-in profile groups.
        if (1 == AppInfoSpManager.getInstance().getMineOptionHide()) {
            listBeans.addAll(ProfileMenuHelper.getInstance().buildAccountGroups(getActivity()));
        } else {
            String profile_list = AppInfoSpManager.getInstance().getProfileList();
            if (!TextUtils.isEmpty(profile_list)) {
                try {
                    List<ProfileGetMySelfPage.ListBean> list = GsonHolder.getGson().fromJson(profile_list, new TypeToken<List<ProfileGetMySelfPage.ListBean>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        listBeans.addAll(list);
                    } else {
                        listBeans.addAll(ProfileMenuHelper.getInstance().buildProfileGroups(getActivity()));
                    }
                } catch (Exception e) {
                    listBeans.addAll(ProfileMenuHelper.getInstance().buildProfileGroups(getActivity()));
                }
            } else {
                listBeans.addAll(ProfileMenuHelper.getInstance().buildProfileGroups(getActivity()));
            }
        }
        if (scrollItemAdapter != null) {
            scrollItemAdapter.notifyDataSetChanged();
        }
    }


    /**
     * RxBus subscriber. A user state update reloads state info, which reaches updateState through
     * its observer, and shows the state guide after a delay.
     */
    @Subscribe
    public void onUserUpdateStateEvent(UserUpdateStateEvent updateStateEvent) {
        viewModel.loadStateInfo();
        binding.profileLayout.showStateGuideDelayed();
    }

    private void configTheme() {
        // -1 is passed as the theme mode when the fragment has no context.
        int currentMode = getContext() != null ? ThemeUtils.getThemeMode(getContext()) : -1;
        SystemBarUtil.insertStatusBarViewInFragment(getActivity(), this, currentMode);
    }

    /**
     * 保存图片的分享由本页拦截处理
     */
    private boolean interceptShare(WBShareModel shareModel) {
        // Only platform 6 is intercepted, and every platform-6 share returns true. Within it, only
        // content type 1 starts the save-and-publish flow.
        if (shareModel.getSharePlatform() == 6) {
            if (shareModel.getContentType() == 1) {
                // 处理保存图片
                savePhotoAndPublish(shareModel);
            }
            return true;
        }
        return false;
    }

    private void trackSharePicture(int sharePlatform, String eventSource) {
        String platform = "";
        // Maps platform codes 1 through 6 to fixed tracking labels. Any other code is reported
        // with an empty platform string.
        switch (sharePlatform) {
            case 1:
                platform = "wx-moments";
                break;
            case 2:
                platform = "wx-friend";
                break;
            case 3:
                platform = "wb";
                break;
            case 4:
                platform = "qq-friend";
                break;
            case 5:
                platform = "qq-zone";
                break;
            case 6:
                platform = "inapp";
                break;
        }
        TrackEventReporter.reportShareMisc("user_profile", "one_pic", platform, "user_qr_code", eventSource);
    }


    /**
     * Shows nothing unless the list is non-empty and a fragment manager exists. The list is cast
     * to ArrayList, so callers must pass an ArrayList.
     */
    public void showShareDialog(String title, String content, String shareOriginUrl, List<WBShareModel> list) {
        if (list != null && list.size() > 0
                && getFragmentManager() != null) {
            new ShareLauncher((ArrayList<WBShareModel>) list)
                    .setSource("")
                    .setListener(new ShareLauncherListener() {
                        @Override
                        public boolean onInterceptorShare(@NonNull WBShareModel shareModel) {
                            // Each share attempt is tracked with shareOriginUrl as the event
                            // source. A WebViewFragmentDialog tagged sheet is dismissed before the
                            // intercept result is returned.
                            boolean intercept = interceptShare(shareModel);
                            trackSharePicture(shareModel.getSharePlatform(), shareOriginUrl);
                            Fragment fragment = getFragmentManager().findFragmentByTag("sheet");
                            if (fragment instanceof WebViewFragmentDialog) {
                                ((WebViewFragmentDialog) fragment).dismissAllowingStateLoss();
                            }
                            return intercept;
                        }

                        @Override
                        public void onShareCancel(@Nullable WBShareModel shareModel, @NonNull String message) {
                            // A cancel without a share model is ignored with no toast and no
                            // report.
                            if (shareModel == null) return;
                            AppToastUtil.show(message);
                            ShareReportUtil.reportShareResult(shareModel, "", 10, false);
                        }

                        @Override
                        public void onShareFail(@NonNull WBShareModel shareModel, int errorCode, @NonNull String message) {
                            ShareReportUtil.reportShareResult(shareModel, "", 10, false);
                            // An empty failure message is replaced with a default text before it
                            // is shown.
                            if (TextUtils.isEmpty(message)) {
                                message = "分享失败";
                            }
                            AppToastUtil.show(message);
                        }

                        @Override
                        public void onShareSuccess(@NonNull WBShareModel shareModel) {
                            ShareReportUtil.reportShareResult(shareModel, "", 10, true);
                            AppToastUtil.showSuccess("分享成功");
                        }
                    })
                    .showDialogFromFragment(this);
        }
    }

}
