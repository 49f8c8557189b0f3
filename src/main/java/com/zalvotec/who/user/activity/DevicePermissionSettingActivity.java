/*
 * Shows, for five device permissions (phone state, storage, location, RECORD_AUDIO and camera),
 * whether the app currently holds each one, and gives every row a way out to the system app
 * settings plus a link to a help web page. refreshPermissionStates sets each status label to the
 * "on" or "go to setting" string, in a skin color looked up by name, and then rebuilds all five
 * description texts. It runs from initUI through init and again on every onResume, so the labels
 * catch up after the user returns from the settings screen. Each description's clickable tail
 * routes to a web view whose url is PERMISSION_PAGE_URL_PREFIX plus that permission's type number.
 * The skin manager registration made in initUI is undone in onDestroy.
 */
package com.zalvotec.who.user.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityDevicePermissionBinding;

import unnamed.AppPageUrls;
import unnamed.EnvChecker;
import unnamed.LoadingStateManager;
import permissions.dispatcher.PermissionUtils;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

public class DevicePermissionSettingActivity extends BaseMvvmActivity<ActivityDevicePermissionBinding, BaseMvvmViewModel> {
    /**
     * The prefix ends with "type=", so an appended number selects the help page. The bind methods
     * below append 1 to 5, the same values as the TYPE_ constants; for example, the phone link
     * ends in "type=3".
     */
    public static final String PERMISSION_PAGE_URL_PREFIX = "https://" + EnvChecker.WEB_HOST + "/web/front-app/app/android-permission/?type=";
    /**
     * Type numbers for the help page query. Each bind method appends the matching literal rather
     * than referring to these constants.
     */
    public static final int TYPE_LOCATION = 1;
    public static final int TYPE_CAMERA = 5;
    public static final int TYPE_MP = 4;
    public static final int TYPE_PHONE = 3;
    public static final int TYPE_STORAGE = 2;

    private void init() {
        refreshPermissionStates();
        setupClickListeners();
    }

    private void setActionBar() {
        setTitle(getResources().getString(R.string.m_user_device_permission));
        setNavigationClickListener(this);
    }

    /**
     * Each handler is set on the parent of the status text, so the whole row is tappable; that
     * parent must be a ViewGroup or the cast throws. All five rows open the same app settings
     * screen, because permissions are changed there and are not requested on this screen.
     */
    private void setupClickListeners() {
        ((ViewGroup) binding.phoneStatus.getParent())
                .setOnClickListener(view -> PermissionGuard.openAppSettings(DevicePermissionSettingActivity.this));

        ((ViewGroup) binding.storageStatus.getParent())
                .setOnClickListener(view -> PermissionGuard.openAppSettings(DevicePermissionSettingActivity.this));

        ((ViewGroup) binding.locationStatus.getParent())
                .setOnClickListener(view -> PermissionGuard.openAppSettings(DevicePermissionSettingActivity.this));

        ((ViewGroup) binding.mpStatus.getParent())
                .setOnClickListener(view -> PermissionGuard.openAppSettings(DevicePermissionSettingActivity.this));

        ((ViewGroup) binding.cameraStatus.getParent())
                .setOnClickListener(view -> PermissionGuard.openAppSettings(DevicePermissionSettingActivity.this));
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_permission;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Left empty; skin registration for this screen is done in initUI instead.
     */
    @Override
    public void initSkin() {}

    @Override
    @Nullable
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        setActionBar();
        init();
        // Registered here and unregistered in onDestroy, so the skin subscription lasts as long as
        // the activity.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the permissions each time the screen returns to the foreground, which is how a
        // change made in the app settings screen shows up in the labels.
        refreshPermissionStates();
    }

    /**
     * Granted rows get str_already_on in the skin color "text_t4_color"; the others get
     * str_go_to_setting in "text_t7_color". On each call the colors are read by name from the
     * current skin's resources.
     */
    public final void refreshPermissionStates() {
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            binding.phoneStatus.setText(R.string.str_already_on);
            binding.phoneStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
        } else {
            binding.phoneStatus.setText(R.string.str_go_to_setting);
            binding.phoneStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t7_color"));
        }

        // From API 29 on, storage is always shown as on, without any permission check.
        if (Build.VERSION.SDK_INT >= 29) {
            binding.storageStatus.setText(R.string.str_already_on);
            binding.storageStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    binding.storageStatus.setText(R.string.str_already_on);
                    binding.storageStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
                } else {
                    binding.storageStatus.setText(R.string.str_go_to_setting);
                    binding.storageStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t7_color"));
                }
            } else {
                // Below API 29 both read and write storage must be granted; holding only read
                // still shows "go to setting".
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    binding.storageStatus.setText(R.string.str_already_on);
                    binding.storageStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
                } else {
                    binding.storageStatus.setText(R.string.str_go_to_setting);
                    binding.storageStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t7_color"));
                }
            }
        }

        // Either coarse or fine location is enough for the row to count as on.
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION) || PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.locationStatus.setText(R.string.str_already_on);
            binding.locationStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
        } else {
            binding.locationStatus.setText(R.string.str_go_to_setting);
            binding.locationStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t7_color"));
        }

        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            binding.mpStatus.setText(R.string.str_already_on);
            binding.mpStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
        } else {
            binding.mpStatus.setText(R.string.str_go_to_setting);
            binding.mpStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t7_color"));
        }

        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
            binding.cameraStatus.setText(R.string.str_already_on);
            binding.cameraStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
        } else {
            binding.cameraStatus.setText(R.string.str_go_to_setting);
            binding.cameraStatus.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t7_color"));
        }

        // The descriptions are rebuilt on every refresh, so each refresh creates new spans and
        // reassigns the text.
        bindPhoneDescription();
        bindStorageDescription();
        bindLocationDescription();
        bindMpDescription();
        bindCameraDescription();
    }

    /**
     * Builds the phone description with a link that runs from index 2 to the end of the string.
     * The appended space stays outside the span, so the text ends with a non-link character.
     * Tapping opens the web view at the prefix plus 3. The string must have at least two
     * characters, or setSpan rejects the range.
     */
    public final void bindPhoneDescription() {
        String desc = getString(R.string.m_user_permission_phone_desc);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(desc).append(" ");
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.phoneDesc.setMovementMethod(LinkMovementMethod.getInstance());
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteNavigator.navigate(DevicePermissionSettingActivity.this,
                        AppPageUrls.WEB_VIEW + "?url=" + DevicePermissionSettingActivity.PERMISSION_PAGE_URL_PREFIX + 3);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(com.zalvotec.business.base.R.color.global_link_text_color));
            }
        }, 2, desc.length(), 33);
        binding.phoneDesc.setText(spanBuilder);
        // Removes the highlight the TextView would otherwise paint over a pressed link.
        binding.phoneDesc.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Same pattern as bindPhoneDescription, linking to the storage help page with type 2.
     */
    public final void bindStorageDescription() {
        String desc = getString(R.string.m_user_permission_storage_desc);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(desc).append(" ");
        binding.storageDesc.setMovementMethod(LinkMovementMethod.getInstance());
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteNavigator.navigate(DevicePermissionSettingActivity.this,
                        AppPageUrls.WEB_VIEW + "?url=" + DevicePermissionSettingActivity.PERMISSION_PAGE_URL_PREFIX + 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(com.zalvotec.business.base.R.color.global_link_text_color));
            }
        }, 2, desc.length(), 33);
        binding.storageDesc.setText(spanBuilder);
        binding.storageDesc.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Same pattern as bindPhoneDescription, linking to the location help page with type 1.
     */
    public final void bindLocationDescription() {
        String desc = getString(R.string.m_user_permission_location_desc);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(desc).append(" ");
        binding.locationDesc.setMovementMethod(LinkMovementMethod.getInstance());
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteNavigator.navigate(DevicePermissionSettingActivity.this,
                        AppPageUrls.WEB_VIEW + "?url=" + DevicePermissionSettingActivity.PERMISSION_PAGE_URL_PREFIX + 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(com.zalvotec.business.base.R.color.global_link_text_color));
            }
        }, 2, desc.length(), 33);
        binding.locationDesc.setText(spanBuilder);
        binding.locationDesc.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Same pattern for the RECORD_AUDIO row's description, linking to the help page with type 4.
     */
    public final void bindMpDescription() {
        String desc = getString(R.string.m_user_permission_mp_desc);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(desc).append(" ");
        binding.mpDesc.setMovementMethod(LinkMovementMethod.getInstance());
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteNavigator.navigate(DevicePermissionSettingActivity.this,
                        AppPageUrls.WEB_VIEW + "?url=" + DevicePermissionSettingActivity.PERMISSION_PAGE_URL_PREFIX + 4);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(com.zalvotec.business.base.R.color.global_link_text_color));
            }
        }, 2, desc.length(), 33);
        binding.mpDesc.setText(spanBuilder);
        binding.mpDesc.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Same pattern as bindPhoneDescription, linking to the camera help page with type 5.
     */
    public final void bindCameraDescription() {
        String desc = getString(R.string.m_user_permission_camera_desc);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(desc).append(" ");
        binding.cameraDesc.setMovementMethod(LinkMovementMethod.getInstance());
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteNavigator.navigate(DevicePermissionSettingActivity.this,
                        AppPageUrls.WEB_VIEW + "?url=" + DevicePermissionSettingActivity.PERMISSION_PAGE_URL_PREFIX + 5);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(com.zalvotec.business.base.R.color.global_link_text_color));
            }
        }, 2, desc.length(), 33);
        binding.cameraDesc.setText(spanBuilder);
        binding.cameraDesc.setHighlightColor(Color.TRANSPARENT);
    }
}
