/*
 * Lets the user pick group-chat messages to report and hands the result to
 * ChatGroupReportCallback. initParam injects sid and reads any earlier entries from the
 * "messageData" extra. onCreate loads the group for that sid, sets the title and label, and
 * attaches a MessageListFragment with the earlier message ids preselected. Confirming in onClick
 * rebuilds messageData from the fragment's selection, orders it by time and closes. finish then
 * either sends a ChatReportBean holding sid and messageData or clears the pending report,
 * depending on confirmed.
 */
package com.zalvotec.who.friend.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.common.psm.hybrid.bean.ChatReportBean;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupLabel;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyVoice;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ActivityChatReportBinding;
import com.zalvotec.who.friend.fragment.MessageListFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import unnamed.ChatGroupReportCallback;
import unnamed.LoadingStateManager;
import unnamed.MsgItemListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RoundedBackgroundFactory;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;

/**
 * 选择要举报的群聊消息
 */
@Route(path = "/chat/report")
public class ChatReportActivity extends BaseMvvmActivity<ActivityChatReportBinding, BaseMvvmViewModel> implements View.OnClickListener, MsgItemListener {

    /**
     * Used both when adding the list fragment and when finding it again after the activity is
     * recreated.
     */
    public static final String messageFragmentTag = "tag_message_fragment";

    @Autowired
    public long sid = -1;

    /**
     * Report entries from the "messageData" extra, later replaced by the confirmed selection in
     * onClick; may be null.
     */
    public List<ChatReportBean.ChatReportItemMessageDataBean> messageData;

    public MessageListFragment messageListFragment;

    /**
     * Set only in onClick; finish reads it to choose between sending the report and clearing the
     * pending one.
     */
    public boolean confirmed;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_report;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Injection has to run before the sid check, otherwise sid would still hold its -1 default
        // and the screen would always close.
        ARouter.getInstance().inject(this);
        if (sid == -1) {
            finish();
            return;
        }
        // Unchecked cast: the extra is read as a list of report entries whose mids preselect
        // messages in onCreate.
        messageData = (List<ChatReportBean.ChatReportItemMessageDataBean>) getIntent().getSerializableExtra("messageData");
    }

    @Override
    public void initSkin() {
        int newBgColor = SkinManager.getInstance().getSkinResources().getColor("bg_b16_color");
        binding.messageList.setBackgroundColor(newBgColor);
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener((Activity) this);
        binding.btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Example: with messageData mids a, b, c and selected keys a and c, the loop below removes
        // b. A null or empty selection clears messageData entirely. The fragment's message list is
        // then converted and appended as new entries.
        List<String> selectedMid = messageListFragment.getMessageKeys();
        List<MsgItem> messageList = messageListFragment.getMessageList();

        if (selectedMid == null || selectedMid.isEmpty()) {
            if (messageData != null) {
                messageData.clear();
            }
        } else {
            if (messageData != null && !messageData.isEmpty()) {
                Iterator<ChatReportBean.ChatReportItemMessageDataBean> iterator = messageData.iterator();
                while (iterator.hasNext()) {
                    ChatReportBean.ChatReportItemMessageDataBean itemMessageDataBean = iterator.next();
                    if (!selectedMid.contains(itemMessageDataBean.mid)) {
                        iterator.remove();
                    }
                }
            }
        }

        if (messageList != null && !messageList.isEmpty()) {
            if (messageData == null) {
                messageData = new ArrayList<>();
            }
            for (MsgItem msgItem : messageList) {
                ChatReportBean.ChatReportItemMessageDataBean itemMessageDataBean = new ChatReportBean.ChatReportItemMessageDataBean();
                itemMessageDataBean.uid = msgItem.getFromId();
                itemMessageDataBean.username = msgItem.getUserName();
                itemMessageDataBean.mid = msgItem.getSid();
                itemMessageDataBean.time = msgItem.getTime();
                // Format 0 maps to text, 1 to the large image url and 2 to the voice url; any
                // other format, or a null body, yields an entry with no content or msgType that is
                // still added.
                switch (msgItem.getFormat()) {
                    case 0:
                        MsgBodyText msgBodyText = (MsgBodyText) msgItem.getMsgBody();
                        if (msgBodyText != null) {
                            itemMessageDataBean.content = msgBodyText.getMessage();
                            itemMessageDataBean.msgType = "txt";
                        }
                        break;
                    case 1:
                        MsgBodyImage msgBodyImage = (MsgBodyImage) msgItem.getMsgBody();
                        if (msgBodyImage != null) {
                            itemMessageDataBean.content = msgBodyImage.getUrlLarge();
                            itemMessageDataBean.msgType = "image";
                        }
                        break;
                    case 2:
                        MsgBodyVoice msgBodyVoice = (MsgBodyVoice) msgItem.getMsgBody();
                        if (msgBodyVoice != null) {
                            itemMessageDataBean.content = msgBodyVoice.getVoiceUrl();
                            itemMessageDataBean.msgType = "voice";
                        }
                        break;
                }
                messageData.add(itemMessageDataBean);
            }
        }

        // The entries pass through a TreeSet ordered by ascending time and are copied back into a
        // new list, so the report lists messages oldest first.
        if (messageData != null && !messageData.isEmpty()) {
            //按时间排序一遍，防止乱序
            TreeSet<ChatReportBean.ChatReportItemMessageDataBean> set = new TreeSet<>(new Comparator<ChatReportBean.ChatReportItemMessageDataBean>() {
                @Override
                public int compare(ChatReportBean.ChatReportItemMessageDataBean o1, ChatReportBean.ChatReportItemMessageDataBean o2) {
                    return (int) (o1.time - o2.time);
                }
            });
            set.addAll(messageData);
            messageData = new ArrayList<>(set);
        }
        // confirmed must be set before finish, because the finish override reads it to decide
        // whether the report is sent.
        confirmed = true;
        finish();
    }

    @Override
    public void onRefresh() {
        // Anchors the message list to the bottom of the parent instead of above the button row,
        // then shows the empty-state layout and hides the confirm button.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.messageList.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ABOVE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.messageList.requestLayout();
        binding.llChooseMsgModeEmpty.setVisibility(View.VISIBLE);
        binding.btnOk.setVisibility(View.GONE);
    }

    @Override
    public void onMsgStatusChanged(MsgItem messageItem, boolean isResend) {
        // Keeps the confirm button enabled only while the fragment reports at least one selected
        // message key.
        List<String> selectedMid = this.messageListFragment.getMessageKeys();
        if (selectedMid == null || selectedMid.isEmpty()) {
            this.binding.btnOk.setEnabled(false);
        } else {
            this.binding.btnOk.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a sid (initParam has already finished the screen) or without a stored group for
        // it there is nothing to show, so the screen closes.
        Group group = GroupService.getInstance().getGroup(sid);
        if (group == null) {
            finish();
            return;
        }
        // Member count suffix: a group of 5 users gives "(5)" after the name; a null or empty user
        // list leaves it off.
        String name = "";
        if (group.getUserList() != null && group.getUserList().size() != 0) {
            name = "(" + group.getUserList().size() + ")";
        }

        // Noise strategy 1 puts the mute icon beside the title; null or any other value shows the
        // plain title.
        if (group.getNoiseStrategy() != null && group.getNoiseStrategy() == 1) {
            setTitleAndRightDrawable(group.getName() + name, getResources().getDrawable(R.drawable.user_mute_icon_light));
        } else {
            setTitle(group.getName() + name);
        }
        List<GroupLabel> LabelList = group.getLabels();
        TextView tvLabel = (TextView) findViewById(R.id.tv_group_label);
        // Only the first label is shown, with a rounded background built from its bg color; with
        // no labels the view is hidden.
        if (LabelList != null && LabelList.size() > 0) {
            GroupLabel groupLabel = LabelList.get(0);
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(groupLabel.getName());
            tvLabel.setBackground(RoundedBackgroundFactory.createBackground(this,
                    groupLabel.getBgColor(), "#fff133"));
        } else {
            tvLabel.setVisibility(View.GONE);
        }

        // After recreation the fragment manager already holds the fragment, so it is looked up by
        // tag instead of being added a second time.
        if (savedInstanceState != null) {
            messageListFragment = (MessageListFragment) getSupportFragmentManager().findFragmentByTag(messageFragmentTag);
        }
        if (messageListFragment == null) {
            // Earlier entries' mids become the fragment's preselection and the confirm button
            // starts enabled; with no earlier entries the list stays null.
            ArrayList<String> list = null;
            if (messageData != null && !messageData.isEmpty()) {
                list = new ArrayList<>();
                for (ChatReportBean.ChatReportItemMessageDataBean bean : messageData) {
                    list.add(bean.mid);
                }
                binding.btnOk.setEnabled(true);
            }
            messageListFragment = MessageListFragment.newChooseInstance(group.getId(), true, list);
            getSupportFragmentManager().beginTransaction().add(R.id.message_list, messageListFragment, messageFragmentTag).commit();
        }
        // Set on both the restored and the new fragment so selection changes always reach
        // onMsgStatusChanged and onRefresh here.
        messageListFragment.setPanelCallback(this);
    }

    @Override
    public void finish() {
        // Every exit passes through here, including the early finish calls in initParam and
        // onCreate; those leave confirmed false, so the pending report is cleared.
        super.finish();
        if (confirmed) {
            ChatReportBean bean = new ChatReportBean();
            bean.sid = sid;
            bean.messageData = messageData;
            ChatGroupReportCallback.sendReport(bean);
        } else {
            ChatGroupReportCallback.clearPending();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }
}
