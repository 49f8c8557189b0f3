/*
 * Shows the room-creation screen as a swipeable pager with one to three creation pages and a
 * matching row of tabs. After the first layout pass it records the root layout's bottom edge and
 * loads a ready config, either through the view model or through the network service. Each path
 * ends in onLiveReadyConfigLoaded, which builds the pages from the permission flags, attaches the
 * adapter and picks the starting page. Paging and tab clicks both go through onTabSelected, which
 * restyles the tabs and asks the visible page to refresh its data. The activity registers itself
 * with a task manager and a launch-page listener registry on create and unregisters on destroy.
 */
package com.zalvotec.who.voiceroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.protocol.manager.ActivityTaskManager;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioRoomUserListVPAdapter;
import com.zalvotec.who.voiceroom.bean.LiveReadyConfig;
import com.zalvotec.who.voiceroom.fragment.AudioPartyRoomCreateFragment;
import com.zalvotec.who.voiceroom.fragment.AudioPartyRoomCreatePaintFragment;
import com.zalvotec.who.voiceroom.fragment.AudioRoomCreateFragment;
import com.zalvotec.who.voiceroom.rust.CreateRoomViewModel;

import java.util.ArrayList;

import unnamed.ExchangeConfirmHandler;
import unnamed.FeatureSwitch;
import unnamed.DialogViewClickListener;
import unnamed.LaunchPageListenerRegistry;
import unnamed.HttpResultCallback;
import unnamed.PopupFragment;
import unnamed.RoomErrorEvent;
import unnamed.RoomStatusEvent;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.SystemBarUtil;
import unnamed.TaskStepEvent;
import unnamed.VoiceRoomErrorHandler;

@Route(path = "/voiceRoom/createRoom")
public class AudioRoomCreateActivity extends AudioRoomKeyboardActivity implements DialogViewClickListener, PopupFragment {

	/**
	 * The INDEX constants are the type values passed to each page's factory, not pager positions;
	 * party is 2 and record is 1 here, while the pager order is live, party, record.
	 */
	public static final int TAB_COUNT = 3;//最多三个tab：直播、派对和录制
	public static final int LIVE_TYPE_INDEX = 0;//直播
	public static final int PARTY_TYPE_INDEX = 2;//派对
	public static final int RECORD_TYPE_INDEX = 1;//录制
	/**
	 * Static so pages can read it without a reference to the activity; it stays 0 until the first
	 * layout pass and is reset to 0 in onDestroy.
	 */
	public static int titleBottom;
	public RelativeLayout createRoomLayout;


	public ImageView backBtn;


	/**
	 * Autowired fields are filled by ARouter.inject in onCreate; handleIntent then overwrites any
	 * of them whose raw intent extra is present.
	 */
	@Autowired
	public String groupId;

	@Autowired
	public int source;

	@Autowired
	public int liveType;

	@Autowired
	public int roomType;

	@Autowired(name = "tagId")
	public String tagId;

    @Autowired(name = "levelLimit")
    public String levelLimit;

    @Autowired(name = "roomEntrance")
    public String roomEntrance;

	@Autowired(name = "fromGame")
	public boolean fromGame;

	@Autowired
	public String destination;

    public static final String LIVE_TYPE_KEY = "liveType";
    public static final String ROOM_TYPE_KEY = "roomType";
    public static final String TAG_ID_KEY = "tagId";
    public static final String LEVEL_LIMIT_KEY = "levelLimit";
    public static final String ROOM_ENTRANCE_KEY = "roomEntrance";
    public static final String FROM_GAME_KEY = "fromGame";
    public static final String DESTINATION_KEY = "destination";

	public static final String AUDIO_LIVE_TYPE_KEY = "audio_live_type";

    /**
     * Pager pages in display order; pager position i, fragments[i], typeTextViews[i] and
     * typeLineViews[i] always refer to the same tab.
     */
    public ArrayList<BaseFragment> fragments;

	public ViewPager contentViewPager;
    public ArrayList<TextView> typeTextViews;
    public ArrayList<View> typeLineViews;
	/**
	 * Fixed three-slot arrays in layout order live, party, record, filled by bindView; unlike the
	 * lists above, they hold every tab whether or not it is shown.
	 */
	public LinearLayout[] typeTitleLayouts;
	public TextView[] typeTexts;
	public View[] typeLines;

	public ImageView anchorInfoEnter;
	public LiveReadyConfig liveReadyConfig;
	public CreateRoomViewModel createRoomViewModel;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
	}

	@Override
	public boolean isSupportSwipeBack() {
		return false;
	}

	@Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
       // setContentView must come before bindView, and bindView before configTheme, which pads
       // createRoomLayout.
       overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom, com.zalvotec.core.widget.R.anim.basic_base_stand);
	   setContentView(R.layout.activity_audio_room_create_layout);
       bindView(getWindow().getDecorView());
       ARouter.getInstance().inject(this);
       LaunchPageListenerRegistry.Companion.getSharedInstance().addListener(this);
	   ActivityTaskManager.getInstance().putActivity("AudioRoomCreateActivity", this);
       configTheme();
       // Runs after inject, so extras such as GROUP_ID and SOURCE override the routed values.
       handleIntent();
       contentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
             @Override
             public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
             }

             @Override
             public void onPageSelected(int position) {
                onTabSelected(position);
             }

             @Override
             public void onPageScrollStateChanged(int state) {
             }
       });

	    // Loading is deferred until the layout has been measured, so titleBottom holds a real
	    // value before any page is created.
	    createRoomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself first, so the config is loaded only once even though
				// global layout fires repeatedly.
				getCreateRootLayout(AudioRoomCreateActivity.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
				titleBottom = getCreateRootLayout(AudioRoomCreateActivity.this).getBottom();
				loadLiveReadyConfig();
				WBLogger.Logcat.tag("AudioRoomCreateActivity").d("==titleBottom==" + titleBottom);
			}
		});

	   initViewObservable();

   }

	/**
	 * Under the rust setting, results arrive through this observer; loadLiveReadyConfig only
	 * triggers the fetch.
	 */
	private void initViewObservable() {
		if(VoiceRoomErrorHandler.isRustPartySetting()) {
			getCreateRoomViewModel().observeLiveReadyConfig(this, this::onLiveReadyConfigLoaded);
		}
	}

	public static RelativeLayout getCreateRootLayout(AudioRoomCreateActivity activity) {
       return activity.createRoomLayout;
   }

	@Override
	public void onDestroy() {
		super.onDestroy();
		titleBottom = 0;
		ActivityTaskManager.getInstance().removeActivity("AudioRoomCreateActivity");
		LaunchPageListenerRegistry.Companion.getSharedInstance().removeListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * On the non-rust path, onFail and onException do nothing, so the pager stays without an
	 * adapter and no tab is shown. The subscription is held in mCompositeSubscription.
	 */
	public void loadLiveReadyConfig() {
		if(VoiceRoomErrorHandler.isRustPartySetting()) {
			getCreateRoomViewModel().getLiveReadyConfig();
		} else {
			mCompositeSubscription.add(LiveServiceLocator.getLiveService().getLiveReadyConfig()
					.compose(SchedulerProvider.applySchedulers())
					.subscribe(new HttpResultCallback<LiveReadyConfig>() {
						@Override
						public void onFail(int code, String message, LiveReadyConfig result) {
						}
						@Override
						public void onSuccess(LiveReadyConfig result, String message) {
							onLiveReadyConfigLoaded(result);
						}
						@Override
						public void onException(Throwable e) {
						}
					}));
		}
	}

	/**
	 * @param result receive create room ready info
	 */
	public void onLiveReadyConfigLoaded(LiveReadyConfig result) {
		// Rebuilds all three lists from scratch. Live is always page 0, party is added only if
		// havePartyPermission is 1, and record only if haveRecordPermission is 1. With both flags
		// set, the pages are live, party, record.
		liveReadyConfig = result;
		fragments = new ArrayList<>();
		typeTextViews = new ArrayList<>();
		typeLineViews = new ArrayList<>();
		fragments.add(AudioRoomCreateFragment.newInstance(
				LIVE_TYPE_INDEX, result.anchorLevelPageUrl,
				groupId, source, roomType, tagId, levelLimit, roomEntrance, fromGame, destination));
		// tab 顺序：0 直播，1 派对，2 录制
		typeTextViews.add(typeTexts[0]);
		typeLineViews.add(typeLines[0]);
		if (result.havePartyPermission == 1) {
			fragments.add((FeatureSwitch.isPaintEnabled()
					? AudioPartyRoomCreatePaintFragment.newInstance(PARTY_TYPE_INDEX, groupId, source, levelLimit, roomEntrance, fromGame, destination)
					: AudioPartyRoomCreateFragment.newInstance(PARTY_TYPE_INDEX, groupId, source, levelLimit, roomEntrance, fromGame, destination)
			));
			// The live tab is made visible only when a second tab is added, so a live-only result
			// leaves tab visibility as the layout defines it.
			showTypeTab(0);
			showTypeTab(1);
			typeTextViews.add(typeTexts[1]);
			typeLineViews.add(typeLines[1]);
		}

		if (result.haveRecordPermission == 1) {
			fragments.add(AudioRoomCreateFragment.newInstance(
					RECORD_TYPE_INDEX, result.anchorLevelPageUrl,
					groupId, source, roomType, tagId, levelLimit, roomEntrance, fromGame, destination));
			showTypeTab(0);
			showTypeTab(2);
			typeTextViews.add(typeTexts[2]);
			typeLineViews.add(typeLines[2]);
		}


		AudioRoomUserListVPAdapter adapter = new AudioRoomUserListVPAdapter(getSupportFragmentManager(), fragments);

		// The limit equals the page count, so every page stays alive and keeps its state while
		// switching tabs.
		contentViewPager.setOffscreenPageLimit(fragments.size());
		contentViewPager.setAdapter(adapter);

		if (!TextUtils.isEmpty(result.anchorLevelPageUrl)) {
			anchorInfoEnter.setVisibility(View.VISIBLE);
		}

		// Takes the last page whose arguments hold audio_live_type equal to liveType, otherwise 0.
		// For example, if page 1's arguments carry 2 and liveType is 2, the pager opens on page 1.
		// Pages without arguments or without the key are skipped.
		int defaultPosition = 0;
		for (int i = 0; i < fragments.size(); i++) {
			if(fragments.get(i) == null || fragments.get(i).getArguments() == null) {
			  continue;
			}
			if(!fragments.get(i).getArguments().containsKey(AUDIO_LIVE_TYPE_KEY)) {
			  continue;
			}
			if(liveType == fragments.get(i).getArguments().getInt(AUDIO_LIVE_TYPE_KEY)) {
			  defaultPosition = i;
			}
		}
		// Selecting a different page fires onPageSelected, which highlights the tab. Staying on 0
		// with a fresh adapter may not fire it.
		contentViewPager.setCurrentItem(defaultPosition);
	}

	/**
	 * Dims every one of the three tabs to white_40bg at 14sp and hides its underline, including
	 * tabs that are hidden.
	 */
	public void resetTypeTabs() {
		for (int i = 0; i < typeLines.length; i++) {
			typeLines[i].setVisibility(View.GONE);
			typeTexts[i].setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white_40bg));
			typeTexts[i].setTextSize(14f);
		}
	}


	/**
	 * The position is a pager position. Styling is guarded by the list size, but
	 * fragments.get(position) is not, so the position must be below fragments.size().
	 */
	public void onTabSelected(int position) {
		resetTypeTabs();
		if (typeTextViews != null && position < typeTextViews.size()) {
			typeLineViews.get(position).setVisibility(View.VISIBLE);
			typeTextViews.get(position).setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
			typeTextViews.get(position).setTextSize(16);
		}
		BaseFragment baseFragment = fragments.get(position);
		// Refreshes only pages already attached to the fragment manager. Each page type has its
		// own reload call, and single-live pages also reload their activities.
		if (baseFragment != null && baseFragment.isAdded()) {
			if (baseFragment instanceof AudioRoomCreateFragment) {
				AudioRoomCreateFragment singleLiveFragment = (AudioRoomCreateFragment) baseFragment;
				singleLiveFragment.loadLiveReadyInfo();
				singleLiveFragment.loadCreateActs();
			} else if (baseFragment instanceof AudioPartyRoomCreateFragment) {
				((AudioPartyRoomCreateFragment) baseFragment).fetchReadyInfo();
			} else if (baseFragment instanceof AudioPartyRoomCreatePaintFragment) {
				((AudioPartyRoomCreatePaintFragment) baseFragment).loadReadyInfo();
			}
		}

	}

	/**
	 * @param index tab position
	 */
	public void showTypeTab(int index) {
		// Index is a slot in typeTitleLayouts: 0 live, 1 party, 2 record.
		typeTitleLayouts[index].setVisibility(View.VISIBLE);
	}

	/**
	 * hide record tab
	 */
	public void hideRecordTypeTitle() {
		typeTitleLayouts[2].setVisibility(View.GONE);
	}


	@Override
	public void onEnterSuccess() {
		finish();
	}

	@Override
	public void onNoticeReceived(RoomErrorEvent roomErrorEvent) {

	}

	@Override
	public void onStatusChanged(RoomStatusEvent roomStatusEvent) {

	}

	@Override
	public void onFailure(Throwable error) {

	}

	@Override
	public void onGameLaunchStep(WBGameLauncherTaskStep task, TaskStepEvent e) {

	}


	/**
	 * Binds views by id. Each of the three arrays is filled in the same live, party, record order
	 * that resetTypeTabs and showTypeTab rely on.
	 */
	private void bindView(View rootView) {
       this.createRoomLayout = rootView.findViewById(R.id.create_room_layout);
	   this.backBtn = rootView.findViewById(R.id.back_btn);
	   this.contentViewPager = rootView.findViewById(R.id.content_viewpager);
	   this.anchorInfoEnter = rootView.findViewById(R.id.anchor_info_enter);
	   typeTitleLayouts = new LinearLayout[]{rootView.findViewById(R.id.live_type_title),
               rootView.findViewById(R.id.party_type_title),
               rootView.findViewById(R.id.record_type_title)};

	   typeTexts = new TextView[]{rootView.findViewById(R.id.live_tv),
               rootView.findViewById(R.id.party_tv),
               rootView.findViewById(R.id.record_tv)};
	   typeLines = new View[]{rootView.findViewById(R.id.live_line),
              rootView.findViewById(R.id.party_line),
              rootView.findViewById(R.id.record_line)};

	   rootView.findViewById(R.id.back_btn).setOnClickListener(this::onClick);
	   rootView.findViewById(R.id.live_type_title).setOnClickListener(this::onClick);
       rootView.findViewById(R.id.record_type_title).setOnClickListener(this::onClick);
       rootView.findViewById(R.id.anchor_info_enter).setOnClickListener(this::onClick);
       rootView.findViewById(R.id.party_type_title).setOnClickListener(this::onClick);

    }

	/**
	 * Tab clicks jump to fixed pager positions: live 0, party 1, record 2. These positions assume
	 * the pages were added in that full order.
	 */
	private void onClick(View v) {
       int id = v.getId();
       if(id == R.id.back_btn) {
           finish();
       } else if(id == R.id.live_type_title) {
           contentViewPager.setCurrentItem(0);
	   } else if(id == R.id.record_type_title) {
		   contentViewPager.setCurrentItem(2);
	   } else if(id == R.id.party_type_title) {
		   contentViewPager.setCurrentItem(1);
	   } else if(id == R.id.anchor_info_enter) {
           // Checks the loaded config again because the button can be clicked before the config
           // arrives.
           if(liveReadyConfig == null || TextUtils.isEmpty(liveReadyConfig.anchorLevelPageUrl)) {
              return;
           }
           RouteNavigator.navigate(this, liveReadyConfig.anchorLevelPageUrl);
       }
    }

	@Override
	public void finish() {
		// Hides the keyboard before the window goes away, then swaps in the slide-down exit
		// animation after super.finish.
		hideKeyboard();
		super.finish();
		overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
	}

	@Override
	public void configTheme() {
		SystemBarUtil.disableFitsSystemWindows(this);
		SystemBarUtil.setStatusBarTransparent(this, false);
		SystemBarUtil.applyListPaddingDefault(this, createRoomLayout);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Only extras that are present are applied, so absent keys keep the values ARouter injected.
	 * The destination field is not read here.
	 */
	public void handleIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("GROUP_ID")) {
				groupId = intent.getStringExtra("GROUP_ID");
			}
			if (intent.hasExtra("SOURCE")) {
				source = intent.getIntExtra("SOURCE", 0);
			}
			if(intent.hasExtra(LIVE_TYPE_KEY)) {
				liveType = intent.getIntExtra(LIVE_TYPE_KEY, 0);
			}
			if(intent.hasExtra(ROOM_TYPE_KEY)) {
				roomType = intent.getIntExtra(ROOM_TYPE_KEY, 0);
			}
			if(intent.hasExtra(TAG_ID_KEY)) {
				tagId = intent.getStringExtra(TAG_ID_KEY);
			}
			if (intent.hasExtra(LEVEL_LIMIT_KEY)) {
				levelLimit = intent.getStringExtra(LEVEL_LIMIT_KEY);
			}

			if (intent.hasExtra(ROOM_ENTRANCE_KEY)) {
				roomEntrance = intent.getStringExtra(ROOM_ENTRANCE_KEY);
			}

			if (intent.hasExtra(FROM_GAME_KEY)) {
				fromGame = intent.getBooleanExtra(FROM_GAME_KEY, false);
			}
		}
	}

	public void hideNavigationButton() {
		// Hides the navigation bar in immersive mode, so it comes back only on a user swipe.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
	}

	@Override
	public void OnDialogViewClick(View view, Bundle args) {
		int id = view.getId();
		if (id == com.zalvotec.core.hybrid.R.id.cancel_excahnge) {

		} else if (id == com.zalvotec.core.widget.R.id.sure_excahnge) {
			new ExchangeConfirmHandler().confirm(this);
		}
	}

	/**
	 * Created lazily on first use. Scoped through ViewModelProvider to this activity, so the
	 * observer and the fetch in loadLiveReadyConfig share one instance.
	 */
	public final CreateRoomViewModel getCreateRoomViewModel() {
		if (createRoomViewModel == null) {
			createRoomViewModel = new ViewModelProvider(this).get(CreateRoomViewModel.class);
		}
		return createRoomViewModel;
	}
}
