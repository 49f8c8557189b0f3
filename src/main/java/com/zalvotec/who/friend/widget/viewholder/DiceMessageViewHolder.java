/*
 * Shows a dice-roll message. While the body's isPlay is null or 0, it starts a rolling animation
 * and, two seconds later, posts a message with what 1 and the item to the parent's handler. Once
 * isPlay is 1, it shows the face for diceNumber. The state change that follows the delayed message
 * happens in that handler, outside this class.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDice;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;

public class DiceMessageViewHolder extends MessageViewHolder {

    public static final String ANIM_PLAYED_KEY = "DICE_ANIM_HAS_PLAY";
    public ImageView diceImage;
    /**
     * Index 0 holds face 1 and index 5 holds face 6, so the shown face is diceNumber - 1.
     */
    public int [] diceFaces = new int[]{
            com.zalvotec.business.base.R.drawable.dice_1,
            com.zalvotec.business.base.R.drawable.dice_2,
            com.zalvotec.business.base.R.drawable.dice_3,
            com.zalvotec.business.base.R.drawable.dice_4,
            com.zalvotec.business.base.R.drawable.dice_5,
            com.zalvotec.business.base.R.drawable.dice_6
    };

    public DiceMessageViewHolder(MessageListAdapter messageListAdapter, ChatListItemTemplate chatItemLayout, ChatBubbleResolver messageListener) {
        super(messageListAdapter, chatItemLayout, messageListener);

        diceImage = itemView.findViewById(R.id.chat_dice);

    }

    @Override
    public void bind(MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        final MsgBodyDice msgBody = (MsgBodyDice) msgItem.getMsgBody();
        if (msgBody == null) {
            return;
        }

        if (msgBody.getIsPlay() == null || msgBody.getIsPlay() == 0) {
            diceImage.setImageResource(com.zalvotec.business.base.R.drawable.dice_pk_drawable);
            // The cast needs dice_pk_drawable to be an animation-list. An AnimationDrawable does
            // not run until start() is called.
            AnimationDrawable animDrawable = (AnimationDrawable) diceImage.getDrawable();

            if (animDrawable != null) {
                animDrawable.start();
            }

            //预估二秒结束
            Message msg = Message.obtain();
            // what 1 and the item itself identify which dice finished. Without a handler nothing
            // is posted, and the animation keeps playing.
            msg.what = 1;
            msg.obj = msgItem;
            if (null != handler) {
                handler.sendMessageDelayed(msg, 2000);
            }
        } else if (msgBody.getIsPlay() == 1) {
            // For example, diceNumber 4 gives index 3, which is dice_4. A number of 0 or 7 falls
            // outside 0..5 and leaves the image as it was, as does any isPlay other than null, 0
            // or 1.
            int faceIndex = msgBody.getDiceNumber() - 1;
            if (faceIndex >= 0 && faceIndex < diceFaces.length) {
                diceImage.setImageResource(diceFaces[faceIndex]);
            }
        }
    }
}
