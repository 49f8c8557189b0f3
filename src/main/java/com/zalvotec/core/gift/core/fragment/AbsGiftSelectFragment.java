/*
 * Shows one tab of a gift panel: it fetches either a tag's gift list or the user's backpack
 * (isPackage), wraps each gift, and lays them out in a paged grid. The bundle arguments are read
 * in onCreate, and the parent fragment is cast to NormalGiftPanelFragment, which receives gift
 * info, currencies and selection callbacks. Fetching is gated by loadIfReady, which needs both
 * isVisibleToUser and isResumed; a successful response goes through setGiftInfo, which refreshes
 * the parent and renders. The first render builds the adapter and its tap listener, while later
 * renders diff shownWrappers against the new giftWrappers. selectedIndex of -1 means nothing is
 * selected.
 */
package com.zalvotec.core.gift.core.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.adapter.NormalGiftDetailAdapter;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.GiftListBeanWrapper;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.H5GiftInfo;
import com.zalvotec.core.gift.core.bean.PackageGiftInfoBean;
import com.zalvotec.core.gift.core.view.recyclerview.GiftPanelPageChangeView;
import com.zalvotec.core.gift.core.view.recyclerview.PagerGridLayoutManager;
import com.zalvotec.core.gift.core.view.recyclerview.PagerGridSnapHelper;
import com.zalvotec.sdk.core.AbsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.GiftApiService;
import unnamed.ServiceContainer;
import unnamed.DefaultJumpNavigator;
import unnamed.ComponentRouter;
import unnamed.EventTracker;
import unnamed.FreeGiftEvent;
import unnamed.GiftGlobalManager;
import unnamed.GiftSelectEvent;
import unnamed.HttpResultCallback;
import unnamed.RouteNavigator;
import unnamed.ScreenUtils;
import unnamed.SchedulerProvider;
import unnamed.ToastUtil;

/**
 * 礼物子页面基类
 */
public abstract class AbsGiftSelectFragment extends AbsFragment {

    /**
     * Read from the "giftPanelArgs" argument in onCreate, so a value set earlier through
     * setPanelArgs is overwritten there; supplies room and receiver ids, page size, skin type and
     * the tag and gift to scroll to.
     */
    public GiftPanelArgs panelArgs;
    public String giftPanelName;
    /**
     * Compared with GiftSelectEvent.value so that a pick on another tab clears this one;
     * updateGiftFreeCount also tests it against 1.
     */
    public int position;  //礼物Tab的位置
    /**
     * Sent as the tag id in both requests, stamped on every wrapper, and matched against
     * panelArgs.getTagId() to decide the initial scroll.
     */
    public int giftPanelId;
    /**
     * Chooses getKnapsack instead of getGiftInfoByTagId in loadGifts.
     */
    public boolean isPackage;
    /**
     * Cast without a check, so a parent of any other type throws in onCreate.
     */
    public NormalGiftPanelFragment panelFragment;

    /**
     * 是否拉取过接口
     */
    public boolean hasGiftInfo = false;

    /**
     * Last delivered response; stays null until setGiftInfo runs, and renderGifts does nothing
     * while it is null.
     */
    public GiftInfoBean giftInfo = null;

    /**
     * Set by onResume and onPause; it gates loading, refreshPanel and the handling of gift taps.
     */
    public boolean isResumed = false;
    /**
     * 当前是否展示
     */
    public boolean isVisibleToUser = false;

    public View rootView;

    /**
     * 标识是否主动滚到头部
     */
    public boolean scrollToStart = false;

    /**
     * Last normal gift the user picked; cleared when the list renders empty or when a selected
     * limited-free gift runs out on tab position 1.
     */
    public GiftListBeanWrapper selectedWrapper;

    public RecyclerView recyclerView;
    /**
     * Column count; 3 in compact landscape. It is also the divisor for rows and for getPageSize.
     */
    public int spanCount = 4;

    public PagerGridSnapHelper snapHelper;
    public GiftPanelPageChangeView pageIndicator;
    public View emptyView;
    public View emptyPicView;
    public TextView emptyTextView;
    public NormalGiftDetailAdapter detailAdapter;
    public DiffUtil.Callback diffCallback;
    /**
     * List built by the latest renderGifts call; it is the "new" side of the diff.
     */
    public ArrayList<GiftListBeanWrapper> giftWrappers;
    /**
     * List the adapter showed before the current render; it is the "old" side of the diff. After a
     * render it refers to the same object as giftWrappers.
     */
    public ArrayList<GiftListBeanWrapper> shownWrappers;
    /**
     * Adapter position of the current selection, or -1 for none.
     */
    public int selectedIndex = -1;

    public abstract int getContentViewId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes arguments were set; a missing bundle throws here.
        Bundle bundle = getArguments();
        panelArgs = bundle.getParcelable("giftPanelArgs");
        giftPanelName = bundle.getString("giftPanelName");
        position = bundle.getInt("position");
        giftPanelId = bundle.getInt("giftPanelId");
        isPackage = bundle.getBoolean("isPackage");

        panelFragment = ((NormalGiftPanelFragment) getParentFragment());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so that onViewCreated can pass it to setupView.
        rootView = inflater.inflate(getContentViewId(), container, false);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Scrolls back to the selection before clearSelection resets selectedIndex to -1, because
        // the scroll needs that index.
        if (hidden) {
            if (selectedIndex != -1) {
                recyclerView.scrollToPosition(selectedIndex);
            }
            clearSelection();
        }
        // loadIfReady resets this flag after a fetch, so each show triggers at most one request.
        isVisibleToUser = !hidden;
        loadIfReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before loadIfReady and refreshPanel because both check it.
        isResumed = true;
        loadIfReady();
        refreshPanel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(rootView);
        loadIfReady();
    }

    public void setupView(@NonNull View view) {

        pageIndicator = view.findViewById(R.id.change_layout);
        emptyView = view.findViewById(R.id.empty);
        emptyPicView = view.findViewById(R.id.empty_pic);
        emptyTextView = view.findViewById(R.id.tv_empty_text);

        recyclerView = view.findViewById(R.id.recycler_view);
        // Item animations are turned off for the grid.
        recyclerView.setItemAnimator(null);  //禁止item动画
        if (getActivity() != null && ScreenUtils.isLandscapeCompact((getActivity()))) {
            spanCount = 3;
        }
        // Rows per page use integer division: a page size of 8 with 3 columns gives 2 rows.
        // getPageSize uses the same rounding, so the indicator and the layout agree.
        PagerGridLayoutManager gridLayoutManager = new PagerGridLayoutManager(panelArgs.getGiftPanelPageSize() / spanCount, spanCount,
                1);
        gridLayoutManager.attachPageIndicator(pageIndicator);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);

        // Created and attached only on the first call.
        if (snapHelper == null) {
            snapHelper = new PagerGridSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        }

    }

    /**
     * hasGiftInfo is set before refreshPanel, which needs it; renderGifts runs last so the parent
     * is updated before the grid.
     */
    public final void setGiftInfo(GiftInfoBean giftInfo) {
        this.giftInfo = giftInfo;
        hasGiftInfo = true;

        refreshPanel();
        renderGifts();
    }

    /**
     * A fetch needs both flags. isVisibleToUser starts false and, in this class, becomes true only
     * through onHiddenChanged(false), so the first fetch waits for a show event or for an outside
     * write to the public field.
     */
    public final void loadIfReady() {
        if (isVisibleToUser && isResumed) {
            loadGifts();

            isVisibleToUser = false;
        }
    }

    public void loadGifts() {
        // Both ids stay empty strings unless receiver info exists; the room id is copied only in
        // that case.
        String receiveUid = "";
        String roomid = "";
        if (panelArgs != null && panelArgs.getGiftReceiverInfo() != null) {
            receiveUid = panelArgs.getGiftReceiverInfo().getUid();
            roomid = panelArgs.getRoomId();
        }

        if (!isPackage) {
            // The subscription is added to the inherited mCompositeSubscription.
            mCompositeSubscription.add(ServiceContainer.getInstance().getService(GiftApiService.class)
                    .getGiftInfoByTagId(GiftGlobalManager.getInstance().getCurrentUid(),
                            panelArgs.getRoomUid(), receiveUid, getSceneId(), panelArgs.getSubType(), roomid, giftPanelId)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new HttpResultCallback<GiftInfoBean>() {
                        @Override
                        public void onSuccess(GiftInfoBean giftInfoBean, String msg) {
                            setGiftInfo(giftInfoBean);
                        }

                        // Failure callbacks leave the current list and views unchanged.
                        @Override
                        public void onFail(int code, String msg, GiftInfoBean data) {

                        }

                        @Override
                        public void onException(Throwable e) {
                            e.printStackTrace();
                        }
                    }));
        } else {
            mCompositeSubscription.add(ServiceContainer.getInstance().getService(GiftApiService.class)
                    .getKnapsack(GiftGlobalManager.getInstance().getCurrentUid(),
                            panelArgs.getRoomUid(), receiveUid, getSceneId(), panelArgs.getSubType(), roomid, giftPanelId)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new HttpResultCallback<PackageGiftInfoBean>() {
                        @Override
                        public void onSuccess(PackageGiftInfoBean packageGiftInfoBean, String msg) {
                            // The backpack response wraps its GiftInfoBean in getKnapsack(); a
                            // null response is ignored.
                            if (packageGiftInfoBean != null) {
                                setGiftInfo(packageGiftInfoBean.getKnapsack());
                            }
                        }

                        @Override
                        public void onFail(int code, String msg, PackageGiftInfoBean data) {

                        }

                        @Override
                        public void onException(Throwable e) {
                            e.printStackTrace();
                        }
                    }));
        }
    }


    /**
     * 渲染礼物列表
     */
    public void renderGifts() {
        if (giftInfo != null) {
            // Reset before the null check, so a null gift list leaves an empty giftWrappers while
            // the views keep their old content.
            giftWrappers = new ArrayList<>();
            List<GiftInfoBean.GiftListBean> gifts = giftInfo.getGiftList();
            if (gifts == null) {

            } else if (gifts.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                if (gifts.size() > getPageSize()) {
                    pageIndicator.setVisibility(View.VISIBLE);
                    // Page count rounds up: 19 gifts with a page size of 8 give 19/8 = 2 pages
                    // plus 1 for the remainder, so 3.
                    int pageCount = gifts.size() / getPageSize();
                    if (gifts.size() % getPageSize() > 0) {
                        pageCount++;
                    }

                    pageIndicator.setData(pageCount);
                } else {
                    pageIndicator.setVisibility(View.INVISIBLE);
                }

                // Repeats the same visibility and page-count computation from giftInfo.
                updatePageIndicator();

                List<Integer> critGiftIds = giftInfo.getCritGiftIds();

                // Every bean gets canOpenBox set explicitly, true only when its gift id is in
                // critGiftIds and false otherwise, including when critGiftIds is null.
                for (GiftInfoBean.GiftListBean giftListBean : gifts) {
                    // canOpenBox
                    if (critGiftIds != null && critGiftIds.contains(giftListBean.getGiftId())) {
                        giftListBean.setCanOpenBox(true);
                    } else {
                        giftListBean.setCanOpenBox(false);
                    }

                    // Wrappers start unselected and carry this tab's giftPanelId.
                    GiftListBeanWrapper giftListBeanWrapper = new GiftListBeanWrapper();
                    giftListBeanWrapper.setListBean(giftListBean);
                    giftListBeanWrapper.setSelected(false);
                    giftListBeanWrapper.setGiftTagId(giftPanelId);
                    giftWrappers.add(giftListBeanWrapper);
                }

                // First render only: creates the adapter and installs the tap listener. Later
                // renders take the diff branch.
                if (detailAdapter == null) {
                    detailAdapter = new NormalGiftDetailAdapter(getActivity(), panelArgs.getSkinType(), panelArgs.getRoomId());
                    detailAdapter.setGifts(giftWrappers);
                    detailAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(detailAdapter);

                    detailAdapter.setOnGiftSelectListener(new NormalGiftDetailAdapter.OnGiftSelectListener() {
                        @Override
                        public boolean canSelect(GiftListBeanWrapper selectedItem) {
                            return true;
                        }

                        @Override
                        public void onSelected(GiftListBeanWrapper itemWrapper, int index, Drawable selectDrawable) {
                            // Taps are ignored while the fragment is paused.
                            if (!isResumed) {
                                return;
                            }
                            GiftInfoBean.GiftListBean item = itemWrapper.getListBean();

                            String fromModule = GiftPanelArgs.isAudioRoom(panelArgs.getSceneType())? "live_room" : "game_room";
                            if (item.getBizType() == 2) { //2为APP跳转
                                // 跳转
                                RouteNavigator.navigate(getActivity(),
                                        item.getUnifyJumpUrl());
                                // 埋点
                                EventTracker.trackClick(fromModule, item.getTitle(), "gift_panel", sceneIdOf(AbsGiftSelectFragment.this), gameSubTypeOf(AbsGiftSelectFragment.this));

                                // The parent gets null, so no gift is staged for sending after an
                                // app jump.
                                panelFragment.onGiftSelected(null);
                            } else if (item.getGiftClickEffect() == 1) {
                                RouteNavigator.navigateCallback(getActivity(), item.getGiftClickJumpH5Url(),
                                        DefaultJumpNavigator.getDefaultNavigator(), new NavigationCallback() {
                                            @Override
                                            public void onFound(Postcard postcard) {

                                            }

                                            @Override
                                            public void onLost(Postcard postcard) {
                                                ToastUtil.show(getActivity(), "礼物孵化中，敬请期待");
                                            }

                                            @Override
                                            public void onArrival(Postcard postcard) {

                                            }

                                            @Override
                                            public void onInterrupt(Postcard postcard) {

                                            }
                                        });
                            } else if (item.isH5Gift()) {
                                // An H5 gift clears any staged gift, then stores the room, scene
                                // and the parent's unit count globally before navigating.
                                panelFragment.onGiftSelected(null);
                                clearSelection();
                                H5GiftInfo h5GiftInfo = new H5GiftInfo(
                                        item.getGiftId(),
                                        panelArgs.getRoomId(),
                                        panelArgs.getRoomUid(),
                                        sceneIdOf(AbsGiftSelectFragment.this),
                                        panelFragment.getUnitCount());
                                GiftGlobalManager.getInstance().setH5GiftInfo(h5GiftInfo);
                                RouteNavigator.navigate(getActivity(), item.getUnifyJumpUrl());
                            } else {
                                // Normal gift: the parent receives the item's drawable and the
                                // wrapper, and this fragment remembers the wrapper.
                                panelFragment.setDrawable(selectDrawable);
                                panelFragment.onGiftSelected(itemWrapper);
                                panelFragment.onGiftListBeanChanged(itemWrapper);

                                selectedWrapper = itemWrapper;

                            }

                            // The event is posted only when this tab had no selection yet, that
                            // is, on its first pick; tabs at other positions clear their own
                            // selection when they receive it.
                            if (getSelectedIndex(AbsGiftSelectFragment.this) == -1) {
                                // 同步位置 关闭以其他礼物面板
                                GiftSelectEvent event = new GiftSelectEvent();
                                event.value = position;
                                RxBus.get().post(event);
                            }

                            // The index is recorded for every branch, including the jump branches.
                            setSelectedIndex(AbsGiftSelectFragment.this, index);

                            boolean isFree =  item.getGiftType() == 1? true : false; // 1是限免礼物
                            // 埋点
                            EventTracker.trackGiftSend(fromModule, item.getGiftId(),item.getName(), isFree, item.getPropId(), item.getPropName(), sceneIdOf(AbsGiftSelectFragment.this), gameSubTypeOf(AbsGiftSelectFragment.this));

                            // 跳转H5关闭面板
                            if (item.getGiftClickEffect() == 1) {
                                // Cleared before the panel is closed through the component router.
                                clearSelection();
                                // 关闭礼物面板
                                ComponentRouter.getInstance().invoke("wb_feature_common:CommonComponent", "closeAudioGiftPanel", null);
                            }
                        }
                    });

                } else {
                    DiffUtil.DiffResult diffResult = null;

                    // Created once. It reads the fields each time it is called, so every diff
                    // compares the current shownWrappers with the current giftWrappers.
                    if (diffCallback == null) {
                        diffCallback = new DiffUtil.Callback() {
                            @Override
                            public int getOldListSize() {
                                return shownWrappers == null ? 0 : shownWrappers.size();
                            }

                            @Override
                            public int getNewListSize() {
                                return giftWrappers == null ? 0 : giftWrappers.size();
                            }

                            @Override
                            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                                try {
                                    GiftListBeanWrapper oldItem = shownWrappers.get(oldItemPosition);
                                    GiftListBeanWrapper newItem = giftWrappers.get(newItemPosition);

                                    // Items are matched by list-bean id. Any exception, such as a
                                    // null bean, counts as "different", which makes the diff
                                    // replace that item.
                                    return Integer.valueOf(oldItem.getListBean().getId()).equals(newItem.getListBean().getId());
                                } catch (Exception e) {
                                    e.printStackTrace();

                                    return false;
                                }
                            }

                            @Override
                            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                                try {
                                    GiftListBeanWrapper oldItem = shownWrappers.get(oldItemPosition);
                                    GiftListBeanWrapper newItem = giftWrappers.get(newItemPosition);

                                    // Contents are compared with the bean's equals, which is
                                    // null-safe through Objects.equals.
                                    return Objects.equals(oldItem.getListBean(), newItem.getListBean());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return false;
                                }
                            }
                        };
                    }

                    // Computed before shownWrappers is replaced at the end of this branch, because
                    // the diff needs the previous list. The adapter receives the new list before
                    // the updates are dispatched.
                    diffResult = DiffUtil.calculateDiff(diffCallback);

                    // Adapter中设置新的数据源
                    detailAdapter.setGifts(giftWrappers);
                    // 更新 List，触发更新视图
                    diffResult.dispatchUpdatesTo(detailAdapter);
                }

                // Becomes the old list for the next diff.
                shownWrappers = giftWrappers;

                panelFragment.setCurrencyList(giftInfo.getCurrencyInfoList());
                emptyView.setVisibility(View.GONE);

                // Scrolls to a requested gift only when this tab is the requested tag and a gift
                // id other than -1 was given; otherwise a pending requestScrollToStart is honored.
                if (panelArgs.getTagId() == this.giftPanelId && panelArgs.getGiftId() != -1) {
                    // 跳转到指定礼物所在位置
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The counter starts at -1 and is incremented before each check, so it
                            // ends on the match's index (the third gift gives 2). When no gift
                            // matches, the scroll falls back to 0.
                            int position = -1;
                            boolean find = false;
                            for (GiftInfoBean.GiftListBean item : gifts) {
                                position++;
                                if (item.getGiftId() == panelArgs.getGiftId()) {
                                    find = true;
                                    break;
                                }
                            }
                            // The layout manager's page count is set before scrolling. Running
                            // this in a posted Runnable delays it until after the current layout
                            // pass.
                            int pageCount = gifts.size() / getPageSize();
                            if (gifts.size() % getPageSize() > 0) {
                                pageCount++;
                            }
                            ((PagerGridLayoutManager) recyclerView.getLayoutManager()).setPageCount(pageCount);

                            ((PagerGridLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(find ? position : 0);
                        }
                    });
                } else if (scrollToStart) {
                    // One-shot flag: consumed here, so only the next render after
                    // requestScrollToStart jumps to the start.
                    scrollToStart = false;

                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            int pageCount = gifts.size() / getPageSize();
                            if (gifts.size() % getPageSize() > 0) {
                                pageCount++;
                            }
                            ((PagerGridLayoutManager) recyclerView.getLayoutManager()).setPageCount(pageCount);
                            ((PagerGridLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(0);
                        }
                    });
                }
            } else {
                //gifts.size() <= 0
                emptyView.setVisibility(View.VISIBLE);
                // Empty list: the grid and indicator are hidden, the adapter gets an empty list
                // without a notify call, and the label reads "暂无" plus the tab name.
                pageIndicator.setVisibility(View.INVISIBLE);
                if (detailAdapter != null) {
                    detailAdapter.setGifts(new ArrayList<>());
                }

                recyclerView.setVisibility(View.INVISIBLE);
                emptyTextView.setText("暂无" + giftPanelName);

                // Dropping the selection and refreshing keeps the parent from holding a gift that
                // is no longer listed.
                selectedWrapper = null;
                refreshPanel();


                // The empty picture is hidden outside audio-room scenes.
                if (!GiftPanelArgs.isAudioRoom(panelArgs.getSceneType())) {
                    emptyPicView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Dereferences giftInfo without a check, so it may run only after setGiftInfo. A null gift
     * list returns before any view changes.
     */
    public final void updatePageIndicator() {
        List<GiftInfoBean.GiftListBean> gifts = giftInfo.getGiftList();
        if (gifts == null) {
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);

        if (gifts.size() > getPageSize()) {
            pageIndicator.setVisibility(View.VISIBLE);
            int pageCount = gifts.size() / getPageSize();
            if (gifts.size() % getPageSize() > 0) {
                pageCount++;
            }

            pageIndicator.setData(pageCount);
        } else {

            pageIndicator.setVisibility(View.INVISIBLE);
        }
    }

    public void onGiftsRendered() {

    }

    /**
     * 请求视图滚到最左边
     */
    public void requestScrollToStart() {
        // Read and reset by the next renderGifts call.
        scrollToStart = true;
    }

    /**
     * 清除选中
     */
    public void clearSelection() {
        // Does nothing when nothing is selected or when no adapter exists yet.
        if (selectedIndex != -1 && detailAdapter != null) {
            detailAdapter.clearSelection();
            selectedIndex = -1;
        }
    }

    /**
     * onCreate reassigns panelArgs from the bundle, so a value set here before onCreate is
     * replaced.
     */
    public void setPanelArgs(GiftPanelArgs args) {
        this.panelArgs = args;
    }


    public void updateGiftFreeCount(GiftInfoBean.GiftListBean listBean) {

        if (listBean != null && detailAdapter != null) {
            // Updates the first wrapper with the same gift id, then stops. The loop runs to the
            // adapter's item count but indexes giftWrappers.
            for (int index = 0; index < detailAdapter.getItemCount(); index++) {
                GiftListBeanWrapper itemWrapper = giftWrappers.get(index);
                GiftInfoBean.GiftListBean item = itemWrapper.getListBean();
                if (item.getGiftId() == listBean.getGiftId()) {
                    item.setFreeCount(listBean.getFreeCount());

                    // A limited-free gift (type 1) whose free count reaches 0 is removed from the
                    // list. The remembered selection is dropped only when it is that gift and this
                    // tab sits at position 1.
                    if (item.getGiftType() == 1 && listBean.getFreeCount() == 0) {
                        giftWrappers.remove(itemWrapper);
                        if (selectedWrapper != null && selectedWrapper.getListBean().getGiftId() == listBean.getGiftId() && position == 1) {
                            selectedWrapper = null;
                        }

                        detailAdapter.notifyItemRemoved(index);
                        detailAdapter.notifyDataSetChanged();
                        detailAdapter.clearSelection();
                    } else if (item.getGiftType() == 1) {
                        // Other matches are redrawn with the wrapper as the change payload.
                        detailAdapter.notifyItemChanged(index, itemWrapper);
                    } else {
                        detailAdapter.notifyItemChanged(index, itemWrapper);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Scene id is the current game type held by GiftGlobalManager.
     */
    private int getSceneId() {
        return GiftGlobalManager.getInstance().getCurrentGameType();
    }

    /**
     * Rounds the configured page size down to whole rows: 10 with 4 columns gives 10/4*4 = 8.
     */
    private int getPageSize() {
        return panelArgs.getGiftPanelPageSize() / spanCount * spanCount;
    }

    private int getGameSubType() {
        return GiftGlobalManager.getInstance().getCurrentGameSubType();
    }

    /**
     * These static accessors let callers reach private helpers and fields through a fragment
     * reference.
     */
    public static int sceneIdOf(AbsGiftSelectFragment fragment) {
        return fragment.getSceneId();
    }

    public static int pageSizeOf(AbsGiftSelectFragment fragment) {
        return fragment.getPageSize();
    }

    public static void deliverGiftInfo(AbsGiftSelectFragment fragment, GiftInfoBean giftInfo) {
        fragment.setGiftInfo(giftInfo);
    }

    /**
     * Returns the last rendered list, not the one being built.
     */
    public static ArrayList<GiftListBeanWrapper> getWrappers(AbsGiftSelectFragment fragment) {
        return fragment.shownWrappers;
    }

    public static int getSelectedIndex(AbsGiftSelectFragment absGiftSelectFragment) {
        return absGiftSelectFragment.selectedIndex;
    }

    public static RecyclerView getRecyclerView(AbsGiftSelectFragment fragment) {
        return fragment.recyclerView;
    }

    public static void setSelectedIndex(AbsGiftSelectFragment fragment, int selectedIndex) {
        fragment.selectedIndex = selectedIndex;
    }

    public static int gameSubTypeOf(AbsGiftSelectFragment absGiftSelectFragment) {
        return absGiftSelectFragment.getGameSubType();
    }

    /**
     * 刷新礼物面板
     */
    public void refreshPanel() {
        // Forwards gift info to the parent only after a response has arrived and while resumed.
        if (hasGiftInfo && isResumed) {
            panelFragment.updateGiftInfo(giftInfo);
        }
    }

    /**
     * Entry point for free-count events; subclasses forward their subscribed events here.
     */
    public void onFreeCountEvent(FreeGiftEvent event) {
        updateGiftFreeCount(event.gift);
    }
}
