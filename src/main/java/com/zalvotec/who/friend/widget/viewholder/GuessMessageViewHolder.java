/*
 * Renders the result image of a guess message. While the body's isPlay flag is null or 0, it
 * starts the animated drawable and asks the base handler to deliver a message carrying the item 3
 * seconds later. An isPlay of 1 shows a fixed image, and any other value leaves the image as it
 * was.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.widget.ImageView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGuess;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;

/**
 * 猜指Item
 */

public class GuessMessageViewHolder extends MessageViewHolder {

    public ImageView guess_image;

    public GuessMessageViewHolder(MessageListAdapter messageAdapter, ChatListItemTemplate template, ChatBubbleResolver itemListener) {
        super(messageAdapter, template, itemListener);
        guess_image = itemView.findViewById(R.id.iv_chat_guess);
    }

    @Override
    public void bind(MsgItem messageItem) throws JSONException {
        super.bind(messageItem);
        MsgBodyGuess message = (MsgBodyGuess) messageItem.getMsgBody();
        if(message != null){

            // Null and 0 both count as not yet played. The null check comes first, so the Integer
            // is never unboxed while null.
            if(message.getIsPlay() == null || message.getIsPlay() == 0){
                guess_image.setImageResource(com.zalvotec.business.base.R.drawable.guess_pk_drawable);
                // Reads the drawable back from the view and casts it to AnimationDrawable. It is
                // started only when non-null.
                AnimationDrawable animationDrawable = (AnimationDrawable) guess_image.getDrawable();
                if(animationDrawable != null){
                    animationDrawable.start();
                }

                // Obtained from the Message pool. Each bind of an unplayed item schedules one more
                // message with what 4, and nothing is scheduled when the handler is null.
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = messageItem;
                if(handler != null){
                    handler.sendMessageDelayed(msg, 3000L);
                }
            }else if(message.getIsPlay() == 1){
                guess_image.setImageResource(com.zalvotec.business.base.R.drawable.guess_1);
            }
        }
    }
}
