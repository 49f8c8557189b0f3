/*
 * Shows a paged, sortable list of album entries for one category inside a RecordAlbumActivity,
 * which it casts getActivity() to for following users, playing entries and reading the entry now
 * playing. setupView runs initView, which relies on the views set by bindView and builds the
 * sort-menu click handler, the adapter with four binders picked by showType, and the paging
 * listeners; getArgs then reads the category and room arguments and calls loadAlbums. onDataLoaded
 * takes each page of results: page 1 replaces albumList, later pages append to it. validAlbumList
 * is rebuilt from albumList by filterValidAlbums and keeps only entries with a URL; playback and
 * playing-state updates use it.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.common.core.base.fragment.LazyFragment;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.RecordAlbumActivity;
import com.zalvotec.who.voiceroom.bean.AlbumShowmapBean;
import com.zalvotec.who.voiceroom.bean.AudioMenuItemBean;
import com.zalvotec.who.voiceroom.bean.ResultData;
import com.zalvotec.who.voiceroom.widget.AudioMenuLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AlbumCoverBinder;
import unnamed.AlbumFollowBinder;
import unnamed.AlbumTextBinder;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.EmptyAlbumBinder;
import unnamed.HttpResultCallback;
import unnamed.ItemViewTypeFactory;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewSizeUtils;

public class RecordAlbumFragment extends LazyFragment{

    /**
     * Argument keys written by newInstance and read back in getArgs.
     */
    public static final String CATEGORY_ID_ARG = "CATEGORY_ID";
    public static final String ROOM_UID_ARG = "ROOM_UID";
    public TextView sortText;
    public TextView countText;
    public RelativeLayout rootLayout;
    /**
     * -1 is the one category for which onDataLoaded, on page 1, hands a pending record to the
     * activity; getArgs overwrites this with the argument, and Bundle.getInt gives 0 if the key is
     * missing.
     */
    public int categoryId = -1;
    public WBRefreshRecyclerView refreshRecyclerView;
    public ArrayList<AlbumShowmapBean.AlbumShowmap> albumList;
    /**
     * One-based page number: load-more increments it, refresh and a sort change reset it to 1, and
     * onDataLoaded reads it to choose between replacing and appending.
     */
    public int page = 1;
    public AudioMenuLayout menuLayout;
    /**
     * Holds the id of the chosen sort item, 0 for the first menu entry and 2 for the second.
     */
    public int sortType = 0;
    public MultiTypeAdapter adapter;
    public String roomUid;
    /**
     * Null until filterValidAlbums first runs; it then holds the same objects as albumList, so
     * playing flags set here show in the adapter's rows.
     */
    public ArrayList<AlbumShowmapBean.AlbumShowmap> validAlbumList;

    /**
     * The values go in the arguments Bundle so they survive fragment recreation; getArgs reads
     * them back.
     */
    public static RecordAlbumFragment newInstance(int categoryId, String roomUid){
        RecordAlbumFragment fragment = new RecordAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CATEGORY_ID_ARG, categoryId);
        bundle.putString(ROOM_UID_ARG, roomUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(boolean b) {
    }

    @Override
    public int getContentViewId() {
        return R.layout.record_album_fragment_layout;
    }

    @Override
    public void setupView(@NonNull View layout) {
        // The layout root must be a RelativeLayout, since showMenu adds the menu to it and places
        // it by x and y; any other root type throws ClassCastException here.
        rootLayout = (RelativeLayout)layout;
        initView();
        // getArgs starts the first load, so it runs after initView has created albumList and the
        // adapter that onDataLoaded fills.
        getArgs();
    }

    @Override
    public void bindView(View layout) {
        refreshRecyclerView = layout.findViewById(R.id.album_recycler);
        countText = layout.findViewById(R.id.album_count_tv);
        sortText = layout.findViewById(R.id.album_sort_tv);
    }

    public void initView() {
        SkinManager.getInstance().applySkin(sortText);
        SkinManager.getInstance().applySkin(countText);
        // throttleFirst passes the first click and drops the others for 1000 ms, so a burst of
        // taps calls showMenu once.
        RxView.clicks(sortText).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                showMenu();
            }
        });
        albumList = new ArrayList<>();
        // Pull-to-refresh is off, so page-1 loads come from getArgs and from the sort menu.
        refreshRecyclerView.setEnableRefresh(false);
        adapter = new MultiTypeAdapter();
        // On cover rows only a plain tap does anything, forwarded to onShowmapClick; long taps and
        // follow taps are ignored.
        AlbumCoverBinder albumCoverBinder = new AlbumCoverBinder(new AlbumCoverBinder.OnAlbumItemListener() {
            @Override
            public void onShowmapClick(AlbumShowmapBean.AlbumShowmap showmap) {
                RecordAlbumFragment.this.onShowmapClick(showmap);
            }

            @Override
            public void onShowmapLongClick(AlbumShowmapBean.AlbumShowmap showmap) {
            }

            @Override
            public void onFollowClick(AlbumShowmapBean.AlbumShowmap showmap) {
            }
        });
        // On follow rows only the follow button reacts.
        AlbumFollowBinder albumFollowBinder = new AlbumFollowBinder(new AlbumCoverBinder.OnAlbumItemListener() {
            @Override
            public void onShowmapClick(AlbumShowmapBean.AlbumShowmap showmap) {
            }

            @Override
            public void onShowmapLongClick(AlbumShowmapBean.AlbumShowmap showmap) {
            }

            @Override
            public void onFollowClick(AlbumShowmapBean.AlbumShowmap showmap) {
                //关注
                if (getActivity() instanceof RecordAlbumActivity){
                    RecordAlbumActivity activity = (RecordAlbumActivity) getActivity();
                    // followState 1 means the user is already followed, so the request is sent
                    // only otherwise.
                    if (showmap.showMap.followState != 1){
                        activity.followUser(showmap.showMap.uid, showmap.showMap.roomId, "", new HttpResultCallback<ResultData>() {
                            @Override
                            public void onSuccess(ResultData resultData, String tipStr) {
                                // A result of 1 counts as success: the row's state is changed in
                                // place and the list redrawn, with no reload.
                                if (resultData.result == 1){
                                    showmap.showMap.followState = 1;
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String errorStr, ResultData resultData) {
                                AppToastUtil.show(errorStr);
                            }

                            @Override
                            public void onException(Throwable err) {
                                AppToastUtil.show(err.getMessage());
                            }
                        });
                    }
                }
            }
        });
        // One item class maps to four binders, and the linker below chooses one per element.
        adapter.register(AlbumShowmapBean.AlbumShowmap.class)
                .to(albumCoverBinder, new AlbumTextBinder(), albumFollowBinder, new EmptyAlbumBinder()).withLinker(new ItemViewTypeFactory<AlbumShowmapBean.AlbumShowmap>() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public Class<? extends ItemViewBinder<AlbumShowmapBean.AlbumShowmap, ?>> getItemViewClass(int index, @NonNull AlbumShowmapBean.AlbumShowmap element) {
                // showType 1 is cover, 2 is text, 3 is follow, and -1 is the placeholder that
                // onDataLoaded inserts; any other value falls back to cover.
                if (element.showType == 1){
                    return AlbumCoverBinder.class;
                }else if (element.showType == 2){
                    return AlbumTextBinder.class;
                }
                else if (element.showType == 3){
                    return AlbumFollowBinder.class;
                }else if (element.showType == -1){
                    return EmptyAlbumBinder.class;
                }
                return AlbumCoverBinder.class;
            }
        });
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener<AlbumShowmapBean.AlbumShowmap>() {
            @Override
            public void onItemClick(AlbumShowmapBean.AlbumShowmap albumShowmap, int i) {
                // Rebuilt on every tap so the activity gets a playable list that matches albumList
                // as it is now.
                filterValidAlbums();
                if (getActivity() instanceof RecordAlbumActivity) {
                    ((RecordAlbumActivity)getActivity()).playShowmap(albumShowmap, validAlbumList);
                }
            }
        });
        refreshRecyclerView.getRecyclerView().setAdapter(adapter);
        refreshRecyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before loading so that onDataLoaded sees page != 1 and
                // appends.
                page++;
                loadAlbums();
            }
        });
        refreshRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        refreshRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadAlbums();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Requires the arguments Bundle that newInstance sets.
     */
    public void getArgs() {
        Bundle bundle = getArguments();
        categoryId = bundle.getInt(CATEGORY_ID_ARG);
        roomUid = bundle.getString(ROOM_UID_ARG);
        loadAlbums();
    }

    public void loadAlbums() {
    }

    public boolean isMenuShowing(){
        // False until showMenu first creates the menu.
        return menuLayout != null && menuLayout.getVisibility() == View.VISIBLE;
    }

    public void onDataLoaded(AlbumShowmapBean albumShowmapBean){
        if (albumShowmapBean != null) {
            // The count shows the server's total for the category, not the number of rows loaded.
            countText.setText(getResources().getString(R.string.album_count_str, albumShowmapBean.categoryRecordTotalCount));
            //数据为空
            if (albumShowmapBean.categoryRecordTotalCount == 0){
                refreshRecyclerView.finishRefresh();
                // With a zero total only page 1 changes the list: a placeholder row (showType -1)
                // goes first, ahead of any rows the response still carries, or alone when its list
                // is null or empty.
                if (page == 1) {
                    if (albumShowmapBean.list != null && albumShowmapBean.list.size() > 0) {
                        AlbumShowmapBean.AlbumShowmap map = new AlbumShowmapBean.AlbumShowmap();
                        map.showType = -1;
                        albumShowmapBean.list.add(0,map);
                        adapter.setItems(albumShowmapBean.list);
                        adapter.notifyDataSetChanged();
                    } else {
                        ArrayList<AlbumShowmapBean.AlbumShowmap> showmaps = new ArrayList<>();
                        AlbumShowmapBean.AlbumShowmap map = new AlbumShowmapBean.AlbumShowmap();
                        map.showType = -1;
                        showmaps.add(0,map);
                        adapter.setItems(showmaps);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                //数据不为空
                //非第一页，追加数据
                if (page != 1) {
                    // Later pages close the load-more state, append, re-mark the playing entry and
                    // redraw.
                    refreshRecyclerView.finishLoadMore();
                    albumList.addAll(albumShowmapBean.list);
                    markPlayingShowmap();
                    adapter.setItems(albumList);
                    adapter.notifyDataSetChanged();
                } else {
                    //第一页，替换数据
                    albumList.clear();
                    // Page 1 drops the earlier rows before the new ones are added, then closes the
                    // refresh state.
                    refreshRecyclerView.finishRefresh();
                    albumList.addAll(albumShowmapBean.list);
                    markPlayingShowmap();
                    adapter.setItems(albumList);
                    adapter.notifyDataSetChanged();
                    // validAlbumList is rebuilt here so the pending record below is attached
                    // against the new first page.
                    filterValidAlbums();
                    if (categoryId == -1){
                        // Only category -1 hands the activity's pending record the playable list;
                        // the cast assumes the host is a RecordAlbumActivity.
                        if (((RecordAlbumActivity)getActivity()).hasPendingRecord()) {
                            ((RecordAlbumActivity)getActivity()).attachPendingRecord(validAlbumList);
                        }
                    }
                }
            }
        }
    }

    /**
     * The first call builds and places the menu; later calls only make it visible again. The menu
     * is 109dp wide and its right edge sits 10dp right of the sort text's right edge, just below
     * it: if dip2px gives 218 and 20, and the text is at x 500 with width 100, then x = 500 - (218
     * - 100 - 20) = 402, and the right edge is 620.
     */
    public void showMenu(){
        if (menuLayout == null){
            final int textViewX = (int) (sortText.getX());
            final int textViewY = (int) sortText.getY();
            final int layoutWidth = DensityUtils.dip2px(getActivity(), 109);
            final int x = textViewX - (layoutWidth - sortText.getWidth() - DensityUtils.dip2px(getActivity(), 10));
            final int y = textViewY + sortText.getHeight();
            menuLayout = new AudioMenuLayout(getActivity(), 1);
            rootLayout.addView(menuLayout);
            ViewSizeUtils.setSize(menuLayout, getActivity(), layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuLayout.setX(x);
            menuLayout.setY(y);
            ArrayList<AudioMenuItemBean> menuItems = new ArrayList<>();
            AudioMenuItemBean itemBean1 = new AudioMenuItemBean();
            itemBean1.id = 0;
            // The first entry starts selected, matching the default sortType of 0.
            itemBean1.isSelect = true;
            itemBean1.name = "最新";
            menuItems.add(itemBean1);
            AudioMenuItemBean itemBean2 = new AudioMenuItemBean();
            itemBean2.id = 2;
            itemBean2.name = "热门";
            menuItems.add(itemBean2);
            menuLayout.setMenus(menuItems);
            menuLayout.setOnSelectMenuListener(new AudioMenuLayout.OnAudioMenuSelectListener() {
                @Override
                public void onMenuSelected(AudioMenuItemBean menu) {
                    // The chosen id becomes sortType and loading restarts from page 1 before the
                    // menu is hidden.
                    sortType = menu.id;
                    sortText.setText(menu.name);
                    page = 1;
                    loadAlbums();
                    hideMenu();
                }
            });
        } else {
            menuLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideMenu(){
        // Hides only a menu that exists and is visible; otherwise nothing happens.
        if (isMenuShowing()){
            menuLayout.setVisibility(View.GONE);
        }
    }

    public Rect getMenuRect(){
        // The menu's bounds in its parent's coordinates, built from its x, y and size; null until
        // showMenu has created it.
        if (menuLayout != null) {
            return new Rect((int) menuLayout.getX(), (int) menuLayout.getY(), (int) (menuLayout.getX() + menuLayout.getWidth()),
                    (int) (menuLayout.getY() + menuLayout.getHeight()));
        }else {
            return null;
        }
    }

    public void onShowmapClick(AlbumShowmapBean.AlbumShowmap showmap){

    }

    /**
     * An entry is marked playing only when both its URL and its id equal those of the activity's
     * current entry; every other entry is cleared. Nothing changes when the activity has no
     * current entry.
     */
    public void markPlayingShowmap(){
        AlbumShowmapBean.AlbumShowmap showmap = ((RecordAlbumActivity) getActivity()).getCurrentShowmap();
        if (albumList != null && showmap != null) {
            for (int i = 0;i < albumList.size();i++){
                if (TextUtils.equals(albumList.get(i).showMap.url, showmap.showMap.url) && albumList.get(i).showMap.id == showmap.showMap.id){
                    albumList.get(i).isPlaying = true;
                }else {
                    albumList.get(i).isPlaying = false;
                }
            }
        }
    }

    public void filterValidAlbums(){
        // The list is created once and then reused: it is cleared and refilled in albumList order.
        // It is left unchanged while albumList is null.
        if (validAlbumList == null) {
            validAlbumList = new ArrayList<>();
        }
        if (albumList != null) {
            validAlbumList.clear();
            for (int i = 0;i < albumList.size();i++) {
                if (!TextUtils.isEmpty(albumList.get(i).showMap.url)) {
                    validAlbumList.add(albumList.get(i));
                }
            }
        }
    }

    /**
     * Only the first entry with a matching id is changed. A likeState of 1 adds one to likeNum and
     * any other value takes one away; the list is redrawn even if no entry matched.
     */
    public void updateLikeState(int showId, int likeState) {
        if (albumList != null) {
            for (int i = 0;i < albumList.size();i++){
                if (albumList.get(i).showMap.id == showId){
                    albumList.get(i).showMap.likeState = likeState;
                    if (albumList.get(i).showMap.likeState == 1) {
                        albumList.get(i).showMap.likeNum++;
                    } else {
                        albumList.get(i).showMap.likeNum--;
                    }
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void updatePlayingState(String url, String id){
        if (validAlbumList != null) {
            for (int i = 0;i < validAlbumList.size();i++) {
                // The numeric id is compared as text through String.valueOf, so id "12" matches
                // showMap.id 12 only if the URL also matches.
                if (TextUtils.equals(url, validAlbumList.get(i).showMap.url) && TextUtils.equals(id, String.valueOf(validAlbumList.get(i).showMap.id))) {
                    validAlbumList.get(i).isPlaying = true;
                }else {
                    validAlbumList.get(i).isPlaying = false;
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
