package com.zalvotec.who.friend.widget.viewholder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.media.audio.utils.AudioStateMgr;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyVoice;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.RtcAudioManager;
import unnamed.AudioPlayerManager;
import unnamed.SoundSwitchEvent;
import unnamed.AppInfoSpManager;
import unnamed.VoiceRecorderHelper;
import unnamed.DownloadManager;
import unnamed.CommunicationStatusManager;
import unnamed.ChatListItemTemplate;
import unnamed.SvgaAnimationLoader;
import unnamed.AppToastUtil;
import unnamed.ChatBubbleResolver;

/**
 * Chat row for a voice message: binds duration, bubble width and unread dot, and drives
 * tap-to-play, stop, auto-advance and the playing animation.
 */
public class VoiceMessageViewHolder extends MessageViewHolder {

    public ImageView soundLayout;
    public View soundContent;
    public TextView soundLength;
    public ImageView soundStateView;
    public MsgItem currentMessage;
    public Context context2;

    public SVGAPlayerImageView aniImage;

    /**
     * URL of the clip this row started, or "" when none; it is compared against the callback's URL
     * so a stale finish event doesn't clear a newer play.
     */
    public String playingUrl = "";

    /**
     * Shared with the adapter; holds at most the one message whose playback was last requested,
     * keyed by sid.
     */
    public Map<String, MsgItem> pendingMessages;
    /**
     * Player and download callbacks can arrive off the main thread; view updates are posted
     * through this handler.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by voice body id; filled from SVGA load callbacks, which may run on another thread,
     * hence the concurrent map.
     */
    public Map<String, SVGAVideoEntity> svgaCache = new ConcurrentHashMap<>();

    public VoiceMessageViewHolder(MessageListAdapter adapter, ChatListItemTemplate template, ChatBubbleResolver itemViewListener, Map<String, MsgItem> pendingMessages) {
        super(adapter, template, itemViewListener);
        this.pendingMessages = pendingMessages;
        context2 = itemView.getContext();

        soundLayout = (ImageView) itemView.findViewById(R.id.sound_layout);
        soundContent = itemView.findViewById(R.id.sound_content);
        soundLength = (TextView) itemView.findViewById(R.id.sound_length);
        soundStateView = (ImageView) itemView.findViewById(R.id.sound_msg_state);
        aniImage = (SVGAPlayerImageView) itemView.findViewById(R.id.ani_image);
    }

    /**
     * Static accessors used by the helper callback classes to reach this holder's state.
     */
    public static Context getContext5(VoiceMessageViewHolder holder) {
        return holder.context2;
    }

    public static String getPlayingUrl(VoiceMessageViewHolder holder) {
        return holder.playingUrl;
    }

    public static Handler getMainHandler(VoiceMessageViewHolder holder) {
        return holder.mainHandler;
    }

    public static Map<String, SVGAVideoEntity> getSvgaCache(VoiceMessageViewHolder holder) {
        return holder.svgaCache;
    }

    public static Map<String, MsgItem> getPendingMessages(VoiceMessageViewHolder holder) {
        return holder.pendingMessages;
    }

    public static void setPlayingUrl(VoiceMessageViewHolder holder, String url) {
        holder.playingUrl = url;
    }

    public static void triggerPlayNext(VoiceMessageViewHolder holder) {
        holder.playNextVoice();
    }

    public static void requestPlay(VoiceMessageViewHolder holder, MsgItem msgItem, int isRead, String audioPath) {
        holder.playVoiceMessage(msgItem, isRead, audioPath);
    }

    public static void muteVoiceRoom(VoiceMessageViewHolder holder) {
        holder.muteVoiceRoomAndPause();
    }

    public static void restoreVoiceRoom(VoiceMessageViewHolder holder) {
        holder.restoreVoiceRoomAudio();
    }

    public static void showPlayingBubble(VoiceMessageViewHolder holder, MsgBodyVoice voiceBody, int bubble, String fromId, String audioPath) {
        holder.playVoiceBubble(voiceBody, bubble, fromId, audioPath);
    }

    public static void updateSoundIndicators(VoiceMessageViewHolder holder, String audioPath) {
        holder.restoreOtherRows(audioPath);
    }

    public static void stopSoundAnimation(VoiceMessageViewHolder holder, String audioPath) {
        holder.showRowSoundAndStop(audioPath);
    }

    public static MessageListAdapter getAdapter(VoiceMessageViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForPlayEnd(VoiceMessageViewHolder holder) {
        return holder.adapter;
    }

    public static MessageListAdapter getAdapterForError(VoiceMessageViewHolder holder) {
        return holder.adapter;
    }

    /**
     * Returns null when the context isn't an AppCompatActivity or no fragment has that tag.
     */
    public final Fragment getChatDialogFragment() {
        if (context2 instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity) context2).getSupportFragmentManager();
            return fm.findFragmentByTag("CHAT_DIALOG_FRAGMENT");
        }
        return null;
    }

    /**
     * Marks the clip read, toggles stop when it is already the playing one, otherwise records it
     * as pending and downloads then plays it. An empty audioPath does nothing.
     */
    public final void playVoiceMessage(MsgItem msgItem, int isRead, String audioPath) {

        if (!TextUtils.isEmpty(audioPath)) {

            if (isRead == 0) {
                // Temp-group messages are only marked read in memory, not through MessageService.
                if (msgType != MsgType.TEMPGROUP) {
                    MessageService.getInstance().updateMessageSound(msgItem);
                } else {
                    MsgBodyVoice msgBodyVoice = (MsgBodyVoice) msgItem.getMsgBody();
                    if (msgBodyVoice != null)
                        msgBodyVoice.setIsRead(1);
                }
                if (soundStateView != null)
                    soundStateView.setVisibility(View.GONE);
            }

            // tapping the message that is currently playing stops it
            if (adapter != null && !TextUtils.isEmpty(adapter.getPendingSid()) && TextUtils.equals(audioPath, adapter.getPendingSid())) {
                AMRSoundUtils.getInstance().stopPlaying(null);
                showRowSoundAndStop(audioPath);

                submitSensorEvent(createSensorEvent(currentMessage, "msg_voice_suspend"));
                playingUrl = "";
                adapter.setPendingSid("");
                return;
            }
            // Cleared before the new download so a tap during the download won't be treated as a
            // stop.
            playingUrl = "";
            adapter.setPendingSid("");

            // Unflag every earlier pending clip before putting this one, so only one body has
            // begin set.
            if (pendingMessages != null) {
                if (pendingMessages.size() > 0) {
                    for (Map.Entry<String, MsgItem> entry : pendingMessages.entrySet()) {
                        MsgBodyVoice voiceBody = (MsgBodyVoice) entry.getValue().getMsgBody();
                        if (voiceBody != null)
                            voiceBody.setBegin(false);
                    }

                    pendingMessages.clear();
                }

                MsgBodyVoice voiceBody = (MsgBodyVoice) msgItem.getMsgBody();
                if (voiceBody != null)
                    voiceBody.setBegin(true);
                pendingMessages.put(msgItem.getSid(), msgItem);
            }

            if(!TextUtils.isEmpty(audioPath)) {
                String savePath = WBStorageDirectoryManager.getAudioChatPathNameByUrl(audioPath);

                // Playback starts from the download listener's onStart, not on completion.
                DownloadManager.getInstance()
                        .create(audioPath)
                        .setPath(savePath)
                        .setListener(new AudioDownloadListener(this, audioPath, msgItem, savePath))
                        .start();
            }
        }
    }

    /**
     * Mutes the voice-room mic while a message plays, showing the hint toast only once per
     * install, and releases the room for status values 2 to 6.
     */
    public final void muteVoiceRoomAndPause() {
        boolean isPlaying = RtcAudioManager.getInstance().isMicOpen();
        if (isPlaying) {
            boolean isTip = AppInfoSpManager.getInstance().isOnceEventMarked("chatDialogUserPlayVoiceMessage");
            if (!isTip) {
                AppToastUtil.show("播放语音 房间麦克风暂时静音");
                AppInfoSpManager.getInstance().markOnceEvent("chatDialogUserPlayVoiceMessage");
            }
            RtcAudioManager.getInstance().muteLocalAudio(true);
        }
        int roomStatus = AppInfoSpManager.getInstance().getAudioRoomStatus();
        // Both this range and the one in restoreVoiceRoomAudio must stay the same, or mute and
        // restore won't pair up.
        if (roomStatus > 1 && roomStatus < 7) {
            IVoiceroomProvider releasevoiceroom = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
            releasevoiceroom.releaseRoom();
        }
    }

    /**
     * Redraws the play animation on rebind: shows it only when this clip's URL matches the
     * adapter's pending sid, otherwise stops it and shows the static icon.
     */
    public void updateVoiceAnimation(MsgItem msgItem) {
        if (msgItem != null && msgItem.getMsgBody() != null && msgItem.getMsgBody() instanceof MsgBodyVoice) {
            MsgBodyVoice msgBody = (MsgBodyVoice) msgItem.getMsgBody();
            if (msgBody != null && !TextUtils.isEmpty(msgBody.getVoiceUrl()) && !TextUtils.isEmpty(msgItem.getFromId())) {
                if (aniImage == null)
                    return;
                if (TextUtils.equals(msgBody.getVoiceUrl(), adapter.getPendingSid())) {
                    // A null bubble is passed as "0".
                    String voicePlayUrl = actionCallback.getVoicePlayingSvga(msgBody.getBubble() == null ? "0" : String.valueOf(msgBody.getBubble()), msgItem.getFromId());
                    aniImage.setVisibility(View.VISIBLE);
                    if (soundLayout != null)
                        soundLayout.setVisibility(View.INVISIBLE);
                    if (TextUtils.isEmpty(voicePlayUrl)) {
                        // Only the sender's own dark-mode bubble gets the dark asset; everything
                        // else uses the light one.
                        if (SkinManager.getInstance().isDarkMode()) {
                            if (actionCallback.isSelfSender(msgItem.getFromId())) {
                                SvgaAnimationLoader.loadSvga("voice_play_default_dark.svga", aniImage);
                            } else {
                                SvgaAnimationLoader.loadSvga("voice_play_default_light.svga", aniImage);
                            }
                        } else {
                            SvgaAnimationLoader.loadSvga("voice_play_default_light.svga", aniImage);
                        }
                    } else {
                        // Skips reloading while an animation is already running, so a rebind
                        // doesn't restart it.
                        if (!aniImage.isAnimating()) {
                            aniImage.setSource(voicePlayUrl).playFromUrl(new SVGAPlayerImageView.LoadCallback() {
                                @Override
                                public void onLoaded(SVGAVideoEntity videoItem) {
                                    svgaCache.put(msgBody.getId() + "", videoItem);
                                }
                            });
                        }
                    }

                } else {
                    if (aniImage.isAnimating()) {
                        aniImage.stopAnimation();
                    }
                    if (soundLayout != null)
                        soundLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void updateBubbleView(MsgItem msgItem) {
        MsgBodyVoice voiceBody = (MsgBodyVoice) msgItem.getMsgBody();
        // Throws if the body isn't a MsgBodyVoice or is null.
        actionCallback.applyVoiceBubble(voiceBody.getBubble() == null ? "0" : String.valueOf(voiceBody.getBubble()), soundContent, soundLength, soundLayout, msgItem.getFromId(), msgItem.getFormat());
    }

    /**
     * Walks forward from position to the next voice row on screen and plays it; non-voice rows are
     * skipped recursively. When the next row isn't laid out or the list ends, other paused audio
     * resumes instead.
     */
    public void playNextVoiceFrom(int position) {

        if (this.adapter != null) {
            if (position < this.adapter.getItemCount() - 1) {
                RecyclerView rv = adapter.getRecyclerView();
                // Only bound, visible holders are found; an off-screen next message ends the
                // chain.
                RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position + 1);
                if (vh == null) {
                    restoreAudioState();
                } else if (vh.getItemViewType() == 1002) {
                    // 1002 is the voice message row type
                    if (vh instanceof VoiceMessageViewHolder) {
                        VoiceMessageViewHolder mvh = (VoiceMessageViewHolder) vh;
                        mvh.playIfAlreadyRead();
                    }
                } else {
                    playNextVoiceFrom(position + 1);
                }
            } else {
                restoreAudioState();
            }
        } else {
            restoreAudioState();
        }
    }

    private void restoreAudioState() {
        if (VoiceRecorderHelper.getInstance().isPaused()) {
            VoiceRecorderHelper.getInstance().resume(context2);
        } else if (VoiceRecorderHelper.getInstance().canResume(context2)) {
            VoiceRecorderHelper.getInstance().resumeBackgroundAudio();
        }
    }

    public final void restoreVoiceRoomAudio() {

        boolean isPlaying = RtcAudioManager.getInstance().isMicOpen();
        if (isPlaying) {
            RtcAudioManager.getInstance().muteLocalAudio(false);
        }

        int roomStatus = AppInfoSpManager.getInstance().getAudioRoomStatus();
        if (roomStatus > 1 && roomStatus < 7) {
            IVoiceroomProvider voiceroomProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
            voiceroomProvider.showRoomTips();
        }
    }

    /**
     * An unread clip is played by simulating a tap, which runs the full click path; an already
     * read one is skipped to look further on.
     */
    public void playIfAlreadyRead() {
        if (currentMessage != null) {
            MsgBodyVoice msgBodyVoice = (MsgBodyVoice) currentMessage.getMsgBody();
            if (msgBodyVoice.getIsRead() != null && msgBodyVoice.getIsRead() != 0) {
                playNextVoice();
            } else {
                // Triggers the bind() click handler, including the call and recording checks.
                soundContent.performClick();
            }
        }
    }

    public void stopRowAnimation(String audioPath) {
        showRowSoundAndStop(audioPath);
    }

    @Override
    public void bind(MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        this.currentMessage = msgItem;
        MsgBodyVoice msgBody = (MsgBodyVoice) msgItem.getMsgBody();
        if (msgBody != null) {

            final String audioPath = msgBody.getVoiceUrl();
            String length = msgBody.getVoiceLength();
            int timeLength = 0;
            // A missing or non-numeric length shows as 0; e.g. "3.6" rounds to 4 and displays as
            // 4''.
            try {
                timeLength = (int) Math.round(Double.valueOf(length));
            } catch (Exception e) {
            }
            soundLength.setText(timeLength + "''");

            // In game chat, recording, other playback and the call check are skipped.
            soundContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (msgType != MsgType.GAMECHAT) {
                        if (VoiceRecorderHelper.getInstance().isInRoom())
                            VoiceRecorderHelper.getInstance().interruptVoiceRoom();
                        if (VoiceRecorderHelper.getInstance().isPlaying())
                            VoiceRecorderHelper.getInstance().pauseBackgroundAudio();

                        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                            AppToastUtil.show(context2.getString(R.string.str_phone_interceptor_tip_2));
                            return;
                        }
                    }

                    if (AudioPlayerManager.getInstance().isPlaying()) {
                        AudioStateMgr.pauseFeedPlayer();
                    }

                    // Only clips that were unread when tapped chain on to the next message once
                    // they finish.
                    msgBody.setPlayNext(msgBody.getIsRead() == null || msgBody.getIsRead() == 0);

                    if (msgBody.getIsRead() == null)
                        msgBody.setIsRead(0);

                    playVoiceMessage(msgItem, msgBody.getIsRead(), audioPath);
                }
            });

            soundContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                        AppToastUtil.show(context2.getString(R.string.str_phone_interceptor_tip_2));
                        return true;
                    }
                    if (itemLongClickListener != null) {
                        itemLongClickListener.onItemViewClick(msgItem, v);
                    }
                    return true;
                }
            });
            // The row tag holds the audio URL; the stop and restore helpers find rows on screen by
            // it.
            this.itemView.setTag(R.id.row_id, audioPath);

            float soundWidth = (float) AMRSoundUtils.getBubbleWidth(context2, timeLength);
            ViewGroup.LayoutParams layoutParams = soundContent.getLayoutParams();
            layoutParams.width = (int) soundWidth;

            if (this.soundStateView != null) {
                if (msgBody.getIsRead() != null && msgBody.getIsRead() != 0) {
                    this.soundStateView.setVisibility(View.GONE);
                } else {
                    this.soundStateView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void playNextVoice() {
        if (currentMessage != null) {
            playNextVoiceFrom(getBindingAdapterPosition());
        }
    }

    /**
     * Starts the play animation on this row only if the row is still bound to audioPath, since the
     * holder may have been recycled during the download.
     */
    public final void playVoiceBubble(MsgBodyVoice voiceBody, int bubble, String fromId, String audioPath) {
        RxBus.get().post(new SoundSwitchEvent(false));
        String tagStr = (String) this.itemView.getTag(R.id.row_id);
        submitSensorEvent(createSensorEvent(currentMessage, "msg_voice_play"));
        if (TextUtils.equals(tagStr, audioPath)) {
            if (aniImage == null || soundLayout == null)
                return;
            String voicePlayUrl = actionCallback.getVoicePlayingSvga(String.valueOf(bubble), fromId);
            aniImage.setVisibility(View.VISIBLE);
            soundLayout.setVisibility(View.INVISIBLE);

            if (TextUtils.isEmpty(voicePlayUrl)) {
                // Game-chat messages always use the light default animation.
                if (SkinManager.getInstance().isDarkMode() && msgFrom != MsgFrom.GAME_CHAT) {
                    if (actionCallback.isSelfSender(fromId)) {
                        SvgaAnimationLoader.loadSvga("voice_play_default_dark.svga", aniImage);
                    } else {
                        SvgaAnimationLoader.loadSvga("voice_play_default_light.svga", aniImage);
                    }
                } else {
                    SvgaAnimationLoader.loadSvga("voice_play_default_light.svga", aniImage);
                }
            } else {
                if (!aniImage.isAnimating()) {
                    aniImage.setSource(voicePlayUrl).playFromUrl(new SVGAPlayerImageView.LoadCallback() {
                        @Override
                        public void onLoaded(SVGAVideoEntity videoItem) {
                            svgaCache.put(voiceBody.getId() + "", videoItem);
                        }
                    });
                }
            }
        }
    }

    /**
     * Stops the animation on the first visible row tagged with audioPath, then returns; other rows
     * are untouched.
     */
    public final void showRowSoundAndStop(String audioPath) {
        RxBus.get().post(new SoundSwitchEvent(true));
        ViewGroup listView = this.adapter.getRecyclerView();
        if (listView != null) {
            View frontView;
            for (int index = 0; index < listView.getChildCount(); ++index) {
                frontView = listView.getChildAt(index);
                String tagStr = (String) (frontView.getTag(R.id.row_id));
                ImageView frontSoundLayout = (ImageView) frontView.findViewById(R.id.sound_layout);
                SVGAPlayerImageView frontAniImage = (SVGAPlayerImageView) frontView.findViewById(R.id.ani_image);

                if (frontSoundLayout != null && TextUtils.equals(tagStr, audioPath)) {
                    frontSoundLayout.setVisibility(View.VISIBLE);
                    if (frontAniImage != null) {
                        frontAniImage.stopAnimation();
                        frontAniImage.setVisibility(View.GONE);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Resets every visible voice row except the one tagged with audioPath, so only one row
     * animates.
     */
    public final void restoreOtherRows(String audioPath) {
        ViewGroup listView = this.adapter.getRecyclerView();
        if (listView != null) {
            View frontView;
            for (int index = 0; index < listView.getChildCount(); ++index) {
                frontView = listView.getChildAt(index);
                String tagStr = (String) (frontView.getTag(R.id.row_id));
                ImageView frontSoundLayout = (ImageView) frontView.findViewById(R.id.sound_layout);
                SVGAPlayerImageView frontAniImage = (SVGAPlayerImageView) frontView.findViewById(R.id.ani_image);

                if (frontSoundLayout == null)
                    continue;

                if (TextUtils.equals(tagStr, audioPath)) {
                    continue;
                }

                frontSoundLayout.setVisibility(View.VISIBLE);

                if (frontAniImage == null)
                    continue;
                frontAniImage.stopAnimation();
                frontAniImage.setVisibility(View.GONE);
            }
        }
    }
}
