package com.zalvotec.who.friend.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.InboxAdapter;
import com.zalvotec.who.friend.bean.InboxData;
import com.zalvotec.who.friend.bean.InboxModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.UnreadCountEvent;
import unnamed.DefaultJumpNavigator;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.UserSession;
import unnamed.DensityUtils;
import unnamed.FriendChatApiClient;
import unnamed.InteractMenu;
import unnamed.TrackEventReporter;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.ForumPageUrls;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.InboxDeletedState;

/**
 * 互动消息列表
 *
 */
@Route(path = "/message/interactiveList")
public class InteractMessageActivity extends BaseActivity {

    /**
     * Interaction inbox screen: pages the inbox list 20 items at a time, routes each item type to
     * its target page and reports unread counts over RxBus.
     */
    public WBRefreshRecyclerView refreshRecyclerView;
    public ImageView rightButton;
    public View menuView;
    public InteractMenu menuPopup;
    public InboxAdapter adapter;
    /**
     * Load-more only requests while this is true; it becomes false after a page returns no items,
     * and is set back to true on pull-to-refresh.
     */
    public boolean hasMore = true;
    /**
     * Next page to request, 1-based. It advances only when a response carries at least one item,
     * so an empty page is asked for again on the next load-more.
     */
    public int page = 1;
    public static final int pageSize = 20;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interact_message);
        ARouter.getInstance().inject(this);
        getEmptyManager().setEnabled(true);
        initView();
    }

    private void bindViews(Activity activity) {
        refreshRecyclerView = (WBRefreshRecyclerView) activity.findViewById(R.id.recycler_view);
        rightButton = (ImageView) activity.findViewById(R.id.right_btn);
    }

    private void requestDeleteMessage(String groupId) {
        FriendChatApiClient.get().markMsgRead(groupId, UserSession.getUid()).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement jsonElement, String msg) {
            }

            @Override
            public void onFail(int code, String msg, JsonElement jsonElement) {
            }

            @Override
            public void onException(Throwable t) {
            }
        });
    }

    private void requestDeleteItem(String bizType, int isBizLevel) {
        FriendChatApiClient.get().deleteMsgOfType(bizType, UserSession.getUid(), isBizLevel).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement jsonElement, String msg) {
            }

            @Override
            public void onFail(int code, String msg, JsonElement jsonElement) {
            }

            @Override
            public void onException(Throwable t) {
            }
        });
    }

    private void initView() {
        bindViews(this);
        initializeToolbar();
        setTitle(getResources().getString(R.string.inbox_interact_message));
        setNavigationClickListener(this);
        setToolbarBackgroundColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
        adapter = new InboxAdapter(this);
        refreshRecyclerView.getRecyclerView().setAdapter(adapter);
        refreshRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Page is reset before loadInbox, which reads it synchronously when building the request.
        // hasMore is set afterwards, but the response callback sets it again anyway.
        refreshRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadInbox();
                hasMore = true;
            }
        });

        refreshRecyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    loadInbox();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<InboxModel>() {
            @Override
            public void onClick(View view, InboxModel item, final int position) {
                // Type 20 items report their own click action with group data below, so the
                // generic interaction event is skipped for them.
                if (item.type != 20) {
                    TrackEventReporter.reportActionOp("interaction_tag", "interaction_msg");
                }
                switch (item.type) {
                    case 8:
                        // The message is deleted on the server and marked read locally before
                        // navigating away, so the badge clears even if the user never comes back.
                        requestDeleteMessage(item.msgId);
                        adapter.markRead(position);

                        // Example: sourceOwnerId=12, sourceId=34 and sourceType=1 produce
                        // FORUM?sourceOwnerId=12&sourceId=34&sourceType=1.
                        String link = ForumPageUrls.FORUM+"?sourceOwnerId=" + item.feedOwnerId+"&sourceId="+item.sourceId+"&sourceType="+item.sourceType;
                        RouteNavigator.navigate(InteractMessageActivity.this, link);
                        break;
                    case 3:
                        // Opening a fans item clears the stored fans notification flag, so that
                        // badge drops without waiting for the server.
                        UserInfoSPManager.getInstance().clearPushContent("fansNotification");
                        RouteNavigator.navigateBasic(InteractMessageActivity.this, item.opt, DefaultJumpNavigator.getNavigateExtra());
                        adapter.markRead(position);
                        break;
                    case 1:
                    case 2:
                    case 10:
                    case 11:
                        // These types also send a read mark; its success posts the new unread
                        // total computed from the adapter.
                        requestDeleteMessage(item.msgId);
                        adapter.markRead(position);
                        requestMarkRead(item.msgId, String.valueOf(item.type));
                        String feedLink = ForumPageUrls.FORUM + "?fid=" + item.feedId;
                        RouteNavigator.navigate(InteractMessageActivity.this, feedLink);
                        break;
                    case 7:
                        Map<String, String> map1 = new HashMap<>();
                        // This item only opens its opt URL with gamecentertype=0 added. It is not
                        // marked read and no request goes to the server.
                        map1.put("gamecentertype","0");
                        String startGameCardUrl = UrlBuilder.appendParams(item.opt, map1);
                        RouteNavigator.navigateBasic(InteractMessageActivity.this, startGameCardUrl, DefaultJumpNavigator.getNavigateExtra());
                        break;
                    case 9:
                        UserInfoSPManager.getInstance().clearPushContent("fansNotification");
                        RouteNavigator.navigateBasic(InteractMessageActivity.this, item.opt, DefaultJumpNavigator.getNavigateExtra());
                        adapter.markRead(position);
                        break;
                    case 20:
                        TrackEventReporter.reportOptionalClick("interaction_message", item.groupBizType, "click", String.valueOf(item.type), item.groupIndex, null);
                        // A grouped item with no opt is reported as clicked but stays unread,
                        // because there is nothing to open.
                        if (!TextUtils.isEmpty(item.opt)) {
                            RouteNavigator.navigateBasic(InteractMessageActivity.this, item.opt, DefaultJumpNavigator.getNavigateExtra());
                            adapter.markRead(position);
                        }
                        break;
                    default:
                        if (TextUtils.isEmpty(item.opt)) {
                            // Items with no target URL are ignored completely: no delete, no read
                            // mark, no navigation.
                            return;
                        }
                        requestDeleteMessage(item.msgId);
                        // A read mark is sent only when the item shows an unread count, which
                        // avoids a request for items already read.
                        if (item.unreadNumber > 0) {
                            requestMarkRead(item.msgId, String.valueOf(item.type));
                        }
                        RouteNavigator.navigateBasic(InteractMessageActivity.this, item.opt, DefaultJumpNavigator.getNavigateExtra());
                        adapter.markRead(position);
                        break;
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener<InboxModel>() {
            @Override
            public void onItemLongClick(View view, final InboxModel item, final int position) {
                // Grouped items (type 20) cannot be deleted, so no dialog is shown for them.
                if (item.type == 20) {
                    return;
                }
                new AlertDialog.Builder(InteractMessageActivity.this).setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TrackEventReporter.reportActionOp("interaction_tag", "delete");
                        // The row is removed locally before the server call returns. Failures are
                        // ignored, so the row stays gone even if the server delete fails.
                        adapter.removeItem(position);
                        requestDeleteItem(item.msgId, item.type);
                        InboxDeletedState.getInstance().setEnabled(true);
                        dialog.dismiss();
                        // After a removal the empty state is shown or hidden to match the
                        // remaining row count.
                        if (adapter.getDataSource().size() <= 0) {
                            getEmptyManager().show(92);
                        } else {
                            getEmptyManager().dismiss();
                        }
                    }
                }).show();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });

        loadInbox();
    }

    /**
     * Posts the adapter's current unread total so that other screens holding the badge can update.
     */
    public final void postUnreadCount() {
        UnreadCountEvent unreadCount = new UnreadCountEvent();
        unreadCount.count = adapter.getTotalUnreadCount();
        RxBus.get().post(unreadCount);
    }

    /**
     * Only items with no groupBizType are marked read locally, but the count posted afterwards is
     * always 0. Nothing is posted when the list is empty.
     */
    public final void clearUnreadBadges() {
        List<InboxModel> dataSource = adapter.getDataSource();
        if (dataSource != null && dataSource.size() > 0) {
            for (int i = 0; i < dataSource.size(); i++) {
                if (TextUtils.isEmpty(dataSource.get(i).groupBizType)) {
                    adapter.markRead(i);
                }
            }
            UnreadCountEvent unreadEvent = new UnreadCountEvent();
            unreadEvent.count = 0;
            RxBus.get().post(unreadEvent);
        }
    }

    /**
     * One request serves both refresh and load-more. The layout's isLoadingMore state decides
     * whether the results replace the list or are appended to it.
     */
    public final void loadInbox() {
        mCompositeSubscription.add(FriendChatApiClient.get().getInteractionMsgs(page, pageSize).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<InboxData>() {
            @Override
            public void onSuccess(InboxData inboxData, String msg) {
                List<InboxModel> results = new ArrayList<>();
                // A null or empty response leaves results as an empty list. The adapter then still
                // receives a list and hasMore becomes false.
                if (inboxData != null && inboxData.msg != null && inboxData.msg.size() > 0) {
                    results = inboxData.msg;
                    page++;
                    getEmptyManager().dismiss();
                } else if (page == 1) {
                    getEmptyManager().show(92);
                }
                if (refreshRecyclerView.isLoadingState()) {
                    adapter.addMoreDataSet(results);
                    refreshRecyclerView.finishLoadMore();
                } else {
                    adapter.addFirstDataSet(results);

                }
                // finishRefresh is called on every success path, including after a load-more, so
                // the refresh indicator never stays stuck.
                refreshRecyclerView.finishRefresh();
                hasMore = results.size() <= 0 ? false : true;
            }

            @Override
            public void onFail(int code, String msg, InboxData inboxData) {
                refreshRecyclerView.finishRefresh();
                refreshRecyclerView.finishLoadMore();
                // Any failure shows the empty view, even when rows are already displayed.
                getEmptyManager().show(92);
            }

            @Override
            public void onException(Throwable t) {
                refreshRecyclerView.finishRefresh();
                refreshRecyclerView.finishLoadMore();
            }
        }));
    }

    public final void requestMarkRead(String mid, String bizType) {
        FriendChatApiClient.get().markMsgReadOfType(mid, bizType).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement jsonElement, String msg) {
                postUnreadCount();
            }

            @Override
            public void onFail(int code, String msg, JsonElement jsonElement) {
            }

            @Override
            public void onException(Throwable t) {
            }
        });
    }

    public final void requestMarkInteractRead() {
        // markAllMsgRead is called with the category code "3". The onPause flag key "3interact"
        // carries the same prefix.
        FriendChatApiClient.get().markAllMsgRead(3 + "").compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement jsonElement, String msg) {
                clearUnreadBadges();
            }

            @Override
            public void onFail(int code, String msg, JsonElement jsonElement) {
            }

            @Override
            public void onException(Throwable t) {
            }
        });
    }

    public final void showMoreMenu() {
        if (menuView == null) {
            // The menu view and popup are created once and reused. The listener is set again on
            // every show.
            menuView = LayoutInflater.from(this).inflate(com.zalvotec.core.hybrid.R.layout.interact_msg_menu, null);
        }
        if (menuPopup == null) {
            menuPopup = new InteractMenu((ViewGroup) menuView);
        }
        menuPopup.setOnItemClickListener(new InteractMenu.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                requestMarkInteractRead();
            }
        });
        // Example: offset -100dp on a 3x density screen gives -300px, shifting the popup to the
        // left of the button.
        menuPopup.show(rightButton, DensityUtils.dp2px(this, -100), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The interaction unread flag is cleared each time the screen leaves the foreground,
        // whether or not items were opened.
        UserInfoSPManager.getInstance().addEventTag("3interact");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
