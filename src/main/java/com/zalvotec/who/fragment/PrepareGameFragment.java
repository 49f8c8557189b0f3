/*
 * Drives the waiting room shown before a round: six player slots with avatar, name and ready mark,
 * a ready button, a countdown and the game type fetched from the server for the current room. Room
 * and round data live in the shared UserInfoModel collections and SettingManager, which EventBus
 * events delivered on the main thread update before updateUserInfoUI redraws the slots from them.
 * Start and restore status events fill the playing collections, then ask the host through
 * OnFragmentInteractionListener to switch screens by URI. Event registration follows view
 * injection in onCreateView, and the handlers rely on the listener set in onAttach.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.beldavia.JsonParser;
import com.beldavia.Tool;
import com.beldavia.bean.RoomInfo;
import com.beldavia.request.RoomInfoRequest;
import com.michael.corelib.config.CoreConfig;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zalvotec.who.Event.ActivityControllEvent;
import com.zalvotec.who.Event.TimeLimitEvent;
import com.zalvotec.who.Event.UpdateEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.PlayGameFragmentActivity;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.model.TimeLimitModel;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.utils.XMPPCmdHelper;
import com.zalvotec.who.xmpp.Utils;
import com.zalvotec.who.xmpp.XMPPService;
import com.zalvotec.who.xmpp.message.message.CmdPacketExtension;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jivesoftware.smack.packet.Presence;

public class PrepareGameFragment extends Fragment {

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.user_region1)
    RelativeLayout mUserRegion1;
    @InjectView(R.id.user_region2)
    RelativeLayout mUserRegion2;
    @InjectView(R.id.user_region3)
    RelativeLayout mUserRegion3;
    @InjectView(R.id.user_region4)
    RelativeLayout mUserRegion4;
    @InjectView(R.id.user_region5)
    RelativeLayout mUserRegion5;
    @InjectView(R.id.user_region6)
    RelativeLayout mUserRegion6;

    @InjectView(R.id.ready)
    Button mReadyButton;

    @InjectView(R.id.time_limit)
    TextView mTimeLimitTv;

    @InjectView(R.id.game_type)
    TextView mGameTypeTv;

    /**
     * Matches the six slot regions; updateUserInfoUI never shows more ids than this.
     */
    private static final int MAX_USER = 6;

    /**
     * Groups one slot's region with the child views found inside it; shouldShow is recomputed on
     * each updateUserInfoUI pass and decides whether the region is made visible.
     */
    private static class UserStatusUI {

        public RelativeLayout region;
        public ImageView userIcon;
        public ImageView userStatus;
        public TextView username;
        public TextView userDebugStatus;
        public boolean shouldShow;

    }

    /**
     * Index i holds slot mUserRegion(i+1) and shows the user at position i of the room id list.
     */
    private ArrayList<UserStatusUI> muserStatuUIList = new ArrayList<UserStatusUI>();

    private Animation mFadeInAnimation;

    private PlayGameFragmentActivity pfa;

    /**
     * Created with the fragment, so posted work runs on the looper of the thread that constructed
     * it; the room info callback uses it before touching views.
     */
    private Handler handler = new Handler();

    public PrepareGameFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the returned view to the
        // container.
        View ret = inflater.inflate(R.layout.fragment_prepare_game, container, false);

        //重置Round Role Status状态
        SettingManager.getInstance().setRoundRoleStatus(null);

        // Injection must come before building the slot list below, since makeUserStatusUI reads
        // the injected regions.
        ButterKnife.inject(this, ret);

        // Subscribes the onEventMainThread methods, which EventBus delivers on the main thread.
        EventBus.getDefault().register(this);

        muserStatuUIList.add(makeUserStatusUI(mUserRegion1));
        muserStatuUIList.add(makeUserStatusUI(mUserRegion2));
        muserStatuUIList.add(makeUserStatusUI(mUserRegion3));
        muserStatuUIList.add(makeUserStatusUI(mUserRegion4));
        muserStatuUIList.add(makeUserStatusUI(mUserRegion5));
        muserStatuUIList.add(makeUserStatusUI(mUserRegion6));

        // Slots start hidden so updateUserInfoUI can fade each one in the first time it gets a
        // user.
        for (UserStatusUI statusUI : muserStatuUIList) {
            statusUI.region.setVisibility(View.INVISIBLE);
        }

        String room = SettingManager.getInstance().getCurrentRoom();
        // Without a current room there is nothing to show and the host activity is finished; the
        // rest of this method still runs.
        if(TextUtils.isEmpty(room)){
            getActivity().finish();
        } else {
            // 房间号取自 JID 的用户名部分，去掉首字符
            String roomId = room.split("@")[0].substring(1);

            InternetClient.getInstance(getActivity()).postRequest(new RoomInfoRequest(roomId), new InternetClient.NetworkCallback<String>() {
                @Override
                public void onSuccess(RequestBase<String> request, String ret) {
                    final String ret1 = ret;
                    Tool.logi("新调用的接口:" + ret);
                    // The parse and setText are posted through the handler so the text view is
                    // updated on the handler's thread rather than on the network callback's
                    // thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            RoomInfo ri = JsonParser.roomInfoParser(ret1);
                            mGameTypeTv.setText("游戏类型："+ri.gameType);
                        }
                    });
                }

                @Override
                public void onFailed(RequestBase<String> request, NetworkResponse httpResponseCode) {

                }
            });
        }

        mFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        // Assumes the host is a PlayGameFragmentActivity; any other host throws ClassCastException
        // here. The same chat input height is reapplied when the fragment is shown again.
        pfa = (PlayGameFragmentActivity)getActivity();
        pfa.setChatEditHeight(160);

        return ret;
    }

    /**
     * Finds the icon, ready mark, name and debug text inside one slot region by their ids; a view
     * missing from the region leaves that field null.
     */
    private UserStatusUI makeUserStatusUI(RelativeLayout parent) {
        UserStatusUI ret = new UserStatusUI();
        ret.region = parent;
        ret.userIcon = (ImageView)parent.findViewById(R.id.user);
        ret.userStatus = (ImageView)parent.findViewById(R.id.user_status);
        ret.username = (TextView)parent.findViewById(R.id.username);
        ret.userDebugStatus = (TextView)parent.findViewById(R.id.user_debug_status);
        return ret;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Handlers call mListener without a null check, so a host that does not implement the
     * interface is rejected at attach time with a ClassCastException naming it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Hiding stops event delivery; showing again reapplies the chat height, re-subscribes, clears
     * the round role and redraws the button and slots from the room map.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            CoreConfig.LOGD(this.getClass().getSimpleName() + " hidden = true");
            EventBus.getDefault().unregister(this);
        } else {
            pfa.setChatEditHeight(160);
            //当切换到Prepare Game Fragment中时，刷新一次各个玩家“准备好了”的状态
            CoreConfig.LOGD(this.getClass().getSimpleName() + " hidden = false");
            // Unregistering first keeps EventBus from rejecting a second registration while the
            // fragment is still subscribed from onCreateView.
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);
            //重置Round Role Status状态
            SettingManager.getInstance().setRoundRoleStatus(null);
            HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
            UserInfo userInfo = userInfoMap.get(SettingManager.getInstance().getUserId());
            // Only a known own user who is not ready gets an active button; a missing own entry
            // falls to the else branch and shows the locked, already-ready state.
            if (userInfo != null && !userInfo.readyStatus) {
                mReadyButton.setBackgroundResource(R.drawable.ready_up);
                mReadyButton.setClickable(true);
                mReadyButton.setText("准备");
            } else {
                mReadyButton.setBackgroundResource(R.drawable.ready_down);
                mReadyButton.setClickable(false);
                mReadyButton.setText("已准备");
            }
            updateUserInfoUI();
        }
    }

    /**
     * Clears the listener and stops events, so no handler runs after the fragment leaves its
     * activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unlike onHiddenChanged, an own user missing from the room map leaves the button as it is and
     * skips the slot refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        //重置Round Role Status状态
        SettingManager.getInstance().setRoundRoleStatus(null);
        HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
        UserInfo userInfo = userInfoMap.get(SettingManager.getInstance().getUserId());
        if (userInfo != null) {
            if (!userInfo.readyStatus) {
                mReadyButton.setBackgroundResource(R.drawable.ready_up);
                mReadyButton.setClickable(true);
                mReadyButton.setText("准备");
            } else {
                mReadyButton.setBackgroundResource(R.drawable.ready_down);
                mReadyButton.setClickable(false);
                mReadyButton.setText("已准备");
            }
            updateUserInfoUI();
        }
    }

    /**
     * Asks XMPPService through a start intent carrying the ready action; the button is locked
     * later, only when a USER_READY status event for this user arrives.
     */
    @OnClick(R.id.ready)
    protected void ready() {
        Intent send = new Intent();
        send.setAction("com.zalvotec.who.xmpp.XMPPService.ready");
        send.setClass(getActivity().getApplicationContext(), XMPPService.class);
        getActivity().startService(send);
    }

    /**
     * Refreshes the slots only when the event asks for it; a null event is ignored.
     */
    public void onEventMainThread(UpdateEvent event) {
        if (event != null && event.updateUI) {
            updateUserInfoUI();
        }
    }

    /**
     * Only USER_READY sets shouldUpdateUI; the start and restore branches hand off to helpers that
     * may switch screens, and other statuses are ignored here.
     */
    public void onEventMainThread(Utils.StatusEvent event) {
        boolean shouldUpdateUI = false;

        if (event.status == Utils.STATUS.USER_READY) {
            HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
            // For USER_READY the extra object carries the uid of the user who became ready.
            String uid = (String)event.extraObj;
            // Marks that user ready with the localized status text; a uid not in the room map
            // changes nothing there but still triggers the refresh.
            for (String id : userInfoMap.keySet()) {
                if (id.equals(uid)) {
                    userInfoMap.get(id).status = getString(R.string.user_status_ready);
                    userInfoMap.get(id).readyStatus = true;
                    break;
                }
            }

            // When the ready user is this device's user, the button is locked and the countdown
            // model stopped; from then on TimeLimitEvent handling hides the countdown because the
            // button is no longer clickable.
            if (SettingManager.getInstance().getUserId().equals(uid)) {
                mReadyButton.setBackgroundResource(R.drawable.ready_down);
                mReadyButton.setClickable(false);
                mReadyButton.setText("已准备");
                TimeLimitModel.getInstance().stop();
            }
            shouldUpdateUI = true;
        } else if (event.status == Utils.STATUS.GAME_START || event.status == Utils.STATUS.GAME_LIAR_START || event.status == Utils.STATUS.GAME_PAINT_START) {
            handleGameStart(event);
        } else if (event.status == Utils.STATUS.GAME_STATUS) {
            handleGameStatus(event);
        } else if (event.status == Utils.STATUS.PAINT_GAME_STATUS) {
            handlePaintGameStatus(event);
        } else if (event.status == Utils.STATUS.LIAR_GAME_STATUS) {
            handleLiarGameStatus(event);
        }

        if (shouldUpdateUI) {
            updateUserInfoUI();
        }
    }

    /**
     * Restores a running liar game: the playing list is rebuilt in the command's player order from
     * the room map, the playing map stays empty, a toast appears when this user is among the
     * players, and the host is always sent to the liar screen.
     */
    private void handleLiarGameStatus(Utils.StatusEvent event) {
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();
        HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
        CmdPacketExtension.CMDData cmdData = (CmdPacketExtension.CMDData)event.extraObj;

        userInfoPlayingMap.clear();
        userInfoPlayingList.clear();

        for (int i = 0; i < cmdData.playerList.size(); i++) {
            UserInfo info = userInfoMap.get(cmdData.playerList.get(i).uid);
            userInfoPlayingList.add(info);
            if (cmdData.playerList.get(i).uid.equals(SettingManager.getInstance().getUserId())) {
                Toast.makeText(getActivity(), "已恢复房间", Toast.LENGTH_SHORT).show();
            }
        }

        mListener.onFragmentInteraction(Uri.parse("http://liar_start"));
    }

    /**
     * Restores a running paint game into fields of the host activity: the drawing uid, a status of
     * 1 when this user is in the player list or 2 otherwise, and the scores in list order.
     * Example: players A and B with this user B give status 1 and scores [scoreA, scoreB]. An
     * empty player list leaves status 2 and an empty score list, shows a toast and does not switch
     * screens.
     */
    private void handlePaintGameStatus(Utils.StatusEvent event) {
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();
        HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
        CmdPacketExtension.CMDData cmdData = (CmdPacketExtension.CMDData)event.extraObj;

        userInfoPlayingMap.clear();
        userInfoPlayingList.clear();

        pfa.paintGameStatusDrawingUid = cmdData.drawingUid;
        pfa.paintGameStatus = 2;
        List<Integer> scores = new ArrayList<>();
        for (int i = 0; i < cmdData.playerList.size(); i++) {
            UserInfo info = userInfoMap.get(cmdData.playerList.get(i).uid);
            userInfoPlayingList.add(info);
            scores.add(cmdData.playerList.get(i).score);
            if (cmdData.playerList.get(i).uid.equals(SettingManager.getInstance().getUserId())) {
                pfa.paintGameStatus = 1;
                Toast.makeText(getActivity(), "已恢复房间", Toast.LENGTH_SHORT).show();
            }
        }
        pfa.paintGameStatusScoreList = scores;

        if(cmdData.playerList.size() != 0) {
            mListener.onFragmentInteraction(Uri.parse("http://paint_start"));
        } else {
            Toast.makeText(getActivity(), "房间是空的，无法进入", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Restores a running game from a status command: observers and players missing from the room
     * map are added to it, players fill the playing map and list in command order, and this user's
     * word becomes the round word. The scene field then picks the screen to resume.
     */
    private void handleGameStatus(Utils.StatusEvent event) {
        Config.LOGD("[[PrepareGameFragment::handleGameStatus]]");
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();
        ArrayList<String> observerList = UserInfoModel.getInstance().getObserverUserList();
        HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
        // Here the event extra is a CmdPacketExtension, unlike the USER_READY case where it is a
        // uid string.
        ArrayList<CmdPacketExtension.StartUserInfo> extra = ((CmdPacketExtension)event.extraObj).startUserInfoList;
        ArrayList<String> observerExtra = ((CmdPacketExtension)event.extraObj).observerList;
        // All three shared collections are cleared before refilling, so they reflect only this
        // command.
        observerList.clear();
        userInfoPlayingMap.clear();
        userInfoPlayingList.clear();
        if (observerExtra != null) {
            observerList.addAll(observerExtra);
            for (String observerUid : observerExtra) {
                UserInfo info = userInfoMap.get(observerUid);
                if (info == null) {
                    info = new UserInfo();
                    userInfoMap.put(observerUid, info);
                }
                info.uid = observerUid;
            }
        }

        if (extra != null) {
            for (CmdPacketExtension.StartUserInfo startInfo : extra) {
                UserInfo info = userInfoMap.get(startInfo.uid);
                if (info == null) {
                    info = new UserInfo();
                    userInfoMap.put(startInfo.uid, info);
                }
                info.word = startInfo.word;
                info.isDead = startInfo.isDead;
                info.uid = startInfo.uid;
                // position arrives as text; a value that is not a decimal integer throws
                // NumberFormatException and stops the restore.
                info.position = Integer.parseInt(startInfo.position);
                userInfoPlayingMap.put(info.uid, info);
                userInfoPlayingList.add(info);

                if (SettingManager.getInstance().getUserId().equals(info.uid)) {
                    SettingManager.getInstance().setRoundWorld(info.word);
                }
            }
        }

        for (String observer : observerList) {
            if (SettingManager.getInstance().getUserId().equals(observer)) {
                SettingManager.getInstance().setRoundRoleStatus("observer");
            }
        }

        // The role field sets the final round role: "player" clears it and any other value,
        // including null, marks this user an observer, replacing whatever the observer loop set.
        if ("player".equals(((CmdPacketExtension)event.extraObj).role)) {
            Config.LOGD("[[PrepareGameFragment::handleGameStatus]] 此局是玩家");
            SettingManager.getInstance().setRoundRoleStatus(null);
        } else {
            Config.LOGD("[[PrepareGameFragment::handleGameStatus]] 此局是观众");
            SettingManager.getInstance().setRoundRoleStatus("observer");
        }

        String sense = ((CmdPacketExtension)event.extraObj).sence;
        if ("vote".equals(sense) || "desc".equals(sense)) {
            Config.LOGD("[[PrepareGameFragment::handleGameStatus]] 恢复到 Play 场景");
            mListener.onFragmentInteraction(Uri.parse("http://start?" + sense));
        } else if ("punish".equals(sense)) {
            Config.LOGD("[[PrepareGameFragment::handleGameStatus]] 恢复到 punish 场景");
            mListener.onFragmentInteraction(Uri.parse("http://punish"));
        } else {
            // Any other scene, including null, ends the session: a finish event goes out, the
            // activity finishes, the login flag is cleared and all four shared user collections
            // are emptied.
            Config.LOGD("[[PrepareGameFragment::handleGameStatus]] 恢复场景不对，退出");
            ActivityControllEvent activityControllEvent = new ActivityControllEvent();
            activityControllEvent.shouldFinish = true;
            EventBus.getDefault().post(activityControllEvent);
            AppRuntimeUtils.postActivityControlEvent();
            getActivity().finish();
            AppRuntimeUtils.user_has_login = false;
            UserInfoModel.getInstance().getPlayingUserMap().clear();
            UserInfoModel.getInstance().getPlayingUserList().clear();
            UserInfoModel.getInstance().getRoomUserMap().clear();
            UserInfoModel.getInstance().getRoomUserIdList().clear();
        }

    }

    /**
     * Handles a fresh game start. Unlike handleGameStatus, unknown uids are logged and skipped
     * instead of added. The observer list is replaced by the one in the start command.
     */
    private void handleGameStart(Utils.StatusEvent event) {
        HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
        ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();
        ArrayList<String> observerList = UserInfoModel.getInstance().getObserverUserList();
        HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
        ArrayList<CmdPacketExtension.StartUserInfo> extra = ((CmdPacketExtension)event.extraObj).startUserInfoList;
        ArrayList<String> observerExtra = ((CmdPacketExtension)event.extraObj).observerList;
        // Observers come only from the command; a null list leaves none.
        observerList.clear();
        if (observerExtra != null) {
            observerList.addAll(observerExtra);
        }

        userInfoPlayingMap.clear();
        userInfoPlayingList.clear();

        // Each start entry updates an already known room user and adds it to the playing map and
        // list in command order.
        for (CmdPacketExtension.StartUserInfo startInfo : extra) {
            UserInfo info = userInfoMap.get(startInfo.uid);
            if (info != null) {
                info.word = startInfo.word;
                info.position = Integer.parseInt(startInfo.position);
                userInfoPlayingMap.put(info.uid, info);
                userInfoPlayingList.add(info);
                Log.i("XMPP", "添加了一个用户");
            } else {
                Config.LOGD("ERROR : user " + startInfo.uid + " not in user map");
            }
            // The own word is saved only when this user's entry was found in the room map.
            if (info != null && SettingManager.getInstance().getUserId().equals(info.uid)) {
                SettingManager.getInstance().setRoundWorld(info.word);
            }
        }

        // This loop only marks this user an observer; it never clears the role, which
        // onCreateView, onResume and onHiddenChanged reset.
        for (String observer : observerList) {
            if (SettingManager.getInstance().getUserId().equals(observer)) {
                SettingManager.getInstance().setRoundRoleStatus("observer");
                Log.i("XMPP", "我是观众");
            }
        }
        Tool.logi("调用了开始游戏的处理函数handleGameStart()");
        // The start status picks the screen; a paint start also sets the host's paint status to 0,
        // whereas a paint restore sets 1 or 2.
        if (event.status == Utils.STATUS.GAME_START) {
            Tool.logi("将要启动谁是卧底");
            mListener.onFragmentInteraction(Uri.parse("http://start"));
        } else if (event.status == Utils.STATUS.GAME_LIAR_START) {
            Tool.logi("将要启动吹牛");
            mListener.onFragmentInteraction(Uri.parse("http://liar_start"));
        } else if (event.status == Utils.STATUS.GAME_PAINT_START) {
            Tool.logi("将要启动你画我猜");
            pfa.paintGameStatus = 0;
            mListener.onFragmentInteraction(Uri.parse("http://paint_start"));
        }
    }


    /**
     * Adds a joining user to the room map and id list from the presence packet's icon URL and
     * name, keeping join order in the id list, which decides slot order. The host marker and empty
     * uids are skipped, and a uid already present is left untouched, so a repeated join adds
     * nothing. NPC_JOIN events mark the user as an NPC.
     */
    private void handleJoin(Utils.StatusEvent event) {
        String uid = (String)event.extraObj;
        if ("host".equals(uid) || TextUtils.isEmpty(uid)) {
            return;
        }
        HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
        ArrayList<String> idList = UserInfoModel.getInstance().getRoomUserIdList();
        if (!userInfoMap.containsKey(uid)) {
            UserInfo info = new UserInfo();
            info.uid = uid;
            Presence presence = (Presence)event.packet;
            info.imgUrlSmall = presence.getIconurl();
            info.name = presence.getUsername();
            userInfoMap.put(uid, info);
            idList.add(uid);

            if(event.status==Utils.STATUS.NPC_JOIN){
                info.isNPC = true;
            }else{
                info.isNPC = false;
            }

        }
    }

    /**
     * Another user leaving is dropped from the id list and room map. When the uid is host, empty
     * or this user's own, this device leaves the room, finishes the activity and clears the room
     * and playing collections.
     */
    private void handleLeave(Utils.StatusEvent event) {
        String uid = (String)event.extraObj;
        if (!"host".equals(uid) && !TextUtils.isEmpty(uid) && !SettingManager.getInstance().getUserId().equals(uid)) {
            ArrayList<String> idList = UserInfoModel.getInstance().getRoomUserIdList();
            HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
            int index = -1;

            // indexOf returns the first match, so one leave removes one occurrence of the uid from
            // the id list.
            for (String id : idList) {
                if (id.equals(uid)) {
                    index = idList.indexOf(id);
                }
            }

            if (index != -1) {
                idList.remove(index);
            }

            userInfoMap.remove(uid);
        } else {
            // 自己离开房间并清空房间数据
            XMPPCmdHelper.leaveRoom(getActivity().getApplicationContext());
            getActivity().finish();
            HashMap<String, UserInfo> userInfoPlayingMap = UserInfoModel.getInstance().getPlayingUserMap();
            ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();
            HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
            ArrayList<String> idList = UserInfoModel.getInstance().getRoomUserIdList();
            idList.clear();
            userInfoMap.clear();
            userInfoPlayingMap.clear();
            userInfoPlayingList.clear();
        }
    }

    /**
     * Redraws the slots from the shared room data: users flagged as left are first removed from
     * the map and id list, then the first MAX_USER ids fill slots in list order. Example: eight
     * ids fill slots 0 to 5 and the last two are not shown; an id with no map entry leaves its
     * slot hidden.
     */
    private void updateUserInfoUI() {
        HashMap<String, UserInfo> userInfoMap = UserInfoModel.getInstance().getRoomUserMap();
        ArrayList<String> idList = UserInfoModel.getInstance().getRoomUserIdList();
        ArrayList<UserInfo> values = new ArrayList<UserInfo>();

        // Iterates over a copy of the values so removing from the map inside the loop does not
        // disturb the iteration.
        values.addAll(userInfoMap.values());
        for (UserInfo userInfo : values) {
            if (userInfo.isLeft) {
                userInfoMap.remove(userInfo.uid);
                idList.remove(userInfo.uid);
            }
        }
        int length = idList.size() > MAX_USER ? MAX_USER : idList.size();

        for (UserStatusUI ui : muserStatuUIList) {
            ui.shouldShow = false;
        }

        for (int i = 0; i < length; i++) {

            UserInfo info = userInfoMap.get(idList.get(i));
            if (info != null) {
                // An empty avatar URL skips the image load, so the slot keeps whatever image it
                // already showed.
                if (!TextUtils.isEmpty(info.imgUrlSmall)) {
                    DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                            .resetViewBeforeLoading(true)
                            .cacheInMemory(true)
                            .displayer(new RoundedBitmapDisplayer(20))
                            .cacheOnDisc(true)
                            .considerExifParams(true);
                    ImageLoader.getInstance().displayImage(info.imgUrlSmall, muserStatuUIList.get(i).userIcon, builder.build());
                }
                muserStatuUIList.get(i).username.setText(info.name);

                muserStatuUIList.get(i).shouldShow = true;
                // The click listener is replaced on each redraw and opens the enlarged avatar of
                // the user now in this slot.
                muserStatuUIList.get(i).userIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppRuntimeUtils.viewLargeHeader(getActivity(), info);
                    }
                });

                if (info.readyStatus) {
                    muserStatuUIList.get(i).userStatus.setVisibility(View.VISIBLE);
                } else {
                    muserStatuUIList.get(i).userStatus.setVisibility(View.GONE);
                }
            }
        }

        // Only a slot that becomes visible fades in, so redraws don't replay the animation on
        // slots already showing; slots without a user are hidden and lose any running animation.
        for (UserStatusUI ui : muserStatuUIList) {
            if (ui.shouldShow) {
                if (ui.region.getVisibility() != View.VISIBLE) {
                    ui.region.setVisibility(View.VISIBLE);
                    ui.region.startAnimation(mFadeInAnimation);
                }
            } else {
                ui.region.setVisibility(View.INVISIBLE);
                ui.region.clearAnimation();
            }
        }

        CoreConfig.LOGD("UserInfo List : " + idList.toString());
    }

    /**
     * Shows the countdown only while this user can still press ready, timing is on and the limit
     * is positive; e.g. limit 5 shows "5", while limit 0 hides it.
     */
    public void onEventMainThread(TimeLimitEvent event) {

        if (!mReadyButton.isClickable()) {
            mTimeLimitTv.setVisibility(View.GONE);
        } else {
            if (event.isTiming && event.limit > 0) {
                mTimeLimitTv.setVisibility(View.VISIBLE);
                mTimeLimitTv.setText(String.valueOf(event.limit));
            } else {
                mTimeLimitTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the host activity; the URI names the screen to switch to.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
