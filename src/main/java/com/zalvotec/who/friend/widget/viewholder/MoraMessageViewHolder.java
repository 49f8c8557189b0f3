/*
 * Shows a mora message. An unplayed body (isPlay null or 0) starts the shuffle animation and, if a
 * handler exists, posts message 6 carrying the item to it after 3000 ms. A played body (isPlay 1)
 * shows one of three fixed result images picked by fingerNumber. Any other isPlay value leaves the
 * image unchanged.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.widget.ImageView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyMora;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;

/**
 * @Description 猜拳
 */
public class MoraMessageViewHolder extends MessageViewHolder {

    public ImageView moraImage;

    /**
     * fingerNumber 1 to 3 maps to index 0 to 2, so 2 selects mora_action_2.
     */
    public int actionDrawables[] = {com.zalvotec.business.base.R.drawable.mora_action_1, com.zalvotec.business.base.R.drawable.mora_action_2, com.zalvotec.business.base.R.drawable.mora_action_3};

    public MoraMessageViewHolder(MessageListAdapter adapter, ChatListItemTemplate itemView, ChatBubbleResolver listener) {
        super(adapter, itemView, listener);
        this.moraImage = (ImageView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.iv_chat_mora);
    }

    @Override
    public void bind(MsgItem item) throws JSONException {
        super.bind(item);
        MsgBodyMora body = (MsgBodyMora) item.getMsgBody();
        if (body != null) {
            if (body.getIsPlay() == null || body.getIsPlay() == 0) {
                moraImage.setImageResource(com.zalvotec.business.base.R.drawable.mora_pk_drawable);
                // The cast works only because mora_pk_drawable is loaded as an AnimationDrawable.
                AnimationDrawable drawable = (AnimationDrawable) moraImage.getDrawable();
                if (drawable != null) {
                    drawable.start();
                }

                Message msg = Message.obtain();
                msg.what = 6;
                msg.obj = item;
                // Without a handler the animation still starts, but no delayed message is posted.
                if (handler !=null) {
                    handler.sendMessageDelayed(msg, 3000);
                }
            } else if (body.getIsPlay() == 1) {
                Integer fingerNumber = body.getFingerNumber();
                // A null or out-of-range fingerNumber keeps whatever image the view already had.
                if (fingerNumber != null && fingerNumber >= 1 && fingerNumber <= actionDrawables.length) {
                    moraImage.setImageResource(actionDrawables[fingerNumber - 1]);
                }
            }
        }
    }
}
