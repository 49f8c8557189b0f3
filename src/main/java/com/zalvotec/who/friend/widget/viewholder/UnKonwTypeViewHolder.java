/*
 * Shows a fixed hint for message types the list cannot render. The hint is styled from the app's
 * drawable and color resources when the adapter's useNewFlow flag is set. Otherwise it uses skin
 * resources read once in the constructor. bind also reports the message sid to the remote logger
 * so unsupported messages can be traced.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.SkinManager;
import unnamed.ChatBubbleResolver;

// View holder for unknown message types (weak hint text with skin-aware background)
public class UnKonwTypeViewHolder extends MessageViewHolder {

    public TextView hintView;

    /**
     * Read from the skin once per holder, so the old-flow branch in bind reuses the values fetched
     * at construction time.
     */
    public final Drawable hintBackground;
    public final int textColor;

    public UnKonwTypeViewHolder(MessageListAdapter adapter, View view, ChatBubbleResolver bubbleRenderer) {
        super(adapter, view, bubbleRenderer);
        hintView = (TextView) view.findViewById(R.id.weak_hint_text);
        textColor = SkinManager.getInstance().getSkinResources().getColor("text_t6_color");
        hintBackground = SkinManager.getInstance().getSkinResources().getDrawable(
                "shape_chat_weak_hint");
    }

    @Override
    public void bind(MsgItem item) throws JSONException {
        super.bind(item);

        // A null adapter is treated the same as the old flow.
        boolean useNewFlow = adapter != null && adapter.useNewFlow;

        hintView.setText("收到不支持的消息类型");

        SkinManager.getInstance().applySkin(itemView);

        if (useNewFlow) {
            hintView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_chat_weak_hint_havebg, null));

            hintView.setTextColor(ContextCompat.getColor(context, com.zalvotec.core.media.video.R.color.color_141414));
        } else {
            hintView.setBackground(hintBackground);

            hintView.setTextColor(textColor);
        }

        // Only messages that carry a sid are logged; super.bind has already run with the item at
        // this point.
        if (item != null && item.getSid() != null) {
            WBLogger.Remote.logCustom(2, "UnKonwTypeViewHolder", "sid: " + item.getSid());
        }
    }

}
