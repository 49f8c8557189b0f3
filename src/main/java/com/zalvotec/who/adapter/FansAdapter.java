/*
 * Binds one fan per list row: the row background alternates with position parity, the avatar is
 * loaded through Glide and cropped to a circle, and the username fills the name view.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.game.bean.Fans;
import unnamed.CropCircleTransformation;
import com.zalvotec.who.R;

import java.util.List;

public class FansAdapter extends CyrabexBaseAdapter<Fans> {

    public FansAdapter(Context context, List<Fans> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindItem(ViewHolder holder, final Fans item, int position) {

        View friendLayout = holder.getView(R.id.friend_layout);
        ImageView imageView = (ImageView) holder.getView(R.id.header);
        // Even positions such as 0 and 2 take odd_message_bg and odd positions such as 1 and 3
        // take even_message_bg, which gives striped rows.
        if (position % 2 == 0) {
            friendLayout.setBackgroundResource(R.drawable.odd_message_bg);
        } else {
            friendLayout.setBackgroundResource(R.drawable.even_message_bg);
        }
        Glide.with(context).load(item.getIconImg()).transform(new CropCircleTransformation(context)).into(imageView);
        holder.setText(R.id.name, item.getUsername());
    }

}
