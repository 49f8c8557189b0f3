/*
 * Answers a request with phone and app details, built into one protobuf message and passed to the
 * callback. The details are the system version, sound setting, notch data, app and channel ids,
 * platform version, device info and device id. The request and page info arguments are not read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.proto.gateway.GatewayMessage;

public class PhoneInfoHandler implements ActionHandler<GatewayMessage.PBNull> {

    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        PBMessageOPEngine.OPPhoneInfo.Builder builder = PBMessageOPEngine.OPPhoneInfo.newBuilder();
        builder.setSystemVersion(Build.VERSION.RELEASE);
        if (UserInfoSPManager.getInstance().isSoundOn()) {
            builder.setSoundOn(1);
        } else {
            builder.setSoundOn(0);
        }
        builder.setNotch(0);
        // The notch flag and height are set only for an Activity context that has a notch;
        // otherwise notch stays 0 and no height is set.
        if (SystemBarUtil.hasNotch(context)) {
            if (context instanceof Activity) {
                builder.setNotch(1);
                builder.setNotchHeight(DisplayUtil.getNotchHeight((Activity) context));
            }
        }
        builder.setNotchBottom(0);
        builder.setAppId(AppEnvConfig.appId);
        builder.setChannelId(AppChannelInfo.getChannelId());
        builder.setPlatformVersion(AppBuildInfo.platformVersion);
        AppDeviceInfoProvider deviceInfo = AppDeviceInfoProvider.getInstance();
        builder.setDeviceInfo(deviceInfo.getDeviceInfo());
        try {
            String deviceId = DeviceUtils.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                // Keeps the part after the first colon, e.g. "abc:123:x" yields "123". An id with
                // no colon makes arr[1] throw, and the catch then skips setting the device id.
                String[] arr = deviceId.split(":");
                deviceId = arr[1];
            }
            builder.setDeviceId(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        callback.onMessage(builder.build());
    }
}
