package unnamed

/**
 * 拍拍（竞拍）玩法的当前状态
 *
 * 拍拍模块收到房间的竞拍消息时写入，请求和消息按这里的局/轮 id 对齐；离开房间时清空。
 */
object PaiPaiManager {

    /** 竞拍状态：0尚未开始，1报名结束，2进行中，3结束 */
    private var gameStatus: Int = 0
    private var gameId: String = ""
    private var roundId: String = ""
    private var hostUid: String? = null
    /** 自己是否是当前的拍卖人 */
    private var selfAuctioneer = false
    /** 自己是否是当前出价最高的人 */
    private var selfHighestBidder = false

    @JvmStatic
    fun getInstance(): PaiPaiManager = this

    fun getGameStatus(): Int = gameStatus

    fun setGameStatus(status: Int) {
        gameStatus = status
    }

    fun setGameRound(gameId: String?, roundId: String?) {
        this.gameId = gameId ?: ""
        this.roundId = roundId ?: ""
    }

    fun getGameId(): String = gameId

    fun getRoundId(): String = roundId

    fun getHostUid(): String? = hostUid

    fun setHostUid(uid: String?) {
        hostUid = uid
    }

    fun setSelfAuctioneer(self: Boolean) {
        selfAuctioneer = self
    }

    fun setSelfHighestBidder(self: Boolean) {
        selfHighestBidder = self
    }

    /** 离开房间时清空 */
    fun clear() {
        gameStatus = 0
        gameId = ""
        roundId = ""
        hostUid = null
        selfAuctioneer = false
        selfHighestBidder = false
        selfHost = false
        roundStatus = -1
    }

    // What the voice-room user panel reads: the mode is active while a round is under way (status 1
    // sign-up ended or 2 running), and enabled once the room has an auction game at all.
    fun isActive(): Boolean = gameStatus == 1 || gameStatus == 2

    fun isEnabled(): Boolean = gameId.isNotEmpty()

    // What the seat views (VoicePlayerView) read, through the provider they hold: the room runs an
    // auction once it has an auction game, and whether the viewer is its auctioneer.
    class Provider {
        fun get(): PaiPaiManager = PaiPaiManager
    }

    @JvmField
    val manager = Provider()

    fun isAuctionMode(): Boolean = isEnabled()

    fun isAuctioneer(): Boolean = selfAuctioneer

    // ---- The other call forms of this name: every caller reads the same auction state ----
    /** 主持人自己是否是当前的主持（拍拍页面刷新主麦后写入） */
    private var selfHost = false
    /** 当前轮次状态，-1 表示本场还没有收到过轮次 */
    private var roundStatus = -1

    // The switch state RoomUriRouter reads as INSTANCE.getState(): the same holder.
    fun getState(): PaiPaiManager = this

    // "拍拍模式已开启" (room router, setting page, bottom bar, function panel, action verification):
    // the room has an auction game.
    fun isPaiPaiOn(): Boolean = isEnabled()

    val isPaiPaiMode: Boolean
        get() = isEnabled()

    fun isRunning(): Boolean = isEnabled()

    fun isAuctionV2Open(): Boolean = isEnabled()

    fun isVerificationOpen(): Boolean = isEnabled()

    // The room is busy with the auction (LiveRoomProvider): sign-up, sign-up ended, running.
    fun isMatching(): Boolean = gameStatus == 0 && isEnabled()

    fun isWaiting(): Boolean = gameStatus == 1

    fun isPlaying(): Boolean = gameStatus == 2

    // Switching away needs a passed verification and check; nothing in the tree records one.
    fun isVerified(): Boolean = false

    fun isChecked(): Boolean = false

    fun getRoundStatus(): Int = roundStatus

    fun setRoundStatus(status: Int) {
        roundStatus = status
    }

    fun setHost(host: Boolean) {
        selfHost = host
    }

    // The online list's "more" menu during an auction: the auction's host manages the room.
    fun hasManagePermission(): Boolean = selfHost || (hostUid != null && hostUid == UserSession.getUid())
}
