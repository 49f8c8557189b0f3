/*
 * Routes interaction MQTT messages for the current game to registered listeners and plays effect
 * messages one at a time. handleMqttMessage filters each message by command, enabled flag and game
 * identity. Config and players messages then update shared state and notify enabled listeners,
 * while effect messages go into two bounded queues. dispatchNextEffectIfIdle hands the next effect
 * to the newest ready listener and waits for its completion callback, and a version counter lets
 * resets discard stale completions. sendGetPlayers and sendInteraction post SF004 and SF005
 * actions through the API service.
 */
package com.zalvotec.core.soofun

import com.google.gson.JsonObject
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.core.soofun.bean.SooFunGameBottomConfig
import com.zalvotec.core.soofun.bean.SooFunInteractionBeanEffect
import com.zalvotec.core.soofun.bean.SooFunInteractionBeanPlayers
import com.zalvotec.core.soofun.bean.SooFunInteractionUserBean
import com.zalvotec.core.soofun.bean.SooFunMessageBean
import com.zalvotec.core.soofun.service.ApiServiceProvider
import com.zalvotec.core.storage.sp.UserInfoSPManager
import unnamed.AppInfoSpManager
import unnamed.GsonHolder
import unnamed.SchedulerProvider2
import unnamed.SooFunLogger
import unnamed.UserSession

/**
 * Game interaction manager.
 *
 * Handles interaction-related MQTT message dispatch, the effect queue
 * and listener scheduling.
 */
object SooFunInteractionManager {

    private const val TAG = "SooFunInteractionManager"

    /** Interaction-related MQTT command constants */
    const val CMD_INTERACTION_CONFIG = "SF_INTERACTION_CONFIG"
    const val CMD_PLAYERS = "SF_PLAYERS"
    const val CMD_EFFECT = "SF_EFFECT"

    /**
     * Minimum interval (ms) between duplicate sendGetPlayers calls.
     */
    private const val THROTTLE_MS = 500L

    /**
     * Timestamp of the last sendGetPlayers call that passed the throttle; it is shared by all room
     * ids.
     */
    private var lastRoomRequestMs = 0L

    // ---- Queue ----
    private const val MAX_QUEUED_EFFECTS = 20
    private val ownEffects = mutableListOf<SooFunInteractionBeanEffect>()
    private val otherEffects = mutableListOf<SooFunInteractionBeanEffect>()
    private var activeListener: Listener? = null
    /**
     * Cleared while a listener is playing an effect, so at most one effect plays at a time.
     */
    private var idle = true
    private var enabled = true
    private val listeners = mutableListOf<Listener>()

    /** Current game config (set via config message) */
    private var gameConfig: SooFunGameBottomConfig? = null

    /** Current players list (set via players broadcast) */
    private val players = mutableListOf<SooFunInteractionUserBean>()

    /**
     * Current game config accessor.
     */
    fun getGameConfig(): SooFunGameBottomConfig? = gameConfig

    /**
     * The defaults make a listener enabled for every config but never ready, so it receives
     * effects only if it overrides isReady. playEffect must call onAnimationComplete; otherwise
     * the manager stays busy until clearPending, removeListener or refreshListener resets it.
     */
    interface Listener {
        fun onConfigUpdated(config: SooFunGameBottomConfig?)
        fun onPlayersUpdated(players: List<SooFunInteractionUserBean>)
        fun onReset() {}
        fun isEnabledFor(config: SooFunGameBottomConfig?): Boolean = true
        fun isReady(config: SooFunGameBottomConfig?): Boolean = false
        fun playEffect(effectBean: SooFunInteractionBeanEffect, onAnimationComplete: () -> Unit) {
        }
    }

    fun enqueueEffect(effect: SooFunInteractionBeanEffect) {
        if (!canInteract()) return
        // Effects whose sender or receiver is the current user go to ownEffects, which is played
        // first and trimmed last.
        if (isOwnEffect(effect)) ownEffects.add(effect) else otherEffects.add(effect)
        trimQueues()
        dispatchNextEffectIfIdle()
    }

    fun clearPending() {
        ownEffects.clear()
        otherEffects.clear()
        activeListener?.onReset()
        activeListener = null
        idle = true
        // Bumping the version makes any later completion from the dropped dispatch a no-op.
        currentDispatchVersion++
    }

    fun removeListener(listener: Listener) {
        val wasActive = activeListener == listener
        listeners.remove(listener)
        // The removed listener's completion would never be acted on, so the busy state is cleared
        // here and the queue moves on to another ready listener.
        if (wasActive) resetActiveListener()
        dispatchNextEffectIfIdle()
    }

    fun isInteractionCmd(cmd: String?): Boolean {
        return cmd == CMD_INTERACTION_CONFIG || cmd == CMD_PLAYERS || cmd == CMD_EFFECT
    }

    /**
     * Process an MQTT message by command type.
     */
    fun handleMqttMessage(message: MqttRevMessage): Boolean {
        // A false return means the message is not an interaction command. Every interaction
        // command returns true, even when it is dropped because the manager is disabled or the
        // message belongs to another game.
        if (!isInteractionCmd(message.cmd)) return false

        if (!enabled) return true

        val bean = message.getBodySafe(SooFunMessageBean::class.java)
        if (!isMessageForCurrentGame(bean)) return true

        return when (message.cmd) {
            CMD_INTERACTION_CONFIG -> {
                onConfigMessage(bean?.bizInfo)
                true
            }
            CMD_PLAYERS -> {
                onPlayersMessage(bean?.bizInfo)
                true
            }
            CMD_EFFECT -> {
                onEffectMessage(bean?.bizInfo)
                true
            }
            else -> false
        }
    }

    fun sendGetPlayers(roomId: String) {
        val now = System.currentTimeMillis()
        // The window is measured from the last accepted call. With calls at 1000, 1300 and 1500
        // ms, the second is dropped (300 < 500) and the third passes (500 is not < 500).
        if (now - lastRoomRequestMs < THROTTLE_MS) return
        // The timestamp is recorded before the key checks, so a call that returns for missing keys
        // still starts a new window.
        lastRoomRequestMs = now
        val appKey = SooFunManager.getAppKey()
        val userParam = SooFunManager.buildRoomParamsJson()
        if (appKey.isNullOrEmpty() || userParam.isNullOrEmpty()) return
        val map = mapOf("roomId" to roomId)
        val params = GsonHolder.getGson().toJson(map)
        val api = ApiServiceProvider.apiService
        api.sendAction(appKey, userParam, "SF004", params)
            .compose(SchedulerProvider2.scheduler())
            .subscribe(GetPlayersCallback())
    }

    fun sendInteraction(interactionType: String, toUid: String?, extra: Map<String, Any>?) {
        val appKey = SooFunManager.getAppKey()
        val userParam = SooFunManager.buildRoomParamsJson()
        if (appKey.isNullOrEmpty() || userParam.isNullOrEmpty()) return

        val map = mutableMapOf<String, Any?>()
        map["interactionType"] = interactionType
        if (!toUid.isNullOrEmpty()) map["toUid"] = toUid
        extra?.let { map["ext"] = it }

        val params = GsonHolder.getGson().toJson(map)
        val api = ApiServiceProvider.apiService
        api.sendAction(appKey, userParam, "SF005", params)
            .compose(SchedulerProvider2.scheduler())
            .subscribe(InteractionCallback())
    }

    fun setEnabled(enabled: Boolean) {
        if (this.enabled == enabled) {
            // Disabling again still clears the queues, for example to drop effects enqueued
            // directly through enqueueEffect.
            if (!enabled) clearPending()
            return
        }

        this.enabled = enabled
        if (!enabled) {
            clearPending()
            return
        }

        // Enabling dispatches effects that were queued while the manager was disabled.
        dispatchNextEffectIfIdle()
    }

    fun reset() {
        // Registered listeners are kept; only the queues, dispatch state, config and players are
        // reset, and the manager is enabled again without a dispatch.
        clearPending()
        enabled = true
        gameConfig = null
        players.clear()
    }

    private fun onConfigMessage(bizInfo: JsonObject?) {
        if (bizInfo == null) return

        try {
            val config = GsonHolder.getGson().fromJson(bizInfo, SooFunGameBottomConfig::class.java)
            // The config is assigned only after parsing succeeds, so a malformed message leaves
            // the previous config in place.
            gameConfig = config
            SooFunManager.setBottomConfig(config)
            getEnabledListeners().forEach { listener ->
                listener.onConfigUpdated(config)
            }
            // Listener readiness can depend on the config, so a waiting effect may now have a
            // ready listener.
            dispatchNextEffectIfIdle()
        } catch (e: Exception) {
            SooFunLogger.logError("Error parsing SF_INTERACTION_CONFIG: ${e.message}", TAG)
        }
    }

    private fun onPlayersMessage(bizInfo: JsonObject?) {
        if (bizInfo == null) return

        try {
            val data = GsonHolder.getGson().fromJson(bizInfo, SooFunInteractionBeanPlayers::class.java)
            // The list is cleared only after parsing succeeds. Listeners receive this live list,
            // not a copy, so later players messages change what they hold.
            players.clear()
            data?.players?.let { players.addAll(it) }
            for (listener in getEnabledListeners()) {
                listener.onPlayersUpdated(players)
            }
        } catch (e: Exception) {
            SooFunLogger.logError("Error parsing SF_PLAYERS: ${e.message}", TAG)
        }
    }

    private fun onEffectMessage(bizInfo: JsonObject?) {
        if (bizInfo == null) return

        try {
            val effectBean = GsonHolder.getGson().fromJson(bizInfo, SooFunInteractionBeanEffect::class.java)
            effectBean?.let { enqueueEffect(it) }
        } catch (e: Exception) {
            SooFunLogger.logError("Error parsing SF_EFFECT: ${e.message}", TAG)
        }
    }

    private fun dispatchNextEffectIfIdle() {
        // Dispatch needs three things in order: enabled and idle, a ready listener, and a queued
        // effect. A missing listener leaves the effect in its queue.
        if (!enabled || !idle) return
        val listener = findReadyListener() ?: return
        val effectBean = pollNextEffect() ?: return
        idle = false
        activeListener = listener
        // Each dispatch takes a new version, and its completion and error handling act only while
        // that version is still current.
        val dispatchVersion = ++currentDispatchVersion

        try {
            listener.playEffect(effectBean) {
                // Ignore completions of a dispatch that has since been superseded
                if (currentDispatchVersion != dispatchVersion) return@playEffect
                idle = true
                activeListener = null
                dispatchNextEffectIfIdle()
            }
        } catch (e: Exception) {
            SooFunLogger.logError("Error consuming SF_EFFECT: ${e.message}", TAG)
            // If the dispatch was superseded before playEffect threw, the state already belongs to
            // a newer dispatch or reset and is left alone.
            if (currentDispatchVersion != dispatchVersion) return
            idle = true
            activeListener = null
            dispatchNextEffectIfIdle()
        }
    }

    private var currentDispatchVersion = 0

    private fun trimQueues() {
        // Other users' effects are dropped first, oldest first. For example, 5 own and 16 other
        // effects make 21, so the oldest other effect is removed, leaving 20.
        while (ownEffects.size + otherEffects.size > MAX_QUEUED_EFFECTS) {
            if (otherEffects.isNotEmpty()) {
                otherEffects.removeAt(0)
            } else {
                ownEffects.removeAt(0)
            }
        }
    }

    private fun pollNextEffect(): SooFunInteractionBeanEffect? {
        if (ownEffects.isNotEmpty()) return ownEffects.removeAt(0)
        if (otherEffects.isNotEmpty()) return otherEffects.removeAt(0)
        return null
    }

    private fun getEnabledListeners(): List<Listener> {
        if (!enabled) return emptyList()
        // The copy lets a listener add or remove listeners from inside its callback without
        // disturbing this loop.
        return listeners.toList().filter { it.isEnabledFor(gameConfig) }
    }

    private fun findReadyListener(): Listener? {
        // Scanning in reverse gives the most recently added ready listener priority.
        return listeners.asReversed().firstOrNull { it.isReady(gameConfig) }
    }

    private fun resetActiveListener() {
        activeListener = null
        idle = true
        currentDispatchVersion++
    }

    private fun isOwnEffect(effectBean: SooFunInteractionBeanEffect): Boolean {
        val ownUserId = UserSession.userId() ?: ""
        return effectBean.fromUserInfo?.userId == ownUserId ||
            effectBean.toUserInfo?.userId == ownUserId
    }

    private fun canInteract(): Boolean {
        if (!UserInfoSPManager.getInstance().isEnableSooFunInteractionEffect()) return false
        return !AppInfoSpManager.getInstance().isDeviceLevelLow
    }

    private fun isMessageForCurrentGame(bean: SooFunMessageBean?): Boolean {
        val gameInfo = bean?.gameInfo ?: return false
        val currentAppKey = SooFunManager.getAppKey()
        val currentGameInfo = SooFunManager.thirdGameInfo
        val currentScene = SooFunManager.getCurrentScene()

        // The scene and app key must match exactly. roomId and gameRoomId are compared only when
        // both the message and the current game have a non-empty value, so a message with roomId
        // "r1" passes while the current roomId is null.
        if (SceneType.fromCode(gameInfo.sceneCode) != currentScene) return false
        if (currentAppKey.isNullOrEmpty() || gameInfo.appKey != currentAppKey) return false
        if (!gameInfo.roomId.isNullOrEmpty() && !currentGameInfo?.roomId.isNullOrEmpty() &&
            gameInfo.roomId != currentGameInfo?.roomId) return false
        if (!gameInfo.gameRoomId.isNullOrEmpty() && !currentGameInfo?.gameRoomId.isNullOrEmpty() &&
            gameInfo.gameRoomId != currentGameInfo?.gameRoomId) return false
        return true
    }

    fun refreshListener(listener: Listener) {
        if (listener !in listeners) return
        // This is used when a listener's readiness may have changed; an active listener that is no
        // longer ready has its dispatch abandoned so the queue can move on.
        if (activeListener == listener && !listener.isReady(gameConfig)) {
            resetActiveListener()
        }
        dispatchNextEffectIfIdle()
    }

    fun addListener(listener: Listener) {
        // Adding the same listener twice changes nothing.
        if (listener !in listeners) {
            listeners.add(listener)
            // A new enabled listener gets the current state at once instead of waiting for the
            // next config or players message.
            if (enabled && listener.isEnabledFor(gameConfig)) {
                // Push the current config and players to the new listener
                gameConfig?.let {
                    listener.onConfigUpdated(it)
                }
                listener.onPlayersUpdated(players)
            }
            // The new listener may be ready, so a waiting effect can be dispatched to it.
            dispatchNextEffectIfIdle()
        }
    }
}
