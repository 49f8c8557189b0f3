/*
 * Lets the user pick a friend and share that friend's profile as a recommendation card in the
 * current chat. A tap checks any ShareChecker host, stores the target and chat type, and opens the
 * friend picker for a result under request code index. onActivityResult reads the chosen Friend
 * and fetches its user info in the background. On success, shareCard builds the card and sends it
 * with the message kind chosen by the stored chat type.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.common.bean.GameInviteFriendConfig;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.RcmdCardInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import org.json.JSONException;

import unnamed.MqttConfigManager;
import unnamed.HttpResultCallback;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouterPath;
import unnamed.SchedulerProvider2;
import unnamed.ShareChecker;

public class RcmdCardFragment extends AbstractPluginFragment {

    public static final String RCMD_CARD_KEY = "rcmd_card";


    /**
     * These static accessors let the anonymous user-info callback reach the stored target and the
     * private shareCard of this instance.
     */
    public static String getTargetId(RcmdCardFragment fragment) {
        return fragment.targetId;
    }

    public static void sendRcmdCard(RcmdCardFragment fragment, UserInfo user, String targetId) {
        fragment.shareCard(user, targetId);
    }

    public RcmdCardFragment() {
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_name_card, null);
    }

    @Override
    public int getPluginId() {
        return 11;
    }

    /**
     * Chat type saved at tap time; shareCard sends only for 2, 3 or 4.
     */
    public int shareType;
    /**
     * Target saved at tap time and read back when the picked friend's info arrives.
     */
    public String targetId;

    @Override
    public void onPluginClick(String targetId, int chatType, Bundle bundle) {

        // The activity is asked first; if it is a ShareChecker, the parent fragment is never
        // consulted.
        if (getActivity() instanceof ShareChecker) {
            if (!((ShareChecker) getActivity()).canShare()) {
                return;
            }
        } else if (getParentFragment() instanceof ShareChecker) {
            if (!((ShareChecker) getParentFragment()).canShare()) {
                return;
            }
        }

        // Stored only after the checks pass, so a refused tap leaves the previous target and type
        // in place.
        this.targetId = targetId;
        this.shareType = chatType;

        GameInviteFriendConfig config = new GameInviteFriendConfig();//推荐名片
        config.source = 3;
        config.componentType = 1;
        Bundle args = new Bundle();
        //添加最近聊天
        args.putString("tab_info", "[{\"type\":\"recent\",\"value\":0},{\"type\":\"friend\"}]");
        args.putSerializable("config", config);
        // index doubles as the request code that onActivityResult matches on.
        RouteNavigator.navigateFragment(this, RouterPath.SELECT_FRIEND, args, index);

    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.str_rcmd_card);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, cancelled picks and empty intents are ignored.
        if (index == requestCode && null != data && Activity.RESULT_OK == resultCode) {
            Friend friend = (Friend) data.getSerializableExtra(RCMD_CARD_KEY);
            // Only the picked friend's uid is used; the card is built from freshly fetched user
            // info, not from the Friend record.
            if (null != friend) {
                HttpBaseApiServiceProvider.apiService().getUserInfoV3(friend.getUid(), "android")
                        .subscribeOn(SchedulerProvider2.io())
                        .subscribe(new HttpResultCallback<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo user, String message) {
                                sendRcmdCard(RcmdCardFragment.this, user, getTargetId(RcmdCardFragment.this));
                            }

                            // On failure or exception no card is sent and the user is not told.
                            @Override
                            public void onFail(int code, String msg, UserInfo f) {

                            }

                            @Override
                            public void onException(Throwable e) {

                            }
                        });
            }
        }
    }

    /**
     * Fills the card's icon, name, gender and uid. It then sends a group message for chat type 3,
     * a game message with the match biz type for 4, and a plain message for 2, each through the
     * routed friend provider.
     */
    private void shareCard(UserInfo user, String targetId) {

        RcmdCardInfo card = new RcmdCardInfo();
        card.rcmIcon = user.getImgUrlSmall();//图标
        card.rcmName = user.getUsername();//昵称
        card.rcmGender = user.gender;//性别
        card.rcmUid = user.uid;
        WBMessage message;
        if (shareType == 3) {
            // The description is the part of desc before the first slash, plus a space and the
            // location. For example, desc "Singer/Pop" with location "Beijing" gives "Singer
            // Beijing". An empty desc leaves rcmDesc unset even when a location exists.
            if (!TextUtils.isEmpty(user.desc)) {
                // A non-empty desc always yields at least one element, so desc[0] exists; "/x"
                // gives an empty first part and the text starts with a space.
                String[] desc = user.desc.split("/", -1);
                StringBuilder builder = new StringBuilder();
                builder.append(desc[0]);
                if (!TextUtils.isEmpty(user.location)) {
                    builder.append(" ");
                    builder.append(user.location);
                }
                card.rcmDesc = builder.toString();
            }
            message = WBMessage.createGroupMessage(card);
            message.setTo(String.valueOf(targetId));
            IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
            friendProvider.getFriendInfoCache().sendMessage(message);
        } else if (shareType == 4) {
            if (!TextUtils.isEmpty(user.desc)) {
                String[] desc = user.desc.split("/", -1);
                StringBuilder builder = new StringBuilder();
                builder.append(desc[0]);
                if (!TextUtils.isEmpty(user.location)) {
                    builder.append(" ");
                    builder.append(user.location);
                }
                card.rcmDesc = builder.toString();
            }
            // If createGameMessage throws JSONException, the trace is printed and nothing is sent.
            try {
                message = WBMessage.createGameMessage(card);
                message.setTo(targetId);
                // The biz type comes from the config manager's "match" entry.
                message.setBizType(MqttConfigManager.getInstance().getConfig("match").bizType);
                IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
                friendProvider.getFriendInfoCache().sendMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (shareType == 2) {
            if (!TextUtils.isEmpty(user.desc)) {
                String[] desc = user.desc.split("/", -1);
                StringBuilder builder = new StringBuilder();
                builder.append(desc[0]);
                if (!TextUtils.isEmpty(user.location)) {
                    builder.append(" ");
                    builder.append(user.location);
                }
                card.rcmDesc = builder.toString();
            }
            message = WBMessage.createMessage(card);
            message.setTo(targetId);
            IFriendProvider friendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
            friendProvider.getFriendInfoCache().sendMessage(message);


        }
    }
}
