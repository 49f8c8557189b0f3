/*
 * Lists recent chat sessions so the user can pick people or groups to invite or share with. After
 * the view is created it sets up the list and a loading placeholder, then asks SessionService for
 * recent sessions. Those sessions go through an online-status request that marks each session and
 * drops excluded group sessions, and the result is pushed into the adapter. A delayed handler
 * message replays the last session result 60 seconds after each change. In select mode 14, a row
 * click toggles a checkbox and reports the pick to AppEventObserveManager, up to 50 picks; in
 * other modes the session is passed to an outside listener. onCreate must run first, since it
 * reads the arguments and fixes the select mode.
 */
package com.zalvotec.who.friend.widget.contactsselect;

import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.http.bean.NeedStatusBean;
import com.zalvotec.common.core.protocol.http.bean.OnlineStatusBean;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.core.share.bean.ShareWBFriendTabConfig;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.RecentContactAdapter;
import com.zalvotec.who.friend.bean.InviteSessionBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

import unnamed.ContactDataCallback;
import unnamed.RxHttpCallback;
import unnamed.InviteFriendItem;
import unnamed.LoadingPlaceholderHolder;
import unnamed.ListUtils;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import unnamed.OnLoaderCreatedListener;
import com.zalvotec.common.util.WeakHandler;
import unnamed.RxMapper;
import unnamed.ResultSubscriber;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.ToastUtil;
import unnamed.UserSession;
import unnamed.LazyInflateViewHolder;
import unnamed.ChatApiService;
import unnamed.DensityUtils;

/**
 * Works best when hosted by BaseContactsSelectActivity, which supplies the tab config and share
 * model, and under a parent fragment or activity that implements ContactDataCallback; without them
 * it falls back to defaults.
 */
public class GameInviteRecentListFragment extends BaseFragment {


    public WBRecyclerView recyclerView;
    public TextView onlineText;
    public RecentContactAdapter adapter;

    /**
     * The last list applied to the adapter, which updateSessions compares against to skip updates
     * that change nothing.
     */
    public List<Session> sessionList;
    /**
     * The raw result of the last session query, kept so refreshTimer can replay it through the
     * online-status request.
     */
    public NeedStatusBean lastBean;
    /**
     * Receives clicks only when selectMode is not 14, and it is given the Session rather than the
     * adapter bean.
     */
    public BaseAdapter.OnItemClickListener itemClickListener;
    /**
     * Set in onCreate from the parent fragment, or else the activity, and told about each new
     * session list before the adapter sees it.
     */
    public ContactDataCallback callback;

    /**
     * The message posted for the delayed replay; the handler acts on any message regardless of its
     * what value.
     */
    public static final int MSG_REFRESH = 100;
    /**
     * Picks the query: true includes group chats, false asks for private chats only.
     */
    public boolean hasGroup = false;

    /**
     * 区分分享场景
     * SharePlatform 渠道值
     */
    public int selectMode;

    /**
     * When true, the online text is not skinned, the empty view hides its icon, and no retry view
     * is bound to the loader.
     */
    public boolean forceLightSkin = false;

    /**
     * Read once in initRecyclerView; it is passed to the adapter, sent as 1 or 0 to the
     * online-status API, and turns on the online-count header.
     */
    public boolean landscape;
    /**
     * Session ids that are removed from the list, but only from group sessions (chat type 2),
     * after each online-status result.
     */
    public List<String> excludeUids;

    /**
     * Returns null when the fragment is detached or hosted by any other activity, so every caller
     * must check for null.
     */
    private ShareWBFriendTabConfig getShareTabConfig() {
        if (getActivity() != null && getActivity() instanceof BaseContactsSelectActivity) {
            return ((BaseContactsSelectActivity) getActivity()).getFriendTabConfig();
        }
        return null;
    }

    /**
     * Needs bindView to have run first, because it uses recyclerView and onlineText. The empty
     * view is attached to the adapter, which shows it when there are no rows.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        adapter = new RecentContactAdapter(getActivity(), landscape, forceLightSkin);
        adapter.setOnItemClickListener(defaultItemClickListener);
        SkinEmptyView emptyView = new SkinEmptyView(getActivity());
        emptyView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setIconVerticalBias(0.1f);
        emptyView.setEmptyTextMarginTop(0);
        emptyView.setData(getEmptyViewManager().getDataProvider().getData(2));
        if (forceLightSkin){
            //设置空状态色彩与皮肤无关
            emptyView.setEmptyIconVisible(false);
            emptyView.setEmptyTextMarginTop(DensityUtils.dpToPx(60));
        }

        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        // Turning off change animations stops notifyItemChanged, fired on each checkbox toggle,
        // from cross-fading the row.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        recyclerView.addOnScrollListener(new SvgaRecyclerViewOnScrollListener());
        if (!forceLightSkin){
            SkinManager.getInstance().applySkin(onlineText);
        }
    }

    /**
     * Is false whenever there is no tab config, so select mode 14 then comes only from the share
     * model.
     */
    private boolean isMultiChoose(){
        return getShareTabConfig()!=null && getShareTabConfig().isSupportMultiChoose();
    }

    private void bindView(View rootView) {
        recyclerView = (WBRecyclerView) rootView.findViewById(R.id.common_rv);
        onlineText = (TextView) rootView.findViewById(R.id.tv_online);
    }

    /**
     * Both branches store the bean in lastBean before handling it, so that a later timer replay
     * uses the latest query result.
     */
    private void loadRecentContacts() {
        if (hasGroup) {
            SessionService.getInstance().getRecentContacts(new ResultSubscriber<NeedStatusBean>() {
                @Override
                public void onNext(NeedStatusBean sessionBean) {
                    super.onNext(sessionBean);
                    lastBean = sessionBean;
                    handleRecentResult(sessionBean);
                }
            });
        } else {
            SessionService.getInstance().getRecentPrivateChatContacts(new ResultSubscriber<NeedStatusBean>() {
                @Override
                public void onNext(NeedStatusBean sessionBean) {
                    super.onNext(sessionBean);
                    lastBean = sessionBean;
                    handleRecentResult(sessionBean);
                }
            });
        }
    }

    /**
     * These argument keys must match the ones onCreate reads, or both flags silently stay false.
     */
    public static GameInviteRecentListFragment newInstance(boolean hasGroup,boolean forceLightSkin) {
        GameInviteRecentListFragment fragment = new GameInviteRecentListFragment();
        Bundle args = new Bundle();
        args.putBoolean("has_group", hasGroup);
        args.putBoolean("force_light_skin", forceLightSkin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback gets the plain Session list; the adapter gets beans built by toInviteBeans,
     * which reads the adapter's current beans, so the conversion has to happen before the data set
     * changes.
     */
    private void updateAdapterData(List<Session> list) {
        if (callback != null) {
            callback.onSessionsLoaded(list);
        }
        adapter.addFirstDataSet(toInviteBeans(list));
        adapter.notifyDataSetChanged();
    }

    /**
     * The placeholder covers recyclerView until updateSessions, or a null bean in
     * handleRecentResult, calls showState(0).
     */
    private void initLoading() {
        loaderManager = LoadingStateManager.with(recyclerView)
                .setPlaceholder(new LoadingPlaceholderHolder(com.zalvotec.business.base.R.layout.layout_loading_placeholder_friend))
                .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder viewHolder) {
                        if (!forceLightSkin)
                            setupRetryView(viewHolder);
                    }
                });
        loaderManager.load(LoadingPlaceholderHolder.class);
    }

    /**
     * Both actions the binder takes re-run the whole session query from scratch.
     */
    private void setupRetryView(@NonNull LazyInflateViewHolder viewHolder) {
        LoaderBinder.bind(viewHolder,
                () -> loadRecentContacts(),
                () -> loadRecentContacts()
        );
    }

    /**
     * Static, so it works without a fragment. Any chat type other than 1 or 2 gives false, and so
     * does any exception. For example, a non-numeric group sessionId makes Long.valueOf throw,
     * which is caught and gives false.
     */
    public static boolean canInvite(String sessionId, int chatType) {
        try {
            if (chatType == 1) {
                //单聊
                Friend friend = FriendService.getInstance().getFriend(sessionId);
                // A private chat is invitable only when the friend record exists and its relation
                // is 1.
                return friend != null && 1 == friend.getRelation();
            } else if (chatType == 2) {
                //群聊
                Group group = GroupService.getInstance().getGroup(Long.valueOf(sessionId));
                // A group counts as invitable only when the in-group flag is unset or not 1, and
                // its id is not in the user's list of quit groups; a missing list allows the
                // invite.
                if (group != null && (group.getIsInGroup() == null || group.getInGroup() != 1)) {
                    List<String> groups = UserInfoSPManager.getInstance().getQuitGroupIds(UserSession.getUserId());
                    if (groups == null)
                        return true;
                    return !groups.contains(sessionId);
                }
                return false;
            }
        } catch (Exception e) {
            // A failed lookup is logged and treated as not invitable.
            e.printStackTrace();
        }
        return false ;
    }

    /**
     * Chat type 1 gets the not-friend message; every other type gets the not-member message.
     */
    public boolean checkInvitable(String sessionId, int chatType) {
        boolean ret = canInvite(sessionId, chatType);
        if (!ret) {
            showToast(getString(chatType == 1 ? R.string.str_check_not_friend : R.string.str_check_not_member));
        }
        return ret;
    }

    public List<Session> getSessionList() {
        return sessionList;
    }

    public void fetchOnlineStatus(final List<String> uids, List<Session> sessions) {

        // The uids go as a JSON array string, or "" when null, together with the orientation flag.
        mCompositeSubscription.add(ChatApiService.getInstance().getUserOnlineFriends(uids == null ? "" : new JSONArray(uids).toString(),landscape?1:0)
                .map(new RxMapper<HttpResult<OnlineStatusBean>, Pair<List<Session>,Integer>>() {
                    @Override
                    public Pair<List<Session>, Integer> call(HttpResult<OnlineStatusBean> ret) {
                        OnlineStatusBean onlineInfo = ret.getData();
                        // Counts only matched sessions whose status is 1. For example, friends
                        // a(1) and b(0) against sessions [a, b, c] give a count of 1, and c keeps
                        // its old status.
                        int onlineCount = 0;
                        if (onlineInfo == null) {
                            WBLogger.Logcat.tag("GameInviteRecentListFragment").d("TEST---getFriendOnlineStatus请求为空了");
                            // With no data, the sessions come back unmarked and the excludeUids
                            // filter is skipped on this path.
                            return new Pair<>(sessions,onlineCount);
                        }

                        List<OnlineStatusBean.OnLineFriendBean> onLineFriends = onlineInfo.getOnlineFriends();
                        if (onLineFriends == null) {
                            WBLogger.Logcat.tag("GameInviteRecentListFragment").d("TEST---getFriendOnlineStatus请求为空了");
                            return new Pair<>(sessions,onlineCount);
                        }

                        // Each friend marks at most one session, because of the break, so of two
                        // sessions sharing an id only the first is updated. The cost is friends
                        // times sessions.
                        for (OnlineStatusBean.OnLineFriendBean onLineFriend : onLineFriends) {
                            if (onLineFriend == null || TextUtils.isEmpty(onLineFriend.getUid())) {
                                continue;
                            }
                            for (Session session : sessions) {
                                if (session == null || TextUtils.isEmpty(session.getSessionId())) {
                                    continue;
                                }
                                if (onLineFriend.getUid().equals(session.getSessionId())) {
                                    int onlineStatus = onLineFriend.getShowOnlineStatus();
                                    // This changes the shared Session objects, which also belong
                                    // to lastBean, so a replay starts from the statuses already
                                    // set.
                                    session.setShowOnlineStatus(onlineStatus);
                                    if (onlineStatus ==1){
                                        onlineCount++;
                                    }
                                    break;
                                }
                            }
                        }
                        if (excludeUids!=null && !excludeUids.isEmpty()){
                            //排除 excludeUids 中的群聊会话
                            Iterator<Session> iterator = sessions.iterator();
                            while (iterator.hasNext()){
                                Session session = iterator.next();
                                // The chat type check means a private chat whose id is in
                                // excludeUids stays in the list.
                                if (session.getChatType()==2 && excludeUids.contains(session.getSessionId())){
                                    iterator.remove();
                                }
                            }
                        }

                        // A fresh list each time gives updateSessions a new object to compare with
                        // sessionList.
                        return new Pair<>(new ArrayList<>(sessions),onlineCount);
                    }
                })
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new RxHttpCallback<Pair<List<Session>,Integer>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        // On failure the sessions are still shown, without online counts or the
                        // exclusion filter applied.
                        updateSessions(sessions);
                    }

                    @Override
                    public void onSuccess(Pair<List<Session>,Integer> sessionsPair) {
                        if (landscape) {
                            //横版富文本展示在线人数
                            onlineText.setText(getResources().getString(R.string.skin_friend_list_invite_online_text,sessionsPair.second,sessionsPair.first.size()));
                            onlineText.setVisibility(View.VISIBLE);

                            //修正recyclerView的padding
                            recyclerView.setPadding(0,onlineText.getHeight(),0,0);
                            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                                // Scrolling to the first visible position keeps the list where it
                                // was after the padding change.
                                recyclerView.getLayoutManager().scrollToPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                            }
                        }
                        updateSessions(sessionsPair.first);
                    }
                }));
    }

    /**
     * A null or empty input gives an empty list without looking at the adapter. Old beans are
     * matched on both sessionId and chat type, so a group "g1" does not inherit the state of a
     * private chat "g1". Outside mode 14 the bean's checkBoxState is left unset.
     */
    private List<InviteSessionBean> toInviteBeans(List<Session> sessions) {
        List<InviteSessionBean> beans = new ArrayList<>();
        if (sessions == null || sessions.isEmpty()) {
            return beans;
        }
        List<InviteSessionBean> oldBeans = getDataSource();
        for (Session session : sessions) {
            InviteSessionBean sessionBean = new InviteSessionBean();
            sessionBean.session = session;
            // In invite mode, 14, a new row starts with checkBoxState 1, unselected; a click sets
            // it to 2. A row already shown keeps its state.
            if (selectMode == 14) {
                //邀请组队
                sessionBean.checkBoxState = 1;
                for (InviteSessionBean old : oldBeans) {
                    if (old != null && old.session != null
                            && TextUtils.equals(old.session.getSessionId(), session.getSessionId())
                            && Objects.equals(old.session.getChatType(), session.getChatType())) {
                        sessionBean.checkBoxState = old.checkBoxState;
                        break;
                    }
                }
            }
            beans.add(sessionBean);
        }
        return beans;
    }

    /**
     * Returns an empty list before initRecyclerView creates the adapter, so toInviteBeans can run
     * early.
     */
    public List<InviteSessionBean> getDataSource() {
        if (adapter == null) {
            return new ArrayList<>();
        }
        return adapter.getDataSource();
    }

    /**
     * A null bean only ends loading and leaves the list as it was. Copying into new ArrayLists
     * means the exclusion removal in fetchOnlineStatus does not change the bean's own lists.
     */
    public void handleRecentResult(NeedStatusBean bean) {
        if (bean == null) {
            if (loaderManager != null) {
                loaderManager.showState(0);
            }
            return;
        }
        List<Session> sessions = new ArrayList<>();
        sessions.addAll(bean.getSessionList());
        List<String> uids = new ArrayList<>();
        uids.addAll(bean.getUidList());
        fetchOnlineStatus(uids, sessions);
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Each message re-sends lastBean through the online-status request, refreshing the statuses;
     * returning false leaves the message unconsumed for the handler.
     */
    public final WeakHandler refreshTimer = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (GameInviteRecentListFragment.this.lastBean != null) {
                handleRecentResult(GameInviteRecentListFragment.this.lastBean);
            }
            return false;
        }
    });

    /**
     * Nothing happens when ListUtils finds no difference, so a replay whose result is the same
     * schedules nothing more. Pending messages are not removed first, so each change adds its own
     * delayed replay.
     */
    public final void updateSessions(List<Session> sessions) {
        if (ListUtils.isDifferent(sessions, sessionList)) {
            if (loaderManager != null) {
                loaderManager.showState(0);
            }
            sessionList = sessions;
            updateAdapterData(sessions);
            refreshTimer.sendEmptyMessageDelayed(MSG_REFRESH, 60000L);
        }
    }

    /**
     * Takes effect on the next online-status result, not on rows already shown.
     */
    public void setExcludeUids(List<String> uids){
        this.excludeUids = uids;
    }

    public void setItemClickListener(BaseAdapter.OnItemClickListener l) {
        this.itemClickListener = l;
    }


    public BaseAdapter.OnItemClickListener defaultItemClickListener = new BaseAdapter.OnItemClickListener<InviteSessionBean>() {
        @Override
        public void onClick(View view, InviteSessionBean sessionBean, int pos) {
            // The selector's selected state, not checkBoxState, decides whether this click selects
            // the row or clears it.
            ImageView selectorView = (ImageView) view.findViewById(R.id.selector);
            if (selectMode == 14) {
                //邀请组队
                // 如果大于50 个邀请，提示达到上限
                if (checkInvitable(sessionBean.session.getSessionId(), sessionBean.session.getChatType())) {
                    InviteFriendItem info = new InviteFriendItem();
                    info.type = sessionBean.session.getChatType();
                    info.id = sessionBean.session.getSessionId();
                    List<String> avatar = new ArrayList<>();
                    if (sessionBean.session.getChatType() == 2) {
                        // Group avatars are stored as a JSON string array and parsed into
                        // avatars, with an empty list when blank. Private chats keep the single
                        // avatar string.
                        info.avatars = !TextUtils.isEmpty(sessionBean.session.getAvatar())
                                ? new Gson().fromJson(sessionBean.session.getAvatar(), new TypeToken<List<String>>() {
                        }.getType())
                                : avatar;

                    } else if (sessionBean.session.getChatType() == 1) {
                        info.avatar = sessionBean.session.getAvatar();
                    }
                    info.name = sessionBean.session.getName();
                    // Clearing a pick has no limit check, and it reports false so the count kept
                    // by AppEventObserveManager can drop.
                    if (selectorView.isSelected()) {
                        sessionBean.checkBoxState = 1;
                        AppEventObserveManager.getInstance().notifyInviteFriendListener(info, false);
                    } else {
                        // With 49 picks, this click makes 50. With 50, the next new pick shows the
                        // limit toast and returns before the row is redrawn.
                        if (AppEventObserveManager.getInstance().getInviteFriendCount() < 50) {
                            sessionBean.checkBoxState = 2;
                            AppEventObserveManager.getInstance().notifyInviteFriendListener(info, true);
                        } else {
                            ToastUtil.show("选择人数已达上限");
                            return;
                        }
                    }
                    // Redraws just this row so it shows the new checkBoxState.
                    adapter.notifyItemChanged(pos);
                }
            } else {
                if (itemClickListener != null) {
                    itemClickListener.onClick(view, sessionBean.session, pos);
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A parent fragment that implements the callback takes precedence over the activity.
        if (getParentFragment() != null && getParentFragment() instanceof ContactDataCallback) {
            this.callback = (ContactDataCallback) getParentFragment();
        } else if (getActivity() != null && getActivity() instanceof ContactDataCallback) {
            this.callback = (ContactDataCallback) getActivity();
        }

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            hasGroup = arguments.getBoolean("has_group");
            forceLightSkin = arguments.getBoolean("force_light_skin",false);
        }

        // The order matters: multi-choose sets mode 14 first, then a share model from the activity
        // replaces it with its platform value.
        if (isMultiChoose()){
            selectMode = 14;
        }

        if (getActivity() != null && getActivity() instanceof BaseContactsSelectActivity){
            if ((((BaseContactsSelectActivity)getActivity()).getShareModel() != null)) {
                selectMode = ((BaseContactsSelectActivity) getActivity()).getShareModel().getSharePlatform();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup is left to onViewCreated, because the adapter and loader need the bound views.
        View view = inflater.inflate(R.layout.m_friend_fragment_common_list, container, false);
        bindView(view);
        return view;
    }


    @Override
    public void onDestroy() {
        // Drops outside references so they are not held past the fragment's life.
        super.onDestroy();
        itemClickListener = null;
        callback = null;
    }

    @Override
    public void onDestroyView() {
        // Clears pending replays so a delayed refresh cannot reach views that no longer exist. Any
        // error while clearing is only logged.
        super.onDestroyView();
        try {
            refreshTimer.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list and adapter must exist before the loader wraps recyclerView and before results
        // come back through toInviteBeans.
        initRecyclerView();
        initLoading();
        loadRecentContacts();
    }

}
