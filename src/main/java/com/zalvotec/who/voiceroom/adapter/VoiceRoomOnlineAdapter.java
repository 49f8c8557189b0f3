/*
 * Renders the room's online-user list and turns each row's mic and kick buttons into calls on an
 * OnlineUserListener. Button visibility is worked out per row from adapter state the host sets
 * (ownerUid, micOperable, kickOperable) plus a global config flag, so that state must be set
 * before rows are bound to take effect. The owner's own row overrides this: both buttons are
 * hidden and it gets an owner label, while on-mic users get an on-mic label. A mic click reports
 * the user, the role currently held in RoomModeManager and the direction of the move, then resets
 * that shared role.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.voiceroom.R;

import unnamed.AppConfig;
import unnamed.ImageUrlUtil;
import unnamed.RoomModeManager;
import unnamed.SkinManager;

public class VoiceRoomOnlineAdapter extends BaseAdapter<UserInfo> {

    public OnlineUserListener operateListener;
    /**
     * Role value that marks a user already on the mic. It decides both the button icon and the
     * direction reported by a mic click.
     */
    public static final int ON_MIC_ROLE = 1;//上麦role
    public boolean micOperable;//能否进行抱上下麦操作
    public boolean kickOperable;//是否能踢出房间
    public boolean operationEnabled;
    public String ownerUid;  //房主id

    /**
     * Skin icons are resolved once in the constructor. Either may be null, and the bind then falls
     * back to the bundled light drawables.
     */
    public final Drawable downMicIcon;
    public final Drawable upMicIcon;


    public VoiceRoomOnlineAdapter(Context context) {
        super(context);
        downMicIcon = SkinManager.getInstance().getSkinResources().getDrawable("online_item_down_mic_icon");
        upMicIcon = SkinManager.getInstance().getSkinResources().getDrawable("online_item_up_mic_icon");
    }

    public void setOperateListener(OnlineUserListener operateListener) {
        this.operateListener = operateListener;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, UserInfo data, int position) {
        // Applies the current skin to the recycled root view before any values are set.
        SkinManager.getInstance().applySkin(holder.getView(R.id.rl_root));
        // user_level is hidden here and only shown again by the owner/on-mic branch below, so a
        // recycled row never keeps an old label.
        holder.setText(R.id.user_name_tv, data.username)
                .setVisible(R.id.user_level, false)
                .setVisible(R.id.user_manager_flag, data.isManager == 1)
                .setVisible(R.id.mic_operation, !AppConfig.INSTANCE.isMicOperationHidden() && (UserInfoSPManager.getInstance().isCurrentUser(ownerUid) || micOperable || kickOperable))
                .setVisible(R.id.kick_operation, UserInfoSPManager.getInstance().isCurrentUser(ownerUid) || micOperable || kickOperable)
                .setDrawableRight(R.id.user_name_tv, data.sex == 1 ? R.drawable.voce_man : R.drawable.voice_woman);
        ImageView micOperationIcon = holder.getView(R.id.mic_operation);
        // An on-mic user gets the down icon, because a click will take them off; anyone else gets
        // the up icon.
        if (data.role == ON_MIC_ROLE) {
            if (downMicIcon != null) {
                micOperationIcon.setImageDrawable(downMicIcon);
            } else {
                micOperationIcon.setImageResource(R.drawable.online_item_down_mic_icon_light);
            }
        } else {
            if (upMicIcon != null) {
                micOperationIcon.setImageDrawable(upMicIcon);
            } else {
                micOperationIcon.setImageResource(R.drawable.online_item_up_mic_icon_light);
            }
        }
        VipImageLayout vipImageAvatar = holder.getView(R.id.online_user_icon_iv);
        // The avatar URL is resized to 144 before loading.
        vipImageAvatar.showAvatar(ImageUrlUtil.getResizedUrl(data.avatarUrl, 144), 0, R.drawable.audio_room_msg_avatar_bg);
        HeaderDressView headerDressView;
        if (RoomModeManager.INSTANCE.isVipShowEnabled()) {
            vipImageAvatar.showVipIcon(data.memberLevel, 14, 14, 0, 0);
        }
        // If the layout already holds a header-dress view it is redecorated with this user's list;
        // otherwise showHeaderDress creates one.
        headerDressView = ((VipImageLayout) holder.getView(R.id.online_user_icon_iv)).getHeaderDressView();
        if (headerDressView == null) {
            ((VipImageLayout) holder.getView(R.id.online_user_icon_iv)).showHeaderDress(data.headDressList, true);
        } else {
            headerDressView.decorate(data.headDressList);
        }
        // When ownerUid is empty none of the branches below run, so user_level stays hidden and
        // the rights-based button visibility stands.
        if (!TextUtils.isEmpty(ownerUid)) {
            // The owner's own row never shows the mic or kick buttons, even when the rights test
            // above made them visible.
            if (TextUtils.equals(ownerUid, data.uid)) {
                holder.setText(R.id.user_level, "房主")
                        .setVisible(R.id.mic_operation, false)
                        .setVisible(R.id.kick_operation, false)
                        .setBackgroundResource(R.id.user_level, R.drawable.voice_room_online_owner_bg)
                        .setVisible(R.id.user_level, true);
            } else if (data.role == 1) {
                // Matches on the literal 1, the same value as ON_MIC_ROLE.
                holder.setText(R.id.user_level, "麦上")
                        .setBackgroundResource(R.id.user_level, R.drawable.voice_room_online_upmic_bg)
                        .setVisible(R.id.user_level, true);
            } else {
                holder.setVisible(R.id.user_level, false);
            }
        }
        // Listeners are set again on every bind so they capture this row's data, not the data the
        // recycled holder was first bound with.
        holder.setOnClickListener(R.id.mic_operation, v -> onMicClick(data, v))
                .setOnClickListener(R.id.kick_operation, v -> onKickClick(data, v));

    }

    @Override
    public int getItemViewLayoutId(int position, UserInfo userInfo) {
        return R.layout.online_users_item_layout;
    }


    private void onMicClick(UserInfo data, View v) {
        if (operateListener != null) {
            // The last argument is true when the user is not on the mic, meaning bring them up,
            // and false means take them down. The role is passed as a string, so -1000 becomes
            // "-1000".
            operateListener.onMicOperate(data.uid, RoomModeManager.INSTANCE.getOperateRole() + "", data.role != ON_MIC_ROLE);
            // Resets the shared role to -1000 after the callback, so a later click does not reuse
            // this one's role. Without a listener nothing is sent and the role is left as it is.
            RoomModeManager.INSTANCE.setOperateRole(-1000);
        }
    }

    private void onKickClick(UserInfo data, View v) {
        if (operateListener != null) {
            operateListener.onKick(data.uid, data.username);
        }
    }

    public void setMicOperable(boolean micOperable) {
        this.micOperable = micOperable;
    }

    public void setKickOperable(boolean kickOperable) {
        this.kickOperable = kickOperable;
    }

    public void setOperationEnabled(boolean operationEnabled) {
        this.operationEnabled = operationEnabled;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    /**
     * Implemented by the host. The adapter only reports the target user and the intended action
     * and does not change its own list.
     */
    public interface OnlineUserListener {
        /**
         * 操作麦上下麦
         *
         * @param uid  操作用户Id
         */
        void onMicOperate(String uid, String role, boolean flag);

        /**
         * 踢出房间
         */
        void onKick(String uid, String userName);
    }
}
