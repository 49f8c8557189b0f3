/*
 * Shows a user's paintings by hosting a PaintListFragment, and first handles storage and location
 * permissions. initParam reads the intent extras, and initUI registers the activity with the
 * publish and skin hubs. initData then either builds the fragment at once (API 30 and up) or
 * requests READ_EXTERNAL_STORAGE through GalleryStoragePermission, whose outcome comes back to the
 * annotated callbacks. If the user is sent to system settings, storagePending makes onResume check
 * the grant again. Publish progress and failure callbacks are posted to the UI thread and drawn on
 * binding.progressBar.
 */
package com.zalvotec.who.feed.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.common.bean.PaintTagModel;
import com.zalvotec.common.util.LocationPermissionHelper;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.databinding.ActivityUserGalleryListBinding;
import com.zalvotec.who.feed.fragment.PaintListFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmCallback;
import unnamed.CountFormatter;
import unnamed.AppInfoSpManager;
import unnamed.CustomAlertDialog;
import unnamed.TrackEventReporter;
import unnamed.GalleryStoragePermission;
import unnamed.LoadingStateManager;
import unnamed.LocationCache;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import unnamed.BasePermissionDialog;
import permissions.dispatcher.PermissionUtils;
import unnamed.PublishListenerHub;
import unnamed.PublishStateListener;
import com.alibaba.android.arouter.launcher.ARouter;
import permissions.dispatcher.RuntimePermissions;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.UserSession;

@Route(path = "/feed/galleryDetailList")
@RuntimePermissions
public class GalleryDetailListActivity extends BaseMvvmActivity<ActivityUserGalleryListBinding, BaseMvvmViewModel> implements PublishStateListener {

    /**
     * Keys for the intent extras read in initParam; callers must put values under exactly these
     * keys.
     */
    public static String EXTRA_UID = "UID";
    public static String EXTRA_ANSWER_ID = "ANSWER_ID";
    public static String EXTRA_BTN_NAME = "BTN_NAME";
    public static String EXTRA_USER_NAME = "USER_NAME";
    public static String EXTRA_USER_ICON = "USER_ICON";
    public static String EXTRA_PAINT_TAG = "PAINT_TAG";

    public String btnName;
    public String userId;
    public String userName;
    public String userIcon;
    /**
     * Carries the user name and icon from the extras, so the fragment receives them together with
     * the tag.
     */
    public PaintTagModel paintTag;
    /**
     * Stays 0 when the ANSWER_ID extra is absent.
     */
    public int answerId;
    /**
     * Created at most once by initFragment; the null check there stops later grant callbacks from
     * adding a second fragment.
     */
    public PaintListFragment paintListFragment;
    /**
     * Set when the settings-guard dialog hands the user off to settings; onResume checks the
     * permission again while it is true.
     */
    public boolean storagePending = false;

    /**
     * Read from the "PAINT_LOCAL" extra (false when absent) and passed on to the fragment.
     */
    public boolean paintLocal = false;

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_gallery_list;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            String paintId = intent.getStringExtra("paint_id");
            FeedModel feedModel = (FeedModel) intent.getSerializableExtra("feed");
            btnName = intent.getStringExtra(EXTRA_BTN_NAME);
            userId = intent.getStringExtra(EXTRA_UID);
            userName = intent.getStringExtra(EXTRA_USER_NAME);
            userIcon = intent.getStringExtra(EXTRA_USER_ICON);
            answerId = intent.getIntExtra(EXTRA_ANSWER_ID, 0);
            paintTag = (PaintTagModel) intent.getSerializableExtra(EXTRA_PAINT_TAG);
            paintLocal = intent.getBooleanExtra("PAINT_LOCAL", false);
            // The tag may be absent, so the user fields are copied only when it was supplied.
            if (paintTag != null) {
                paintTag.userIcon = userIcon;
                paintTag.userName = userName;
            }
        }
    }

    @Override
    public void initSkin() {
    }

    @Override
    public void initUI() {
        super.initUI();
        // Must stay paired with the unregister call in onDestroy, or the hub keeps a reference to
        // this finished activity.
        PublishListenerHub.getInstance().register(this);
        initializeToolbar();
        setTitle("我的画作");
        getToolbarLeftAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    @Override
    public void initData() {
        super.initData();
        // From API 30 the fragment is built without a READ_EXTERNAL_STORAGE request. On older
        // versions the fragment exists only once the permission flow reaches
        // onStoragePermissionGranted.
        if (Build.VERSION.SDK_INT >= 30) {
            onStoragePermissionGranted();
        } else {
            GalleryStoragePermission.requestStoragePermission(this);
        }
        // The location check runs whatever happens with storage, and the GPS tip is shown when the
        // location flag was already stored as granted.
        checkLocationPermission();
        if (AppInfoSpManager.getInstance().isPermissionLbs()) {
            showGpsTip();
        }
    }


    private void initFragment() {
        if (paintListFragment == null) {

            String currentUserId = UserSession.getUserId();
            // A null or empty UID extra falls back to the logged-in user, so the screen then shows
            // the current user's own gallery.
            if(TextUtils.isEmpty(userId)) userId = currentUserId;

            Intent intent = getIntent();
            // With no intent no fragment is created, and the field stays null so a later call can
            // try again.
            if (intent != null) {
                String paintId = intent.getStringExtra("paint_id");
                FeedModel feedModel = (FeedModel) intent.getSerializableExtra("feed");
                paintListFragment = PaintListFragment.newInstance(
                        0,
                        userId,
                        answerId,
                        btnName,
                        paintLocal,
                        feedModel,
                        paintTag);
                int containerViewId = R.id.fragment_content;
                // replace keeps a single fragment in the container, even if one was restored
                // there.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(containerViewId, paintListFragment)
                        .commit();
            }
        }
    }

    /**
     * 申请存储权限
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStoragePermissionGranted() {
        // Reached directly on API 30 and up, and as the granted callback on older versions; each
        // call reports "allow", while initFragment's guard keeps the fragment single.
        initFragment();
        TrackEventReporter.reportPermission(this, "storage", "critical", "allow", "");
    }

    public final void checkLocationPermission() {
        // When isIntervalPassedB(7) returns false, no location request is made at all.
        if (CountFormatter.isIntervalPassedB(7)) {
            LocationPermissionHelper.requestLocationPermissionFromActivity(this, new LocationPermissionHelper.LocationPermissionCallback() {
                @Override
                public void onGranted() {
                    showLocation();
                }

                // onDenied is reported as never-ask-again (flag "yes") and onUnavailable as a
                // plain denial; the tracking values follow this mapping.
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

    // 定位权限 never_ask_again 回调
    public final void onLocationNeverAskAgain() {
        TrackEventReporter.reportPermission(this, "location", "normal", "reject", "yes");
    }

    // 定位権限 denied 回调
    public final void onLocationDenied() {
        TrackEventReporter.reportPermission(this, "location", "normal", "reject", "");
    }

    // 定位権限 granted 回调
    public final void showLocation() {
        // Location is initialized only when the system location service is on, but the granted
        // flag is stored in either case.
        if (LocationCache.isLocationEnabled()) {
            LocationCache.initLocation(this);
        }
        AppInfoSpManager.getInstance().markPermissionLbsGranted();
        // The allow report and the GPS tip depend on the stored flag reading as set after the mark
        // call.
        if (AppInfoSpManager.getInstance().isPermissionLbs()) {
            TrackEventReporter.reportPermission(this, "location", "normal", "allow", "");
            showGpsTip();
        }
    }

    // 定位権限 rationale 回调
    public final void showRationaleForLocation() {
    }

    public final void showGpsTip() {
        // The tip needs three things: no usable cached latitude (0 or below counts as missing),
        // isIntervalPassedA(3) true, and location services off. For example, latitude 0 with
        // location disabled shows the dialog, while latitude 31.2 shows nothing.
        if (LocationCache.cachedLatitude <= 0 && CountFormatter.isIntervalPassedA(3)) {
            boolean lbsOpen = LocationCache.isLocationEnabled();
            if (!lbsOpen) {
                CustomAlertDialog dialog = new CustomAlertDialog(this, getString(R.string.m_feed_gps_tip_title), getString(R.string.m_feed_gps_tip_content), "去设置", "取消");
                dialog.setAcceptClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the general system settings screen, not a location-specific page.
                        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                });
                dialog.show();
            }
        }
    }


    /**
     * 存在情况：已拒绝但没有点击“永不提示”
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    @SuppressLint("NoCorrespondingNeedsPermission")
    public void showRationaleForStorage(ConfirmCallback request) {
        // The request object is not used; the rationale case goes straight to the settings-guard
        // dialog.
        requestStoragePermission();
    }

    /**
     * 存储权限 denied 回调。
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStorageDenied() {
        // Without storage access the list cannot be shown, so a plain denial closes the screen.
        finish();
        TrackEventReporter.reportPermission(this, "storage", "critical", "reject", "");
    }


    /**
     * 用户点击了「拒绝并不再询问」
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onStorageNeverAskAgain() {
        // Once further prompts are blocked, only system settings can grant the permission, so the
        // user is pointed there.
        requestStoragePermission();
        TrackEventReporter.reportPermission(this, "storage", "critical", "reject", "yes");
    }

    /**
     * 跳转到设置界面让用户去打开权限
     */
    public final void requestStoragePermission() {
        List<PermissionGroup> groups = new ArrayList<>();
        groups.add(new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_selectphoto_desc)));
        // The guard callback arms storagePending for the check in onResume; cancelling the dialog
        // closes the activity.
        PermissionGuard.requestPermissionsOpenSettings(this, groups, new PermissionGuard.GuardCallback() {
            @Override
            public void callback() {
                storagePending = true;
            }
        }, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog request) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from settings: if the permission is still missing the screen finishes.
        // Otherwise the flag is cleared before the new request, so the next resume does not
        // request again, and the granted path then builds the fragment.
        if (storagePending) {
            boolean isGranted = PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!isGranted) {
                finish();
                return;
            }
            storagePending = false;
            GalleryStoragePermission.requestStoragePermission(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to GalleryStoragePermission so the annotated storage callbacks are
        // dispatched.
        GalleryStoragePermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in initUI.
        PublishListenerHub.getInstance().unregister(this);
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onPublishFailed(final String uid, final List<String> paintIds, final String cursor, final int currentPage) {
        // Publish callbacks may arrive off the main thread, so the view update is posted to it; it
        // is skipped once the activity is finishing or binding is null.
        if (null != binding && !isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.progressBar.showErrorView(paintIds, cursor, currentPage);
                }
            });

        }
    }

    @Override
    public void onPublishProgress(final String paintId,
                               final int total,
                               final int current,
                               final boolean hasError,
                               final int pageType,
                               final String errorMessage) {

        // A zero total or current is ignored, which also avoids dividing by zero.
        if (null != binding && total != 0 && current != 0 && !isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: current 3 of total 4 gives 75.0, which the cast truncates to 75.
                    float percent = (float) current / (float) total * 100f;
                    // When current equals total, exactly 100 is shown instead of relying on the
                    // float result; for example 7 of 7 always gives 100.
                    binding.progressBar.showProgress(current == total ? 100 : (int) percent, hasError, errorMessage, pageType);
                    binding.progressBar.setType(pageType);
                }
            });
        }
    }
}
