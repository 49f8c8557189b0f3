/*
 * Runs a song-ordering screen with three lists: the full catalogue, songs this device has ordered
 * before, and search results. Each list gets its own MusicAdapter from setupList. onCreate reads
 * the intent's config and room flag first, then wires the views, requests the first catalogue page
 * from the server and fills the recent list from RecentMusicModel. Tapping a row opens a confirm
 * dialog. On accept, if the stored balance covers the price, a "song" MQTT message goes to the
 * room topic and the song is stored as recent before the screen closes. Every search keystroke
 * starts a request, and searchKey makes sure only the newest answer is shown.
 */
package com.zalvotec.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.protocol.mqtt.service.AudioRoomMqttSendUtils;
import com.zalvotec.common.core.protocol.mqtt.service.MqttSendUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.core.storage.db.service.RecentMusicModel;
import com.zalvotec.common.core.storage.db.service.RecentMusicModel.Song;
import com.zalvotec.common.psm.game.adapter.MusicAdapter;
import com.zalvotec.common.widget.CyrabexActionBar;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CustomAlertDialog;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;

@Route(path = "/song/chose")
public class KTVActivity extends BaseActivity {

	// One page of the song list; the server pages it, the screen shows the first page only.
	private static final int PAGE_SIZE = 100;
	private WBRefreshRecyclerView allMusicListView;
	private WBRefreshRecyclerView recentMusicListView;
	private WBRefreshRecyclerView searchListView;

	private MusicAdapter allMusicAdapter;
	private MusicAdapter recentMusicAdapter;
	/**
	 * Each adapter belongs to the list with the same prefix. loadMusic compares its adapter
	 * argument with searchAdapter by identity to decide whether the searchKey check applies.
	 */
	private MusicAdapter searchAdapter;
	// The key of the latest search; answers for any other key are dropped.
	private String searchKey;

	/**
	 * The in-memory recent list, shared by two methods. loadRecentMusic seeds it from the store
	 * and hands it to recentMusicAdapter. orderSong appends to it and writes the whole list back.
	 */
	private List<Song> recentMusics;

	private MaterialSearchView searchView;
	private RadioGroup tabGroup;
	private CyrabexActionBar actionBar;

	/**
	 * Stays null when the intent has no "config" extra. In that case orderSong still records the
	 * song and closes the screen.
	 */
	private V2GameConfig config;
	// Set by the voice room's song button (MusicManager.openSongPage): the room's messages go on its own channel.
	private boolean isAudioRoom;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ktv);
		// config must be read before any song is ordered; without it the order has nowhere to go.
		readConfig();
		setupActionBar();
		searchView = (MaterialSearchView) findViewById(R.id.search_view);
		searchView.setVisibility(View.GONE);

		tabGroup = (RadioGroup) findViewById(R.id.guide);
		allMusicListView = (WBRefreshRecyclerView) findViewById(R.id.music_list);
		allMusicAdapter = setupList(allMusicListView);
		// The list must exist before loadRecentMusic adds to it and before any order appends to
		// it.
		recentMusics = new ArrayList<Song>();
		recentMusicListView = (WBRefreshRecyclerView) findViewById(R.id.recent_music_list);
		recentMusicAdapter = setupList(recentMusicListView);
		searchListView = (WBRefreshRecyclerView) findViewById(R.id.search_list);
		searchAdapter = setupList(searchListView);
		// The tab is checked here before setupListeners registers the change listener, so this
		// first selection does not pass through onCheckedChanged.
		showAllMusic();
		loadAllMusic();
		loadRecentMusic();
		setupListeners();
	}

	private void readConfig() {
		config = (V2GameConfig)getIntent().getSerializableExtra("config");
		isAudioRoom = getIntent().getBooleanExtra("isAudioRoom", false);
	}

	private void showAllMusic() {
		tabGroup.check(R.id.all_music);
		allMusicListView.setVisibility(View.VISIBLE);
		recentMusicListView.setVisibility(View.GONE);
		searchListView.setVisibility(View.GONE);
	}

	private void showRecentMusic() {
		tabGroup.check(R.id.recent_music);
		allMusicListView.setVisibility(View.GONE);
		recentMusicListView.setVisibility(View.VISIBLE);
		searchListView.setVisibility(View.GONE);
	}

	private void setupActionBar() {
		actionBar = (CyrabexActionBar) findViewById(R.id.action_bar);
		actionBar.setLeftAction(R.drawable.rank_back_icon);
		actionBar.getNavIcon().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		actionBar.setMiddleAction(CyrabexActionBar.Type.TEXT, 0, getResources()
				.getString(R.string.str_diangetai), getResources().getColor(R.color.white));
		actionBar.setRightAction(CyrabexActionBar.Type.IMAGE, R.drawable.new_search, "", 0);
		actionBar.getRightAction().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSearchView();
			}
		});
	}

	/**
	 * Only visibility changes here and the tab selection is kept, so hideSearchView can restore
	 * whichever list the checked tab names.
	 */
	private void showSearchView() {
		actionBar.setVisibility(View.GONE);
		tabGroup.setVisibility(View.GONE);
		searchView.setVisibility(View.VISIBLE);
		allMusicListView.setVisibility(View.GONE);
		recentMusicListView.setVisibility(View.GONE);
		searchListView.setVisibility(View.VISIBLE);
		searchView.showSearch();
	}

	private void hideSearchView() {
		searchView.setVisibility(View.GONE);
		actionBar.setVisibility(View.VISIBLE);
		tabGroup.setVisibility(View.VISIBLE);
		// If neither tab is checked, neither case matches, and both lists stay hidden as
		// showSearchView left them.
		switch (tabGroup.getCheckedRadioButtonId()) {
			case R.id.all_music:
				allMusicListView.setVisibility(View.VISIBLE);
				recentMusicListView.setVisibility(View.GONE);
				break;
			case R.id.recent_music:
				allMusicListView.setVisibility(View.GONE);
				recentMusicListView.setVisibility(View.VISIBLE);
				break;
		}
		searchListView.setVisibility(View.GONE);
	}

	private void setupListeners() {
		tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.all_music:
						showAllMusic();
						break;
					case R.id.recent_music:
						showRecentMusic();
						break;
				}

			}
		});

		searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				searchMusic(query);
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Every keystroke reruns the search on the server.
				searchMusic(newText);
				return false;
			}
		});

		searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
			@Override
			public void onSearchViewShown() {

			}

			@Override
			public void onSearchViewClosed() {
				// Closing the search by back press (onBackPressed calls closeSearch) also ends
				// here, which brings back the tabs and the action bar.
				hideSearchView();
			}
		});

	}

	// The three lists share one row layout; a tap on a row orders its song.
	private MusicAdapter setupList(WBRefreshRecyclerView list) {
		MusicAdapter adapter = new MusicAdapter(this);
		adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<Song>() {
			@Override
			public void onClick(View v, Song song, int position) {
				orderSong(song);
			}
		});
		// Pull-to-refresh is off, so the lists change only when loadMusic or loadRecentMusic hands
		// data to their adapters.
		list.setRefreshable(false);
		list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
		list.getRecyclerView().setAdapter(adapter);
		return adapter;
	}

	private void orderSong(final Song song) {
		// A null song is ignored and no dialog is shown.
		if (song != null) {
			CustomAlertDialog dialog = new CustomAlertDialog(KTVActivity.this, getResources().getString(R.string.str_tip_diange) + " " + song.getName(), getResources().getString(R.string.str_tip_diange_cost, song.getPrice()));
			dialog.setAcceptClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The balance and the price are both strings, compared as ints. For example,
					// money "50" against price "30" proceeds, while "20" against "30" shows the
					// not-enough toast and keeps the screen open.
					if (Integer.valueOf(UserInfoSPManager.getInstance().getMoney()) >= Integer.valueOf(song.getPrice())) {
						if (config != null) {
							// The message goes to the game topic built from the config's MQTT
							// topic, with the song's music id and the game name as content.
							String path = RoomUtils.getGameTopic(config.mqttConf.topic);
							String eventContent = RoomUtils.song(song.getMusicId(), config.gameConf.gameName);
							if (isAudioRoom) {
								AudioRoomMqttSendUtils.sendMqttPtMessageMix(path, "song", eventContent, config, null);
							} else {
								MqttSendUtils.sendMqttPtMessageMix(path, "song", eventContent, config, null);
							}
						}
						// Without a config the legacy app ordered over XMPP (XMPPCmdHelper.sendSongRequest); the
						// current app has no such path, so nothing is sent.
						// A song is added to the recent list only once, keyed by its music id.
						if (!containsSong(recentMusics, song.getMusicId())) {
							recentMusics.add(song);
							// The whole list is passed to insertSongs, not just the new song.
							RecentMusicModel.getInstance().insertSongs(recentMusics);
						}
						// The screen closes after any accepted order with enough balance, whether
						// or not a message was sent.
						finish();
					} else {
						Toast.makeText(KTVActivity.this, KTVActivity.this.getResources().getString(R.string.str_tip_diange_no_money), Toast.LENGTH_SHORT).show();
					}
				}
			});

			dialog.show();
		}
	}

	/**
	 * A linear scan. TextUtils.equals also matches when both ids are null.
	 */
	private boolean containsSong(List<Song> songs, String musicId) {
		for (Song s : songs) {
			if (TextUtils.equals(s.getMusicId(), musicId)) {
				return true;
			}
		}
		return false;
	}

	private void searchMusic(String key) {
		// searchKey is set before the request so that a late reply for an older key fails the
		// check in onSuccess. For example, typing "a" then "ab": if the "a" reply arrives last,
		// "a" no longer equals "ab" and the reply is dropped. Clearing to "" also drops any
		// pending reply.
		searchKey = key;
		if (TextUtils.isEmpty(key)) {
			// An empty key makes no request; null is passed to the search adapter instead.
			searchAdapter.addFirstDataSet(null);
		} else {
			loadMusic(key, searchAdapter);
		}
	}

	private void loadAllMusic() {
		loadMusic("", allMusicAdapter);
	}

	// The song list comes from the server (keyWord empty = all songs); the legacy app kept it
	// an hour in ACache and searched a local copy, which the current app does not have.
	private void loadMusic(final String key, final MusicAdapter adapter) {
		// Always page 1 with PAGE_SIZE rows. An empty key asks for the whole catalogue.
		mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getMusicListV3(key, 1, PAGE_SIZE)
				.compose(SchedulerProvider2.applySchedulers())
				.subscribe(new HttpResultCallback<RecentMusicModel.MusicList>() {
				@Override
				public void onSuccess(RecentMusicModel.MusicList result, String msg) {
					if (adapter == searchAdapter && !TextUtils.equals(key, searchKey)) {
						return;
					}
					// A null result passes null to the adapter.
					adapter.addFirstDataSet(result != null ? result.getMusicList() : null);
				}

				@Override
				public void onFail(int code, String msg, RecentMusicModel.MusicList result) {
					// On failure the adapter is not touched, so the list keeps its previous
					// contents.
					Toast.makeText(KTVActivity.this, getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onException(Throwable e) {
					Toast.makeText(KTVActivity.this, getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
				}
			}));
	}

	private void loadRecentMusic() {
		List<Song> temp = RecentMusicModel.getInstance().getRecentSongs();
		// When the store returns null or nothing, the recent adapter is left untouched.
		if (temp != null && temp.size() > 0) {
			recentMusics.addAll(temp);
			recentMusicAdapter.addFirstDataSet(recentMusics);
		}
	}

	@Override
	public void onBackPressed() {
		// The first back press only closes the search. A second one leaves the screen.
		if (searchView.isSearchOpen()) {
			searchView.closeSearch();
		} else {
			super.onBackPressed();
		}
	}
}
