package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyVoice;

import java.util.Map;
import java.util.Set;

import unnamed.VoiceRecorderHelper;

/**
 * Handles a player state change on the main thread for the clip in callback.downloadListener.
 */
public class PlayStateRunnable implements Runnable {
    public final VoicePlayCallback callback;
    public final int state;

    public PlayStateRunnable(VoicePlayCallback callback, int state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        synchronized (this) {
            // 1000: playback started, 1001: playback finished
            if (state == 1000) {
                // Order matters: other rows are reset and the playing URL set before the adapter's
                // pending sid copies it.
                VoiceMessageViewHolder.updateSoundIndicators(callback.downloadListener.holder, callback.downloadListener.voiceUrl);
                VoiceMessageViewHolder.setPlayingUrl(callback.downloadListener.holder, callback.downloadListener.voiceUrl);

                VoiceMessageViewHolder.getAdapter(callback.downloadListener.holder).setPendingSid(VoiceMessageViewHolder.getPlayingUrl(callback.downloadListener.holder));

                MsgBodyVoice voiceBody = (MsgBodyVoice) callback.downloadListener.item.getMsgBody();

                // Game-chat playback mutes the room mic; the matching restore happens on state
                // 1001.
                if (callback.downloadListener.holder.msgType == MsgType.GAMECHAT
                        || callback.downloadListener.holder.msgFrom == MsgFrom.GAME_CHAT) {
                    callback.downloadListener.holder.muteVoiceRoomAndPause();
                }

                VoiceMessageViewHolder.showPlayingBubble(callback.downloadListener.holder, voiceBody, voiceBody != null&&voiceBody.getBubble() != null?voiceBody.getBubble():0, callback.downloadListener.item==null?"": callback.downloadListener.item.getFromId(), callback.downloadListener.voiceUrl);
            } else if (state == 1001) {
                boolean tryPlayNext = false;
                // Only the clip still recorded as playing clears the shared state; a finish from a
                // replaced clip just stops its own row.
                if (TextUtils.equals(VoiceMessageViewHolder.getPlayingUrl(callback.downloadListener.holder), callback.downloadListener.voiceUrl)) {
                    VoiceMessageViewHolder.setPlayingUrl(callback.downloadListener.holder, "");
                    VoiceMessageViewHolder.getAdapterForPlayEnd(callback.downloadListener.holder).setPendingSid(VoiceMessageViewHolder.getPlayingUrl(callback.downloadListener.holder));
                    if (VoiceMessageViewHolder.getPendingMessages(callback.downloadListener.holder) != null) {
                        if (callback.downloadListener.holder.msgType != MsgType.GAMECHAT
                                && callback.downloadListener.holder.msgFrom != MsgFrom.GAME_CHAT) {
                            Set<Map.Entry<String, MsgItem>> entries = VoiceMessageViewHolder.getPendingMessages(callback.downloadListener.holder).entrySet();
                            for (Map.Entry<String, MsgItem> entry : entries) {
                                MsgBodyVoice voiceBody = (MsgBodyVoice) entry.getValue().getMsgBody();
                                if (voiceBody != null) {
                                    voiceBody.setBegin(false);
                                    // Takes the flag of the last entry; the map holds at most one,
                                    // so that is the finished message.
                                    tryPlayNext = voiceBody.isPlayNext();
                                }
                            }
                        }
                        // Cleared even in game chat, where tryPlayNext stays false.
                        VoiceMessageViewHolder.getPendingMessages(callback.downloadListener.holder).clear();
                    }
                }

                if (callback.downloadListener.holder.msgType == MsgType.GAMECHAT
                        || callback.downloadListener.holder.msgFrom == MsgFrom.GAME_CHAT) {
                    callback.downloadListener.holder.restoreVoiceRoomAudio();
                }

                callback.downloadListener.holder.showRowSoundAndStop(callback.downloadListener.voiceUrl);

                // Auto-advance runs only in mode 1; the flag is then cleared so the message won't
                // chain again.
                if (tryPlayNext&&callback.downloadListener.holder.viewHolderHelper.getItemType()==1) {
                    VoiceMessageViewHolder.triggerPlayNext(callback.downloadListener.holder);
                    if(callback.downloadListener.item.getMsgBody() instanceof MsgBodyVoice){
                        MsgBodyVoice msgBody = (MsgBodyVoice) callback.downloadListener.item.getMsgBody();
                        msgBody.setPlayNext(false);
                    }
                } else {
                    // Otherwise resume whatever playback was paused for this clip, unless the user
                    // paused it.
                    if (VoiceRecorderHelper.getInstance().isUserPaused()) {
                        //do nothing
                    } else if (VoiceRecorderHelper.getInstance().isPaused()) {
                        VoiceRecorderHelper.getInstance().resume(VoiceMessageViewHolder.getContext5(callback.downloadListener.holder));
                    } else if (VoiceRecorderHelper.getInstance().canResume(VoiceMessageViewHolder.getContext5(callback.downloadListener.holder))) {
                        VoiceRecorderHelper.getInstance().resumeBackgroundAudio();
                    }
                }
            }
        }
    }
}
