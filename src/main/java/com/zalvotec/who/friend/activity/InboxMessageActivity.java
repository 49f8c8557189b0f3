/*
 * Shows one category of inbox messages, chosen by the routed bigType extra, in a paged list backed
 * by InboxMessageViewModel. ARouter injects bigType, and initUI derives the tracking page name and
 * title from it. Every load passes bigType to the view model, with false for the first page or
 * true for the next one. Item, header and action taps from InboxMessageAdapter are throttled,
 * reported to TrackEventReporter and routed to a jump, a toast or a view-model call. Observers of
 * the view model's results then patch the adapter in place, clear unread counts and broadcast read
 * or delete events through AppEventObserveManager.
 */
package com.zalvotec.who.friend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.InboxMessageAdapter;
import com.zalvotec.who.friend.bean.InteractionMessageListBean;
import com.zalvotec.who.friend.databinding.ActivityInboxMessageBinding;
import com.zalvotec.who.friend.fragment.InteractionMessageDialogFragment;
import com.zalvotec.who.friend.viewmodel.InboxMessageViewModel;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.LazyInflateViewHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogBuilder;
import unnamed.EmptyStateInfo;
import unnamed.TrackEventReporter;
import unnamed.FieldAnnotation;
import unnamed.Flags;
import unnamed.LoadingPlaceholderHolder;
import unnamed.LoadingStateManager;
import unnamed.LoaderBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OnLoaderCreatedListener;
import unnamed.RateLimiter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteJumper;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.ToastUtil;

@StabilityInferred(parameters = 0)
@Route(path = "/inbox/message")
public final class InboxMessageActivity extends BaseMvvmActivity<ActivityInboxMessageBinding, InboxMessageViewModel>
    implements InboxMessageAdapter.ItemCallBack, EventInterfaceContract.OnInboxMessageDelListener {

    /**
     * Values for bigType. They select the title, tracking page name, toolbar button and
     * empty-state style.
     */
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_NOTIFICATION = 2;
    public static final int TYPE_INTERACTION = 3;
    public static final int TYPE_AGGREGATION = 4;

    @NonNull
    public static final InboxMessageActivity.Companion Companion;
    public static final int PAGE_SIZE;
    @FieldAnnotation
    @Autowired(name = "bigType")
    public int bigType;
    @NonNull
    public String pageName;
    @NonNull
    public String title;
    @NonNull
    public final RouteJumper router;
    @Nullable
    public InboxMessageAdapter adapter;
    @NonNull
    public final RateLimiter<String> clickThrottle;

    static {
        Companion = new InboxMessageActivity.Companion((DefaultConstructorMarker) null);
        PAGE_SIZE = 8;
    }

    public InboxMessageActivity() {
        this.bigType = TYPE_INTERACTION;
        this.pageName = "";
        this.title = "";
        this.router = new RouteJumper();
        this.clickThrottle = new RateLimiter<String>(1000, TimeUnit.MILLISECONDS);
    }

    // Both loader callbacks reload the first page.
    private final void retryLoad(final LazyInflateViewHolder viewHolder) {
        LoaderBinder.bind(viewHolder, () -> {
            InboxMessageActivity.this.refreshData();
        }, () -> {
            InboxMessageActivity.this.refreshData();
        });
    }

    @Override
    @NonNull
    public InboxMessageViewModel initViewModel() {
        return new ViewModelProvider(this).get(InboxMessageViewModel.class);
    }

    private final void refreshData() {
        // Passing false asks for the first page, so the list observer replaces the adapter
        // contents instead of appending.
        viewModel.loadData(false, bigType);
    }

    /**
     * A non-empty noJumpToast wins: the toast is shown and jump is ignored. Otherwise a non-empty
     * jump is wrapped as {"routerPath": jump} and handed to RouteJumper. If both are empty,
     * nothing happens.
     */
    public final void jumpOrToast(String noJumpToast, String jump) {
        if (TextUtils.isEmpty(noJumpToast)) {
            if (!TextUtils.isEmpty(jump)) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("routerPath", jump);
                router.jump(this, null, null, jsonObject, null, null);
            }
        } else {
            ToastUtil.show(this, noJumpToast);
        }

    }

    public final void notifyReadRefresh() {
        // Broadcasts a read-state change with argument 0. Callers send it only when an unread
        // number was above zero, or after read-all.
        AppEventObserveManager.getInstance().notifyIInteractReadRefresh(0);
    }

    @Override
    public void onItemLongClick(@NonNull final InteractionMessageListBean.Message message) {
        // Messages of type 20 get no delete dialog. For the rest, only the right-hand confirm
        // button acts, since the left listener is null.
        if (message.type != 20) {
            DialogBuilder.create(this, getSupportFragmentManager())
                    .setTitle(R.string.message_delete)
                    .setLeftText(com.zalvotec.core.base.R.string.cancel)
                    .setRightText(com.zalvotec.business.base.R.string.button_ok)
                    .setListeners(null, new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                            InboxMessageViewModel viewModel = InboxMessageActivity.this.viewModel;
                            // The result of the delete arrives through getDeletedMessage, whose
                            // observer removes the row.
                            viewModel.delMessage(message);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onHeaderClick(@NonNull InteractionMessageListBean.Message message) {
        // Throttled taps are dropped silently. The jump or toast comes from the sender icon, and
        // nothing happens if content or icon is null.
        if (clickThrottle.tryAcquire("clickTag")) {
            if (message.content != null) {
                InteractionMessageListBean.Message.Icon icon = message.content.icon;
                if (icon != null) {
                    jumpOrToast(icon.noJumpToast, icon.jump);
                }
            }
        }
    }

    @Override
    public void onItemClick(@NonNull InteractionMessageListBean.Message message) {
        if (clickThrottle.tryAcquire("clickTag")) {
            HashMap<String, Object> dotParams = new HashMap<>();
            dotParams.put("title", title);
            dotParams.put("page_name", pageName);
            dotParams.put("button_name", "news");
            // Here business_type is the numeric message type, and sub_type is added only when
            // subType is non-empty.
            dotParams.put("business_type", Integer.valueOf(message.type));

            if (!TextUtils.isEmpty(message.subType)) {
                String messageSubType = message.subType;
                dotParams.put("sub_type", messageSubType);
            }

            TrackEventReporter.reportEvent("onUserClick", dotParams);

            if (message.content != null) {
                jumpOrToast(message.content.noJumpToast, message.content.jump);
            }

            // Only messages with a dot or an unread number above zero are marked read, so taps on
            // already-read items make no request. The jump above happens either way.
            if (message.alert != null) {
                if (message.alert.dot > 0 || message.alert.number > 0) {
                    viewModel.readMessage(message);
                }

            }

        }
    }

    @Override
    public void onActionClick(@NonNull InteractionMessageListBean.Message message) {
        if (clickThrottle.tryAcquire("clickTag")) {
            HashMap<String, Object> dotParams = new HashMap<>();
            dotParams.put("title", title);
            dotParams.put("page_name", pageName);
            // Type 65 is tracked as start_chat, and every other type as thank_him.
            dotParams.put("button_name", message.type == 65 ? "start_chat" : "thank_him");
            dotParams.put("business_type", Integer.valueOf(message.type));

            if (message.content != null) {
                InteractionMessageListBean.Message.Button button = message.content.button;
                if (button != null) {
                    if (button.buttonSendMsg != null) {
                        // With a non-empty send-message subType, business_type is replaced by the
                        // button's msgType string, or "" when that is null. The map can therefore
                        // hold an Integer or a String under that key.
                        if (!TextUtils.isEmpty(button.buttonSendMsg.subType)) {
                            dotParams.put("sub_type", button.buttonSendMsg.subType);
                            String msgType = button.buttonSendMsg.msgType;
                            if (msgType == null) {
                                msgType = "";
                            }
                            dotParams.put("business_type", msgType);
                        }

                    }

                }
            }

            TrackEventReporter.reportEvent("onUserClick", dotParams);
            // The message is sent after tracking whatever the button checks found, and the result
            // arrives through getSentMessage.
            viewModel.sendMessage(message);
        }

    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_inbox_message;
    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    @Nullable
    public LoadingStateManager initLoading() {
        // The loading placeholder is attached over the list view. Each created loader gets retry
        // callbacks that reload the first page.
        LoadingStateManager loadingHelper = LoadingStateManager.attach(binding.recyclerView)
            .setPlaceholder(new LoadingPlaceholderHolder(com.zalvotec.business.base.R.layout.layout_loading_placeholder_friend))
            .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                @Override
                public void onLoaderCreated(LazyInflateViewHolder viewHolder) {
                    retryLoad(viewHolder);
                }
            });
        loadingHelper.registerHolder(LoadingPlaceholderHolder.class);
        return loadingHelper;
    }

    @Override
    public void initParam() {
        // Fills bigType from the intent extras through the generated injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
        // These registrations are balanced by the unregister calls in onDestroy.
        AppEventObserveManager.getInstance().registerOnInboxMessageDelListener(this);
    }

    @Override
    public void initUI() {
        initializeToolbar();
        // Example: bigType 2 gives notice_msg, 3 gives interaction_msg and 4 gives
        // interaction_aggregation_msg. Any other value, TYPE_SYSTEM included, gives
        // notice_aggregation_msg.
        pageName = bigType == TYPE_NOTIFICATION ? "notice_msg"
            : (bigType == TYPE_INTERACTION ? "interaction_msg"
            : (bigType == TYPE_AGGREGATION ? "interaction_aggregation_msg" : "notice_aggregation_msg"));
        // Only types 1 to 3 have a title string, so 4 and unknown values get an empty title.
        title = (bigType == TYPE_SYSTEM) ? getString(R.string.message_system)
            : (bigType == TYPE_NOTIFICATION) ? getString(R.string.message_notification)
            : (bigType == TYPE_INTERACTION) ? getString(R.string.message_interaction)
            : "";

        setTitle(title);
        setNavigationClickListener(this);

        // Only the interaction inbox shows the right toolbar button. It opens a dialog whose click
        // marks every message of this bigType read, and the read-all observer then reloads the
        // list.
        if (getToolBarRightImage() != null && bigType == TYPE_INTERACTION) {
            getToolBarRightImage().setVisibility(View.VISIBLE);
            getToolBarRightImage().setTag("");
            getToolBarRightImage().setBackgroundColor(0);
            getToolBarRightImage().setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("chat_set"));
            getToolBarRightImage().setOnClickListener(view -> {
                InteractionMessageDialogFragment dialogFragment = new InteractionMessageDialogFragment();
                dialogFragment.setClickListener(clickedView -> viewModel.readAllMessage(bigType));
                dialogFragment.show(getSupportFragmentManager(), "InteractionMessageDialogFragment");
            });
        }

        // The adapter gets this activity as its callback, so item, header, action and long taps
        // reach the handlers above.
        adapter = new InboxMessageAdapter(this);
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.getRecyclerView().setAdapter(adapter);
        // Load-more asks for the next page (true), which the list observer appends, while
        // pull-to-refresh reloads the first page.
        binding.recyclerView.setLoadMoreListener(it -> {
            viewModel.loadData(true, bigType);
        }, 0);

        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setOnRefreshListener(it -> {
            viewModel.loadData(false, bigType);
        });
        getEmptyManager().setParent(binding.contentView);
        // A page visit is reported once per initUI call, after pageName has been set.
        HashMap<String, Object> dotParams = new HashMap<>();
        dotParams.put("project_name", "news");
        dotParams.put("page_name", pageName);
        TrackEventReporter.reportEvent("pageVisit", dotParams);
    }

    @Override
    public int initVariableId() {
        return Flags.FLAG_THIRD;
    }

    @Override
    public void initViewObservable() {
        viewModel.getMessageListData().observe(this, data -> {
            // Both spinners are stopped before the null check, so a result without a list still
            // ends them but leaves the adapter unchanged.
            binding.recyclerView.finishRefresh();
            binding.recyclerView.finishLoadMore();
            if (data.list == null) return;

            if (data.isLoadMore) {
                if (adapter != null) {
                    adapter.addMessages(data.list);
                }
            } else {
                if (adapter != null) {
                    adapter.replaceMessages(data.list);
                }
            }
        });

        viewModel.getSentMessage().observe(this, message -> {
            if (message.content != null && message.content.button != null) {
                // Messages other than type 65 are marked thanked in place, with button status "1"
                // and dot and number cleared, then redrawn. Type 65 instead follows the button's
                // unify jump, or shows noJumpToast when that is non-empty.
                if (message.type != 65) {
                    ToastUtil.show(this, getString(R.string.message_thanks));
                    message.content.sendMsgButtonStatus = "1";
                    if (message.alert != null) {
                        message.alert.dot = 0;
                    }
                    if (message.alert != null) {
                        message.alert.number = 0;
                    }
                    if (adapter != null) {
                        adapter.notifyMessageChanged(message);
                    }

                } else {
                    jumpOrToast(message.content.noJumpToast, message.content.button.buttonUnifyJump);
                }

            }
        });
        viewModel.getReadMessage().observe(this, message -> {
            // The unread number is checked before it is zeroed below. Reversing the order would
            // mean the refresh is never sent.
            if ((message.alert != null ? message.alert.number : 0) > 0) {
                notifyReadRefresh();
            }
            if (message.alert != null) {
                message.alert.dot = 0;
            }
            if (message.alert != null) {
                message.alert.number = 0;
            }
            if (adapter != null) {
                adapter.notifyMessageChanged(message);
            }
        });
        viewModel.getReadAllMessage().observe(this, v -> {
            notifyReadRefresh();
            // After read-all, the first page is reloaded rather than each item being patched.
            viewModel.loadData(false, bigType);
        });
        viewModel.getDeletedMessage().observe(this, msg -> {
            // As for reads, the unread number is checked before the item leaves the list.
            if ((msg.alert != null ? msg.alert.number : 0) > 0) {
                notifyReadRefresh();
            }

            if (adapter != null) {
                adapter.removeMessage(msg);
            }

            // Registered listeners, this activity included, are told of the deletion, and
            // onMessageDelete ignores it unless isStopped is set.
            AppEventObserveManager.getInstance().notifyInboxMessageDel();
            // A null adapter counts as not empty, so no empty view is shown in that case.
            boolean isEmpty = adapter != null && adapter.isEmpty();
            if (isEmpty) {
                EmptyStateInfo emptyInfo = new EmptyStateInfo();
                // Empty-state style depends on the inbox category.
                int emptyType;
                if (bigType == TYPE_SYSTEM) {
                    emptyType = 91;
                } else if (bigType == TYPE_INTERACTION) {
                    emptyType = 92;
                } else {
                    emptyType = 9;
                }

                emptyInfo.type = emptyType;
                showEmptyView(emptyInfo);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        AppEventObserveManager.getInstance().unRegisterOnInboxMessageDelListener(this);
    }

    @Override
    public void onMessageDelete() {
        // Reloads the first page only while isStopped is true. Otherwise the list stays as the
        // delete observer patched it.
        if (isStopped) {
            refreshData();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
