/*
 * Renders the guessing game's chat log as list rows, one row per ChatLog, and each row's type
 * picks text, picture, voice or dice content. Voice rows share a single playingUrl. A tap calls
 * toggleSound, which stops playback, downloads the clip and plays it. Each change to that state
 * sends message 0 to uiHandler, whose notifyDataSetChanged rebinds the rows so getView can draw
 * the playing icon on the matching row. lastAnimatedPosition ties getView to the list's growth, so
 * only a newly appended last row runs the entry animation.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.common.util.sound.AMRSoundUtils;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.PlayGameFragmentActivity;

import java.util.List;

public class GuessGameAdapter extends android.widget.BaseAdapter {

    private Context context;
    private List<PlayGameFragmentActivity.ChatLog> chatLogs;

    private String userIconUrl;

    /**
     * Loaded once in the constructor and reused for every animated row; only the last row ever
     * starts it.
     */
    private Animation itemAnimation;
    /**
     * Sentinel used both as the starting value of lastAnimatedPosition and as the failure result
     * of parseDice; it lies below the valid dice range of 1 to 6.
     */
    public static final int NO_POSITION = -1;

    private final int placeholderIndex = 0;

    /**
     * Indexed by face value minus one, so a dice of 1 maps to index 0 and a 6 to index 5.
     */
    private int[] diceDrawables = new int[] {R.drawable.dice_1, R.drawable.dice_2,
            R.drawable.dice_3, R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6};

    /**
     * Highest position that has run the entry animation. It is public and only getView raises it;
     * while it stays at a position, rebinding that row does not animate again.
     */
    public int lastAnimatedPosition = NO_POSITION;

    public GuessGameAdapter(Context context, List<PlayGameFragmentActivity.ChatLog> chatLogs) {
        this.context = context;
        this.chatLogs = chatLogs;

        itemAnimation = AnimationUtils.loadAnimation(context, R.anim.guess_item_in);
    }
    @Override
    public int getCount() {
        return chatLogs.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Rows are recycled. A new row is inflated and its ViewHolder is stored in the tag, while
        // a reused row returns the cached holder, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_guess_game, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every row shows the same userIconUrl, which is set through setUserIconUrl; until then
        // the loader receives null.
        ImageLoaderUtils.loadCircleImage(context, Glide.with(context), userIconUrl, viewHolder.userIcon);
        viewHolder.nameText.setText(chatLogs.get(position).user);
        // Each type branch sets the visibility of all four content views, because a recycled row
        // may still show the views of another type. Type 0 is plain text.
        if (chatLogs.get(position).type == 0) {
            viewHolder.contentText.setVisibility(View.VISIBLE);
            viewHolder.pictureView.setVisibility(View.GONE);
            viewHolder.soundView.setVisibility(View.GONE);
            viewHolder.diceView.setVisibility(View.GONE);
            viewHolder.contentText.setText(chatLogs.get(position).content);
        } else if (chatLogs.get(position).type == 1) {
            viewHolder.contentText.setVisibility(View.GONE);
            viewHolder.pictureView.setVisibility(View.VISIBLE);
            viewHolder.soundView.setVisibility(View.GONE);
            viewHolder.diceView.setVisibility(View.GONE);
            // Type 1 hands its content string to the image loader with a corner radius of 10.
            ImageLoaderUtils.loadRoundedImage(context, Glide.with(context), chatLogs.get(position).content, viewHolder.pictureView, 10);
            viewHolder.pictureView.setOnClickListener(new View.OnClickListener() {
                // pos copies the bound position for this listener; a recycled view gets a new
                // listener on every bind, so it never keeps an old position.
                final int pos = position;
                @Override
                public void onClick(View v) {
                    String chatLog = chatLogs.get(pos).content;
                    // Content "a###b" splits into "a" and "b", and both are passed to
                    // openGallerySingle; content without the separator gives one part, and the tap
                    // does nothing.
                    String[] urls = chatLog.split("###");
                    if (urls.length < 2) {
                        return;
                    }
                    AppRuntimeUtils.openGallerySingle((Activity)context, urls[0], urls[1]);
                }
            });
        } else if (chatLogs.get(position).type == 2) {
            viewHolder.contentText.setVisibility(View.GONE);
            viewHolder.pictureView.setVisibility(View.GONE);
            viewHolder.soundView.setVisibility(View.VISIBLE);
            viewHolder.diceView.setVisibility(View.GONE);
            viewHolder.soundView.setOnClickListener(new View.OnClickListener() {
                final int pos = position;
                @Override
                public void onClick(View v) {
                    String url = chatLogs.get(pos).content;
                    // A second tap on the same row toggles playback off; see toggleSound.
                    toggleSound(url);
                }
            });
            // Type 2 compares its clip with playingUrl. The matching row gets the animated
            // drawable, which is started here, and every other voice row gets the static icon, so
            // a refresh through uiHandler moves the animation to whichever clip is current.
            if (!TextUtils.isEmpty(chatLogs.get(position).content) && chatLogs.get(position).content.equals(playingUrl)) {
                viewHolder.soundView.setImageResource(R.drawable.sound_left_play);
                AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.soundView.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            } else {
                viewHolder.soundView.setImageResource(R.drawable.sound_icon_left);
            }
        } else if (chatLogs.get(position).type == 3) {
            viewHolder.contentText.setVisibility(View.GONE);
            viewHolder.pictureView.setVisibility(View.GONE);
            viewHolder.soundView.setVisibility(View.GONE);
            viewHolder.diceView.setVisibility(View.VISIBLE);
            // parseDice returns NO_POSITION for null or non-numeric content. With the range check
            // below, "3" shows diceDrawables[2], while " 7 " or "x" hide the dice view.
            int dice = parseDice(chatLogs.get(position).content);
            if (dice >= 1 && dice <= diceDrawables.length) {
                viewHolder.diceView.setImageResource(diceDrawables[dice-1]);
            } else {
                viewHolder.diceView.setVisibility(View.GONE);
            }
        }

        // The bottom view shows only under the last row; a row that was last before an append
        // hides it when rebound.
        if (position == chatLogs.size()-1) {
            viewHolder.bottomView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomView.setVisibility(View.GONE);
        }

        // Only the last row animates, and only when its position is above lastAnimatedPosition.
        // With 5 rows, position 4 animates and stores 4; a later refresh rebinds position 4
        // without animating, and appending a sixth row animates position 5.
        if (position == chatLogs.size()-1 && position > lastAnimatedPosition) {
            viewHolder.rootLayout.setVisibility(View.VISIBLE);
            viewHolder.rootLayout.startAnimation(itemAnimation);
            lastAnimatedPosition = position;
        } else {
            // Visibility is set in both branches so the root layout is shown however the recycled
            // view was left.
            viewHolder.rootLayout.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    /**
     * Trims before parsing, so surrounding whitespace is accepted; null or a parse failure returns
     * NO_POSITION instead of throwing.
     */
    private int parseDice(String content) {
        if (content == null) {
            return NO_POSITION;
        }
        try {
            return Integer.parseInt(content.trim());
        } catch (NumberFormatException e) {
            return NO_POSITION;
        }
    }

    /**
     * URL of the clip currently selected for playback, or null. getView reads it to choose the
     * voice icon, and every callback compares against it, so a late result for a clip that is no
     * longer selected cannot start playback or clear the current selection.
     */
    private String playingUrl;
    /**
     * Stops any playback first. If url is already the selected clip, it is deselected; otherwise
     * it becomes selected, is downloaded to FileDownloadUtils' default path for that URL, and is
     * played once complete. Empty URLs are ignored.
     */
    private void toggleSound(final String url) {
        if (TextUtils.isEmpty(url))
            return;

        AMRSoundUtils.getInstance().stopPlaying((AMRSoundUtils.PlayStatusInterface) null);
        // Second tap on the playing clip: playback was already stopped above, so only the state is
        // cleared and the rows refreshed.
        if (url.equals(playingUrl)) {
            playingUrl = null;
            uiHandler.sendEmptyMessage(0);
            return;
        }
        // Set before the download starts, so the row shows the playing icon while the file
        // downloads, and a tap on another clip can replace it in the meantime.
        playingUrl = url;
        if (!TextUtils.isEmpty(url)) {
            String filePath = FileDownloadUtils.getDefaultSaveFilePath(url);
            FileDownloader.getImpl()
                    .create(url)
                    .setPath(filePath)
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void connected(BaseDownloadTask baseDownloadTask, String s, boolean b, int i, int i1) {

                        }

                        @Override
                        protected void retry(BaseDownloadTask baseDownloadTask, Throwable throwable, int i, int i1) {

                        }

                        @Override
                        protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {

                        }

                        @Override
                        protected void progress(BaseDownloadTask baseDownloadTask, int i, int i1) {

                        }

                        @Override
                        protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {

                        }

                        @Override
                        protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                            // A failed download clears the selection only if this clip is still
                            // the selected one; the refresh runs either way.
                            if (url.equals(playingUrl)) {
                                playingUrl = null;
                            }
                            uiHandler.sendEmptyMessage(0);
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask baseDownloadTask) {

                        }

                        @Override
                        protected void completed(final BaseDownloadTask baseDownloadTask) {
                            // Refreshes first so the rows reflect the selection, then plays the
                            // downloaded file from the task's path.
                            if (baseDownloadTask != null && url.equals(playingUrl)) {
                                uiHandler.sendEmptyMessage(0);
                                AMRSoundUtils.getInstance().play(baseDownloadTask.getPath(), new AMRSoundUtils.PlayStatusInterface() {
                                    @Override
                                    public void onStatusChanged(String path, int status) {
                                        // Status 1001 clears the selection if it still belongs to
                                        // this clip and then refreshes; 1000 and any other status
                                        // change nothing.
                                        if (status == 1000) {
                                        } else if (status == 1001){
                                            if (url.equals(playingUrl)) {
                                                playingUrl = null;
                                            }
                                            uiHandler.sendEmptyMessage(0);
                                        }
                                    }
                                });
                            } else {
                                // Without a task, or when this clip is no longer selected, nothing
                                // plays, so the playing state is dropped for this URL.
                                if (url.equals(playingUrl)) {
                                    playingUrl = null;
                                }
                                uiHandler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        protected void warn(BaseDownloadTask baseDownloadTask) {

                        }
                    })
                    .start();
        }
    }

    class ViewHolder {
        public ImageView userIcon;
        public ImageView pictureView;
        public TextView nameText;
        public TextView contentText;
        public ImageView soundView;
        public ImageView diceView;
        public RelativeLayout rootLayout;
        public View bottomView;

        public ViewHolder(View view) {
            userIcon = (ImageView) view.findViewById(R.id.iv_user_icon);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            pictureView = (ImageView) view.findViewById(R.id.iv);
            soundView = (ImageView) view.findViewById(R.id.iv_sound);
            diceView = (ImageView) view.findViewById(R.id.iv_dice);
            rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
            bottomView = view.findViewById(R.id.v_bottom);
        }
    }

    /**
     * Message 0 is the only one handled, and it rebinds all rows through notifyDataSetChanged.
     * Callbacks post here so the refresh runs on the thread of the looper this Handler was created
     * with, not inside the download or playback callback.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    GuessGameAdapter.this.notifyDataSetChanged();
                    break;
            }
        }
    };
}
