/*
 * Hosts a BattleMatchFragment for a battle match. onCreate fills the router fields, finishes right
 * away during an active voice call, and otherwise collects match parameters and builds the
 * fragment from them. Parameters come from the router JSON in gameInfo when it is set, or else
 * from named intent extras, where a BattleSingleMatchEvent extra overrides most values.
 * handleMatchMessage turns MQTT "teaminfo", "matchTimeout" and "kick" messages into
 * MatchResultEvent posts on RxBus.
 */
package com.zalvotec.who.nativegame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.event.BattleSingleMatchEvent;
import com.zalvotec.who.nativegame.fragment.BattleMatchFragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.CommunicationStatusManager;
import unnamed.GameManager;
import unnamed.GsonHolder;
import unnamed.MatchResultEvent;
import unnamed.MatchStateHelper;
import unnamed.SystemBarUtil;

@Route(path = "/battlematch/enter")
public class BattleMatchActivity extends BaseActivity {

    /**
     * The EXTRA_ keys are read only when gameInfo is null, in the else branch of handleIntent.
     */
    public static final String EXTRA_BATTLE_SINGLE_MSG = "battleSingleMsg";
    public static final String EXTRA_BATTLE_TYPE = "battle_type";
    public static final String EXTRA_GAME_INFO = "battle_game_info";
    public static final String EXTRA_LADDER_NAME = "ladder_name";
    public static final String EXTRA_LADDER_SCORE = "ladder_score";
    public static final String EXTRA_MATCH_CANNEL_DELAY = "match_cancel_delay";
    public static final String EXTRA_SOURCE = "source";
    public static final int BATTLE_MATCH_TYPE = 1;
    /**
     * Source value for which sourceFilter takes gameType from the game info bean and sets from to
     * 2.
     */
    public static final int FROM_COLLECTION = 11;
    public BattleMatchFragment mBattleMatchFragment;
    /**
     * Router value that is copied into mBattleType. It picks how gameInfo is parsed: 0 as
     * GameList, 1 as GameInfo, and any other value parses nothing.
     */
    @Autowired
    int index;
    /**
     * Router JSON string; when it is non-null, handleIntent ignores the named extras completely.
     */
    @Autowired
    String gameInfo;
    /**
     * gameType and from are passed to the fragment. from becomes 2 when a nonzero game type comes
     * from the router JSON or from a collection source.
     */
    int gameType ;
    int from ;

    private int mBattleType;
    private FrameLayout mContainer;
    private FragmentManager mManager;
    private BattleGameBean.GameList mGameInfoBean;
    private String mLadderName;
    private String mLadderScore;
    private int mSource;
    /**
     * 比赛被取消的间隔时间
     */
    private int mMatchCancelDelayTime = 5;

    private int mLastLadder;
    private BattleGameBean.Ext mExt;
    private int mOrganizeTeamTimeOut;
    private BattleSingleMatchEvent mBattleSingleMsg;

    private int autoMatch = 0;

    /**
     * Default 3 goes to the fragment unless a single-match event supplies a gender.
     */
    private int mSex = 3;


    private void bindView(View view) {
        mContainer = (FrameLayout) view.findViewById(R.id.fragment_container);
    }

    /**
     * Fills the match fields from one of two sources, chosen by whether gameInfo is null. Example
     * with the router: index 1 and gameInfo {"gameType":"7"} give gameType 7 and from 2, while "0"
     * leaves from at 0. A non-numeric gameType throws NumberFormatException out of onCreate,
     * because nothing here catches it.
     */
    private void handleIntent() {

        if (gameInfo != null){
            mBattleType = index;
            if (index == 0){
                Gson gson = new Gson();
                mGameInfoBean = gson.fromJson(gameInfo, BattleGameBean.GameList.class);
                if (mGameInfoBean != null){
                    // help is filled from helpUrl only when help is empty and helpUrl is not, so a
                    // non-empty help is kept.
                    if (TextUtils.isEmpty(mGameInfoBean.help) && !TextUtils.isEmpty(mGameInfoBean.helpUrl)){
                        mGameInfoBean.help = mGameInfoBean.helpUrl;
                    }
                }
            }
            if (index == 1 ){
                Gson gson = new Gson();
                BattleGameBean.GameInfo gameInfoTemp = gson.fromJson(gameInfo, BattleGameBean.GameInfo.class);
                if (gameInfoTemp != null) {
                    if (!TextUtils.isEmpty(gameInfoTemp.gameType)){
                        gameType = Integer.parseInt(gameInfoTemp.gameType);
                        if (gameType != 0){
                            from = 2;
                        }
                    }
                }
            }
        }else {
            Intent intent = getIntent();
            // With no intent or no extras the method returns early, so every field keeps its
            // default and the single-match overrides below are skipped.
            if (intent == null) {
                return;
            }
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            if (extras.containsKey(EXTRA_BATTLE_TYPE)) {
                mBattleType = extras.getInt(EXTRA_BATTLE_TYPE);
            }
            if (extras.containsKey(EXTRA_GAME_INFO)) {
                // The GameList arrives as a Serializable extra here, not as JSON as it does on the
                // router path.
                mGameInfoBean = (BattleGameBean.GameList) extras.getSerializable(EXTRA_GAME_INFO);
            }
            if (extras.containsKey(EXTRA_LADDER_NAME)) {
                mLadderName = extras.getString(EXTRA_LADDER_NAME);
            }
            if (extras.containsKey(EXTRA_LADDER_SCORE)) {
                mLadderScore = extras.getString(EXTRA_LADDER_SCORE);
            }
            if (extras.containsKey(EXTRA_SOURCE)) {
                mSource = extras.getInt(EXTRA_SOURCE);
            }
            if (extras.containsKey(EXTRA_MATCH_CANNEL_DELAY)) {
                mMatchCancelDelayTime = extras.getInt(EXTRA_MATCH_CANNEL_DELAY);
            }
            if (extras.containsKey(EXTRA_BATTLE_SINGLE_MSG)) {
                mBattleSingleMsg = (BattleSingleMatchEvent) extras.getSerializable(EXTRA_BATTLE_SINGLE_MSG);
            }
        }

        // Only the extras path can set mBattleSingleMsg, so these overrides never apply to router
        // launches. When present, they replace values just read from extras, including the ladder
        // name, ladder score and cancel delay.
        if (mBattleSingleMsg != null){
            gameType = mBattleSingleMsg.gameType;
            mLadderName = mBattleSingleMsg.ladderName;
            mLadderScore = mBattleSingleMsg.ladderScore;
            mOrganizeTeamTimeOut = mBattleSingleMsg.organizeTeamTimeOut;
            mLastLadder = mBattleSingleMsg.lastLadder;
            mExt = mBattleSingleMsg.ext;
            from = mBattleSingleMsg.from;
            mMatchCancelDelayTime = mBattleSingleMsg.matchCancelDelayTime;
            mSex = mBattleSingleMsg.gender;
            autoMatch = mBattleSingleMsg.autoMatch;
        }

    }

    /**
     * Builds the fragment from the fields set by handleIntent, so it must run after it. With a
     * full game info bean (bean, gameInfo and ext all non-null) the team timeout and ext come from
     * the bean and lastLadder is 0. Otherwise they come from the single-match event fields, or
     * their defaults.
     */
    private void initFragment() {
        mManager = getSupportFragmentManager();

        if (mGameInfoBean != null
                && mGameInfoBean.gameInfo != null
                && mGameInfoBean.gameInfo.ext != null) {
            // sourceFilter runs before newInstance so that a collection source can change gameType
            // and from first.
            sourceFilter();
            mBattleMatchFragment = BattleMatchFragment.newInstance(
                    gameType, from,
                    mLadderName,
                    mLadderScore,
                    mGameInfoBean.organizeTeamTimeOut, 0,
                    mGameInfoBean.gameInfo.ext,
                    mMatchCancelDelayTime,
                    mSex,
                    autoMatch);
        } else {
            mBattleMatchFragment = BattleMatchFragment.newInstance(
                    gameType, from,
                    mLadderName,
                    mLadderScore,
                    mOrganizeTeamTimeOut, mLastLadder, mExt,
                    mMatchCancelDelayTime,
                    mSex,
                    autoMatch);
        }
        // replace swaps out whatever fragment the container already holds instead of stacking a
        // second one.
        mManager
                .beginTransaction()
                .replace(R.id.fragment_container, mBattleMatchFragment)
                .commit();
    }

    /**
     * Only FROM_COLLECTION (11) is handled. A non-numeric gameType is logged and leaves gameType
     * and from unchanged.
     */
    private void sourceFilter() {
        switch (mSource) {
            case FROM_COLLECTION:
                try {
                    gameType = Integer.parseInt(mGameInfoBean.gameInfo.gameType);
                    from = 2;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void configTheme() {
        super.configTheme();
        SystemBarUtil.disableFitsSystemWindows(this);
        BaseThemeUtil.refreshSystemBars(this);
        BaseThemeUtil.applyTheme(this);
    }

    /**
     * The body must parse as JSON before any cmd is handled. An invalid body logs a JSONException
     * and posts nothing, and unknown cmds are ignored.
     */
    @Subscribe
    public void handleMatchMessage(MqttRevMessage message) {
        String cmd = message.cmd;
        String body = message.getBodyString();
        JSONObject protocolBody;
        try {
            protocolBody = new JSONObject(body);
            switch (cmd) {
                case "teaminfo":
                    // Opponent data is read from the re-serialized body into
                    // BattleGameOpponentBean.
                    BattleGameOpponentBean temp = GsonHolder.getGson().fromJson(protocolBody.toString(), BattleGameOpponentBean.class);
                    MatchResultEvent matchResultEvent = new MatchResultEvent();
                    matchResultEvent.opponent = temp;
                    RxBus.get().post(matchResultEvent);
                    break;
                case "matchTimeout":
                    MatchResultEvent matchResult = new MatchResultEvent();
                    // A timeout is reported as an opponent bean with only isTimeOut set to true.
                    BattleGameOpponentBean bean = new BattleGameOpponentBean();
                    bean.isTimeOut = true;
                    matchResult.opponent = bean;
                    RxBus.get().post(matchResult);
                    break;
                case "kick":
                    // When GameManager reports the kick as handled, the method returns and nothing
                    // is posted.
                    if (GameManager.getInstance().handleKickMessage(body)) {
                        return;
                    }
                    matchResultEvent = new MatchResultEvent();
                    matchResultEvent.kickDesc = MatchStateHelper.parseKickInfo(protocolBody.toString());
                    RxBus.get().post(matchResultEvent);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Default back handling runs only when dispatchBackToFragments returns false.
        if (!dispatchBackToFragments(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battle_match);
        // Injection must come before handleIntent, which reads gameInfo and index.
        ARouter.getInstance().inject(this);
        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
            // finish() does not stop onCreate, so return to skip the code below during an active
            // voice call.
            finish();
            return;
        } else {
            CommunicationStatusManager.getInstance().release();
        }
        bindView(getWindow().getDecorView());
        handleIntent();
        initFragment();
        // The theme is applied after the fragment transaction is queued.
        configTheme();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // System bars are refreshed on every focus change, not only once in configTheme.
        BaseThemeUtil.refreshSystemBars(this);
    }

}
