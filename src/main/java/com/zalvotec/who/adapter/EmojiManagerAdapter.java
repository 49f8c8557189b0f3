/*
 * Shows favourite emojis through CyrabexBaseAdapter, loading each thumbnail with Glide. In SINGLE
 * mode the check icon is hidden. In MULTIPLE mode the icon reflects and toggles the emoji's extra2
 * flag, then reports the change to OnEmojiSelectListener. Using extra2 keeps this selection apart
 * from the extra1 flag that EmojiFunAdapter toggles.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.PicSelectMode;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.who.App;
import com.zalvotec.who.R;
import com.zalvotec.who.listener.OnEmojiSelectListener;

import java.util.List;

public class EmojiManagerAdapter extends CyrabexBaseAdapter<FavoriateEmoji> {

    private PicSelectMode selectMode = PicSelectMode.SINGLE;
    private OnEmojiSelectListener selectListener;

    public EmojiManagerAdapter(Context context, List<FavoriateEmoji> emojis, int viewItemId) {
        super(context, emojis, viewItemId);
    }

    /**
     * Does not refresh the list; the new mode applies to rows bound afterwards.
     */
    public void setSelectMode(PicSelectMode selectMode) {
        this.selectMode = selectMode;
    }

    public void setSelectListener(OnEmojiSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void bindItem(ViewHolder holder, final FavoriateEmoji emoji, int position) {
        // holder.getView returns the view already typed, so no cast is needed here.
        final ImageView image = holder.getView(R.id.emoji_fun);
        final ImageView checkIcon = holder.getView(R.id.check);
        Glide.with(context).load(emoji.getUrl()).centerCrop().placeholder(App.sImagePlaceholder).into(image);

        if (selectMode == PicSelectMode.SINGLE) {
            checkIcon.setVisibility(View.GONE);
        } else if (selectMode == PicSelectMode.MULTIPLE) {
            checkIcon.setVisibility(View.VISIBLE);
            if (emoji != null) {
                // extra2 equal to 1 means checked; any other value shows the unchecked icon.
                if (emoji.getExtra2() == 1) {
                    checkIcon.setImageResource(R.drawable.delete_emoji_check);
                } else {
                    checkIcon.setImageResource(R.drawable.delete_emoji_uncheck);
                }

                checkIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same object is read again at click time. Going from 1 to 0 calls
                        // onEmojiLongClick, and any other value becomes 1 and calls
                        // onEmojiSelected. Either callback is skipped when no listener is set.
                        if (emoji.getExtra2() == 1) {
                            checkIcon.setImageResource(R.drawable.delete_emoji_uncheck);
                            emoji.setExtra2(0);
                            if (selectListener != null) {
                                selectListener.onEmojiLongClick(emoji);
                            }
                        } else {
                            checkIcon.setImageResource(R.drawable.delete_emoji_check);
                            emoji.setExtra2(1);
                            if (selectListener != null) {
                                selectListener.onEmojiSelected(emoji);
                            }
                        }
                    }
                });
            }
        }
    }
}
