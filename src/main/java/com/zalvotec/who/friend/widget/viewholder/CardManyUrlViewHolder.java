/*
 * Binds a multi-link card message as a vertical list of link cards inside the chat row. bind
 * builds the list from the body's own title, description, jump target and image, then appends the
 * entries parsed from the body's JSON list string. It hands the result to a new
 * MsgCardUrlItemAdapter that carries the row's msgType and msgFrom.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyCardManyUrl;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.adapter.MsgCardUrlItemAdapter;
import com.zalvotec.who.friend.bean.MsgCardUrl;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.DensityUtils;
import unnamed.GsonHolder;
import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;

public class CardManyUrlViewHolder extends MessageViewHolder {
    public RecyclerView recyclerView;

    public CardManyUrlViewHolder(MessageListAdapter adapter, View itemView, ChatBubbleResolver fragment) {
        super(adapter, itemView, fragment);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Cards are stacked vertically with an 8 dp gap. This is done once in the constructor
        // because adding the decoration on each bind would stack the gaps.
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(DensityUtils.dp(context, 8.0F)));
    }

    @Override
    public void bind(MsgItem msg) throws JSONException {
        super.bind(msg);

        if (msg.getMsgBody() instanceof MsgBodyCardManyUrl) {
            MsgBodyCardManyUrl msgBodyCardManyUrl = (MsgBodyCardManyUrl) msg.getMsgBody();
            String list = msgBodyCardManyUrl.getList();
            List<MsgCardUrl> data = new ArrayList<>();
            // The body's own fields always form the first card, so at least one card is shown even
            // when list is empty or invalid.
            data.add(new MsgCardUrl(msgBodyCardManyUrl.getTitle(),
                    msgBodyCardManyUrl.getDesc(),
                    msgBodyCardManyUrl.getUnifyJump(),
                    msgBodyCardManyUrl.getImageUrl()));
            // Entries from list are added only when list is non-empty and parses. The adapter is
            // replaced on every bind, so a recycled view never keeps an earlier message's cards.
            if (!TextUtils.isEmpty(list)) {
                try {
                    JsonParser parser = new JsonParser();
                    // Any failure here, such as list not being a JSON array, is printed and
                    // swallowed. addAll runs only after the whole conversion succeeds, so a bad
                    // list adds no cards.
                    JsonArray array = parser.parse(list).getAsJsonArray();
                    List<MsgCardUrl> msgCardUrlList = GsonHolder.getGson().fromJson(array, new TypeToken<List<MsgCardUrl>>(){}.getType());

                    data.addAll(msgCardUrlList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            MsgCardUrlItemAdapter itemAdapter = new MsgCardUrlItemAdapter(context, msgBodyCardManyUrl.getBusMsgId(), msgBodyCardManyUrl.getSceneType(), data, msg.getFromId());
            // The adapter takes msgType and msgFrom from this holder after construction rather
            // than through its constructor.
            itemAdapter.msgType = msgType;
            itemAdapter.msgFrom = msgFrom;
            recyclerView.setAdapter(itemAdapter);

            // Skin is applied again to the whole row on every bind.
            SkinManager.getInstance().applySkinView(itemView);
        }

    }
}
