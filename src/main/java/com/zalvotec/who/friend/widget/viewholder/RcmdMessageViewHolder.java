/*
 * Binds a user-recommendation card message: the avatar, name, gender icon and description come
 * from the card body, then the skin is reapplied to the whole row outside game chat.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyCard;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;

public class RcmdMessageViewHolder extends MessageViewHolder {

    public ImageView cardImage;
    public TextView cardNameText;
    public ImageView sexImage;
    public TextView cardUserText;

    public RcmdMessageViewHolder(MessageListAdapter adapter, ChatListItemTemplate itemTemplate, ChatBubbleResolver itemHolderListener) {
        super(adapter, itemTemplate, itemHolderListener);
        cardImage = itemView.findViewById(R.id.card_image);
        cardNameText = itemView.findViewById(R.id.card_name);
        sexImage = itemView.findViewById(R.id.sex);
        cardUserText = itemView.findViewById(R.id.card_user);
    }

    @Override
    public void bind(MsgItem item) throws JSONException {
        super.bind(item);
        // With no card body the views keep whatever a previous bind set, but the skin step below
        // still runs.
        MsgBodyCard msgCard = (MsgBodyCard) item.getMsgBody();
        if (msgCard != null) {
            msgCard.getRcmUid();
            String name = msgCard.getRcmName();
            String gender = msgCard.getRcmGender();
            String identify = msgCard.getRcmDesc();
            String image = msgCard.getRcmIcon();
            loadAvatar(image, cardImage);
            cardNameText.setText(name);
            // Only "m" selects the male icon; any other value, including null, shows the female
            // icon.
            sexImage.setImageResource(TextUtils.equals(gender, "m") ? com.zalvotec.business.base.R.drawable.arrow_male : com.zalvotec.business.base.R.drawable.arrow_female);
            cardUserText.setText(identify);
        }
        // In GAME_CHAT the skin is not applied to the row.
        if (msgFrom != MsgFrom.GAME_CHAT) {
            SkinManager.getInstance().applySkin(itemView);
        }
    }
}
