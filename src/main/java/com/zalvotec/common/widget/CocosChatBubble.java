package com.zalvotec.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalvotec.common.psm.common.bean.ChatDialogParams;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.core.hybrid.bubble.ChatBubble;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * 游戏内的聊天气泡：点击打开聊天弹窗（带上当前游戏、房间和需要过滤的玩家），
 * 有新消息（如刚加的好友）时显示红点，点击后直接进入与该好友的私聊。
 * Any scene can switch the bubble off (e.g. FLOAT_WINDOW); it shows only while no scene has.
 */
public class CocosChatBubble extends FrameLayout implements ChatBubble {
    private final ImageView iconView;
    private final View redDot;
    private final EnumSet<SCENE> disabledScenes = EnumSet.noneOf(SCENE.class);
    private SCENE scene = SCENE.COCOS;
    private String gameType;
    private String subType;
    private String roomId;
    private String appKey;
    private List<String> filterUids;
    private Friend updateFriend;

    public CocosChatBubble(Context context) {
        this(context, null);
    }

    public CocosChatBubble(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CocosChatBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        iconView = new ImageView(context);
        iconView.setImageResource(android.R.drawable.sym_action_chat);
        addView(iconView, new LayoutParams((int) (44 * density), (int) (44 * density), Gravity.CENTER));
        redDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        redDot.setBackground(dot);
        redDot.setVisibility(GONE);
        addView(redDot, new LayoutParams((int) (8 * density), (int) (8 * density), Gravity.TOP | Gravity.END));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Friend friend = updateFriend;
                if (friend != null) {
                    // 有新好友消息时直接进入私聊
                    openChatDialog(true, friend.getUid(), subType, gameType, friend.getUsername(), 1, 0);
                } else {
                    openChatDialog(true, null, subType, gameType, null, 0, 0);
                }
            }
        });
    }

    @Override
    public void setBubbleEnable(boolean enable) {
        setBubbleEnable(enable, SCENE.DEFAULT);
    }

    @Override
    public void setBubbleEnable(boolean enable, SCENE scene) {
        if (enable) {
            disabledScenes.remove(scene);
        } else {
            disabledScenes.add(scene);
        }
        if (scene != SCENE.DEFAULT) {
            this.scene = scene;
        }
        setVisibility(isBubbleEnable() ? VISIBLE : GONE);
    }

    @Override
    public boolean isBubbleEnable() {
        return disabledScenes.isEmpty();
    }

    @Override
    public View getView() {
        return this;
    }

    /** Unity and other in-game containers report their scene here. */
    public void setInGame(boolean inGame) {
        scene = inGame ? SCENE.UNITY : SCENE.COCOS;
    }

    // When the bubble was last set up for a game (OldCocosGameController.updateChatBubble); kept only
    private long startTimeStamp;

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /** Players (e.g. the other players of this round) whose messages the chat dialog leaves out. */
    public void setFilterUids(List<String> filterUids) {
        this.filterUids = filterUids == null ? null : new ArrayList<>(filterUids);
    }

    /** A friend was just added: mark the bubble so a tap opens the chat with them. */
    public void setUpdateMsg(Friend friend) {
        updateFriend = friend;
        redDot.setVisibility(friend == null ? GONE : VISIBLE);
    }

    public void openChatDialog(boolean chatEnable, String userId, String gameSubType, String gameType,
                               String userName, int chatType, int messageValidType) {
        ChatDialogParams params = new ChatDialogParams();
        params.setChatEnable(chatEnable);
        params.setSceneName(scene.name());
        params.setUserId(userId);
        params.setGameSubType(gameSubType);
        params.setGameType(gameType);
        params.setUserName(userName);
        params.setAppKey(appKey);
        params.setChatType(chatType);
        params.setFilterUids(filterUids == null ? null : new ArrayList<>(filterUids));
        params.setMessageValidType(messageValidType);
        IFriendProvider provider = IFriendProvider.getProvider();
        if (provider != null) {
            provider.createChatDialog(params);
        }
        updateFriend = null;
        redDot.setVisibility(GONE);
    }

    // The members OldCocosGameController calls.
    private Object userMember;

    /** The chat dialog is created by IFriendProvider and not held here: nothing to dismiss from the bubble. */
    public void dismissDialog() {
    }

    /** The game's member event (tks uid map) is kept; no reader in the tree yet. */
    public void setUserMember(Object member) {
        userMember = member;
    }

    /** Redraws the bubble after its enable state changed, when it is on screen. */
    public void refreshIfAttached() {
        if (isAttachedToWindow()) {
            invalidate();
        }
    }

    // ---- what the voice room's floating window calls (AudioFloatController) ----

    /** True while the bubble follows the voice room (subscribeVoiceRoom until releaseResources). */
    private boolean voiceRoomSubscribed;

    /** The room's chat has no bubble feed in the tree, so this only records that the bubble follows the room. */
    public void subscribeVoiceRoom() {
        voiceRoomSubscribed = true;
    }

    /** The bubble's place on screen {x, y}; the float window is placed from it. */
    public int[] getLocation4Float() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location;
    }

    /** The bubble shown whole again: no fade and no offset left from an animation. */
    public void showFully() {
        stopAnimations();
        setAlpha(1f);
        setTranslationX(0f);
        setTranslationY(0f);
    }

    /** Called when the float pauses its bubble; running animations stop. */
    public void onReady() {
        stopAnimations();
    }

    public void stopAnimations() {
        iconView.clearAnimation();
        clearAnimation();
    }

    public void releaseResources() {
        stopAnimations();
        voiceRoomSubscribed = false;
        updateFriend = null;
        redDot.setVisibility(GONE);
    }
}
