/*
 * Keeps the letter feature's in-memory state in one process-wide singleton: letters grouped by
 * conversation partner, an ordered session list, the current user's uid and a held
 * FragmentManager. It opens, refreshes and dismisses the letter dialogs through that manager,
 * finding each dialog by its tag. initialize must run first. It creates the LiveData that carries
 * add and delete events, stores the uid that isCurrentUser compares against, and supplies the
 * FragmentManager; without that manager every dialog call does nothing. addLetter and
 * removeSessions update the map and the list together and then publish a LetterOpInfo. reset
 * clears the data and drops the manager.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterInfo;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterOpInfo;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterSessionInfo;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.NoteTypeList;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.TypeInfo;
import com.zalvotec.who.voiceroom.refactor.module.letter.fragment.LetterClearFragment;
import com.zalvotec.who.voiceroom.refactor.module.letter.fragment.LetterListFragment;
import com.zalvotec.who.voiceroom.refactor.module.letter.fragment.LetterSettingFragment;
import com.zalvotec.who.voiceroom.refactor.module.letter.fragment.SendLetterFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLetterManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LetterManager.kt\ncom/wodi/who/voiceroom/refactor/module/letter/LetterManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,424:1\n1869#2,2:425\n1869#2,2:427\n*S KotlinDebug\n*F\n+ 1 LetterManager.kt\ncom/wodi/who/voiceroom/refactor/module/letter/LetterManager\n*L\n102#1:425,2\n169#1:427,2\n*E\n"})
@StabilityInferred(parameters = 0)
public final class LetterManager {
    @NotNull
    public static final LetterManager INSTANCE = new LetterManager();
    @NotNull
    public static final String SEND_LETTER_FRAGMENT_TAG = "send_letter_fragment";
    @NotNull
    public static final String LETTER_LIST_FRAGMENT_TAG = "letter_list_fragment";
    @NotNull
    public static final String CLEAR_LETTERS_FRAGMENT_TAG = "clear_letters_fragment";
    @NotNull
    public static final String SETTING_FRAGMENT_TAG = "setting_fragment";
    // Letters keyed by the partner's uid, which addLetter stores as the sessionUid; each list is
    // newest first because addLetter inserts at index 0.
    @NotNull
    public static HashMap<String, ArrayList<LetterInfo>> letterMap = new HashMap<>();
    public static final int $stable = 8;
    // Sessions are ordered most recent first; addLetter moves a session to the head and keeps at
    // most one entry per sessionUid.
    @NotNull
    public static LinkedList<LetterSessionInfo> sessionList = new LinkedList<>();
    // Source of the last openLetterList call; clearData resets it to empty.
    @NotNull
    public static String lastSource = "";
    // Created by initialize; while it is null, addLetter and removeSessions change the data
    // without notifying anyone.
    @Nullable
    public static MutableLiveData<LetterOpInfo> opLiveData;
    // When true, letters from other users no longer raise the float.
    public static boolean floatDisabled;
    // Set when a received letter raises the float and cleared by hideFloat; initialize shows the
    // float again while this is still true.
    public static boolean floatPending;
    // The signed-in user's uid as passed to initialize; isCurrentUser compares letter uids against
    // it to tell sent letters from received ones.
    @Nullable
    public static String currentUid;
    // Filled asynchronously by NoteTypeCallback after loadNoteTypes; findNoteType returns null
    // until then.
    @Nullable
    public static NoteTypeList noteTypeList;
    // Held between initialize and detachFragments; each dialog method checks it for null and does
    // nothing without it.
    @Nullable
    public static FragmentManager fragmentManager;

    @NotNull
    public final HashMap<String, ArrayList<LetterInfo>> getLetterMap() {
        return letterMap;
    }

    public final void setLetterMap(@NotNull HashMap<String, ArrayList<LetterInfo>> hashMap) {
        letterMap = hashMap;
    }

    @NotNull
    public final LinkedList<LetterSessionInfo> getSessionList() {
        return sessionList;
    }

    public final void setSessionList(@NotNull LinkedList<LetterSessionInfo> linkedList) {
        sessionList = linkedList;
    }

    @NotNull
    public final String getLastSource() {
        return lastSource;
    }

    public final void setLastSource(@NotNull String source) {
        lastSource = source;
    }

    @Nullable
    public final MutableLiveData<LetterOpInfo> getOpLiveData() {
        return opLiveData;
    }

    public final void setOpLiveData(@Nullable MutableLiveData<LetterOpInfo> mutableLiveData) {
        opLiveData = mutableLiveData;
    }

    public final boolean isFloatDisabled() {
        return floatDisabled;
    }

    public final void setFloatDisabled(boolean disabled) {
        floatDisabled = disabled;
    }

    public final boolean isFloatPending() {
        return floatPending;
    }

    public final void setFloatPending(boolean pending) {
        floatPending = pending;
    }

    @Nullable
    public final String getCurrentUid() {
        return currentUid;
    }

    public final void setCurrentUid(@Nullable String uid) {
        currentUid = uid;
    }

    @Nullable
    public final NoteTypeList getNoteTypeList() {
        return noteTypeList;
    }

    public final void setNoteTypeList(@Nullable NoteTypeList typeList) {
        noteTypeList = typeList;
    }

    // The LiveData and uid are set before loadNoteTypes starts its request, and a float still
    // pending because hideFloat was never called is shown again.
    public final void initialize(@NotNull String uid, @NotNull FragmentManager fm) {
        opLiveData = new MutableLiveData<>();
        currentUid = uid;
        fragmentManager = fm;
        loadNoteTypes(uid);
        if (floatPending) {
            showFloat();
        }
    }

    @JvmOverloadsMarker
    public final void openSendLetter(@NonNull @NotNull String toUid, @NonNull @NotNull String toUsername, @NonNull @NotNull String roomId) {
        // Mask 4 makes the helper pass an empty string in place of the null messageId.
        openSendLetterWithMessageDefault(this, toUid, toUsername, null, roomId, 4, null);
    }

    // bit 4 of the mask marks an omitted messageId
    public static void openSendLetterWithMessageDefault(LetterManager letterManager, String toUid, String toUsername, String messageId, String roomId, int mask, Object marker) {
        // Any other mask passes messageId through unchanged, null included.
        if ((mask & 4) != 0) {
            messageId = "";
        }
        letterManager.openSendLetterWithMessage(toUid, toUsername, messageId, roomId);
    }

    // Reuses a SendLetterFragment already registered under the tag, retargeting it to the new
    // recipient and reopening its keyboard, so a second send dialog is not stacked on it. A new
    // dialog is created and shown only when none is found.
    @JvmOverloadsMarker
    public final void openSendLetterWithMessage(@NonNull @NotNull String toUid, @NonNull @NotNull String toUsername, @Nullable @NotNull String messageId, @NonNull @NotNull String roomId) {
        FragmentManager manager = fragmentManager;
        if (manager != null) {
            Fragment fragment = manager.findFragmentByTag(SEND_LETTER_FRAGMENT_TAG);
            if (fragment instanceof SendLetterFragment) {
                SendLetterFragment sendLetterFragment = (SendLetterFragment) fragment;
                sendLetterFragment.updateRecipient(toUid, toUsername, messageId, roomId);
                sendLetterFragment.showAndOpenKeyboard();
                return;
            }
            DialogFragment dialogFragment = SendLetterFragment.Companion.newInstance(toUid, toUsername, messageId, roomId);
            FragmentManager currentManager = fragmentManager;
            dialogFragment.show(currentManager, SEND_LETTER_FRAGMENT_TAG);
        }
    }

    // Only brings an existing send dialog back with its keyboard; it never creates one.
    public final void notifySendLetterFragment() {
        FragmentManager manager = fragmentManager;
        if (manager != null) {
            Fragment fragment = manager.findFragmentByTag(SEND_LETTER_FRAGMENT_TAG);
            if (fragment instanceof SendLetterFragment) {
                ((SendLetterFragment) fragment).showAndOpenKeyboard();
            }
        }
    }

    // Hides the float and reports the click first, then either re-shows the existing list dialog
    // or creates one; lastSource is recorded even when no FragmentManager is held.
    public final void openLetterList(@NotNull String source) {
        hideFloat();
        reportModuleClick(source);
        FragmentManager manager = fragmentManager;
        if (manager != null) {
            Fragment fragment = manager.findFragmentByTag(LETTER_LIST_FRAGMENT_TAG);
            if (fragment instanceof LetterListFragment) {
                LetterListFragment letterListFragment = (LetterListFragment) fragment;
                letterListFragment.showDialog();
                // For the sources "more", "sendmessage_icon" and "sendmessage", the reused list
                // also jumps to its default session; other sources keep the current selection.
                if (TextUtils.equals(source, "more") || TextUtils.equals(source, "sendmessage_icon") || TextUtils.equals(source, "sendmessage")) {
                    letterListFragment.selectDefaultSession();
                }
            } else {
                DialogFragment dialogFragment = new LetterListFragment();
                FragmentManager currentManager = fragmentManager;
                dialogFragment.show(currentManager, LETTER_LIST_FRAGMENT_TAG);
            }
        }
        lastSource = source;
    }

    // Needs a live top activity; when it is missing or destroyed, no tip is shown.
    public final void showCloseTip() {
        Activity activity = ActivityChecker.getInstance().getTopActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        DialogBuilder.create(activity, fragmentManager).setContent("关闭弹窗后，查看聊天信息去到更多-小纸条方可找到").setPositiveText("好的").setNegativeText(null).show();
    }

    public final void showFloat() {
        AudioRoomModulePool.Companion.getInstance().dispatchEvent("EVENT_SHOW_FLOAT", new Object());
    }

    // Clears floatPending before dispatching, so a later initialize does not bring the float back.
    public final void hideFloat() {
        floatPending = false;
        AudioRoomModulePool.Companion.getInstance().dispatchEvent("EVENT_HIDE_FLOAT", 5);
    }

    // The session is always the other party: the recipient for a letter the current user sent,
    // otherwise the sender. For example, with currentUid "A", a letter from "B" to "A" goes into
    // letterMap["B"] and into session "B", named with the sender's name.
    public final void addLetter(@NotNull LetterInfo letterInfo) {
        Pair sessionPair;
        String fromUid = letterInfo.getFromUid();
        String toUid = letterInfo.getToUid();
        String fromUserName = letterInfo.getFromUserName();
        String toUserName = letterInfo.getToUserName();
        if (isCurrentUser(fromUid)) {
            sessionPair = new Pair(toUid, toUserName);
        } else {
            sessionPair = new Pair(fromUid, fromUserName);
        }
        String sessionUid = (String) sessionPair.component1();
        String sessionName = (String) sessionPair.component2();
        letterInfo.setSessionUid(sessionUid);
        ArrayList<LetterInfo> letterList = letterMap.get(sessionUid);
        if (letterList == null) {
            letterList = new ArrayList<>();
            HashMap<String, ArrayList<LetterInfo>> map = letterMap;
            map.put(sessionUid, letterList);
        }
        letterList.add(0, letterInfo);
        // every letter of the session takes the partner's latest name
        for (LetterInfo info : letterList) {
            String partnerName;
            if (INSTANCE.isCurrentUser(fromUid)) {
                partnerName = letterInfo.getToUserName();
            } else {
                partnerName = letterInfo.getFromUserName();
            }
            // Writes the partner's latest name onto the partner side of each stored letter: the
            // recipient name on letters the current user sent, the sender name on letters
            // received.
            if (INSTANCE.isCurrentUser(info.getFromUid())) {
                info.setToUserName(partnerName);
            } else {
                info.setFromUserName(partnerName);
            }
        }
        // Takes out the existing entry for this session and remembers its selection, so the
        // session re-added at the head is not duplicated.
        Iterator<LetterSessionInfo> it = sessionList.iterator();
        LetterSessionInfo oldSession = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LetterSessionInfo session = it.next();
            if (TextUtils.equals(session.getSessionUid(), sessionUid)) {
                it.remove();
                oldSession = session;
                break;
            }
        }
        // A fresh session object replaces the old one, so only the selection flag carries over;
        // hasNew is set only for received letters.
        LetterSessionInfo newSession = new LetterSessionInfo();
        if (oldSession != null) {
            newSession.setSelected(oldSession.isSelected());
        }
        newSession.setSessionName(sessionName);
        newSession.setSessionUid(sessionUid);
        if (!isCurrentUser(fromUid)) {
            newSession.setHasNew(true);
        }
        sessionList.addFirst(newSession);
        LetterOpInfo letterOpInfo = new LetterOpInfo();
        letterOpInfo.setNewLetterInfo(letterInfo);
        letterOpInfo.setOpType(LetterOpInfo.OpType.OP_ADD);
        // Observers are told of the add only after the map and the list are both updated.
        MutableLiveData<LetterOpInfo> mutableLiveData = opLiveData;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(letterOpInfo);
        }
        // Letters the current user sent never raise the float, and while floatDisabled is true no
        // letter does.
        if (floatDisabled || isCurrentUser(fromUid)) {
            return;
        }
        floatPending = true;
        showFloat();
    }

    // An empty list returns at once, without publishing an event.
    public final void removeSessions(@NotNull List<String> sessionUidList) {
        if (sessionUidList.isEmpty()) {
            return;
        }
        for (String sessionUid : sessionUidList) {
            letterMap.remove(sessionUid);
            // Stops at the first matching session, since addLetter keeps one entry per uid.
            Iterator<LetterSessionInfo> it = sessionList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                LetterSessionInfo next = it.next();
                if (TextUtils.equals(next.getSessionUid(), sessionUid)) {
                    it.remove();
                    break;
                }
            }
        }
        // A single OP_DELETE_SESSION event carries the whole given list, including uids that had
        // no stored data.
        LetterOpInfo letterOpInfo = new LetterOpInfo();
        letterOpInfo.setSessionUidList(sessionUidList);
        letterOpInfo.setOpType(LetterOpInfo.OpType.OP_DELETE_SESSION);
        MutableLiveData<LetterOpInfo> mutableLiveData = opLiveData;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(letterOpInfo);
        }
    }

    // Linear search by type string that returns the first match. It returns null when types are
    // not loaded yet, when their list is null, or when nothing matches.
    @Nullable
    public final TypeInfo findNoteType(@NotNull String type) {
        if (noteTypeList != null) {
            NoteTypeList current = noteTypeList;
            if (current.getTypeList() != null) {
                NoteTypeList latest = noteTypeList;
                List<TypeInfo> typeList = latest.getTypeList();
                for (TypeInfo typeInfo : typeList) {
                    if (TextUtils.equals(type, typeInfo.getType())) {
                        return typeInfo;
                    }
                }
            }
        }
        return null;
    }

    // Shows the clear dialog, then hides the list dialog if one is present.
    public final void showClearDialog() {
        FragmentManager manager = fragmentManager;
        if (manager != null) {
            new LetterClearFragment().show(manager, CLEAR_LETTERS_FRAGMENT_TAG);
            INSTANCE.refreshLetterListFragment();
        }
    }

    // Shows the settings dialog, then hides the list dialog if one is present.
    public final void showSettingDialog() {
        FragmentManager manager = fragmentManager;
        if (manager != null) {
            new LetterSettingFragment().show(manager, SETTING_FRAGMENT_TAG);
            INSTANCE.refreshLetterListFragment();
        }
    }

    // Reports a click whose detail lists every session uid in current order: sessions B then C
    // give "[B,C]", and no sessions give "no_message". An empty source skips reporting, and any
    // exception is swallowed, so openLetterList carries on regardless.
    public final void reportModuleClick(String source) {
        String detail;
        if (TextUtils.isEmpty(source)) {
            return;
        }
        try {
            Iterator<LetterSessionInfo> it = sessionList.iterator();
            if (it.hasNext()) {
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                // A comma is appended only when another session follows, so there is no trailing
                // separator.
                while (true) {
                    LetterSessionInfo next = it.next();
                    sb.append(next.getSessionUid());
                    if (!it.hasNext()) {
                        break;
                    } else {
                        sb.append(",");
                    }
                }
                sb.append("]");
                String joined = sb.toString();
                detail = joined;
            } else {
                detail = "no_message";
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("page_name", "live_room");
            map.put("module_name", source);
            map.put("button_name", "littlemessage_dialog");
            map.put("button_detail", detail);
            TrackEventReporter.reportRawClick(map);
        } catch (Exception ignored) {
        }
    }

    // The request is not awaited; its result reaches noteTypeList through NoteTypeCallback, so
    // findNoteType may still return null right after initialize.
    public final void loadNoteTypes(String uid) {
        LetterApi.INSTANCE.provideLetterApi().getNoteType(uid).compose(SchedulerProvider.applySchedulers()).subscribe(new NoteTypeCallback());
    }

    // Hides the list dialog if one is shown under its tag; nothing is reloaded.
    public final void refreshLetterListFragment() {
        FragmentManager manager = fragmentManager;
        if (manager != null) {
            Fragment fragment = manager.findFragmentByTag(LETTER_LIST_FRAGMENT_TAG);
            if (fragment instanceof LetterListFragment) {
                ((LetterListFragment) fragment).hideDialog();
            }
        }
    }

    // Hides the send dialog and closes its keyboard if it is present.
    public final void refreshSendLetterFragment() {
        FragmentManager manager = fragmentManager;
        if (manager != null) {
            Fragment fragment = manager.findFragmentByTag(SEND_LETTER_FRAGMENT_TAG);
            if (fragment instanceof SendLetterFragment) {
                ((SendLetterFragment) fragment).hideAndCloseKeyboard();
            }
        }
    }

    // TextUtils.equals treats two nulls as equal, so a null uid matches while currentUid is unset.
    public final boolean isCurrentUser(String uid) {
        return TextUtils.equals(uid, currentUid);
    }

    // Keeps currentUid, opLiveData and fragmentManager. The map and list are cleared in place, so
    // references taken earlier from the getters also see them empty.
    public final void clearData() {
        noteTypeList = null;
        letterMap.clear();
        sessionList.clear();
        floatDisabled = false;
        floatPending = false;
        lastSource = "";
    }

    // Dismisses the send and list dialogs if present, then drops the FragmentManager, so open
    // calls do nothing until initialize runs again.
    public final void detachFragments() {
        FragmentManager manager = fragmentManager;
        if (manager != null) {
            Fragment sendFragment = manager.findFragmentByTag(SEND_LETTER_FRAGMENT_TAG);
            if (sendFragment != null && (sendFragment instanceof SendLetterFragment)) {
                ((SendLetterFragment) sendFragment).dismissWithoutState();
            }
            Fragment listFragment = manager.findFragmentByTag(LETTER_LIST_FRAGMENT_TAG);
            if (listFragment != null && (listFragment instanceof LetterListFragment)) {
                ((LetterListFragment) listFragment).dismissDialog();
            }
        }
        fragmentManager = null;
    }

    // Data is cleared before the dialogs are dismissed.
    public final void reset() {
        clearData();
        detachFragments();
    }

    // bit 1 of the mask marks an omitted source
    public static void openLetterListDefault(LetterManager letterManager, String source, int mask, Object marker) {
        // With bit 1 set the source becomes empty, which makes reportModuleClick skip reporting.
        if ((mask & 1) != 0) {
            source = "";
        }
        letterManager.openLetterList(source);
    }
}
