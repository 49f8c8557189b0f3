/*
 * Runs a game room screen: it reads a V2GameConfig from the launching intent, joins the room over
 * MQTT and reacts to what the server sends back. onCreate builds everything in order: config,
 * views, send panel, MQTT connection, topic subscription with a "join" message, the chat list, an
 * optional prepare fragment, then an HTTP room-info request. Server traffic arrives in onMessage,
 * which dispatches on each message's cmd and cd fields to toasts, the chat list, animations, the
 * game activity or EventBus. EventBus events from other screens update roomId, sound and follow
 * state. That shared state feeds outgoing MQTT payloads, the settings dialog and the game
 * activity's extras. onDestroy undoes the setup: it detaches the receiver, unsubscribes the topic,
 * clears the stored room id and drops the connection unless it is the chat connection.
 */
package com.zalvotec.who.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.beldavia.Tool;
import com.beldavia.bean.ChatMessage;
import com.beldavia.bean.Room;
import com.beldavia.bean.V2GameConfig;
import com.github.jinatonic.confetti.CommonConfetti;
import com.zalvotec.common.psm.hybrid.BackYardBrowserActivity;
import com.zalvotec.common.util.ActivityUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.ConnectStatusEvent;
import com.zalvotec.protocol.mqtt.Connection;
import com.zalvotec.protocol.mqtt.IMqttMessageReceiver;
import com.zalvotec.protocol.mqtt.MqttManager;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.protocol.mqtt.bean.MqttRevMessage;
import com.zalvotec.protocol.mqtt.exception.MqttInitException;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.GroupChatAdapter;
import com.zalvotec.who.container.RoomContainer;
import com.zalvotec.who.container.RoomContainerListener;
import com.zalvotec.who.container.RoomUtils;
import com.zalvotec.who.event.BackRoomEvent;
import com.zalvotec.who.event.FollowEvent;
import com.zalvotec.who.event.InputPanelEvent;
import com.zalvotec.who.event.MqttRevMessageEvent;
import com.zalvotec.who.event.QuitRoomEvent;
import com.zalvotec.who.event.ReceivePositionEvent;
import com.zalvotec.who.event.RoomPositionEvent;
import com.zalvotec.who.event.SoundOnEvent;
import com.zalvotec.who.fragment.PrepareGroupFragment;
import com.zalvotec.who.fragment.PrepareStandardFragment;
import com.zalvotec.who.fragment.dialog.EditDialogFragment;
import com.zalvotec.who.fragment.dialog.IDialogViewClickListener;
import com.zalvotec.who.fragment.dialog.PlayGameSettingDialog;
import com.zalvotec.who.game.activity.CocosGameActivity;
import com.zalvotec.who.listener.DialogFragmentCallback;
import com.zalvotec.who.message.SPMetaData;
import com.zalvotec.who.message.sendpanel.SendPanel;
import com.zalvotec.who.module.RoomModule;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the MQTT receiver (onMessage), the room container's listener (onChatMessageAdded), the
 * settings dialog's click listener and the rose dialog's result callback, so all four paths land
 * in this one instance.
 */
public class RoomContainerActivity extends KeyboardActivity implements
        IMqttMessageReceiver, RoomContainerListener, IDialogViewClickListener, DialogFragmentCallback {

    /**
     * Intent extra keys. KEY_ROOM_ID_EXTRA and KEY_ROOM_ID share the value "roomId", and the game
     * config itself travels under the literal "game_config" rather than KEY_GAME_CONFIG.
     */
    public static final String KEY_RG_CONFIG = "rgConfig";
    public static final String KEY_GAME_CONFIG = "gameConfig";
    public static final String KEY_ROOM_ID_EXTRA = "roomId";
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_SOUND_ON = "key_sound_on";
    public static final String KEY_ROOM_INFO = "key_room_info";

    @InjectView(R.id.chat_view)
    RecyclerView chatView;
    /**
     * Current room. It is set from the config in readGameConfig, replaced in place by
     * BackRoomEvent, and used in every join, exit, enter and roominfo payload.
     */
    private String roomId;
    private V2GameConfig gameConfig;
    private V2GameConfig.GameConf gameConf;
    private Connection mqttConnection;

    private GroupChatAdapter chatAdapter;
    private LinearLayoutManager chatLayoutManager;
    private List<ChatMessage> chatMessages;
    private static final String TAG2 = RoomContainerActivity.class.getSimpleName();
    /**
     * Makes the confetti a one-time effect per activity instance, even though onWindowFocusChanged
     * fires on every focus change.
     */
    private boolean confettiShown = false;

    /**
     * Null until loadRoomInfo succeeds; while it is null, InputPanelEvent does nothing and
     * startGameActivity leaves out the room-info extra.
     */
    private Room.RoomInfo roomInfo;
    /**
     * Copied from roomInfo when it loads; isFollower is also updated by FollowEvent.
     */
    private boolean isVip;
    private boolean isFollower;
    /**
     * On until a SoundOnEvent arrives; passed to the settings dialog and to the game activity.
     */
    private boolean soundOn = true;

    /**
     * Marked for Dagger injection, but onCreate also assigns it directly from a new RoomModule, so
     * that instance is the one this activity uses.
     */
    @Inject
    RoomContainer roomContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_room_container);
        // Must come before connectMqtt, loadRoomConfig and the prepare-state check, which all use
        // gameConfig or gameConf without null checks of their own; onCreate therefore needs the
        // game_config extra.
        readGameConfig();
        // Runs after setContentView, because chat_view must already exist in the inflated layout.
        ButterKnife.inject(this);
        roomContainer = new RoomModule().provideRoomContainer();
        // Registers the onEventMainThread handlers below; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // Must precede the send-panel setup, since initViews is where sendPanel and contentView
        // are looked up.
        initViews();

        initTopBar();

        //SendPanel设置

        SPMetaData spMetaData = new SPMetaData();
        spMetaData.serverType = 1;
        spMetaData.gameConfig = gameConfig;
        spMetaData.roomId = roomId;
        sendPanel.setChatTarget(null, 9999);
        sendPanel.setMetaData(spMetaData);
        sendPanel.setSpMetaData(spMetaData);

        // Passes the saved state through so the panel's plugins can be restored after recreation.
        sendPanel.restorePlugins(savedInstanceState);

        // The connection is looked up first because loadRoomConfig subscribes through
        // mqttConnection and skips the subscription when it is null.
        connectMqtt();
        loadRoomConfig();
        // Creates chatMessages, the list that gChat messages are appended to in onMessage.
        initChatList();
        // A prepare state in the game config turns on both the background colour and the prepare
        // fragment; without one the layout keeps its default background.
        if (gameConf.getRoomPrepareState() != null) {
            applyBackgroundColor(gameConf.getRoomPrepareState().getViewConfig().getBackGroundColor());
            showPrepareFragment();
        }

        // The HTTP room-info request runs only for a non-empty room id; otherwise the VIP,
        // follower and send-panel limits keep their defaults.
        if (!TextUtils.isEmpty(roomId)) {
            loadRoomInfo(roomId);
        }
    }

    private void initViews() {
        // contentView is the root that the background colour, confetti and flower animation draw
        // on; sendPanel is the chat input panel set up in onCreate.
        contentView = (ViewGroup) findViewById(R.id.root_view);
        sendPanel = (SendPanel) findViewById(R.id.send_panel);
    }

    private void loadRoomConfig() {
        // Registers this activity as the container's listener before anything is sent, so the
        // container has somewhere to report chat updates.
        roomContainer.setListener(this);

        // Subscribing comes before the join message, so the server's reply on the s2c topic can be
        // received.
        subscribeGame(gameConf);
        sendJoinMessage(gameConfig);
    }

    private void initChatList() {
        chatMessages = new ArrayList<>();
        chatAdapter = new GroupChatAdapter(this, chatMessages);
        chatLayoutManager = new LinearLayoutManager(this);
        chatLayoutManager.setOrientation((LinearLayoutManager.VERTICAL));
        chatView.setLayoutManager(chatLayoutManager);
        chatView.setAdapter(chatAdapter);
    }

    private void connectMqtt() {
        // Takes the connection for the configured host and port from MqttManager rather than
        // opening its own. When none is returned, the receiver, subscribe, unsubscribe and
        // disconnect steps are all skipped by their null checks.
        mqttConnection = MqttManager.getInstance().getConnection(gameConfig.getMqttConf().getHost(), gameConfig.getMqttConf().getPort());
        if (mqttConnection != null) {
            mqttConnection.addReceiver(this);
        }
    }

    private void readGameConfig() {
        // A missing extra leaves gameConfig, gameConf and roomId null.
        gameConfig = (V2GameConfig) this.getIntent().getSerializableExtra("game_config");
        if (gameConfig != null) {
            roomId = gameConfig.getRoomInfo().getRoomId();
            // Publishes the room id through SettingManager; onDestroy resets it to null.
            SettingManager.getInstance().setRoomId(roomId);
            gameConf = gameConfig.getGameConf();
        }
    }

    private void applyBackgroundColor(String hexColor) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" (e.g. "#80000000" is
        // half-transparent black) and throws IllegalArgumentException for anything else.
        contentView.setBackgroundColor(Color.parseColor(hexColor)); // from string
    }

    private void initTopBar() {
        setNavigationIcon(R.drawable.cocos_back);
        // The toolbar back button does not finish the screen; it only posts a RoomPositionEvent
        // for other components to act on.
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RoomPositionEvent());
            }
        });
        setToolbarBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    public void showConfetti() {
        if (!confettiShown) {
            // Uses one colour, white_33bg, played once via oneShot over the whole contentView.
            CommonConfetti.rainingConfetti(contentView, new
                    int[]
                    {getResources().getColor(R.color.white_33bg)}).oneShot();
            confettiShown = true;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        showConfetti();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_new_room, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandle = false;
        // Only the settings item is consumed here; everything else, including a null item, goes to
        // the superclass.
        if (item != null && item.getItemId() == R.id.item_setting) {
            showGameSettingDialog();
            return true;
        } else {
            isHandle = super.onOptionsItemSelected(item);
        }

        return isHandle;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this room while the Cocos game activity still has an instance brings the
        // game back to the front.
        resumeGameIfRunning();

        // Sets SettingManager's global debug flag on every resume.
        SettingManager.debugMode = true;

    }

    @Override
    public void onDestroy() {
        roomContainer.postMusicEvent();
        // The receiver is detached before unsubscribing, so late messages no longer reach
        // onMessage on a destroyed activity.
        if (mqttConnection != null)
            mqttConnection.removeReceiver(this);
        // Removes the s2c topic subscription that subscribeGame added.
        subscribeGameTopic(gameConf);
        SettingManager.getInstance().setRoomId(null);

        // Runs after the receiver and topic are removed; disconnectMqtt leaves the shared chat
        // connection open.
        disconnectMqtt();

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void resumeGameIfRunning() {
        if (CocosGameActivity.getInstance() != null) {
            openCocosGame();
        }
    }

    public void openCocosGame() {
        Intent intent = new Intent(this, CocosGameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    protected void showPrepareFragment() {
        // The view-style string picks the fragment class by name, and both fragments receive the
        // whole gameConfig. Any other value adds nothing to prepare_container.
        switch (gameConf.getRoomPrepareState().getViewStyle()) {
            case "PrepareGroupFragment":
                ActivityUtils.addFragment(getSupportFragmentManager(),
                        PrepareGroupFragment.newInstance(gameConfig), R.id.prepare_container);
                break;
            case "PrepareStandardFragment":
                ActivityUtils.addFragment(getSupportFragmentManager(),
                        PrepareStandardFragment.newInstance(gameConfig), R.id.prepare_container);
                break;

            default:
                break;
        }
    }

    @Override
    public boolean needToolbar() {
        return false;
    }

    /**
     * 订阅游戏主题
     */
    private void subscribeGame(V2GameConfig.GameConf gameConf) {
        // Subscribes only to the server-to-client topic for the game name; outgoing messages use
        // the c2s path built from the MQTT config topic instead.
        String[] topicFilters = new String[]{MqttManager.getS2cTopic(gameConf.getGameName())};
        // QoS 0 is MQTT's at-most-once delivery, so a message missed during a drop is not
        // redelivered; the RECONNECTED handler sends enter and roominfo again to resynchronise.
        int[] qos = {0};
        if (mqttConnection != null)
            mqttConnection.subscribe(topicFilters, qos);
    }

    public void subscribeGameTopic(V2GameConfig.GameConf gameConf) {
        if (mqttConnection != null)
            mqttConnection.unsubscribe(new String[]{MqttManager.getS2cTopic(gameConf.getGameName())});
    }

    private void sendJoinMessage(V2GameConfig gameConfig) {
        // A join reply with cd "0" makes onMessage request roominfo next.
        MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()),
                "join", RoomUtils.buildRoomJson(roomId), this.gameConfig);
    }

    public void onEventMainThread(ReceivePositionEvent event) {
        // Tells the server the player is leaving the seat at the event's position, in the "exit"
        // payload with roomId, then goes back through onBackPressed.
        MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()),
                "exit", RoomUtils.buildSeatJson(roomId, event.getPosition()), gameConfig);
        onBackPressed();
    }

    public void onEventMainThread(BackRoomEvent event) {
        // Switches the activity to another room in place, rejoins it and reloads its room info.
        roomId = event.getRoomId();
        SettingManager.getInstance().setRoomId(roomId);
        // gameConf is unchanged, so this subscribes to the same s2c topic again and sends join
        // with the new roomId.
        loadRoomConfig();
        if (!TextUtils.isEmpty(roomId)) {
            loadRoomInfo(roomId);
        }
    }

    public void onEventMainThread(QuitRoomEvent event) {
        // Finishing leads to onDestroy, which does the MQTT and EventBus teardown.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for the back key without calling super, so the superclass's back-key
        // handling is skipped; the room is left through the exit, kick or quit paths instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //监控/拦截/屏蔽返回键
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void onEventMainThread(ConnectStatusEvent connectStatusEvent) {
        try {
            // Only status changes for this game's connection matter: the event's server URL must
            // equal the key MqttManager has for the game name.
            if (TextUtils.equals(MqttManager.getInstance().getKeyByName(gameConf.getGameName()), connectStatusEvent.getServerUrl())) {
                switch (connectStatusEvent.getStatus()) {
                    // Any other status falls through the switch with no action.
                    case RECONNECTED:
                        // Stops further reconnect attempts now that the connection is back.
                        if (mqttConnection != null)
                            mqttConnection.stopReconnect();

                        // After a reconnect, the room is re-entered with "enter" and its state
                        // re-fetched with "roominfo", in that order.
                        MqttUtils.sendGzipGameMessage(
                                RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()),
                                "enter",
                                RoomUtils.buildRoomJson(roomId),
                                gameConfig);

                        MqttUtils.sendGzipGameMessage(
                                RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()),
                                "roominfo",
                                RoomUtils.buildRoomJson(roomId),
                                gameConfig);
                        break;
                }
            }
        } catch (MqttInitException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(String topic, MqttRevMessage message) {
        Log.d(TAG2, "message : " + message.getCocosMessage());

        // A successful join is followed by a roominfo request, whose reply then comes through the
        // forwarding switch below.
        if (TextUtils.equals(message.cmd, "join")) {
            if (TextUtils.equals(message.cd, "0")) {
                MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()),
                        "roominfo", RoomUtils.buildRoomJson(roomId), gameConfig);
            }
        }

        // These four commands are re-posted on EventBus. gson converts the message into the
        // com.zalvotec.core.mqtt.bean.MqttRevMessage type by writing it to JSON and reading it
        // back, so fields carry over by name.
        if (TextUtils.equals(message.cd, "0") && !TextUtils.isEmpty(message.cmd)) {
            switch (message.cmd) {
                case "countDown":      //倒计时
                case "getObserverNum": //围观人数
                case "roominfo":       //房间信息
                case "prepare":        //准备
                    EventBus.getDefault().post(new MqttRevMessageEvent(gson.fromJson(gson.toJson(message), com.zalvotec.core.mqtt.bean.MqttRevMessage.class)));
                    break;
                default:
                    break;
            }
        }
        // The checks below are separate ifs, but each tests a different cmd, so at most one of
        // them runs per message; all of them require cd "0".
        if (TextUtils.equals(message.cmd, "tip")) {
            if (TextUtils.equals(message.cd, "0")) {
                try {
                    // The body must be a JSON object. A "text" key is shown as a short toast, a
                    // missing key shows nothing, and unparsable JSON is only logged.
                    JSONObject jsonObject = new JSONObject(message.getBodyString());
                    if (jsonObject.has("text")) {
                        Toast.makeText(this, jsonObject.getString("text"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (TextUtils.equals(message.cmd, "gChat")) {
            if (TextUtils.equals(message.cd, "0")) {
                // chatMessages is the same list chatAdapter renders, so the adapter must be told
                // about the change afterwards; onChatMessageAdded does this.
                roomContainer.addChatMessage(message, chatMessages);
            }
        }

        if (TextUtils.equals(message.cmd, "flower")) {
            if (TextUtils.equals(message.cd, "0")) {
                // Plays the flower animation over contentView, then reloads score, money and level
                // over HTTP.
                roomContainer.playFlowerAnimation(this, contentView, message.getBodyString());
                loadUserScore();
            }
        }

        if (TextUtils.equals(message.cmd, "addfriend")) {
            if (TextUtils.equals(message.cd, "0")) {

            }
        }

        if (TextUtils.equals(message.cmd, "kick")) {
            if (TextUtils.equals(message.cd, "0")) {
                try {
                    JSONObject jsonObject = new JSONObject(message.getBodyString());
                    if (jsonObject.has("desc")) {
                        Toast.makeText(this, jsonObject.getString("desc"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // finish runs whether or not the desc toast could be shown, so a kick always
                // closes the room.
                finish();
            }
        }
        if (TextUtils.equals(message.cmd, "song")) {
            if (TextUtils.equals(message.cd, "0")) {
                roomContainer.handleMusicRequest(this, message);
            }
        }
        if (TextUtils.equals(message.cmd, "gameStart")) {
            if (TextUtils.equals(message.cd, "0")) {
                // Opens the Cocos game with the current config, room info and sound flag.
                startGameActivity(gameConfig);
            }
        }
    }

    private void startGameActivity(V2GameConfig gameConfig) {


        Intent intent = new Intent(this, CocosGameActivity.class);
        intent.putExtra("game_config", gameConfig);
        // Room info goes as a JSON string and is left out while roomInfo has not loaded.
        if (roomInfo != null) {
            intent.putExtra(KEY_ROOM_INFO, gson.toJson(roomInfo));
        }
        intent.putExtra(KEY_SOUND_ON, soundOn);

        startActivity(intent);
    }

    @Override
    public void onChatMessageAdded() {
        // Rebinds the whole list, then scrolls to the newest message; the last index is item count
        // minus one, so 5 messages scroll to position 4.
        chatAdapter.notifyDataSetChanged();
        chatView.scrollToPosition(chatAdapter.getItemCount() - 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on request code 1000 with RESULT_OK (-1) and a non-null intent. The boolean
        // flags are tested in order, and the first true one wins.
        if (1000 == requestCode && -1 == resultCode && null != intent) {
            if (intent.getBooleanExtra("send_rose", false)) {
                // 送花
                String userId = intent.getStringExtra("uid");
                showSendRoseDialog(userId);
            } else if (intent.getBooleanExtra("at_ta", false)) {
                // Builds a mention such as "@player1 ", with a trailing space so typing can
                // continue after it, and appends it to the input.
                StringBuilder stringBuilder = new StringBuilder("@");
                stringBuilder.append(intent.getStringExtra("username")).append(" ");
                String at = stringBuilder.toString();
                sendPanel.appendText(at);
            } else if (intent.getBooleanExtra("add_friend", false)) {
                // 加为好友
                String userId = intent.getStringExtra("uid");
                sendAddFriend(userId);
            } else if (intent.getBooleanExtra("kick", false)) {
                // 踢出房间
                String userId = intent.getStringExtra("uid");
                sendKick(userId);
            }
        }
    }

    private void showSendRoseDialog(String userId) {
        // An empty or null uid opens nothing.
        if (!TextUtils.isEmpty(userId)) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Removing any dialog already tagged "dialog" in the same transaction keeps a single
            // such dialog on screen.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }

            Bundle bundle = new Bundle();
            // The uid travels in the dialog's extra bundle; onDialogResult reads "uid" back from
            // its extra when sending the flower.
            bundle.putString("uid", userId);
            ft.add(EditDialogFragment.newInstanceWithExtra(getResources().getString(R.string.str_send_rose_title), 2, bundle), "dialog");
            ft.commit();
        }
    }

    private void sendAddFriend(String userId) {
        // addfriend and kick share one payload shape: the target uid plus the game name.
        MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()),
                "addfriend", RoomUtils.buildGameStatusJson(userId, gameConf.getGameName()), gameConfig);
    }

    private void sendKick(String userId) {
        MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()),
                "kick", RoomUtils.buildGameStatusJson(userId, gameConf.getGameName()), gameConfig);
    }


    private void showGameSettingDialog() {
        PlayGameSettingDialog
                .createBuilder(this, getSupportFragmentManager())
                .setGravity(Gravity.TOP)
                .setWindowY(
                        (int) (80 * Tool.getDensity(this))//置顶上来的距离
                )
                .setRoomVip(isVip)
                .setFollower(isFollower)
                .setRoomId(roomId)
                .setQuit(false)
                .setSound(soundOn)
                .show2();
    }

    @Override
    public void onDialogViewClick(View view, Bundle arguments) {
        // View ids other than these two are ignored, and arguments is not read.
        switch (view.getId()) {
            case R.id.vip_room_info:
                Intent intent = new Intent(RoomContainerActivity.this, VipRoomActivity.class);
                // Passes the room id and current follower flag, so the VIP page starts from this
                // screen's state.
                intent.putExtra("roomId", roomId);
                intent.putExtra("follower", isFollower);
                startActivity(intent);
                break;

            case R.id.rl_rule:
                Intent intentRule = new Intent(RoomContainerActivity.this, BackYardBrowserActivity.class);
                intentRule.putExtra("jmpUrl", gameConf.getGameHelpUrl());
                // The title extra is set only when the config has a non-empty help title.
                if(!TextUtils.isEmpty(gameConf.getGameHelpTitle())) {
                    intentRule.putExtra("title", gameConf.getGameHelpTitle());
                }
                startActivity(intentRule);
                break;
        }
    }

    public void onEventMainThread(SoundOnEvent soundOnEvent) {
        // Kept for the next settings dialog and game launch; it changes nothing already on screen.
        this.soundOn = soundOnEvent.getSoundOn();
    }

    public void onEventMainThread(InputPanelEvent inputPanelEvent) {
        // Ignored until room info has loaded, since the limits come from roomInfo.
        if (roomInfo == null) {
            return;
        }
        // Same rule as in handleRoomInfo: an empty value or "false" skips the setter, and any
        // other value must be a decimal integer string for Integer.valueOf (e.g. "3" gives 3).
        if (!TextUtils.isEmpty(roomInfo.sendMsgFrequence) && !"false".equals(roomInfo.sendMsgFrequence)) {
            sendPanel.setMsgFrequence(Integer.valueOf(roomInfo.sendMsgFrequence));
        }
        if (!TextUtils.isEmpty(roomInfo.roomFuncSwitch) && !"false".equals(roomInfo.roomFuncSwitch)) {
            sendPanel.setRoomFuncSwitch(Integer.valueOf(roomInfo.roomFuncSwitch));
        }
    }

    private void loadRoomInfo(String roomId) {
        // The request is added to subscriptions, and its results come back through the
        // V2ApiResultCallBack methods below.
        subscriptions.add(
                apiService.getRoomInfo(roomId)
                        .compose(RxUtil.ioMainTransformer())
                        .subscribe(new V2ApiResultCallBack() {
                            @Override
                            protected void onFail(int code, String msg, Object data) {
                                // The failure data is cast to RoomInfo, but handleRoomInfoError
                                // only shows msg in a toast.
                                Room.RoomInfo roomInfo = (Room.RoomInfo) data;
                                handleRoomInfoError(code, msg, roomInfo);
                            }

                            @Override
                            protected void onSuccess(Object result, String msg) {
                                Room.RoomInfo roomInfo = (Room.RoomInfo) result;
                                handleRoomInfo(roomInfo, msg);
                            }

                            protected void handleRoomInfo(Room.RoomInfo
                                                                  roomInfo, String msg) {
                                // A null result still replaces roomInfo with null, and isVip and
                                // isFollower then keep their previous values.
                                RoomContainerActivity.this.roomInfo = roomInfo;
                                if (RoomContainerActivity.this.roomInfo != null) {
                                    isVip = RoomContainerActivity.this.roomInfo.isVip;
                                    isFollower = RoomContainerActivity.this.roomInfo.isFollower;
                                    if (!TextUtils.isEmpty(RoomContainerActivity.this.roomInfo.sendMsgFrequence) && !"false".equals(RoomContainerActivity.this.roomInfo.sendMsgFrequence)) {
                                        sendPanel.setMsgFrequence(Integer.valueOf(RoomContainerActivity.this.roomInfo.sendMsgFrequence));
                                    }
                                    if (!TextUtils.isEmpty(RoomContainerActivity.this.roomInfo.roomFuncSwitch) && !"false".equals(RoomContainerActivity.this.roomInfo.roomFuncSwitch)) {
                                        sendPanel.setRoomFuncSwitch(Integer.valueOf(RoomContainerActivity.this.roomInfo.roomFuncSwitch));
                                    }
                                }
                            }

                            protected void handleRoomInfoError(int code, String msg, Room.RoomInfo foundRoom) {
                                ToastManager.show(RoomContainerActivity.this, msg);
                            }

                            @Override
                            protected void onException(Throwable e) {
                                e.printStackTrace();
                            }
                        })
        );
    }

    private void loadUserScore() {
        subscriptions.add(
                apiService.getScoreAndMoney()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiResultCallBack() {

                            @Override
                            protected void onError(ApiException e) {

                            }

                            @Override
                            protected void onResultError(ResultException re) {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(Object response) {
                                handleUserScore((String) response);
                            }

                            // Missing keys fall back to score "0", money "0" and level "1", so
                            // {"score":"12"} stores score 12, money 0 and level 1. A body that is
                            // not JSON is only logged.
                            public void handleUserScore(String jsonString) {
                                JSONObject joDatas = null;
                                try {
                                    joDatas = new JSONObject(jsonString);

                                    SettingManager.getInstance().setScore(joDatas.has("score") ? joDatas.getString("score") : "0");
                                    SettingManager.getInstance().setMoney(joDatas.has("money") ? joDatas.getString("money") : "0");
                                    SettingManager.getInstance().setLevel(joDatas.has("level") ? joDatas.getString("level") : "1");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
        );
    }

    @Override
    public void onDialogResult(String text, String outParam, Bundle extra) {
        // Empty text sends nothing; otherwise a "flower" message goes out with the uid from extra,
        // the entered text and the game name.
        if (!TextUtils.isEmpty(text)) {
            MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()),
                    "flower",
                    RoomUtils.buildTipJson(extra.getString("uid"), text, gameConf.getGameName()), gameConfig);
        }
    }

    @Override
    public void onDialogDismissed() {

    }

    public void onEventMainThread(FollowEvent followEvent) {
        // Also copies the flag into roomInfo, so the JSON handed to the game activity carries the
        // new follow state.
        isFollower = followEvent.getFollowing();
        if (roomInfo != null) {
            roomInfo.isFollower = isFollower;
        }
    }

    /**
     * 断开棋牌室mqtt连接
     */
    private void disconnectMqtt() {
        try {
            // Leaves the connection open when its address equals the key MqttManager has for
            // "chat", so the chat connection outlives this room; any other connection is closed if
            // it is still connected.
            if (null != mqttConnection && !TextUtils.equals(MqttManager.getInstance().getKeyByName("chat"), mqttConnection.getAddress())) {
                if (mqttConnection.isConnected()) {
                    mqttConnection.disconnect();
                }
            }
        } catch (MqttInitException e) {
            e.printStackTrace();
        }
    }
}
