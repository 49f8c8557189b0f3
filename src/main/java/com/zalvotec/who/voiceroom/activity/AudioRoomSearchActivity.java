/*
 * Implements the voice-room search screen. It starts in recommend mode, loading hot search, unless
 * the intent carries a searchWord, which starts a keyword search at once. View-model results
 * arrive through observers and go to showSearchResult, which rebuilds one flat items list of
 * titles, history, label groups and rooms for a multi-type adapter laid out on a two-span grid.
 * searchState switches between recommend and search modes, and cancelSearch either returns to
 * recommend mode or closes the page. Search history is read from user preferences in initParam,
 * updated on each keyword result and written back as JSON in onDestroy.
 */
package com.zalvotec.who.voiceroom.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.layoutmanager.WBGridLayoutManager;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioRoomSearchBean;
import com.zalvotec.who.voiceroom.bean.AudioSearchTitleBean;
import com.zalvotec.who.voiceroom.bean.InfoListBean;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.bean.ResultData;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.databinding.ActivityAudioRoomSearchBinding;
import com.zalvotec.who.voiceroom.rust.SearchViewModel;
import com.zalvotec.who.voiceroom.viewmodel.AudioRoomSearchViewModel;
import com.zalvotec.who.voiceroom.widget.itemdecoration.LiveRoomListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.RouteNavigator;
import unnamed.LoadingStateManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinManager;
import unnamed.LoaderBinder;
import unnamed.VoiceRoomErrorHandler;
import unnamed.EmptyViewState;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.DialogBuilder;
import unnamed.ErrorMessageParser;
import unnamed.SystemBarUtil;
import rx.functions.Action0;
import rx.functions.Action1;
import unnamed.AudioRoomManager;
import unnamed.RxBiConsumer;
import unnamed.RoomCoverAdapter;
import unnamed.EmptySearchBinder;
import unnamed.OwnerSearchBinder;
import unnamed.RecommendTagHolder;
import unnamed.NetworkUtils3;
import unnamed.RoomItemBinder;
import unnamed.SearchTitleBinder;
import unnamed.OfflineViewState;
import unnamed.TrackEventReporter;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ItemViewTypeFactory;
import unnamed.GsonHolder;
import unnamed.LazyInflateViewHolder;

@Route(path = "/voiceRoom/searchRoom")
public class AudioRoomSearchActivity extends BaseMvvmActivity<ActivityAudioRoomSearchBinding, AudioRoomSearchViewModel> {

    /**
     * Search history, with the keywords kept in its list. This same object is placed into items,
     * so the history row shows its current list. An in-place change needs only a rebuild, not a
     * reload.
     */
    public InfoListBean history;
    /**
     * The last data passed to showSearchResult. Clearing history rebuilds from this cache without
     * a new request.
     */
    public AudioRoomSearchBean searchResult;

    public MultiTypeAdapter adapter;
    public WBGridLayoutManager layoutManager;
    /**
     * Rows handed to the adapter, cleared and refilled by every showSearchResult call. The follow
     * observer uses chId as a position in this list.
     */
    public List<Object> items;
    /**
     * Rooms only, in display order. reportRoomClick uses it solely to work out a 1-based index
     * that ignores title and label rows.
     */
    public List<LiveRoomListBean.RoomListBean> roomList;

    public static final int MODE_RECOMMEND = 0;
    public static final int MODE_SEARCH = 1;
    /**
     * MODE_RECOMMEND while hot search is shown. The keyword observer sets MODE_SEARCH.
     * cancelSearch and the text watcher read it to decide what clearing or going back does.
     */
    public int searchState = MODE_RECOMMEND;

    /**
     * Source tag of the list now shown. It is set before each load, copied into the join config by
     * openRoom and sent with every tracking event.
     */
    public String entrance = "room_recommend";


    @Override
    public int initContentView(@Nullable Bundle bundle) {
        return R.layout.activity_audio_room_search;
    }

    /**
     * Wraps the refresh layout in a loading-state manager and stores it in loaderManager, which
     * initParam and the observers switch later. The offline and error views retry the same way:
     * reset entrance and reload hot search.
     */
    @Override
    public LoadingStateManager initLoading() {
        (loaderManager = LoadingStateManager.with(binding.refreshRv).setOnLoaderCreatedListener(new OnLoaderCreatedListener() {

            @Override
            public void onLoaderCreated(@NonNull LazyInflateViewHolder baseViewHolder) {
                LoaderBinder.bind(baseViewHolder, new OfflineViewState.RetryListener() {
                    @Override
                    public void onRetry() {
                        entrance = "room_recommend";
                        viewModel.loadHotSearch();
                    }
                }, new EmptyViewState.ErrorRetryListener() {
                    @Override
                    public void onRetry() {
                        entrance = "room_recommend";
                        viewModel.loadHotSearch();
                    }
                });
            }
        })).showStatus(1);
        return loaderManager;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Searches from the intent use mode argument 0, as typed searches do, while label taps
        // pass 1. The keyword is put in the field so the clear button and the watcher see it.
        String word = getIntent().getStringExtra("searchWord");
        if (TextUtils.isEmpty(word)) {
            viewModel.loadHotSearch();
        } else {
            loaderManager.showStatus(0);
            binding.editSearch.setText(word);
            viewModel.searchByKeyword(word, 0);
            KeyboardUtils.hideSoftInput(binding.editSearch, WBContext.getContext());
        }

        // With no stored history, an empty list is created so saveSearchHistory can insert into
        // it. Otherwise Gson rebuilds it. Both users of the list check for null, so parsed JSON
        // without a list simply shows no history.
        String historyInfo = UserInfoSPManager.getInstance().getSearchHistory();
        if (TextUtils.isEmpty(historyInfo)) {
            history = new InfoListBean();
            history.setList(new ArrayList<>());
        } else {
            history = GsonHolder.getGson().fromJson(historyInfo, InfoListBean.class);
        }
    }

    @Override
    public void initSkin() {
        // Registered here and unregistered in onDestroy.
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    @Override
    public void initUI() {
        // These must exist before setupAdapter, which registers binders and creates layoutManager.
        // showSearchResult and reportVisibleExposure depend on all of them.
        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();
        roomList = new ArrayList<>();
        setupAdapter();

        // Pull-to-refresh always reloads hot search. The keyword observer turns it off in search
        // mode and cancelSearch turns it back on.
        binding.refreshRv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                entrance = "room_recommend";
                viewModel.loadHotSearch();
            }
        });
        binding.refreshRv.getRecyclerView().setAdapter(adapter);

        // The left search icon is looked up by name in the current skin's resources.
        binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(SkinManager.getInstance().getSkinResources().getDrawable("audio_room_search_edit_icon"), null, null, null);

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Emptying the field, for example by deleting every character, calls
            // cancelSearch(false, false). In search mode this returns to hot search without a
            // tracking event; in recommend mode it does nothing.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    cancelSearch(false, false);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action is consumed by returning true, but only the IME search
                // action starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFromInput();
                }
                return true;
            }
        });

        // throttleFirst passes the first click and drops further clicks for 500 ms, so a double
        // tap sends one request.
        RxView.clicks(binding.searchTv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void avoid) {
                searchFromInput();
            }
        });

        // cancelSearch runs before the text is cleared. The watcher's nested cancelSearch then
        // finds recommend mode already set and does nothing, so only the "cancel_search" event is
        // reported.
        RxView.clicks(binding.ivClear).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void avoid) {
                cancelSearch(false, true);
                binding.editSearch.setText("");
                KeyboardUtils.showSoftInput(binding.editSearch, WBContext.getContext());
            }
        });

        // Same path as the system back key. In search mode it returns to hot search; in recommend
        // mode it closes the page.
        RxView.clicks(binding.backIv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void avoid) {
                KeyboardUtils.hideSoftInput(binding.editSearch, WBContext.getContext());
                cancelSearch(true, true);
            }
        });
    }

    /**
     * backClick decides whether recommend mode may finish the page, and showRecommend decides
     * whether leaving search mode is tracked. Example: back pressed during a search reloads hot
     * search; a second back reports "cancel_search_voice" and finishes.
     */
    public final void cancelSearch(boolean backClick, boolean showRecommend) {
        if (searchState == MODE_RECOMMEND) {
            if (backClick) {
                TrackEventReporter.reportPageClick("room_search_page", "cancel_search_voice");
                finish();
            }
        } else {
            // The state must change before setText(""). That call fires the text watcher, which
            // calls cancelSearch again, and the nested call must hit the recommend branch with
            // backClick false so it does nothing.
            searchState = MODE_RECOMMEND;
            binding.refreshRv.setEnableRefresh(true);
            binding.editSearch.setText("");
            entrance = "room_recommend";
            viewModel.loadHotSearch();
            if (showRecommend) {
                TrackEventReporter.reportPageClick("room_search_page", "cancel_search");
            }
        }
    }

    /**
     * Builds a join config from the room's showMap and the current entrance. A non-empty jumpUrl
     * routes to that link instead of joining directly. The game type matches gameTypeId in
     * reportRoomClick.
     */
    public final void openRoom(LiveRoomListBean.RoomListBean bean) {
        GameConfVoiceRoom roomConf = new GameConfVoiceRoom();
        roomConf.roomUid = bean.showMap.roomUid;
        roomConf.roomId = bean.showMap.roomId;
        roomConf.roomEntrance = entrance;
        roomConf.broadcastId = bean.showMap.broadcastId;
        roomConf.gameType = "2000";
        String url = bean.showMap.jumpUrl;
        if (TextUtils.isEmpty(url)) {
            AudioRoomManager.getInstance().joinRoom(this, roomConf);
        } else {
            RouteNavigator.navigate(this, url);
        }
    }

    /**
     * Walks every visible adapter position and reports "moduleExposure" for room rows whose
     * isExposure flag is still false. The flag stops a room from being reported twice while its
     * bean stays in the list. Example: positions 0 to 5 visible with rows 0 and 1 being titles, so
     * only rows 2 to 5 can report. The guard skips the -1 RecyclerView returns when nothing is
     * laid out.
     */
    public final void reportVisibleExposure() {
        if (layoutManager != null) {
            int startPosition = layoutManager.findFirstVisibleItemPosition();
            int endPosition = layoutManager.findLastVisibleItemPosition();
            if (endPosition >= startPosition && startPosition >= 0) {
                for (int i = startPosition; i <= endPosition; i++) {
                    if (adapter.l().size() > i) {
                        Object object = adapter.l().get(i);
                        if (object instanceof LiveRoomListBean.RoomListBean) {
                            LiveRoomListBean.RoomListBean bean = (LiveRoomListBean.RoomListBean) object;
                            if (!bean.isExposure) {
                                bean.isExposure = true;
                                reportRoomClick(bean, "moduleExposure");
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public AudioRoomSearchViewModel initViewModel() {
        // Both choices are returned as AudioRoomSearchViewModel, so SearchViewModel must extend
        // it. The rest of the activity sees one API either way.
        if (VoiceRoomErrorHandler.isRustParty()) {
            return new ViewModelProvider(this).get(SearchViewModel.class);
        } else {
            return new ViewModelProvider(this).get(AudioRoomSearchViewModel.class);
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hot-search observer. Success shows the list with an empty key, so history rows are
        // included, and takes the hint from the placeholder. Failure and the remaining case each
        // pick a loader status; in the remaining case, a lack of network selects status 3, and
        // otherwise the error view's title gets the parsed throwable message. Every branch
        // finishes the refresh so the pull indicator stops.
        viewModel.observeSearch(this, new Observer<HttpSimpleData<AudioRoomSearchBean>>() {
            @Override
            public void onChanged(HttpSimpleData<AudioRoomSearchBean> data) {
                if (data.isSuccess()) {
                    loaderManager.showStatus(0);
                    showSearchResult(data.successData, "");

                    binding.editSearch.setHint(data.successData.getPlaceholder());
                    binding.refreshRv.finishRefresh();
                } else if (data.isFail()) {
                    loaderManager.showStatus(2);
                    binding.refreshRv.finishRefresh();
                } else {
                    binding.refreshRv.finishRefresh();
                    if (!NetworkUtils3.isNetworkAvailable(AudioRoomSearchActivity.this)) {
                        loaderManager.showStatus(3);
                    } else {
                        loaderManager.showStatus(2);
                        TextView descTitle = (TextView) loaderManager.getCallback(EmptyViewState.class).findView(com.zalvotec.core.hybrid.R.id.desc_title);
                        descTitle.setText(ErrorMessageParser.getMessage(data.throwable));
                    }
                }
            }
        });

        //关键字搜索结果
        viewModel.observeKeywordSearch(this, new Observer<HttpSimple2Data<AudioRoomSearchBean, String>>() {
            // The keyword is stored in history before the list is built. With a non-empty key,
            // showSearchResult leaves history out, so the new entry appears only after returning
            // to recommend mode.
            @Override
            public void onChanged(HttpSimple2Data<AudioRoomSearchBean, String> data) {
                searchState = MODE_SEARCH;
                binding.refreshRv.setEnableRefresh(false);
                saveSearchHistory(data.extraData);
                showSearchResult(data.successData, data.extraData);
            }
        });

        // A result of 1 marks the room at items position chId as followed and redraws only that
        // row. Other results change nothing.
        viewModel.getFollowData().observe(this, new Observer<HttpSimple2Data<ResultData, VoiceRoomBasic>>() {
            @Override
            public void onChanged(HttpSimple2Data<ResultData, VoiceRoomBasic> data) {
                if (data.successData.result == 1) {
                    if (items.get(data.extraData.chId) instanceof LiveRoomListBean.RoomListBean) {
                        LiveRoomListBean.RoomListBean.ShowMap showMap = ((LiveRoomListBean.RoomListBean) items.get(data.extraData.chId)).showMap;
                        if (showMap != null) {
                            showMap.isFollow = 1;
                        }
                    }
                    adapter.notifyItemChanged(data.extraData.chId);
                }
            }
        });
    }

    /**
     * Registers the binders for title rows, InfoListBean rows and room rows, then builds the grid
     * layout and the scroll listener. Binder choice for the last two types is made per item by the
     * linkers.
     */
    private void setupAdapter() {
        adapter.q(AudioSearchTitleBean.class, new SearchTitleBinder(new Action0() {
            @Override
            public void call() {
                // The positive button clears the history list in place, the same object held in
                // items, and rebuilds from the cached searchResult with an empty key. The history
                // block then drops out because the list is empty. The cleared state reaches
                // storage only in onDestroy.
                DialogBuilder.with(AudioRoomSearchActivity.this, getSupportFragmentManager()).setMessage("确认清空全部历史记录？").setPositiveListener(null, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment systemDialogFragment, int which) {
                        if (history != null && history.getList() != null) {
                            history.getList().clear();
                            showSearchResult(searchResult, "");
                        }
                    }
                }).show();
            }
        }));
        adapter.p(InfoListBean.class)
                .to(new EmptySearchBinder(), new RecommendTagHolder(new RxBiConsumer<LiveRoomListBean.RoomListBean, Integer>() {
                    @Override
                    public void accept(LiveRoomListBean.RoomListBean bean, Integer position) {
                        if (mCompositeSubscription.hasSubscriptions()) {
                            mCompositeSubscription.clear();
                        }
                        binding.editSearch.setText(bean.name);
                        binding.editSearch.setSelection(bean.name.length());
                        viewModel.searchByKeyword(bean.name, 1);
                        KeyboardUtils.hideSoftInput(binding.editSearch, WBContext.getContext());
                        entrance = bean.tagType == 0 ? "search_label_recommend" : "search_label_recent";

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("page_name", "room_search_page");
                        map.put("module_name", entrance);
                        map.put("button_name", "label");
                        map.put("label", bean.name);
                        map.put("index", position + 1);
                        TrackEventReporter.reportEvent("onUserClick", map);
                    }
                })).withLinker(new ItemViewTypeFactory<InfoListBean>() {
            @Override
            @NonNull
            public Class<? extends ItemViewBinder<InfoListBean, ?>> getItemViewClass(int position, @NonNull InfoListBean item) {
                // showSearchResult sets dataType -1 on a room group that came back empty for a
                // keyword, so that group draws the empty-result view.
                if (item.getDataType() == -1) {
                    return EmptySearchBinder.class;
                }
                return RecommendTagHolder.class;
            }
        });

        // Card-style binder used for every room row that the linker below does not send to the
        // other two binders.
        RoomCoverAdapter roomCoverAdapter = new RoomCoverAdapter();
        roomCoverAdapter.setListener(new RoomCoverAdapter.OnRoomClickListener() {
            @Override
            public void onRoomClick(LiveRoomListBean.RoomListBean bean, int position) {
                reportRoomClick(bean, "onUserClick");
                openRoom(bean);
            }
        });

        adapter.p(LiveRoomListBean.RoomListBean.class)
                .to(roomCoverAdapter, new RoomItemBinder(new Action1<LiveRoomListBean.RoomListBean>() {
                    @Override
                    public void call(LiveRoomListBean.RoomListBean roomListBean) {
                        reportRoomClick(roomListBean, "onUserClick");
                        openRoom(roomListBean);
                    }
                }), new OwnerSearchBinder(new Action1<VoiceRoomBasic>() {
                    @Override
                    public void call(VoiceRoomBasic voiceRoomBasic) {
                        viewModel.followRoom(voiceRoomBasic);
                    }
                })).withLinker(new ItemViewTypeFactory<LiveRoomListBean.RoomListBean>() {
            @Override
            @NonNull
            public Class<? extends ItemViewBinder<LiveRoomListBean.RoomListBean, ?>> getItemViewClass(int position, @NonNull LiveRoomListBean.RoomListBean item) {
                // searchType is copied from the group's dataType in showSearchResult. Type 0 rooms
                // with a showMap use OwnerSearchBinder when state is 0, which offers follow, and
                // RoomItemBinder otherwise; every other room uses the card binder.
                if (item.searchType == 0 && item.showMap != null) {
                    if (item.showMap.state == 0) {
                        return OwnerSearchBinder.class;
                    } else {
                        return RoomItemBinder.class;
                    }
                }
                return RoomCoverAdapter.class;
            }
        });

        // Two spans per row. Rooms with searchType 1 take one span, so two share a row, and every
        // other row takes the full width. Example: title, room(1), room(1), room(0) makes three
        // rows.
        layoutManager = new WBGridLayoutManager(this, 2);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object object = adapter.l().get(position);
                if (object instanceof LiveRoomListBean.RoomListBean) {
                    LiveRoomListBean.RoomListBean bean = (LiveRoomListBean.RoomListBean) object;
                    if (bean.searchType == 1) {
                        return 1;
                    }
                }
                return 2;
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        binding.refreshRv.getRecyclerView().addItemDecoration(new LiveRoomListItemDecoration(false, true));
        binding.refreshRv.getRecyclerView().setLayoutManager(layoutManager);
        binding.refreshRv.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is counted only once scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 空闲状态
                    reportVisibleExposure();
                }
            }
        });
    }

    /**
     * An empty field is ignored. Otherwise the list is tagged as a typed search and the keyboard
     * is hidden.
     */
    public final void searchFromInput() {
        if (!TextUtils.isEmpty(binding.editSearch.getText())) {
            entrance = "enter_voice_search";
            viewModel.searchByKeyword(binding.editSearch.getText().toString(), 0);
            KeyboardUtils.hideSoftInput(binding.editSearch, WBContext.getContext());
        }
    }


    /**
     * Sends a room tracking event whose name comes from the caller, either "onUserClick" or
     * "moduleExposure". It returns early without a room, its showMap or roomList.
     */
    public final void reportRoomClick(LiveRoomListBean.RoomListBean item, String event) {
        if (item == null || item.showMap == null)
            return;

        if (roomList == null)
            return;

        StringBuilder stringBuilder = new StringBuilder();
        // Joins tag names with commas and no trailing comma: tags A, B, C give "A,B,C".
        if (item.showMap.shufTag != null && item.showMap.shufTag.size() > 0) {
            for (int k = 0; k < item.showMap.shufTag.size(); k++) {
                stringBuilder.append(item.showMap.shufTag.get(k).tagName);
                if (k != item.showMap.shufTag.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }

        String voiceRoomType = null;
        // liveType 0 to 3 each map to a type label. Any other value leaves voice_type null.
        switch (item.showMap.liveType) {
            case 0:
                voiceRoomType = "zhibo";
                break;
            case 1:
                voiceRoomType = "lubo";
                break;
            case 2:
                voiceRoomType = "party";
                break;
            case 3:
                voiceRoomType = "shipin";
                break;
            default:
                break;
        }

        // The room's 1-based position in roomList, matched by roomId. It stays 0 when the room is
        // not found.
        int index = 0;
        for (int i = 0; i < roomList.size(); i++) {
            if (roomList.get(i).showMap != null && TextUtils.equals(item.showMap.roomId, roomList.get(i).showMap.roomId)) {
                index = i + 1;
                break;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameTypeId", "2000");
        map.put("page_name", "room_search_page");
        map.put("module_name", entrance);
        map.put("button_name", "voiceRoom");
        map.put("detail", item.showMap.clientDetail);
        map.put("room_id", item.showMap.roomId);
        map.put("label", stringBuilder);
        map.put("voice_type", voiceRoomType);
        map.put("index", index);
        WBDataStatisticsManager.trackEvent(event, map);
    }

    /**
     * Rebuilds the list: search history (only without a keyword), section titles, labels and rooms.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void showSearchResult(AudioRoomSearchBean data, String key) {
        // Rows are rebuilt in this order: history block, then for each group its label title, its
        // sub-label title and its content.
        searchResult = data;
        items.clear();
        roomList.clear();

        // History appears only without a keyword and only when it has entries. The title row (type
        // 2) is followed by the history bean itself, which is an InfoListBean and so goes through
        // the label linker. The local history variable shadows the field, hence this.history.
        if (TextUtils.isEmpty(key) && history != null && history.getList() != null && history.getList().size() > 0) {
            AudioSearchTitleBean history = new AudioSearchTitleBean();
            history.setTitle(getString(R.string.audio_search_last_content));
            history.setTitleType(2);
            items.add(history);
            items.add(this.history);
        }

        if (data != null) {
            for (InfoListBean bean : data.getInfoList()) {
                // A label title (type 0) needs both a label and isNotEmpty. A sub-label title
                // (type 1) needs only its text.
                if (!TextUtils.isEmpty(bean.getLabel()) && bean.isNotEmpty()) {
                    AudioSearchTitleBean title = new AudioSearchTitleBean();
                    title.setTitle(bean.getLabel());
                    title.setTitleType(0);
                    items.add(title);
                }

                if (!TextUtils.isEmpty(bean.getSubLabel())) {
                    AudioSearchTitleBean title = new AudioSearchTitleBean();
                    title.setTitle(bean.getSubLabel());
                    title.setTitleType(1);
                    items.add(title);
                }

                //标签
                if (bean.getType() == 0) {
                    items.add(bean);
                }
                //房间
                if (bean.getType() == 1) {
                    // Each room gets its group's entrance, data type and the keyword before being
                    // added. The data type then drives both the linker and the span size.
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        for (LiveRoomListBean.RoomListBean roomListBean : bean.getList()) {
                            roomListBean.roomEntrance = bean.getRoomEntrance();
                            roomListBean.searchType = bean.getDataType();
                            roomListBean.searchWord = key;
                        }

                        items.addAll(bean.getList());
                        roomList.addAll(bean.getList());
                    } else if (!TextUtils.isEmpty(key)) {
                        entrance = "search_null_recommend";
                        bean.setDataType(-1);
                        items.add(bean);
                    }
                }
            }
        }

        // The whole set is redrawn and the view scrolls to the top, since the new list may share
        // nothing with the old one.
        adapter.u(items);
        adapter.notifyDataSetChanged();

        layoutManager.scrollToPosition(0);

        // Exposure waits for the next layout so visible positions are real. The listener removes
        // itself, so it fires once per rebuild.
        if (items != null && items.size() > 0) {
            binding.refreshRv.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.refreshRv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            reportVisibleExposure();
                        }
                    });
        }

    }

    /**
     * Moves the keyword to the front of the search history, keeping at most 10 entries.
     */
    public final void saveSearchHistory(String key) {
        // Moves the keyword to the front and caps the list at 10. Example: [a, b, c] searched for
        // b becomes [b, a, c]; a new keyword with 10 entries makes 11, and the first 10 are kept.
        // The loop stops right after removing, since at most one matching entry is removed.
        // Nothing is written to storage here.
        if (!TextUtils.isEmpty(key)) {
            if (history != null && history.getList() != null) {
                List<LiveRoomListBean.RoomListBean> list = history.getList();
                for (LiveRoomListBean.RoomListBean roomListBean : list) {
                    if (TextUtils.equals(roomListBean.name, key)) {
                        list.remove(roomListBean);
                        break;
                    }
                }

                LiveRoomListBean.RoomListBean bean = new LiveRoomListBean.RoomListBean();
                bean.name = key;
                bean.tagType = 1;
                list.add(0, bean);

                if (list.size() > 10) {
                    history.setList(list.subList(0, 10));
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        cancelSearch(true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // History is persisted only here, so edits made while the page is open reach storage when
        // it is destroyed.
        if (history != null) {
            UserInfoSPManager.getInstance().setSearchHistory(GsonHolder.getGson().toJson(history));
        }
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page exposure is reported on each resume, including a return from a room.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "room_search_page");
        TrackEventReporter.reportEvent("pageExposure", map);
    }
}
