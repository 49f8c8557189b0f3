/*
 * Hosts a single group chat screen by placing one GroupChatFragment, built from launch parameters,
 * into the layout root. initParam fills the parameter fields through ARouter injection, then
 * handleIntent applies fallback keys and reports a missing group id. onCreate hands those fields
 * to the fragment only on a fresh start. onNewIntent re-injects from the new intent and then keeps
 * this screen, restarts it for a searched message, or finishes and routes to another group. Resume
 * and pause switch the global barrage scene, and the back key may leave a game-team float view
 * showing.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.PlayTeamFloatViewManager;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ActivityGroupChatBinding;

import unnamed.Flags;
import unnamed.ErrorReporter;
import unnamed.LoadingStateManager;
import unnamed.RouteNavigator;
import unnamed.RoutePaths;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

@Route(path = "/chat/group")
public class GroupChatActivity extends BaseMvvmActivity<ActivityGroupChatBinding, CommonViewModel> {

    /**
     * GROUP_ID and GROUP_NAME are fallback extra keys read in handleIntent; injection uses
     * "groupId" and "groupName", so both spellings are accepted.
     */
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_NAME = "group_name";
    public static final String INVITE_USER_NAME = "invite_user_name";
    public static final String GROUP_AVATARS = "group_avatars";
    public static final String INVITE_UID = "invite_uid";
    public static final String GROUP_MEMBER_SIZE = "group_member_size";
    public static final String TAG_MESSAGE_FRAGMENT = "tag_message_fragment";
    public static final String TAG_MATCH_FRAGMENT = "tag_match_fragment";
    public static final String TAG_GROUP_ROOM_LIST_FRAG = "tag_group_room_list_frag";
    public static final String TAG_ONLINE_FRAGMENT = "tag_online_fragment";
    public static final String TAG_GROUP_CHAT_FRAGMENT = "tag_group_chat_fragment";
    public static final int DEFAULT_STATE = 1;
    public static final int REQUEST_CODE = 102;
    public static final int DEFAULT_TYPE = 4;
    /**
     * Stays 0 when neither key supplies an id, and handleIntent reports that case.
     */
    @Autowired
    public long groupId;
    @Autowired(name = GROUP_MEMBER_SIZE)
    public int groupMemberSize = 0;
    /**
     * Starts empty so handleIntent can tell whether injection supplied a name; the fallback read
     * sets it to null when "group_name" is absent too.
     */
    @Autowired
    public String groupName = "";
    @Autowired
    public String ownerId;
    public int unusedCounter;
    @Autowired
    public int commandType;
    @Autowired
    public String groupDuelReason;
    @Autowired
    public String searchMsgSid;
    @Autowired
    public String searchContent;
    @Autowired
    public String openOpt;

    @Override
    public void initParam(@Nullable Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Injection must run before handleIntent, because the fallbacks apply only to fields that
        // injection left at 0 or empty.
        ARouter.getInstance().inject(this);
        handleIntent();
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_chat;
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyStatusBarColor(this, Color.parseColor("#F6F8FA"), Color.parseColor("#1A1A1A"));
    }

    @Override
    public int initVariableId() {
        return Flags.FLAG_THIRD;
    }

    @Override
    public void onBackPressed() {
        GameInviteTeamManager gameInviteTeamManager = GameInviteTeamManager.INSTANCE;
        // The float view is shown only when the user is in a team whose scene value equals this
        // group's id as text and the team config allows popups (value 1). For example, groupId 123
        // matches a scene value of "123". Both paths end with the default back handling.
        if (gameInviteTeamManager.isInCurrentTeam()
                && TextUtils.equals(gameInviteTeamManager.getCurrentTeam().getSceneValue(), String.valueOf(groupId))
                && gameInviteTeamManager.getTeamConf() != null
                && gameInviteTeamManager.getTeamConf().getAllowPopup() == 1) {
            PlayTeamFloatViewManager.getInstance().showFloatView(this, true);
            super.onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    private void handleIntent() {
        if (groupId == 0) {
            groupId = getIntent().getLongExtra(GROUP_ID, 0);
        }

        if (TextUtils.isEmpty(groupName)) {
            groupName = getIntent().getStringExtra(GROUP_NAME);
        }

        if (groupId == 0) {
            // Reported but not fatal: the screen still opens with groupId 0.
            ErrorReporter.report("groupId_empty", "GroupChatActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skip automatic RxBus registration
        mRxBusAutoRegister = false;
        super.onCreate(savedInstanceState);
        // On restore the FragmentManager brings back the tagged fragment, so adding it again would
        // duplicate it. commitAllowingStateLoss lets the commit go ahead even after state has been
        // saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_root, GroupChatFragment.newInstance(groupId, groupName, groupMemberSize, ownerId, commandType, groupDuelReason, searchMsgSid, searchContent, openOpt), TAG_GROUP_CHAT_FRAGMENT)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that the injection below, which calls getIntent, reads this
        // intent's extras.
        setIntent(intent);
        String defaultGroupName = groupName;
        // Zeroed because injection keeps the current value when "commandType" is absent; an intent
        // without that key therefore yields 0 instead of the previous command.
        commandType = 0;
        long currentGroupId = groupId;
        ARouter.getInstance().inject(this);
        long newGroupId = groupId;
        // Same group: nothing is rebuilt unless a search hit is requested. Different group, e.g.
        // 100 then 200: this screen finishes and the group chat route opens with groupId=200.
        if (newGroupId == currentGroupId) {
            // A searched message reopens the screen with the new intent
            String searchMsgSid = intent.getStringExtra("searchMsgSid");
            if (!TextUtils.isEmpty(searchMsgSid)) {
                // The existing fragment was built with the old parameters, so the intent is
                // started again and this instance finishes instead of updating in place.
                startActivity(intent);
                finish();
            } else {
                if (TextUtils.isEmpty(groupName)) {
                    // Restores the previous name if injection left it empty.
                    groupName = defaultGroupName;
                }
            }
        } else {
            finish();
            RouteNavigator.navigate(this, RoutePaths.GROUP_CHAT + "?groupId=" + newGroupId);
        }


    }


    @Override
    public void onPause() {
        super.onPause();
        GlobalBarrageManager.getInstance().setCurrentScene(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scene is 128 while this screen is in the foreground and is reset to 0 in onPause.
        GlobalBarrageManager.getInstance().setCurrentScene(128);
    }
}
