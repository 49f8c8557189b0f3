/*
 * Shows one chat channel as a bottom-anchored list that loads its history a page at a time,
 * starting from the newest. Pages are requested from MqttChatModel with the oldest timestamp seen
 * so far, and pages delivered in MqttMsgEvent are put at the front of the shared messages list;
 * each NewMessageEvent for this channel is added at the end. The fragment registers on EventBus in
 * onCreate and unregisters in onDestroy, but the view fields exist only between onCreateView and
 * onDestroyView. Pulling down loads the next older page, and only while the last page was full.
 */
package com.zalvotec.who.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvotec.common.util.SoftInputUtil;
import com.zalvotec.model.MqttChatModel;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.protocol.mqtt.event.MqttMsgEvent;
import com.zalvotec.protocol.mqtt.event.NewMessageEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.MessageListAdapter;
import com.zalvotec.who.message.sendpanel.SendPanel;
import com.zalvotec.who.widget.WBRecyclerView;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseFragment {

    @InjectView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @InjectView(R.id.message_list)
    WBRecyclerView recyclerView;
    /**
     * Used both as the request size and as the fullness test in the MqttMsgEvent handler; a page
     * of exactly 20 means older messages may remain.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Channel id read from the arguments; it selects the history to load and filters
     * NewMessageEvent by recipient.
     */
    private long chId;
    private long groupId;

    /**
     * True only while the last page received was full; checkCanDoRefresh refuses a pull-down
     * otherwise.
     */
    private boolean hasMore = false;
    /**
     * Upper time bound for the next history request; Long.MAX_VALUE makes the first request start
     * from the newest messages, and afterwards it holds the time of the index-0 message of the
     * last full page.
     */
    private long oldestTime = Long.MAX_VALUE;
    MessageListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Backing list shared with the adapter: history pages go in at index 0 and live messages at
     * the end, so every change must be followed by the matching adapter notification.
     */
    List<MqttChatMessage> messages = new ArrayList<>();

    /**
     * The arguments are stored under ch_id and group_id, the keys onCreate reads back.
     */
    public static MessageListFragment newInstance(long chId, long groupId) {
        Bundle args = new Bundle();
        args.putLong("ch_id", chId);
        args.putLong("group_id", groupId);
        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in N(), so events keep arriving while the view is torn
        // down; the handlers skip the view work while ptrLayout and recyclerView are null after
        // ButterKnife.reset.
        EventBus.getDefault().register(this);
        chId = getArguments().getLong("ch_id");
        groupId = getArguments().getLong("group_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_messagelist, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // initViews must run first because the MqttMsgEvent handler uses the adapter and ptrLayout
        // that it sets up.
        loadMessages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields; the event handlers check them for null before touching any view.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadMessages() {
        // Asks for up to PAGE_SIZE messages of this channel bounded by oldestTime; nothing is
        // returned here.
        MqttChatModel.getInstance().getGroupChatData(chId, oldestTime, PAGE_SIZE);
    }

    private void initViews() {
        ptrLayout.setKeepHeaderWhenRefresh(false);
        // Pull-down is how older history is loaded: checkCanDoRefresh allows it only while hasMore
        // is set and the content can still be pulled down, and onRefreshBegin issues the next page
        // request.
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMessages();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return hasMore && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        adapter = new MessageListAdapter(getActivity(), messages);
        layoutManager = new LinearLayoutManager(getActivity());
        // Items fill from the bottom, so a short conversation sits at the bottom of the list and
        // the last message is the lowest on screen.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch-down on the list closes the soft keyboard and, if the activity's
                // send_panel view is a SendPanel, hides that panel too; other actions return
                // false.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SoftInputUtil.hideKeyboard(getActivity());
                    View panel_view = getActivity().findViewById(R.id.send_panel);
                    if (panel_view instanceof SendPanel) {
                        ((SendPanel) panel_view).hidePanel();
                    }
                    return true;
                }
                return false;
            }
        });
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    public void onEventMainThread(final MqttMsgEvent event) {
        final List<MqttChatMessage> pageMessages = event.messages;
        // Returns before touching any state when the view is gone, so a page delivered then is
        // dropped and oldestTime and hasMore stay unchanged.
        if (ptrLayout == null) {
            return;
        }
        // Ends the pull-down spinner whether or not a pull started this page.
        ptrLayout.refreshComplete();

        // Example: a page of 20 sets hasMore and moves oldestTime to the time of its index-0
        // message; a page of 7 clears hasMore, which stops further pull-downs, and leaves
        // oldestTime as it was.
        hasMore = pageMessages.size() == PAGE_SIZE;
        if (hasMore) {
            oldestTime = pageMessages.get(0).getTime();
        }
        messages.addAll(0, pageMessages);
        adapter.notifyItemRangeInserted(0, pageMessages.size());
        // A msgId equal to Long.MAX_VALUE smooth-scrolls to the last item of the new page; any
        // other value jumps to two items above the previous first item, e.g. a 20-message page
        // brings position 18 into view.
        if (event.msgId == Long.MAX_VALUE) {
            // An empty page has no item to scroll to.
            if (!pageMessages.isEmpty()) {
                recyclerView.smoothScrollToPosition(pageMessages.size() - 1);
            }
        } else {
            recyclerView.getLayoutManager().scrollToPosition(pageMessages.size() - 2);
        }
    }

    public void onEventMainThread(NewMessageEvent event) {
        MqttChatMessage message = event.message;
        // Only messages whose recipient string equals the channel id, e.g. "42" for chId 42, are
        // added; all others are ignored.
        if (TextUtils.equals(message.getTo(), String.valueOf(chId))) {
            messages.add(message);
            // Notifies the adapter at the index of the message just added.
            adapter.notifyItemInserted(messages.size() - 1);
            // The list and adapter are updated even without a view, since both outlive
            // onDestroyView; only the scroll needs recyclerView.
            if (recyclerView != null) {
                scrollToBottom();
            }
        }
    }

    public void scrollToBottom() {
        // Targets messages.size(), the position just past the last index.
        recyclerView.smoothScrollToPosition(messages.size());
    }

    /**
     * Returns null between onDestroyView and the next onCreateView.
     */
    public WBRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
