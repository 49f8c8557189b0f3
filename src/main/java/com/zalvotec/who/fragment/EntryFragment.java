/*
 * Runs the home screen. It shows the user's name, score, coins and avatar, lists the available
 * games, and turns taps into room actions over XMPP: create a room, quick join, join a game type,
 * or join a room by number. Each action checks the network and user id, shows a progress dialog
 * and arms a 30-second timeout that only dismisses that dialog. It then either sends the XMPP
 * command at once or starts login first and records the pending action in createNewRoom, joinRoom
 * and loginFromQuickLanuch. EventBus callbacks on the main thread finish each flow, and the shared
 * static AppRuntimeUtils.user_has_login gates whether login is needed.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.beldavia.Tool;
import com.beldavia.request.GetScoreAndMoneyRequest;
import com.beldavia.request.ShouldNoticeRequest;
import com.zalvotec.common.widget.RefreshListView;
import com.michael.corelib.config.CoreConfig;
import com.michael.corelib.coreutils.Environment;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.util.JsonUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zalvotec.who.Event.UserInfoEvent;
import com.zalvotec.who.Event.WeiXinLoginEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.PlayGameFragmentActivity;
import com.zalvotec.who.activity.SlaveActivity;
import com.zalvotec.who.activity.SortPageActivity;
import com.zalvotec.who.login.SplashActivity;
import com.zalvotec.who.api.CheckUpdateRequest;
import com.zalvotec.who.api.ClientLogRequest;
import com.zalvotec.who.api.ClientLogResponse;
import com.zalvotec.who.api.GetGameListRequest;
import com.zalvotec.who.api.GetUploadTokenRequest;
import com.zalvotec.who.api.GetUploadTokenResponse;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.AppRuntime;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.model.Game;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.who.utils.XMPPCmdHelper;
import com.zalvotec.who.xmpp.Utils;
import com.zalvotec.who.xmpp.message.iq.JoinPacketExtension;
import com.zalvotec.who.xmpp.message.iq.WantJoinPacketExtension;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link android.app.Fragment} subclass.
 * Use the {@link EntryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EntryFragment extends Fragment {

    /**
     * True while the old room list page (RoomActivity) is open; it sets and clears this itself.
     */
    public static boolean roomListVisible;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * 30 × 1000 = 30000 ms. This is how long the progress dialog may stay up before
     * CheckResponseHandler dismisses it.
     */
    private static final long CHECK_RESPONSE_TIMEOUT =  30 * 1000;
    private static final int PLUS_ONE_REQUEST_CODE = 0;
    /**
     * The what value of the timeout message. Handlers remove it by this code once the reply
     * arrives.
     */
    private static final int WHAT_CHECK_RESPONSE = 1000;

    // The URL to +1.  Must be a valid URL.
    private final String PLUS_ONE_URL = "http://developer.android.com";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that built
     * the fragment. Network callbacks post through it to touch views, and onDestroy clears
     * anything still queued.
     */
    private Handler mHandler = new Handler();

    /**
     * Set when an action had to start login first. LOGIN_SUCCESS then replays the action instead
     * of just dismissing the dialog.
     */
    private boolean loginFromQuickLanuch;
    /**
     * These two flags choose what the replay sends. createNewRoom leads to createRoom, and
     * joinRoom leads to wantJoinRoom with mGameType.
     */
    private boolean createNewRoom;
    private boolean joinRoom;
    /**
     * The game type held for a wantJoin replay after login. It is only written when startGame has
     * to log in first.
     */
    private String mGameType;
    private OnFragmentInteractionListener mListener;

    /**
     * Backs the list adapter. It is only replaced on mHandler's thread, followed by
     * notifyDataSetChanged.
     */
    private List<Game> mGameList = new ArrayList<Game>();
    /**
     * Holds the fragment weakly, so a pending 30-second message does not keep a destroyed fragment
     * alive.
     */
    private CheckResponseHandler mCheckResponseHandler = new CheckResponseHandler(this);

    @InjectView(R.id.icon)
    ImageView mIcomImageView;

    @InjectView(R.id.username)
    TextView mUsernameTV;

    @InjectView(R.id.sorce)
    TextView mSorceTV;

    @InjectView(R.id.coin)
    TextView mCoinTV;

    @InjectView(R.id.create_room)
    View mCreateRoom;

    /**
     * Passes an empty game type, whereas taps on list rows pass that row's type.
     */
    @OnClick(R.id.quick_start)
    protected void wantJoin() {
        //检查用户状态，只有在线或许状态才可以进行 wantjoin 游戏
        startGame("");
    }

    @InjectView(R.id.list_view)
    RefreshListView mGameListView;

    /**
     * Reads mGameList directly, so it shows whatever requestGameList last published.
     */
    private GameListAdapter mGameListAdapter = new GameListAdapter();

    @InjectView(R.id.iv_slave)
    ImageView ivSlave;

    @InjectView(R.id.iv_reddot)
    ImageView ivReddot;

    /**
     * The flags are set before login starts because the LOGIN_SUCCESS event that reads them
     * arrives later on the main thread. If the user is already logged in, the room command goes
     * out at once and only the CREATE_ROOM_SUCCESS event remains.
     */
    @OnClick(R.id.create_room)
    protected void createRoom() {
        if (!AppRuntimeUtils.isNetworkAvailable(getActivity().getApplicationContext())) {
            Toast.makeText(getActivity(), getString(R.string.tips_network_error), Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(SettingManager.getInstance().getUserId())) {
            Toast.makeText(getActivity(), getString(R.string.tips_weixin_not_login), Toast.LENGTH_LONG).show();
            return;
        }

        TipsDialog.getInstance().showProcess(getActivity(), null);
        createNewRoom = true;
        joinRoom = false;
        mCheckResponseHandler.sendEmptyMessageDelayed(WHAT_CHECK_RESPONSE, CHECK_RESPONSE_TIMEOUT);
        // If not logged in, the create request waits for LOGIN_SUCCESS, which sees
        // loginFromQuickLanuch and createNewRoom and then calls createRoom.
        if (!AppRuntimeUtils.user_has_login) {
            login();
            loginFromQuickLanuch = true;
        } else {
            loginFromQuickLanuch = false;
            Config.LOGD("登录成功，开始创建房间.....");
            XMPPCmdHelper.createRoom(getActivity().getApplicationContext());
        }
    }

    //创建临时房间
    @OnClick(R.id.tv_create_room)
    protected void createTemporaryRoom() {
        if (!AppRuntimeUtils.isNetworkAvailable(getActivity().getApplicationContext())) {
            Toast.makeText(getActivity(), getString(R.string.tips_network_error), Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(SettingManager.getInstance().getUserId())) {
            Toast.makeText(getActivity(), getString(R.string.tips_weixin_not_login), Toast.LENGTH_LONG).show();
            return;
        }

        TipsDialog.getInstance().showProcess(getActivity(), null);
        createNewRoom = true;
        joinRoom = false;
        mCheckResponseHandler.sendEmptyMessageDelayed(WHAT_CHECK_RESPONSE, CHECK_RESPONSE_TIMEOUT);
        if (!AppRuntimeUtils.user_has_login) {
            login();
            loginFromQuickLanuch = true;
        } else {
            loginFromQuickLanuch = false;
            Config.LOGD("登录成功，开始创建房间.....");
            XMPPCmdHelper.createRoom(getActivity().getApplicationContext());
        }
    }

    //进入 指定 id 的房间
    @OnClick(R.id.tv_enter_room)
    protected void enterDesignateRoom() {

        // DigitsKeyListener(false, true) accepts digits and a decimal point but no sign, so the
        // field only takes room numbers.
        final EditText et = new EditText(getActivity());
        et.setGravity(Gravity.CENTER_HORIZONTAL);
        et.setKeyListener(new DigitsKeyListener(false, true));

        new AlertDialog.Builder(getActivity())
                .setTitle("请输入房间号") //设置对话框标题
                .setView(et )
                .setNegativeButton("确定", new DialogInterface.OnClickListener()//设置确定按钮
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The user id is checked only on confirm, not before the dialog opens. An
                        // empty room number keeps the dialog's action from going further.
                        if (TextUtils.isEmpty(SettingManager.getInstance().getUserId())) {
                            Toast.makeText(getActivity(), getString(R.string.tips_weixin_not_login), Toast.LENGTH_LONG).show();
                            return;
                        }
                        String roomid = et.getText().toString();
                        if (TextUtils.isEmpty(roomid)) {
                            Toast.makeText(getActivity(), getString(R.string.tips_roomid_not_empty), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // No progress dialog or timeout is started for this path. The reply comes
                        // back as a JOIN_ROOM_RETURN status event.
                        createNewRoom = false;
                        joinRoom = true;
                        XMPPCmdHelper.joinRoom(getActivity(),roomid);

                    }

                }).setPositiveButton("取消", new DialogInterface.OnClickListener() { //设置取消按钮
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        }).show();//在按键响应事件中显示此对话框




        // The 300 ms delay gives the dialog time to show and attach the EditText before the
        // keyboard is asked for.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                AppRuntimeUtils.showKeyboard(getActivity(),et);

            }
        }, 300);

    }



    @OnClick(R.id.sort_page)
    void sortPage() {
        Intent intent = new Intent();
        intent.setClass(getActivity().getApplicationContext(), SortPageActivity.class);
        startActivity(intent);
    }

    /**
     * Does nothing when SettingManager has no cached UserInfo.
     */
    @OnClick(R.id.icon)
    protected void viewLargeHeader() {

        UserInfo userInfo = SettingManager.getInstance().getUserInfo();

        if (userInfo != null) {
            AppRuntimeUtils.viewLargeHeader(getActivity(),userInfo);
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EntryFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static EntryFragment newInstance(String param1, String param2) {
        EntryFragment fragment = new EntryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public EntryFragment() {
        // Required empty public constructor
    }

    /**
     * The fields stay null when the fragment was built without newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Unregistering comes first so no bus event reaches a dying fragment. Queued mHandler posts
     * are then dropped. XMPP is stopped only if logged in, and the shared flag is cleared so the
     * next instance logs in again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (AppRuntimeUtils.user_has_login) {
            XMPPCmdHelper.stopXMPP(getActivity().getApplicationContext());
        }
        AppRuntimeUtils.user_has_login = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_entry, container, false);
        // Injection must come before initUI, which writes to the injected views.
        ButterKnife.inject(this, view);
        initUI();
        // Each view creation sends the red-dot, game-list and update-check requests again.
        postShouldNotice();
        requestGameList();
        CheckUpdateRequest.checkUpdate(getActivity(), "android", Environment.getVersionName(getActivity()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unregistering first avoids EventBus refusing a subscriber that is already registered,
        // for example after an earlier onResume or an onHiddenChanged.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // Logs in whenever the shared flag is false and also asks for the user's info, which comes
        // back as a UserInfoEvent. loginFromQuickLanuch is left unchanged, so unless an action set
        // it, LOGIN_SUCCESS only dismisses the dialog.
        if (!AppRuntimeUtils.user_has_login) {
            TipsDialog.getInstance().showProcess(getActivity(), null);
            mCheckResponseHandler.sendEmptyMessageDelayed(WHAT_CHECK_RESPONSE, CHECK_RESPONSE_TIMEOUT);
            login();
            ArrayList<String> userIds = new ArrayList<String>();
            userIds.add(SettingManager.getInstance().getUserId());
            UserInfoModel.getInstance().getUserInfo(userIds);
        }

        if (!TextUtils.isEmpty(SettingManager.getInstance().getSmallIconUrl())) {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(true)
                    .cacheInMemory(true)
                    .displayer(new RoundedBitmapDisplayer(20))
                    .cacheOnDisc(true).considerExifParams(true);

            ImageLoader.getInstance().displayImage(SettingManager.getInstance().getSmallIconUrl(), mIcomImageView, builder.build());

        }

        mUsernameTV.setText(SettingManager.getInstance().getUsername());
        // Only "f" chooses the female icon. Any other value, null included, falls back to the male
        // one.
        if ("f".equals(SettingManager.getInstance().getGender())) {
            ivSlave.setImageResource(R.drawable.slave_female_home_page_enter);
        }else {
            ivSlave.setImageResource(R.drawable.slave_male_home_page_enter);
        }


        InternetClient client = InternetClient.getInstance(getActivity().getApplication());
        GetScoreAndMoneyRequest request = new GetScoreAndMoneyRequest();

        // Refreshes score and money on every resume. The result is saved to SettingManager before
        // the labels change.
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                try {
                    JSONObject jo = new JSONObject(ret);
                    SettingManager.getInstance().setScore(jo.getString("score"));
                    SettingManager.getInstance().setMoney(jo.getString("money"));
                    // The callback can arrive after the fragment has left its activity, so the
                    // labels are updated only while an activity is attached.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            mSorceTV.setText("积分:" + SettingManager.getInstance().getScore());
                            mCoinTV.setText("金币:" + SettingManager.getInstance().getMoney());
                        }});
                } catch (JSONException e) {
                    e
                            .printStackTrace();
                }
            }

            // On failure the labels keep the values from initUI or an earlier refresh.
            @Override
            public void onFailed(RequestBase<String> request,
                                 NetworkResponse httpResponseCode) {

            }
        });
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener, or attaching fails with a
     * ClassCastException that names the activity.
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

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Called when a transaction hides or shows this fragment without destroying it. Bus events are
     * received only while it is visible, and showing it again also clears the saved round role
     * status.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            EventBus.getDefault().unregister(this);
            CoreConfig.LOGD("[[EntryFragment::onHiddenChanged]] hidden = true");
        } else {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);
            SettingManager.getInstance().setRoundRoleStatus(null);
            CoreConfig.LOGD("[[EntryFragment::onHiddenChanged]] hidden = false");
        }
    }

    /**
     * Acts only on a "fatal" answer. It logs the user out, clears cached user info, opens
     * SplashActivity with retry_login and the server's description, then finishes the host
     * activity. Other non-success answers are ignored.
     */
    public void onEventMainThread(ClientLogResponse event) {
        if (event != null) {
            if (!"success".equals(event.answer)) {
                if ("fatal".equals(event.answer)) {
                    SettingManager.getInstance().setLoggedIn(false);
                    UserInfoModel.getInstance().clearUserInfo();

                    Intent intent = new Intent();
                    intent.setClass(getActivity().getApplicationContext(), SplashActivity.class);
                    intent.putExtra("retry_login", 1);
                    intent.putExtra("retry_login_desc", event.desc);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * Set by login() and read on LOGIN_SUCCESS to measure how long login took.
     */
    private long mStartLoginTime;

    /**
     * Dispatches XMPP status events. Success paths open PlayGameFragmentActivity with request code
     * 2000 and unregister from the bus. onResume registers again when the user comes back.
     */
    public void onEventMainThread(Utils.StatusEvent event) {
        //登录成功回调
        if (event.status == Utils.STATUS.LOGIN_SUCCESS) {
            // A repeated LOGIN_SUCCESS while already logged in is ignored, so the online status,
            // token fetch and replay happen only once per login.
            if (AppRuntimeUtils.user_has_login) {
                return;
            }
            AppRuntimeUtils.user_has_login = true;
            XMPPCmdHelper.sendStatusOnline(getActivity().getApplicationContext());
            InternetClient.getInstance(getActivity().getApplicationContext())
                    .postRequest(new GetUploadTokenRequest(), new InternetClient.NetworkCallback<GetUploadTokenResponse>() {
                        @Override
                        public void onSuccess(RequestBase<GetUploadTokenResponse> request, GetUploadTokenResponse ret) {
                            // The upload token is saved only when the reply carries a non-empty
                            // one, so a bad reply keeps the old token.
                            if (ret != null && !TextUtils.isEmpty(ret.token)) {
                                SettingManager.getInstance().setQiniuToken(ret.token);
                            }
                        }

                        @Override
                        public void onFailed(RequestBase<GetUploadTokenResponse> request, NetworkResponse httpResponseCode) {

                        }
                    });
            long curTime = System.currentTimeMillis();
            // Elapsed login time in ms, logged in seconds: for example 2500 ms is sent as "2.5".
            // mStartLoginTime is set by login(), which every login path calls.
            long detaTime = curTime - mStartLoginTime;
            // Reports the Android SDK level, app version, platform, ticket, user id, login seconds
            // and screen size under the "loginTime" key.
            ClientLogRequest.updateClientLog(getActivity().getApplicationContext(), Build.VERSION.SDK_INT + "",
                    Environment.getVersionName(getActivity().getApplicationContext()), "loginTime",
                    "android", SettingManager.getInstance().getTicket(), SettingManager.getInstance().getUserId(),
                    (detaTime * 1.0) / 1000 + "", AppRuntimeUtils.getScreenSize(getActivity().getApplicationContext()));
            // Login answered in time, so the login timeout is cancelled. When an action is being
            // replayed, a fresh 30-second window then covers the room reply.
            mCheckResponseHandler.removeMessages(WHAT_CHECK_RESPONSE);
            if (loginFromQuickLanuch) {
                mCheckResponseHandler.sendEmptyMessageDelayed(WHAT_CHECK_RESPONSE, CHECK_RESPONSE_TIMEOUT);
                if (createNewRoom) {
                    Config.LOGD("登录成功，开始创建房间.....");
                    XMPPCmdHelper.createRoom(getActivity().getApplicationContext());
                } else if (joinRoom) {
                    Config.LOGD("登录成功，WantJoin Room ..... ");
                    XMPPCmdHelper.wantJoinRoom(getActivity().getApplicationContext(), mGameType);
                }
            } else {
                // Login came from onResume rather than from an action, so there is nothing to
                // replay and the dialog just closes.
                TipsDialog.getInstance().dismiss();
            }
        } else if (event.status == Utils.STATUS.CREATE_ROOM_SUCCESS) {
            //创建房间回调，进入房间。
            Config.LOGD(event.msg + " , 开始进入房间......");
            // The room was created, so the game screen opens. This branch does not store a room id
            // in SettingManager.
            Intent page = new Intent();
            page.setClass(getActivity().getApplicationContext(), PlayGameFragmentActivity.class);//进入各种游戏的activity
            page.putExtra("action", "entry");
            startActivityForResult(page, 2000);
            mCheckResponseHandler.removeMessages(WHAT_CHECK_RESPONSE);
            TipsDialog.getInstance().dismiss();
            EventBus.getDefault().unregister(this);
        } else if (event.status == Utils.STATUS.WANGJOIN_ROOM_REURN) {
            //直接进入 游戏 回调，进入房间。
            WantJoinPacketExtension extension = (WantJoinPacketExtension) event.extraObj;
            // A non-empty denyReason means the join was refused. The reason is shown and the user
            // stays on this screen.
            if (!TextUtils.isEmpty(extension.denyReason)) {
                Config.LOGD("want join room is deny");
                ToastManager.show(getActivity(), extension.denyReason);
            } else {
                Config.LOGD(event.msg + " , 开始进入房间......");
                // The room id and game type are saved before the game screen opens, because that
                // screen is given only "action" = "entry".
                SettingManager.getInstance().setCurrentRoom(extension.roomId);
                SettingManager.getInstance().setCurrentGameType(extension.gameType);
                Tool.logd("游戏类型是:"+extension.gameType);
                Intent page = new Intent();
                page.setClass(getActivity().getApplicationContext(), PlayGameFragmentActivity.class);//进入各种游戏的activity
                page.putExtra("action", "entry");
                startActivityForResult(page, 2000);
                EventBus.getDefault().unregister(this);
            }
            // The timeout and dialog are cleared whether the join was refused or accepted.
            mCheckResponseHandler.removeMessages(WHAT_CHECK_RESPONSE);
            TipsDialog.getInstance().dismiss();
        } else if (event.status == Utils.STATUS.JOIN_ROOM_RETURN) {
            // A non-empty roomId means the join went through. Otherwise denyReason is shown, and
            // the bus registration stays so the user can try again.
            JoinPacketExtension extension = (JoinPacketExtension) event.extraObj;

            if (!TextUtils.isEmpty(extension.roomId)) {
                SettingManager.getInstance().setCurrentRoom(extension.roomId);

                Intent page = new Intent();
                page.setClass(getActivity().getApplicationContext(), PlayGameFragmentActivity.class);//进入各种游戏的activity
                page.putExtra("action", "entry");
                startActivityForResult(page, 2000);
                mCheckResponseHandler.removeMessages(WHAT_CHECK_RESPONSE);
                TipsDialog.getInstance().dismiss();
                EventBus.getDefault().unregister(this);
            } else {
                Toast.makeText(getActivity(), extension.denyReason, Toast.LENGTH_SHORT).show();
            }
        } else if (event.status == Utils.STATUS.NETWORK_ERROR) {//检测到网络异常，重新登录
            // Marks the user as logged out, so the next action or onResume starts a new XMPP
            // login.
            handleNetworkError();
        } else if (event.status == Utils.STATUS.USER_LEAVE) {

        }
    }

    /**
     * A successful WeChat login refreshes the header and list from SettingManager.
     */
    public void onEventMainThread(WeiXinLoginEvent event) {
        if (event.loginSuccess) {
            Config.LOGD("微信登录成功 ......");
            initUI();
        }
    }

    /**
     * Copies only the entry whose uid matches the current user into SettingManager and redraws.
     * Entries for other users are skipped.
     */
    public void onEventMainThread(UserInfoEvent event) {
        if (event.userInfo != null) {
            boolean modify = false;
            for (UserInfo ui : event.userInfo) {
                if (ui.uid.equals(SettingManager.getInstance().getUserId())) {
                    modify = true;
                    SettingManager.getInstance().setPrice(ui.price);
                    SettingManager.getInstance().setMoney(ui.money);
                    SettingManager.getInstance().setScore(ui.score);
                    SettingManager.getInstance().setSmallIconUrl(ui.imgUrlSmall);
                    SettingManager.getInstance().setLargeIconUrl(ui.imageUrlLarge);
                    SettingManager.getInstance().setLocation(ui.location);
                    initUI();
                }
                // Stops at the first match, so a duplicate entry for the same uid is ignored.
                if (modify) {
                    break;
                }
            }
        }
    }

    //在收到更新提示dialog之前，要先拉去后台接口拿到更新的versionCode, url, message
    public void onEventMainThread(CheckUpdateRequest.UpdateInfo event) {
        // "recommend" and "necessary" differ only in the boolean passed to showUpdateDialog. Any
        // other status shows no dialog.
        if (event != null) {
            if ("recommend".equals(event.updateStatus)) {
                CheckUpdateRequest.showUpdateDialog(getActivity(), false, event.message, event.updateDownloadUrl);
            } else if ("necessary".equals(event.updateStatus)) {
                CheckUpdateRequest.showUpdateDialog(getActivity(), true, event.message, event.updateDownloadUrl);
            }
        }
    }

    /**
     * Also clears loginFromQuickLanuch, so a later LOGIN_SUCCESS only dismisses the dialog instead
     * of replaying an old action.
     */
    private void handleNetworkError() {
        loginFromQuickLanuch = false;
        AppRuntimeUtils.user_has_login = false;
    }

    /**
     * Static, with a weak reference, so queued delayed messages do not pin the fragment. When the
     * timeout fires it only closes the progress dialog, and any pending XMPP request is left as
     * is.
     */
    static class CheckResponseHandler extends Handler {

        WeakReference<EntryFragment> mFragmentRef;

        public CheckResponseHandler(EntryFragment fragment) {
            mFragmentRef = new WeakReference<EntryFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            EntryFragment fragment = mFragmentRef.get();
            // The fragment may already have been collected when the 30 seconds end, in which case
            // the message is dropped.
            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                case WHAT_CHECK_RESPONSE:
                    fragment.dismissDialog();
                    break;
            }
        }
    }

    /**
     * Records the start time, then starts the XMPP login. Its result comes back as a LOGIN_SUCCESS
     * status event.
     */
    private void login() {
        // Milliseconds, compared against System.currentTimeMillis() on login success
        mStartLoginTime = System.currentTimeMillis();
        XMPPCmdHelper.startXMPPLogin(getActivity().getApplicationContext());
    }

    /**
     * Shared by quick start, which passes "", and list taps, which pass the game's type. It
     * follows the same check, flag and timeout steps as createRoom but sends wantJoinRoom.
     */
    private void startGame(String gameType) {

        if (!AppRuntimeUtils.isNetworkAvailable(getActivity().getApplicationContext())) {
            Toast.makeText(getActivity(), getString(R.string.tips_network_error), Toast.LENGTH_LONG).show();
            return;
        }


        if (TextUtils.isEmpty(SettingManager.getInstance().getUserId())) {
            Toast.makeText(getActivity(), getString(R.string.tips_weixin_not_login), Toast.LENGTH_LONG).show();
            return;
        }

        TipsDialog.getInstance().showProcess(getActivity(), null);
        createNewRoom = false;
        joinRoom = true;
        mCheckResponseHandler.sendEmptyMessageDelayed(WHAT_CHECK_RESPONSE, CHECK_RESPONSE_TIMEOUT);

        // The game type is stored only on this path, because the already-logged-in path passes it
        // straight to wantJoinRoom.
        if (!AppRuntimeUtils.user_has_login) {
            login();
            loginFromQuickLanuch = true;
            mGameType = gameType;
        } else {
            loginFromQuickLanuch = false;
            Config.LOGD("登录成功，wantjoin Room.....");
            XMPPCmdHelper.wantJoinRoom(getActivity().getApplicationContext(), gameType);
            Log.i("WK","开始游戏");
        }
    }

    /**
     * Called from onCreateView and from the WeiXin and user-info events. Each call redraws the
     * header and sets the adapter and item listener again.
     */
    private void initUI() {
        mUsernameTV.setText(SettingManager.getInstance().getUsername());
        mSorceTV.setText("积分:" + SettingManager.getInstance().getScore());
        mCoinTV.setText("金币:" + SettingManager.getInstance().getMoney());
        if (!TextUtils.isEmpty(SettingManager.getInstance().getSmallIconUrl())) {

            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(true)
                    .cacheInMemory(true)
                    .displayer(new RoundedBitmapDisplayer(20))
                    .cacheOnDisc(true).considerExifParams(true);

            ImageLoader.getInstance().displayImage(SettingManager.getInstance().getSmallIconUrl(), mIcomImageView, builder.build());
        }

        // Pull to refresh and load more are off, so the list changes only when requestGameList
        // publishes.
        mGameListView.setPullLoadEnable(false);
        mGameListView.setPullRefreshEnable(false);
        mGameListView.setAdapter(mGameListAdapter);
        mGameListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1 because RefreshListView counts its header as row 0. A tap on the header
                // itself would ask for index -1.
                final Game game = (Game) mGameListAdapter.getItem(position - 1);
                startGame(game.gameType);
            }
        });
    }

    /**
     * Handles results from any request code. RESULT_OK carrying the current user's uid and a
     * message shows that message in a dialog 500 ms later. RESULT_CANCELED with reason "fatal"
     * logs out and goes back to SplashActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && null != data) {
            final String uid = data.getStringExtra("uid");
            final String msg = data.getStringExtra("msg");
            Config.LOGD(msg + " , 被踢出...... UID : " + uid);

            // Results for other uids, or with an empty message, are ignored.
            if (SettingManager.getInstance().getUserId().equals(uid)) {
                if (!TextUtils.isEmpty(msg)) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                    .setMessage(msg)
                                    .setPositiveButton(R.string.button_ok, null).create();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                    }, 500);
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED && null != data) {
            String desc = data.getStringExtra("desc");
            String reason = data.getStringExtra("reason");

            if ("fatal".equals(reason)) {
                SettingManager.getInstance().setLoggedIn(false);
                UserInfoModel.getInstance().clearUserInfo();

                Intent intent = new Intent();
                intent.setClass(getActivity().getApplicationContext(), SplashActivity.class);
                intent.putExtra("retry_login", 1);
                intent.putExtra("retry_login_desc", desc);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }
    }

    private void dismissDialog() {
        TipsDialog.getInstance().dismiss();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView gameIcon;
        TextView gameName;
        TextView gameDesc;
        ImageView startGame;

        public ViewHolder(View convertView) {
            gameIcon = (ImageView) convertView.findViewById(R.id.game_icon);
            gameName = (TextView) convertView.findViewById(R.id.game_name);
            gameDesc = (TextView) convertView.findViewById(R.id.game_desc);
            startGame = (ImageView) convertView.findViewById(R.id.start_game);
        }
    }

    class GameListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Guards against a null list, which reports zero rows.
            return mGameList != null ? mGameList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mGameList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change when the list is replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // New rows are inflated and tagged with a holder. Recycled rows reuse the holder from
            // their tag.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_game_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Game game = (Game) getItem(position);
            holder.gameIcon.setImageResource(game.getGameIconResId());
            holder.gameName.setText(game.gameName);
            holder.gameDesc.setText(game.desc);

            return convertView;
        }
    }

    /**
     * Sets the red dot on the slave entry. "slaveRedDot" equal to "1" shows it, and any other
     * value hides it. A missing key or bad JSON leaves the dot unchanged.
     */
    private void postShouldNotice(){
        InternetClient client = InternetClient.getInstance(getActivity().getApplicationContext());
        ShouldNoticeRequest request = new ShouldNoticeRequest();
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {

                try {
                    JSONObject jsonObject = new JSONObject(ret);
                    final String slaveRedDot = jsonObject.getString("slaveRedDot");
                    // The reply may arrive off the main thread, so the visibility change is posted
                    // to mHandler.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (slaveRedDot.equals("1")){
                                ivReddot.setVisibility(View.VISIBLE);
                            }else {
                                ivReddot.setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(RequestBase<String> request,
                                 NetworkResponse httpResponseCode) {

            }
        });
    }

    /**
     * Passes the current user's id and name as the owner. The red dot is hidden locally without
     * telling the server.
     */
    @OnClick(R.id.iv_slave)
    protected void slave() {
        Intent intent = new Intent(getActivity(),SlaveActivity.class);
        intent.putExtra("ownerUid",SettingManager.getInstance().getUserId());
        intent.putExtra("name",SettingManager.getInstance().getUsername());
        startActivity(intent);
        ivReddot.setVisibility(View.GONE);
    }
    /**
     * Fetches the game list as a JSON array and turns each element into a Game through JsonUtils,
     * skipping nulls. The result is stored in AppRuntime and then, on mHandler, in the adapter's
     * list.
     */
    private void requestGameList() {
        InternetClient client = InternetClient.getInstance(getActivity().getApplicationContext());
        GetGameListRequest request = new GetGameListRequest();
        client.postRequest(request, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String ret) {
                if (ret != null) {
                    final List<Game> gameList = new ArrayList<Game>();

                    // A JSON error stops parsing but keeps the games read so far. For example, if
                    // the third element is not an object, the first two are still published.
                    try {
                        JSONArray array = new JSONArray(ret);
                        for (int i = 0; i < array.length(); ++i) {
                            JSONObject object = array.getJSONObject(i);
                            Game game = JsonUtils.parse(object.toString(), Game.class);
                            if(game!=null){
                                gameList.add(game);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // This runs on the callback thread, before the list view is updated.
                    AppRuntime.setGameType(gameList);

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Replaces rather than appends, since each onCreateView sends a new
                            // request.
                            mGameList.clear();
                            mGameList.addAll(gameList);
                            mGameListAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            // On failure, nothing is published and the previous list stays.
            @Override
            public void onFailed(RequestBase<String> request,
                                 NetworkResponse httpResponseCode) {

            }
        });

    }
}
