/*
 * Shows the player list of a round-based word game and runs the word-input dialog, reacting to
 * game status events that EventBus delivers on the main thread. Each event changes the shared
 * UserInfo objects in UserInfoModel's playing map, and updatePlayUserInfoList then hands that map
 * to a PlayListAdapter it creates on first use. Round state (observer role, vote, death, PK, dice
 * and guess flags) lives in one PlayGameRuntimeStatus that the event handlers, the tips-view hide
 * callbacks and the dialog all read and write. The host activity must implement the three listener
 * interfaces cast in onAttach. handleArgument must run before the view is created or shown again
 * for its vote/desc argument to apply.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.beldavia.Tool;
import com.michael.corelib.config.CoreConfig;
import com.michael.view.ChatListView;
import com.zalvotec.who.Event.TimeLimitEvent;
import com.zalvotec.who.Event.UpdateEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.PlayListAdapter;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.utils.XMPPCmdHelper;
import com.zalvotec.who.xmpp.Utils;
import com.zalvotec.who.xmpp.message.message.CmdPacketExtension;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Implements the adapter callbacks (vote done, enlarge avatar) and the tips-view hide callbacks
 * that decide when the input dialog opens again.
 */
public class PlayGameFragment extends Fragment implements PlayListAdapter.CallbackListener, PlayStatusTipsInterface {

    /**
     * Filled by the generated injector in onCreateView; every list refresh and the keyboard-hiding
     * touch hook go through it.
     */
    @InjectView(R.id.play_list)
    ChatListView mPlayUserListView;
    private OnFragmentInteractionListener mListener;

    private PlayListAdapter mPlayListAdapter;

    private LayoutInflater layoutInflater;

    /**
     * Holds only the most recently built dialog, because each showInputWordDialog1 call replaces
     * it; isInputDialogShowing, handleStartVote and onHiddenChanged look only at this one.
     */
    private InputWordDialog mInputWordDialog1;

    private InputStatusInterface mInputStatusListener;

    private PlayStatusInterface mPlayStatusInterface;

    /**
     * One instance lives as long as the fragment; onHiddenChanged(false) resets only the observer,
     * vote and death flags, and handleStartNextRound resets the PK, dice and guess fields.
     */
    private PlayGameRuntimeStatus mPlayGameRuntimeStatus = new PlayGameRuntimeStatus();

    /**
     * Set by handleArgument; "vote" marks every playing user votable when the view is created or
     * shown again, and "desc" only logs.
     */
    private String mRoundArguments;

    /**
     * Runs the 300 ms delayed focus, keyboard and dismiss steps of the input dialog.
     */
    private Handler mHandler = new Handler();

    public PlayGameFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View ret = inflater.inflate(R.layout.fragment_play_game, container, false);
        // Injection must come before the touch listener and before updatePlayUserInfoList sets the
        // adapter; registering here starts delivery to the onEventMainThread methods.
        ButterKnife.inject(this, ret);
        EventBus.getDefault().register(this);

        String roleString = SettingManager.getInstance().getRoundRoleStatus();

        // Any touch on the list asks the host to hide the soft keyboard; mPlayStatusInterface is
        // already set, since onAttach runs before onCreateView.
        mPlayUserListView.setOnDispatchTouchListener(new ChatListView.OnDispatchTouchListener() {
            @Override
            public void dispatchTouchEvent(MotionEvent ev) {
                mPlayStatusInterface.onHideKeyboard();
            }
        });

        // An observer only gets the flag, which later stops showInputWordDialog1 from opening a
        // dialog and lets vote and input events refresh the list.
        if (!("observer".equals(roleString))) {
            // 不是回合观察员
            mPlayStatusInterface.onShowHandleWord(SettingManager.getInstance().getRoundWorld());
        } else {
            mPlayGameRuntimeStatus.roundRoleIsObserver = true;
        }

        // Same argument handling as in onHiddenChanged: in a vote phase every playing user starts
        // votable, and the adapter built below shows that state.
        if ("vote".equals(mRoundArguments)) {
            Config.LOGD("[[PlayGameFragment::handleArgument]] VOTE");
            HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();

            for (UserInfo userInfo : userInfoPlayingMap.values()) {
                userInfo.canVote = true;
            }
        } else if ("desc".equals(mRoundArguments)) {
            Config.LOGD("[[PlayGameFragment::handleArgument]] DESC");
        }

        // The first call builds the adapter with the observer flag that was just set.
        updatePlayUserInfoList();

        return ret;
    }

    public void onButtonPressed(Uri uri) {
        Tool.loge("这里到底有没有执行~~~~");
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Casts the activity to each listener type; a failed cast is thrown again as a
     * ClassCastException with a fixed message.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
            mInputStatusListener = (InputStatusInterface) activity;
            mPlayStatusInterface = (PlayStatusInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Hiding closes the dialog, hides the game-over view, stops the dice animations and stops
     * event delivery. Showing re-reads the role, clears the vote and death flags, drops the
     * adapter so a new one is built with the current observer flag, applies the argument, and
     * opens the input dialog for non-observers.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            CoreConfig.LOGD(getClass().getSimpleName() + " hidden = true");

            if (mInputWordDialog1 != null && mInputWordDialog1.isShowing()) {
                mInputWordDialog1.dismiss();
            }

            if (mPlayStatusInterface != null) {
                mPlayStatusInterface.onGameOverViewHide();
            }

            if (mPlayListAdapter != null) {
                mPlayListAdapter.clearDiceAnimStatus();
            }

            EventBus.getDefault().unregister(this);
        } else {
            CoreConfig.LOGD(getClass().getSimpleName() + " hidden = false");

            // Unregistering first avoids registering twice when the fragment was not hidden
            // before, because EventBus throws if a subscriber is registered a second time.
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);

            String roleString = SettingManager.getInstance().getRoundRoleStatus();
            if ("observer".equals(roleString)) {
                mPlayGameRuntimeStatus.roundRoleIsObserver = true;
            } else {
                mPlayGameRuntimeStatus.roundRoleIsObserver = false;
            }
            mPlayGameRuntimeStatus.mHasVote = false;
            mPlayGameRuntimeStatus.mHasDead = false;

            if (mPlayListAdapter != null) {
                mPlayListAdapter.clearDiceAnimStatus();
                // Nulling the field makes updatePlayUserInfoList build a fresh adapter.
                mPlayListAdapter = null;
            }

            if ("vote".equals(mRoundArguments)) {
                Config.LOGD("[[PlayGameFragment::handleArgument]] VOTE");
                HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();

                for (UserInfo userInfo : userInfoPlayingMap.values()) {
                    userInfo.canVote = true;
                }
            } else if ("desc".equals(mRoundArguments)) {
                Config.LOGD("[[PlayGameFragment::handleArgument]] DESC");
            }

            updatePlayUserInfoList();

            if (!mPlayGameRuntimeStatus.roundRoleIsObserver) {
                showInputWordDialog1(SettingManager.getInstance().getRoundWorld());
            }
        }
    }

    /**
     * Stops event delivery; only mListener is cleared, and the other two listener references stay
     * set.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;

        EventBus.getDefault().unregister(this);
    }

    /**
     * Adapter callback after the local user votes. Setting mHasVote makes later USER_VOTE events
     * refresh the list, so vote counts show only after voting, or while dead or observing.
     */
    @Override
    public void shouldUpdateUI() {
        mPlayGameRuntimeStatus.mHasVote = true;
        updatePlayUserInfoList();
    }

    @Override
    public void onShowUserViewLarge(UserInfo info) {
        if (info != null) {
            AppRuntimeUtils.viewLargeHeader(getActivity(), info);
        }
    }

    /**
     * Once the round-word tip hides, opens the input dialog with that word and posts the activity
     * control event through AppRuntimeUtils.
     */
    @Override
    public void onShowHandleWorldViewHide() {
        showInputWordDialog1(SettingManager.getInstance().getRoundWorld());
        AppRuntimeUtils.postActivityControlEvent();
    }

    /**
     * A living player gets the dialog again; a dead one gets no dialog, only the flag that lets
     * input and typing events refresh the list.
     */
    @Override
    public void onDeadTipsViewHide(String deadUserId) {
        if (!mPlayGameRuntimeStatus.mHasDead) {
            showInputWordDialog1(SettingManager.getInstance().getRoundWorld());
        } else {
            mPlayGameRuntimeStatus.canUpdateInputWordView = true;
        }
    }

    /**
     * Applies the onDeadTipsViewHide rule after the view for a round where nobody was eliminated.
     */
    @Override
    public void onDeucsViewHide() {
        if (!mPlayGameRuntimeStatus.mHasDead) {
            showInputWordDialog1(SettingManager.getInstance().getRoundWorld());
        } else {
            mPlayGameRuntimeStatus.canUpdateInputWordView = true;
        }
    }

    /**
     * Only a user named in pkList acts. In a word PK the dialog shows that user's own word from
     * the playing map, so the local user must be in that map; in a dice PK the host shows the dice
     * region instead.
     */
    @Override
    public void onPKViewHide() {
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();

        if (mPlayGameRuntimeStatus.pkList != null) {
            boolean shouldPK = false;
            for (String uid : mPlayGameRuntimeStatus.pkList) {
                if (SettingManager.getInstance().getUserId().equals(uid)) {
                    shouldPK = true;
                }
            }
            if (shouldPK) {
                if (!mPlayGameRuntimeStatus.isDiceRound) {
                    showInputWordDialog1(userInfoPlayingMap.get(SettingManager.getInstance().getUserId()).word);
                } else {
                    if (mPlayStatusInterface != null) {
                        mPlayStatusInterface.onDicePkRegionShow();
                    }
                }
            }
        }
    }

    /**
     * Only the named guesser gets a dialog, in guess mode and with no word; a null guess uid does
     * nothing.
     */
    @Override
    public void onGuessViewHide() {
        if (mPlayGameRuntimeStatus.mGuessUid == null) {
        } else if (mPlayGameRuntimeStatus.mGuessUid.equals(SettingManager.getInstance().getUserId())) {
            showInputWordDialog1(null, true);
        }
    }

    /**
     * Only stores the argument; it takes effect at the next onCreateView or
     * onHiddenChanged(false).
     */
    public void handleArgument(String argument) {
        Config.LOGD("[[PlayGameFragment::handleArgument]] <<< " + argument + ">>>");
        mRoundArguments = argument;
    }

    // masks every character of the own round word with '*'
    private String handleInputWord(String rawInputword) {
        // Example: round word "ab" and input "cab" become "c*b" after 'a' and then "c**" after
        // 'b'; empty input or an empty round word returns the input unchanged.
        if (!TextUtils.isEmpty(rawInputword)) {
            String myWord = SettingManager.getInstance().getRoundWorld();
            if (!TextUtils.isEmpty(myWord)) {
                for (int i = 0; i < myWord.length(); i++) {
                    rawInputword = rawInputword.replace(myWord.charAt(i), '*');
                }
            }
        }
        return rawInputword;
    }

    private boolean StringContainChar(String rawString, char c) {
        boolean ret = false;

        for (int i = 0; i < rawString.length(); i++) {
            if (rawString.charAt(i) == c) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Refreshes the list when an UpdateEvent arrives with updateUI set; null events are ignored.
     */
    public void onEventMainThread(UpdateEvent event) {
        if (event != null && event.updateUI) {
            Config.LOGD("[[PlayGameFragment::onEventMainThread::UpdateEvent]]");
            updatePlayUserInfoList();
        }
    }

    /**
     * Status values are tested one after another, and every matched branch returns, so one branch
     * runs per event and other statuses are ignored.
     */
    public void onEventMainThread(Utils.StatusEvent event) {
        // 游戏流程相关的事件

        if (event.status == Utils.STATUS.USER_INPUT) {
            HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
            String data = (String) event.extraObj;
            // Payload "uid;input". With no ';' index 1 throws; an input that itself holds ';' is
            // kept whole.
            String[] dataSplit = data.split(";", 2);
            String uid = dataSplit[0];
            String input = dataSplit[1];
            // During a guess the input is shown as sent; otherwise any character of the local
            // round word is masked before display.
            UserInfo info = userInfoPlayingMap.get(uid);
            if (info != null) {
                if (!TextUtils.isEmpty(mPlayGameRuntimeStatus.mGuessUid)) {
                    info.inputWord = input;
                } else {
                    info.inputWord = handleInputWord(input);
                }
                info.isInputting = false;
            }

            // Marks the entry as a dice result or a word, following the current round kind.
            if (info != null) {
                if (mPlayGameRuntimeStatus.isDiceRound) {
                    info.isDice = true;
                } else {
                    info.isDice = false;
                }
            }

            // Other players' inputs are shown only after the local user submits
            // (canUpdateInputWordView), or while dead or observing; until then the data is stored
            // and appears at the next refresh.
            if (mPlayGameRuntimeStatus.canUpdateInputWordView ||
                    mPlayGameRuntimeStatus.mHasDead ||
                    mPlayGameRuntimeStatus.roundRoleIsObserver) {
                updatePlayUserInfoList();
            }

            return;
        }

        if (event.status == Utils.STATUS.START_VOTE) {
            handleStartVote();
            return;
        }

        if (event.status == Utils.STATUS.USER_VOTE) {
            handleUserVote(event);
            return;
        }

        if (event.status == Utils.STATUS.START_ROUND) {
            handleStartNextRound(event);
            return;
        }

        if (event.status == Utils.STATUS.PK) {
            handlePK(event);
            return;
        }

        if (event.status == Utils.STATUS.GUESS) {
            handleGuess(event);
            return;
        }

        if (event.status == Utils.STATUS.GAME_OVER) {
            handleGameOver(event);
            return;
        }

        if (event.status == Utils.STATUS.PUNISH) {
            handlePunish(event);
            return;
        }

        // Typing indicator for fromUid; unlike USER_INPUT, being an observer alone does not
        // trigger a refresh here.
        if (event.status == Utils.STATUS.COMPOSING) {
            HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
            String uid = event.fromUid;
            if (!TextUtils.isEmpty(uid)) {
                UserInfo info = userInfoPlayingMap.get(uid);
                if (info != null) {
                    info.isInputting = true;
                }
            }

            if (mPlayGameRuntimeStatus.canUpdateInputWordView || mPlayGameRuntimeStatus.mHasDead) {
                updatePlayUserInfoList();
            }

            return;
        }

        // Clears the typing indicator set by COMPOSING, with the same refresh rule.
        if (event.status == Utils.STATUS.PAUSED) {
            HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
            String uid = event.fromUid;
            if (!TextUtils.isEmpty(uid)) {
                UserInfo info = userInfoPlayingMap.get(uid);
                if (info != null) {
                    info.isInputting = false;
                }
            }

            if (mPlayGameRuntimeStatus.canUpdateInputWordView || mPlayGameRuntimeStatus.mHasDead) {
                updatePlayUserInfoList();
            }

            return;
        }
    }

    /**
     * A leave by "host", by an empty uid or by the local user ends the screen: the room is left,
     * the activity finishes with the uid and message as its result, and all room and playing
     * collections are cleared. Any other uid is removed from the room id list and room map only,
     * and the playing map keeps it.
     */
    private void handleLeave(Utils.StatusEvent event) {
        String uid = (String) event.extraObj;
        if ("host".equals(uid) || TextUtils.isEmpty(uid) || SettingManager.getInstance().getUserId().equals(uid)) {
            mPlayStatusInterface.onLeave();
            XMPPCmdHelper.leaveRoom(getActivity().getApplicationContext());

            Intent retData = new Intent();
            retData.putExtra("uid", uid);
            retData.putExtra("msg", event.msg);
            getActivity().setResult(Activity.RESULT_OK, retData);
            getActivity().finish();

            HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
            ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();
            HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
            ArrayList<String> idList = UserInfoModel.getInstance().getRoomUserIdList();

            idList.clear();
            userInfoMap.clear();
            userInfoPlayingMap.clear();
            userInfoPlayingList.clear();
        } else {
            ArrayList<String> idList = UserInfoModel.getInstance().getRoomUserIdList();
            HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();

            // indexOf returns the first occurrence, so with duplicate ids only that one is
            // removed.
            int index = -1;
            for (String id : idList) {
                if (id.equals(uid)) {
                    index = idList.indexOf(id);
                }
            }
            if (index != -1) {
                idList.remove(index);
            }

            userInfoMap.remove(uid);
        }

    }

    /**
     * Only stops the dice animations; no runtime flag changes.
     */
    private void handlePunish(Utils.StatusEvent event) {
        if (mPlayListAdapter != null) {
            mPlayListAdapter.clearDiceAnimStatus();
        }
    }

    /**
     * Ends PK state before the host shows the game-over view with the command payload; the dice
     * and guess flags stay until the next START_ROUND.
     */
    private void handleGameOver(Utils.StatusEvent event) {
        mPlayGameRuntimeStatus.mPKRound = false;
        mPlayGameRuntimeStatus.pkList = null;
        mPlayGameRuntimeStatus.pkVoteList = null;

        mPlayStatusInterface.onShowGameOver((CmdPacketExtension) event.extraObj);
    }

    /**
     * extraObj must be a CmdPacketExtension. The PK lists and dice flag are copied in, votes and
     * inputs are cleared and the list is refreshed before the PK view is requested.
     */
    private void handlePK(Utils.StatusEvent event) {
        if (mPlayListAdapter != null) {
            mPlayListAdapter.clearDiceAnimStatus();
        }

        mPlayGameRuntimeStatus.mPKRound = true;
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        CmdPacketExtension cmdPacketExtension = (CmdPacketExtension) event.extraObj;
        mPlayGameRuntimeStatus.pkList = cmdPacketExtension.pkList;
        mPlayGameRuntimeStatus.pkVoteList = cmdPacketExtension.pkVoteList;

        if ("1".equals(cmdPacketExtension.isDiceRound)) {
            mPlayGameRuntimeStatus.isDiceRound = true;
        } else {
            mPlayGameRuntimeStatus.isDiceRound = false;
        }

        clearUserVoteStatus();
        updatePlayUserInfoList();

        if (mPlayGameRuntimeStatus.pkList != null) {
            boolean shouldPK = false;
            for (String uid : mPlayGameRuntimeStatus.pkList) {
                if (SettingManager.getInstance().getUserId().equals(uid)) {
                    shouldPK = true;
                }
            }
            // A user inside the PK waits for its own new input before others' words are shown, a
            // dice PK lets every result show at once, and a user outside a word PK keeps the
            // previous setting.
            if (shouldPK) {
                mPlayGameRuntimeStatus.canUpdateInputWordView = false;
            }

            if (mPlayGameRuntimeStatus.isDiceRound) {
                mPlayGameRuntimeStatus.canUpdateInputWordView = true;
            }
        }

        // Without a pkList no PK view is shown.
        if (mPlayGameRuntimeStatus.pkList == null) {
            return;
        }
        // The first two ids are the two sides; the view gets their small avatars and seat
        // positions, and a missing user on either side throws.
        UserInfo leftPKUser = userInfoPlayingMap.get(mPlayGameRuntimeStatus.pkList.get(0));
        UserInfo rightPKUser = userInfoPlayingMap.get(mPlayGameRuntimeStatus.pkList.get(1));

        if (leftPKUser != null && rightPKUser != null) {
            mPlayStatusInterface.onShowPkView(leftPKUser.imgUrlSmall, rightPKUser.imgUrlSmall, leftPKUser.position, rightPKUser.position);
        } else {
            throw new IllegalArgumentException("PK User not exist error");
        }
    }

    /**
     * Stores the guesser id, which switches USER_INPUT to unmasked display and onGuessViewHide to
     * the guess dialog, then lets the host show the guess view.
     */
    private void handleGuess(Utils.StatusEvent event) {
        if (mPlayListAdapter != null) {
            mPlayListAdapter.clearDiceAnimStatus();
        }

        clearUserVoteStatus();
        updatePlayUserInfoList();

        CmdPacketExtension extension = (CmdPacketExtension) event.extraObj;

        mPlayGameRuntimeStatus.mGuessUid = extension.guessUid;
        mPlayStatusInterface.onShowGuessView(extension);
    }

    /**
     * Resets the per-round vote and input fields of every playing user; the dead flag and word are
     * kept.
     */
    private void clearUserVoteStatus() {
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();

        for (UserInfo userInfo : userInfoPlayingMap.values()) {
            userInfo.canVote = false;
            userInfo.roundVoteUsername.clear();
            userInfo.inputWord = null;
        }
    }

    /**
     * Clears PK, dice and guess state even when the event has no payload. Only with a
     * CmdPacketExtension is the dead user marked, are votes and inputs cleared, and is the dead or
     * deuce view requested.
     */
    private void handleStartNextRound(Utils.StatusEvent event) {
        if (mPlayListAdapter != null) {
            mPlayListAdapter.clearDiceAnimStatus();
        }

        mPlayGameRuntimeStatus.mPKRound = false;
        mPlayGameRuntimeStatus.pkList = null;
        mPlayGameRuntimeStatus.pkVoteList = null;
        mPlayGameRuntimeStatus.isDiceRound = false;
        mPlayGameRuntimeStatus.mGuessUid = null;

        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();

        if (userInfoPlayingMap != null) {
            for (UserInfo info : userInfoPlayingMap.values()) {
                info.isDice = false;
            }
        }

        CmdPacketExtension cmdPacketExtension = (CmdPacketExtension) event.extraObj;
        if (cmdPacketExtension != null) {
            ArrayList<String> aliveUserList = cmdPacketExtension.aliveUserList;
            String deadUser = cmdPacketExtension.deadUser;

            for (UserInfo userInfo : userInfoPlayingMap.values()) {
                if (userInfo.uid.equals(deadUser)) {
                    userInfo.isDead = true;
                }

                userInfo.canVote = false;
                userInfo.roundVoteUsername.clear();
                if (SettingManager.getInstance().getUserId().equals(userInfo.uid)) {
                    String word = userInfo.word;
                }
                userInfo.inputWord = null;
            }

            updatePlayUserInfoList();

            // A dead local user from now on sees vote, input and typing updates, can vote for
            // nobody, and gets no input dialog after the dead tip.
            if (SettingManager.getInstance().getUserId().equals(deadUser)) {
                mPlayGameRuntimeStatus.mHasDead = true;
            }

            // Reset so that other players' inputs stay hidden until the local user submits in the
            // new round.
            mPlayGameRuntimeStatus.canUpdateInputWordView = false;
            // An empty deadUser means nobody was eliminated, which is shown as a deuce.
            if (!TextUtils.isEmpty(deadUser)) {
                mPlayStatusInterface.onShowDeadView(deadUser);
            } else {
                mPlayStatusInterface.onShowDeuceView();
            }
        }
    }

    /**
     * Payload is "voter;target": for "u1;u3" the id u1 is appended to u3's roundVoteUsername. The
     * list is refreshed only for a user who already voted, is dead or observes.
     */
    private void handleUserVote(Utils.StatusEvent event) {
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        String data = (String) event.extraObj;
        String[] infoSplit = data.split(";");
        String fromUid = infoSplit[0];
        String voteTo = infoSplit[1];

        for (UserInfo userInfo : userInfoPlayingMap.values()) {
            if (userInfo.uid.equals(voteTo)) {
                userInfo.roundVoteUsername.add(fromUid);
            }
        }

        if (mPlayGameRuntimeStatus.mHasVote || mPlayGameRuntimeStatus.mHasDead || mPlayGameRuntimeStatus.roundRoleIsObserver) {
            updatePlayUserInfoList();
        }
    }

    /**
     * Ends the input phase: an open dialog is closed and reported as finished, and the dice and
     * word regions are hidden, before each user's canVote is set.
     */
    private void handleStartVote() {
        if (mInputWordDialog1 != null && mInputWordDialog1.isShowing()) {
            mInputWordDialog1.dismiss();
            mInputStatusListener.onInputFinish();
        }

        if (mPlayStatusInterface != null) {
            mPlayStatusInterface.onDicePkRegionHide();
            mPlayStatusInterface.onHideHandleWord();
        }

        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();

        // Everyone starts votable; in a PK round only PK members can be voted for. The local
        // user's own entry is never votable, and nobody is if the local user is in the PK, is
        // dead, or the round is a dice round. Example: with a PK of u2 and u3, viewer u1 can vote
        // for u2 and u3 but not for u1 or u4, and viewer u2 can vote for nobody.
        for (UserInfo info : userInfoPlayingMap.values()) {
            info.canVote = true;
            if (mPlayGameRuntimeStatus.mPKRound) {
                if (mPlayGameRuntimeStatus.pkList != null && arrayContainString(mPlayGameRuntimeStatus.pkList, info.uid)) {
                    info.canVote = true;
                } else {
                    info.canVote = false;
                }
            }

            if (SettingManager.getInstance().getUserId().equals(info.uid) ||
                    arrayContainString(mPlayGameRuntimeStatus.pkList, SettingManager.getInstance().getUserId()) ||
                    mPlayGameRuntimeStatus.mHasDead ||
                    mPlayGameRuntimeStatus.isDiceRound) {
                info.canVote = false;
            }

            if (mPlayGameRuntimeStatus.isDiceRound) {
                info.isDice = true;
            } else {
                info.isDice = false;
            }

        }


        // A PK member cannot vote, so it counts as having voted and sees vote updates at once;
        // everyone else starts the vote phase with mHasVote false.
        if (mPlayGameRuntimeStatus.mPKRound) {
            if (mPlayGameRuntimeStatus.pkList != null && arrayContainString(mPlayGameRuntimeStatus.pkList, SettingManager.getInstance().getUserId())) {
                mPlayGameRuntimeStatus.mHasVote = true;
            } else {
                mPlayGameRuntimeStatus.mHasVote = false;
            }
        } else {
            mPlayGameRuntimeStatus.mHasVote = false;
        }
        updatePlayUserInfoList();
    }

    /**
     * A null list gives false; every element is compared with equals.
     */
    private boolean arrayContainString(ArrayList<String> src, String compare) {
        boolean ret = false;
        if (src != null) {
            for (String data : src) {
                if (data.equals(compare)) {
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Needs the injected list view and an attached activity; after the first build, each call only
     * passes the current playing map to the adapter.
     */
    private void updatePlayUserInfoList() {
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        if (mPlayListAdapter == null) {
            // The observer flag is copied at creation; showing the fragment again recreates the
            // adapter with the current role.
            mPlayListAdapter = new PlayListAdapter(getActivity().getApplicationContext(), getActivity().getLayoutInflater(), userInfoPlayingMap, this, mPlayGameRuntimeStatus.roundRoleIsObserver);
            mPlayUserListView.setAdapter(mPlayListAdapter);
        }

        // Debug builds log every playing user before each refresh.
        if (Config.DEBUG) {
            Config.LOGD("[[PlayGameFragment::updatePlayUserInfoList]] //============");
            for (UserInfo userInfo : userInfoPlayingMap.values()) {
                Config.LOGD("[[PlayGameFragment::updatePlayUserInfoList]] || current userInfo : " + userInfo.toString());
            }
            Config.LOGD("[[PlayGameFragment::updatePlayUserInfoList]] \\\\============");
        }

        mPlayListAdapter.notifyDataChanged(userInfoPlayingMap);
    }

    /**
     * Countdown ticks reach only a visible dialog.
     */
    public void onEventMainThread(TimeLimitEvent event) {
        if (isInputDialogShowing()) {
            mInputWordDialog1.updateTimeLimit(event.isTiming, event.limit);
        }
    }

    public boolean isInputDialogShowing() {
        return mInputWordDialog1 != null && mInputWordDialog1.isShowing();
    }

    private void showInputWordDialog1(String handleWord) {
        showInputWordDialog1(handleWord, false);
    }

    /**
     * Observers never get a dialog. Each call builds a new dialog, and the delayed step 300 ms
     * after show reads the field when it runs, so focus and keyboard go to the newest dialog.
     */
    private void showInputWordDialog1(String handleWord, boolean isGuess) {
        if (!mPlayGameRuntimeStatus.roundRoleIsObserver) {
            mInputWordDialog1 = new InputWordDialog(getActivity());
            mInputWordDialog1.setWord(handleWord);
            mInputWordDialog1.setIsGuess(isGuess);
            mInputWordDialog1.setCanceledOnTouchOutside(false);
            mInputWordDialog1.show();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mInputWordDialog1.requestFocus();
                    mInputWordDialog1.showKeyboard();
                }
            }, 300);
        }
    }

    /**
     * Plain flag holder; the outer class reads its private fields directly, as Java allows for
     * members of a nested class.
     */
    final static class PlayGameRuntimeStatus {
        private boolean roundRoleIsObserver;
        /**
         * True when others' inputs and typing may be shown: after the local submit, in a dice PK,
         * or after a dead or deuce tip while mHasDead is set.
         */
        public boolean canUpdateInputWordView;
        private boolean mHasDead;
        /**
         * True once the local user has voted or is a PK member; gates refreshes on USER_VOTE.
         */
        public boolean mHasVote;
        private boolean showKeyboardShow;
        /**
         * Ids of PK participants from the PK command; the first two are shown as the two sides.
         */
        private ArrayList<String> pkList;
        private ArrayList<String> pkVoteList;
        private boolean isDiceRound;
        /**
         * Guesser id from GUESS; while it is non-empty, incoming inputs are not masked, until
         * START_ROUND clears it.
         */
        public String mGuessUid;
        private boolean mPKRound;
        private boolean inputDialogShow;
    }

    /**
     * Modal dialog for entering the round word, a guess or a dice roll. It sends composing on the
     * first edit and paused once the field is found empty on a 5 s check or on submit, and it
     * reports show and dismiss to the host.
     */
    private class InputWordDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener,
            DialogInterface.OnShowListener, DialogInterface.OnCancelListener, TextWatcher {
        private TextView mTitleTv;
        private TextView mWord;
        private EditText mInputEdit;
        private TextView mTimeLimitTv;

        private boolean mIsGuess = false;
        private boolean mHasSendInputting = false;

        /**
         * Runs every 5 s after typing starts: an empty field sends paused and resets the flag so
         * the next edit sends composing again; otherwise it schedules itself once more.
         */
        private Handler mInputHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (mHasSendInputting) {
                    String input = mInputEdit.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        XMPPCmdHelper.paused(getContext().getApplicationContext());
                        mHasSendInputting = false;
                    } else {
                        sendEmptyMessageDelayed(0, 5 * 1000);
                    }
                }
            }
        };

        InputWordDialog(Context context) {
            super(context, R.style.tips_dialog);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            setContentView(R.layout.start_dialog_view);
            mTitleTv = (TextView) findViewById(R.id.tips);
            mWord = (TextView) findViewById(R.id.word);
            mInputEdit = (EditText) findViewById(R.id.input_word);
            mInputEdit.addTextChangedListener(this);
            View confirm = findViewById(R.id.confirm);

            // Submits non-empty input: hides the keyboard, dismisses 300 ms later, ends a pending
            // composing notice, then sends the text as a guess, a masked word, or a dice value.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String input = mInputEdit.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        // empty input: nothing to send
                    } else {
                        hideKeyboard();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isShowing()) {
                                    dismiss();
                                }
                            }
                        }, 300);

                        if (!TextUtils.isEmpty(input)) {
                            if (mHasSendInputting) {
                                XMPPCmdHelper.paused(getContext().getApplicationContext());
                                mInputHandler.removeMessages(0);
                                mHasSendInputting = false;
                            }

                            if (mIsGuess) {
                                XMPPCmdHelper.inputWordForGuess(getActivity().getApplicationContext(), input);
                            } else {
                                if (!mPlayGameRuntimeStatus.isDiceRound) {
                                    String replaceWord = handleInputWord(input);
                                    XMPPCmdHelper.inputWord(getActivity().getApplicationContext(), replaceWord);
                                } else {
                                    // Removing the prefix text leaves only the rolled digit, so
                                    // prefix plus "4" sends "4".
                                    String replaceWord = input.replace(getString(R.string.dice_text_input), "");
                                    XMPPCmdHelper.inputWordForDice(getActivity().getApplicationContext(), replaceWord);
                                }
                            }

                            // Marks the local submission, so others' inputs become visible, and
                            // refreshes the list at once.
                            mInputStatusListener.onInputFinish();
                            mPlayGameRuntimeStatus.canUpdateInputWordView = true;
                            updatePlayUserInfoList();
                        }
                    }
                }
            });

            // In a dice round the field is locked, so the user can only confirm the roll.
            if (mPlayGameRuntimeStatus.isDiceRound) {
                mInputEdit.setClickable(false);
                mInputEdit.setFocusable(false);
                // nextInt(6) + 1 gives 1 to 6, which is added after the prefix; the field cannot be
                // edited, so this value is what gets sent.
                int random = new Random().nextInt(6) + 1;
                mInputEdit.setText(getString(R.string.dice_text_input) + random);
            }

            mTimeLimitTv = (TextView) findViewById(R.id.time_limit);

            // Back presses and outside touches do not close the dialog; submit, the start of
            // voting or hiding the fragment close it.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnDismissListener(this);
            setOnCancelListener(this);
            setOnShowListener(this);
        }

        @Override
        public void onClick(View v) {

        }

        public void setWord(String word) {
            mWord.setText(word);
        }

        /**
         * Only true changes anything: title and word switch to the guess texts and replace the
         * word from setWord, so this must run after setWord.
         */
        public void setIsGuess(boolean isGuess) {
            if (isGuess) {
                mIsGuess = isGuess;
                mTitleTv.setText(R.string.guess_dialog_title);
                mWord.setText(R.string.guess_dialog_word);
            }
        }

        public void requestFocus() {
            mInputEdit.requestFocus();
        }

        public void showKeyboard() {
            AppRuntimeUtils.showKeyboard(getContext(), mInputEdit);
        }

        private void hideKeyboard() {
            AppRuntimeUtils.hideKeyboard(getContext(), mInputEdit);
        }

        /**
         * Stops the pending paused check and tells the host the dialog closed.
         */
        @Override
        public void onDismiss(DialogInterface dialog) {
            mInputHandler.removeMessages(0);
            mPlayStatusInterface.onInputDialogDismiss();
            mPlayGameRuntimeStatus.inputDialogShow = false;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            mPlayStatusInterface.onInputDialogDismiss();
            mPlayGameRuntimeStatus.inputDialogShow = false;
        }

        /**
         * Tells the host the dialog is visible.
         */
        @Override
        public void onShow(DialogInterface dialog) {
            mPlayStatusInterface.onInputDialogShow();
            mPlayGameRuntimeStatus.inputDialogShow = true;
        }

        /**
         * The first change after a reset sends composing once and starts the 5 s check, and later
         * keystrokes send nothing; the dice value set in the constructor also triggers this, since
         * the listener is added before setText.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!mHasSendInputting) {
                XMPPCmdHelper.composing(getContext().getApplicationContext());
                mHasSendInputting = true;

                mInputHandler.removeMessages(0);
                mInputHandler.sendEmptyMessageDelayed(0, 5 * 1000);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * With timing on and a limit of 12 the field shows "12"; a limit of 0 or less, or timing
         * off, hides it.
         */
        public void updateTimeLimit(boolean isTiming, int limit) {
            if (isTiming && limit > 0) {
                mTimeLimitTv.setVisibility(View.VISIBLE);
                mTimeLimitTv.setText(String.valueOf(limit));
            } else {
                mTimeLimitTv.setVisibility(View.GONE);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
