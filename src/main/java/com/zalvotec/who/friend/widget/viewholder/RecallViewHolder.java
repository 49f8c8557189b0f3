/*
 * Builds the withdrawn-message hint line in a chat list and, for the user's own recent text
 * messages, appends a tappable edit link. The constructor reads the recall wording once from
 * stored JSON and caches skin colors. bind picks the wording by sender and chat type, chooses text
 * color and background by flow style and game-chat state, and stores fromSelf, msgTime and
 * textColor. RecallEditSpan reads those three fields back through a weak reference when tapped, so
 * bind must write them before the span can be clicked.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBRecallInfo;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.lang.ref.WeakReference;

import org.json.JSONException;

import unnamed.AppInfoSpManager;
import unnamed.GsonHolder;
import unnamed.ChatBubbleResolver;
import unnamed.ServerTimeManager;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public class RecallViewHolder extends MessageViewHolder {
    /**
     * Current user id, read once at construction. bind treats a recall as the user's own only when
     * this id is non-empty and equals the sender id.
     */
    private final String userId;
    /**
     * Parsed once per holder from the stored wording, so later changes in storage reach only
     * holders created afterwards. Every read in bind and in the span checks it for null and falls
     * back to other text.
     */
    private final WBRecallInfo recallInfo;
    private TextView hintText;
    /**
     * fromSelf, msgTime and textColor are written in bind and read by RecallEditSpan.onClick,
     * which recomputes the age from msgTime and restores the plain hint in textColor.
     */
    private boolean fromSelf;
    private long msgTime;
    private int textColor;
    private final int defaultTextColor;
    private final Drawable weakHintBackground;

    public RecallViewHolder(MessageListAdapter adapter, View view, ChatBubbleResolver messageListener) {
        super(adapter, view, messageListener);
        hintText = (TextView) view.findViewById(R.id.weak_hint_text);
        String recallMessage = AppInfoSpManager.getInstance().getWbRecallMessage();
        recallInfo = GsonHolder.getGson().fromJson(recallMessage, WBRecallInfo.class);
        userId = UserSession.getUserId();

        defaultTextColor = SkinManager.getInstance().getSkinResources().getColor("text_t6_color");
        weakHintBackground =  SkinManager.getInstance().getSkinResources().getDrawable("shape_chat_weak_hint");
    }

    @Override
    public void bind(MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        if (msgItem == null) {
            return;
        }
        boolean isFlowStyle = adapter != null && adapter.useNewFlow;//新气泡
        String hintMessage = "";
        // With an empty user id every recall takes the other-sender branch below.
        boolean isRecallFromSelf = !TextUtils.isEmpty(userId) && TextUtils.equals(userId, msgItem.getFromId());
        if (isRecallFromSelf) {//自己
            // For the user's own recall only null wording triggers the fallback, so an empty
            // configured string is shown as is; the other branches also test for empty.
            if (recallInfo == null || recallInfo.getWithdrawHintMessage() == null) {
                hintMessage = context.getString(com.zalvotec.business.base.R.string.str_recall_tip_main_state);
            } else {
                hintMessage = recallInfo.getWithdrawHintMessage();
            }
        } else {//不是自己
            if (msgItem.getChatType() == 1) {//私聊
                if (recallInfo == null || TextUtils.isEmpty(recallInfo.getBeWithdrawHintMessage())) {
                    hintMessage = context.getString(com.zalvotec.business.base.R.string.str_recall_tip_guest_state);
                } else {
                    hintMessage = recallInfo.getBeWithdrawHintMessage();
                }
            } else if (msgItem.getChatType() == 2) {//群聊
                // The group nickname falls back to the sender id and is prepended with no
                // separator. For chat types other than 1 and 2 the hint stays empty.
                String nickName = TextUtils.isEmpty(msgItem.getUserName()) ? msgItem.getFromId() : msgItem.getUserName();
                if (recallInfo == null || TextUtils.isEmpty(recallInfo.getBeWithdrawHintGroupMessage())) {
                    hintMessage = context.getString(com.zalvotec.business.base.R.string.str_recall_tip_guest_state);
                } else {
                    hintMessage = nickName + recallInfo.getBeWithdrawHintGroupMessage();
                }
            }
        }
        fromSelf = isRecallFromSelf;
        msgTime = msgItem.getTime();
        // Message age in milliseconds, measured against server-adjusted time. It limits editing to
        // five minutes (5 * 60 * 1000 = 300000 ms).
        long time = ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis()) - msgItem.getTime();

        // Text color precedence: flow style first, then game chat (by message type or origin) with
        // a fixed color, otherwise the cached skin default.
        if (isFlowStyle) {
            textColor = ContextCompat.getColor(context, com.zalvotec.core.media.video.R.color.color_141414);
        } else {
            if ((msgType == MsgType.GAMECHAT) || (msgFrom == MsgFrom.GAME_CHAT)) {
                textColor = Color.parseColor("#666666");
            } else {
                textColor = defaultTextColor;
            }
        }
        MsgBody msgBody = msgItem.getMsgBody();
        // The edit link appears only for the user's own recall of a non-empty text body younger
        // than 300000 ms. For example, a recall 240000 ms old gets the link and one 360000 ms old
        // does not.
        if (msgBody != null && isRecallFromSelf && msgBody instanceof MsgBodyText && !TextUtils.isEmpty(((MsgBodyText) msgBody).getMessage()) && time < 5 * 60 * 1000){//5*60*1000
            // LinkMovementMethod lets the ClickableSpan receive taps; without it the edit text
            // would render but not respond.
            hintText.setMovementMethod(LinkMovementMethod.getInstance());
            String editText = context.getString(com.zalvotec.business.base.R.string.str_recall_tip_edit);
            hintMessage = hintMessage + " " + editText;

            // Span ranges, for example hint "abc" and edit text "ed": the combined text "abc ed"
            // has length 6. The click span and the accent color cover [4,6), and the base color
            // covers [0,3), which leaves the separating space outside every color span.
            SpannableString spannableHintMessage = new SpannableString(hintMessage);
            ForegroundColorSpan textColorSpan = new ForegroundColorSpan(textColor);
            ForegroundColorSpan unClickColorSpan = new ForegroundColorSpan(Color.parseColor("#21DB9E"));
            spannableHintMessage.setSpan(new RecallViewHolder.RecallEditSpan(((MsgBodyText) msgBody).getMessage(), this), hintMessage.length() - editText.length(), hintMessage.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableHintMessage.setSpan(textColorSpan, 0, hintMessage.length() - editText.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableHintMessage.setSpan(unClickColorSpan, hintMessage.length() - editText.length(), hintMessage.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            hintText.setText(spannableHintMessage);
        } else {
            // On the plain path the color is set on the whole view instead of through spans.
            hintText.setText(hintMessage);
            hintText.setTextColor(textColor);
        }

        
        // The skin is applied only to rows that are not game chat, matching the fixed color chosen
        // for game chat above.
        if ((msgType != MsgType.GAMECHAT) && (msgFrom != MsgFrom.GAME_CHAT)) {
            SkinManager.getInstance().applySkin(itemView);
        }

        // The background follows the same three-way choice as the text color: flow style, then
        // game chat, then the cached skin drawable.
        if (isFlowStyle) {
            hintText.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_chat_weak_hint_havebg, null));
        } else if ((msgType == MsgType.GAMECHAT) || (msgFrom == MsgFrom.GAME_CHAT)) {
            hintText.setBackgroundResource(R.drawable.shape_chat_weak_hint_light);
        } else {
            hintText.setBackground(weakHintBackground);
        }
    }

    /**
     * Click target for the edit link. It keeps the original text and only a weak reference to the
     * holder, so a span held by the TextView does not by itself keep the holder reachable.
     */
    static class RecallEditSpan extends ClickableSpan {
        String message;
        WeakReference<RecallViewHolder> holderRef;

        public RecallEditSpan(String message, RecallViewHolder holder) {
            this.message = message;
            holderRef = new WeakReference<>(holder);
        }

        @Override
        public void onClick(View widget) {
            if (holderRef == null)return;
            RecallViewHolder mHolder = holderRef.get();
            if (mHolder != null && mHolder.fromSelf){
                // The age is checked again at tap time because the link may have been rendered
                // just before the limit. Past 300000 ms the hint is rewritten without the link;
                // otherwise the original text goes to the app event manager for editing.
                long time = ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis()) - mHolder.msgTime;
                if (time > 5 * 60 * 1000){
                    //计时器超过5分钟，给出提示，这段消息去除编辑，改为正常字体
                    AppToastUtil.show("消息发送较久，不能重新编辑啦");
                    // This uses the same null rule as bind for the user's own recalls, but the
                    // fallback here is a fixed literal rather than the string resource.
                    String hintMessage = mHolder.recallInfo != null && mHolder.recallInfo.getWithdrawHintMessage()!= null ? mHolder.recallInfo.getWithdrawHintMessage() : "你撤回了一条消息";
                    mHolder.hintText.setText(hintMessage);
                    // setText with a plain String replaces the spanned text, so the link
                    // disappears and the view color takes over.
                    mHolder.hintText.setTextColor(mHolder.textColor);
                }else {
                    AppEventObserveManager.getInstance().notifyMsgRecallEdit(message);
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // The super call applies the paint's link color and underline. The underline is then
            // turned off, so only color marks the link.
            ds.setUnderlineText(false);
        }
    }
}
