/*
 * Shows one page-by-page list of inbox entries, either messages (types "[1,2]") or notifications
 * (types "[0]"), chosen by an intent extra. initViews wires the adapter, refresh, load-more, click
 * and long-click handlers, builds a header row for the message list, and then starts the first
 * load. loadInbox pages through the server list using the last shown msgId as cursor. The hasMore
 * flag is shared between the load-more listener and the result handler. loadSubtitle fills the
 * header subtitle, and markRead and deleteMessage tell the server about local changes.
 */
package com.zalvotec.who.inbox;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.zalvotec.common.widget.RefreshRecyclerView;
import com.zalvotec.model.InboxData;
import com.zalvotec.model.InboxModel;
import com.zalvotec.model.PushModel;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.base.BaseActivity;
import com.zalvotec.who.event.rx.BadgeEvent;
import com.zalvotec.widget.EmptyView;
import com.zalvotec.who.widget.WBRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InboxActivity extends BaseActivity {

    /**
     * Intent extra that selects the list; a missing extra falls back to TYPE_MESSAGE.
     */
    public static final String EXTRA_INBOX_TYPE = "extra_inbox_type";
    public static final int TYPE_MESSAGE = 0;
    public static final int TYPE_NOTIFICATION = 1;

    /**
     * Number of entries requested per page.
     */
    private static final int PAGE_SIZE = 20;
    @InjectView(R.id.recycler_view)
    RefreshRecyclerView recyclerView;
    @InjectView(R.id.empty_view)
    EmptyView emptyView;
    private InboxAdapter adapter;
    /**
     * Type filter sent with every page request, set once in initViews before the first load.
     */
    private String types;

    /**
     * Cleared when a page comes back empty; load-more then just stops its indicator. A short but
     * non-empty page, for example 5 of 20, leaves it true, so one more request is made.
     */
    private boolean hasMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inbox;
    }

    @Override
    protected void initViews() {
        // Must run before recyclerView or emptyView is touched, since it assigns both.
        ButterKnife.inject(this);
        final int inboxType = getIntent().getIntExtra(EXTRA_INBOX_TYPE, TYPE_MESSAGE);
        initToolbar();
        setTitle(getResources().getString(R.string.inbox));
        setNavigationIcon(R.drawable.new_back);
        bindNavigation(this);
        setToolbarTextColor(getResources().getColor(R.color.white));
        adapter = new InboxAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // "0" as cursor asks for the list from the start; hasMore is reset because a
                // refresh starts paging over.
                loadInbox("0");
                hasMore = true;
                if (inboxType == TYPE_MESSAGE) {
                    loadSubtitle();
                }
            }
        });
        recyclerView.setLoadMoreListener(new WBRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    // The msgId of the last loaded entry is the cursor for the next page.
                    loadInbox(adapter.getLastMsgId());
                } else {
                    recyclerView.finishLoadMore();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<InboxModel>() {
            @Override
            public void onClick(View view, InboxModel item, int position) {
                // Only comment and rose entries react to a tap: the entry is marked read on the
                // server and locally, then its feed detail opens.
                if (item.isCommentType() || item.isRoseType()) {
                    markRead(item.msgId);
                    adapter.markItemRead(position);
                    startActivity(IntentManager.createFeedDetailIntent(InboxActivity.this, item.feedId));
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, Object item, int position) {
                showDeleteDialog(view, (InboxModel)item, position);
            }

            public void showDeleteDialog(View itemView, final InboxModel item, final int position) {
                // A dialog with a single option; picking it deletes the entry.
                new AlertDialog.Builder(getActivityContext()).setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is removed locally first and the server delete is not awaited,
                        // so a failed delete is not reflected in the list.
                        adapter.removeItem(position);
                        deleteMessage(item.msgId);
                        dialog.dismiss();
                        // Shows the empty view once the last entry has been removed.
                        if (adapter.getDataSource().size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                }).show();
            }
        });
        if (inboxType == TYPE_MESSAGE) {
            // The message list has an extra header row that links to the notification list and
            // carries a badge and a subtitle.
            types = "[1,2]";
            // Inflating with the list as parent but not attached gives the header the list's
            // layout params.
            final View view = getLayoutInflater().inflate(R.layout.item_inbox, recyclerView, false);
            final TextView view1 = ((TextView)(view.findViewById(R.id.title_tv)));
            view1.setText(R.string.system_message);
            view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            badgeView = view.findViewById(R.id.badge_view);
            // The header badge starts from the stored badge state for key "1010"; handleBadge
            // updates it later.
            badgeView.setVisibility(PushModel.getInstance().hasBadge("1010") ? View.VISIBLE : View.GONE);
            subtitleView = ((TextView)(view.findViewById(R.id.subtitle_tv)));
            subtitleView.setVisibility(View.GONE);
            ((ImageView)view.findViewById(R.id.avatar_iv)).setImageResource(R.mipmap.ic_system_message);
            view.setBackgroundResource(R.drawable.selector_common);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the badge for key "1010" before opening the inbox with type 1, which
                    // is TYPE_NOTIFICATION.
                    PushModel.getInstance().badgeClicked("1010");
                    startActivity(IntentManager.createInboxIntent(getActivityContext(), 1));
                }
            });
            emptyView.setMessage(getString(R.string.empty_tip_no_notification));
            adapter.addHeaderViews(view);
            loadSubtitle();
        } else if (inboxType == TYPE_NOTIFICATION) {
            emptyView.setMessage(getString(R.string.empty_tip_no_system_message));
            types = "[0]";
        }
        // The first load runs with the loading overlay shown; it is hidden in both result
        // callbacks.
        showLoading();
        loadInbox("0");
    }

    /**
     * Requests one page after lastId; the network call runs on the io scheduler and the callback
     * on the main thread, and the subscription is kept in subscriptions.
     */
    private void loadInbox(final String lastId) {
        subscriptions.add(apiService.getMessages(types, PAGE_SIZE, lastId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(new ResultCallback() {
                @Override
                protected void onSuccess(Object object) {
                    onResult((HttpResult<InboxData>)object);
                }

                @Override
                protected void onFailure(ApiException error) {
                    // On failure only the indicators stop; the list and hasMore keep their
                    // previous values.
                    recyclerView.finishLoadMore();
                    recyclerView.finishRefresh();
                    hideLoading();
                }

                protected void onResult(HttpResult<InboxData> result) {
                    List<InboxModel> data = new ArrayList<>();
                    // A null or empty msg list is treated as an empty page.
                    if (result.getData().msg != null && result.getData().msg.size() > 0) {
                        data = result.getData().msg;
                    }
                    // A result that arrives while the refresh frame is refreshing goes to
                    // addFirstDataSet; the initial load and load-more results go to
                    // addMoreDataSet.
                    if (recyclerView.getRefreshFrame().isRefreshing()) {
                        adapter.addFirstDataSet(data);
                        recyclerView.finishRefresh();
                    } else {
                        adapter.addMoreDataSet(data);
                    }
                    recyclerView.finishLoadMore();
                    // An empty page ends paging, for example when the previous page held the last
                    // entries.
                    hasMore = data.size() > 0;
                    // The empty view depends on the whole adapter content, not on this page alone.
                    if(adapter.getDataSource().size() <= 0){
                        emptyView.setVisibility(View.VISIBLE);
                    } else{
                        emptyView.setVisibility(View.GONE);
                    }
                    hideLoading();
                }
            }));
    }

    View badgeView;
    private TextView subtitleView;

    /**
     * Receives bus events tagged "1010" and shows or hides the header badge from event.visible.
     */
    @Subscribe(tags = {@Tag("1010")})
    public void handleBadge(BadgeEvent event) {
        badgeView.setVisibility(event.visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the newest single entry of type "[0]" and shows its desc under the header title;
     * with no entry the subtitle stays hidden, and a failure leaves it unchanged.
     */
    private void loadSubtitle() {
        subscriptions.add(apiService.getMessages("[0]", 1, "0").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback() {
            @Override
            protected void onSuccess(Object object) {
                onResult((HttpResult<InboxData>)object);
            }

            @Override
            protected void onFailure(ApiException error) {
            }

            protected void onResult(HttpResult<InboxData> result) {
                if (result.getData().msg != null && result.getData().msg.size() > 0) {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(result.getData().msg.get(0).desc);
                } else {
                    subtitleView.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * Tells the server an entry was read; the result and any failure are ignored, and the call is
     * not added to subscriptions.
     */
    private void markRead(String msgId) {
        apiService.readMessage(msgId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onSuccess(Object object) {
                        onResult((String)object);
                    }

                    @Override
                    protected void onFailure(ApiException error) {
                    }

                    protected void onResult(String result) {
                    }
                });
    }

    /**
     * Deletes the entry on the server without waiting; the result and any failure are ignored, and
     * the call is not added to subscriptions.
     */
    private void deleteMessage(String msgId) {
        apiService.deleteMessage(msgId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onSuccess(Object object) {
                        onResult((String)object);
                    }

                    @Override
                    protected void onFailure(ApiException error) {
                    }

                    protected void onResult(String result) {
                    }
                });
    }
    
}
