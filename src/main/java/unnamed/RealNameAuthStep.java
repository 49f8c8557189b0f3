/*
 * Runs the get-config step of the go-room flow. init sends game, sensor, base, device and
 * third-party game information to the config service. On success it stores the returned config in
 * params and calls execute. Failures go to handleCode, which switches on the server's code. The
 * static helpers let the anonymous callbacks reach the step's params, logging and clearNextTask:
 * showError only logs, and finishFlow only clears the next task.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.core.base.antiaddiction.bean.AntiAddicitionResult;
import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.StringCompanionObject;
import rx.Subscription;

/**
 * 获取配置步骤, 即：实名认证
 */
public final class RealNameAuthStep extends BaseGoRoomTask {
    // 用于集中管理订阅
    @NonNull
    public final CompositeSubscription disposables = new CompositeSubscription();


    @Override
    public void init(@NonNull Map<String, Object> params) {
        // Throws before super.init runs if the map is null.
        Intrinsics.checkNotNullParameter(params, "params");
        super.init(params);

        // Without params there is nothing to send, so no request is made.
        if (this.params == null) {
            return;
        }

        // baseInfo and thirdGameInfo are passed on as they are, even when null.
        Object gameParam = this.params.get("baseInfo");

        // 传感器信息, 缺省时使用空对象
        Object sensorExt;
        // Only a missing sensorExt key is replaced by an empty JSONObject; a key that is present
        // with a null value stays null.
        if (this.params.containsKey("sensorExt")) {
            sensorExt = this.params.get("sensorExt");
        } else {
            sensorExt = new JSONObject();
        }

        // 游戏信息, 缺省时使用空对象
        Object gameInfo;
        // As with sensorExt, only an absent gameInfo key gets an empty JSONObject, and params
        // itself is not updated with it.
        if (this.params.containsKey("gameInfo")) {
            gameInfo = this.params.get("gameInfo");
        } else {
            gameInfo = new JSONObject();
        }

        // 第三方游戏信息
        Object thirdGameInfo = this.params.get("thirdGameInfo");

        // Device info is sent as one JSON string holding cpuMaxFreq and totalMem, with totalMem
        // cast to int before it is serialised.
        Map<String, Object> deviceInfoMap = new HashMap<>();
        deviceInfoMap.put("cpuMaxFreq", DeviceUtils.getCpuMaxFreq());
        deviceInfoMap.put("totalMem", (int) DeviceUtils.getTotalMemory());
        String deviceInfo = GsonHolder.getGson().toJson(deviceInfoMap ); // 设备信息:cpu最大频率,内存大小


        // 获取配置信息
        logFailure(
                "params = " + this.params + ", gameInfo = " + gameInfo +
                        ", sensorExt = " + sensorExt + ", baseInfo = " + gameParam +
                        ", deviceInfo = " + deviceInfo + ", thirdGameInfo = " + thirdGameInfo
        );
        // Builds the config request from the five values, applies the ioToMain transformer and
        // subscribes with the callback below.
        Subscription subscription = ServiceAccess2.getService()
                .getGoRoomConfig(gameInfo, sensorExt, gameParam,deviceInfo, thirdGameInfo)
                .compose(SchedulerProvider2.ioToMain())
                .subscribe(
                        new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onFail(int code, String message, JsonElement content) {
                                // params is read through getParams when the callback fires, not
                                // when the request was made; checkNotNull throws if it is null by
                                // then.
                                Map<String, Object> map = getParams(RealNameAuthStep.this);
                                Intrinsics.checkNotNull(map);
                                handleFailure(RealNameAuthStep.this, code, message, content, map);
                            }

                            @Override
                            public void onSuccess(JsonElement data, String msg) {
                                // A success without data can't give a config, so it is logged and
                                // the next task is cleared instead of running execute.
                                if (data == null) {
                                    showError(RealNameAuthStep.this, "启动参数[data]为null");
                                    finishFlow(RealNameAuthStep.this);
                                } else {
                                    // The config is stored as its JSON text under goRoomConfig; if
                                    // params is null the value is dropped, but execute still runs.
                                    Map<String, Object> map = getParams(RealNameAuthStep.this);
                                    if (map != null) {
                                        String value = data.toString();
                                        Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
                                        map.put("goRoomConfig", value);
                                    }

                                    // Passes init's own params argument, which this callback
                                    // captured, not the field that getParams reads.
                                    execute(params);
                                }
                            }

                            @Override
                            public void onException(Throwable t) {
                                Intrinsics.checkNotNullParameter(t, "throwable");
                                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                                // An exception only logs a message built from the throwable's
                                // text, e.g. "实名认证异常：" followed by t.toString(); clearNextTask is
                                // not called on this path.
                                String format = String.format("实名认证异常：%s", Arrays.copyOf(new Object[]{t.toString()}, 1));
                                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                showError(RealNameAuthStep.this, format);
                            }
                        }
                );
        // Keeps the subscription in the composite so it can be cleared together with the others
        // held there.
        disposables.add(subscription);

        return;
    }

    @NonNull
    @Override
    public OPGoRoomStep getStep() {
        // Identifies this task as the get-config step of the go-room flow.
        return OPGoRoomStep.OP_GO_ROOM_STEP_GET_CONFIG;
    }


    /**
     * 按服务端返回码处理获取配置失败
     */
    public final void handleCode(int code, String message, JsonElement data, Map<String, Object> params) {
        // 40001 logs and toasts but leaves the next task in place; 40002 carries real-name data to
        // check; any other code is logged and the next task is cleared.
        switch (code) {
            case 40001: {
                // 记录日志并提示
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // Formats code and message, e.g. 40001 and "busy" give "40001 : busy";
                // checkNotNull then throws if message is null, before the toast.
                String format = String.format("%s : %s", Arrays.copyOf(new Object[]{code, message}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                Intrinsics.checkNotNull(message);
                logAndToast(format, message);
                return;
            }
            case 40002: { // 返回实名认证数据
                // With no data there is nothing to check, so the flow stops by clearing the next
                // task.
                if (data == null) {
                    logOnly("拿到数据data is null, 所以无法实名认证...");
                    clearNextTask();
                    return;
                }

                // The room id in params' gameInfo serves as the game id. It stays empty when the
                // key is absent, the value is null, or the value is not a JSONObject, because the
                // failed cast is caught.
                String gameId = "";
                try {
                    if (params.containsKey("gameInfo")) {
                        JSONObject gameInfoObject = (JSONObject) params.get("gameInfo");
                        if (gameInfoObject != null) {
                            String roomId = gameInfoObject.optString("toRoomId", "");
                            Intrinsics.checkNotNullExpressionValue(roomId, "optString(...)");
                            gameId = roomId;
                        }
                    }
                } catch (Exception ignored) {
                }

                try {
                    // Parses the data into AntiAddicitionResult and hands it to the game check
                    // manager, whose listener decides the outcome: failure and blockProcess log
                    // and clear the next task, while continueProcess does nothing here.
                    AntiAddicitionResult result = GsonHolder.getGson().fromJson(data, AntiAddicitionResult.class);
                    GameCheckManager.getInstance().handleAlterData(gameId, result, new GameCheckListener() {
                        @Override
                        public void failure() {
                            showError(RealNameAuthStep.this, "实名认证-->failure");
                            finishFlow(RealNameAuthStep.this);
                        }

                        @Override
                        public void continueProcess() {
                        }

                        @Override
                        public void blockProcess() {
                            showError(RealNameAuthStep.this, "实名认证跳转导致流程中断");
                            finishFlow(RealNameAuthStep.this);
                        }
                    });
                } catch (JsonSyntaxException e) {
                    // Data that can't be parsed is logged with the parse error's text, and the
                    // next task is cleared.
                    e.printStackTrace();
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String logMessage = String.format("实名认证server res 数据解析异常：%s", Arrays.copyOf(new Object[]{e.toString()}, 1));
                    Intrinsics.checkNotNullExpressionValue(logMessage, "format(...)");
                    logOnly(logMessage);
                    clearNextTask();
                }
                return;
            }
            default: {
                // 其他返回码
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = String.format("%s : %s", Arrays.copyOf(new Object[]{code, message}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                logOnly(format);
                clearNextTask();
                return;
            }
        }
    }

    /**
     * Static bridge used by the anonymous callback; it forwards the same arguments to handleCode.
     */
    public static final void handleFailure(RealNameAuthStep realNameAuthStep, int i, String message,
                                            JsonElement jsonElement,
                                            Map<String, Object> map) {
        realNameAuthStep.handleCode(i, message, jsonElement, map);
    }

    /**
     * Returns the step's current params field, which may be null.
     */
    public static final Map<String, Object> getParams(RealNameAuthStep realNameAuthStep) {
        return realNameAuthStep.params;
    }

    public static final void showError(RealNameAuthStep realNameAuthStep, String message) {
        realNameAuthStep.logOnly(message);
    }

    public static final void finishFlow(RealNameAuthStep realNameAuthStep) {
        realNameAuthStep.clearNextTask();
    }

}
