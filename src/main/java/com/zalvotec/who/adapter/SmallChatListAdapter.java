/*
 * Renders a compact chat list in which each row shows a sender name plus one of text, an image, a
 * voice clip or a dice face, chosen by the ChatLog's type. getView recycles row views through
 * ViewHolder and sets every content view's visibility for the row's type. A tap on a name goes to
 * the OnCallbackListener, a tap on an image opens a large view, and a tap on a voice row goes to
 * onSoundItemClick. The one sound in progress is tracked in mCurSoundPlayUrl; download and
 * playback callbacks change it and send REFRESH_LIST, and the handler then calls
 * notifyDataSetChanged so getView redraws the playing animation on the matching row.
 */
package com.zalvotec.who.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.michael.corelib.filedownload.DownloadRequest;
import com.michael.corelib.filedownload.DownloadResponse;
import com.michael.corelib.filedownload.FileDownloader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.PlayGameFragmentActivity;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.sound.AMRSoundUtils;
import com.zalvotec.common.util.AppRuntimeUtils;

import java.util.List;

public class SmallChatListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so rows the owner adds to this list appear once notifyDataSetChanged
     * runs.
     */
    private List<PlayGameFragmentActivity.ChatLog> chatLogs;
    private OnCallbackListener mOnCallbackListener;
    private DisplayImageOptions mDisplayOptions;
    /**
     * Content of the voice row now downloading or playing, or null when none; getView animates
     * only the row whose content equals it.
     */
    private String mCurSoundPlayUrl;

    private final int REFRESH_LIST = 0;

    public SmallChatListAdapter(Context context, List<PlayGameFragmentActivity.ChatLog> chatLogs) {
        this.context = context;
        this.chatLogs = chatLogs;

        // Images are cached in memory and on disk and drawn with rounded corners of radius 10;
        // resetViewBeforeLoading clears a recycled ImageView so the previous row's picture does
        // not show while the new one loads.
        mDisplayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(10))
                .build();
    }

    /**
     * Must be set before any name is tapped, because the name click handler calls the listener
     * without a null check.
     */
    public void setOnCallbackListener(OnCallbackListener l) {
        mOnCallbackListener = l;
    }

    @Override
    public int getCount() {
        return chatLogs.size();
    }

    /**
     * Row data is read from chatLogs by index inside getView, so no item or id is exposed here.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // ViewHolder is kept in the tag; a recycled row reuses that holder and skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_small_chat, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The last row and every non-host row get the user color, and other host rows get the host
        // color; with three host rows, rows 0 and 1 use the host color and row 2 uses the user
        // color.
        if (position == chatLogs.size()-1
                || !chatLogs.get(position).isHost) {
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.small_chat_user));
        } else {
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.small_chat_host));
        }

        // The name ends with a full-width colon, and tapping it passes the raw user name to
        // onAtUser.
        holder.tvName.setText(chatLogs.get(position).user + "：");
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            final int select = position;

            @Override
            public void onClick(View v) {
                mOnCallbackListener.onAtUser(chatLogs.get(select).user);
            }
        });

        // 0: text, 1: picture, 2: voice, 3: dice
        if(chatLogs.get(position).type == 0) {
            // Each type branch sets all four content views because a recycled row keeps the
            // previous row's visibility; a type outside 0 to 3 leaves them as they were.
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.iv.setVisibility(View.GONE);
            holder.ivSound.setVisibility(View.GONE);
            holder.ivDice.setVisibility(View.GONE);

            // Text rows repeat the sender name inside tvContent ahead of the message.
            holder.tvContent.setText(chatLogs.get(position).user + "：" + chatLogs.get(position).content);
        } else if (chatLogs.get(position).type == 1) {
            holder.tvContent.setVisibility(View.GONE);
            holder.iv.setVisibility(View.VISIBLE);
            holder.ivSound.setVisibility(View.GONE);
            holder.ivDice.setVisibility(View.GONE);

            // The whole content string is handed to the image loader as the image address.
            ImageLoader.getInstance().displayImage(chatLogs.get(position).content, holder.iv, mDisplayOptions);
            holder.iv.setOnClickListener(new View.OnClickListener() {
                final int select = position;

                @Override
                public void onClick(View v) {
                    // Requires content to hold at least two parts joined by "###"; the first two
                    // parts are passed to the large image viewer.
                    String[] data = chatLogs.get(select).content.split("###");
                    AppRuntimeUtils.viewLargeImage((Activity) context, data[0], data[1]);
                }
            });
        } else if (chatLogs.get(position).type == 2) {
            holder.tvContent.setVisibility(View.GONE);
            holder.iv.setVisibility(View.GONE);
            holder.ivSound.setVisibility(View.VISIBLE);
            holder.ivDice.setVisibility(View.GONE);

            holder.ivSound.setOnClickListener(new View.OnClickListener() {
                final int select = position;

                @Override
                public void onClick(View v) {
                    onSoundItemClick(chatLogs.get(select).content);
                }
            });
            
            // The row whose content matches mCurSoundPlayUrl gets the animated drawable, which the
            // cast requires to be an animation drawable; every other voice row gets the static
            // ads3 image.
            if (!TextUtils.isEmpty(chatLogs.get(position).content)
                    && chatLogs.get(position).content.equals(mCurSoundPlayUrl)) {
                holder.ivSound.setImageResource(R.drawable.sound_left_play_small);
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivSound.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            } else {
                holder.ivSound.setImageResource(R.drawable.ads3);
            }
        } else if (chatLogs.get(position).type == 3) {
            holder.tvContent.setVisibility(View.GONE);
            holder.iv.setVisibility(View.GONE);
            holder.ivSound.setVisibility(View.GONE);
            holder.ivDice.setVisibility(View.VISIBLE);

            // Content is a face number from 1 to 6 that is shifted to a zero-based index, so "4"
            // gives diceIds[3], which is dice_4.
            int index = Integer.parseInt(chatLogs.get(position).content);
            holder.ivDice.setImageResource(diceIds[index-1]);
        }

        return convertView;
    }

    /**
     * Starts, switches or stops voice playback, and ignores an empty URL.
     */
    private void onSoundItemClick(final String soundUrl) {
        if (TextUtils.isEmpty(soundUrl))
            return;

        // Whatever is playing is stopped first, so at most one clip plays at a time.
        AMRSoundUtils.getInstance().stopPlaying(null);

        if (soundUrl.equals(mCurSoundPlayUrl)) {
            // Same sound clicked again: stop it and refresh the play animation
            mCurSoundPlayUrl = null;
            handler.sendEmptyMessage(REFRESH_LIST);
        } else {
            // Recorded before the download starts so the callbacks can tell whether this clip is
            // still the one wanted; a tap on another row replaces it, and the stale download then
            // takes the else branch below.
            mCurSoundPlayUrl = soundUrl;

            if (!TextUtils.isEmpty(soundUrl)) {
                FileDownloader.getInstance().postRequest(new DownloadRequest(soundUrl, new DownloadRequest.DownloadListener() {
                    @Override
                    public void onDownloadProcess(int fileSize, int downloadSize) {
                        Config.LOGD("[[ChatActivity::onDownloadProcess]]");
                    }

                    @Override
                    public void onDownloadFinished(int status, Object response) {
                        Config.LOGD("[[ChatActivity::onDownloadFinished]]");
                        // Plays only when the download produced a response and no other clip was
                        // chosen meanwhile; the refresh sent first starts the row's animation.
                        if (response != null && soundUrl.equals(mCurSoundPlayUrl)) {
                            handler.sendEmptyMessage(REFRESH_LIST);
                            DownloadResponse downloadResponse = (DownloadResponse) response;
                            AMRSoundUtils.getInstance().startPlaying(downloadResponse.getRawLocalPath(), new AMRSoundUtils.PlayStatusInterface() {
                                @Override
                                public void onPlayStatusChanged(String playFilename, int status) {
                                    // 1000: playback started, 1001: playback finished
                                    if (status == 1000) {

                                    } else if (status == 1001) {
                                        // Status 1001 means playback ended: the marker is cleared
                                        // only if it still belongs to this clip, and the list then
                                        // redraws to stop the animation.
                                        if (soundUrl.equals(mCurSoundPlayUrl)) {
                                            mCurSoundPlayUrl = null;
                                        }
                                        handler.sendEmptyMessage(REFRESH_LIST);
                                    }
                                }
                            });
                        } else {
                            // On an empty or stale download, the marker is cleared only if it is
                            // still this clip, and the list redraws.
                            if (soundUrl.equals(mCurSoundPlayUrl)) {
                                mCurSoundPlayUrl = null;
                            }
                            handler.sendEmptyMessage(REFRESH_LIST);
                        }
                    }
                }));
            }
        }
    }

    /**
     * Built while the adapter is constructed and bound to that thread's looper, so
     * notifyDataSetChanged runs on that thread whichever thread sends REFRESH_LIST.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case REFRESH_LIST:
                    notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Caches the five child views of one row so that recycled rows skip findViewById.
     */
    class ViewHolder {
        public ImageView iv;
        public TextView tvName;
        public TextView tvContent;
        public ImageView ivSound;
        public ImageView ivDice;

        public ViewHolder(View convertView) {
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            iv = (ImageView) convertView.findViewById(R.id.iv);
            ivSound = (ImageView) convertView.findViewById(R.id.iv_sound);
            ivDice = (ImageView) convertView.findViewById(R.id.iv_dice);
        }
    }

    /**
     * Drawables for dice faces 1 to 6 in order, indexed by the face number minus one.
     */
    private int[] diceIds = new int[]{
            R.drawable.dice_1,
            R.drawable.dice_2,
            R.drawable.dice_3,
            R.drawable.dice_4,
            R.drawable.dice_5,
            R.drawable.dice_6,
    };

    /**
     * Receives the user name of a tapped name label.
     */
    public interface OnCallbackListener {
        public void onAtUser(final String userName);
    }
}
