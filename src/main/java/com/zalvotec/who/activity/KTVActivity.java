package com.zalvotec.who.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.model.MusicModel;
import com.zalvotec.model.RecentMusicModel;
import com.zalvotec.protocol.db.cache.ACache;
import com.zalvotec.protocol.db.dao.Music;
import com.zalvotec.protocol.db.dao.RecentMusic;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.MusicAdapter;
import com.zalvotec.who.container.RoomUtils;
import com.zalvotec.who.message.SPMetaData;
import com.zalvotec.who.widget.MaterialSearchView;
import com.zalvotec.who.widget.SimpleAlertDialog;
import com.zalvotec.who.widget.CyrabexActionBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Song list with all-songs, recent and search lists; only one list is shown at a time.
 */
public class KTVActivity extends BaseActivity {

	public static final String KEY_ALL_MUSIC = "all_music";
	private ListView allMusicListView;
	private ListView recentMusicListView;
	private ListView searchListView;

	private MusicAdapter allMusicAdapter;
	private MusicAdapter recentMusicAdapter;
	private MusicAdapter searchAdapter;

	private List<Music> allMusics;
	private List<Music> recentMusics;
	private List<Music> searchResults;

	private MaterialSearchView searchView;
	private RadioGroup tabGroup;
	private CyrabexActionBar actionBar;

	private ACache cache;

	private SPMetaData config;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ktv);
		// config must be read before any song is ordered; when it is null the order goes over XMPP
		// instead of MQTT.
		readConfig();
		setupActionBar();
		searchView = (MaterialSearchView) findViewById(R.id.search_view);
		searchView.setVisibility(View.GONE);

		tabGroup = (RadioGroup) findViewById(R.id.guide);
		cache = ACache.get(this);
		allMusics = new ArrayList<Music>();
		allMusicListView = (ListView) findViewById(R.id.music_list);
		recentMusics = new ArrayList<Music>();
		recentMusicListView = (ListView) findViewById(R.id.recent_music_list);
		searchResults = new ArrayList<Music>();
		searchListView = (ListView) findViewById(R.id.search_list);
		// Shows the all-songs tab before the listeners are set, so the first check() does not
		// trigger the change listener.
		showAllMusic();
		loadAllMusic();
		loadRecentMusic();
		setupListeners();
	}

	private void readConfig() {
		config = (SPMetaData)getIntent().getSerializableExtra("config");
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
		// Brings back whichever tab was selected before the search opened.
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
				// Every keystroke reruns the search against MusicModel.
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
				hideSearchView();
			}
		});

		allMusicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Music song = (Music) parent.getItemAtPosition(position);
				orderSong(song);
			}
		});

		recentMusicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Music song = (Music) parent.getItemAtPosition(position);
				orderSong(song);
			}
		});

		searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Music song = (Music) parent.getItemAtPosition(position);
				orderSong(song);
			}
		});
	}

	private void orderSong(final Music song) {
		if (song != null) {
			SimpleAlertDialog dialog = new SimpleAlertDialog(KTVActivity.this, getResources().getString(R.string.str_tip_diange) + " " + song.getName(), getResources().getString(R.string.str_tip_diange_cost, song.getPrice()));
			dialog.setOnConfirmListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Both values are parsed as integers; a non-numeric money value throws here.
					if (Integer.valueOf(SettingManager.getInstance().getMoney()) >= Integer.valueOf(song.getPrice())) {
						if (config != null) {
							String path = RoomUtils.buildC2sPath(config.gameConfig.getMqttConf().getTopic());
							String eventContent = RoomUtils.buildSongGameJson(song.getMusicId(), config.gameConfig.getGameConf().getGameName());
							MqttUtils.sendGzipGameMessage(path, "song", eventContent, config.gameConfig);
						} else {
							XMPPCmdHelper.sendSongRequest(KTVActivity.this, song.getMusicId());
						}
						// A song is added to the recent list only once, keyed by its music id.
						if (!RecentMusicModel.getInstance().isContainsMusic(song.getMusicId())) {
							RecentMusic recentMusic = new RecentMusic();
							recentMusic.setMusicId(song.getMusicId());
							recentMusic.setName(song.getName());
							recentMusic.setPrice(song.getPrice());
							recentMusic.setArtist(song.getArtist());
							List<RecentMusic> recentMusics = new ArrayList<RecentMusic>();
							recentMusics.add(recentMusic);
							RecentMusicModel.getInstance().insertMusicToDatabase(recentMusics);
						}
						// The screen closes after a successful order; when money is short it stays
						// open and shows a toast.
						finish();
					} else {
						Toast.makeText(KTVActivity.this, KTVActivity.this.getResources().getString(R.string.str_tip_diange_no_money), Toast.LENGTH_SHORT).show();
					}
				}
			});

			dialog.show();
		}
	}

	private void searchMusic(String key) {
		// An empty key clears the results, so the search list shows nothing.
		searchResults.clear();

		if (!TextUtils.isEmpty(key)) {
			List<Music> temp = MusicModel.getInstance().getMusics(key);
			for (int i = 0; i < temp.size(); i++) {
				searchResults.add(temp.get(i));
			}
		}

		searchAdapter = new MusicAdapter(KTVActivity.this, searchResults, R.layout.item_music);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				searchListView.setAdapter(searchAdapter);
			}
		});
	}

	private void loadAllMusic() {
		// The cached list is kept for 3600 s (60 * 60). A cache hit is parsed without being
		// written to the database; only a network response is saved.
		if (cache.getAsString(KEY_ALL_MUSIC) != null) {
			parseMusicList(cache.getAsString(KEY_ALL_MUSIC), false);
		} else {
			subscriptions.a(api.getAllMusic().a(RxUtil.applySchedulers()).b(new ResultCallback<String>() {
				@Override
				public void onSuccess(String result) {
					handleAllMusicResponse(result);
				}

				@Override
				protected void onFailure(ApiException e) {
					Toast.makeText(KTVActivity.this, getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
				}

				public void handleAllMusicResponse(String response) {
					// The response is cached before the emptiness check, so an empty reply is also
					// cached for the hour.
					cache.put(KEY_ALL_MUSIC, response, 60 * 60);
					if (!TextUtils.isEmpty(response)) {
						parseMusicList(response, true);
					}
				}
			}));
		}
	}

	private void loadRecentMusic() {
		List<RecentMusic> temp = RecentMusicModel.getInstance().getRecentMusics();
		if (temp != null && temp.size() > 0) {
			for (int i = 0; i < temp.size(); i++) {
				Music song = new Music();
				song.setMusicId(temp.get(i).getMusicId());
				song.setName(temp.get(i).getName());
				song.setPrice(temp.get(i).getPrice());
				song.setArtist(temp.get(i).getArtist());
				recentMusics.add(song);
			}
			recentMusicAdapter = new MusicAdapter(KTVActivity.this, recentMusics, R.layout.item_music);
			recentMusicListView.setAdapter(recentMusicAdapter);
		}
	}

	private void parseMusicList(String response, boolean isSave) {
		try {
			JSONArray songArray = new JSONArray(response);
			for (int i = 0; i < songArray.length(); i++) {
				JSONObject mubicObject = songArray.optJSONObject(i);
				if (mubicObject != null) {
					Music sung = new Music();
					sung.setMusicId(mubicObject.optString("id"));
					sung.setName(mubicObject.optString("name"));
					// A missing or non-numeric price throws NumberFormatException, which this
					// catch does not handle and which ends the parse.
					sung.setPrice(Integer.valueOf(mubicObject.optString("price")));
					sung.setArtist(mubicObject.optString("artist"));
					// Entries with no id are dropped.
					if (!TextUtils.isEmpty(sung.getMusicId())) {
						allMusics.add(sung);
					}
				}
			}

			if (isSave) {
				MusicModel.getInstance().insertMusicToDatabase(allMusics);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The adapter is set even after a parse error, showing whatever songs were added before
		// it.
		allMusicAdapter = new MusicAdapter(KTVActivity.this, allMusics, R.layout.item_music);
		allMusicListView.setAdapter(allMusicAdapter);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open search; only a second press leaves the screen.
		if (searchView.isSearchOpen()) {
			searchView.closeSearch();
		} else {
			super.onBackPressed();
		}
	}
}
