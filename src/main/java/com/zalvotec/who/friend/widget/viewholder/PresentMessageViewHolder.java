/*
 * Binds a gift message row in one of two looks: an opened gift that shows the sender's note with
 * clicks disabled, or an unopened gift with an accept prompt whose tap goes to
 * itemListener.onPresentClick.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGift;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;
import unnamed.UserSession;

public class PresentMessageViewHolder extends MessageViewHolder {

    public TextView roseLayoutText;
    public ImageView presentImage;

    public PresentMessageViewHolder(MessageListAdapter adapter, ChatListItemTemplate itemTemplate, ChatBubbleResolver itemHolderListener) {
        super(adapter, itemTemplate, itemHolderListener);
        roseLayoutText = itemView.findViewById(R.id.rose_layout);
        presentImage = itemView.findViewById(R.id.present);
    }

    @Override
    public void bind(final MsgItem item) throws JSONException {
        super.bind(item);
        // With no gift body the row keeps only what super.bind set.
        MsgBodyGift msgGift = (MsgBodyGift) item.getMsgBody();
        if (msgGift == null) {
            return;
        }
        // The opened look is chosen when hadAccept is null or true, or when the current user sent
        // the gift, so a sender never sees the accept prompt.
        if (msgGift.getHadAccept() == null || msgGift.getHadAccept() || UserSession.getUserId().equals(item.getFromId())) { // 已领取
            roseLayoutText.setText(msgGift.getLeaveMessage());
            // Selected is true for the opened look and false for the prompt, so state-based
            // resources can tell the two apart.
            roseLayoutText.setSelected(true);
            roseLayoutText.setOnClickListener(null);
            // setOnClickListener(null) still leaves the view clickable, so clickable is turned off
            // explicitly here.
            roseLayoutText.setClickable(false);
            presentImage.setImageResource(R.drawable.opened_present);
        } else {
            roseLayoutText.setText(context.getResources().getString(R.string.str_accept_present));
            roseLayoutText.setSelected(false);
            // The opened branch clears this listener, so a recycled view does not keep an
            // earlier handler.
            roseLayoutText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onPresentClick(item);
                }
            });
            presentImage.setImageResource(R.drawable.friends_present);
        }
    }
}
