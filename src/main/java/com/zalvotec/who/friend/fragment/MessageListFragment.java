package com.zalvotec.who.friend.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.storage.db.model.ChatHeaderWrapper;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.observer.MessageObserver;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.core.hybrid.bubble.ChatBubble;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.databinding.FragmentMessagelistBinding;
import com.zalvotec.who.friend.viewmodel.MessageListViewModel;
import com.zalvotec.who.friend.widget.MessagePopupWindow;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiInvokeEvent;
import unnamed.BR;
import unnamed.HttpResultCallback;
import unnamed.MsgItemListener;
import unnamed.OnListScrollListener;
import unnamed.RouteNavigator;
import unnamed.AppToastUtil;

/**
 * The message list of a private chat (ChatFragment, TempChatFragment) or, through newInstance, of a group
 * chat (GroupChatFragment): the stored messages of the chat with userId (the group id), newest at the bottom, older pages on pull-down, new and changed messages of the chat as
 * they arrive. The chat header (ChatHeaderWrapper) is the first item when set.
 */
public class MessageListFragment extends BaseMvvmFragment<FragmentMessagelistBinding, MessageListViewModel>
        implements MessageObserver, MsgItemListener {

    private static final int CHAT_TYPE_PERSONAL = 1;
    private static final int CHAT_TYPE_GROUP = 2;
    private static final int CHAT_TYPE_TEMP_GROUP = 4;

    /** The temporary group page: the input countdown (seconds until the user may type, with its hint). */
    public interface CountdownCallback {
        void onCountdown(long inputableTime, String hint);
    }

    public String userId;
    public String userName;
    public String avatarUrl;
    public String searchMsgSid;
    public String searchContent;
    public MsgFrom msgFrom;
    public int messageValidType;
    /** CHAT_TYPE_GROUP / CHAT_TYPE_TEMP_GROUP when opened for a group (userId is then the group id). */
    public int chatType = CHAT_TYPE_PERSONAL;
    public CountdownCallback countdownCallback;
    /** The in-game chats' scene for the invite cards (newGameChatInstance); null elsewhere. */
    public ChatBubble.SCENE bubbleScene;
    /** The temporary group's game and opponent (setGameInfo), and whether the player is a friend now. */
    public String gameType;
    public String opponentUid;
    public boolean friend;
    public boolean operationBlocked;
    public boolean gameInviteCreating;
    public boolean hasCustomBg;
    public long pendingTimeMarker;
    /** Told when the user starts dragging the list and when it comes to rest (setScrollCallback). */
    public OnListScrollListener scrollCallback;

    public final List<MsgItem> items = new ArrayList<>();
    public MessageListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public ChatHeaderWrapper chatHeader;
    /** The page the last pull-down asked for; 0 while only the newest page is shown. */
    public long page;
    public boolean loadingMore;
    /** Choose mode (ChatReportActivity): each message gets a check box; sidList holds the ticked sids. */
    public boolean listMode;
    public ArrayList<String> sidList;
    public MsgItemListener panelCallback;

    public static MessageListFragment newChatInstance(String userId, String userName, String avatarUrl, String searchMsgSid,
                                                      String searchContent, MsgFrom msgFrom) {
        return newChatInstanceWithValidType(userId, userName, avatarUrl, searchMsgSid, searchContent, msgFrom, 0);
    }

    public static MessageListFragment newChatInstanceWithValidType(String userId, String userName, String avatarUrl, String searchMsgSid,
                                                                   String searchContent, MsgFrom msgFrom, int messageValidType) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("userName", userName);
        args.putString("avatarUrl", avatarUrl);
        args.putString("searchMsgSid", searchMsgSid);
        args.putString("searchContent", searchContent);
        args.putSerializable("msgFrom", msgFrom);
        args.putInt("messageValidType", messageValidType);
        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The message list of an in-game chat (ChatRoomFragment: room chat; ChatTeamFragment: team chat): the
     * stored messages of roomId under chatType, invite cards drawn for scene. source is the opener's name.
     */
    public static MessageListFragment newGameChatInstance(String roomId, String roomName, String avatarUrl, String searchMsgSid,
                                                          int chatType, String source, ChatBubble.SCENE scene) {
        return newGameChatInstanceWithFrom(roomId, roomName, avatarUrl, searchMsgSid, chatType, source, scene, null);
    }

    public static MessageListFragment newGameChatInstanceWithFrom(String roomId, String roomName, String avatarUrl, String searchMsgSid,
                                                                  int chatType, String source, ChatBubble.SCENE scene, MsgFrom msgFrom) {
        MessageListFragment fragment = newChatInstance(roomId, roomName, avatarUrl, searchMsgSid, null, msgFrom);
        fragment.getArguments().putInt("chatType", chatType);
        fragment.getArguments().putSerializable("bubbleScene", scene);
        return fragment;
    }

    /** The message list of a group chat (GroupChatFragment): the group's stored messages, keyed by the group id. */
    public static MessageListFragment newInstance(long groupId, String searchMsgSid, String searchContent, MsgFrom msgFrom) {
        MessageListFragment fragment = newChatInstance(String.valueOf(groupId), null, null, searchMsgSid, searchContent, msgFrom);
        fragment.getArguments().putInt("chatType", CHAT_TYPE_GROUP);
        return fragment;
    }

    /** A group's messages to tick for a report; sidList = the sids ticked before. */
    public static MessageListFragment newChooseInstance(long groupId, boolean listMode, ArrayList<String> sidList) {
        MessageListFragment fragment = newInstance(groupId, null, null, null);
        fragment.getArguments().putBoolean("listMode", listMode);
        fragment.getArguments().putStringArrayList("sidList", sidList);
        return fragment;
    }

    /**
     * The message list of a temporary (match) group: the messages of chId, with the matched player's name and
     * avatar; callback is told the input countdown.
     */
    public static MessageListFragment newTempGroupInstance(long chId, String playerId, String playerAvatarUrl, String playerName,
                                                           CountdownCallback callback) {
        MessageListFragment fragment = newChatInstance(String.valueOf(chId), playerName, playerAvatarUrl, null, null, null);
        fragment.getArguments().putInt("chatType", CHAT_TYPE_TEMP_GROUP);
        fragment.countdownCallback = callback;
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_messagelist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Bundle args = getArguments();
        userId = args.getString("userId");
        userName = args.getString("userName");
        avatarUrl = args.getString("avatarUrl");
        searchMsgSid = args.getString("searchMsgSid");
        searchContent = args.getString("searchContent");
        msgFrom = (MsgFrom) args.getSerializable("msgFrom");
        messageValidType = args.getInt("messageValidType");
        chatType = args.getInt("chatType", CHAT_TYPE_PERSONAL);
        bubbleScene = (ChatBubble.SCENE) args.getSerializable("bubbleScene");
        listMode = args.getBoolean("listMode");
        sidList = args.getStringArrayList("sidList");
    }

    @Override
    public void setupView(@NonNull View rootView) {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setItemAnimator(null);
        adapter = new MessageListAdapter(getContext(), items, binding.messageList, listMode, sidList, this);
        adapter.setMsgFrom(msgFrom);
        adapter.setChatTypeCode(chatType);
        adapter.setBubbleScene(bubbleScene);
        adapter.setSessionId(userId);
        adapter.setPendingSid(searchMsgSid);
        adapter.setPendingKeyword(searchContent);
        adapter.setItemViewListener((item, view) -> {
            MessagePopupWindow popupWindow = new MessagePopupWindow(getContext());
            popupWindow.setItemClickListener((v, menuItem, position) -> onMessageMenuClick(item, menuItem.getType()));
            popupWindow.show(view, item, msgFrom);
        });
        binding.messageList.setAdapter(adapter);
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scrollCallback == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollCallback.onScrollStart();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollCallback.onScrollEnd();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(layout -> {
            loadingMore = true;
            if (chatType != CHAT_TYPE_PERSONAL) {
                viewModel.loadMoreScene(userId, page++, false);
            } else {
                viewModel.loadMoreFriendChat(userId, page++, false);
            }
        });
        MessageService.getInstance().registerObserver(userId, chatType, this);
        viewModel.getSceneLoader().setChatType(chatType);
    }

    /** The list's API-invoke dialog (ApiInvokeFragment) closed: the adapter updates the card that opened it. */
    @Subscribe
    public void handleUnityMsgApiInvokeResult(ApiInvokeEvent event) {
        adapter.handleUnifyMsgApiResult(event);
    }

    @Override
    public void initViewObservable() {
        viewModel.getMessageList().observe(getViewLifecycleOwner(), this::onPage);
        viewModel.getSceneMessages().observe(getViewLifecycleOwner(), this::onPage);
        viewModel.getRecalledMessage().observe(getViewLifecycleOwner(), this::notifyUpdateMessage);
    }

    /**
     * The long-press menu's entries it does not handle itself: reply (the chat page's send panel quotes the message),
     * delete, recall and forward of the message.
     */
    private void onMessageMenuClick(MsgItem item, int type) {
        if (type == MessagePopupWindow.TYPE_REPLY) {
            View sendPanel = getActivity() == null ? null : getActivity().findViewById(R.id.send_panel);
            if (sendPanel instanceof SendPanel) {
                ((SendPanel) sendPanel).setQuoteItem(item);
            }
        } else if (type == MessagePopupWindow.TYPE_DELETE) {
            if (MessageService.getInstance().deleteChatMessage(userId, item)) {
                int index = items.indexOf(item);
                if (index >= 0) {
                    items.remove(index);
                    adapter.notifyItemRemoved(index);
                }
            }
        } else if (type == MessagePopupWindow.TYPE_RECALL) {
            viewModel.postRecall(item, item.getFromId(), item.getToId(), item.getChatType(), item.getSid());
        } else if (type == MessagePopupWindow.TYPE_FORWARD) {
            viewModel.forwardMessage(item, new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(@Nullable JsonElement data, @Nullable String hint) {
                    String jumpUrl = "";
                    try {
                        jumpUrl = data.getAsJsonObject().get("jumpUrl").getAsString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        RouteNavigator.navigate(getContext(), jumpUrl);
                    } else {
                        AppToastUtil.show("分享失败");
                    }
                }

                @Override
                public void onFail(int code, @Nullable String toast, @Nullable JsonElement data) {
                    AppToastUtil.show("分享失败");
                }

                @Override
                public void onException(@NonNull Throwable e) {
                    AppToastUtil.show("分享失败");
                }
            });
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        page = 0;
        loadingMore = false;
        if (chatType != CHAT_TYPE_PERSONAL) {
            viewModel.loadScene(userId, isRefresh);
        } else {
            viewModel.refreshFriendChat(userId, isRefresh);
        }
    }

    /** The newest page replaces the list; an older page goes on top of it. */
    private void onPage(List<MsgItem> msgItems) {
        binding.refreshLayout.finishRefresh();
        List<MsgItem> page = msgItems == null ? new ArrayList<>() : msgItems;
        if (loadingMore) {
            loadingMore = false;
            int start = chatHeader == null ? 0 : 1;
            items.addAll(start, page);
            adapter.notifyItemRangeInserted(start, page.size());
            return;
        }
        items.clear();
        if (chatHeader != null) {
            items.add(chatHeader);
        }
        items.addAll(page);
        adapter.notifyDataSetChanged();
        if (listMode && items.isEmpty() && panelCallback != null) {
            panelCallback.onRefresh();
        }
        scrollToBottom();
    }

    @Override
    public void notifyNewMessage(MsgItem msg) {
        items.add(msg);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    @Override
    public void notifyUpdateMessage(MsgItem msg) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getSid(), msg.getSid())) {
                items.set(i, msg);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void onMsgStatusChanged(MsgItem msgItem, boolean flag) {
        notifyUpdateMessage(msgItem);
        if (panelCallback != null) {
            panelCallback.onMsgStatusChanged(msgItem, flag);
        }
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    public void setPanelCallback(MsgItemListener panelCallback) {
        this.panelCallback = panelCallback;
    }

    /** The sids ticked in choose mode. */
    public List<String> getMessageKeys() {
        return adapter.getSidList();
    }

    /** The messages ticked in choose mode, in the order ticked. */
    public List<MsgItem> getMessageList() {
        return adapter.getPendingItems();
    }

    /** The chat header goes first in the list, in place of the one shown before. */
    public void setChatHeader(ChatHeaderWrapper wrapper) {
        if (chatHeader != null) {
            items.remove(chatHeader);
        }
        chatHeader = wrapper;
        if (wrapper != null && !wrapper.isEmpty()) {
            items.add(0, wrapper);
        } else {
            chatHeader = null;
        }
        refreshAdapter();
    }

    public void setGameInfo(String gameType, String opponentUid) {
        this.gameType = gameType;
        this.opponentUid = opponentUid;
    }

    public void setScrollCallback(OnListScrollListener scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
        refreshAdapter();
    }

    /** The input panel opened over the list: the newest message stays in sight. */
    public void onInputPanelShown() {
        scrollToBottom();
    }

    public void setOperationBlocked(boolean operationBlocked) {
        this.operationBlocked = operationBlocked;
    }

    public void setValidType(int validType) {
        messageValidType = validType;
    }

    public void setGameInviteCreating(boolean gameInviteCreating) {
        this.gameInviteCreating = gameInviteCreating;
    }

    public void setAdapterDisplayFlag(boolean accept) {
        setGameInviteCreating(accept);
    }

    public void setHasCustomBg(boolean hasCustomBg) {
        this.hasCustomBg = hasCustomBg;
    }

    /** The time of the first unread message; scrollToTimeMarker goes there. */
    public void setPendingTimeMarker(long time) {
        pendingTimeMarker = time;
    }

    public void scrollToTimeMarker(long time) {
        scrollToTime(time);
    }

    /** Scrolls to the first message sent at or after time. */
    public void scrollToTime(long time) {
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof ChatHeaderWrapper) && items.get(i).getTime() >= time) {
                binding.messageList.scrollToPosition(i);
                return;
            }
        }
    }

    public void scrollToLastPosition() {
        scrollToBottom();
    }

    public void scrollToBottom() {
        if (binding != null && !items.isEmpty()) {
            binding.messageList.scrollToPosition(items.size() - 1);
        }
    }

    public void updatePaddingBottom(int paddingBottom) {
        binding.messageList.setPadding(binding.messageList.getPaddingLeft(), binding.messageList.getPaddingTop(),
                binding.messageList.getPaddingRight(), paddingBottom);
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** As refreshAdapter, but not while the list is laying out (a friend added from a callback). */
    public void refreshAdapterSafely() {
        if (binding != null) {
            binding.messageList.post(this::refreshAdapter);
        }
    }

    /** The other user is no longer a friend: the list shows its messages again with the new state. */
    public void onFriendRemoved() {
        refreshAdapter();
    }

    @Override
    public void onDestroyView() {
        MessageService.getInstance().removeObserver(userId, chatType, this);
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroyView();
    }
}
