/*
 * A ListView adapter over the message list passed in, which it keeps by reference, so changes to
 * that list show after notifyDataSetChanged. Count and item come straight from the list, and the
 * position serves as the id. getView reuses convertView when one is given, fills the avatar, name,
 * summary, relative time and unread dot, and sets a click that starts IntentManager.chatIntent for
 * the row's user.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.App;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.model.Message;

import java.util.Collections;
import java.util.List;

import unnamed.NineGridAdapter;
import unnamed.TimeUtils;

/**
 * The message tab's conversation list: one row a user (avatar, name, last message, time, unread
 * dot); a tap opens the chat with that user.
 */
public class MessageAdapter extends android.widget.BaseAdapter {

    private Context context;
    private List<Message> messages;
    private LayoutInflater inflater;

    public MessageAdapter(Context context, List<Message> messages) {
        this.context = context;
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is recycled; a recycled row has every field and the
        // click reset below, so nothing from its old message remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_message, parent, false);
        }
        final Message message = messages.get(position);

        NineGridImageView avatarView = (NineGridImageView) convertView.findViewById(R.id.header_avatar);
        // The avatar is a NineGridImageView given one URL. A new NineGridAdapter is set on each
        // bind, and it loads through Glide with App.sAvatarPlaceholder shown until the image
        // arrives.
        avatarView.setAdapter(new NineGridAdapter<String>() {
            @Override
            public void displayImage(Context context, ImageView imageView, String url) {
                Glide.with(MessageAdapter.this.context).load(url)
                        .placeholder(App.sAvatarPlaceholder)
                        .into(imageView);
            }
        });
        avatarView.setImagesData(Collections.singletonList(message.getUserHeader()));
        ((TextView) convertView.findViewById(R.id.name)).setText(message.getUserName());
        ((TextView) convertView.findViewById(R.id.message)).setText(message.getSummary());
        ((TextView) convertView.findViewById(R.id.time)).setText(TimeUtils.formatTimeAgo(message.getTime()));
        // GONE rather than INVISIBLE, so a read row keeps no space for the dot.
        convertView.findViewById(R.id.red_dot).setVisibility(message.isUnread() ? View.VISIBLE : View.GONE);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click captures this bind's message, so a recycled row opens the user it now
                // shows.
                context.startActivity(IntentManager.chatIntent(context, message.getUserId(), message.getUserName()));
            }
        });
        return convertView;
    }
}
