/*
 * This activity shows one user's painting gallery: a header with the user's name and counts sits
 * above a PaintListFragment, and a collapsing app bar cross-fades that header against a toolbar
 * title. initParam injects userId, which both initFragment and loadPaintCount read. The count
 * request is gated on storage access: on API 30+ initData calls onStoragePermissionGranted
 * directly, and below that GalleryPermissionHelper dispatches to the annotated storage callbacks.
 * storagePermissionPending links a detour to the system settings page with the check in onResume.
 * Location permission and the GPS tip are separate prompts that only run when their CountFormatter
 * interval checks pass.
 */
package com.zalvotec.who.feed.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.util.LocationPermissionHelper;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.PaintRelevantCountModel;
import com.zalvotec.who.feed.databinding.ActivityGalleryListBinding;
import com.zalvotec.who.feed.fragment.PaintListFragment;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppInfoSpManager;
import unnamed.CustomAlertDialog;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.FeedApiClient;
import permissions.dispatcher.RuntimePermissions;
import unnamed.GalleryPermissionHelper;
import unnamed.LoadingPlaceholderHolder;
import unnamed.HttpResultCallback;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import unnamed.LocationCache;
import unnamed.OnLoaderCreatedListener;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import unnamed.PermissionChecks;
import unnamed.BasePermissionDialog;
import unnamed.ConfirmCallback;
import unnamed.EmptyViewState;
import unnamed.ErrorMessageParser;
import unnamed.CountFormatter;
import unnamed.OfflineViewState;
import unnamed.LazyInflateViewHolder;
import permissions.dispatcher.NeedsPermission;
import unnamed.SchedulerProvider;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;
import unnamed.ViewUtils;

@RuntimePermissions
@Route(path = "/feed/galleryList")
public class GalleryListActivity extends BaseMvvmActivity<ActivityGalleryListBinding, BaseMvvmViewModel> {

    /**
     * Filled from the "uid" extra during initParam's injection and stays null if the extra is
     * absent; it is passed as-is to the fragment and to the count request.
     */
    @Autowired(name = "uid")
    public String userId;

    /**
     * Created only in initFragment; the null check there keeps a second instance from replacing
     * the first.
     */
    public PaintListFragment paintListFragment;
    /**
     * Running like total, set by loadPaintCount on success and then adjusted by addUpvotes.
     */
    public int paintUpvoteCount;
    /**
     * Set only by loadPaintCount's success path, so the label that addUpvotes rebuilds shows 0
     * paintings until that load succeeds.
     */
    public int paintCount;

    /**
     * Lets content draw behind a transparent status bar; initUI calls this again after sizing
     * statusBg to fill that area.
     */
    @Override
    public void configTheme() {
        SystemBarUtil.disableFitsSystemWindows(this);
        SystemBarUtil.setStatusBarTransparent(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public int initContentView( @Nullable Bundle bundle ) {
        return R.layout.activity_gallery_list;
    }

    @Override
    public void initData() {
        super.initData();
        // Android 11(API 30)+ 不需要申请读写权限，提早调接口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            onStoragePermissionGranted();
            // Android 11 以下申请读写权限，适配存储权限
        } else {
            // On this path the count is not requested here; it loads only once the helper reports
            // a grant and calls onStoragePermissionGranted.
            GalleryPermissionHelper.requestStoragePermission(this);
        }
        // 再次检查请求LBS权限-
        checkLocationPermission();
        // 检测GPS开关.
        if (AppInfoSpManager.getInstance().isPermissionLbs()) {
            // Runs only when the stored LBS flag is set, and showGpsSettingsTip then applies its
            // own three conditions.
            showGpsSettingsTip();
        }
    }

    @Override
    public LoadingStateManager initLoading() {
        // The placeholder covers fragmentContent until loadPaintCount resolves; the success path
        // switches to state 0, and the error paths use 2 or 3.
        loaderManager = LoadingStateManager.wrap(binding.fragmentContent)
                .addLoader(new LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_feed_topic_detail))
                .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated( @NonNull LazyInflateViewHolder container ) {
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getRootView().getLayoutParams();
                        // Sets a 50dp top margin on the loader's root view and then calls
                        // requestLayout so the new margin takes effect.
                        lp.topMargin = DensityUtils.dpToPx(GalleryListActivity.this, 50.0F);
                        container.getRootView().requestLayout();
                        // Both the offline view and the error view retry by re-running only
                        // loadPaintCount; neither requests storage permission again.
                        LoaderBinder.bind(container, new OfflineViewState.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadPaintCount();
                            }
                        }, new EmptyViewState.ErrorRetryListener() {
                            @Override
                            public void onRetry() {
                                loadPaintCount();
                            }
                        });
                    }
                });
        // Shown at once, so the area stays covered while permission is requested and the request
        // is in flight.
        loaderManager.showLoader(LoadingPlaceholderHolder.class);
        return loaderManager;
    }

    @Override
    public void initParam( Bundle bundle ) {
        super.initParam(bundle);
        // Must run before initFragment and loadPaintCount, because both read userId.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initSkin() {

    }

    @Override
    public void initUI() {
        super.initUI();
        // Example: a 72px status bar gives statusBg a height of 72, the back button a top margin
        // of 72, and topLayout a top margin of 72 plus 44dp.
        int topOffset = SystemBarUtil.getStatusBarHeightFor(this);

        ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) binding.statusBg.getLayoutParams();
        topLayoutParams.height = topOffset;
        binding.statusBg.setLayoutParams(topLayoutParams);

        ViewGroup.MarginLayoutParams backLayoutParams = (ViewGroup.MarginLayoutParams) binding.loadingBackButton.getLayoutParams();
        backLayoutParams.topMargin = topOffset;
        binding.loadingBackButton.setLayoutParams(backLayoutParams);

        ViewGroup.MarginLayoutParams toolbarLayoutParams = (ViewGroup.MarginLayoutParams) binding.topLayout.getLayoutParams();
        toolbarLayoutParams.topMargin = topOffset + DensityUtils.dpToPx(this, 44.0F);
        binding.topLayout.setLayoutParams(toolbarLayoutParams);

        setSupportActionBar(binding.toolbar);
        // The built-in title is hidden because wbToolbarTitle shows the gallery title instead.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        initFragment();

        // This back button is visible while loading; onSuccess sets it to GONE, which leaves
        // wbToolbarBack as the way back.
        binding.loadingBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                onBackPressed();
            }
        });

        binding.wbToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                onBackPressed();
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged( AppBarLayout appBarLayout, int verticalOffset ) {
                // Offset 0 means fully expanded: the header is opaque and the toolbar title is
                // invisible. Only alpha is reset here; visibility is not.
                if (verticalOffset == 0) {
                    binding.topLayout.setAlpha(1.0f);
                    binding.wbToolbarTitle.setAlpha(0.0f);
                } else {
                    // The scale is the fraction collapsed. For example, an offset of -150 with a
                    // range of 300 gives 0.5, so title and header are both half visible; at -300
                    // the title is at 1 and the header at 0.
                    float scale = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                    binding.wbToolbarTitle.setVisibility(View.VISIBLE);
                    binding.wbToolbarTitle.setAlpha(scale);
                    binding.topLayout.setVisibility(View.VISIBLE);
                    binding.topLayout.setAlpha(1.0f - scale);
                }
            }
        });

        configTheme();

        // Paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this);

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    private void initFragment() {
        if (paintListFragment == null) {
            // A null userId is passed through unchanged to the fragment.
            paintListFragment = PaintListFragment.newInstance(0x01, userId, 0, "", false, null, null);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, paintListFragment).commit();
        }
    }

    /**
     * The same text, the username followed by "的画廊", goes to both the collapsed toolbar title and
     * the header name; this does nothing while binding is null.
     */
    public void setUserTitle( String username ) {
        if (null != binding) {
            String title = username + "的画廊";
            binding.wbToolbarTitle.setText(title);
            binding.tvPaintName.setText(title);
        }
    }

    /**
     * Adds the delta to the running total and rebuilds the whole label. The painting count part
     * comes from the last successful load.
     */
    public void addUpvotes( int paintUpvotes ) {
        paintUpvoteCount += paintUpvotes;
        if (null != binding) {
            String text = "已发布画作" + paintCount + "幅·共获赞" + CountFormatter.formatIntCount(paintUpvoteCount) + "个";
            binding.tvPaintNum.setText(text);
        }
    }

    private void checkLocationPermission() {
        // The location request runs only when CountFormatter.isIntervalPassedB(7) returns true.
        if (CountFormatter.isIntervalPassedB(7)) {
            LocationPermissionHelper.requestLocationPermissionFromActivity(this,
                    new LocationPermissionHelper.LocationPermissionCallback() {
                        @Override
                        public void onGranted() {
                            showLocation();
                        }

                        // Note the mapping: onDenied is reported as never-ask-again, while
                        // onUnavailable below is reported as a plain reject.
                        @Override
                        public void onDenied() {
                            onLocationNeverAskAgain();
                        }

                        @Override
                        public void onUnavailable() {
                            onLocationDenied();
                        }

                        @Override
                        public void onShowRationale() {
                            showRationaleForLocation();
                        }
                    });
        }
    }

    private void showLocation() {
        // The settings page opens only when isLocationEnabled returns false.
        if (!LocationCache.isLocationEnabled()) {
            LocationCache.openLocationSettings(this);
        }
        // The flag is written first, so the isPermissionLbs check on the next line reads the value
        // just stored.
        AppInfoSpManager.getInstance().markPermissionLbsGranted();
        if (AppInfoSpManager.getInstance().isPermissionLbs()) {
            TrackEventReporter.reportPermission(this, "location", "normal", "allow", "");
            showGpsSettingsTip();
        }
    }

    private void showGpsSettingsTip() {
        // The tip needs all three conditions: no cached latitude above 0, isIntervalPassedA(3)
        // true, and location services off.
        if (LocationCache.latitude <= 0
                && CountFormatter.isIntervalPassedA(3)
                && !LocationCache.isLocationEnabled()) {
            String title = getString(R.string.m_feed_gps_tip_title);
            String content = getString(R.string.m_feed_gps_tip_content);
            CustomAlertDialog confirmDialog = new CustomAlertDialog(this, title, content, "去设置", "取消");
            confirmDialog.setAcceptClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    // Opens the top-level settings screen rather than the location settings page.
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
            });
            confirmDialog.show();
        }
    }

    private void showRationaleForLocation() {

    }

    private void onLocationDenied() {
        TrackEventReporter.reportPermission(this, "location", "normal", "reject", "");
    }

    private void onLocationNeverAskAgain() {
        TrackEventReporter.reportPermission(this, "location", "normal", "reject", "yes");
    }

    // ---------------------------------------------------------------------------------------------
    // Android 11以下由GalleryPermissionHelper授权后触发
    // Android 11+，由initData()直接调用
    @NeedsPermission({READ_EXTERNAL_STORAGE})
    public void onStoragePermissionGranted() {
        // Single entry point for the count request, reached directly on API 30+ or after a grant
        // on older versions.
        loadPaintCount();
        TrackEventReporter.reportPermission(this, "storage", "critical", "allow", "");
    }

    /**
     * Set true when the user is sent to the settings page; onResume then either re-runs the
     * request through the helper or finishes the activity.
     */
    public boolean storagePermissionPending = false;
    private void requestStoragePermission() {
        // 没有可读的存储权限
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        // One group only: the storage icon, its label and the select-photo description.
        permissionGroups.add(new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage), getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_selectphoto_desc)));
        PermissionGuard.requestPermissionsOpenSettings(this, permissionGroups, new PermissionGuard.GuardCallback() {
            @Override
            public void callback() {
                // 到设置界面申请权限
                storagePermissionPending = true;
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult( BasePermissionDialog event ) {
                // Cancelling the dialog closes the gallery, because nothing loads without storage
                // access.
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs on ordinary resumes, so the flag limits the check to returns from the
        // settings detour.
        if (storagePermissionPending) {
            // 看权限设置有么有成功打开
            if (PermissionChecks.isPermissionGranted(this, READ_EXTERNAL_STORAGE)) {
                // 权限打开了
                storagePermissionPending = false;
                // Re-running the request through the helper lets the grant arrive at
                // onStoragePermissionGranted, which loads the counts.
                GalleryPermissionHelper.requestStoragePermission(this);
            } else {
                finish();
            }
        }
    }

    // 拒绝了，不提示
    @OnPermissionDenied({READ_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        // finish() only schedules teardown, so the report on the next line still runs.
        finish();
        TrackEventReporter.reportPermission(this, "storage", "critical", "reject", "");
    }

    // 拒绝且不再提示，这时要跳转到设置里手动开启
    @OnNeverAskAgain({READ_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {
        // After a permanent denial, the only way forward is the settings dialog in
        // requestStoragePermission.
        requestStoragePermission();
        TrackEventReporter.reportPermission(this, "storage", "critical", "reject", "yes");
    }

    // 第一次拒绝，下次申请之前提示原因
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({READ_EXTERNAL_STORAGE})
    public void showRationaleForStorage( ConfirmCallback request ) {
        // The request callback is not used; the settings dialog is shown instead of continuing the
        // system prompt.
        requestStoragePermission();
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper dispatches the result by request code to the annotated storage methods.
        GalleryPermissionHelper.onStoragePermissionResult(this, requestCode, grantResults);
    }
    // ---------------------------------------------------------------------------------------------

    private void loadPaintCount() {
        // The subscription is added to the base class's mCompositeSubscription.
        mCompositeSubscription.add(
                FeedApiClient.getApi().getPaintRelevantCount(userId)
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(new HttpResultCallback<PaintRelevantCountModel>() {
                            @Override
                            public void onException( Throwable t ) {
                                t.printStackTrace();
                                if (!ViewUtils.isNetworkConnected(GalleryListActivity.this)) {
                                    // With no network, state 3 is shown (its retry calls
                                    // loadPaintCount). Otherwise state 2 is shown, with the parsed
                                    // error text written into its desc_title view.
                                    loaderManager.showState(3);
                                } else {
                                    loaderManager.showState(2);
                                    TextView descTitle = (TextView) loaderManager.getLoader(EmptyViewState.class).findView(com.zalvotec.core.hybrid.R.id.desc_title);
                                    descTitle.setText(ErrorMessageParser.parse(t));
                                }
                            }

                            @Override
                            public void onFail( int code, String message, PaintRelevantCountModel obj ) {
                                // The failure code and message are ignored, so the error view
                                // keeps its default text.
                                loaderManager.showState(2);
                            }

                            @Override
                            public void onSuccess( PaintRelevantCountModel model, String msg ) {
                                // A null model leaves the placeholder showing, with no error
                                // state.
                                if (model != null) {
                                    binding.loadingBackButton.setVisibility(View.GONE);
                                    loaderManager.showState(0);
                                    // This overwrites the totals, so any upvotes added earlier
                                    // through addUpvotes are replaced by the server value.
                                    paintUpvoteCount = model.paintUpvoteCount;
                                    paintCount = model.paintCount;
                                    String text = "已发布画作" + model.paintCount + "幅·共获赞" + CountFormatter.formatIntCount(model.paintUpvoteCount) + "个";
                                    binding.tvPaintNum.setText(text);
                                    String title = model.userName + "的画廊";
                                    binding.wbToolbarTitle.setText(title);
                                    binding.tvPaintName.setText(title);
                                }
                            }
                        })
        );
    }
}
