/*
 * Shows chat messages in a RecyclerView, picking a view holder and layout from each message's
 * format and sender. getItemViewType encodes both in one number: own messages keep their format,
 * others get it plus OTHER_TYPE_OFFSET, and messages with msgType 1 always become 7.
 * createMessageViewHolder turns that number into a right-side layout for own messages or a
 * left-side one for others. bindMessage fills the holder and decides whether its time label shows.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.TimeUtils;
import com.zalvotec.common.widget.MessageViewHolder;
import com.zalvotec.common.widget.viewholder.DiceMessageViewHolder;
import com.zalvotec.common.widget.viewholder.PictureMessageViewHolder;
import com.zalvotec.common.widget.viewholder.RcmdMessageViewHolder;
import com.zalvotec.common.widget.viewholder.TextMessageViewHolder;
import com.zalvotec.common.widget.viewholder.UnKonwTypeViewHolder;
import com.zalvotec.common.widget.viewholder.VoiceMessageViewHolder;
import com.zalvotec.common.widget.viewholder.WeakHintViewHolder;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.R;

import java.util.List;

import org.json.JSONException;

public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {
    List<MqttChatMessage> messages;
    Context context;
    /**
     * User id read from SettingManager once in the constructor; a message counts as the user's own
     * only when its sender equals this id.
     */
    String selfId;
    //消息类型偏移量，即非本人发出的消息为正常类型+OTHER_TYPE_OFFSET
    private static final int OTHER_TYPE_OFFSET = 1000;
    /**
     * Three minutes, or 180000 ms: a time label appears only when a message follows the previous
     * one by more than this.
     */
    private static final int TIME_GAP_MS = 3 * 60 * 1000;

    LayoutInflater inflater;

    public MessageListAdapter(Context context, List<MqttChatMessage> messages) {
        this.messages = messages;
        this.context = context;
        inflater = LayoutInflater.from(context);
        selfId = SettingManager.getInstance().getUserId();
    }

    public List<MqttChatMessage> getMessages() {
        return messages;
    }

    /**
     * Types 0, 1, 2, 6 and 8 get right-hand layouts, and the same values plus 1000 get left-hand
     * ones; 7 and 1007 share the weak hint layout. Any other value, such as 3 or 1003, falls to
     * the unknown-type holder, so a holder is always returned.
     */
    public MessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        MessageViewHolder messageViewHolder = null;

        switch (viewType) {
            case 0: {
                messageViewHolder = new TextMessageViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_text_right, parent, false));
                break;
            }
            case 1: {
                messageViewHolder = new PictureMessageViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_picture_right, parent, false));
                break;
            }
            case 2: {
                messageViewHolder = new VoiceMessageViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_voice_right, parent, false));
                break;
            }
            case 8: {
                messageViewHolder = new RcmdMessageViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_rcmd_right, parent, false));
                break;
            }
            case 6: {
                messageViewHolder = new DiceMessageViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_dice_right, parent, false));
                break;
            }
            case 7:
            case 7 + OTHER_TYPE_OFFSET: {
                messageViewHolder = new WeakHintViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_weak_hint, parent, false));
                break;
            }

            case OTHER_TYPE_OFFSET: {
                messageViewHolder = new TextMessageViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_text_left, parent, false));
                break;
            }
            case 1 + OTHER_TYPE_OFFSET: {
                messageViewHolder = new PictureMessageViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_picture_left, parent, false));
                break;
            }
            case 2 + OTHER_TYPE_OFFSET: {
                messageViewHolder = new VoiceMessageViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_voice_left, parent, false));
                break;
            }
            case 8 + OTHER_TYPE_OFFSET: {
                messageViewHolder = new RcmdMessageViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_rcmd_left, parent, false));
                break;
            }
            case 6 + OTHER_TYPE_OFFSET: {
                messageViewHolder = new DiceMessageViewHolder(this,
                        inflater.inflate(R.layout.chat_list_item_dice_left, parent, false));
                break;
            }
            default: {
                messageViewHolder = new UnKonwTypeViewHolder(this,
                        inflater.inflate(R.layout.chat_list_unknown_layout, parent, false));
            }
        }
        return messageViewHolder;
    }

    public void bindMessage(MessageViewHolder holder, int position) {

        MqttChatMessage message = messages.get(position);

        // A JSONException from the holder is printed and binding goes on, so the row's time label
        // is still handled.
        try {
            holder.bindMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentMessageTime = message.getTime();
        TextView timeTextView = getTimeView(holder);
        // Holders whose layout has no time_tv get no time label.
        if (timeTextView == null) return;
        // The first row always shows its time. Later rows compare with the row before: if the
        // previous message is at 10:00:00, one at 10:03:00 is exactly 180000 ms later and hides
        // its label, while one at 10:03:01 shows it. Visibility is set in both cases because
        // holders are recycled.
        if (position == 0) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtils.formatSmartDate(currentMessageTime));
        } else {
            MqttChatMessage previousMessage = messages.get(position - 1);
            if (previousMessage != null) {
                long previousMessageTime = previousMessage.getTime();
                if((currentMessageTime - previousMessageTime) > TIME_GAP_MS){
                    timeTextView.setVisibility(View.VISIBLE);
                    timeTextView.setText(TimeUtils.formatSmartDate(currentMessageTime));
                } else {
                    timeTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        bindMessage(holder, position);
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // An empty selfId makes every message count as from others, so all rows use left-hand
        // layouts.
        boolean isSelf = !TextUtils.isEmpty(selfId) && TextUtils.equals(selfId, messages.get(position).getFrom());
        int localFormat = messages.get(position).getFormat();
        // msgType 1 takes precedence over format and sender: such messages always use type 7, the
        // weak hint layout.
        if(messages.get(position).getMsgType()==1){
            return 7;
        }
        if (isSelf) {
            type = localFormat;
        } else {
            // For example, format 2 from the user gives 2 and the right-hand voice layout, while
            // the same format from someone else gives 1002 and the left-hand one.
            type = localFormat + OTHER_TYPE_OFFSET;
        }

        return type;
    }

    /**
     * Looks the time view up by id on every bind and returns null when the item layout has none.
     */
    protected TextView getTimeView(MessageViewHolder itemHolder) {
        return (TextView) itemHolder.itemView.findViewById(R.id.time_tv);
    }
}
