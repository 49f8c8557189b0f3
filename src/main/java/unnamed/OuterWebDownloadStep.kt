/*
 * Runs a go-room step that downloads outer web resources through a router component before letting
 * the chain continue. The download is needed only for engine types 1, 4 and 5 with an empty
 * linkUrl. In that case init takes the download config out of params, records startTime and
 * invokes the component. The companion callback then reports the outcome through
 * reportDownloadResult and either calls execute with the same map or ends the chain. When no
 * download is needed, init calls execute at once.
 */
package unnamed

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils

import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig
import com.zalvotec.core.gamestart.openplatform.bean.OPWebDownloadResConfig
import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep

class OuterWebDownloadStep : BaseGoRoomTask() {

    companion object {
        /**
         * A null result reports failure and clears the next task. Any successful result continues
         * with execute, but only a data value of "downloaded" under "success" also sends a success
         * event. Any other result reports failure and logs the error message without executing.
         */
        private fun onOuterWebDownloaded(
            step: OuterWebDownloadStep,
            version: String?,
            gameTypeId: String?,
            map: MutableMap<String, Any>,
            router: ComponentRouter,
            result: ComponentResult?,
        ) {
            if (result == null) {
                step.logOnly("WBCC action[downloadOuterWeb] call result is null")
                step.reportDownloadResult(false, version, gameTypeId)
                step.clearNextTask()
                return
            }

            if (result.isSuccess()) {
                if ("downloaded" == result.getData("success")) {
                    step.reportDownloadResult(true, version, gameTypeId)
                }
                step.execute(map)
                return
            }

            step.reportDownloadResult(false, version, gameTypeId)

            val errorMessage: String = result.getErrorMessage()
            step.logOnly(errorMessage)
        }
    }

    /**
     * Set just before the download call; reportDownloadResult turns the elapsed time into whole
     * seconds, e.g. 4500 ms gives 4.
     */
    var startTime: Long = 0

    override fun getStep(): OPGoRoomStep {
        return OPGoRoomStep.OP_GO_ROOM_STEP_WEB_OUTTER_DOWNLOAD_RESOURCE
    }

    override fun init(params: MutableMap<String, Any>) {
        super.init(params)
        val downloadConfig = this.params?.remove("web_res_download_config")
        // A missing or non-Int finalEngineType makes this cast throw.
        val engineType = this.params!!["finalEngineType"] as Int

        val downloadWeb = engineType == 1 ||
                engineType == 4 ||
                engineType == 5
        // A null or empty linkUrl is what triggers the download; any non-empty linkUrl skips
        // straight to execute.
        if (downloadWeb && TextUtils.isEmpty(this.params!!["linkUrl"] as String?)) {
            if (downloadConfig is OPWebDownloadResConfig) {
                val intent = Intent()
                intent.putExtra("downLoadWebResConifg", downloadConfig as Parcelable)
                startTime = System.currentTimeMillis()
                val errConfig = downloadConfig
                val gameTypeId = errConfig.getGameType()
                val version = errConfig.getPkgVer()
                // The callback passes the map given to init, not this.params, on to execute.
                ComponentRouter.getInstance().invokeWithCallback(
                    "wb_feature_common:GameLauncherComponent", "downloadOuterWeb", intent
                ) { router: ComponentRouter, result: ComponentResult? ->
                    onOuterWebDownloaded(this, version, gameTypeId, params, router, result)
                }
            } else {
                // With a config of the wrong type neither the download nor execute runs, so the
                // chain stops here with only a log line.
                logOnly("GameStartConfig can not cast")
            }
        } else {
            execute(params)
        }
    }

    fun reportDownloadResult(success: Boolean, version: String?, gameTypeId: String?) {
        val builder = TrackEventReporter.EventBuilder()
        builder.setEventName("gameUpdate")
        // Any exception while reading gameStartConfig is swallowed, so the event is still sent,
        // just without gameSubType.
        try {
            val startConfig = params!!["gameStartConfig"];
            if (startConfig is GameStartConfig) {
                builder.putStringParam("gameSubType", startConfig.getSubType())
            }
        } catch (ignore: Exception) {
        }
        builder.putStringParam("gameTypeId", gameTypeId)
        builder.putStringParam("version", version)
        builder.putParam("result", if (success) "succeed" else "failed")
        if (success) {
            builder.putParam("duration", (System.currentTimeMillis() - startTime) / 1000)
        }
        builder.send()
    }
}
