/*
 * Shows one song list in one of three modes chosen by the TYPE argument: the room owner's paged
 * playlist, the recent songs kept by the hosting VoiceSongActivity, or a paged keyword search.
 * onCreateView binds the views, builds the adapter and the songs list, then setupList reads the
 * mode and starts loading. Network calls go through the live service and are added to
 * mCompositeSubscription; their results update songs and the adapter together, and playlistPage or
 * searchPage advances only after a non-null response. Tapping a row's add button goes through
 * onSongSelected to joinPlayList, which on success marks the song selected and moves it to the
 * front of the activity's recent list.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.storage.db.service.RecentMusicModel;
import com.zalvotec.common.psm.music.bean.MusicAddBean;
import com.zalvotec.common.psm.music.bean.MusicBean;
import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.MusicSearchActivity;
import com.zalvotec.who.voiceroom.activity.VoiceSongActivity;
import com.zalvotec.who.voiceroom.adapter.VoiceSongAdapter;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.ActivityUtils;
import unnamed.AppConfig;
import unnamed.HttpResultCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.AppToastUtil;
import unnamed.VoiceMusicPlayer;
import unnamed.MusicLog;

/**
 * 语音K歌 - 子Fragment
 */
public class VoiceSongFragment extends BaseFragment {
    public WBRefreshRecyclerView songRecycler;
    public SkinEmptyView emptyView;
    public static final String ARG_TYPE = "TYPE";
    public static final int TYPE_PLAYLIST = 1;
    public static final int TYPE_RECENT = 2;
    public static final int TYPE_SEARCH = 3;
    /**
     * Only search requests send this size; the playlist request passes just the page number.
     */
    public static final int PAGE_SIZE = 100;
    public VoiceSongAdapter songAdapter;
    /**
     * Kept in step with the adapter's rows; on a first page it is replaced by the response list
     * itself.
     */
    public ArrayList<MusicBean.VoiceMusic> songs;
    public int fragmentType;
    /**
     * Next playlist page to request, starting at 1 and incremented after each successful non-null
     * response.
     */
    public int playlistPage = 1;
    public int searchPage = 1;
    /**
     * Last keyword searched, reused by onSearchLoadMore so further pages belong to the same query.
     */
    public String searchKeyword = "";

    /**
     * Only the row at position is refreshed, so position must still match the tapped row when the
     * request returns.
     */
    public final void addToSelectedList(MusicBean.VoiceMusic data, int position) {
        MusicLog.logMusicDebug("将乐音添加到选中的音乐列表中....  data: " + data);
        data.isSelected = true;
        VoiceMusicPlayer.getInstance().addMusic(data);
        songAdapter.notifyItemChanged(position);
    }

    /**
     * Does not reset searchPage; resetSearchPage does that separately. Hiding the empty view means
     * a cleared list shows neither rows nor a stale no-result message.
     */
    public void clearSongs() {
        songs.clear();
        songAdapter.addFirstDataSet(songs);
        if (this.emptyView.getVisibility() == View.VISIBLE) {
            this.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns silently when no room is known. Otherwise it requests page playlistPage of the room
     * owner's music list.
     */
    public final void loadPlaylist() {
        VoiceRoomBasic basic = AppConfig.INSTANCE.getVoiceRoomBasic();
        if (basic == null) {
            return;
        }
        this.mCompositeSubscription.add(LiveServiceLocator.getLiveService().getMusicList(basic.owner, this.playlistPage).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<MusicBean>() {
            @Override
            public void onSuccess(MusicBean entry, String message) {
                // For example, page 1 returning 100 songs is shown and playlistPage becomes 2. A
                // non-null entry with an empty list still advances the page, although
                // showPlaylistResult ignores it.
                if (entry != null) {
                    showPlaylistResult(entry);
                    playlistPage++;
                }
            }

            @Override
            public void onFail(int status, String message, MusicBean entry) {
                showToast(getResources().getString(com.zalvotec.business.base.R.string.request_failed));
            }

            @Override
            public void onException(Throwable throwable) {
                showToast(getResources().getString(com.zalvotec.business.base.R.string.request_failed));
            }
        }));
    }

    /**
     * Reads the recent list and the ids already added straight from the hosting VoiceSongActivity;
     * under any other host nothing is loaded.
     */
    private void loadRecentSongs() {
        List<String> selectedIds;
        Activity fragment = getActivity();
        if (!(fragment instanceof VoiceSongActivity)) {
            return;
        }
        VoiceSongActivity activity = (VoiceSongActivity) fragment;
        selectedIds = activity.keywords;
        List<RecentMusicModel.Music> recentMusic = activity.recentMusics;

        if (recentMusic != null && !recentMusic.isEmpty()) {
            for (int i = 0; i < recentMusic.size(); i++) {
                MusicBean.VoiceMusic voiceMusic = new MusicBean.VoiceMusic();
                RecentMusicModel.Music music = recentMusic.get(i);
                String musicId = music.getUniqueId();
                // Songs whose id is already in the activity's keywords list are shown as selected.
                if (selectedIds.contains(musicId)) {
                    voiceMusic.isSelected = true;
                }
                voiceMusic.setUniqueId(music.getUniqueId());
                voiceMusic.musicId = musicId;
                voiceMusic.setName(music.getName());
                voiceMusic.setArtist(music.getArtist());

                // Appends to songs rather than replacing it, then hands the whole list to the
                // adapter once after the loop.
                songs.add(voiceMusic);
            }
            this.emptyView.setVisibility(View.GONE);
            this.songRecycler.setVisibility(View.VISIBLE);
            songAdapter.addFirstDataSet(songs);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
            this.songRecycler.setVisibility(View.GONE);
        }
    }

    public final void joinPlayList(final MusicBean.VoiceMusic voiceMusic, final int position) {
        VoiceRoomBasic basic = AppConfig.INSTANCE.getVoiceRoomBasic();
        if (basic == null) {
            return;
        }
        // Owner and id are captured before the asynchronous call, so the callback uses the values
        // from the moment of the tap.
        final String owner = basic.owner;
        final String uniqueId = voiceMusic.uniqueId;
        MusicLog.logMusicDebug("调用  v3/liveroom/music/joinPlayList 接口添加音乐, 参数列表 -> roomUid: " + owner + " ,  uniqueId: " + uniqueId);

        this.mCompositeSubscription.add(LiveServiceLocator.getLiveService().joinMusicPlayList(owner, uniqueId)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<MusicAddBean>() {
                    @Override
                    public void onSuccess(MusicAddBean object, String message) {
                        MusicLog.logMusicDebug("调用  v3/liveroom/music/joinPlayList 成功, response body: " + object);
                        // 服务器返回点歌列表 item 的唯一 id 与歌曲时长, 本地时长为 0 时使用服务器返回的时长
                        voiceMusic.playId = object.playId;
                        // The server's duration is used only when the local duration is 0, so a
                        // known local length wins.
                        if (voiceMusic.duration == 0) {
                            voiceMusic.duration = object.duration;
                        }
                        // 音乐添加到选择列表数据中
                        addToSelectedList(voiceMusic, position);
                        List<RecentMusicModel.Music> recentMusics = null;
                        Activity activity = getActivity();
                        // When the fragment sits inside MusicSearchActivity, the still-alive
                        // VoiceSongActivity is looked up, so its selected ids and recent list
                        // reflect the addition too.
                        if (activity instanceof VoiceSongActivity) {
                            VoiceSongActivity songActivity = (VoiceSongActivity) activity;
                            songActivity.keywords.add(uniqueId);
                            recentMusics = songActivity.recentMusics;
                        } else if (activity instanceof MusicSearchActivity) {
                            Activity musicActivity = ActivityChecker.getInstance().findActivity(VoiceSongActivity.class);
                            if (musicActivity instanceof VoiceSongActivity && ActivityUtils.isAlive(musicActivity)) {
                                VoiceSongActivity voiceSongActivity = (VoiceSongActivity) musicActivity;
                                voiceSongActivity.keywords.add(uniqueId);
                                recentMusics = voiceSongActivity.recentMusics;
                            }
                        }

                        // The existing entry for this id is removed, then a fresh one is put at
                        // index 0, so each id appears once with the newest first. For example, [A,
                        // B, C] plus B gives [B, A, C]. The break stops the for-each right after
                        // remove, which avoids a ConcurrentModificationException.
                        if (recentMusics != null) {
                            for (RecentMusicModel.Music music : recentMusics) {
                                if (TextUtils.equals(music.getUniqueId(), uniqueId)) {
                                    recentMusics.remove(music);
                                    break;
                                }
                            }
                            RecentMusicModel.Music music = new RecentMusicModel.Music();
                            music.setMusicId(voiceMusic.musicId);
                            music.setName(voiceMusic.name);
                            music.setArtist(voiceMusic.artist);
                            music.setUniqueId(voiceMusic.uniqueId);
                            music.setTime(System.currentTimeMillis());
                            recentMusics.add(0, music);
                            MusicLog.logMusicDebug("添加到最近列表,操作后最近列表:  " + recentMusics);
                        }
                    }

                    @Override
                    public void onFail(int status, String message, MusicAddBean o) {
                        // Shows the server's own failure message rather than the generic
                        // request-failed text.
                        AppToastUtil.show(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }

    /**
     * The refresh layout argument is unused; the next page comes from playlistPage.
     */
    public final void onPlaylistLoadMore(RefreshLayout refreshLayout) {
        loadPlaylist();
    }

    /**
     * Repeats the stored keyword with the current searchPage to fetch the next page.
     */
    public final void onSearchLoadMore(RefreshLayout refreshLayout) {
        searchSongs(searchKeyword);
    }

    public final void onSongSelected(MusicBean.VoiceMusic music, int position) {
        if (music == null) {
            return;
        }
        joinPlayList(music, position);
    }

    public void resetSearchPage() {
        searchPage = 1;
    }

    /**
     * The page sent is searchPage, so resetSearchPage (and usually clearSongs) must run before
     * searching a new keyword. For example, "rain" on page 1 leaves searchPage at 2, and load-more
     * then asks for "rain" page 2.
     */
    public void searchSongs(String keyword) {
        VoiceRoomBasic basic = AppConfig.INSTANCE.getVoiceRoomBasic();
        if (basic == null) {
            return;
        }
        searchKeyword = keyword;
        this.mCompositeSubscription.add(LiveServiceLocator.getLiveService().searchMusic(basic.owner,
                keyword, this.searchPage, PAGE_SIZE)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<MusicBean>() {
                    @Override
                    public void onSuccess(MusicBean entry, String message) {
                        if (entry != null) {
                            showSearchResult(entry);
                            searchPage++;
                        }
                    }

                    @Override
                    public void onFail(int status, String message, MusicBean entry) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }

    /**
     * A null or empty list returns before any list or refresh state is touched.
     */
    public final void showPlaylistResult(MusicBean response) {
        if (response == null || response.list == null || response.list.isEmpty()) {
            return;
        }
        // Page 1 replaces songs and gives the adapter a copy; later pages append the same items to
        // both songs and the adapter.
        if (playlistPage == 1) {
            songRecycler.finishRefresh();
            songs = response.list;
            songAdapter.addFirstDataSet(new ArrayList<>(songs));
        } else {
            songRecycler.finishLoadMore();
            songs.addAll(response.list);
            songAdapter.addMoreDataSet(response.list);
        }
    }

    /**
     * An empty result on page 1 shows the empty view; an empty later page leaves the rows already
     * shown.
     */
    public final void showSearchResult(MusicBean response) {
        if (response.list == null || response.list.isEmpty()) {
            if (searchPage == 1) {
                emptyView.setVisibility(View.VISIBLE);
                songRecycler.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (songRecycler.getVisibility() == View.GONE) {
                songRecycler.setVisibility(View.VISIBLE);
            }
            // Unlike the playlist path, the adapter receives songs itself here, not a copy.
            if (searchPage == 1) {
                songRecycler.finishRefresh();
                songs = response.list;
                songAdapter.addFirstDataSet(songs);
            } else {
                songRecycler.finishLoadMore();
                songs.addAll(response.list);
                songAdapter.addMoreDataSet(response.list);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout parameters are not applied
        // from a container.
        View root = inflater.inflate(R.layout.voice_song_fragment_layout, null, false);
        // bindView must run first because initAdapter uses songRecycler. initAdapter must precede
        // setupList, since loading fills songs and songAdapter.
        bindView(root);
        initAdapter();
        setupList();
        return root;
    }

    /**
     * The type goes into the arguments bundle, where setupList reads it, so it survives the
     * fragment being re-created.
     */
    public static VoiceSongFragment newInstance(int type) {
        VoiceSongFragment fragment = new VoiceSongFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindView(View view) {
        songRecycler = view.findViewById(R.id.song_recycler);
        emptyView = view.findViewById(R.id.empty_view);
    }

    public void initAdapter() {
        songAdapter = new VoiceSongAdapter(getActivity());
        // songs starts empty here, before any load in setupList can append to it.
        songs = new ArrayList<>();
        songRecycler.getRecyclerView().setAdapter(songAdapter);
        songAdapter.setAddSongListener(this::onSongSelected);
    }

    /**
     * Refresh is disabled in all three modes. Playlist loads at once and pages on load-more;
     * recent loads once with no load-more; search loads nothing until searchSongs is called.
     */
    public void setupList() {
        // getArguments is expected to be non-null, which holds when the fragment is built through
        // newInstance.
        fragmentType = getArguments().getInt(ARG_TYPE);
        songRecycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        songRecycler.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (fragmentType == TYPE_PLAYLIST) {
            songRecycler.setEnableRefresh(false);
            loadPlaylist();
            songRecycler.setLoadMoreListener(this::onPlaylistLoadMore);
        } else if (fragmentType == TYPE_RECENT) {
            songRecycler.setEnableRefresh(false);
            loadRecentSongs();
            // The empty view is styled after loadRecentSongs has set its visibility, so the icon
            // and text apply whether or not it is showing.
            this.emptyView.setIcon(com.zalvotec.business.base.R.drawable.no_recent_music_icon);
            this.emptyView.setMessage("暂无歌曲哦");
            this.emptyView.setEmptyTextColor(com.zalvotec.business.base.R.color.white_60);
        } else if (fragmentType == TYPE_SEARCH) {
            songRecycler.setEnableRefresh(false);
            songRecycler.setLoadMoreListener(this::onSearchLoadMore);
            this.emptyView.setMessage("暂无搜索结果");
            this.emptyView.setIcon(com.zalvotec.business.base.R.drawable.no_search_music_icon);
            this.emptyView.setEmptyTextColor(com.zalvotec.business.base.R.color.white_60);
        }
    }
}
