/*
 * Backs a settings screen, with each request's subscription held in mCompositeSubscription.
 * saveSetting and logSettingEvent send data and ignore the result. loadSettingConfig publishes the
 * server config, or null on any failure. checkSkinUpdate runs only when DarkSkinGate is enabled:
 * it fetches the "dark" skin info and hands it to applySkinInfo, which sets skinEnabled from the
 * model's kg field and updateAvailable by comparing the remote version with the cached one through
 * compareVersions.
 */
package com.zalvotec.who.user.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.common.bean.SettingConfigModel;
import com.zalvotec.common.psm.common.bean.SkinDownloadModel;

import unnamed.ApiClient;
import unnamed.AppInfoSpManager;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;
import unnamed.DarkSkinGate;

public class SettingModel extends BaseMvvmViewModel {
    public ObservableField<Boolean> skinEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> updateAvailable = new ObservableField<>(false);
    public MutableLiveData<SkinDownloadModel> skinInfo = new MutableLiveData<>();
    public MutableLiveData<SettingConfigModel> settingConfig = new MutableLiveData<>();

    /**
     * Sends one personal setting with its type. Failures and successes do nothing; exceptions are
     * only printed.
     */
    public void saveSetting(String key, String value, int type) {
        mCompositeSubscription.add(ApiClient.getService().changePersonalSetting(key, value, type).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String message, JsonElement jsonElement) {
            }

            @Override
            public void onSuccess(JsonElement jsonElement, String s) {
            }

            @Override
            public void onException(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    /**
     * Publishes null for both failures and exceptions, so observers see null as "no config"
     * whichever way the request fails.
     */
    public void loadSettingConfig() {
        mCompositeSubscription.add(ApiClient.getService().getSettingConfig().compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<SettingConfigModel>() {
            @Override
            public void onFail(int code, @Nullable String message, @Nullable SettingConfigModel settingConfigModel) {
                settingConfig.setValue(null);
            }

            @Override
            public void onException(@NonNull Throwable e) {
                settingConfig.setValue(null);
                e.printStackTrace();
            }

            @Override
            public void onSuccess(@Nullable SettingConfigModel model, @Nullable String message) {
                settingConfig.setValue(model);
            }
        }));
    }

    /**
     * A null model changes nothing, and a non-zero kg enables skins. updateAvailable is updated
     * only when a skin is already set locally; otherwise it keeps its previous value.
     */
    public void applySkinInfo(SkinDownloadModel model) {
        if (model == null) {
            return;
        }
        if (model.kg == 0) {
            skinEnabled.set(false);
        } else {
            skinEnabled.set(true);
        }

        skinInfo.setValue(model);
        if (AppInfoSpManager.getInstance().isSkinSet()) {
            String remoteVer = model.version;
            String localVer = AppInfoSpManager.getInstance().getSkinVersion();
            // Versions are compared part by part, so "1.10" counts as higher than "1.2".
            if (compareVersions(remoteVer, localVer) > 0) {
                updateAvailable.set(true);
            } else {
                updateAvailable.set(false);
            }
        }
    }

    /**
     * Returns -1, 0 or 1. The shorter version is padded with zero parts, so "1.2" equals "1.2.0".
     * A null version has no parts, so null compares equal to "0". For example, "1.10" against
     * "1.9" compares 1 with 1 and then 10 with 9, which returns 1.
     */
    public static int compareVersions(String a, String b) {
        String[] pa = a == null ? new String[0] : a.trim().split("\\.");
        String[] pb = b == null ? new String[0] : b.trim().split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            long va = i < pa.length ? parseVersionPart(pa[i]) : 0;
            long vb = i < pb.length ? parseVersionPart(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Parts that are not numbers, empty parts such as the one from "", and numbers too large for a
     * long all count as 0.
     */
    private static long parseVersionPart(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void checkSkinUpdate() {
        // When the gate is off, no request is made and the skin fields keep their current values.
        if (DarkSkinGate.isEnabled()) {
            mCompositeSubscription.add(ServiceAccess2.getService().getSkinDownloadUrl("dark").compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<SkinDownloadModel>() {
                @Override
                public void onFail(int code, String message, SkinDownloadModel model) {
                }

                @Override
                public void onSuccess(SkinDownloadModel model, String message) {
                    applySkinInfo(model);
                }

                @Override
                public void onException(Throwable e) {
                    e.printStackTrace();
                }
            }));
        }
    }

    /**
     * Sends a click event for the given location, scene type and event id. Every outcome,
     * exceptions included, is ignored.
     */
    public void logSettingEvent(String location, String sceneType, String eventId) {
        mCompositeSubscription.add(ApiClient.getService().submitClickEvent(location, sceneType, eventId).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String message, JsonElement jsonElement) {
            }

            @Override
            public void onException(Throwable e) {
            }

            @Override
            public void onSuccess(JsonElement jsonElement, String message) {
            }
        }));
    }
}
