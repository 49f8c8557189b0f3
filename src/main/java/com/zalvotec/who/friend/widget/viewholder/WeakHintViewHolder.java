/*
 * Renders a weak-hint chat message as one line of text that can end in a tappable segment. bind
 * reads the hint body, chooses plain or clickable text, then applies the background and text
 * colour for one of three styles. setClickableText builds the span, and the span's clicks pass
 * through checkClickDebounce before notifying the item listener and reporting a sensor event.
 * lastClickTime and clickTextColor are instance state shared by these steps and the span's
 * callbacks.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyWeakHint;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;

/**
 * 业务提示消息
 */
public class WeakHintViewHolder extends MessageViewHolder {

    public TextView hintTextView;
    public long lastClickTime;
    // 可点击文本的颜色
    public int clickTextColor = 0;
    public final Drawable hintBackground;
    public final int normalTextColor;

    public WeakHintViewHolder(MessageListAdapter adapter, View itemView, ChatBubbleResolver listener) {
        super(adapter, itemView, listener);
        hintTextView = itemView.findViewById(com.zalvotec.who.friend.R.id.weak_hint_text);
        // Both skin values are read once here and reused by every bind that falls into the default
        // style branch.
        normalTextColor = SkinManager.getInstance().getSkinResources().getColor("text_t6_color");
        hintBackground = SkinManager.getInstance().getSkinResources().getDrawable("shape_chat_weak_hint");
    }

    /**
     * 设置可点击文本
     */
    public final void setClickableText(String originString, String clickString, String colorString, final MsgItem item) {
        // A null prefix becomes empty, so the span starts at 0. clickString is not null-checked
        // here; bind only calls this with a non-empty click text.
        if (originString == null) originString = "";
        try {
            // An unparsable or null color resets clickTextColor to 0; 0 means no
            // override and keeps the paint's default link color.
            clickTextColor = Color.parseColor(colorString);
        } catch (Exception e) {
            clickTextColor = 0;
        }
        String content = originString + clickString;
        int start = originString.length();
        // Without a LinkMovementMethod the TextView never sends touches to the ClickableSpan. It
        // stays set on this view for later binds as well.
        hintTextView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (itemListener != null) {
                    if (!checkClickDebounce()) return;
                    itemListener.onQuoteItem(item);
                    submitSensorEvent(createSensorEvent(item, "weakhint_link"));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the link gets no underline. When clickTextColor is 0 the
                // paint is left untouched and keeps the TextView's own text colour rather than a
                // link colour.
                if (clickTextColor != 0) ds.setColor(clickTextColor);
            }
        };
        // Example: prefix "Joined. " (8 chars) and click text "View" give a span over 8..12, the
        // tail of the content. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
        // span.
        spannableString.setSpan(clickableSpan, start, start + clickString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintTextView.setText(spannableString);
    }

    @Override
    public void bind(final MsgItem item) throws JSONException {
        super.bind(item);
        boolean isNewFlowStyle = adapter != null && adapter.useNewFlow;
        MsgBodyWeakHint weakHint = (MsgBodyWeakHint) item.getMsgBody();
        if (weakHint != null) {
            String hintStr = weakHint.getText();
            String clickString = weakHint.getClickText();
            if (clickString == null) clickString = "";
            // The link is built only when there is click text and the body asks for a jump;
            // otherwise the click text is appended as plain text.
            if (!TextUtils.isEmpty(clickString) && weakHint.getIsJump()) {
                setClickableText(hintStr, clickString, weakHint.getClickTextColor(), item);
            } else {
                hintTextView.setText(hintStr + clickString);
            }
        }
        if (msgType != MsgType.GAMECHAT && msgFrom != MsgFrom.GAME_CHAT) {
            // Skin is applied before the style branches below, so their explicit background and
            // text colour override whatever the skin set. Game-chat messages skip skinning
            // entirely.
            SkinManager.getInstance().applySkin(itemView);
        }
        if (isNewFlowStyle) {
            hintTextView.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                    com.zalvotec.who.friend.R.drawable.shape_chat_weak_hint_havebg, null));
            hintTextView.setTextColor(ContextCompat.getColor(context, com.zalvotec.core.media.video.R.color.color_141414));
        } else if (msgFrom == MsgFrom.GAME_CHAT) {
            hintTextView.setBackgroundResource(com.zalvotec.who.friend.R.drawable.shape_chat_weak_hint_light);
            hintTextView.setTextColor(Color.parseColor("#666666"));
        } else {
            hintTextView.setBackground(hintBackground);
            hintTextView.setTextColor(normalTextColor);
        }
    }

    /**
     * 防抖，1秒钟只响应一次
     */
    private synchronized boolean checkClickDebounce() {
        long current = System.currentTimeMillis();
        // Rejects a click less than 1000 ms after the last accepted one. With last 5000, a click
        // at 5600 is rejected, while at 6000 the gap is exactly 1000 and passes. If the clock has
        // moved back so current is below lastClickTime, the click is accepted and becomes the new
        // baseline.
        if (lastClickTime <= current && current - lastClickTime < 1000L) {
            return false;
        }
        lastClickTime = current;
        return true;
    }
}
