/*
 * Renders an intimacy-invite chat card: bind fills the title and subtitle from the message body,
 * then chooses which of the waiting, accepted, rejected or expired labels, or the response group,
 * to show from the invite state and whether the current user sent the invite. Sender and receiver
 * render states 1 to 3 the same way and differ only for a pending invite (state null or 0), where
 * the sender sees a waiting label and the receiver sees the response group. Accept and reject taps
 * are throttled and passed to selectListener. The views are looked up once in field initializers,
 * which run after the superclass constructor has supplied itemView.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyIntimacyInvite;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import rx.functions.Action1;
import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 亲密关系邀请卡片视图持有者
 */
public class IntimacyMessageViewHolder extends MessageViewHolder {

    public ImageView iconView = (ImageView)itemView.findViewById(R.id.intimacy_icon);

    public TextView titleText = (TextView)itemView.findViewById(R.id.intimacy_text_title);

    public TextView subtitleText = (TextView)itemView.findViewById(R.id.intimacy_text_subtitle);

    public Group inviteStatusLayout = itemView.findViewById(R.id.invite_status_layout);

    public TextView rejectButton = (TextView)itemView.findViewById(R.id.reject);

    public TextView acceptButton = (TextView)itemView.findViewById(R.id.accept);

    public TextView inviteRejectMessage = (TextView)itemView.findViewById(R.id.invite_reject_msg);

    public TextView loadingText = (TextView)itemView.findViewById(R.id.loading);

    public IntimacyMessageViewHolder(MessageListAdapter adapter,
                                     ChatListItemTemplate controller,
                                     ChatBubbleResolver listener) {
        super(adapter, controller, listener);
    }

    @Override
    public void bind(MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        // A body of any other type makes this cast throw ClassCastException, and a null body skips
        // all rendering below, so the views keep what the previous bind left in them.
        final MsgBodyIntimacyInvite body = (MsgBodyIntimacyInvite) msgItem.getMsgBody();
        if (body != null){
            titleText.setText(body.getTitle());
            subtitleText.setText(body.getDesc());

            // isSelfUser decides the viewpoint: the sender only ever sees status text, while the
            // receiver can also get the response group.
            if (isSelfUser(msgItem.getFromId())) {
                // This branch hides inviteStatusLayout in every state, so a recycled view that
                // showed the buttons does not show them here.
                if (body.getState() == null || body.getState() == 0) {
                    loadingText.setVisibility(View.VISIBLE);
                    inviteRejectMessage.setVisibility(View.GONE);
                    inviteStatusLayout.setVisibility(View.GONE);
                    loadRoundedImageRadius(body.getIcon(), iconView, 8);
                    loadingText.setText("等待对方接受...");
                } else {
                    // A state other than null or 0 to 3 matches no branch, so the label, icon and
                    // visibility stay as the last bind set them.
                    if (body.getState() == 1) {
                        loadingText.setVisibility(View.VISIBLE);
                        inviteRejectMessage.setVisibility(View.GONE);
                        inviteStatusLayout.setVisibility(View.GONE);
                        loadRoundedImageRadius(body.getIcon(), iconView, 8);
                        loadingText.setText("已接受");
                    } else if (body.getState() == 2) {
                        loadingText.setVisibility(View.GONE);
                        inviteRejectMessage.setVisibility(View.VISIBLE);
                        inviteStatusLayout.setVisibility(View.GONE);
                        // Rejected and expired invites load getGrayIcon instead of getIcon, so the
                        // card looks inactive; accepted and pending ones keep the normal icon.
                        loadRoundedImageRadius(body.getGrayIcon(), iconView, 8);
                        inviteRejectMessage.setText("已拒绝");
                    } else if (body.getState() == 3){
                        loadingText.setVisibility(View.GONE);
                        inviteRejectMessage.setVisibility(View.VISIBLE);
                        inviteStatusLayout.setVisibility(View.GONE);
                        loadRoundedImageRadius(body.getGrayIcon(), iconView, 8);
                        inviteRejectMessage.setText("已失效");
                    }
                }
            } else {
                // A pending invite seen by the receiver is the only case that shows
                // inviteStatusLayout, with both text labels hidden.
                if (body.getState() == null || body.getState() == 0) {
                    loadingText.setVisibility(View.GONE);
                    inviteRejectMessage.setVisibility(View.GONE);
                    inviteStatusLayout.setVisibility(View.VISIBLE);
                    loadRoundedImageRadius(body.getIcon(), iconView, 8);
                } else {
                    // From here on, states 1 to 3 mirror the sender branch line for line.
                    if (body.getState() == 1) {
                        loadingText.setVisibility(View.VISIBLE);
                        inviteRejectMessage.setVisibility(View.GONE);
                        inviteStatusLayout.setVisibility(View.GONE);
                        loadRoundedImageRadius(body.getIcon(), iconView, 8);
                        loadingText.setText("已接受");
                    } else if (body.getState() == 2) {
                        loadingText.setVisibility(View.GONE);
                        inviteRejectMessage.setVisibility(View.VISIBLE);
                        inviteStatusLayout.setVisibility(View.GONE);
                        loadRoundedImageRadius(body.getGrayIcon(), iconView, 8);
                        inviteRejectMessage.setText("已拒绝");
                    } else if (body.getState() == 3) {
                        loadingText.setVisibility(View.GONE);
                        inviteRejectMessage.setVisibility(View.VISIBLE);
                        inviteStatusLayout.setVisibility(View.GONE);
                        loadRoundedImageRadius(body.getGrayIcon(), iconView, 8);
                        inviteRejectMessage.setText("已失效");
                    }
                }
            }

            // Each bind subscribes again, and throttleFirst lets only the first tap in any 1000 ms
            // window through; two taps 300 ms apart produce one callback.
            RxView.clicks(acceptButton)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // With no selectListener set, a tap is dropped; the msgItem passed on
                            // is the one captured by this bind.
                            if (selectListener != null)
                                selectListener.onItemInt(msgItem, 1);//1-accept 2-reject
                        }
                    });

            RxView.clicks(rejectButton)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (selectListener != null)
                                selectListener.onItemInt(msgItem, 2);
                        }
                    });

            // Skin is applied on every bind except in game chat, where the card keeps its layout
            // colors.
            if (MsgFrom.GAME_CHAT != msgFrom){
                SkinManager.getInstance().applySkin(itemView);
            }
        }
    }
}
