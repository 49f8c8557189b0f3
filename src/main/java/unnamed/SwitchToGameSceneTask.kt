/*
 * A launch-pipeline step that starts the game described by a V2GameConfig. setRequestArgs takes
 * the config and the source from the argument map and calls launchGame. launchGame fills in
 * missing room info and the device id, then sends valid type codes to native screens or the audio
 * room through the GameRouter companion; other codes are routed by the configured engine type. For
 * the COCOS type while isGameOver is true, the task subscribes to RxBus, requests a scene switch
 * and relaunches from cocosSwitchReady with the config kept in the config field. Failures are
 * reported to WanderReporter through listener, and successful routing ends with setResponseArgs.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gameinvite.provider.ITeamInviteProvider
import com.zalvotec.core.gamestart.R
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.gamestart.bean.GameEngineType
import com.zalvotec.core.gamestart.bean.GameTypeUtil
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep
import com.zalvotec.core.liveroom.ILiveRoomProvider
import com.zalvotec.sdk.log.Policy
import com.zalvotec.sdk.log.WBLogger
import org.json.JSONException

/**
 * 拉起游戏类
 */
class SwitchToGameSceneTask : TaskStepBase() {

    /**
     * Kept so cocosSwitchReady, which runs later from an RxBus event, can relaunch the same
     * config; written only when launchGame receives a non-null config.
     */
    private var config: V2GameConfig? = null
    override fun setRequestArgs(param: MutableMap<String, Any>) {
        super.setRequestArgs(param)
        GameStartLog.log("拉起具体场景...... SwitchToGameSceneTask")

        // A missing key gives null, but a value of another type throws ClassCastException here,
        // outside launchGame's try block.
        var v2GameConfig: V2GameConfig? = param["V2GameConfig"] as V2GameConfig?
        var from: String? = param["from"] as String?


        launchGame(v2GameConfig, from)
    }
    override fun getStepType(): WBGameLauncherTaskStep {
        return WBGameLauncherTaskStep.STEP_SWITCH_GAME_SCENE
    }

    /**
     * Asks GameLauncherComponent through ComponentRouter whether the engine switch is in a wrong
     * state; a null reply, missing data, an absent key or a JSONException all count as false.
     */
    private fun isCocosGameWrongState(): Boolean {
        val msg = ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "isCocosGameWrongState", null)
        if (msg != null && msg.getData() != null && msg.getData().has("isCocosGameWrongState")) {
            try {
                return msg.getData().getBoolean("isCocosGameWrongState")
            } catch (e: JSONException) {
                e.printStackTrace()
                return false
            }
        }
        return false
    }
    /**
     * Invokes startUnityGame on the component only while GameStatusHelper.isGameFinished() is
     * false; otherwise nothing happens and no error is reported.
     */
    private fun launchUnityGame(config: V2GameConfig?){

            val i = GameStatusHelper.isGameFinished()
            if (!i) {
                // 启动unity引擎
                val intent = Intent()
                intent.putExtra("gameConfig", config)
                ComponentRouter.getInstance().invoke(
                    "wb_feature_common:GameLauncherComponent",
                    "startUnityGame",
                    intent
                )
            }
    }



    /**
     * Every exception in the launch path is caught below, printed and reported with code 11, and
     * setResponseArgs is then skipped.
     */
    private fun launchGame(gameConf: V2GameConfig?, from: String?) {
        try {

            if (gameConf != null) {
                val gameConf2 = gameConf.gameConf
                // Room info is built only for non-mini games (isMiniGame != 1) that have an inner
                // config and no roomInfo yet; an existing roomInfo is left untouched.
                if (gameConf2 != null && gameConf2.isMiniGame != 1) {
                    if (gameConf.roomInfo == null) {
                        val roomInfo = V2GameConfig.RoomInfo()
                        val gameTypeId = gameConf2.gameTypeId
                        // When isNumeric accepts "12", gameType becomes 12; empty, null or
                        // rejected strings leave the RoomInfo default, and subType below follows
                        // the same rule.
                        if (gameTypeId != null && !TextUtils.isEmpty(gameTypeId) && AppStringUtils.isNumeric(gameTypeId)) {
                            roomInfo.gameType = gameTypeId.toInt()
                        }
                        val subType = gameConf2.subType
                        if (subType != null && !TextUtils.isEmpty(subType) && AppStringUtils.isNumeric(subType)) {
                            roomInfo.subType = subType.toInt()
                        }
                        gameConf.roomInfo = roomInfo
                    }
                }

                // The device id is set on every non-null config, mini games included, before the
                // config is stored for a possible relaunch.
                gameConf.smDeviceId = AppEnvironment.INSTANCE.smDeviceId
                config = gameConf
            }


            // A null config reports code 11 and returns before setResponseArgs; after this elvis,
            // gameConf is smart-cast to non-null, which lets it reach launchWebCocosGame's
            // non-null parameter.
            gameConf?: run {

                if (listener!=null){
                    WanderReporter.INSTANCE.reportMessage(listener, 11,"最后一步拉起引擎失败了，原因：gameConf空了" )
                }


                return
            }

            val gameTypeId=gameConf.gameConf?.gameTypeId

            // Codes that GameStartLog.isValidCode accepts skip the engine check entirely.
            // isCode2000 opens the audio room; otherwise isGame103 picks the native container,
            // isPaintGame the paint screen, and anything else the generic native game screen.
            if (GameStartLog.isValidCode(gameTypeId)) {

                if( GameStartLog.isCode2000(gameTypeId)){
                    GameRouter.startAudioRoom(gameConf,from)
                }else{
                    // 纯native拉起
                    if( GameTypeUtil.INSTANCE.isGame103(gameTypeId) ){
                        GameRouter.launchNativeContainer(gameConf)
                    }else if(GameTypeUtil.INSTANCE.isPaintGame(gameTypeId)){
                        GameRouter.launchNativePaint(gameConf)
                    }else{
                        GameRouter.launchNativeGame(gameConf)
                    }
                }

            } else {
                // 判断游戏引擎切换状态是否出错
                if (isCocosGameWrongState()) {
                    // 引擎加载失败
                    val tips: String = WBContext.getContext().getString(R.string.str_hand_soquick)
                    // Reported as code 6 with the localized tip as both texts, and logged remotely
                    // with the whole config; returning here skips setResponseArgs.
                    WanderReporter.INSTANCE.reportError(
                        listener,
                        6,
                        tips,
                        tips
                    )
                    WBLogger.Remote.logCustom(
                        2,
                        "gameStart",
                        "cocosGameWrongState: $gameConf",
                        Policy.POLICY_FULL
                    )
                    return
                }




                // The engine is chosen by the app-wide cocosEngineType, not by anything in the
                // config.
                if (AppEnvironment.INSTANCE.cocosEngineType == GameEngineType.COCOS.value) {
                    // cocos引擎

                    // 场景切换完成后由 cocosSwitchReady 再次拉起游戏


                    if (GameStatusHelper.isGameOver()) {
                        // The flag is set and the task registered before switchScene is invoked,
                        // so a ready event posted during that call still reaches cocosSwitchReady
                        // and finds the flag true.
                        sceneSwitchPending = true


                        RxBus.get().register(this)
                        // 切换场景
                        ComponentRouter.getInstance().invoke(
                            "wb_feature_common:GameLauncherComponent",
                            "switchScene", null
                        )
                    }


                    // Runs on both paths; when a switch was just requested and isGameOver is still
                    // true, startCocosGame only writes the remote log, leaving the start to
                    // cocosSwitchReady.
                    GameRouter.startCocosGame(gameConf)


                } else if (AppEnvironment.INSTANCE.cocosEngineType == GameEngineType.Unity.value) {
                     // unity引擎
                     launchUnityGame(gameConf)


                } else if (AppEnvironment.INSTANCE.cocosEngineType == GameEngineType.WEB.value) {
                    // web cocos
                    GameRouter.launchWebCocosGame(gameConf)
                } else {
                    // An unsupported engine type is reported as a failed step but does not return,
                    // so setResponseArgs still runs.
                    if (listener != null) {
                        WanderReporter.INSTANCE.reportTaskStep(
                            listener, getStepType(),
                            "游戏启动失败", "最后一步拉起引擎失败了，不支持的 engineType: " + AppEnvironment.INSTANCE.cocosEngineType
                        )
                    }

                }
            }
            setResponseArgs(param)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            if (listener != null) {
                WanderReporter.INSTANCE.reportMessage(
                    listener,
                    11, "最后一步拉起引擎失败了，异常： $e"
                )
            }

        }
    }

    /**
     * Unregisters first, so each registration from launchGame triggers at most one relaunch here,
     * then starts with the stored config only if a switch was requested.
     */
    @Subscribe
    fun cocosSwitchReady(event: CocosSwitchSceneReadyEvent?) {
        RxBus.get().unregister(this)


        WBLogger.Local.tag("CocosGameActivity").d("CocosSwitchSceneReadyEvent")

        if(sceneSwitchPending){
            GameRouter.startCocosGame(config)
        }


    }

    /**
     * Set by launchGame when it requests a scene switch and read by cocosSwitchReady to decide
     * whether to relaunch.
     */
    private var sceneSwitchPending = false


    /**
     * A named companion, so the GameRouter calls in launchGame resolve to these helpers. Each
     * passes the config as a gameConfig Intent extra to GameLauncherComponent, which needs
     * V2GameConfig to be Parcelable or Serializable, or as Gson JSON in an ARouter Bundle.
     */
    companion object GameRouter {





         /**
          * Forwards the config and the source string unchanged to the startAudioRoom component
          * method.
          */
         fun startAudioRoom(config: V2GameConfig?, from: String?){
            val intent = Intent()
            intent.putExtra("gameConfig", config)
            intent.putExtra("from", from)
            ComponentRouter.getInstance().invoke(
                "wb_feature_common:GameLauncherComponent",
                "startAudioRoom",
                intent
            )
        }
        @SuppressLint("WrongConstant")
        fun startCocosGame(gameConf: V2GameConfig?){
            WBLogger.Local.tag("polarisLog").d("startCocosGame isCocosNativeRunnig = " + GameStatusHelper.isGameOver())

            // Starts only while isGameOver is false; otherwise it sends a remote
            // isCocosNativeRunnig log and returns without starting anything.
            if (!GameStatusHelper.isGameOver()) {  // native启动游戏
                val intent = Intent()

                intent.run {
                    putExtra("gameConfig", gameConf)
                }

                ComponentRouter.getInstance().invoke(
                    "wb_feature_common:GameLauncherComponent",
                    "startCocosGame",
                    intent
                )
            }else{
                WBLogger.Remote.logCustom(
                    2,
                    "gameStart",
                    "isCocosNativeRunnig",
                    Policy.POLICY_FULL
                )
            }
        }

        private fun navigateCocosGame(gameConf:V2GameConfig?){
                // 启动cocos引擎
                val post = ARouter.getInstance()
                    .build("/cocosgame/enter")
                val bundle: Bundle = Bundle()
                bundle.putString("com.zalvotec.who.gameConfigStr", GsonHolder.getGson().toJson(gameConf))
                bundle.putInt("isNewCocosGame", 0)

                post.with(bundle)
                val activity = ActivityUtils.getTopActivity()
                if (activity == null) {
                    post.withFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                } else {
                    post.withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
                post.navigation(activity)

        }

        /**
         * Leaves the live room and disbands the team before opening the native game screen; the
         * config travels as JSON under native_game_config.
         */
        fun launchNativeGame(gameConf: V2GameConfig?) {

            val provider = ARouter.getInstance()
                .build("/liveroom/provider").navigation() as ILiveRoomProvider
            provider.leaveRoom()


            val teamInviteProvider =
                ARouter.getInstance().build("/team/invite").navigation() as ITeamInviteProvider
            teamInviteProvider.disbandTeam()

            val post = ARouter.getInstance()
                .build("/nativegame/enter")
            val bundle: Bundle = Bundle()
            bundle.putString("native_game_config", GsonHolder.getGson().toJson(gameConf))

            post.with(bundle)
            val activity = ActivityUtils.getTopActivity()
            // Without a top activity, navigation gets a null context, and starting an activity
            // outside an Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (activity == null) {
                post.withFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK

                )
            }
            post.navigation(activity)
        }

        /**
         * Same sequence as launchNativeGame, but it opens the paint route.
         */
        fun launchNativePaint(gameConf: V2GameConfig?) {
            val provider = ARouter.getInstance()
                .build("/liveroom/provider").navigation() as ILiveRoomProvider
            provider.leaveRoom()


            val teamInviteProvider = ARouter.getInstance()
                .build("/team/invite").navigation() as ITeamInviteProvider
            teamInviteProvider.disbandTeam()

            val post = ARouter.getInstance()
                .build("/nativegame/paint")
            val bundle: Bundle = Bundle()
            bundle.putString("native_game_config", GsonHolder.getGson().toJson(gameConf))
            post.with(bundle)
            val activity = ActivityUtils.getTopActivity()
            if (activity == null) {
                post.withFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK

                )
            }
            post.navigation(activity)
        }

        /**
         * Same sequence as launchNativeGame, but it opens the container route used for the
         * isGame103 type.
         */
        fun launchNativeContainer(gameConf: V2GameConfig?) {
            val provider = ARouter.getInstance()
                .build("/liveroom/provider").navigation() as ILiveRoomProvider
            provider.leaveRoom()


            val teamInviteProvider = ARouter.getInstance()
                .build("/team/invite").navigation() as ITeamInviteProvider
            teamInviteProvider.disbandTeam()

            val post = ARouter.getInstance()
                .build("/nativegame/container")
            val bundle: Bundle = Bundle()
            bundle.putString("native_game_config", GsonHolder.getGson().toJson(gameConf))
            post.with(bundle)
            val activity = ActivityUtils.getTopActivity()
            if (activity == null) {
                post.withFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK

                )
            }
            post.navigation(activity)

        }

        /**
         * Starts the web game through the component, then finishes the top activity if its class
         * name contains BattleCollectionActivity; nothing is finished when no activity is on top.
         */
        fun launchWebCocosGame(gameConf: V2GameConfig) {
            WBLogger.Local.tag("polarisLog").d("startWebCocosGame isCocosWebRunning = " + GameStatusHelper.isGameReady())

            val intent = Intent()
            intent.putExtra("gameConfig", gameConf)
            ComponentRouter.getInstance().invoke(
                "wb_feature_common:GameLauncherComponent",
                "startWebCocosGame",
                intent
            )
            val activity = ActivityUtils.getTopActivity()
            if (activity != null) {
                val topClassName = activity.componentName.className
                if (topClassName.contains("BattleCollectionActivity")) {
                    activity.finish()
                }
            }
        }

    }


}
