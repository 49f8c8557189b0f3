/*
 * Most methods forward their arguments unchanged to one native IM call, IMFfi or, for the
 * create-team card, IMUFfi, and the class keeps no state beside its lazily built singleton.
 * Lookups by sid answer either synchronously or through an IMMessageListener; list loads answer
 * through a MessageBatchListener; writes and updates report through an OfflineSaveCallback.
 * Callers holding a MessageCallback are adapted by batch, so several load variants funnel into
 * loadMessages or a sibling native fetch.
 */
package unnamed;

import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.config.MessageState;
import com.zalvotec.platform.im.ffi.IMFfi;
import com.zalvotec.platform.im.ffi.IMUFfi;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM message store (ImManager.getMessageStore()): loads, saves and updates the stored chat
 * messages through the native IM core (IMFfi). Results arrive on the given callbacks.
 */
public class IMMessageLoader {
    /**
     * volatile keeps another thread from seeing the reference before the constructor has finished
     * under double-checked locking.
     */
    private static volatile IMMessageLoader instance;

    public static IMMessageLoader getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (IMMessageLoader.class) {
                if (instance == null) {
                    instance = new IMMessageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Adapts a MessageCallback to the MessageBatchListener the native fetches take, so the load
     * variants can share one path.
     */
    private static MessageBatchListener batch(MessageCallback callback) {
        // The null check matters: evaluating a method reference on a null receiver throws
        // NullPointerException at once, so a null callback becomes a null listener instead.
        return callback == null ? null : callback::msg;
    }

    /**
     * Blocks the calling thread until the native core answers, unlike getMessageBySid, which
     * returns at once.
     */
    public IMMessageRecv<?> getMessageBySidSync(ChatType chatType, String sid) {
        return IMFfi.fetch_record_with_sid_sync(chatType, sid);
    }

    /**
     * Same lookup as getMessageBySidSync under another name.
     */
    public IMMessageRecv<?> findMessage(ChatType chatType, String sid) {
        return getMessageBySidSync(chatType, sid);
    }

    public void getMessageBySid(ChatType chatType, String sid, IMMessageListener listener) {
        IMFfi.fetch_record_with_sid(chatType, sid, listener);
    }

    /**
     * Same asynchronous lookup as getMessageBySid under another name.
     */
    public void loadMessage(ChatType chatType, String sid, IMMessageListener listener) {
        getMessageBySid(chatType, sid, listener);
    }

    /**
     * All paging bounds and the format filter go to the native fetch as given; nothing here checks
     * limit, before or after.
     */
    public void loadMessages(long sessionId, ChatType chatType, int limit, long before, long after, Integer[] formats,
                             MessageBatchListener callback) {
        IMFfi.fetch_latest_records(sessionId, chatType, limit, before, after, formats, callback);
    }

    public void loadMessagesByFormats(long sessionId, ChatType chatType, int limit, long before, long after, Integer[] formats,
                                      MessageCallback callback) {
        loadMessages(sessionId, chatType, limit, before, after, formats, batch(callback));
    }

    /**
     * Passes null formats; whatever null selects is decided by the native fetch.
     */
    public void loadMessagesByTime(long sessionId, ChatType chatType, int limit, long before, long after, MessageCallback callback) {
        loadMessages(sessionId, chatType, limit, before, after, null, batch(callback));
    }

    /**
     * Uses its own native fetch that also takes a direction, rather than loadMessages.
     */
    public void loadSingleDirectionMessages(long sessionId, ChatType chatType, int limit, long before, long after, Integer[] formats,
                                            int direction, MessageCallback callback) {
        IMFfi.fetch_single_direction_latest_records(sessionId, chatType, limit, before, after, formats, direction, batch(callback));
    }

    /**
     * These three calls pass chatType.getType() rather than the ChatType itself, so a null
     * chatType throws NullPointerException here before any native call.
     */
    public void loadMessagesAfterTime(long sessionId, ChatType chatType, long time, int limit, MessageCallback callback) {
        IMFfi.load_messages_after_time(sessionId, chatType.getType(), time, limit, batch(callback));
    }

    public void loadMessagesAroundSid(long sessionId, ChatType chatType, String sid, int before, int after, MessageCallback callback) {
        IMFfi.load_messages_range_sid(sessionId, chatType.getType(), sid, before, after, batch(callback));
    }

    public void searchMessagesByText(long sessionId, ChatType chatType, String text, MessageCallback callback) {
        IMFfi.fetch_history_by_text(sessionId, chatType.getType(), text, batch(callback));
    }

    public void saveMessage(ChatType chatType, long fromId, long toId, int formatType, String formatBody, MessageState state, String sid,
                            int bubble, String msgSource, int validType, OfflineSaveCallback callback) {
        // validType is not part of the stored record here (save_db_msg_with_sid has no field for it)
        IMFfi.save_db_msg_with_sid(chatType, fromId, toId, formatType, formatBody, state, sid, bubble, msgSource, callback);
    }

    /**
     * Stores messages given as raw json strings (the pulled offline messages).
     */
    public void saveMessages(ChatType chatType, List<String> msgs, OfflineSaveCallback callback) {
        IMFfi.handle_pull_msgs(chatType, msgs, callback);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void insertMessages(List<IMMessageRecv> messages, OfflineSaveCallback callback) {
        // The raw cast is needed because List<IMMessageRecv> is not a List<IMMessageRecv<?>>; the
        // copy into a new ArrayList means later changes to the caller's list do not reach the
        // native call, and a null list throws NullPointerException.
        IMFfi.save_msg_list_person(new ArrayList<IMMessageRecv<?>>((List) messages), callback);
    }

    public void deleteMessage(long sessionId, ChatType chatType, String sid, OfflineSaveCallback callback) {
        // Unlike most updates, deletion also needs the session id besides the sid.
        IMFfi.deleteMessage(sessionId, chatType, sid, callback);
    }

    public void handleHistoryMsgs(String json, OfflineSaveCallback callback) {
        IMFfi.handle_history_msgs(json, callback);
    }

    public void handleRoamMsgs(String json, OfflineSaveCallback callback) {
        IMFfi.handle_roam_msgs(json, callback);
    }

    public void updateMessageState(ChatType chatType, MessageState state, String sid, OfflineSaveCallback callback) {
        IMFfi.update_im_record_state(chatType, state, sid, callback);
    }

    public void updatePictureMessage(ChatType chatType, String sid, String smallUrl, String largeUrl, boolean isSetState, int state,
                                     String localPath, OfflineSaveCallback callback) {
        // The native call takes localPath before state, the reverse of this method's parameter
        // order, so keep the two swapped when editing.
        IMFfi.update_picture(chatType, sid, smallUrl, largeUrl, isSetState, localPath, state, callback);
    }

    public void updatePlatformInviteClick(ChatType chatType, String sid, long clickButton, OfflineSaveCallback callback) {
        IMFfi.update_platform_invite_click(chatType, sid, clickButton, callback);
    }

    public void updateUnifyMsgV4State(ChatType chatType, String sid, long clickButton, OfflineSaveCallback callback) {
        // The click button is passed as a long, as in updatePlatformInviteClick, unlike the int
        // state of the other updates.
        IMFfi.update_new_universal_template_click(chatType, sid, clickButton, callback);
    }

    public void updateGuessPlayState(ChatType chatType, String sid, int state, OfflineSaveCallback callback) {
        IMFfi.update_guess_play_state(chatType, sid, state, callback);
    }

    public void updateVoiceReadState(ChatType chatType, String sid, int state, OfflineSaveCallback callback) {
        IMFfi.update_voice_read(chatType, sid, state, callback);
    }

    public void updateDicePlayState(ChatType chatType, String sid, int state, OfflineSaveCallback callback) {
        IMFfi.update_dice_play_state(chatType, sid, state, callback);
    }

    public void updateFeedQuickButtonStatus(ChatType chatType, String sid, int state, OfflineSaveCallback callback) {
        IMFfi.update_feed_btn_state(chatType, sid, state, callback);
    }

    public void updateAvatarQuickButtonStatus(ChatType chatType, String sid, int state, OfflineSaveCallback callback) {
        IMFfi.update_avatar_btn_state(chatType, sid, state, callback);
    }

    public void updateAvatarPlayState(ChatType chatType, String sid, int state, OfflineSaveCallback callback) {
        IMFfi.update_avatar_played(chatType, sid, state, callback);
    }

    public void updateMoraPlayState(ChatType chatType, String sid, int state, OfflineSaveCallback callback) {
        IMFfi.update_mora_play_state(chatType, sid, state, callback);
    }

    public void updateUnifyMsgState(ChatType chatType, String sid, int state, OfflineSaveCallback callback) {
        IMFfi.update_unify_msg_state(chatType, sid, state, callback);
    }

    public void updateUnifyMsgV2State(ChatType chatType, String sid, int state, OfflineSaveCallback callback) {
        IMFfi.update_unify_msg_v2_state(chatType, sid, state, callback);
    }

    public void updateGiftAcceptState(String tradeId, int hadAccept, OfflineSaveCallback callback) {
        // Gift updates are keyed by trade id alone, with no chat type or sid.
        IMFfi.update_message_gift(tradeId, hadAccept, callback);
    }

    public void updateRedPacketState(String sid, int isClicked, int state, OfflineSaveCallback callback) {
        // This and the updates below identify the message by sid only, without a ChatType.
        IMFfi.update_red_packet_state(sid, isClicked, state, callback);
    }

    public void updateFeedInteractiveLikeState(String sid, int starState, OfflineSaveCallback callback) {
        IMFfi.update_feedinteractive_star(sid, starState, callback);
    }

    public void updateIntimacyInviteState(String sid, int state, OfflineSaveCallback callback) {
        IMFfi.update_intimacy_invite(sid, state, callback);
    }

    public void updateLittleGameState(String sid, int state, String winnerUrl, OfflineSaveCallback callback) {
        IMFfi.update_little_game_state(sid, state, winnerUrl, callback);
    }

    public void update2v2LittleGameState(String sid, int state, String winnerUrl, OfflineSaveCallback callback) {
        IMFfi.update2v2_little_game_state(sid, state, winnerUrl, callback);
    }

    public void updateNewInviteGameState(String sid, int state, OfflineSaveCallback callback) {
        // The native call takes a third string argument that this method does not expose; it is
        // always sent empty.
        IMFfi.update_new_invite_game_state(sid, state, "", callback);
    }

    /**
     * Stores a create-team card's new message body. Only the UniFFI core has this update
     * (update_create_team_list_template); IMFfi has no such action, so there the callback gets an
     * error.
     */
    public void updateCreateTeamCardInfo(ChatType chatType, String sid, String msgBody, OfflineSaveCallback callback) {
        // The core is chosen from the client config on every call, so toggling the flag takes
        // effect on the next update without rebuilding this loader.
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            IMUFfi.updateCreateTeamCard(sid, chatType, msgBody, callback);
        } else if (callback != null) {
            // With the flag off and a null callback, the call does nothing at all.
            callback.error("update_create_team_list_template is not an IMFfi action");
        }
    }
}
