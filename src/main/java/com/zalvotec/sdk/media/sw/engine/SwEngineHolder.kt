package com.zalvotec.sdk.media.sw.engine

import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine

import rx.Observable

import unnamed.EngineConfig
import unnamed.IoScheduler
import unnamed.PolarisLogger

object SwEngineHolder {
    var engineConfig: EngineConfig? = null
    var engine: RtcEngine? = null

    fun updateConfig(config: EngineConfig?) {
        engineConfig = config
    }

    /**
     * 这个是同步接口
     */
    @Synchronized
    fun createEngine(rtcEngineEventHandler: IRtcEngineEventHandler) {
        try {
            log("RtcEngine.create...")
            // With no config set, no engine is created and the setup below is skipped.
            engineConfig?.let { config ->
                this.engine = RtcEngine.create(config.context, config.appId, rtcEngineEventHandler)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            log(e.toString())
            this.engine = null
            return
        }
        // Setup also runs on an engine left from an earlier create if no config is set.
        engine?.let { engine ->
            engineConfig?.let { config ->
                config.tokenConfig?.detailConfig?.let {
                    log("setChannelProfile $it")
                    engine.setChannelProfile(it.agoraChannelMode)
                }
                log("setLogFile:  ${config.logFilePath}")
                engine.setLogFile(config.logFilePath)
            }
            log("setDefaultAudioRoutetoSpeakerphone(true)")
            engine.setDefaultAudioRoutetoSpeakerphone(true)
            val setConfigValue =  "{\"che.hardware_encoding\": 1}"
            log("声网引擎 setParameters：  $setConfigValue")
            engine.setParameters(setConfigValue)
            val openSLValue =  "{\"che.audio.opensl\": false}"
            log("声网引擎 setParameters：  $openSLValue")
            engine.setParameters(openSLValue)
        }
    }

    private fun log(filter: String?) {
        filter?.let {
            PolarisLogger.i("SwEngineHolder", it)
        }
    }

    @Synchronized
    fun destroy() {
        // The reference is cleared right away, before the background destroy finishes, so later
        // code sees no engine even while the old one is still being released.
        engine = null

        // Destruction runs on the io scheduler so the calling thread is not blocked; any error
        // only reaches the log. It is skipped when a new engine was created in the meantime.
        Observable.just(0).observeOn(IoScheduler.io()).subscribe({
            synchronized(SwEngineHolder) {
                if (engine == null) {
                    RtcEngine.destroy()
                    log("声网 engine 销毁。。。。")
                }
            }
        }, {
            log("  声网引擎销毁异常 ")
        })

    }

    fun getAppId() = engineConfig?.appId ?: ""
}
