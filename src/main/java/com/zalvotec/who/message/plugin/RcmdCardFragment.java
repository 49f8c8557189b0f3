/*
 * Recommends a chosen user's card to the current chat. A click opens FriendListActivity for a
 * result and passes the target uid inside the outerParams bundle. On a matching OK result, the
 * chosen Friend's uid is looked up through the API service. The returned UserInfo is then sent
 * either as an MQTT message to the GroupChatActivity's channel and group, or as an XMPP recommend
 * card to the uid read back from the result's "extra" bundle.
 */
package com.zalvotec.who.message.plugin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.model.MqttChatModel;
import com.zalvotec.model.UserInfo;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.mqtt.exception.MqttInitException;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.who.R;
import com.zalvotec.who.friend.activity.FriendListActivity;
import com.zalvotec.who.activity.GroupChatActivity;
import com.zalvotec.who.message.interfaces.PluginInteract;

import org.json.JSONException;

public class RcmdCardFragment extends Fragment implements PluginInteract {
    /**
     * Key in the result intent under which the chosen Friend is read back.
     */
    public static final String RCMD_CARD_KEY = "rcmd_card";
    private int requestCode;

    @Override
    public String getTitle() {
        return getResources().getString(R.string.str_rcmd_card);
    }

    @Override
    public Drawable getIcon() {
        if (Build.VERSION.SDK_INT >= 21) {
            return getResources().getDrawable(R.drawable.plus_name_card, null);
        } else {
            return getResources().getDrawable(R.drawable.plus_name_card);
        }
    }

    @Override
    @SuppressWarnings("all")
    public void onPluginClick(String targetUid, int msgType, Bundle outerParams) {
        Intent intent = new Intent(getActivity(), FriendListActivity.class);
        intent.putExtra("type_name", 1);
        intent.putExtra("show_group", false);
        // The caller's bundle is changed in place. onActivityResult later reads "uid" from the
        // returned "extra" bundle and uses it as the XMPP recipient.
        outerParams.putString("uid", targetUid);
        intent.putExtra("extra", outerParams);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setRequestCode(int code) {
        this.requestCode = code;
    }

    @Override
    public int getType() {
        return TYPE_ACTIVITY;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the request code differs, the intent is missing or the result is not OK, nothing is
        // looked up or sent.
        if (this.requestCode == requestCode && data != null && Activity.RESULT_OK == resultCode) {
            // The result must carry the "extra" bundle and a Friend under RCMD_CARD_KEY, because
            // both are dereferenced with no null check.
            Bundle bundle = data.getBundleExtra("extra");
            // Declared final because the anonymous callback below reads it.
            final String uid = bundle.getString("uid");
            Friend friend = (Friend) data.getSerializableExtra(RCMD_CARD_KEY);
            // Only onSuccess leads to a send. onFailure is empty, so a failed lookup sends no card
            // and shows nothing.
            ApplicationComponent.Instance.get().apiService().getUserInfo(friend.getUid(), "android").compose(RxUtil.ioMainTransformer())
                    .subscribe(new ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            // The API result arrives as Object and is cast to UserInfo before
                            // sending.
                            handleUserInfo((UserInfo)o);
                        }

                        @Override
                        protected void onFailure(ApiException e) {

                        }

                        public void handleUserInfo(UserInfo userInfo) {
                            sendRcmdCard(userInfo, uid);
                        }
                    });
        }
    }

    private void sendRcmdCard(UserInfo userInfo, String uid) {
        // In a group chat the card goes over MQTT with the activity's channelId, its groupId and
        // the constant 8. The uid argument is not used on this path.
        if (getActivity() instanceof GroupChatActivity) {
            try {
                MqttChatModel.getInstance().sendRcmdMessage(userInfo, ((GroupChatActivity)getActivity()).channelId, ((GroupChatActivity)getActivity()).groupId, 8);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (MqttInitException e) {
                e.printStackTrace();
            }
        } else {
            // Outside a group chat, the card fields are copied from UserInfo into PCData, with v
            // set to 1.
            ChatPacketExtension.PCData pcData = new ChatPacketExtension.PCData();
            pcData.v = 1;
            pcData.rcmIcon = userInfo.getImgUrlSmall();
            pcData.rcmUid = userInfo.uid;
            pcData.rcmName = userInfo.getUsername();
            pcData.rcmGender = userInfo.gender;
            // With an empty desc, rcmDesc is left unset and the location is not used either.
            if (!TextUtils.isEmpty(userInfo.desc)) {
                StringBuilder sb = new StringBuilder();
                // A limit of -1 keeps empty trailing parts, and split always returns at least one
                // element, so index 0 exists. For example, desc "a/b" with location "X" gives "a
                // X", and with no location it gives "a".
                String[] usefulStr = userInfo.desc.split("/", -1);
                sb.append(usefulStr[0]);
                if (!TextUtils.isEmpty(userInfo.location)) {
                    sb.append(" ");
                    sb.append(userInfo.location);
                }
                pcData.rcmDesc = sb.toString();
            }
            // The recipient is the uid read back from the result bundle, not the recommended
            // user's uid.
            XMPPCmdHelper.sendRecommendCard(getActivity(), uid, pcData);
        }
    }
}
