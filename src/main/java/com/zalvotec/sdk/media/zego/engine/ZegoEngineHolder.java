/*
 * Keeps one process-wide ZegoExpressEngine and the EngineConfig it is built from in static fields,
 * reached through the INSTANCE singleton. The config must be stored first through init or
 * setEngineConfigBean. create then reads the log path, app id, app sign, scenario and application
 * context from it, builds the engine and applies debug, hardware-codec, effects, camera and mirror
 * settings. destroy tears the engine down and clears the reference. The channel wrapper reads both
 * the engine and the config from here for every room operation.
 */
package com.zalvotec.sdk.media.zego.engine;

import android.app.Application;

import com.zalvotec.core.media.wbrtc.bean.RtcConfig;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoLogConfig;

import unnamed.EngineConfig;
import unnamed.Logger;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ZegoEngineHolder {

    @NonNull
    public static final ZegoEngineHolder INSTANCE = new ZegoEngineHolder();

    private ZegoEngineHolder() {
    }

    @Nullable
    private static ZegoExpressEngine rtcEngine;

    @Nullable
    private static EngineConfig engineConfigBean;

    /**
     * The scenario defaults to GENERAL; when a detail config exists, it is mapped from
     * zegoChannelMode instead. This throws a NullPointerException if no config has been stored.
     */
    private final ZegoScenario getScenario() {
        ZegoScenario scenario = ZegoScenario.GENERAL;
        Intrinsics.checkNotNull(engineConfigBean);
        if (engineConfigBean.getDetailConfig() != null) {
            Intrinsics.checkNotNull(engineConfigBean);
            scenario = ZegoScenario.getZegoScenario(engineConfigBean.getDetailConfig().zegoChannelMode);
            Intrinsics.checkNotNullExpressionValue(scenario,"getZegoScenario(...)");
        }
        return scenario;
    }

    @Nullable
    public final ZegoExpressEngine getRtcEngine() {
        return rtcEngine;
    }

    public final void setRtcEngine(@Nullable ZegoExpressEngine expressEngine) {
        rtcEngine = expressEngine;
    }

    @Nullable
    public final EngineConfig getEngineConfigBean() {
        return ZegoEngineHolder.engineConfigBean;
    }

    public final void setEngineConfigBean(@Nullable EngineConfig engineConfig) {
        ZegoEngineHolder.engineConfigBean = engineConfig;
    }

    public final void create(@NonNull IZegoEventHandler rtcEngineEventHandler) {
        Intrinsics.checkNotNullParameter(rtcEngineEventHandler,"rtcEngineEventHandler");
        ZegoLogConfig config = new ZegoLogConfig();
        // create needs a stored config; each checkNotNull throws before any engine is built if
        // init was skipped.
        Intrinsics.checkNotNull(engineConfigBean);
        config.logPath = engineConfigBean.logFilePath;
        ZegoExpressEngine.setLogConfig(config);
        Intrinsics.checkNotNull(engineConfigBean);
        String appId = engineConfigBean.appId;
        Intrinsics.checkNotNull(appId);
        // appId must be a decimal string that fits in a long, or Long.parseLong throws
        // NumberFormatException before the engine is created.
        long numericAppId = Long.parseLong(appId);
        Intrinsics.checkNotNull(engineConfigBean);
        String appSign = engineConfigBean.appSign;
        ZegoScenario scenario = this.getScenario();
        Intrinsics.checkNotNull(engineConfigBean);
        // The stored context must be an Application instance; any other Context type fails this
        // cast.
        Application application = (Application) engineConfigBean.context;
        ZegoExpressEngine engineCreate = ZegoExpressEngine.createEngine(numericAppId, appSign, false, scenario, application, rtcEngineEventHandler);
        // The result is stored even when null, so getRtcEngine then reports no engine and the
        // setup below is skipped.
        ZegoEngineHolder.rtcEngine = engineCreate;
        if (engineCreate != null) {
            Intrinsics.checkNotNull(engineConfigBean);
            engineCreate.enableDebugAssistant(engineConfigBean.debugAssistant);
            ZegoEngineHolder.INSTANCE.log("LKK - Successful initialization 即构SDK");
            Intrinsics.checkNotNull(engineConfigBean);
            RtcConfig detailConfig = engineConfigBean.getDetailConfig();
            if (detailConfig != null) {
                Intrinsics.checkNotNull(detailConfig);
                // One videoHardware flag drives both the decoder and the encoder. Without a detail
                // config, both are left at the engine's defaults.
                engineCreate.enableHardwareDecoder(detailConfig.videoHardware);
                engineCreate.enableHardwareEncoder(detailConfig.videoHardware);
            }
            engineCreate.startEffectsEnv();
            // The camera starts disabled and mirroring is set for both preview and stream on every
            // newly created engine.
            engineCreate.enableCamera(false);
            engineCreate.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR);
        }
    }

    public final void destroy() {
        // Shuts the engine down, then drops the reference.
        if (rtcEngine != null) {
            // The engine is destroyed without a completion callback, and the field is cleared even
            // when it was already null.
            ZegoExpressEngine.destroyEngine(null);
        }
        rtcEngine = null;
    }

    @NonNull
    public final String getUserId() {
        if (engineConfigBean != null) {
            String userId = engineConfigBean.uid;
            if (userId != null) {
                return userId;
            }
        }
        // This returns an empty string rather than null when there is no config or no uid.
        return "";
    }

    public final void init(@Nullable EngineConfig engineConfig) {
        // This only stores the config. No engine is created until create is called.
        engineConfigBean = engineConfig;
    }

    private final void log(String msg) {
        if (msg != null) {
            Logger.i("ZegoRtcEngine", msg);
        }
    }
}
