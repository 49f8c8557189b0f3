/*
 * Shows a dialog for a failed red-packet claim, with the sender's avatar and name and a "look at
 * details" link. newInstance stores the message item, a y offset and a gravity in the arguments.
 * build then inflates the layout, binds and skins the views, and sizes the background. It reads
 * the arguments and fills in the sender. Only then does it hand the view to the builder and wire
 * the close and detail clicks. The sender comes from the message itself, or from the local
 * group-member store when the message lacks an avatar or name.
 */
package com.zalvotec.who.friend.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.RedPacketMsg;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 领取红包失败页面
 * 需要 MsgItem ； toId,formId 是查询个人信息需要的
 */

public class RedPacketFailedFragment extends BaseDialogFragment {
    /**
     * Key for the MsgItem stored by newInstance and read back in handleArgs.
     */
    public static final String MSG_ITEM_KEY = "msgItem";
    public ImageView bgImage;
    public RCImageView avatarImage;
    public TextView nameText;
    public RedPacketMsg redPacketMsg;
    public MsgItem msgItem;
    public ImageView closeButton;
    /**
     * Optional; when unset, a detail tap only tracks the click and dismisses.
     */
    public OnDetailClickListener detailListener;
    public TextView detailText;
    public View dialogView;
    public String toId;
    public String fromId; // 发送人id
    public String senderName;  // msgItem 中的名字
    public String senderAvatar;  // msgItem 中的头像
    public ConstraintLayout rootLayout;

    private void bindView(View view) {
        bgImage = (ImageView) view.findViewById(R.id.iv_bg);
        avatarImage = (RCImageView) view.findViewById(R.id.iv_avatar);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        detailText = (TextView) view.findViewById(R.id.tv_look_detail);
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        rootLayout = (ConstraintLayout) view.findViewById(R.id.cl_root);
    }

    private void initListener() {
        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // dismisses once.
        RxView.clicks(closeButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismissAllowingStateLoss();
            }
        });

        RxView.clicks(detailText).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                HashMap<String, Object> params = new HashMap<>();
                params.put("button_name", "get_packet_detail");
                params.put("page_name", "group_chat");
                TrackEventReporter.reportClickMap(params);


                // Needs both a listener and a parsed message; the dialog is dismissed either way.
                if (detailListener != null && msgItem != null) {
                    detailListener.onDetailClick(msgItem);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * The y offset and gravity are stored under their own keys next to the message item.
     */
    public static RedPacketFailedFragment newInstance(MsgItem msgItem, int window_attributes_y, int arg_dialog_gravity) {
        RedPacketFailedFragment redPacketFailedFragment = new RedPacketFailedFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MSG_ITEM_KEY, msgItem);
        bundle.putInt("window_attributes_y", window_attributes_y);
        bundle.putInt("arg_dialog_gravity", arg_dialog_gravity);
        redPacketFailedFragment.setArguments(bundle);
        return redPacketFailedFragment;
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder dialogViewBuilder) {
        dialogView = dialogViewBuilder.getInflater().inflate(R.layout.red_packet_failed_dialog_fragment, null);
        // Views must be bound before styling and before bindRedPacketInfo writes into them.
        bindView(dialogView);
        applyDialogStyle(dialogView);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bgImage.getLayoutParams();
        if (layoutParams != null) {
            // The background takes four fifths of the screen width, for example 864 px on a 1080
            // px-wide screen.
            layoutParams.width = DensityUtils.getScreenWidth(getActivity()) * 4 / 5;
            bgImage.setLayoutParams(layoutParams);
        }
        // Reads the arguments first, because bindRedPacketInfo depends on the sender fields set
        // here.
        handleArgs();
        if (redPacketMsg != null) {
            bindRedPacketInfo();
        }
        dialogViewBuilder.setView(dialogView);
        initListener();
        return dialogViewBuilder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not held by the fragment.
        dialogView = null;
    }

    public final void applyDialogStyle(View view) {
        if (view == null) {
            return;
        }
        // Clears the background of a parent view, when one exists, to transparent, then applies
        // the current skin to the dialog view.
        if (view.getParent() instanceof View) {
            ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }

        SkinManager.getInstance().applySkin(view);
    }

    /**
     * msgItem的处理
     */
    public void handleArgs() {
        msgItem = (MsgItem) getArguments().getSerializable(MSG_ITEM_KEY);
        if (msgItem != null) {
            // The message body must be a RedPacketMsg; the cast fails for any other body type.
            redPacketMsg = (RedPacketMsg) msgItem.getMsgBody();
            senderName = msgItem.getUserName();
            senderAvatar = msgItem.getUserAvatar();
            fromId = msgItem.getFromId();
            toId = msgItem.getToId();
        }
    }

    public void setDetailListener(OnDetailClickListener onDetailClickListener) {
        detailListener = onDetailClickListener;
    }

    /**
     * 绑定发红包用户的信息
     */
    public final void bindRedPacketInfo() {
        //显示从data获取信息
        if (!TextUtils.isEmpty(senderAvatar) && !TextUtils.isEmpty(senderName)) {
            ImageLoader.loadUrlCropped(getActivity(), senderAvatar, avatarImage);
            nameText.setText(senderName + getActivity().getString(R.string.str_red_packet_who));
        } else {
            //要是data信息为空，就从数据库读取
            GroupMemeber groupMember = MessageService.getInstance().getGroupMemberInfoFromLocal(toId, fromId, toId);
            if (groupMember != null) {
                nameText.setText(groupMember.getNickname() + getActivity().getString(R.string.str_red_packet_who));
                ImageLoader.loadUrlCropped(getActivity(), groupMember.getAvatar(), avatarImage);
            }
        }
    }

    /**
     * Receives the failed message item when the detail link is tapped.
     */
    public interface OnDetailClickListener {
        void onDetailClick(MsgItem msgItem);
    }
}
