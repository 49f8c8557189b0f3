package com.zalvotec.core.gameinvite

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.zalvotec.core.gameinvite.bean.team.RemindInfo
import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo
import com.zalvotec.core.gameinvite.bean.team.Team
import com.zalvotec.core.gameinvite.bean.team.TeamConf
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.core.mqtt.wrapper.RMqttManager
import org.json.JSONObject
import unnamed.ChatClient
import unnamed.GameTeamKt
import unnamed.GsonHolder
import unnamed.MqttMessageCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 组队管理：保存当前队伍、队伍配置和未读数，把组队操作作为命令发到组队服务（matchRandom 通道的 c2s topic，
 * 见 GameTeamKt），收听组队服务在 s2c topic 上的回复，并把队伍变化通知给观察者（TeamEventListener）和游戏（TeamResultSender）。
 */
object GameInviteTeamManager {

    /** 组队操作的结果，观察者据此关闭弹窗、刷新浮窗等。 */
    enum class TeamStatus {
        CREATE_SUCCESS,
        JOIN_SUCCESS,
        LEAVE_SUCCESS,
        EXIT_SUCCESS,
        PREPARE_SUCCESS,
        START_SUCCESS,
        TEAM_LOADED,
        KICKED,
        DISBAND_SUCCESS
    }

    /** Sends a team message to the running game (another process) under an rss name. */
    interface TeamResultSender {
        fun sendTeamResultToRemote(rssName: String, command: String)
    }

    /** Hears the team chat unread count. */
    interface TeamCountListener {
        fun onCountChanged(count: Int)
    }

    data class CreateTeamInfo(
        val title: String?,
        val sceneCode: String?,
        val sceneValue: String?,
        val gameType: String?,
        val subType: String?,
        val tabType: Int,
        val teamType: Int,
        val ext: String?,
        val frameworkType: Int,
        val needDownload: Boolean,
        val msgId: String?,
        val teamIntroduction: String?
    ) {
        /** Extra values sent to the server as "ext" with the create command. */
        var unifyUrlExt: Map<String, Any?>? = null
    }

    data class JoinTeamInfo(
        val gameName: String?,
        val gameType: String?,
        val gameSubType: String?,
        val sid: Int,
        val teamId: Long,
        var joinTeamType: String?,
        val type: Int = 0,
        val isDirectJoin: Boolean = false
    )

    private val observers = CopyOnWriteArrayList<TeamEventListener>()
    private val countListeners = CopyOnWriteArrayList<TeamCountListener>()

    private var cocosCallback: TeamResultSender? = null
    private var currentTeam: Team? = null
    private var teamConf: TeamConf? = null
    private var notifyCount = 0
    private var teamMode = 0
    private var readyFlag = false
    private var enteredFlag = false
    private var inGame = false
    /** The public ("open") toggle of the team dialog: 1 on, 0 off. */
    var memberCount = 0
    /** The scene (voice room, group chat) the user is in now, from enterScene; null after unbind. */
    private var currentSceneCode: String? = null
    private var currentSceneValue: String? = null

    fun init(cocosCallback: TeamResultSender) {
        this.cocosCallback = cocosCallback
        // the team forwarder relays team events to a running game
        addTeamInfoObserver(TeamEventForwarder())
    }

    fun getCocosCallback(): TeamResultSender? = cocosCallback

    /** The matchRandom channel the replies are heard on (the channel the commands go out on). */
    private var replyChannel: ChatClient? = null

    private val replyCallback = MqttMessageCallback { message ->
        if (message.topic == GameTeamKt.getS2cTopic()) {
            val reply = GsonHolder.getGson().fromJson(String(message.payload), MqttRevMessage::class.java)
            if (reply?.cmd != null) {
                Handler(Looper.getMainLooper()).post { onReply(reply.cmd, reply.body) }
            }
        }
    }

    private fun client(): ChatClient? {
        val client = RMqttManager.getInstance().getChannelByConfig("matchRandom") ?: return null
        if (replyChannel !== client) {
            client.addMessageCallback(replyCallback)
            replyChannel = client
        }
        return client
    }

    private fun send(action: (ChatClient) -> Unit) {
        val client = client() ?: return
        action(client)
    }

    // --- state ---

    fun getCurrentTeam(): Team? = currentTeam

    fun setCurrentTeam(team: Team?) {
        currentTeam = team
    }

    /** Stores a team pushed in (e.g. from the main process) and tells the observers. */
    fun updateTeamInfo(team: Team?) {
        currentTeam = team
        for (observer in observers) {
            observer.onTeamInfo(team)
        }
    }

    fun getCurrentTeamId(): Long? = currentTeam?.id

    fun getTeamId(): Long = currentTeam?.id ?: 0L

    fun getCurrentSessionId(): Long = currentTeam?.sessionId ?: 0L

    fun hasTeam(): Boolean = currentTeam != null

    /** Whether the current user is a member of the current team. */
    fun isInCurrentTeam(): Boolean = currentTeam?.isInThisTeam == true

    fun isInTeam(): Boolean = isInCurrentTeam()

    fun isInGame(): Boolean = inGame

    fun getTeamConf(): TeamConf? = teamConf

    fun getTeamMode(): Int = teamMode

    fun setTeamMode(mode: Int) {
        teamMode = mode
    }

    fun setReadyFlag(ready: Boolean) {
        readyFlag = ready
    }

    fun getReadyFlag(): Boolean = readyFlag

    /** Whether the user is now in the current team's own scene (entered with enterScene). */
    fun isCurrentScene(): Boolean {
        val team = currentTeam ?: return false
        return currentSceneCode != null && team.sceneCode == currentSceneCode && team.sceneValue == currentSceneValue
    }

    /** Whether the current team belongs to a voice room. */
    fun isVoiceRoomScene(): Boolean = currentTeam?.sceneCode == "voice_room"

    fun setEnteredFlag(entered: Boolean) {
        enteredFlag = entered
    }

    // --- observers ---

    fun addTeamInfoObserver(observer: TeamEventListener) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun removeTeamInfoObserver(observer: TeamEventListener?) {
        observers.remove(observer)
    }

    fun addListener(listener: TeamCountListener) {
        if (!countListeners.contains(listener)) {
            countListeners.add(listener)
        }
    }

    fun removeListener(listener: TeamCountListener?) {
        countListeners.remove(listener)
    }

    // --- unread count of the team chat ---

    fun getNotifyCount(): Int = notifyCount

    fun setNotifyCount(count: Int) {
        notifyCount = count
        for (listener in countListeners) {
            listener.onCountChanged(count)
        }
    }

    fun incrementNotifyCount() {
        setNotifyCount(notifyCount + 1)
    }

    fun resetNotifyCount() {
        setNotifyCount(0)
    }

    // --- commands to the team service ---

    fun createTeam(info: CreateTeamInfo) {
        send { GameTeamKt.createTeam(it, info) }
    }

    fun joinTeam(info: JoinTeamInfo) {
        send { GameTeamKt.joinTeam(it, info) }
    }

    fun loadTeam(showProgress: Boolean = false) {
        send { GameTeamKt.getTeamInfo(it) }
    }

    fun requestTeamInfo(withConf: Boolean, showProgress: Boolean) {
        send {
            GameTeamKt.getTeamInfo(it)
            if (withConf) {
                GameTeamKt.getTeamConf(it)
            }
        }
    }

    fun requestSceneTeamInfo(sceneCode: String, sceneValue: String) {
        send { GameTeamKt.getSceneTeamInfo(it, sceneCode, sceneValue) }
    }

    fun prepareTeam() {
        send { GameTeamKt.prepareTeam(it) }
    }

    fun startTeam() {
        send { GameTeamKt.startTeam(it) }
    }

    fun remindTeam() {
        send { GameTeamKt.remindTeam(it) }
    }

    /** The master starts the game. */
    fun pauseRust() {
        startTeam()
    }

    /** A member gets ready. */
    fun prepareRust() {
        readyFlag = true
        prepareTeam()
    }

    /** A member takes back the ready: sent as leaveTeam (teamLeft), which is not exitTeam (teamExited). */
    fun releaseRust() {
        readyFlag = false
        leaveTeam()
    }

    fun leaveTeam() {
        send { GameTeamKt.leaveTeam(it) }
    }

    @JvmOverloads
    fun exitTeam(fromGame: Boolean = false) {
        send { GameTeamKt.exitTeam(it) }
    }

    /** Leaves the current team if there is one and forgets it locally. */
    fun closeTeam() {
        if (currentTeam != null) {
            exitTeam()
        }
        currentTeam = null
        readyFlag = false
    }

    fun disbandTeam(teamId: String?) {
        send { GameTeamKt.disbandTeam(it, teamId) }
    }

    /**
     * The game launchers' team check: a team other than a single-chat or temp-group one blocks a new game (true);
     * such a chat team is disbanded (by its master) or left, and the start goes on (false).
     */
    fun leaveChatTeamOrBlock(): Boolean {
        val team = currentTeam
        if (team == null || !isInCurrentTeam()) return false
        if (team.sceneCode != "single_chat" && team.sceneCode != "temp_group") return true
        if (team.isTeamMaster(unnamed.UserSession.getUid())) disbandTeam("" + team.id) else closeTeam()
        currentTeam = null
        return false
    }

    fun disbandSceneTeam(sceneCode: String, sceneValue: String) {
        send { GameTeamKt.disbandSceneTeam(it, sceneCode, sceneValue) }
    }

    fun kickTeam(toUid: String, black: Boolean) {
        send { GameTeamKt.kickTeam(it, toUid, black) }
    }

    fun kickMember(uid: String, black: Boolean) {
        kickTeam(uid, black)
    }

    fun sendTeamMessage(teamId: String, message: JSONObject) {
        send { GameTeamKt.sendTeamMsg(it, teamId, message) }
    }

    fun maintainScene(sceneCode: String, sceneValue: String, operationType: String) {
        send { GameTeamKt.maintainScene(it, sceneCode, sceneValue, operationType) }
    }

    /** Entering a scene asks for the teams bound to it; they arrive as sceneTeamInfo. It is kept as the current scene. */
    fun enterScene(sceneCode: String, sceneValue: String) {
        currentSceneCode = sceneCode
        currentSceneValue = sceneValue
        requestSceneTeamInfo(sceneCode, sceneValue)
    }

    /** Leaving a scene (the voice room, a group chat): it stops being the current scene. */
    fun unbind(sceneCode: String, sceneValue: String) {
        if (currentSceneCode == sceneCode && currentSceneValue == sceneValue) {
            currentSceneCode = null
            currentSceneValue = null
        }
    }

    fun sendEnterScene(sceneCode: String, sceneValue: String) {
        enterScene(sceneCode, sceneValue)
    }

    /** Reports what the user did in a scene's team list (operationType is the event name). */
    fun sendSceneOperation(sceneCode: String, sceneValue: String, operationType: String) {
        maintainScene(sceneCode, sceneValue, operationType)
    }

    // --- replies of the team service (GameTeamKt's reply names; body: the team, the scene's teams, ...) ---

    private fun onReply(cmd: String, body: JsonObject?) {
        val gson = GsonHolder.getGson()
        when (cmd) {
            GameTeamKt.TEAM_CREATED -> teamChanged(body, TeamStatus.CREATE_SUCCESS)
            GameTeamKt.TEAM_JOINED -> teamChanged(body, TeamStatus.JOIN_SUCCESS)
            GameTeamKt.TEAM_LOADED -> teamChanged(body, TeamStatus.TEAM_LOADED)
            GameTeamKt.TEAM_PREPARED -> teamChanged(body, TeamStatus.PREPARE_SUCCESS)
            GameTeamKt.TEAM_STARTED -> teamChanged(body, TeamStatus.START_SUCCESS)
            // leaveTeam takes back the ready (releaseRust); the user stays in the team
            GameTeamKt.TEAM_LEFT -> teamChanged(body, TeamStatus.LEAVE_SUCCESS)
            GameTeamKt.TEAM_INFO, GameTeamKt.TEAM_INFO_GOT, GameTeamKt.TEAM_UPDATED ->
                updateTeamInfo(body?.let { gson.fromJson(it, Team::class.java) })
            GameTeamKt.TEAM_EXITED -> teamEnded(TeamStatus.EXIT_SUCCESS)
            GameTeamKt.TEAM_KICKED -> teamEnded(TeamStatus.KICKED)
            GameTeamKt.TEAM_DISBANDED -> teamEnded(TeamStatus.DISBAND_SUCCESS)
            GameTeamKt.TEAM_CONF_GOT -> teamConf = body?.let { gson.fromJson(it, TeamConf::class.java) }
            GameTeamKt.SCENE_TEAM_INFO, GameTeamKt.SCENE_TEAM_INFO_GOT -> body?.let {
                val info = gson.fromJson(it, SceneTeamInfo::class.java)
                for (observer in observers) observer.onSceneTeamInfo(info)
            }
            GameTeamKt.SCENE_TEAM_INFO_INCREMENT_UPDATE -> body?.let {
                for (observer in observers) observer.onSceneTeamInfoUpdate(JSONObject(it.toString()))
            }
            GameTeamKt.TEAM_REMINDED -> body?.let {
                val info = gson.fromJson(it, RemindInfo::class.java)
                for (observer in observers) observer.onTeamRemindInfo(info)
            }
            GameTeamKt.TIP -> body?.let { for (observer in observers) observer.onTipReceived(it) }
        }
    }

    /** The team in a reply (created, joined, loaded, readied, started, unreadied) becomes the current team. */
    private fun teamChanged(body: JsonObject?, status: TeamStatus) {
        val team = body?.let { GsonHolder.getGson().fromJson(it, Team::class.java) }
        if (team != null) {
            updateTeamInfo(team)
        }
        for (observer in observers) {
            observer.onTeamStatusChanged(status)
            if (status == TeamStatus.CREATE_SUCCESS && team != null) observer.onTeamCreated(team.id)
        }
    }

    /** The user is out of the current team (exited, kicked, or it was disbanded). */
    private fun teamEnded(status: TeamStatus) {
        currentTeam = null
        readyFlag = false
        for (observer in observers) {
            observer.onTeamStatusChanged(status)
            observer.onTeamCleared()
        }
    }

    // --- the team's game ---

    fun joinGame() {
        inGame = true
        send { GameTeamKt.sendMessage(it, GameTeamKt.JOIN_GAME, "") }
    }

    fun exitGame() {
        inGame = false
        send { GameTeamKt.sendMessage(it, GameTeamKt.EXIT_GAME, "") }
    }

    /** joinGame, telling the team service only when notify is set. */
    fun joinGameAndNotify(notify: Boolean) {
        if (notify) joinGame() else inGame = true
    }

    fun exitGameAndNotify(notify: Boolean) {
        if (notify) exitGame() else inGame = false
    }

    fun hideFloatView() {
        PlayTeamFloatViewManager.instance.removeFloatViewKeepState()
    }
}
