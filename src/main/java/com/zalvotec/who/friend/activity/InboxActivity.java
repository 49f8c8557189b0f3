/*
 * Screen that lists notification messages for the current user in one of two modes, inbox (0) or
 * system messages (1), chosen by the "inbox_type" extra. init wires the views, the ARouter
 * injection, the toolbar and the adapter listeners, then fixes the server type filter and requests
 * the first page. loadInboxPage is the only loader: it is used for the initial load,
 * pull-to-refresh and load-more, and pages by passing the adapter's last message id as a cursor.
 * Taps route by message type, some also marking the message read on the server. Long-press offers
 * deletion, which updates the list locally before the server call is sent.
 */
package com.zalvotec.who.friend.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.zalvotec.common.core.base.activity.AbstractBaseActivity;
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

import unnamed.FriendChatApiClient;
import unnamed.DefaultJumpNavigator;
import com.zalvotec.who.event.rx.BadgeEvent;
import unnamed.TrackEventReporter;
import unnamed.ForumPageUrls;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.HttpResultCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.InboxDeletedState;
import unnamed.UrlBuilder;
import unnamed.UserSession;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

@Route(path = "/inbox/enter")
public class InboxActivity extends AbstractBaseActivity {
    private WBRefreshRecyclerView recyclerView;
    private FrameLayout contentView;
    private View badgeView;
    private InboxAdapter adapter;
    /**
     * Cleared when a page arrives empty and set again on pull-to-refresh; load-more only requests
     * a page while it is true.
     */
    private boolean hasMore = true;
    /**
     * Key passed to the empty-state manager; both modes set it to 91 in init.
     */
    private int bizType;

    public static final String EXTRA_INBOX_TYPE = "inbox_type";
    public static final int TYPE_INBOX = 0;
    public static final int TYPE_SYS_MSG = 1;
    public static final int PAGE_SIZE = 20;

    @Autowired(name = EXTRA_INBOX_TYPE)
    public int inboxType = TYPE_INBOX;
    /**
     * JSON-style list of message types sent to the server, set in init from inboxType before the
     * first load.
     */
    private String filterTypes;

    private void bindViews(Activity activity) {
        recyclerView = (WBRefreshRecyclerView) activity.findViewById(R.id.recycler_view);
        contentView = (FrameLayout) activity.findViewById(R.id.content_view);
    }

    @Subscribe(tags = {@Tag("1010")})
    public void handleBadge(BadgeEvent event){
        if(badgeView != null){
            badgeView.setVisibility(event.visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_inbox;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        bindViews(this);
        // Injection must follow bindViews only in order of appearance; it fills inboxType from the
        // extra before the mode checks below read it.
        ARouter.getInstance().inject(this);
        getEmptyManager().setParent(contentView);

        // Only a value of 0 is read again from the intent with the same key and default; a nonzero
        // injected value such as 1 is kept as is.
        if (inboxType == TYPE_INBOX){
            inboxType = getIntent().getIntExtra(InboxActivity.EXTRA_INBOX_TYPE, InboxActivity.TYPE_INBOX);
        }
        initializeToolbar();
        if (inboxType == TYPE_SYS_MSG) {
            setTitle(getResources().getString(R.string.sys_msg));
        } else {
            setTitle(getResources().getString(R.string.inbox));
        }
        initToolbarEnv();

        adapter = new InboxAdapter(this);
        // The adapter receives the same mode value, so it can lay out inbox and system-message
        // rows differently.
        adapter.setDisplayMode(inboxType);
        recyclerView.getRecyclerView().setAdapter(adapter);
        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // "0" is the cursor for the first page, and hasMore is reset so that load-more
                // works again after an earlier empty page.
                InboxActivity.this.loadInboxPage("0");
                hasMore = true;
            }
        });

        recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (hasMore) {
                    // The last loaded message id is the cursor for the next page; once hasMore is
                    // false, the spinner is simply stopped and no request is made.
                    InboxActivity.this.loadInboxPage(adapter.getLastMsgId());
                } else {
                    recyclerView.finishLoadMore();
                }
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<InboxModel>() {
            @Override
            public void onClick(View v, final InboxModel model, int index) {
                // Message types decide both the destination and whether the read state is sent to
                // the server or only changed in the adapter.
                int type = model.type;
                switch (type) {
                    case 1:
                    case 2:{
                        // Server read mark and local read mark happen before navigation, so the
                        // row already shows as read when the user returns.
                        markAsRead(model.msgId);
                        adapter.markRead(index);
                        RouteNavigator.navigate(InboxActivity.this, ForumPageUrls.FORUM + "?fid=" + model.feedId);
                        break;
                    }
                    case 3:{
                        // Follow notifications clear the stored "fansNotification" push content
                        // and open the message's own link; the read state changes only in the
                        // adapter.
                        UserInfoSPManager.getInstance().clearPushContent("fansNotification");
                        RouteNavigator.navigateBasic(InboxActivity.this, model.opt, DefaultJumpNavigator.getNavigateExtra());
                        adapter.markRead(index);
                        break;
                    }
                    case 7: {
                        // Type 7 adds gamecentertype=0 to the link and leaves the row's read state
                        // unchanged.
                        Map<String,String> exts = new HashMap<>();
                        exts.put("gamecentertype","0");
                        String url = UrlBuilder.appendParams(model.opt,exts);
                        RouteNavigator.navigateBasic(InboxActivity.this, url,DefaultJumpNavigator.getNavigateExtra());
                        break;
                    }
                    case 8: {
                        markAsRead(model.msgId);
                        adapter.markRead(index);
                        // Type 8 addresses the forum page by source owner, id and type instead of
                        // a feed id.
                        RouteNavigator.navigate(InboxActivity.this, ForumPageUrls.FORUM+"?sourceOwnerId="+model.feedOwnerId+"&sourceId="+model.sourceId+"&sourceType="+model.sourceType);
                        break;
                    }
                    case 9:{
                        UserInfoSPManager.getInstance().clearPushContent( "fansNotification");
                        RouteNavigator.navigateBasic(InboxActivity.this, model.opt, DefaultJumpNavigator.getNavigateExtra());
                        adapter.markRead(index);
                        break;
                    }
                    case 10:
                    case 11:{
                        markAsRead(model.msgId);
                        adapter.markRead(index);
                        RouteNavigator.navigate(InboxActivity.this, ForumPageUrls.FORUM + "?fid=" + model.feedId);
                        break;
                    }
                    case 20: {
                        // Every type-20 tap is reported for tracking, even when the message has no
                        // link to open.
                        TrackEventReporter.reportOptionalClick("notification_list",model.groupBizType,"click",String.valueOf(type),model.groupIndex,null);
                        if(!TextUtils.isEmpty(model.opt)){
                            adapter.markRead(index);
                            RouteNavigator.navigateBasic(InboxActivity.this, model.opt, DefaultJumpNavigator.getNavigateExtra());
                            adapter.markRead(index);
                        }
                        break;
                    }
                    default:{
                        // Messages of other types without a link do nothing on tap.
                        if (TextUtils.isEmpty(model.opt)) {
                            break;
                        }
                        RouteNavigator.navigateBasic(InboxActivity.this, model.opt, DefaultJumpNavigator.getNavigateExtra());
                        adapter.markRead(index);
                        break;
                    }
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener<InboxModel>(){

            @Override
            public void onItemLongClick(View view, final InboxModel item, final int position) {
                // Type-20 messages are excluded from deletion, so no dialog opens for them.
                if (item.type == 20){
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(InboxActivity.this.getContext());

                String[] items = new String[]{"删除"};

                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is removed from the adapter before the server delete is sent,
                        // and the delete result is not checked, so a failed request still leaves
                        // the row hidden until the next load.
                        InboxDeletedState.getInstance().setHidden(true);
                        adapter.removeItem(position);
                        deleteInbox(item.msgId,item.type);
                        dialog.dismiss();

                        // After the removal, an empty list shows the empty state for bizType;
                        // otherwise any empty state is hidden.
                        if (adapter.getDataSource().size() <= 0) {
                            getEmptyManager().show(bizType);
                        } else {
                            getEmptyManager().dismiss();
                        }
                    }
                });
                builder.show();
            }
        });

        // These assignments must come before loadInboxPage below, which sends filterTypes; an
        // inboxType other than 0 or 1 leaves filterTypes null and bizType 0.
        if (inboxType == TYPE_INBOX){
            filterTypes = "[5,9]";
            bizType = 91;
        } else if (inboxType == TYPE_SYS_MSG){
            bizType = 91;
            filterTypes = "[0,7]";
        }
        loadInboxPage("0");
    }

    //设置标题栏背景颜色
    private void initToolbarEnv(){
        setNavigationClickListener(this);
        setToolbarBackgroundColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
    }

    /**
     * Requests up to PAGE_SIZE (20) messages of the filtered types older than the given cursor id;
     * the subscription goes into mCompositeSubscription along with the activity's other
     * subscriptions.
     */
    private void loadInboxPage(String msgId) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getMsgsByType(UserSession.getUid(), filterTypes, PAGE_SIZE, msgId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<InboxData>() {

                    @Override
                    public void onException(Throwable e) {
                        // On exception or failure, both indicators are stopped while the list and
                        // hasMore stay as they were, so the user can retry.
                        recyclerView.finishRefresh();
                        recyclerView.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String message, InboxData response) {
                        recyclerView.finishRefresh();
                        recyclerView.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(InboxData response, String message) {
                        List<InboxModel> data = new ArrayList<>();

                        // A null response or an absent or empty msg list becomes an empty list, so
                        // the adapter never receives null.
                        if ((response != null) && (null != response.msg) && (response.msg.size() > 0)) {
                            data = response.msg;
                        }
                        // A load-more in progress appends the page; otherwise the page replaces
                        // the list, which is how refresh and the initial load clear old rows.
                        if (recyclerView.isLoadingState()) {
                            adapter.addMoreDataSet(data);
                            recyclerView.finishLoadMore();
                        } else {
                            adapter.addFirstDataSet(data);
                        }
                        recyclerView.finishRefresh();

                        // A short page of, say, 7 rows still leaves hasMore true; the next
                        // load-more then returns 0 rows and sets it false.
                        hasMore = data.size() > 0;
                        if (adapter.getDataSource().size() <= 0) {
                            getEmptyManager().show(bizType);
                        } else {
                            getEmptyManager().dismiss();
                        }
                    }
                }));
    }

    /**
     * Sends the delete without acting on any outcome; the caller has already updated the list.
     */
    private void deleteInbox(String msgId,int type) {
        FriendChatApiClient.getInstance()
                .deleteMsgOfType(msgId,UserSession.getUid(),type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errCode, String message, JsonElement response) {

                    }

                    @Override
                    public void onSuccess(JsonElement response, String message) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });
    }

    /**
     * Sends the read mark without acting on any outcome; callers change the adapter's read state
     * themselves.
     */
    private void markAsRead(String msgId) {
        FriendChatApiClient.getInstance()
                .markMsgRead(msgId, UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errCode, String message, JsonElement response) {

                    }

                    @Override
                    public void onSuccess(JsonElement response, String message) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });
    }
}
