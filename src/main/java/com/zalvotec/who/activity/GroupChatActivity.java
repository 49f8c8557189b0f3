package com.zalvotec.who.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.sound.AMRSoundUtils;
import com.zalvotec.model.ChatModel;
import com.zalvotec.model.MqttChatModel;
import com.zalvotec.protocol.db.dao.GroupInfo;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.exception.MqttInitException;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.R;
import com.zalvotec.who.event.QuitGroupEvent;
import com.zalvotec.who.fragment.MessageListFragment;
import com.zalvotec.who.message.sendpanel.InputPanelFragment;
import com.zalvotec.who.message.sendpanel.SendPanel;
import com.zalvotec.who.model.GroupInfoModel;

import de.greenrobot.event.EventBus;

import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Group chat screen for one channel and group; the message list is a fragment and input comes from
 * the send panel.
 */
public class GroupChatActivity extends BaseActivity implements InputPanelFragment.OnSendClickListener {
    public static final String EXTRA_CH_ID = "ch_id";
    public static final String EXTRA_GROUP_ID = "group_id";
    public static final String EXTRA_GROUP_NAME = "group_name";
    public static final String EXTRA_INVITE_USER_NAME = "invite_user_name";
    public static final String EXTRA_GROUP_AVATARS = "group_avatars";
    public static final String EXTRA_INVITE_UID = "invite_uid";

    public static final String TAG_MESSAGE_FRAGMENT = "tag_message_fragment";

    public long channelId;
    public long groupId;
    String groupName;
    GroupInfo groupInfo;
    Gson gson = new Gson();

    @InjectView(R.id.send_panel)
    SendPanel sendPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);
        ButterKnife.inject(this);

        // Intent data must be read first: the toolbar title, send panel and group info request all
        // use it.
        initIntentData();
        setupToolbar();
        initToolbar();
        initReserved();
        initSendPanel(savedInstanceState);
        loadGroupInfo();
        // Registered for the whole life of the screen, so a quit from the group settings opened
        // over it still closes it; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // On recreation the fragment manager restores the message list, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.message_list, MessageListFragment.newInstance(channelId, groupId), TAG_MESSAGE_FRAGMENT)
                    .commit();
        }
    }

    protected void initToolbar() {
        setTitle(groupName);
        setNavigationIcon(R.drawable.new_back);
        bindNavigation(this);
        setToolbarTextColor(getResources().getColor(R.color.white));
    }

    private void initIntentData() {
        // Missing ids default to 0.
        channelId = getIntent().getLongExtra(EXTRA_CH_ID, 0);
        groupId = getIntent().getLongExtra(EXTRA_GROUP_ID, 0);
        groupName = getIntent().getStringExtra(EXTRA_GROUP_NAME);
        groupInfo = GroupInfoModel.getInstance().getGroupInfo(groupId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks this channel as the one on screen while visible; onStop resets it to the empty
        // string.
        AppRuntimeUtils.lastUrl = String.valueOf(channelId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice clip when leaving the foreground.
        AMRSoundUtils.getInstance().stopPlaying((AMRSoundUtils.PlayStatusInterface) null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppRuntimeUtils.lastUrl = "";
        // Messages seen while on screen are marked read when the screen is left.
        ChatModel.getInstance().clearUnRead(String.valueOf(channelId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_group_chat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        if (item != null && item.getItemId() == R.id.item_more) {
            AppRuntimeUtils.openGroupSetting(this, groupId);
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    private void initReserved(){
    }

    private void initSendPanel(Bundle savedInstanceState) {
        sendPanel = (SendPanel) findViewById(R.id.send_panel);
        // Type 3 is passed as the chat target kind for this group id.
        sendPanel.setChatTarget(String.valueOf(groupId), 3);
        // Restores the panel's plugin state after recreation; a null bundle on first launch is
        // passed through.
        sendPanel.restorePlugins(savedInstanceState);
    }

    protected void onExtraAction() {
    }

    @Override
    public void onSend(String text) {
        // Blank or whitespace-only text is not sent, but the original untrimmed text is.
        if (!TextUtils.isEmpty(text.trim())) {
            try {
                MqttChatModel.getInstance().sendTextMessage(text, channelId, groupId, 0);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (MqttInitException e) {
                e.printStackTrace();
            }
        }
    }

    public void loadGroupInfo() {
        subscriptions.add(apiService.getGroupInfo(SettingManager.getInstance().getUserId(), groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack() {
                    @Override
                    public void onNext(Object o) {
                        HttpResult<com.beldavia.bean.GroupInfo> result = (HttpResult<com.beldavia.bean.GroupInfo>) o;
                        handleGroupInfo(result);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        //ignore
                    }

                    @Override
                    protected void onResultError(ResultException e) {
                        //ignore
                    }

                    @Override
                    public void onCompleted() {
                        //ignore
                    }

                    public void handleGroupInfo(HttpResult<com.beldavia.bean.GroupInfo> result) {
                        if (result.getCode() == 0) {
                            // On success the title becomes the name with the member count, e.g.
                            // "Team(5)"; otherwise the server description is toasted.
                            setTitle(groupName + "(" + result.getData().getUserList().size() + ")");
                        } else {
                            showToast(result.getDesc());
                        }
                    }
                }));
    }

    /**
     * Closes the chat when the user leaves the group, also while the group settings cover it.
     */
    public void onEventMainThread(QuitGroupEvent event) {
        finish();
    }
}
