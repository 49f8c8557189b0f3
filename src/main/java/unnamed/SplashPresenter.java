/*
 * Runs the splash screen's startup network work: classifying this launch as a new activation, an
 * old activation or an ordinary open and reporting it, fetching remote configuration with one
 * retry and a domain switch, storing the account phone number and the splash page, and uploading
 * device identifiers. Install state lives in AppInfoSpManager: below API 29 as a stored time under
 * the init file name, from API 29 as the initAppQ and initAppQ2 flags, in both cases alongside a
 * marker file handled by FileStoreCompatManager. The presenter holds no fields; each public method
 * subscribes to its own request and reacts in callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.file.InitAppFileManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.filestore.upgrade.CreateFileCallback;
import com.zalvotec.sdk.filestore.upgrade.FileStoreCompatManager;
import com.zalvotec.sdk.http.config.RemoteBasicConfigData;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.uniffi.publick.PublickFfi;
import com.zalvotec.who.login.bean.RemoteConfigBasic;
import com.zalvotec.who.login.bean.ScreenPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class SplashPresenter
{

    /**
     * Below API 29 a stored time under the init file name means an ordinary open. Without it, an
     * existing marker file means an old install and the time is stored now; with neither,
     * activation is requested and the launch is reported as new.
     */
    public void checkActivation(final Context context)
    {
        if (Build.VERSION.SDK_INT < 29) {
            if (!AppInfoSpManager.getInstance().hasValue(InitAppFileManager.getInitAppFileName())) {
                FileStoreCompatManager fileStoreCompatManager = new FileStoreCompatManager(context, InitAppFileManager.getRelativePath(), InitAppFileManager.getInitFile());
                if (fileStoreCompatManager.isFileExist()) {
                    AppInfoSpManager.getInstance().putCurrentTimeMillis(InitAppFileManager.getInitAppFileName());
                    reportActivate("activate", "old");
                    return;
                }
                requestActivation(context, fileStoreCompatManager);
                reportActivate("activate", "new");
                return;
            }
            reportActivate("openApp", "");
        } else {
            // From API 29, initAppQ is set once the marker check is settled and initAppQ2 once
            // activation succeeded.
            if (!AppInfoSpManager.getInstance().isInitAppQ()) {
                File iFile = InitAppFileManager.getInitFile();
                FileStoreCompatManager fileStoreCompatManager = new FileStoreCompatManager(context, InitAppFileManager.getRelativePath(), iFile);
                // A stored time left from a pre-29 install means activation already happened, so
                // both flags are set, the marker file is created without a callback and the launch
                // counts as an ordinary open.
                if (AppInfoSpManager.getInstance().hasValue(InitAppFileManager.getInitAppFileName())) {
                    AppInfoSpManager.getInstance().markInitAppQ();
                    AppInfoSpManager.getInstance().markInitAppQ2();
                    fileStoreCompatManager.createFile(null);
                    reportActivate("openApp", "");
                } else {
                    try {
                        // The marker file is checked directly first; any exception here is printed
                        // and falls through to the file manager's own existence check.
                        if (iFile.exists()) {
                            AppInfoSpManager.getInstance().markInitAppQ();
                            AppInfoSpManager.getInstance().markInitAppQ2();
                            fileStoreCompatManager.createFile(null);
                            reportActivate("activate", "old");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (fileStoreCompatManager.isFileExist()) {
                        AppInfoSpManager.getInstance().markInitAppQ();
                        AppInfoSpManager.getInstance().markInitAppQ2();
                        reportActivate("activate", "old");
                    } else {
                        // createFile reports whether the file already existed or was created; only
                        // the created case requests activation. An exception only logs and leaves
                        // initAppQ unset, so this branch runs again on the next launch.
                        fileStoreCompatManager.createFile(new CreateFileCallback() {
                            @Override
                            public void onFileExist() {
                                AppInfoSpManager.getInstance().markInitAppQ();
                                AppInfoSpManager.getInstance().markInitAppQ2();
                                reportActivate("activate", "old");
                            }

                            @Override
                            public void onFileCreated() {
                                // Only initAppQ is set here; initAppQ2 is set by requestActivation
                                // on success.
                                AppInfoSpManager.getInstance().markInitAppQ();
                                requestActivation(context, fileStoreCompatManager);
                                reportActivate("activate", "new");
                            }

                            @Override
                            public void onException(Throwable tr) {
                                WBLogger.Local.tag("SplashPresenter").e(tr);
                            }
                        });
                    }
                }
            } else if (!AppInfoSpManager.getInstance().isInitAppQ2()) {
                // The marker is settled but activation was never confirmed, so the request is sent
                // again; null is passed because from API 29 requestActivation never touches the
                // file manager.
                requestActivation(context, null);
                reportActivate("activate", "new");
            } else {
                reportActivate("openApp", "");
            }
        }
    }

    /**
     * Enables automatic tracking of app start, app end and screen views when the flag is on; when
     * it is off nothing is called, so tracking is not turned off here.
     */
    private void setupAutoTrack(boolean isAutoTrackOn) {
        if (isAutoTrackOn) {
            List<WBDataStatisticsManager.AutoTrackEventType> eventList = new ArrayList<>();
            eventList.add(WBDataStatisticsManager.AutoTrackEventType.APP_START);
            eventList.add(WBDataStatisticsManager.AutoTrackEventType.APP_END);
            eventList.add(WBDataStatisticsManager.AutoTrackEventType.APP_VIEW_SCREEN);
            WBDataStatisticsManager.getInstance().enableAutoTrack2(eventList);
        }
    }

    /**
     * Requests account info and, on success, stores userInfo.phoneNumber when present and shows
     * __errorMsg as a toast when the response carries one; failures and exceptions are ignored.
     */
    public void fetchAccountInfo()
    {
        HttpBaseApiServiceProvider.apiService().getAccountInfo().compose(SchedulerProvider2.baseApiTransformer())
                .subscribe(new HttpResultCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject, String msg) {
                        if (jsonObject != null) {
                            if (jsonObject.has("userInfo")) {
                                JsonObject userInfo = jsonObject.getAsJsonObject("userInfo");
                                // has only tests that the key exists; getAsJsonObject and
                                // getAsJsonPrimitive throw ClassCastException if the value is not
                                // an object or a primitive, JSON null included.
                                if (userInfo.has("phoneNumber")) {
                                    String phoneNumber = userInfo.getAsJsonPrimitive("phoneNumber").getAsString();
                                    UserInfoSPManager.getInstance().setPhoneNumber(phoneNumber);
                                }
                            }
                            if (jsonObject.has("__errorMsg")) {
                                AppToastUtil.show(jsonObject.getAsJsonPrimitive("__errorMsg").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onFail(int i, String msg, JsonObject jsonObject) {
                    }

                    @Override
                    public void onException(Throwable t) {
                    }
                });
    }

    /**
     * Fetches the device's basic remote configuration, retrying once after a domain refresh and a
     * five second wait. On success it saves the config, pushes the API domain, H5 API name,
     * encryption type and request version into the HTTP service config, and posts
     * RemoteConfigUpdatedEvent. It then enables auto tracking when configured, syncs server time
     * and may report the device level.
     */
    public void fetchRemoteConfig(final Context mContext)
    {
        RemoteConfigApi.getInstance().getRemoteConfigBasic(DeviceUtils.getDeviceId(), DeviceUtils.getDeviceParams(mContext))
                .compose(SchedulerProvider2.configApiTransformer())
                .retryWhen(new RxMapper<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> attempts) {
                        // Zipping with a range of two elements lets exactly one retry happen; the
                        // second error is passed on and reaches onException.
                        final Throwable[] lastError = new Throwable[1];
                        // lastError carries the second error from the zip function to the flatMap,
                        // which runs right after it for the same pair and rethrows it.
                        return attempts.zipWith(Observable.range(1, 2), new BinaryFunction<Throwable, Integer, Integer>() {
                            @Override
                            public Integer apply(Throwable throwable, Integer num) {
                                // num counts errors from 1; only the first error asks
                                // DomainSwitcher to refresh the domain.
                                if (num > 1) {
                                    lastError[0] = throwable;
                                    return num;
                                }
                                DomainSwitcher.refreshDomainWithCallback(throwable, new DomainSwitchCallback() {

                                    @Override
                                    public void onError(Exception e) {
                                        WBLogger.logCustom(2, "splash", "getRemoteConfigBasic", "切换域名失败");
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // After a successful switch ExitHandler.restartApp is
                                        // called, at most on two consecutive switches: stored
                                        // counts 0 and 1 become 1 and 2 before the call, and a
                                        // count of 2 or more is reset instead.
                                        int countRestart = AppInfoSpManager.getInstance().getRestartCount();
                                        WBLogger.Local.tag("SplashPresenter")
                                                .d("TEST---restart app ensure that all interfaces of the splash page are re-invoked:" + EnvChecker.currentEnv() + " TEST---restart count:" + countRestart);
                                        if (countRestart <= 1) {
                                            countRestart += 1;
                                            AppInfoSpManager.getInstance().setRestartCount(countRestart);
                                            WBLogger.Local.tag("SplashPresenter").d("TEST---restart count2:" + countRestart);
                                            ExitHandler.restartApp();
                                            return;
                                        }
                                        AppInfoSpManager.getInstance().resetRestartCount();
                                    }
                                });
                                return num;
                            }
                        }).flatMap(new RxMapper<Integer, Observable<?>>() {
                            @Override
                            public Observable<?> call(Integer integer) {
                                // The five second timer delays the single retry; emitting the
                                // saved error ends retrying.
                                if (integer > 1) {
                                    return Observable.error(lastError[0]);
                                }
                                return Observable.timer(5, TimeUnit.SECONDS);
                            }
                        });
                    }
                })
                .subscribe(new HttpResultCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject result, String msg) {
                        if (result != null) {
                            try {
                                // The raw JSON is handed to PublickFfi before parsing, so it is
                                // stored even if building RemoteConfigBasic then throws
                                // JSONException.
                                PublickFfi.storagePublicConfig(result.toString());
                                JSONObject remoteConfigJson = new JSONObject(result.toString());
                                RemoteConfigBasic remoteConfig = new RemoteConfigBasic(remoteConfigJson);
                                saveRemoteConfig(remoteConfig);
                                String remoteDomain = remoteConfig.getApiDomainName();
                                UserInfoSPManager.getInstance().setOtelEndpoint(remoteConfig.otelEndpoint);
                                UserInfoSPManager.getInstance().setOtelAuth(remoteConfig.otelAuth);
                                UserInfoSPManager.getInstance().setOtelClient(remoteConfig.otelClient);
                                RemoteBasicConfigData remoteBasicConfigData = new RemoteBasicConfigData();
                                // The domain is set with 1 and two null arguments, and the H5 API
                                // name through a separate overload; the object reaches
                                // ServiceContainer only once every field is set.
                                remoteBasicConfigData.setRemoteBasicConfigData(remoteDomain, 1, null, null);
                                remoteBasicConfigData.setRemoteBasicConfigData(remoteConfig.getH5ApiName());
                                remoteBasicConfigData.setRequestEncryptType(remoteConfig.requestEncryptType);
                                remoteBasicConfigData.setHttpRequestVersion(AppInfoSpManager.getInstance().getFixedValue());
                                ServiceContainer.getInstance().updateRemoteBasicConfig(remoteBasicConfigData);
                                // Posted after the config has been saved and ServiceContainer
                                // updated.
                                RxBus.get().post(new RemoteConfigUpdatedEvent());
                                setupAutoTrack(remoteConfig.isAutoTack());
                                ServerTimeManager.getInstance().syncServerTime();

                                // report the device level when the stored day differs by more than one
                                if (UserSession.isLoggedIn()) {
                                    // Only day of month is compared: stored 3 and today 5 reports,
                                    // 3 and 4 does not, and 31 followed by 1 reports because the
                                    // difference is 30.
                                    int nowDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                                    int lastDay = UserInfoSPManager.getInstance().getLastTrackDeviceLevelDay();
                                    if (Math.abs(lastDay - nowDay) > 1) {
                                        TrackEventReporter.reportDeviceInfo(remoteConfig.deviceLevel);
                                        UserInfoSPManager.getInstance().setLastTrackDeviceLevelDay(nowDay);
                                    }

                                }

                            } catch (JSONException json) {
                                // Only JSON parse errors are caught; they are printed and sent to
                                // ClickAgentHelper.reportCrash, and no step after the failing line
                                // runs.
                                json.printStackTrace();
                                ClickAgentHelper.reportCrash(json);
                            }
                        }
                    }

                    @Override
                    public void onFail(int i, String msg, JsonObject result) {
                        // Server-side failures show their message as a toast; an exception left
                        // after the retry is only printed.
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onException(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Copies the remote config into AppInfoSpManager with one setter per field. Debug builds write
     * the API domain through setDebugApiDomainName, so setApiDomainName is not called there.
     */
    private void saveRemoteConfig(RemoteConfigBasic remoteConfig)
    {
        if (AppEnvConfig.debugEnabled) {
            // debug builds keep the remote API domain separately
            AppInfoSpManager.getInstance().setDebugApiDomainName(remoteConfig.getApiDomainName());
        } else {
            AppInfoSpManager.getInstance().setApiDomainName(remoteConfig.getApiDomainName());
        }
        AppInfoSpManager.getInstance().setChatDomainName(remoteConfig.getChatDomainName());
        AppInfoSpManager.getInstance().setHtmlDomainName(remoteConfig.getHtmlDomainName());
        AppInfoSpManager.getInstance().setH5ApiName(remoteConfig.getH5ApiName());
        AppInfoSpManager.getInstance().setXmppDomainName(remoteConfig.getXmppDomainName());
        AppInfoSpManager.getInstance().setMqttConf(remoteConfig.getMqttConf());
        AppInfoSpManager.getInstance().setGameMqttConf(remoteConfig.getGameMqttConf());
        AppInfoSpManager.getInstance().setGroupChatIsOpen(remoteConfig.getGroupChatIsOpen());
        AppInfoSpManager.getInstance().setGameTypeToBizTypeMap(remoteConfig.getGameTypeToBizTypeMap());
        AppInfoSpManager.getInstance().setFindTabHide(remoteConfig.getFindTabHide());
        AppInfoSpManager.getInstance().setLoginQqHide(remoteConfig.getLoginQQHide());
        AppInfoSpManager.getInstance().setHomeBannerHide(remoteConfig.getHomeBannerHide());
        AppInfoSpManager.getInstance().setMsgRecommendHide(remoteConfig.getMsgRecommendHide());
        AppInfoSpManager.getInstance().setMineOptionHide(remoteConfig.getMineOptionHide());
        AppInfoSpManager.getInstance().setLoginHelp(remoteConfig.getLoginHelp());
        AppInfoSpManager.getInstance().setUserItem(remoteConfig.getUserItem());
        AppInfoSpManager.getInstance().setTksHide(remoteConfig.getTks());
        AppInfoSpManager.getInstance().setLoginSwitchConfig(remoteConfig.login);
        AppInfoSpManager.getInstance().setDomainList(remoteConfig.domainList);
        AppInfoSpManager.getInstance().setTksSession(remoteConfig.tksSession);
        // Set to true on every save, whatever the config holds.
        AppInfoSpManager.getInstance().setTksFirstLogin(true);
        AppInfoSpManager.getInstance().setDeviceLevel(remoteConfig.deviceLevel);
        AppInfoSpManager.getInstance().setMsaCertUrl(remoteConfig.getMsaCertUrl());
        AppInfoSpManager.getInstance().setPlatformGateWay(remoteConfig.platformGateWay);
        AppInfoSpManager.getInstance().setRequestEncryptType(remoteConfig.requestEncryptType);
        AppInfoSpManager.getInstance().setUseMqttConnV2(remoteConfig.useMqttConnV2);
        AppInfoSpManager.getInstance().setNewChatGateWay(remoteConfig.newChatGateWay);
        AppInfoSpManager.getInstance().setRoamMessageSwitch(remoteConfig.roamMsg);

        // A missing captcha section is stored as the empty JSON object "{}" instead of leaving the
        // old value.
        if (remoteConfig.geeTest != null) {
            AppInfoSpManager.getInstance().setCaptchaConfig(remoteConfig.geeTest.toString());
        } else {
            AppInfoSpManager.getInstance().setCaptchaConfig("{}");
        }
        AppInfoSpManager.getInstance().setTxAppIdType(remoteConfig.txAppId);
        AppInfoSpManager.getInstance().setFlashType(remoteConfig.flashType);

        AppInfoSpManager.getInstance().setPokeInterval(remoteConfig.pokeInterval);
        AppInfoSpManager.getInstance().setAssistantUrl(remoteConfig.assistantUrl);
        AppInfoSpManager.getInstance().setMobVerifyLimitCnt(remoteConfig.mobVerifyLimitCnt);

    }

    /**
     * Sends screen width and height as strings and stores the returned ScreenPage as Gson JSON, so
     * a null result is stored as the text null; failures and exceptions leave the stored value
     * unchanged.
     */
    public void fetchScreenPage(Context context)
    {
        int screenWidth = DensityUtils.getScreenWidth(context);
        int screenHeight = DensityUtils.getScreenHeight(context);
        LoginApiClient.getService().getScreenPage(screenWidth + "", screenHeight + "")
                .compose(SchedulerProvider2.configApiTransformer())
                .subscribe(new HttpResultCallback<ScreenPage>() {
                    @Override
                    public void onSuccess(ScreenPage result, String msg) {
                        Gson gson = new Gson();
                        UserInfoSPManager.getInstance().setScreenPage(gson.toJson(result));
                    }

                    @Override
                    public void onFail(int i, String msg, ScreenPage result) {

                    }

                    @Override
                    public void onException(Throwable t) {

                    }
                });


    }

    /**
     * Sends the activation request with user id, channel, encoded device identifiers and the hwcb
     * value, which stays empty unless AppChannelInfo.isHwcbEnabled(). On success below API 29 it
     * stores the current time under the init file name and creates the marker file only when
     * external storage write permission is granted; from API 29 it sets initAppQ2. The file
     * manager is used only below API 29, so callers on 29 and above may pass null.
     */
    private void requestActivation(final Context context, final FileStoreCompatManager fileStoreCompatManager) {
        String hwcb = "";
        if (AppChannelInfo.isHwcbEnabled()) {
            hwcb = com.zalvotec.sdk.uniffi.env.GlobalEnvFfi.fetchHwcb();
        }
        LoginApiClient.getService().activate(UserSession.getUserId(), ChannelManager.getChannel(), AppDeviceInfoProvider.getEncodedImei(), AppDeviceInfoProvider.getEncodedDeviceId(), hwcb)
                .compose(SchedulerProvider2.reportApiTransformer()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement element, String msg) {
                if (Build.VERSION.SDK_INT < 29) {
                    AppInfoSpManager.getInstance().putCurrentTimeMillis(InitAppFileManager.getInitAppFileName());
                    // 0 is PackageManager.PERMISSION_GRANTED.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        fileStoreCompatManager.createFile(null);
                    }
                    return;
                }
                AppInfoSpManager.getInstance().markInitAppQ2();
            }

            @Override
            public void onFail(int statusCode, String msg, JsonElement element) {
                // Failure messages are toasted only when non-empty; nothing is stored, so a later
                // launch requests activation again.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(WBContext.getContext(), msg);
                }
            }

            @Override
            public void onException(Throwable t) {

            }
        });
    }

    /**
     * Sends reportType with extra info serialized as a JSON object holding manufacturer, hwcb and,
     * only when non-empty, activateType; openApp calls pass an empty activateType, so that key is
     * omitted. Results are only logged.
     */
    private void reportActivate(String reportType, String activateType) {
        String hwcb = "";
        if (AppChannelInfo.isHwcbEnabled()) {
            hwcb = com.zalvotec.sdk.uniffi.env.GlobalEnvFfi.fetchHwcb();
        }
        Map<String, String> extInfo = new HashMap<>();
        if (!TextUtils.isEmpty(activateType)) {
            extInfo.put("activateType", activateType);
        }
        extInfo.put("manufacturer", Build.MANUFACTURER);
        extInfo.put("hwcb", hwcb);
        String extInfoStr = new Gson().toJson(extInfo);
        WBLogger.Local.tag("SplashPresenter").d("startActivateReport reportType:" + reportType + " activateType:" + activateType + " extInfoStr:" + extInfoStr);
        LoginApiClient.getService().reportActivate(reportType, AppDeviceInfoProvider.getEncodedImei(), AppDeviceInfoProvider.getEncodedDeviceId(), AppDeviceInfoProvider.getInstance().getDeviceUniqueId(),
                ChannelManager.getChannel(), extInfoStr)
                .compose(SchedulerProvider2.reportApiTransformer()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(@Nullable JsonElement result, @Nullable String msg) {
                WBLogger.Local.tag("SplashPresenter").d("startActivateReport success:" + result);
            }

            @Override
            public void onFail(int code, @Nullable String message, @Nullable JsonElement data) {
                WBLogger.Local.tag("SplashPresenter").d("startActivateReport onFail:" + code + " msg:" + message + " data:" + data);
            }

            @Override
            public void onException(@NonNull Throwable t) {

            }
        });
    }

    public void uploadUserInfo() {
        String oaid = AppInfoSpManager.getInstance().getWbDeviceId();
        String imei = DeviceUtils.getImei();
        // Skips the upload when the IMEI or the stored device id is empty, or the IMEI begins with
        // five zeros, e.g. 000000000000000.
        if (TextUtils.isEmpty(imei) || TextUtils.isEmpty(oaid) || (!TextUtils.isEmpty(imei) && imei.startsWith("00000"))) {
            return;
        }
        String channel = ChannelManager.getChannel();
        ServiceAccess2.getService().uploadDeviceInfo(oaid, "", imei, "", channel, "", "")
                .compose(SchedulerProvider2.reportApiTransformer()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement result, String msg) {
                // The bind flag is set to true after success, failure or exception alike.
                AppInfoSpManager.getInstance().setBindImei(true);
            }

            @Override
            public void onFail(int code, String message, JsonElement data) {
                AppInfoSpManager.getInstance().setBindImei(true);
            }

            @Override
            public void onException(Throwable t) {
                AppInfoSpManager.getInstance().setBindImei(true);
                t.printStackTrace();
            }
        });
    }


}
