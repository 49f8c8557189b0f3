/*
 * Renders a group chat message list in a RecyclerView and picks one of five row kinds from each
 * message's type string. getItemViewType maps "text", "voice", "image" and "dice" to view types
 * and anything else to an invalid type. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the sender name for every named row before filling that row's own
 * content. A tap on a voice row downloads the clip, plays it and may refresh the whole list on the
 * UI thread. The context must be an Activity, since click handlers and the download callback cast
 * it.
 */
package com.zalvotec.who.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.ChatMessage;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.widget.transformations.RoundedCornersTransformation;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.who.R;

import java.util.List;

public class GroupChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for any type string not matched in getItemViewType; onCreateViewHolder has no case
     * for it, so it falls to the default branch.
     */
    private static final int TYPE_INVALID = -1;

    private static final int TYPE_TEXT = 0;

    private static final int TYPE_VOICE = 1;

    private static final int TYPE_IMAGE = 2;

    private static final int TYPE_DICE = 3;

    /**
     * Held by reference, not copied, so the caller's changes show after a notify call, and
     * getItemCount always reads the current size.
     */
    private List<ChatMessage> messages;

    private LayoutInflater inflater = null;

    private Context context = null;

    public GroupChatAdapter(Context context, List<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // View types come only from getItemViewType, so TYPE_INVALID (-1) reaches default and gets
        // the invalid layout.
        switch (viewType) {
            case TYPE_TEXT:
                holder = new TextHolder(inflater.inflate(R.layout.item_chat_text, parent, false));
                break;
            case TYPE_VOICE:
                holder = new VoiceHolder(inflater.inflate(R.layout.item_chat_voice, parent, false));
                break;
            case TYPE_IMAGE:
                holder = new ImageHolder(inflater.inflate(R.layout.item_chat_image, parent, false));
                break;
            case TYPE_DICE:
                holder = new DiceHolder(inflater.inflate(R.layout.item_chat_dice, parent, false));
                break;
            default:
                holder = new InvalidHolder(inflater.inflate(R.layout.item_chat_invalid, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // 无效类型的条目没有名字控件
        if (!(vh instanceof NameHolder)) {
            return;
        }
        // Only NameHolder rows reach this point, so every row from here on has a name view to
        // fill.
        final ChatMessage message = messages.get(position);
        ((NameHolder) vh).nameView.setText(message.getUsername() + " : ");

        // Each branch sets a colour, so a recycled row never keeps the previous message's nick
        // colour. A non-empty colour string must be one that Color.parseColor accepts, or it
        // throws IllegalArgumentException.
        if (!TextUtils.isEmpty(message.getNickColor())) {
            ((NameHolder) vh).nameView.setTextColor(Color.parseColor(message.getNickColor()));
        } else {
            ((NameHolder) vh).nameView.setTextColor(Color.parseColor("#FF4FB2F1"));
        }

        // Weak-hint messages are greyed unless they are the last item. With 10 messages, weak-hint
        // rows at positions 0 to 8 go grey and position 9 keeps its colour.
        if (1 == message.getIsWeakHint()) {
            if (position != getItemCount() - 1) {
                ((NameHolder) vh).nameView.setTextColor(Color.parseColor("#FF666666"));
            }
        }

        //设置vip标志
        if (message.getVipLevel() == 0){
            ((NameHolder) vh).nameView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }else {
            // Level 0 clears the badge because rows are recycled. getDrawable(int, Theme) exists
            // only from API 21, so older releases use the one-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                ((NameHolder) vh).nameView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.chat_name_vip,null),
                        null,null,null);
            }else {
                ((NameHolder) vh).nameView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.chat_name_vip),
                        null,null,null);
            }
        }


        ((NameHolder) vh).nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the context to Activity and passes the sender's uid along with the fixed
                // value 1.
                AppRuntimeUtils.openUserDetailWithProtoType((Activity) context, message.getUid(), 1);
            }
        });

        // The branch is chosen by holder class, which onCreateViewHolder picked from the message
        // type, so a row only gets content its layout has a view for.
        if (vh instanceof TextHolder) {
            ((TextHolder) vh).textView.setText(message.getMessage());
            if (!TextUtils.isEmpty(message.getMsgColor())) {
                ((TextHolder) vh).textView.setTextColor(Color.parseColor(message.getMsgColor()));
            } else {
                ((TextHolder) vh).textView.setTextColor(Color.parseColor("#FFFFFFFF"));
            }

            // Same last-item rule as the name: earlier weak-hint messages turn grey, overriding
            // the colour just set.
            if (1 == message.getIsWeakHint()) {
                if (position != getItemCount() - 1) {
                    ((TextHolder) vh).textView.setTextColor(Color.parseColor("#FF666666"));
                }
            }
        } else if (vh instanceof VoiceHolder) {
            ((VoiceHolder) vh).voiceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap starts a new download of the clip; playback begins only in the
                    // download's completed callback.
                    downloadVoice(message.getVoiceUrl());
                }
            });
        } else if (vh instanceof ImageHolder) {
            // The thumbnail is drawn with a corner radius of 20, a margin of 0 and the
            // OTHER_TOP_LEFT corner type.
            Glide.with(context)
                    .load(message.getThumbnailUrl())
                    .transform(new RoundedCornersTransformation(context, 20, 0,
                            RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT))
                    .into(((ImageHolder) vh).imageView);
            ((ImageHolder) vh).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gallery opens only when both the thumbnail URL and the large URL are
                    // present; otherwise the tap does nothing.
                    if (!TextUtils.isEmpty(message.getThumbnailUrl()) && !TextUtils.isEmpty(message.getUrlLarge())) {
                        AppRuntimeUtils.openGallerySingle((Activity) context, message.getThumbnailUrl(), message.getUrlLarge());
                    }
                }
            });
        } else if (vh instanceof DiceHolder) {
            ((DiceHolder) vh).diceView.setImageResource(getDiceResource(Integer.parseInt(message.getDiceNumber())));
        }
    }

    /**
     * Maps a dice value to its face image. Values 2 to 6 pick their own drawable, while 1 and any
     * other value, such as 0 or 7, fall back to dice_1. The caller parses getDiceNumber with
     * Integer.parseInt, so a non-numeric string throws NumberFormatException before reaching here.
     */
    private int getDiceResource(int diceNumber) {
        int diceRes = R.drawable.dice_1;
        switch (diceNumber) {
            case 2:
                diceRes = R.drawable.dice_2;
                break;
            case 3:
                diceRes = R.drawable.dice_3;
                break;
            case 4:
                diceRes = R.drawable.dice_4;
                break;
            case 5:
                diceRes = R.drawable.dice_5;
                break;
            case 6:
                diceRes = R.drawable.dice_6;
                break;
        }
        return diceRes;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_INVALID;
        // Switching on a String throws NullPointerException if getMsgType returns null. Matching
        // is exact, so "Text" becomes TYPE_INVALID.
        switch (messages.get(position).getMsgType()) {
            case "text":
                viewType = TYPE_TEXT;
                break;
            case "voice":
                viewType = TYPE_VOICE;
                break;
            case "image":
                viewType = TYPE_IMAGE;
                break;
            case "dice":
                viewType = TYPE_DICE;
                break;
        }
        return viewType;
    }

    /**
     * Base for every row that shows a sender name; onBindViewHolder tests for this type to decide
     * whether a row is bound at all.
     */
    static class NameHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public NameHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.chat_name);
        }
    }

    /**
     * Holds no views, so rows of unknown type stay as inflated and the bind step skips them.
     */
    static class InvalidHolder extends RecyclerView.ViewHolder {
        public InvalidHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each subclass below adds the one content view its layout carries and looks it up once here
     * instead of on every bind.
     */
    static class TextHolder extends NameHolder {
        TextView textView;

        public TextHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.chat_text);
        }
    }

    static class VoiceHolder extends NameHolder {
        ImageView voiceView;

        public VoiceHolder(View itemView) {
            super(itemView);
            voiceView = (ImageView) itemView.findViewById(R.id.chat_voice);
        }
    }

    static class ImageHolder extends NameHolder {
        ImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.chat_image);
        }
    }

    static class DiceHolder extends NameHolder {
        ImageView diceView;

        public DiceHolder(View itemView) {
            super(itemView);
            diceView = (ImageView) itemView.findViewById(R.id.chat_dice);
        }
    }

    /**
     * Downloads the voice clip with FileDownloader to that URL's default save path and plays it
     * with AMRSoundUtils once the download completes. An empty or null path returns at once.
     */
    private void downloadVoice(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            return;
        }
        FileDownloader.getImpl().create(path)
                .setPath(FileDownloadUtils.getDefaultSaveFilePath(path))
                .setListener(new FileDownloadListener() {
                    // Only completed does any work; the other callbacks, error included, are
                    // empty, so a failed download ends without playback.
                    @Override
                    protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask baseDownloadTask, String s, boolean b, int i, int i1) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask baseDownloadTask) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask baseDownloadTask, int i, int i1) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask baseDownloadTask) {
                        // A non-null task is played from its saved path; a null task only
                        // refreshes the list.
                        if (baseDownloadTask != null) {
                            AMRSoundUtils.getInstance().play(baseDownloadTask.getPath(), new AMRSoundUtils.PlayStatusInterface() {
                                @Override
                                public void onStatusChanged(String s, int i) {
                                    // Status 1000 does nothing. On 1001 the refresh is posted
                                    // through runOnUiThread, because adapter notifications belong
                                    // on the main thread.
                                    if (i == 1000) {
                                    } else if (i == 1001) {
                                        ((Activity) context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {

                    }

                    @Override
                    protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask baseDownloadTask, Throwable throwable, int i, int i1) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask baseDownloadTask) {

                    }
                }).start();
    }
}
