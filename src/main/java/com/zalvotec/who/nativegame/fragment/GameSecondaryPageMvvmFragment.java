/*
 * Shows one game-center page as a scrolling grid, chosen by gameCenterType, and reacts to what the
 * view model publishes. The factory methods put the page settings in the arguments Bundle, and
 * initParam reads them back. setupView builds a MultiTypeAdapter whose binders are picked by item
 * class and, for game-center list items, by their type code. It also attaches the adapter to a
 * 120-span grid. Each onResume asks the view model for the page; observers then put the items into
 * the adapter, set up the back and help buttons once, and may show a popup. Item clicks and clicks
 * in the "more" dialog lead to route navigation, red-dot calls and tracking reports.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment;
import com.zalvotec.common.core.base.fragment.dialog.PicTextDialogFragment;
import com.zalvotec.common.psm.game.util.GameUtils;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.core.storage.cache.CacheManager;
import com.zalvotec.core.storage.cache.RxCache;
import com.zalvotec.core.widget.layoutmanager.WBGridLayoutManager;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.GameSecondaryPageActivity;
import com.zalvotec.who.nativegame.adapter.GameCenterAdapter;
import com.zalvotec.who.nativegame.adapter.viewbinder.GameSecondGameFriendPlayViewBinder;
import com.zalvotec.who.nativegame.adapter.viewbinder.VoiceRoomItemViewBinder;
import com.zalvotec.who.nativegame.bean.FriendRooms;
import com.zalvotec.who.nativegame.bean.GameCenterList;
import com.zalvotec.who.nativegame.bean.GameCenterMoreBean;
import com.zalvotec.who.nativegame.bean.GameSecondaryPageBean;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.bean.PaintPackageBean;
import com.zalvotec.who.nativegame.bean.SecondHomeRecommentUser;
import com.zalvotec.who.nativegame.databinding.FragmentGameSecondaryPageMvvmBinding;
import com.zalvotec.who.nativegame.fragment.dialog.GameCenterDialogFragment;
import com.zalvotec.who.nativegame.manager.GameSecondaryPageUtils;
import com.zalvotec.who.nativegame.viewmodel.GameSecondaryModel;
import com.zalvotec.who.nativegame.widget.GameCenterItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import rx.Subscriber;
import unnamed.RefreshDataEvent;
import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import unnamed.IoScheduler;
import unnamed.LiveTitleBinder;
import unnamed.SkinManager;
import unnamed.FriendRoomsViewBinder;
import unnamed.SchedulerProvider;
import unnamed.GameCenterEnterAdapter;
import unnamed.GameMoreViewBinder;
import unnamed.GameButtonViewBinder;
import unnamed.GameTypeSixViewBinder;
import unnamed.GameTypeThreeViewBinder;
import unnamed.NeedRefreshEvent;
import unnamed.GameTypeNineElevenViewBinder;
import unnamed.DensityUtils;
import rx.functions.Action1;
import unnamed.ImageUrlUtil;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import unnamed.AppDeviceInfoProvider;
import unnamed.BR;
import unnamed.TrackEventReporter;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.NoOpHttpCallback;
import unnamed.ItemViewTypeFactory;
import unnamed.WifiAutoDownloadPrompt;
import unnamed.DefaultJumpNavigator;
import unnamed.SystemBarUtil;

/**
 * 小游戏专用二级页面
 */
public class GameSecondaryPageMvvmFragment extends FirstTabMvvmFragment<FragmentGameSecondaryPageMvvmBinding, GameSecondaryModel>
        implements GameCenterAdapter.OperationClickListener {
    /**
     * Items shown by the adapter; the click handler and the span lookup both read items from this
     * list by position. initParam starts it empty, and the page observer replaces it with the same
     * list it hands to the adapter, so the two stay in step.
     */
    public List<Object> objects;
    /**
     * Built in initFriendPlayBinder before the adapter registers it; onDestroyView clears its
     * refresh callback.
     */
    public GameSecondGameFriendPlayViewBinder friendPlayBinder;
    /**
     * Cache instance taken in setupView and passed to every loadPage call in onResume.
     */
    public RxCache rxCache;
    public MultiTypeAdapter adapter;
    /**
     * Created on the first click of a "more" item and then reused; this fragment is its item-click
     * listener until onDestroyView clears it.
     */
    public GameCenterDialogFragment dialogFragment;
    /**
     * Read from the arguments (0 when absent) and passed to binders, stat calls, loadPage, popups
     * and tracking reports.
     */
    public int gameCenterType;
    /**
     * Only newInstanceWithPackage stores this, so pages made by newInstanceWithFirstTab read 0; it
     * goes to loadPaintPackages in onViewCreated.
     */
    public int checkPackage;
    public boolean isSetupDone = false;
    /**
     * When false, the back button stays hidden and the list gets 50dp of extra bottom padding.
     */
    public boolean showActionBar;
    /**
     * Time of the last item click that passed the 500 ms gate in setupItemClickListener.
     */
    public long lastClickTime = 0L;
    /**
     * Set from a NeedRefreshEvent; a true value makes the next onResume take the loadPage(false,
     * ...) branch once, and is then reset.
     */
    public boolean needRefreshOnResume = false;
    public boolean popupShown = false;
    /**
     * Set at the end of handleGameListData, so later list emissions for this instance are ignored
     * and the button listeners are not registered a second time.
     */
    public boolean dataLoaded = false; // 防止重复加载数据的标志

    /**
     * Stores no checkPackage, so initParam later reads it as 0.
     */
    public static GameSecondaryPageMvvmFragment newInstanceWithFirstTab(int gameCenterType, boolean showActionBar, boolean isFirstFragment) {
        GameSecondaryPageMvvmFragment fragment = new GameSecondaryPageMvvmFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameCenterType", gameCenterType);
        bundle.putBoolean("showActionBar", showActionBar);
        bundle.putBoolean(KEY_FIRSTFRAGMENT, isFirstFragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores no KEY_FIRSTFRAGMENT, so initParam falls back to false for tabFirstFragment.
     */
    public static GameSecondaryPageMvvmFragment newInstanceWithPackage(int gameCenterType, int checkPackage, boolean showActionBar) {
        GameSecondaryPageMvvmFragment fragment = new GameSecondaryPageMvvmFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameCenterType", gameCenterType);
        bundle.putInt("checkPackage", checkPackage);
        bundle.putBoolean("showActionBar", showActionBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_game_secondary_page_mvvm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLoading() {

    }

    /**
     * Registers three observers tied to this fragment's lifecycle: page items, the list used for
     * the header buttons, and the raw result used for popups.
     */
    @Override
    public void initViewObservable() {

        viewModel.getPageLiveData().observe(this, new Observer<GameSecondaryPageBean>() {
            @Override
            public void onChanged(GameSecondaryPageBean pageBean) {
                // A null page bean is treated as a failed load: the list is left as it was and the
                // empty view shows a "service disconnected, try again later" message.
                if (pageBean != null) {
                    objects = pageBean.objects;
                    adapter.setItems(objects);
                    binding.emptyView.setVisibility(View.GONE);
                    // refreshType picks the narrowest adapter notification: 2 updates one item, 4
                    // inserts a range, 5 removes a range. Any other value, for example 1 or 3,
                    // falls to default and redraws everything, even though default is written
                    // first.
                    switch (pageBean.refreshType) {
                        default:
                            adapter.notifyDataSetChanged();
                            break;
                        case 2:
                            adapter.notifyItemChanged(pageBean.position);
                            break;
                        case 4:
                            // RecyclerView reads the second argument of notifyItemRangeInserted as
                            // an item count, so endPosition is used here as that count.
                            adapter.notifyItemRangeInserted(pageBean.startPosition, pageBean.endPosition);
                            break;
                        case 5:
                            adapter.notifyItemRangeRemoved(pageBean.removePosition, pageBean.count);
                            break;
                    }
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.setMessage("服务已断开，请稍后重试~");
                }
            }
        });


        viewModel.getListLiveData().observe(this, new Observer<GameCenterList>() {
            @Override
            public void onChanged(GameCenterList gameCenterList) {
                if (gameCenterList != null) {
                    // 避免重复加载数据
                    if (!dataLoaded) {
                        handleGameListData(gameCenterList);
                    }
                }
            }
        });

        // Every result, including a null one, is handed on; showPopupConfig decides whether
        // anything is shown.
        viewModel.getResultLiveData().observe(this, new Observer<HttpResult<GameCenterList>>() {
            @Override
            public void onChanged(HttpResult<GameCenterList> gameCenterListHttpResult) {
                showPopupConfig(gameCenterListHttpResult);
            }
        });
    }

    /**
     * Runs before the view exists. It resets objects so the span lookup and the click handler
     * never see null, and it copies the factory arguments into fields.
     */
    @Override
    public void initParam() {
        //获取bundle数据
        objects = new ArrayList<>();
        if (getArguments() != null) {
            gameCenterType = getArguments().getInt("gameCenterType");
            checkPackage = getArguments().getInt("checkPackage");
            showActionBar = getArguments().getBoolean("showActionBar");
            tabFirstFragment = getArguments().getBoolean(KEY_FIRSTFRAGMENT, false);
        }
    }

    /**
     * Called from onViewCreated. Without an action bar, the list gets 50dp of bottom padding, and
     * clipToPadding false lets rows scroll through that padded strip instead of being cut off at
     * it.
     */
    public void configTheme() {
        SystemBarUtil.disableFragmentFitWindows(this);
        if (!showActionBar) {
            binding.recycleView.setPadding(binding.recycleView.getPaddingLeft(),
                    binding.recycleView.getPaddingTop(),
                    binding.recycleView.getPaddingRight(),
                    DensityUtils.dp2px(this.getContext(), 50f));
            binding.recycleView.setClipToPadding(false);

        }

    }

    /**
     * Uses only the first list item of the first data entry to configure the buttons. An empty
     * data or list collection makes get(0) throw, so at least one of each is expected.
     */
    public final void handleGameListData(GameCenterList gameCenterList) {
        GameCenterList.DataBean.ListBean listBean = gameCenterList.getData().get(0).getList().get(0);
        // The listeners are wired before the icons load, so taps work even when an icon is missing
        // and the button stays in its layout default state.
        setupBackAndHelpButtons(listBean);
        // The help button is shown only for a non-empty icon URL. In immersive mode its top margin
        // is the status bar height plus 8dp; for example, a 72px bar at density 3 gives 72 + 24 =
        // 96px.
        if (listBean.getHelp() != null && !TextUtils.isEmpty(listBean.getHelp().getIcon())) {
            if (SystemBarUtil.isImmersive(getActivity())) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.helpButton.getLayoutParams();
                layoutParams.topMargin = SystemBarUtil.getStatusBarHeight() + DensityUtils.dp2px(getActivity(), 8f);
                binding.helpButton.setLayoutParams(layoutParams);
            }
            binding.helpButton.setVisibility(View.VISIBLE);
            // The icon URL is asked for at 84x84 through ImageUrlUtil before loading.
            ImageLoader.loadImage(getActivity(), ImageUrlUtil.resize(listBean.getHelp().getIcon(), 84, 84), binding.helpButton);
        }
        if (listBean.getBack() != null && !TextUtils.isEmpty(listBean.getBack().getIcon())) {
            // The back button sits directly under the status bar, with no extra 8dp unlike the
            // help button.
            if (SystemBarUtil.isImmersive(getActivity())) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.backButton.getLayoutParams();
                layoutParams.topMargin = SystemBarUtil.getStatusBarHeight();
                binding.backButton.setLayoutParams(layoutParams);
            }
            // The back icon is loaded even when showActionBar hides the button, so toggling
            // visibility later needs no reload.
            if (showActionBar) {
                binding.backButton.setVisibility(View.VISIBLE);
            } else {
                binding.backButton.setVisibility(View.GONE);
            }
            ImageLoader.loadImage(getActivity(), ImageUrlUtil.resize(listBean.getBack().getIcon(), 84, 84), binding.backButton);
        }
        dataLoaded = true;
    }

    /**
     * Registers a system-back callback, enabled at creation, that sends the game stat and finishes
     * the host activity. It also wires the on-screen back and help buttons, which route to the
     * options in listBean.
     */
    public final void setupBackAndHelpButtons(GameCenterList.DataBean.ListBean listBean) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handles the back button press and call finish()
                viewModel.sendGameStat(gameCenterType);
                // getActivity() is read when back is pressed, not when the callback is created.
                getActivity().finish();
            }
        };
        // The callback is added without a lifecycle owner, so it stays on the dispatcher until it
        // is disabled or removed.
        if (getActivity() != null) {
            getActivity().getOnBackPressedDispatcher().addCallback(callback);
        }

        // throttleFirst accepts one tap and drops any further taps for the next 500 ms.
        RxView.clicks(binding.backButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        viewModel.sendGameStat(gameCenterType);

                        // Disabling the system-back callback means a later hardware back press no
                        // longer sends the stat or finishes the activity through this callback.
                        // This happens even when the back option is empty and no navigation
                        // follows.
                        callback.setEnabled(false);

                        if (listBean.getBack() != null) {
                            if (!TextUtils.isEmpty(listBean.getBack().getOption())) {
                                RouteNavigator.navigateBasic(getActivity(), listBean.getBack().getOption(), DefaultJumpNavigator.getDefault());
                                TrackEventReporter.reportGameButtonClick("click", "exit", gameCenterType + "", "game_center");
                            }
                        }
                    }
                });

        // Help taps only navigate when the help option string is non-empty; otherwise they do
        // nothing.
        RxView.clicks(binding.helpButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (listBean.getHelp() != null && !TextUtils.isEmpty(listBean.getHelp().getOption())) {
                            RouteNavigator.navigateBasic(getActivity(), listBean.getHelp().getOption(), DefaultJumpNavigator.getDefault());
                        }
                    }
                });
    }

    /**
     * Order matters: initAdapter must create the adapter before setupRecyclerView attaches it and
     * setupItemClickListener sets a listener on it.
     */
    @Override
    public void setupView(@NonNull View view) {
        isSetupDone = true;
        rxCache = CacheManager.getRxCacheInstance();
        initAdapter();
        setupRecyclerView();
        setupItemClickListener();

        // The skin is applied to the root view and then to the empty view separately.
        SkinManager.getInstance().apply(view);
        if (null != binding.emptyView) {
            SkinManager.getInstance().apply(binding.emptyView);
        }
    }

    /**
     * Debounces by hand. A click counts only if more than 500 ms passed since the last accepted
     * one, and only accepted clicks move lastClickTime. For example, clicks at 1000, 1400 and 1600
     * ms: 1400 is dropped (400 ms) and 1600 is accepted (600 ms after 1000).
     */
    public final void setupItemClickListener() {
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 500) {
                    //真正的事件方法
                    if (objects.get(position) instanceof GameCenterList.DataBean.ListBean) {
                        GameCenterList.DataBean.ListBean bean = (GameCenterList.DataBean.ListBean) objects.get(position);
                        // Only type-3 list items act here; clicks on anything else just update
                        // lastClickTime.
                        if (bean.getType() == 3) {
                            // 只有移除红点配置不为null，才请求红点消失接口
                            if (bean.getRemoveRedDot() != null) {
                                // The red-dot call gets the item position, so the view model can
                                // refer back to this row.
                                viewModel.loadRedDotMission(null, bean.getRemoveRedDot().getKeyPath(),
                                        bean.getRemoveRedDot().param, position);
                            }

                            if (!TextUtils.isEmpty(bean.getButtonName()) && TextUtils.equals(bean.getButtonName(), "discuss")) {
                                TrackEventReporter.reportEnterSquare(getActivity(), "topic", "topic_new",
                                        "", "gc_wolf");
                            }
                            if (!TextUtils.isEmpty(bean.getButtonName()) && TextUtils.equals(bean.getButtonName(), "my_paintings")) {
                                TrackEventReporter.reportModuleClick("game_center_drawnew", "my_paintings", "");
                            }
                            // Every jump link gets page=secondhomepage. It also gets
                            // gamecentertype when the mission-count param parses as a JSON object
                            // with a "gameType" key; a parse error is printed and that key is left
                            // out.
                            Map<String, String> params = new HashMap<>();
                            params.put("page", "secondhomepage");

                            if (bean.getGetMissionCount() != null) {
                                if (bean.getGetMissionCount().param != null) {
                                    try {
                                        JSONObject jo = new JSONObject(bean.getGetMissionCount().param.toString());
                                        if (jo.has("gameType")) {
                                            params.put("gamecentertype", String.valueOf(jo.getString("gameType")));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            String jumpLink = UrlBuilder.appendParams(bean.getOption(), params);
                            // An isMoreButton value of 1 opens the "more" dialog instead of
                            // navigating. Any other value navigates to jumpLink and reports a
                            // module click.
                            if (bean.getIsMoreButton() != 1) {
                                RouteNavigator.navigateBasic(getActivity(), jumpLink, DefaultJumpNavigator.getDefault());
                                TrackEventReporter.reportGameModuleClick(bean.getButtonName(), gameCenterType + "", bean.getModuleName());
                            } else {
                                if (null == dialogFragment) {
                                    dialogFragment = GameCenterDialogFragment.newInstance();
                                    dialogFragment.setItemClickListener(GameSecondaryPageMvvmFragment.this);
                                }
                                // The dialog is shown only when it is not already added and the
                                // view model's moreBeanList has entries, so a rapid second tap or
                                // an empty list shows nothing.
                                if (!dialogFragment.isAdded() && viewModel.moreBeanList.size() > 0) {
                                    dialogFragment.setListBeans(viewModel.moreBeanList);
                                    dialogFragment.show(getFragmentManager(), "GameCenterDialogFragment");
                                }

                                TrackEventReporter.reportOptionalClick(bean.getPageName(), bean.getButtonName(),
                                        "click", bean.getModuleName(), -1, null);
                            }
                        }
                    }
                    lastClickTime = currentTime;
                }
            }
        });
    }

    /**
     * Left empty; page loads start from onResume instead.
     */
    @Override
    public void loadData(boolean showLoading) {
    }

    /**
     * The type-3 binder needs gameCenterType; the button, banner and "more" binders get it the
     * same way.
     */
    public final GameTypeThreeViewBinder createTypeThreeBinder() {
        GameTypeThreeViewBinder gameTypeThreeViewBinder = new GameTypeThreeViewBinder();
        gameTypeThreeViewBinder.setGameCenterType(gameCenterType);
        return gameTypeThreeViewBinder;
    }

    public final GameCenterEnterAdapter createBannerBinder() {
        GameCenterEnterAdapter gameGridBinder = new GameCenterEnterAdapter();
        gameGridBinder.setGameCenterType(gameCenterType);
        return gameGridBinder;
    }

    /**
     * The voice-room binder gets gameCenterType as a string filter instead of an int.
     */
    public final VoiceRoomItemViewBinder createVoiceRoomBinder() {
        VoiceRoomItemViewBinder binder = new VoiceRoomItemViewBinder();
        binder.setFilter(gameCenterType + "");
        return binder;
    }

    public final LiveTitleBinder createExtraBinder() {
        LiveTitleBinder binder = new LiveTitleBinder();
        return binder;
    }

    public final GameButtonViewBinder createGameButtonBinder() {
        GameButtonViewBinder gameButtonViewBinder = new GameButtonViewBinder();
        gameButtonViewBinder.setGameCenterType(gameCenterType);
        return gameButtonViewBinder;
    }

    public final GameTypeSixViewBinder createTypeSixBinder() {
        GameTypeSixViewBinder gameTypeSixViewBinder = new GameTypeSixViewBinder();
        return gameTypeSixViewBinder;
    }

    public final GameTypeNineElevenViewBinder createTypeNineElevenBinder() {
        GameTypeNineElevenViewBinder binder = new GameTypeNineElevenViewBinder();
        return binder;
    }

    public final GameMoreViewBinder createGameMoreBinder() {
        GameMoreViewBinder gameMoreViewBinder = new GameMoreViewBinder();
        gameMoreViewBinder.setGameCenterType(gameCenterType);
        return gameMoreViewBinder;
    }

    public final FriendRoomsViewBinder createFriendRoomsBinder() {
        FriendRoomsViewBinder friendRoomsBinder = new FriendRoomsViewBinder();
        return friendRoomsBinder;
    }

    /**
     * Builds every binder and registers them, calling initFriendPlayBinder first because
     * friendPlayBinder is registered by class below. All other classes map to one binder each,
     * while GameCenterList list items share six binders, and the linker picks one per item through
     * getViewBinderClass.
     */
    public final void initAdapter() {
        initFriendPlayBinder();

        // Banner
        GameCenterEnterAdapter gameGridBinder = createBannerBinder();

        // voiceRoom
        VoiceRoomItemViewBinder voiceRoomBinder = createVoiceRoomBinder();

        // Extra
        LiveTitleBinder liveTitleBinder = createExtraBinder();


        // button
        GameButtonViewBinder gameButtonBinder = createGameButtonBinder();
        // Type 3
        GameTypeThreeViewBinder gameTypeThreeBinder = createTypeThreeBinder();
        // type 6
        GameTypeSixViewBinder gameTypeSixBinder = createTypeSixBinder();
        // type 911
        GameTypeNineElevenViewBinder gameTypeNineElevenBinder = createTypeNineElevenBinder();
        // type more
        GameMoreViewBinder gameMoreViewBinder = createGameMoreBinder();
        FriendRoomsViewBinder friendRoomsBinder = createFriendRoomsBinder();

        adapter = new MultiTypeAdapter();
        adapter.register(FriendRooms.class, friendRoomsBinder);
        adapter.register(SecondHomeRecommentUser.class, friendPlayBinder);
        adapter.register(NewVersionHomeGameBean.GameListBean.ListBean.class, voiceRoomBinder);
        adapter.register(NewVersionHomeGameBean.GameListBean.ExtraBean.class, liveTitleBinder);
        adapter.registerOneToMany(GameCenterList.DataBean.ListBean.class)
                .to(gameButtonBinder, gameTypeThreeBinder, gameGridBinder, gameTypeSixBinder, gameTypeNineElevenBinder, gameMoreViewBinder)
                .withLinker(new ItemViewTypeFactory<GameCenterList.DataBean.ListBean>() {
            @Override
            public
            @NonNull
            Class<? extends ItemViewBinder<GameCenterList.DataBean.ListBean, ?>> getItemViewClass(int position, @NonNull GameCenterList.DataBean.ListBean listBean) {
                return getViewBinderClass(listBean);
            }
        });
    }

    /**
     * Maps the item type code to a binder: 1 and 2 to buttons, 3, 4 and 5 to the entry grid, 6, 8
     * ("more"), and 911. Any other code, 7 for example, returns null, so the data is expected to
     * carry only these types.
     */
    public final Class<? extends ItemViewBinder<GameCenterList.DataBean.ListBean, ?>> getViewBinderClass(GameCenterList.DataBean.ListBean listBean) {
        int type = listBean.getType();
        switch (type) {
            case 1:
            case 2:
                return GameButtonViewBinder.class;
            case 3:
                return GameTypeThreeViewBinder.class;
            case 4:
            case 5:
                return GameCenterEnterAdapter.class;
            case 6:
                return GameTypeSixViewBinder.class;
            case 911:
                return GameTypeNineElevenViewBinder.class;
            case 8:
                return GameMoreViewBinder.class;
        }
        return null;
    }

    /**
     * 推荐用户
     */
    public final void initFriendPlayBinder() {
        // When the recommended-user row asks for a refresh, the view model reloads recommended
        // users with false as its argument.
        friendPlayBinder = new GameSecondGameFriendPlayViewBinder();
        friendPlayBinder.setCallback(new GameSecondGameFriendPlayViewBinder.RefreshCallback() {
            @Override
            public void onRefresh() {
                viewModel.loadRecommendUsers(false);
            }
        });
    }

    /**
     * Each row is 120 spans wide, and GameSecondaryPageUtils decides each position's span share
     * from objects. The item decoration is built with the same 120 so spacing matches the grid.
     */
    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new WBGridLayoutManager(getActivity(), 120);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                return GameSecondaryPageUtils.getSpanSizes(position, objects);
            }
        });
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.addItemDecoration(new GameCenterItemDecoration(120));
        binding.recycleView.setAdapter(adapter);
    }

    /**
     * Clears the listeners that point back at this fragment, so the binder, the dialog and the
     * adapter no longer call into it after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (friendPlayBinder != null) {
            friendPlayBinder.setCallback(null);
        }

        if (dialogFragment != null) {
            dialogFragment.setItemClickListener(null);
        }

        if (adapter != null) {
            adapter.setOnItemClickListener(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Chooses the loadPage flag from the current page state. If no refresh is pending and the page
     * already holds items, true is passed; otherwise false is passed and a pending refresh is
     * consumed. For example, the first resume with no data passes false, a later resume with 10
     * items passes true, and one resume after NeedRefreshEvent(true) passes false.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!needRefreshOnResume && viewModel.getPageLiveData() != null && viewModel.getPageLiveData() != null &&
                viewModel.getPageLiveData().getValue() != null && viewModel.getPageLiveData().getValue().objects != null &&
                viewModel.getPageLiveData().getValue().objects.size() > 0) {
            viewModel.loadPage(true, gameCenterType, rxCache);
        } else {
            viewModel.loadPage(false, gameCenterType, rxCache);
            if (needRefreshOnResume) {
                needRefreshOnResume = false;
            }
        }
        // These two calls run on every resume, after the page load request and whichever branch
        // was taken.
        GameUtils.triggerGameProviderAction();
        WifiAutoDownloadPrompt.INSTANCE.showWifiDownloadPrompt(requireActivity());
    }

    /**
     * After the theme is configured, asks for the paint-package state for checkPackage. It
     * navigates to the package's jump URL only when the response exists, its open flag is non-zero
     * and the package is not finished.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configTheme();
        viewModel.loadPaintPackages(checkPackage, new NoOpHttpCallback<PaintPackageBean>() {
            @Override
            public void onSuccess(PaintPackageBean responseBody, String url) {
                super.onSuccess(responseBody, url);
                if (responseBody != null && responseBody.getOpenFlag() != 0) {
                    // 未完成
                    if (!responseBody.hasFinished()) {
                        RouteNavigator.navigateBasic(getContext(), responseBody.getJumpUrl(), DefaultJumpNavigator.getDefault());
                    }
                }
            }
        });
    }

    /**
     * A RefreshDataEvent reloads only mission data for the items already loaded; the page itself
     * is not fetched again.
     */
    @Subscribe
    public void refreshData(RefreshDataEvent event) {
        viewModel.loadMissionsForItems();
    }

    /**
     * Copies the event value as is, so a false event can also cancel a pending refresh; a null
     * event is ignored.
     */
    @Subscribe
    public void needRefreshDataOnresume(NeedRefreshEvent event) {
        if (event != null) {
            needRefreshOnResume = event.needRefresh;
        }
    }

    /**
     * Handles a tap in the "more" dialog: it navigates, clears the red dot if configured, and
     * closes the dialog. dismissAllowingStateLoss avoids a state-loss exception if state was
     * already saved. The report uses position + 1, so the first entry is 1.
     */
    @Override
    public void onOperationClick(GameCenterMoreBean.ListBean listBean, int position) {
        RouteNavigator.navigateBasic(getActivity(), listBean.getOption(), DefaultJumpNavigator.getDefault());
        if (listBean.getRemoveRedDot() != null) {
            viewModel.loadRedDotMission(null, listBean.getRemoveRedDot().getKeyPath(), listBean.getRemoveRedDot().param, position);
        }
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.dismissAllowingStateLoss();
        }
        TrackEventReporter.reportOptionalClick(listBean.getPageName(), listBean.getButtonName(), "click", "more_activity", position + 1, null);
    }

    /**
     * Finds the first added, user-visible fragment in the host's fragment manager. The popup is
     * built only when the host is GameSecondaryPageActivity, or the main activity class with that
     * visible fragment named "GameSecondaryPageFragment".
     */
    public final void showPopupConfig(HttpResult<GameCenterList> gameCenterList) {
        FragmentActivity fragmentActivity = getActivity();
        Fragment fragment = null;
        List<Fragment> fragments = fragmentActivity.getSupportFragmentManager().getFragments();
        for (Fragment fm : fragments) {
            if (fm != null && fm.isAdded() && fm.getUserVisibleHint()) {
                fragment = fm;
                break;
            }
        }
        if (fragmentActivity instanceof GameSecondaryPageActivity || (TextUtils.equals(fragmentActivity.getComponentName().getClassName(),
                "com.zalvotec.who.main.activity.MainActivity")
                && null != fragment
                && TextUtils.equals("GameSecondaryPageFragment", fragment.getClass().getSimpleName()))) {
            // The observable emits the popup config once only when the result, its data and the
            // config are all present; otherwise it emits nothing and no popup follows. The
            // subscription is kept in mCompositeSubscription.
            mCompositeSubscription.add(Observable.create(new Observable.OnSubscribe<GameCenterList.PopupsConfig>() {
                @Override
                public void call(Subscriber<? super GameCenterList.PopupsConfig> subscriber) {
                    if (gameCenterList != null && gameCenterList.getData() != null &&
                            gameCenterList.getData().getPopupsConfig() != null) {
                        subscriber.onNext(gameCenterList.getData().getPopupsConfig());
                    }
                }
            }).subscribeOn(IoScheduler.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(new Action1<GameCenterList.PopupsConfig>() {
                        @Override
                        public void call(GameCenterList.PopupsConfig configs) {
                            // The popupShown flag allows at most one popup at a time, and none
                            // shows while a game runs. The flag is cleared only by the dismiss listener,
                            // so if show() returns null the flag stays true and no further popup
                            // appears while this fragment instance lives.
                            if (!popupShown && null != configs && !WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom()) {
                                // show() returns the built dialog. It is cast to
                                // PicTextDialogFragment to attach the dismiss listener that resets
                                // popupShown.
                                PicTextDialogFragment dialogFragment = (PicTextDialogFragment) PicTextDialogFragment.createBuilder(getContext(), getFragmentManager())
                                        .setJumpUrl(configs.getJumpUrl())
                                        .setText(configs.getText())
                                        .setType(configs.getType())
                                        .setCallbackFunction(configs.getCallbackFunction())
                                        .setGameCenterType(gameCenterType + "")
                                        .show();
                                popupShown = true;
                                if (null != dialogFragment) {
                                    dialogFragment.setOnDismissListener(new PicTextDialogFragment.OnMyDismissListener() {
                                        @Override
                                        public void onDismiss(BaseDialogFragment baseDialogFragment) {
                                            popupShown = false;
                                        }
                                    });
                                }
                            }
                        }
                    }));
        }
    }
}
