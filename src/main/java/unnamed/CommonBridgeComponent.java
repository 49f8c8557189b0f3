/*
 * Answers named actions for a component router. handle turns each query action into a single-entry
 * success result built from a device, build, environment or storage value, and it runs side
 * effects for the two close actions. handleIntent shows a confirm dialog on the top activity and
 * reports the user's choice later through the callback. Both methods return null for unknown
 * actions, and the side-effect paths also return null, so a caller cannot tell these cases apart
 * by the result alone.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hwangjr.rxbus.RxBus;
import com.ishumei.dfp.SMDevice;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;

public class CommonBridgeComponent extends BaseIntentHandler implements ComponentHandler{

    public static final String NAME = "wb_feature_common:CommonComponent";

    public static final String ACTION_GET_MQTT_CERTIFICATE_NAME = "getMQTTCerName";
    public static final String ACTION_GET_CHANNEL_ID = "getChannelId";
    public static final String ACTION_GENERATE_TRACE_ID = "generateTraceId";
    public static final String ACTION_GET_DEVICE_INFO = "getDeviceInfo";
    public static final String ACTION_GET_DEVICE_ID = "getDeviceId";
    public static final String ACTION_GET_APP_API_VERSION = "getAppApiVersion";
    public static final String ACTION_GET_PRIVATE_DOWNLOAD_COCOS_DIR = "getPrivateDownloadCocosDir";
    public static final String GET_SMSHIELD_DEVICE_ID = "getSMDeviceId";
    public static final String GET_APP_ID = "getAppId";

    public static final String ACTION_CLOSE_VOICE_ROOM = "closeVoice";//关闭声音房间

    public static final String ACTION_CLOSE_AUDIO_GIFT_PANEL = "closeAudioGiftPanel";//关闭声音礼物面板

    //通用显示弹窗
    public static final String ACTION_COMMON_SHOW_DIALOG = "showCyrabexKickTip";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public ComponentResult handle(String componentName, String actionName, Intent params) {
        // A null action gives null, and this guard must stay before the switch, because a switch
        // on a null String throws NullPointerException.
        if (actionName == null) {
            return null;
        }

        switch (actionName) {
            case ACTION_GET_APP_API_VERSION:
                // Each query case wraps one value in a single-entry success result, for example
                // the key "appApiVersion" with the build's API version. Renaming a key changes
                // what callers receive.
                return ComponentResult.successWithEntry("appApiVersion", AppBuildInfo.appApiVersion);
            case ACTION_GET_DEVICE_INFO:
                return ComponentResult.successWithEntry("deviceInfo", AppDeviceInfoProvider.getInstance().getDeviceInfo());
            case ACTION_GENERATE_TRACE_ID:
                return ComponentResult.successWithEntry("traceId", SensorsAnalyticsMainUtil.generateTraceId());
            case ACTION_GET_CHANNEL_ID:
                return ComponentResult.successWithEntry("channelId", AppDeviceInfoProvider.getInstance().getChannelId());
            case ACTION_GET_MQTT_CERTIFICATE_NAME:
                return ComponentResult.successWithEntry("mqttCerName", EnvChecker.getCertAssetName());
            case ACTION_GET_DEVICE_ID:
                return ComponentResult.successWithEntry("deviceId", AppDeviceInfoProvider.getDeviceId());
            case ACTION_GET_PRIVATE_DOWNLOAD_COCOS_DIR:
                return ComponentResult.successWithEntry("privateDownloadCocosDir", WBStorageDirectoryManager.getPrivateDownloadCocosDir());
            case GET_SMSHIELD_DEVICE_ID:
                return ComponentResult.successWithEntry("SMDeviceId", SMDevice.b());
            // Posts two events on the shared RxBus: a SelectableItem built from null and three
            // flags, and a ToggleState holding false. No result is built here, so the method ends
            // by returning null.
            case ACTION_CLOSE_VOICE_ROOM:
                RxBus.get().post(new SelectableItem(null, false, true, false));
                RxBus.get().post(new ToggleState(false));
                break;
            case GET_APP_ID:
                return ComponentResult.successWithEntry("appId", AppEnvConfig.appId);
            // Despite the action name, this case resolves the provider registered at the ARouter
            // path /voiceRoom/provider and calls quitRoom on it.
            case ACTION_CLOSE_AUDIO_GIFT_PANEL:
                IVoiceroomProvider provider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
                provider.quitRoom();
                break;
            default:
                break;
        }

        // Reached by the two side-effect actions and by any unknown action.
        return null;
    }

    @Override
    public ComponentResult handleIntent(String s, String action, Intent intent, ComponentCallback callback) {
        // isEmpty also covers null, which the switch below could not take.
        if (TextUtils.isEmpty(action)) {
            return null;
        }

        switch (action) {
            case ACTION_COMMON_SHOW_DIALOG:
                // Without an intent, no dialog is shown and a success result with an empty key and
                // an empty value is returned at once.
                if (intent == null) {
                    return ComponentResult.successWithEntry("", "");
                }

                String desc = intent.getStringExtra("desc");
                String buttonName = intent.getStringExtra("title");
                // Only a FragmentActivity on top gets the dialog, because the builder needs its
                // support fragment manager. In any other case nothing is shown and the callback is
                // never called.
                Activity activity = ActivityUtils.getTopActivity();

                if (activity instanceof FragmentActivity) {
                    // Outside touch and back are both disabled, so the dialog can close only
                    // through its two buttons. The "desc" extra becomes the content and the
                    // "title" extra becomes the OK button text.
                    CyrabexDialogFragment cyrabexDialogFragment = (CyrabexDialogFragment) CyrabexDialogFragment.createBuilder(activity, ((FragmentActivity) activity).getSupportFragmentManager())
                            .setTitle("小玩提示")
                            .setContent(desc)
                            .setOkText(buttonName)
                            .setCancelText(WBContext.getContext().getString(R.string.cancel))
                            .setCancelableOnTouchOutside(false)
                            .setCancelable(false)
                            .show();

                    // The listener is attached after show(). Each button answers with a result
                    // keyed "cancel" or "ok" and an empty value, and a null callback means the
                    // choice goes unreported.
                    cyrabexDialogFragment.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
                        @Override
                        public void onCancelClick() {
                            if (callback != null) {
                                callback.onResult(ComponentRouter.getInstance(), ComponentResult.successWithEntry("cancel", ""));
                            }
                        }

                        @Override
                        public void onOkClick() {
                            if (callback != null) {
                                callback.onResult(ComponentRouter.getInstance(), ComponentResult.successWithEntry("ok", ""));
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
        // For the dialog action this returns null straight away, and the outcome arrives only
        // through the callback.
        return null;
    }
}
