package unnamed

/**
 * Mode of the room the user is in: -1 when in none. The wander page sets mode and sub mode when it
 * enters a room from a slide and resets them when it leaves.
 */
object RoomModeManager {
    private var mode = -1
    private var subMode = 0

    @JvmStatic
    fun setMode(mode: Int) {
        this.mode = mode
    }

    @JvmStatic
    fun setSubMode(subMode: Int) {
        this.subMode = subMode
    }

    @JvmStatic
    fun getRoomMode(): Int = mode

    // The seat sid picked last in the seat menu (sign-up / queue); kept, no reader yet
    private var selectedSid = -1

    @JvmStatic
    fun setSelectedSid(sid: Int) {
        selectedSid = sid
    }

    // the voice room's state AudioRoomManager keeps here (reset on teardown)
    // When the user entered the room (ms); 0 = no room entered, no stay is reported
    @JvmStatic
    var enterTime: Long = 0L

    @JvmStatic
    var isPkRunning: Boolean = false

    @JvmStatic
    var pkMode: Int = 0

    @JvmStatic
    var isRoomOpen: Boolean = false

    @JvmStatic
    var isNeedRefresh: Boolean = false

    @JvmStatic
    var isMicLocked: Boolean = false

    @JvmStatic
    var micState: Int = 0

    @JvmStatic
    var seatState: Int = 0

    @JvmStatic
    var isSeatLocked: Boolean = false

    @JvmStatic
    var isRoomVisible: Boolean = true

    /** When the room's recording playback last started (SelectVoicePlayService); kept for readers to come. */
    @JvmStatic
    var playStartTime: Long = 0L

    fun updatePlayStartTime(time: Long) {
        playStartTime = time
    }

    // Room-mode flags the seat view (VoicePlayerView) reads; nothing in the tree sets them yet.

    /** One-stop room: seats show no position names or role cards. */
    @JvmStatic
    var isOneStop: Boolean = false

    /** Blind-date room: seats show blind values. */
    @JvmStatic
    var isBlindMode: Boolean = false

    /** Topic card in play, if any. */
    @JvmStatic
    var topicInfo: com.zalvotec.who.voiceroom.bean.TopicCardBean.TopicInfo? = null

    /** Seats show members' VIP marks. */
    @JvmStatic
    var isVipShowEnabled: Boolean = true

    /** Role name the current user plays on the topic card. */
    @JvmStatic
    var selfRoleName: String? = null

    /** Only seats on mic show the speaking ripple. */
    @JvmStatic
    var isMicRippleMode: Boolean = false

    /** Seats show the mute state. */
    @JvmStatic
    var isSeatMuteMode: Boolean = false

    // Room play modes and seat features the settings, create and theme pages test; kept here as the
    // room's state (false until the room state sets them; no setter caller in the tree yet)
    // the blind-date room of the seat view's isBlindMode, under the name these pages use
    var isBlindDateMode: Boolean
        get() = isBlindMode
        set(value) {
            isBlindMode = value
        }

    var isTanMode: Boolean = false

    var isAccompanyEnabled: Boolean = false

    var isIntimacyEnabled: Boolean = false

    /** The seat row shows an active blind-date table (CompactMicPositionLayout pairs its seats). */
    var isIntimateActive: Boolean = false

    /** Seat a queued user is taken to (the mic queue's take request); -1000 when none is picked. */
    var pendingSeatIndex: Int = -1000

    /** Role the online list's mic operation applies (up or down the mic); -1000 when none is set. */
    var operateRole: Int = -1000

    var isThemeRestrictedMode: Boolean = false

    var isThemeLockedMode: Boolean = false

    var isSecondaryMode: Boolean = false

    // Set by the PK start panel's sign-up callbacks: true while the room is signed up for random PK.
    @JvmStatic
    var signUpState: Boolean = false

    // --- Flags the chat module and AudioRoomRtcModule set and read ---

    /** The chat module hid the quick-speak row on purpose (needLimit); kept for readers to come. */
    private var quickSpeakHidden: Boolean = false

    @JvmStatic
    fun isQuickSpeakHidden(): Boolean = quickSpeakHidden

    @JvmStatic
    fun setQuickSpeakHidden(hidden: Boolean) {
        quickSpeakHidden = hidden
    }

    /** Music room: the engine's audio-mixing state drives the room's music mark. Nothing in the tree sets it yet. */
    @JvmStatic
    var isMusicMode: Boolean = false

    /** The room's music is playing (audio-mixing state 710), as AudioRoomRtcModule sets it. */
    @JvmStatic
    var isMusicPlaying: Boolean = false

    // ---- TopicCardPresenter ----
    /** The topic card is pinned in place; a newly opened card starts unpinned. */
    var isTopicPinned: Boolean = false

    /** The room is in host mode (a host may then continue the topic card chain); nothing sets it yet. */
    var isHostMode: Boolean = false

    // --- Flags the chat list and the role card read; nothing in the tree sets them yet ---

    /** The room is locked: follow messages offer no follow icon. */
    @JvmStatic
    var isLocked: Boolean = false

    /** Hosts, besides owner and managers, may change the role card. */
    @JvmStatic
    var isHostAllowed: Boolean = false

    // --- Flags the auction view (AuctionView) reads; nothing in the tree sets them yet ---

    /** Speed mode: the flying expression starts from a quarter of the owner avatar instead of half. */
    var isSpeedMode: Boolean = false

    /** The room owner is speaking: a refreshed owner seat shows the speaking ripple again. */
    var isOwnerSpeaking: Boolean = false

    /** The room's video-link queue, shared by every VideoLinkQueue: (adding instance's tag, link info). */
    val videoLinkDeque = java.util.ArrayDeque<androidx.core.util.Pair<String, com.zalvotec.who.voiceroom.feature.video.interact.bean.VideoLinkStart.Info>>()
}
