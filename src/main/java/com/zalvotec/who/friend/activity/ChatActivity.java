/*
 * Hosts a one-to-one chat screen on the /chat/show route: it gathers the chat partner and launch
 * options, then places either a ChatFragment or a TempChatFragment in R.id.container. initParam
 * first lets ARouter fill the @Autowired fields. It then restores uid and uname from saved state
 * or falls back to the user_id and user_name extras, and reads the remaining plain extras into
 * from, gameType, sid and the battle fields. onCreate picks a fragment only on a fresh start and
 * passes every gathered field to that fragment's factory method. onNewIntent re-injects from the
 * new intent, then relaunches, opens the chat for a different partner, or hands the sound flag to
 * the existing ChatFragment.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ActivityChatBinding;
import com.zalvotec.who.friend.fragment.ChatFragment;
import com.zalvotec.who.friend.fragment.TempChatFragment;

import unnamed.AppEnvConfig;
import unnamed.RouteNavigator;
import unnamed.AppPageUrls;
import unnamed.ProfilePageUrls;
import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.GameRouter;
import unnamed.StatusBarHelper;
import unnamed.UserSession;
import unnamed.BR;
import unnamed.AppToastUtil;

/**
 * 描述：
 *      聊天界面
 */
@Route(path = "/chat/show")
public class ChatActivity extends BaseMvvmActivity<ActivityChatBinding, CommonViewModel> {

    public static final String MESSAGE_FRAGMENT_TAG = "chat_tag_message_fragment";
    /**
     * Tag under which showChatFragment adds ChatFragment; onNewIntent finds the fragment by this
     * tag.
     */
    public static final String CHAT_FRAGMENT_TAG = "chat_tag_chat_fragment";
    //临时会话
    public static final String TEMP_CHAT_FRAGMENT_TAG = "chat_tag_temp_chat_fragment";
    /**
     * Filled from the uid extra by injection. It drives the self-chat redirect, the friend check
     * in onCreate and the partner comparison in onNewIntent.
     */
    @Autowired(name = "uid")
    public String uid;

    @Autowired(name = "uname")
    public String uname;
    /**
     * 当前正在聊天的好友uid
     */
    public String lastUid;


    @Autowired
    public String privateDuelReason;

    @Autowired
    public String draft;

    /**
     * Passed to the new fragment at launch, or to tryAutoOpenInvite in onNewIntent, after which it
     * is reset to false.
     */
    @Autowired
    public boolean playSoundEnabled;

    /**
     * Filled from the isFrom extra. The value 2 makes the back press navigate to RETURN_PAGE
     * instead of closing the screen.
     */
    @Autowired
    public int fromType;

    @Autowired
    public String gameTypeName;

    @Autowired
    public int tabType;

    @Autowired
    public String subType;

    @Autowired
    public String searchMsgSid;

    @Autowired
    public String searchContent;

    /**
     * With the value 1 or 2 and a uid that is not a friend, onCreate shows the temporary chat
     * instead of the normal one.
     */
    @Autowired
    public int messageValidType;

    /**
     * onSaveInstanceState writes these two keys and initParam reads them back. They also serve as
     * fallback intent extras when the routed uid or uname is empty.
     */
    public static final String USER_ID_KEY = "user_id";
    public static final String USER_NAME_KEY = "user_name";
    public static final String FRIEND_SCORE_KEY = "friend_score";
    public static final String CARD_KEY = "card";
    public static final String FROM_KEY = "from";
    public static final String GAME_TYPE_KEY = "gameType";
    public static final String SID_KEY = "sid";
    public static final String BATTLE_MATCH_KEY = "battle_match";
    public static final String BATTLE_MSG_KEY = "battle_msg";
    public static final String BATTLE_GAME_INFO_KEY = "battle_game_info";
    public static final String ORGANIZE_TEAM_TIME_OUT_KEY = "organize_team_time_out";
    /**
     * Plain fields read straight from the intent bundle in initParam rather than injected; each
     * keeps its Java default when its key is absent.
     */
    public int from;
    public int gameType;
    public String sid;
    public boolean battleMatch;
    public BattleGameOpponentBean battleMsg;
    public BattleGameBean.GameInfo battleGameInfo;
    public int organizeTeamTimeOut;



    public static final String TAG = "ChatActivity";

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initParam(@Nullable Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Injection runs first so that the saved-state restore and the empty checks below can
        // override or fill in what the routed extras gave.
        ARouter.getInstance().inject(this);

        // On recreation the saved uid and uname replace the injected ones. On a fresh start the
        // user_id and user_name extras are used only where routing left the field null or empty.
        if (savedInstanceState != null) {
            uid = savedInstanceState.getString(USER_ID_KEY);
            uname = savedInstanceState.getString(USER_NAME_KEY);
        } else {
            if (TextUtils.isEmpty(this.uid)) this.uid = getIntent().getStringExtra(USER_ID_KEY);
            if (TextUtils.isEmpty(this.uname)) this.uname = getIntent().getStringExtra(USER_NAME_KEY);
        }
        // Chatting with oneself is refused: the profile page for that uid opens, this screen
        // finishes, and the method returns before the other extras are read.
        if (TextUtils.equals(uid, UserSession.getUserId())) {
            AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "不支持和自己聊天，重定向到用户详情页面");
            GameRouter.openUserProfileForUid(this, uid);
            finish();
            return;
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(FROM_KEY)) {
                from = bundle.getInt(FROM_KEY);
            }
            if (bundle.containsKey(GAME_TYPE_KEY)) {
                gameType = bundle.getInt(GAME_TYPE_KEY);
            }
            if (bundle.containsKey(SID_KEY)) {
                sid = bundle.getString(SID_KEY);
            }
            if(bundle.containsKey(BATTLE_MATCH_KEY)) {
                battleMatch = bundle.getBoolean(BATTLE_MATCH_KEY);
            }
            if(bundle.containsKey(BATTLE_MSG_KEY)) {
                // getSerializable results are cast directly, so a value of another type under
                // these keys throws ClassCastException here.
                battleMsg = (BattleGameOpponentBean) bundle.getSerializable(BATTLE_MSG_KEY);
            }
            if(bundle.containsKey(BATTLE_GAME_INFO_KEY)) {
                battleGameInfo = (BattleGameBean.GameInfo) bundle.getSerializable(BATTLE_GAME_INFO_KEY);
            }
            if(bundle.containsKey(ORGANIZE_TEAM_TIME_OUT_KEY)) {
                // containsKey has already passed, so the 0 default applies only when the stored
                // value is not an int.
                organizeTeamTimeOut = bundle.getInt(ORGANIZE_TEAM_TIME_OUT_KEY, 0);
            }
        }
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        // Passes two fixed colors to StatusBarHelper. The SkinManager registration made here is
        // undone in onDestroy.
        StatusBarHelper.applyStatusBarColor(this, Color.parseColor("#F6F8FA"), Color.parseColor("#1A1A1A"));
    }

    @Override
    public void initUI() {
        super.initUI();
    }

    public void onChatReady() {
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onBackPressed() {
        // Launched with isFrom 2, back press routes to RETURN_PAGE and skips super, so this
        // activity is not finished here.
        if (fromType == 2) {
            RouteNavigator.navigate(this, AppPageUrls.RETURN_PAGE);
        } else {
            super.onBackPressed();
        }
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment is added only on first creation, so a second one is not stacked over the
        // fragment the fragment manager restores after recreation.
        if (savedInstanceState == null) {
            // Example: messageValidType 2 with a uid that FriendService does not report as a
            // friend gives TempChatFragment. messageValidType 0, or any friend, gives
            // ChatFragment.
            if ((messageValidType == 1 || messageValidType == 2) && !FriendService.getInstance().isFriend(uid)) {
                //临时会话
                showTempChatFragment();
            } else {
                showChatFragment();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that initParam can restore this partner after recreation in place of the
        // injected values.
        outState.putString(USER_ID_KEY, uid);
        outState.putString(USER_NAME_KEY, uname);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The current uid is captured before re-injection, because inject replaces uid when the
        // new intent carries one and keeps it otherwise.
        lastUid = this.uid;
        setIntent(intent);
        ARouter.getInstance().inject(this);
        // A non-empty searchMsgSid restarts the screen with the new intent and finishes this
        // instance.
        String searchMsgSid = intent.getStringExtra("searchMsgSid");
        if (!TextUtils.isEmpty(searchMsgSid)) {
            startActivity(intent);
            finish();
            return;
        }
        String uid = this.uid;
        if (!TextUtils.isEmpty(uid)) {
            // A different partner closes this screen and opens the chat route with uid and uname
            // URL-encoded. For uid 42 and uname "A B" the query is ?uid=42&uname=A%20B.
            if (!TextUtils.equals(lastUid, uid)) {
                finish();
                RouteNavigator.navigate(this, ProfilePageUrls.CHAT_PAGE + "?uid=" + Uri.encode(uid) + "&uname=" + Uri.encode(uname));
            } else {
                // Only a ChatFragment under CHAT_FRAGMENT_TAG is found, so nothing more happens
                // while the temporary chat is showing.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(CHAT_FRAGMENT_TAG);
                if (fragment != null && fragment instanceof ChatFragment) {//已经创建
                    ((ChatFragment) fragment).tryAutoOpenInvite(playSoundEnabled);
                    // Reset so the sound flag from this intent is applied once. A later intent
                    // without the extra keeps false, because injection uses the current value as
                    // its default.
                    playSoundEnabled = false;
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The scene values, 0 here and 128 in onResume, bracket the time this screen is in the
        // foreground.
        GlobalBarrageManager.getInstance().setCurrentScene(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalBarrageManager.getInstance().setCurrentScene(128);
    }

    public final void showChatFragment() {
        // commitAllowingStateLoss lets the replace go through even after state has been saved. The
        // tag set here is the one onNewIntent looks up.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ChatFragment.newInstance(uid, uname, from, gameType, sid, battleMatch, battleMsg, battleGameInfo, organizeTeamTimeOut, privateDuelReason, draft, playSoundEnabled, tabType, subType, searchMsgSid, searchContent), CHAT_FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public final void showTempChatFragment() {

        // Same arguments as showChatFragment plus messageValidType. It is added under
        // TEMP_CHAT_FRAGMENT_TAG, so the ChatFragment lookup in onNewIntent never finds it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, TempChatFragment.newBattleInstance(uid, uname, from, gameType, sid, battleMatch, battleMsg, battleGameInfo, organizeTeamTimeOut, privateDuelReason, draft, playSoundEnabled, tabType, subType, searchMsgSid, searchContent, messageValidType), TEMP_CHAT_FRAGMENT_TAG).commitAllowingStateLoss();
    }
}
