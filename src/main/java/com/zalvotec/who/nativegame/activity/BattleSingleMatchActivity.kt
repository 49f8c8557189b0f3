/*
 * Renders the prepare screen for one mini battle game and starts either a match or a friend invite
 * from it. The game config is loaded again on every onResume through the view model, and its
 * observer fills in the match buttons, ladder panel, operation entrances and VIP badge. A match
 * press first passes the team check. It then passes the game-invite check and the call and
 * voice-room gates, and ends in a version check on BattleGameUtil with this activity as its
 * FileDownloadCallback. Those callbacks drive the progress overlay. On completion, loadingModel
 * decides whether BattleMatchActivity opens with a BattleSingleMatchEvent or the stored share
 * bundle is launched. mGameInfoBean, mIsUpdate and loadingModel are the state every path reads,
 * and many calls assert mGameInfoBean with !!.
 */
package com.zalvotec.who.nativegame.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.psm.common.dialog.AudioFloatCloseDialogHelper
import com.zalvotec.common.psm.provider.IUserProvider
import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean
import com.zalvotec.core.liveroom.ILiveRoomProvider
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.ActionImageButton
import com.zalvotec.sdk.headerdress.HeaderDressManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.nativegame.databinding.ActivityBattleSingleMatchBinding
import com.zalvotec.who.nativegame.event.BattleSingleMatchEvent
import com.zalvotec.who.nativegame.fragment.dialog.StartMatchDialogFragment
import com.zalvotec.who.nativegame.viewmodel.BattleSingleViewModel
import java.util.concurrent.TimeUnit
import unnamed.ActivityHolder
import unnamed.AppInfoSpManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.BR
import com.jakewharton.rxbinding.view.RxView
import unnamed.CommunicationStatusManager
import unnamed.CustomAlertDialog
import unnamed.FileDownloadCallback
import unnamed.ErrorReporter
import unnamed.GameCheckListener
import unnamed.GameCheckManager
import unnamed.GameStatReporter
import unnamed.GameStatsReporter
import unnamed.GsonProvider
import unnamed.TrackEventReporter
import com.zalvotec.common.psm.common.event.InviteFriendEvent
import unnamed.RouteNavigator
import unnamed.LoadingStateManager
import unnamed.BattleGameUtil
import unnamed.StatEventReporter
import unnamed.RateLimiter
import unnamed.ShareBundle
import unnamed.ShareLauncher
import unnamed.SkinManager
import unnamed.StatusBarHelper
import unnamed.SystemBarUtil
import unnamed.SystemDialogBuilder
import unnamed.ToastUtil
import unnamed.UserSession
import unnamed.VoiceRoomState

/**
 * The screen is reached through the "/deul/showPrepare" route, where ARouter injects gameInfo and
 * index, or by an Intent that carries a Serializable GameList under EXTRA_GAME_INFO. It is its own
 * download callback, its own StartMatchDialogFragment listener and its own share-result listener.
 */
@Route(path = "/deul/showPrepare")
class BattleSingleMatchActivity : BaseMvvmActivity<ActivityBattleSingleMatchBinding, BattleSingleViewModel>(),
    FileDownloadCallback, StartMatchDialogFragment.OnStartClickListener, EventInterfaceContract.OnNewShareCompResultListener {


    /**
     * 组队超时提示
     */
    private var mOrganizeTeamTimeOut = 0

    /**
     * Taken from each successful battle config response and copied unchanged into the
     * BattleSingleMatchEvent that fileCompleted builds.
     */
    private var mMatchCancelDelayTime = 0
    /**
     * Copied from mGameInfoBean.gameInfo in initData and onResume. enterGame and
     * cyrabexFriendClick use it as a fallback when gameInfo.gameName is empty, and the help-button
     * stat report also receives it.
     */
    private var mExtGameType: String? = null
    private var mExtGameName: String? = null

    /**
     * Selects what fileCompleted does once the game files are ready. MATCH_MODEL opens the
     * matching page and INVIATE_WABBA_FRIEND_MODEL launches the share panel. enterGame and
     * cyrabexFriendClick each set it just before starting a version check.
     */
    private var loadingModel = MATCH_MODEL

    /**
     * The URL comes from GameList.image in setData and is drawn into gameImage straight away.
     */
    private var mGameUrl: String? = null

    private var mGameTitle: String? = null

    /**
     * Replaced by every successful battle config, and may become null if the response has no
     * userInfo. setData dereferences it with !! for the head dress list, and the gender dialog
     * uses it for the is_vip flag.
     */
    private var mUserInfo: BattleGameBean.UserInfo? = null

    private var mHotValue = 0

    /**
     * Taken from the type 2 entry in initLadderData. fileCompleted only forwards it into the match
     * event when mLadderScore is also non-empty.
     */
    private var mLadderName: String? = null

    private var mLadderScore: String? = null

    /**
     * Forwarded into the match event as is, with no emptiness check, unlike the ladder name and
     * score.
     */
    private var mLastLadder: Int = 0

    /**
     * Besides the three callbacks named in enterGame's comment, fileDownloadError also sets this
     * back to false. cyrabexFriendClick honours the same guard.
     */
    private var mIsUpdate = false

    /**
     * Stays null until the first successful config reaches setData. Until then, the ?. call in
     * checkCocosBattleGameVersion1 does nothing.
     */
    private var mBattleGameUtil: BattleGameUtil? = null

    /**
     * Comes first from initParam, either parsed from the injected JSON or read from the Intent
     * extra. Each successful battle config then replaces it with the server's gameConfig, so any
     * reference held earlier becomes stale.
     */
    private var mGameInfoBean: BattleGameBean.GameList? = null

    /**
     * Route target for opinionBtn. The button only navigates when the last config supplied a
     * non-empty value.
     */
    private var suggestJump: String? = null

    /**
     * @see TYPE_QIUICK_MATCH 快速匹配
     * @see TYPE_MATCH_START 开始匹配
     * @see TYPE_REBASE 重基线
     */
    private var mTwoBtnType  = 0

    /**
     * 0 快速匹配
     * 1 开始匹配
     */
    private var mOneBtnType = 0

    /**
     * Set to true only when the notice response has pointer == 1, and set back to false when the
     * user taps the notice entrance.
     */
    var isNewNotice = false

    /**
     * Holds whichever right-hand entrance has buttonName equal to NoticeName. If both entrances
     * match, the second one wins because setData assigns it last.
     */
    var noticeView : ActionImageButton? = null

    companion object {

        private val TAG = BattleSingleMatchActivity::class.java.simpleName

        /**
         * Here and below, button types are only ever compared with TYPE_QIUICK_MATCH. Any other
         * value leads initUI to call beginMatch(false), the gender-filtered path.
         */
        private const val TYPE_REBASE: Int = 3

        /**
         * One of the two values of loadingModel, read in fileCompleted.
         */
        private const val INVIATE_WABBA_FRIEND_MODEL = 2

        private const val MATCH_MODEL = 1

        private const val TYPE_QIUICK_MATCH: Int = 0

        private const val TYPE_MATCH_START: Int = 1

        /**
         * Lives in the companion object, so the 800 ms debounce in onNewShareCompResult applies
         * across all instances of this activity, not per screen.
         */
        private var lastJumpTime = 0L

        /**
         * Operation entrances whose buttonName equals this string act as the notice button that
         * can show the new-notice marker.
         */
        var NoticeName = "notice"

        /**
         * Bundle key read in initParam only when ARouter injected no gameInfo string.
         */
        const val EXTRA_GAME_INFO = "battle_game_info"
    }

    /**
     * JSON text of a GameList. initParam parses the same string a second time as
     * BattleGameBean.AutoMatch to pick up the autoMatch flag.
     */
    @JvmField
    @Autowired
    var gameInfo: String? = null

    /**
     * initParam only parses gameInfo when this is 0. With any other value, mGameInfoBean stays
     * null and no config request is made.
     */
    @JvmField
    @Autowired
    var index = 0

    private var mClickFirst: Boolean = false

    /**
     *  男 0
     *  女 1
     *  全部 3
     */

    private var mSex: Int = 3

    /**
     * 适用于外部传入的autoMatch值
     */
    private var autoMatch = 0


    /**
     * Both right-hand entrances share the key "clickTag". A tap on one button therefore blocks a
     * tap on the other within the same 1000 ms window as well.
     */
    private val mRateLimiter = RateLimiter<String>(1000, TimeUnit.MILLISECONDS)

    /**
     * 开始匹配
     */
    private fun beginMatch(type: Boolean) {
        // When true, the quick match runs through the game-invite check. continueProcess and
        // failure both go on to clickBeginGame, while blockProcess only re-enables the buttons
        // that the caller disabled. When false, the progress view is shown and a gender-filter
        // config is requested. Its result arrives in miniSexMatchLiveData and opens
        // StartMatchDialogFragment, whose action 1 comes back here with true.
        if (type) {
            //快速匹配
            TrackEventReporter.reportTypedGameClick(
                "in_game",
                "quick_start",
                "",
                mGameInfoBean?.gameInfo?.gameType
            )
            // An empty gameType or a null ext is sent as an empty string instead of null. subType
            // is stringified, so a null subType inside a present ext becomes the text "null".
            GameCheckManager.getInstance().requestGameInvite(
                mCompositeSubscription,
                "",
                if (!TextUtils.isEmpty(mGameInfoBean?.gameInfo?.gameType)) mGameInfoBean!!.gameInfo.gameType else "",
                if (mGameInfoBean?.gameInfo?.ext != null) mGameInfoBean?.gameInfo?.ext?.subType.toString() else "",
                "miniGame",
                object : GameCheckListener {
                    override fun continueProcess() {
                        clickBeginGame()
                    }

                    override fun blockProcess() {
                        setBtnStatus(true)
                    }

                    override fun failure() {
                        clickBeginGame()
                    }
                })
        } else {
            //开始匹配
            binding.progressBarView.visibility = View.VISIBLE
            // Both arguments are asserted with !!, so this path needs a loaded GameList. The ext
            // is non-null once initData or onResume has filled in a default.
            viewModel.requestMiniSexMatch(
                mGameInfoBean!!.gameInfo.gameType,
                mGameInfoBean!!.gameInfo.ext
            )

        }
    }

    /**
     * 自动点击匹配按钮
     */
    private fun checkAutoMatch() {
        // Runs after every successful battle config, but it only acts while autoMatch is 1.
        // fileCompleted sets autoMatch back to 0, so later reloads in onResume do not start a
        // second match. For example, autoMatch 1 with stored gender "f" gives mSex 1, disables the
        // buttons and starts a quick match.
        val gender = UserInfoSPManager.getInstance().gender
        if (1 == autoMatch) {
            mSex = if ("m" == gender) 0 else 1
            setBtnStatus(false)
            beginMatch(true)
        }
    }

    /**
     * checkVersion receives this activity as the callback, so the result comes back through
     * fileCompleted, fileDownloadError, fileUnZipError or onPrepareFailed.
     */
    private fun checkCocosBattleGameVersion1(gameName: String?, gameType: String?) {
        mBattleGameUtil?.checkVersion(gameName, this, gameType)
    }
 
    /**
     * When the user is in a team, a two-button dialog is shown on the top activity, but only if
     * that activity is a FragmentActivity. Otherwise nothing happens and onNavigate never runs.
     * The left button keeps the team and skips onNavigate. The right button re-checks membership,
     * because it may have changed while the dialog was open, closes and clears the team, and then
     * proceeds.
     */
    private fun checkTeamStatus(onNavigate: (() -> Unit)?) {
        if (GameInviteTeamManager.isInCurrentTeam()) {
            ActivityHolder.getTopActivity().let {
                if (it is FragmentActivity) {
                    val dialog = SystemDialogBuilder.create(it, it.supportFragmentManager)
                        .setMessage("你当前已在组队中，是否退出当前组队开始游戏")
                        .setLeftText("保留组队")
                        .setRightText("开始游戏")
                        .setButtonListeners({ _, _ ->
                            // 保留组队
                        }) { _, _ ->
                            if (GameInviteTeamManager.isInCurrentTeam()) {
                                //退出组队
                                GameInviteTeamManager.closeTeam()
                                GameInviteTeamManager.setCurrentTeam(null)
                            }
                            onNavigate?.invoke()
                        }.show()
                }
            }
        } else {
            onNavigate?.invoke()
        }
    }


    /**
     * The gates run in order. An active voice call shows a toast and re-enables the buttons. If
     * the voice-room permission check returns false, the game is entered directly. If it returns
     * true but the user is not in a live room, the room page is opened with "close_floating_voice"
     * and then the game is entered. Inside a live room, a confirmation dialog decides, and cancel
     * or dismiss re-enables the buttons.
     */
    private fun clickBeginGame() {
        //拦截音频通话
        if (CommunicationStatusManager.getInstance().isVoiceCallActive) {
            ToastUtil.showToast(getString(com.zalvotec.core.gamestart.R.string.str_phone_interceptor_tip_1))
            setBtnStatus(true)
            return
        }
        //语音房状态判断
        val voiceroomProvider = ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider
        val voiceRoomPermission = voiceroomProvider?.checkRoomPermission(this)
        //是否能操作语音房权限
        if (!voiceRoomPermission!!) {
            /*房间外与语音房无关操作不需要弹框*/
            enterGame()
            return
        }
        //房间内
        val iLiveRoomProvider = ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider
        // Only reached when checkRoomPermission returned true.
        if (!iLiveRoomProvider.isInLiveRoom()) {
            /*房间内操作，不在房间内需要关闭语音房进入语音房*/
            voiceroomProvider.openRoomPage(this,"close_floating_voice",false)
            enterGame()
            return
        }
        //弹框提示
        AudioFloatCloseDialogHelper.showAudioRoomFloatCloseDialog(this,
                content = if (TextUtils.equals(UserInfoSPManager.getInstance().uid, UserSession.getUid())) "你确定要关闭当前直播房间，进入新的房间吗?" else "确定退出当前直播房间，进入新的房间吗?",
                cancelListener = {
                    setBtnStatus(true)
                }, rightOnClickListener = {
                    voiceroomProvider.openRoomPage(this, "close_floating_voice", false)
                    enterGame()
                }, dismissListener = {
                    setBtnStatus(true)
                })
    }


    private fun enterGame() {
        // mIsUpdate guards against a second enterGame or cyrabexFriendClick while a version check or
        // download is in flight. fileCompleted, fileUnZipError and onPrepareFailed clear it again.
        if (!mIsUpdate) {
            loadingModel = MATCH_MODEL
            mIsUpdate = true
            // The server's gameName is preferred, and the cached mExt pair is used only when it is
            // empty. toInt() throws NumberFormatException for a non-numeric gameType, and this
            // method does not catch it.
            if (!TextUtils.isEmpty(mGameInfoBean!!.gameInfo.gameName)) {
                GameStatsReporter.reportEnterRoom(null, mGameInfoBean!!.gameInfo.gameType.toInt(), null, -1)
                checkCocosBattleGameVersion1(mGameInfoBean!!.gameInfo.gameName, mGameInfoBean!!.gameInfo.gameType)
            } else if (!TextUtils.isEmpty(mExtGameName) && !TextUtils.isEmpty(mExtGameType)) {
                GameStatsReporter.reportEnterRoom(null, mExtGameType!!.toInt(), null, -1)
                checkCocosBattleGameVersion1(mExtGameName, mExtGameType)
            } else {
                //throw the game bean is Empty
                showToast("服务器小哥打呼噜了...")
                // No version check was started, so the guard is cleared here. Otherwise every
                // later enterGame call would be ignored.
                mIsUpdate = false
            }
        }
    }

    private fun initActionBar() {
        binding.wbToolbarBack.setOnClickListener {
            finish()
        }
    }


    /**
     * Entries are dispatched on type, and types other than 1 and 2 are ignored. A type 1 entry
     * whose total is empty or "0" fills the level bar on a 0–100 scale from the ratio fraction:
     * ratio "0.37" gives progress 37. Otherwise it fills the score bar, so current "30" with total
     * "50" shows "30/50". Only the numeric parsing inside the try blocks is caught.
     */
    private fun initLadderData(userGameInfo : List<BattleGameBean.UserGameInfo>?) {
        if (userGameInfo != null) {
            for (i  in userGameInfo.indices) {
                val userGameInfo = userGameInfo[i]
                if (userGameInfo != null) {
                    when (userGameInfo.type) {
                        1 -> {
                            if (TextUtils.isEmpty(userGameInfo.total) || TextUtils.equals(userGameInfo.total, "0")) {
                                try {
                                    binding.ladderLevelProgress.let { it.max = 100 }
                                    binding.ladderLevelProgress.let { it.progress = (100 * userGameInfo.ratio.toFloat()).toInt() }
                                    binding.ladderLevelSubtitle.let { it.text = userGameInfo.title }
                                    binding.ladderLevelDesc.let { it.text = userGameInfo.subTitle }
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }

                            } else {
                                try {
                                    // Both values are parsed from strings, so non-numeric text
                                    // lands in the NumberFormatException catch below. Any views
                                    // set before the failure keep their new values.
                                    binding.ladderScoreProgress.let { it.progress = userGameInfo.current.toInt() }
                                    binding.ladderScoreProgress.let { it.max = userGameInfo.total.toInt( ) }

                                    binding.ladderScoreSubtitle.let { it.text = userGameInfo.current + "/" + userGameInfo.total }
                                    binding.ladderScoreDesc.let { it.text = userGameInfo.title }

                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }

                            }
                        }
                        2 -> {
                            // A type 2 entry makes the whole ladder panel visible, and a tap on it
                            // navigates to helpUrl. Each config load subscribes to this view
                            // again.
                            binding.ladderLayout.setVisibility(View.VISIBLE)
                            binding.ladderTitle.let { it.text = userGameInfo.title }
                            binding.ladderDesc.let { it.text = userGameInfo.subTitle }
                            binding.ladderScore.let { it.text = userGameInfo.currentScore }

                            //ladder
                            val longClickable = RxView.clicks(binding.ladderLayout)
                            longClickable.throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe { RouteNavigator.navigate(this, userGameInfo.helpUrl) }
                            // These three values are kept for the match event that fileCompleted
                            // builds later.
                            mLadderName = userGameInfo.subTitle
                            mLadderScore = userGameInfo.currentScore
                            mLastLadder = userGameInfo.lastLadder

                            // helpUrl also decides whether ladderBox is shown, and it serves as
                            // the source of that box's image.
                            if (TextUtils.isEmpty(userGameInfo.helpUrl)) {
                                binding.ladderBox.visibility = View.GONE
                            } else {
                                binding.ladderBox.visibility = View.VISIBLE
                                loadImage(userGameInfo.helpUrl, binding.ladderBox)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 0.快速匹配
     * 1.开始匹配
     */
    private fun initMatchBtn(buttonInfo: List<BattleGameBean.ButtonConfig>?) {
        // The types are stored in mOneBtnType and mTwoBtnType, and the initUI click handlers read
        // them when deciding quick versus filtered matching. Type 0 gets the quick-match style and
        // any other value gets the start-match style. The second button and the spacer appear only
        // when a second entry exists.
        if (buttonInfo != null && !buttonInfo.isEmpty() && buttonInfo[0] != null) {
            mOneBtnType = buttonInfo[0].type
            if (buttonInfo[0].type == 0) {//快速匹配
                binding.firstButton
                    .setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.selector_match_quick)
                binding.firstButton.setText(getString(com.zalvotec.who.nativegame.R.string.str_game_fast_match))
            } else {
                binding.firstButton
                    .setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.selector_start_match)
                binding.firstButton.setText(getString(com.zalvotec.who.nativegame.R.string.str_game_match_start))
            }
            binding.firstButton.visibility = View.VISIBLE

            // With a single entry, the second button's visibility and mTwoBtnType are left as they
            // were.
            if (buttonInfo.size > 1 && buttonInfo[1] != null) {
                mTwoBtnType = buttonInfo[1].type
                if (buttonInfo[1].type == 0) {//快速匹配
                    binding.secondButton
                        .setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.selector_match_quick)
                    binding.secondButton.setText(getString(com.zalvotec.who.nativegame.R.string.str_game_fast_match))
                } else {
                    binding.secondButton
                        .setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.selector_start_match)
                    binding.secondButton.setText(getString(com.zalvotec.who.nativegame.R.string.str_game_match_start))
                }
                binding.secondButton.visibility = View.VISIBLE

                binding.spaceView.visibility = View.VISIBLE


            }


        } else {
            // Fallback for a null or empty list, or a null first entry. One quick-match button is
            // shown, and mOneBtnType keeps its previous value, which defaults to 0, so the click
            // runs as a quick match.
            binding.firstButton.visibility = View.VISIBLE
            binding.secondButton.visibility = View.GONE
            binding.firstButton
                .setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.selector_match_quick)
            binding.firstButton.setText(getString(com.zalvotec.who.nativegame.R.string.str_game_fast_match))
        }
    }


    /**
     * 微伴好友选中
     */
    private fun inviteWBFriend() {
        // Invoked from the share button and from both bus events. continueProcess and failure both
        // go on to cyrabexFriendClick, asking for confirmation first when the voice-room
        // permission check is true. blockProcess does nothing, and no button state changes on this
        // path.
        val gameInfo: BattleGameBean.GameInfo? = mGameInfoBean?.gameInfo
        GameCheckManager.getInstance().requestGameInvite(
            mCompositeSubscription,
            "",
            if (gameInfo != null && !TextUtils.isEmpty(gameInfo.gameType)) gameInfo.gameType else "",
            if (gameInfo?.ext != null) gameInfo.ext?.subType.toString() else "",
            "miniGame",
            object : GameCheckListener {
                override fun continueProcess() {
                    //判断是否有语音房权限，需要则弹框
                    val voiceroomProvider = ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider
                    if (voiceroomProvider.checkRoomPermission(this@BattleSingleMatchActivity))
                        // The dialog here is hosted on the top activity, while the failure branch
                        // below uses this activity.
                        AudioFloatCloseDialogHelper.showAudioRoomFloatCloseDialog(ActivityHolder.getTopActivity(),
                                cancelListener = {},
                                rightOnClickListener = { cyrabexFriendClick() },
                                dismissListener = {})
                    else
                        cyrabexFriendClick()
                }

                override fun blockProcess() {

                }

                override fun failure() {
                    //判断是否有语音房权限，需要则弹框
                    val voiceroomProvider = ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider
                    if (voiceroomProvider.checkRoomPermission(this@BattleSingleMatchActivity))
                        AudioFloatCloseDialogHelper.showAudioRoomFloatCloseDialog(this@BattleSingleMatchActivity,
                                rightOnClickListener = { cyrabexFriendClick() })
                    else
                        cyrabexFriendClick()
                }
            })
    }

    private fun loadImageForView(imageView: ImageView, url: String?) {
        // Glide.with(this) ties the request to this activity's lifecycle, so a load that is still
        // pending stops when the activity is destroyed.
        Glide.with(this).load(url)
            .transform(RoundedCornersTransformation(0, 0))
            .into(imageView)
    }

    /**
     * 重置状态
     */
    private fun resetSingleState() {
        // Called from onPause, so the flow state that singleStateHandler reads is cleared before
        // the next onResume. This keeps the auto start from repeating.
        VoiceRoomState.getInstance().resetFlowState()
    }


    /**
     * Every path that begins a match calls this with false first, and each success, failure and
     * cancel path calls it with true.
     */
    private fun setBtnStatus(clickable : Boolean) {
        if (binding != null) {
            binding.firstButton.setEnabled(clickable)
        }
        if (binding != null) {
            binding.secondButton.setEnabled(clickable)
        }
    }

    /**
     * 设置数据
     */
    private fun setData() {
        // At most two operation entrances are shown, as rightButton1 and rightButton2. The first
        // button becomes visible even with an empty icon, but it only gets an image and a click
        // handler when the icon is non-empty. The second button is shown only with a non-empty
        // icon.
        if (mGameInfoBean!!.operationEntrances != null) {
            if (mGameInfoBean!!.operationEntrances.size > 0) {
                binding.rightButton1.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(mGameInfoBean!!.operationEntrances[0].icon)) {
                    ImageLoader.loadUrl(this, mGameInfoBean!!.operationEntrances[0].icon, binding.rightButton1.imageButton)
                    // Whichever of gameNoticeLiveData and this config arrives second shows the
                    // marker. For that, both noticeView and isNewNotice must be set.
                    if (TextUtils.equals(NoticeName, mGameInfoBean!!.operationEntrances[0].buttonName)) {
                        noticeView = binding.rightButton1
                        showNoticeTip()
                    }
                    binding.rightButton1.setOnClickListener {
                        // Taps inside the 1000 ms rate-limit window are dropped before anything is
                        // reported or navigated.
                        if (!mRateLimiter.tryAcquire("clickTag")) {
                            return@setOnClickListener
                        }
                        if (TextUtils.equals(
                                NoticeName,
                                mGameInfoBean!!.operationEntrances[0].buttonName
                            )
                        ) {
                            // Opening the notice entrance counts as reading it, so the marker is
                            // hidden and stays off until a new notice response sets the flag
                            // again.
                            isNewNotice = false
                            binding.rightButton1.hide()
                        }

                        GameStatReporter.reportEnterHelp(this, mGameInfoBean!!.operationEntrances[0].buttonName, mExtGameType)
                        RouteNavigator.navigate(this, mGameInfoBean!!.operationEntrances[0].option)
                    }
                }

                if (mGameInfoBean!!.operationEntrances.size > 1) {
                    if (!TextUtils.isEmpty(mGameInfoBean!!.operationEntrances[1].icon)) {
                        binding.rightButton2.visibility = View.VISIBLE
                        ImageLoader.loadUrl(this, mGameInfoBean!!.operationEntrances[1].icon, binding.rightButton2.imageButton)

                        if (TextUtils.equals(NoticeName, mGameInfoBean!!.operationEntrances[1].buttonName)) {
                            noticeView = binding.rightButton2
                            showNoticeTip()
                        }

                        binding.rightButton2.setOnClickListener {
                            if (!mRateLimiter.tryAcquire("clickTag")) {
                                return@setOnClickListener
                            }
                            if (TextUtils.equals(
                                    NoticeName,
                                    mGameInfoBean!!.operationEntrances[1].buttonName
                                )
                            ) {
                                isNewNotice = false
                                binding.rightButton2.hide()
                            }
                            GameStatReporter.reportEnterHelp(this, mGameInfoBean!!.operationEntrances[1].buttonName, mExtGameType)
                            RouteNavigator.navigate(this, mGameInfoBean!!.operationEntrances[1].option)
                        }
                    } else {
                        binding.rightButton2.visibility = View.GONE
                    }
                } else {
                    binding.rightButton2.visibility = View.GONE
                }
            }

        }

        // The helper is created and attached once, on the first config load, and released in
        // onDestroy.
        if (mBattleGameUtil == null) {
            mBattleGameUtil = BattleGameUtil()
            mBattleGameUtil!!.attach(this)
        }
        // The timeout, image, title and hot value are refreshed from the newest config on every
        // load.
        mOrganizeTeamTimeOut = mGameInfoBean!!.organizeTeamTimeOut
        mGameUrl = mGameInfoBean!!.image//url
        mGameTitle = mGameInfoBean!!.title
        mHotValue = mGameInfoBean!!.hotValue

        loadImageForView(binding.gameImage, mGameUrl)
        loadAvatar(UserInfoSPManager.getInstance().avatarUrl, binding.mineIcon)
        var builder : HeaderDressView.Builder = HeaderDressView.builder(this)
                .setTarget(binding.mineIcon)
        // mUserInfo was assigned from the same response just before this call, and the !! fails
        // when that response had no userInfo.
        HeaderDressManager.loadFromListNoView(builder,mUserInfo!!.headDressList)
        binding.userName.setText(UserInfoSPManager.getInstance().legacyUid)
        binding.wbToolbarTitle.text = mGameTitle
    }

    private fun showExchangeMall(isVip: Boolean, exchangeUrl: String) {
        // Forwards the dialog's VIP flag and exchange URL to IUserProvider.updateUserInfo,
        // together with a color resource and the current game type.
        IUserProvider.getProvider().updateUserInfo(com.zalvotec.sdk.permission.R.color.text_t3_color_light, isVip, mGameInfoBean!!.gameInfo.gameType, exchangeUrl)
    }

    private fun showNoticeTip() {
        if (null != noticeView && isNewNotice) {
            noticeView!!.show()
        }
    }

    /**
     * single流程状态处理
     */
    private fun singleStateHandler() {
        // Flow states 1 and 3 start the game at once with no gender filter. This bypasses the team
        // check and the game-invite check that the buttons go through.
        val flowState = VoiceRoomState.getInstance().flowState
        if (flowState == 1 || flowState == 3) {
            //开始匹配
            mSex = 3
            clickBeginGame()
        }
    }

    private fun startMatchingPage(eventData: BattleSingleMatchEvent) {
        val intent = Intent(this, BattleMatchActivity::class.java)
        val bundle = Bundle()
        // The event travels as a Serializable extra under "battleSingleMsg".
        bundle.putSerializable("battleSingleMsg", eventData)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun cyrabexFriendClick() {
        // This mirrors enterGame but switches loadingModel to the invite mode. It also needs a
        // non-null gameInfo and, like enterGame, skips silently while mIsUpdate is already set.
        // The share-panel report is sent before the name checks, so it is logged even when the
        // toast branch is taken.
        if (mGameInfoBean != null && mGameInfoBean!!.gameInfo != null && !mIsUpdate) {
            GameStatReporter.reportSharePanel(this, "cyrabex", mGameInfoBean!!.gameInfo.gameType)


            //微伴好友
            loadingModel = INVIATE_WABBA_FRIEND_MODEL
            mIsUpdate = true
            if (!TextUtils.isEmpty(mGameInfoBean!!.gameInfo.gameName)) {
                GameStatsReporter.reportEnterRoom(null, mGameInfoBean!!.gameInfo.gameType.toInt(), null, -1)
                checkCocosBattleGameVersion1(mGameInfoBean!!.gameInfo.gameName, mGameInfoBean!!.gameInfo.gameType)
            } else if (!TextUtils.isEmpty(mExtGameName) && !TextUtils.isEmpty(mExtGameType)) {
                GameStatsReporter.reportEnterRoom(null, mExtGameType!!.toInt(), null, -1)
                checkCocosBattleGameVersion1(mExtGameName, mExtGameType)
            } else {
                //throw the game bean is Empty
                showToast("服务器小哥打呼噜了...")
                mIsUpdate = false
            }
        }
    }

    override fun initViewDataBinding(savedInstanceState: Bundle?) {
        super.initViewDataBinding(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
    }

    override fun configTheme() {
        // The status bar is made transparent only when no skin is applied. The SkinManager
        // registration here is undone in onDestroy.
        SystemBarUtil.setStatusBarTransparent(this, !SkinManager.getInstance().isSkinApplied)
        SystemBarUtil.disableFitsSystemWindows(this)
        SkinManager.getInstance().register(this)
        StatusBarHelper.applyDefaultNavigationBar(this)
    }

    override fun fileCompleted(gameName: String?, gameType: String?) {
        // This callback may arrive off the main thread, as the log line records. UI work is posted
        // with runOnUiThread, while the event building below runs on the calling thread.
        WBLogger.Logcat.tag(TAG)
                .i(TAG + "fileCompleted：" + (Looper.getMainLooper() == Looper.myLooper()))
        if (!isFinishing) {
            runOnUiThread {
                setBtnStatus(true)
                try {
                    binding.updateLayout.visibility = View.GONE
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    ErrorReporter.reportCrash(e)
                }
            }
        }
        // The event carries from = 2, the config timeouts, the ladder values, ext, the chosen
        // gender and autoMatch. autoMatch is set back to 0 right after it is copied, so later
        // completions and config reloads do not start matches by themselves.
        if (loadingModel == MATCH_MODEL) {
            val battleSingleMatchEvent = BattleSingleMatchEvent()
            battleSingleMatchEvent.gameType = mGameInfoBean!!.gameInfo.gameType.toInt()
            battleSingleMatchEvent.from = 2
            battleSingleMatchEvent.organizeTeamTimeOut = mOrganizeTeamTimeOut
            battleSingleMatchEvent.matchCancelDelayTime = mMatchCancelDelayTime
            if (!TextUtils.isEmpty(mLadderName) && !TextUtils.isEmpty(mLadderScore)) {
                battleSingleMatchEvent.ladderName = mLadderName
                battleSingleMatchEvent.ladderScore = mLadderScore
            }
            battleSingleMatchEvent.lastLadder = mLastLadder
            battleSingleMatchEvent.organizeTeamTimeOut = mOrganizeTeamTimeOut
            if (mGameInfoBean!!.gameInfo != null) {
                battleSingleMatchEvent.ext = mGameInfoBean!!.gameInfo.ext
            }

            battleSingleMatchEvent.gender = mSex
            battleSingleMatchEvent.autoMatch = autoMatch
            autoMatch = 0
            startMatchingPage(battleSingleMatchEvent)
        } else if (loadingModel == INVIATE_WABBA_FRIEND_MODEL) {
            // Only the bus event that carried a ShareBundle leaves one here. For an
            // InviteFriendEvent, the files are checked but no share panel opens. The bundle is
            // cleared in both cases.
            if (inviteFriendEvent != null) {
                val channelInfo = inviteFriendEvent!!.channelInfo
                ShareLauncher.launch(
                        this,
                        channelInfo,
                        inviteFriendEvent!!.compPanelInfo,
                        channelInfo?.tabConfig
                )
            }
            inviteFriendEvent = null
        }
        // Cleared only after the branch has run, so a second enterGame or cyrabexFriendClick
        // cannot start during this callback.
        mIsUpdate = false
    }


    /**
     * Set by newInviteFriend and consumed once by the invite branch of fileCompleted.
     */
    private var inviteFriendEvent: ShareBundle? = null

    /**
     * RxBus handler. It starts the invite flow without a share bundle.
     */
    @Subscribe
    fun inviteFriend(o: InviteFriendEvent?) {
        inviteWBFriend()
    }

    /**
     * Keeps the bundle before starting the invite check, so fileCompleted can launch the share
     * panel with it.
     */
    @Subscribe
    fun newInviteFriend(shareBundle: ShareBundle?) {
        inviteFriendEvent = shareBundle
        inviteWBFriend()
    }

    /**
     * Registered in initViewObservable and removed in onDestroy. lastJumpTime is updated before
     * parsing, so even a malformed result uses up the 800 ms window. The type argument is not
     * read.
     */
    override fun onNewShareCompResult(json: String?, type: Int) {
        try {
            val curTime = System.currentTimeMillis()
            if (curTime - lastJumpTime < 800) return
            lastJumpTime = System.currentTimeMillis()
            // For input like {"data":{"result":1,"toUids":"12,34"}}, the chat for "12" opens after
            // 300 ms. Only the first uid is used. Any parsing or cast exception is caught and
            // ignored.
            val toUids = JsonParser.parseString(json).asJsonObject.getAsJsonObject("data").let {
                val result = it["result"].asInt
                if (1 != result) {
                    // This return sits inside the inline let block, so it leaves
                    // onNewShareCompResult itself and not just the lambda.
                    return
                }
                return@let it["toUids"].asString
            } ?: return
            if (TextUtils.isEmpty(toUids)) return
            val split = toUids.split(",")
            if (split.isNotEmpty()) {
                // Posted to the main looper with a delay of 300 ms. The navigation still runs if
                // the activity has finished in the meantime.
                Handler(Looper.getMainLooper()).postDelayed({
                    val bundle = Bundle()
                    bundle.putString("user_id", split[0])
                    bundle.putBoolean("battle_match", true)
                    ARouter.getInstance().build("/chat/show").with(bundle)
                            .navigation(this@BattleSingleMatchActivity)
                }, 300)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * msg == 1 only re-enables the buttons, while any other value offers a retry dialog. The retry
     * calls the version check directly instead of going through enterGame, so loadingModel keeps
     * the mode of the original attempt.
     */
    override fun fileDownloadError(gameName: String?, gameType: String?, msg: Int) {
        WBLogger.Logcat.tag(TAG)
                .i(TAG + "downloadError：" + (Looper.getMainLooper() == Looper.myLooper()))
        if (!isDestroyed) {
            runOnUiThread {
                setBtnStatus(true)
                if (msg != 1) {
                    val dialog = CustomAlertDialog(
                            this,
                            resources
                                    .getString(com.zalvotec.core.gamestart.R.string.str_tips),
                            resources
                                    .getString(com.zalvotec.business.base.R.string.str_download_tips),
                            resources
                                    .getString(com.zalvotec.business.base.R.string.str_retry)
                    )
                    dialog.setAcceptClickListener { checkCocosBattleGameVersion1(gameName, gameType) }
                    dialog.show()
                }
            }
        }
        // Cleared on the calling thread, so a new attempt can begin even before the dialog is
        // posted.
        mIsUpdate = false
    }

    override fun filePending() {
        //准备中
        if (binding != null) {
            // The overlay stays visible until fileCompleted hides it.
            binding.updateLayout.visibility = View.VISIBLE
            binding.updateText.text = getString(com.zalvotec.business.base.R.string.str_battle_game_loading_prepare_msg)
        }
    }

    override fun fileProgress(current: Int, total: Int) {
        if (binding != null) {
            binding.updateLayout.visibility = View.VISIBLE
            // When the download is done, the message switches to the start text. For example, 100
            // of 100 shows the start text, while 40 of 100 shows the loading text with the bar at
            // 40 of 100.
            if (current == total) {
                binding.updateText.text = getString(com.zalvotec.business.base.R.string.str_battle_game_loading_start_msg)
            } else {
                binding.updateText.text = getString(com.zalvotec.business.base.R.string.str_battle_game_loading_msg)
            }

            binding.progressBar.max = total
            binding.progressBar.progress = current
        }
    }

    override fun fileUnZipError(gameName: String?, gameType: String?) {
        WBLogger.Logcat.tag(TAG).i(TAG + "unZipError")
        if (!isDestroyed) {
            runOnUiThread {
                // The left button has no action. The right button runs the version check again
                // with the same name and type.
                val dialog = SystemDialogBuilder.create(this, supportFragmentManager)
                        .setTitleRes(com.zalvotec.core.gamestart.R.string.str_tips)
                        .setContentRes(com.zalvotec.business.base.R.string.str_file_error)
                        .setButtonListeners(null, { _, _ -> checkCocosBattleGameVersion1(gameName, gameType) })
                dialog.show()
            }
        }
        mIsUpdate = false
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return com.zalvotec.who.nativegame.R.layout.activity_battle_single_match
    }

    override fun initData() {
        super.initData()
        val gameType = mGameInfoBean?.gameInfo?.gameType
        // Only acts when a game type is already known from initParam. The ext object is created if
        // missing, so later calls that pass gameInfo.ext receive a non-null object.
        if (!TextUtils.isEmpty(gameType)) {
            mExtGameName = mGameInfoBean!!.gameInfo.gameName
            mExtGameType = mGameInfoBean!!.gameInfo.gameType

            if (mGameInfoBean!!.gameInfo.ext == null) {
                val ext = BattleGameBean.Ext()
                mGameInfoBean!!.gameInfo.ext = ext
            }

            binding.progressBarView.visibility = View.VISIBLE

            // The reply arrives in gameNoticeLiveData, which sets isNewNotice.
            viewModel.requestGameNotice(mGameInfoBean!!.gameInfo.gameType)
        }
    }

    override fun initLoading(): LoadingStateManager? {
        return null
    }

    override fun initParam() {
        super.initParam()
        // Injection fills gameInfo and index from the route arguments, and it must run before
        // either field is read below.
        ARouter.getInstance().inject(this)
        val intent = intent
        var bundle: Bundle? = null
        if (gameInfo != null) {
            when {
                index == 0 -> {
                    // The JSON path returns early and never reads the Intent extras, even if both
                    // are present.
                    mGameInfoBean = Gson().fromJson(
                            gameInfo,
                            BattleGameBean.GameList::class.java
                    )

                    // When help is empty, it is filled from helpUrl.
                    if (TextUtils.isEmpty(mGameInfoBean?.help) && !TextUtils.isEmpty(mGameInfoBean?.helpUrl)) {
                        mGameInfoBean?.let {
                            it.help = it.helpUrl
                        }
                    }
                    //外部传入autoMatch参，判断是否进入就开始匹配,该值使用一次后，就設為0，表示不默認開始匹配
                    val autoMatch = GsonProvider.getGson().fromJson(gameInfo, BattleGameBean.AutoMatch::class.java)
                    this.autoMatch = autoMatch.autoMatch
                }
            }
            return
        } else {
            if (intent != null) {
                bundle = intent.extras
            }

            if (bundle != null && bundle.containsKey(
                            EXTRA_GAME_INFO
                    )
            ) {
                // A missing key or a null value leaves mGameInfoBean null, and then neither
                // initData nor onResume requests anything.
                mGameInfoBean = bundle.getSerializable(EXTRA_GAME_INFO) as BattleGameBean.GameList?
            }

        }

    }

    override fun initSkin() {

    }

    override fun initUI() {
        // Each button is throttled to its first click per 500 ms. Match buttons go through
        // checkTeamStatus, then disable both buttons and choose quick matching when the stored
        // type equals TYPE_QIUICK_MATCH. The share button goes through checkTeamStatus too but
        // leaves the buttons enabled.
        super.initUI()
        configTheme()
        initActionBar()
        binding.opinionBtn.setOnClickListener {
            if (!TextUtils.isEmpty(suggestJump)) {
                RouteNavigator.navigate(this, suggestJump)
            }
        }
        RxView.clicks(binding.secondButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    checkTeamStatus {
                        setBtnStatus(false)
                        beginMatch(mTwoBtnType == TYPE_QIUICK_MATCH)
                    }
                }

        RxView.clicks(binding.firstButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    checkTeamStatus {
                        setBtnStatus(false)
                        beginMatch(mOneBtnType == TYPE_QIUICK_MATCH)
                    }
                }

        RxView.clicks(binding.shareBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    checkTeamStatus {
                        inviteWBFriend()
                    }
                }
    }

    override fun initVariableId(): Int {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Result of the gender-filter request. On success, the progress view is hidden and the
        // buttons are re-enabled before the dialog opens. The dialog then calls back into
        // onClickStart. On failure, the server message is shown, or a default text when it has
        // none.
        viewModel.miniSexMatchLiveData.observe(this, { data ->
            when (data.isSuccess) {
                true -> {
                    binding.progressBarView.visibility = View.GONE
                    setBtnStatus(true)
                    data.successData?.let {
                        // The tracking label is "yes" when the returned memberLevel is above 0,
                        // and "no" otherwise.
                        TrackEventReporter.reportTypedGameClick("in_game", "user_filter", if (it.memberLevel>0) "yes" else "no", mGameInfoBean!!.gameInfo.gameType)
                        val dialog: StartMatchDialogFragment = StartMatchDialogFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("data_mini_sex", data.successData)
                        bundle.putString("game_type", mGameInfoBean!!.gameInfo.gameType)
                        bundle.putBoolean(
                                "is_vip",
                                if (mUserInfo != null) mUserInfo!!.memberLevel != 0 else false
                        )
                        dialog.arguments = bundle
                        dialog.setListener(this)
                        dialog.show(supportFragmentManager, "StartMatchDialogFragment")
                    }
                }
                else -> {
                    TrackEventReporter.reportTypedGameClick("in_game", "user_filter", "", mGameInfoBean!!.gameInfo.gameType)
                    binding.progressBarView.visibility = View.GONE
                    ToastUtil.showMessage(data.msg ?: getString(com.zalvotec.business.base.R.string.str_download_tips))
                    setBtnStatus(true)
                }
            }

        })
        // The progress view is hidden whether the request succeeded or failed. On success,
        // mGameInfoBean is replaced by the server's gameConfig before the UI is rebuilt from it.
        // checkAutoMatch still runs when successData is null.
        viewModel.battleGameLiveData.observe(this, { data ->
            binding.progressBarView.visibility = View.GONE
            if (data.isSuccess) {
                data.successData?.let {

                    binding.shareBtn.visibility = View.VISIBLE

                    mMatchCancelDelayTime = it.matchCancelDelayTime

                    mGameInfoBean = it.gameConfig
                    mUserInfo = it.userInfo

                    mGameInfoBean?.let { gameConfig ->

                        if (it.suggestLink != null && !TextUtils.isEmpty(it.suggestLink.suggestDes)) {
                            binding.opinionBtn.text = it.suggestLink.suggestDes
                            suggestJump = it.suggestLink.suggestJump
                            binding.opinionBtn.visibility = View.VISIBLE
                        }

                        UserInfoSPManager.getInstance().setComments(gameConfig.comments)

                        //初始化匹配按钮
                        initMatchBtn(it.buttonInfo)
                        setData()

                        it.userInfo?.let { userInfo ->
                            //是否满足天梯赛
                            initLadderData(userInfo.userGameInfo)

                            //是否显示排行榜
                            val ladderRankUrl = it.userInfo.ladderRankUrl

                            if (TextUtils.isEmpty(ladderRankUrl)) {
                                binding.rankBox.visibility = View.GONE
                            } else {
                                // A rank URL also makes the ladder panel visible, even without a
                                // type 2 ladder entry.
                                binding.ladderLayout.visibility = View.VISIBLE
                                binding.rankBox.visibility = View.VISIBLE

                                val clickable = RxView
                                        .clicks(binding.rankBox)
                                clickable.throttleFirst(500, TimeUnit.MILLISECONDS)
                                        .subscribe { RouteNavigator.navigate(this, ladderRankUrl) }
                            }

                            // The badge needs the app-level switch to be 1 and a member level
                            // above 0. The image is skipped when the activity is finishing.
                            if (AppInfoSpManager.getInstance().vipIconShow == 1 && it.userInfo.memberLevel > 0) {
                                binding.ivVip.visibility = View.VISIBLE
                                if (!isFinishing)
                                    ImageLoader.loadUrl(this,
                                            VipMemberManager.getInstance().getPngShort(it.userInfo.memberLevel),
                                            binding.ivVip
                                    )
                            } else {
                                binding.ivVip.visibility = View.GONE
                            }
                        }
                    }
                }
                //判断是否自动匹配，只有在获取声音游戏配置信息后，触发自动匹配
                checkAutoMatch()
            }
        })
        viewModel.gameNoticeLiveData.observe(this, {
            it?.let {
                // Only pointer == 1 counts as a new notice, and any other value clears the flag.
                isNewNotice = 1 == it.pointer
                showNoticeTip()
            }
        })

        //监听组队弹框,进入会话
        AppEventObserveManager.getInstance().registerOnNewShareCompResultListener(this)
    }

    override fun onClickStart(action: Int, gender: Int, isVip: Boolean, vipUrl: String, exchangeUrl: String) {
        TrackEventReporter.reportOptionalClick("pet_home", "onekey_get_gold", "click", null, -1, null)
        // Actions 0 and 2 reset the gender filter to all and open the exchange flow. Action 1
        // takes the dialog's gender and starts a quick match through the invite check. Any other
        // action does nothing apart from the click report.
        when (action) {
            0, 2 -> {
                mSex = 3
                showExchangeMall(isVip, exchangeUrl)
            }
            1 -> {
                mSex = gender
                beginMatch(true)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Fragments get the back press first, and the activity handles it only when none consumes
        // it.
        if (!dispatchBackToFragments(supportFragmentManager)) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SkinManager.getInstance().unregister(this)
        // Releases the helper attached in setData.
        mBattleGameUtil?.release()
        CommunicationStatusManager.getInstance().resetStatus()
        AppEventObserveManager.getInstance().unRegisterOnNewShareCompResultListener(this)

        // The exit stat is sent only when the last successful config had a game type.
        viewModel.battleGameLiveData.value?.successData?.gameConfig?.gameInfo?.gameType?.let {
            StatEventReporter.report("miniGame-matching", "exit", "native", it)
        }
    }

    override fun onPause() {
        super.onPause()
        resetSingleState()
    }

    override fun onPrepareFailed(msg: String?) {
        if (!isDestroyed) {
            runOnUiThread {
                setBtnStatus(true)
                ToastUtil.showMessage(getString(com.zalvotec.business.base.R.string.str_download_tips))
            }
        }
        mIsUpdate = false
    }

    override fun onResume() {
        super.onResume()
        // Runs before the config reload, so a pending flow state can start a match with the config
        // currently held.
        singleStateHandler()

        val gameType = mGameInfoBean?.gameInfo?.gameType

        // The config is requested on every resume, and each reply re-runs initMatchBtn, setData
        // and initLadderData. The ext is filled in again because the previous reply may have
        // replaced gameInfo.
        if (!TextUtils.isEmpty(gameType)) {
            mExtGameName = mGameInfoBean!!.gameInfo.gameName
            mExtGameType = mGameInfoBean!!.gameInfo.gameType

            if (mGameInfoBean!!.gameInfo.ext == null) {
                val ext = BattleGameBean.Ext()
                mGameInfoBean!!.gameInfo.ext = ext
            }

            binding.progressBarView.visibility = View.VISIBLE
            viewModel.requestBattleGame(mGameInfoBean!!.gameInfo.gameType, mGameInfoBean!!.gameInfo.ext)
        }
    }

    override fun unZipProgress(current: Int) {

    }

}
