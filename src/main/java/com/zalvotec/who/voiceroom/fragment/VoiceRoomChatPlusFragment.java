/*
 * Bottom-sheet panel of extra voice-room functions. onCreateView binds views, reads the launch
 * arguments, applies the skin, sets up the owner-only toggles and then requests the function list.
 * The request's success callback turns each returned entry into a VoicePlusItemModel and marks
 * features that are already active. setupPages then splits the resulting items into pages of at
 * most eight for a ViewPager. The fragment listens for audio-state changes only between onStart
 * and onStop, and onDestroy releases its request subscription.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvotec.common.psm.game.util.GameUtils;
import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.bean.AudioRoomFunctionList;
import com.zalvotec.who.voiceroom.bean.VoicePlusItemModel;

import java.util.ArrayList;

import unnamed.AppInfoSpManager;
import unnamed.AudioRoomManager;
import unnamed.AudioRoomView;
import unnamed.ChatStatusHolder;
import unnamed.DensityUtils;
import unnamed.GiftGlobalManager;
import unnamed.HttpResultCallback;
import unnamed.RoomRoleManager;
import unnamed.UserSession;
import unnamed.RoomModeManager;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.SkinManager;
import rx.subscriptions.CompositeSubscription;
import unnamed.TopicCardManager;
import unnamed.AppToastUtil;
import unnamed.VideoLiveManager;
import unnamed.ViewSizeUtils;

public class VoiceRoomChatPlusFragment extends BottomSheetDialogFragment implements AudioRoomManager.AudioStateListener {
    public static final String ROOM_UID_KEY = "roomUid";
    public static final String ROOM_ID_KEY = "roomId";
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public View rootView;
    public RelativeLayout managerLayout;
    public ToggleButton publicMessageToggle;
    public ToggleButton highQualityToggle;
    public TextView highQualityText;
    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;
    /**
     * Pages built by setupPages, each an AudioChatPlusItemsFragment holding up to eight items;
     * null until the function list has loaded and again after onDestroyView.
     */
    public ArrayList<AudioChatPlusItemsFragment> pagerFragments;

    /**
     * Filled in server order by the loadFunctionList callback; setupPages reads it to build the
     * pages.
     */
    public ArrayList<VoicePlusItemModel> items = new ArrayList<>();
    /**
     * Reference to the model whose action is "mute"; null if the server list has no such entry.
     */
    public VoicePlusItemModel muteItem;
    public boolean isOwner = false;
    public boolean isRecord = false;
    /**
     * A non-zero value from the launch arguments marks the "pk" item active, and the id is passed
     * to every page fragment.
     */
    public long pkId = 0;
    public boolean canSetBackground = false;
    public static final String IS_OWNER_KEY = "is_owner";
    public static final String IS_CAN_RECORD_KEY = "is_can_record";
    public static final String IS_RECORD_KEY = "is_record";
    public static final String IS_CAN_SET_BG_KEY = "is_can_set_bg";
    public static final String PK_ID_KEY = "pk_id";
    public static final String IS_OPEN_VOTE_PRIVILEGE_KEY = "isOpenVotePrivilege";


    /**
     * Holds the function-list request so onDestroy can unsubscribe it.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public String roomUid;
    public String roomId;

    /**
     * Caches child views of the inflated layout; must run before initView and setupPages, which
     * use these fields directly.
     */
    private void bindView(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        pageIndicator = view.findViewById(R.id.audio_plus_page_indicator);
        highQualityToggle = view.findViewById(R.id.sound_quality_high);
        highQualityText = view.findViewById(R.id.sound_quality_high_text);
        managerLayout = view.findViewById(R.id.manager_layout);

        publicMessageToggle = view.findViewById(R.id.public_message);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes are not applied here;
        // onResume later sets width and height explicitly through ViewSizeUtils.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.voice_room_chat_plus_layout, null, false);

        bindView(rootView);
        // Order matters: handleArgs sets isOwner, isRecord and pkId, which initView and the list
        // callback read, and the skin is applied before initView adjusts visibility.
        handleArgs();
        attachRootToSession();
        initView();
        loadFunctionList();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing drops a pending function-list request so its callback no longer runs for
        // this fragment.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views and lists are dropped here because the fragment instance can outlive its view.
        rootView = null;
        if (pagerFragments != null) {
            pagerFragments.clear();
            pagerFragments = null;
        }
        if (items != null) {
            items.clear();
            items = null;
        }
    }

    /**
     * Requires arguments to be set, since getArguments() is dereferenced directly; missing
     * booleans become false, a missing pk id 0 and missing room ids null, so a launch without
     * PK_ID_KEY means no PK.
     */
    public void handleArgs() {
        Bundle args = getArguments();
        isOwner = args.getBoolean(IS_OWNER_KEY);
        isRecord = args.getBoolean(IS_RECORD_KEY);
        canSetBackground = args.getBoolean(IS_CAN_SET_BG_KEY);
        pkId = args.getLong(PK_ID_KEY);
        roomUid = args.getString(ROOM_UID_KEY);
        roomId = args.getString(ROOM_ID_KEY);
    }

    private void attachRootToSession() {
        SkinManager.getInstance().applySkin(rootView);
    }

    public void initView() {
        // Only the owner sees the manager row with the sound-quality and public-message toggles;
        // for others the row is gone, though the listeners below are still attached.
        if (isOwner) {
            managerLayout.setVisibility(View.VISIBLE);
            if (isRecord || !UserSession.isLogin() || ChatStatusHolder.getStatus().isBlackMode()) {//录播和未登录不显示高音质开关
                highQualityToggle.setVisibility(View.GONE);
                highQualityText.setVisibility(View.GONE);
                highQualityToggle.setToggleOff();
            } else {
                highQualityToggle.setVisibility(View.VISIBLE);
                highQualityText.setVisibility(View.VISIBLE);
                // The toggle mirrors the shared chat status: highQualityMode 1 shows it on, any
                // other value off.
                if (ChatStatusHolder.getStatus().highQualityMode == 1) {
                    highQualityToggle.setToggleOn();
                } else {
                    highQualityToggle.setToggleOff();
                }
            }
            // The public-message toggle is inverted against chatStatus: chatStatus 1 shows it off,
            // any other value shows it on.
            if (ChatStatusHolder.getStatus().chatStatus == 1) {
                publicMessageToggle.setToggleOff();
            } else {
                publicMessageToggle.setToggleOn();
            }
        } else {
            managerLayout.setVisibility(View.GONE);
        }
        highQualityToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                // In black mode only a toast is shown and the activity is not asked to switch
                // quality.
                if (ChatStatusHolder.getStatus().isBlackMode()) {
                    AppToastUtil.show("开黑模式下不能开启");
                } else {
                    // While video is running the switch is refused: the toggle is flipped back to
                    // its state before the tap (on becomes off, off becomes on) and the method
                    // returns before the host activity, assumed to be an AudioRoomActivity, is
                    // called.
                    if (VideoLiveManager.INSTANCE.isVideoStarted()) {
                        AppToastUtil.show(getResources().getString(R.string.video_permission_tips));
                        if (b) highQualityToggle.setToggleOff();
                        else highQualityToggle.setToggleOn();
                        return;
                    }
                    ((AudioRoomActivity) getActivity()).toggleHighQualityVoice();
                }
            }
        });
        publicMessageToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                // Toggle on passes 0 and off passes 1 to setSeatCount on the host, which must
                // implement AudioRoomView.
                if (isOn) {
                    ((AudioRoomView) getActivity()).setSeatCount(0);
                } else {
                    ((AudioRoomView) getActivity()).setSeatCount(1);
                }
            }
        });
    }

    public final void loadFunctionList() {
        // Requests the function list for this room; the subscription goes into subscriptions so it
        // ends with the fragment.
        subscriptions.add(LiveServiceLocator.getLiveService().getFunctionList(roomUid, roomId)
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<AudioRoomFunctionList>() {
                    @Override
                    public void onSuccess(AudioRoomFunctionList data, String msg) {
                        // A null payload leaves items empty and no pages are built.
                        if (data != null) {
                            for (AudioRoomFunctionList.ListBean listBean : data.getList()) {
                                VoicePlusItemModel model = new VoicePlusItemModel();
                                model.setFuncName(listBean.getFuncName());
                                model.setFunctionId(listBean.getFunctionId());
                                model.setIconX(listBean.getIcon());
                                model.setOption(listBean.getOption());
                                model.setTypeX(listBean.getType());
                                model.setWeight(listBean.getWeight());
                                model.setFuncCloseName(listBean.getFuncCloseName());
                                model.setIconGray(listBean.getIconGray());
                                model.setAction(listBean.getAction());

                                // Status 1 marks a feature as currently active; each check below
                                // pairs an action string with the matching live state, and entries
                                // matching none keep the model's default status.
                                if ("pk".equals(listBean.getAction()) && pkId != 0) {
                                    model.setStatus(1);
                                }

                                if ("topicCards".equals(listBean.getAction()) && TopicCardManager.INSTANCE.isTopicCardOpen()) {
                                    model.setStatus(1);
                                }

                                if ("intimacyPosition".equals(listBean.getAction()) && RoomModeManager.INSTANCE.isIntimacyEnabled()) {
                                    model.setStatus(1);
                                }

                                if ("setBlindDate".equals(listBean.getAction()) && RoomModeManager.INSTANCE.isBlindDateMode()) {
                                    model.setStatus(1);
                                }

                                if ("mute".equals(listBean.getAction())) {
                                    muteItem = model;
                                    if (AppInfoSpManager.getInstance().getAudioRoomLocalMute() == 1) {
                                        model.setStatus(1);
                                    }
                                }

                                // Inverted: status 0 when gift vibration is enabled for the
                                // live-room game type, 1 when it is disabled.
                                if ("giftVibration".equals(listBean.getAction())) {
                                    model.setStatus(GiftGlobalManager.getInstance().isVibrationEnabled(GameUtils.GameType.LIVE_ROOM.getValue()) ? 0 : 1);
                                }

                                items.add(model);
                            }

                            // Pages are built once, after every entry has been converted, so the
                            // split sees the complete list.
                            setupPages();
                        }
                    }

                    @Override
                    public void onFail(int code, String message, AudioRoomFunctionList data) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Splits items into chunks of eight. With 19 items a page is added at i = 7 (items 0–7) and i
     * = 15 (items 8–15), and 19 % 8 = 3 leaves items 16–18 for a third page. With 16 items the
     * remainder is 0 and no extra page is added. Eight items or fewer go on one page with the
     * indicator hidden.
     */
    public void setupPages() {
        pagerFragments = new ArrayList<>();
        if (items.size() > 8) {
            pageIndicator.setVisibility(View.VISIBLE);
            ArrayList<VoicePlusItemModel> pageItems = null;
            for (int i = 0; i < items.size(); i++) {
                // A new chunk list starts at every index divisible by eight, so each page fragment
                // gets its own list.
                if (i % 8 == 0) {
                    pageItems = new ArrayList<>();
                }
                pageItems.add(items.get(i));
                if (i % 8 == 7) {
                    pagerFragments.add(AudioChatPlusItemsFragment.newInstance(pageItems, pkId));
                }
            }
            if (items.size() % 8 != 0) {
                pagerFragments.add(AudioChatPlusItemsFragment.newInstance(pageItems, pkId));
            }
        } else {
            pageIndicator.setVisibility(View.GONE);
            pagerFragments.add(AudioChatPlusItemsFragment.newInstance(items, pkId));
        }
        // The child fragment manager is used because the pages live inside this dialog fragment.
        PlusViewPagerAdapter adapter = new PlusViewPagerAdapter(getChildFragmentManager(), pagerFragments);
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);
        // The indicator's page color comes from the current skin rather than a fixed resource.
        int color = SkinManager.getInstance().getSkinResources().getColor("bg_b30_color");
        pageIndicator.setPageColor(color);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Height is the screen height divided by 3.3; for example, 1980 px gives 600 px. Owners
        // get an extra 62 dp on top, matching the manager row that only they see.
        if (isOwner)
            ViewSizeUtils.setViewSize(rootView, getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtils.getScreenHeight(getActivity()) / 3.3f) + DensityUtils.dip2px(getContext(), 62.0f));
        else
            ViewSizeUtils.setViewSize(rootView, getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtils.getScreenHeight(getActivity()) / 3.3f));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with removal in onStop, so the audio manager holds no reference
        // to this fragment while it is stopped.
        AudioRoomManager.getInstance().addVolumeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AudioRoomManager.getInstance().removeVolumeListener(this);
    }

    /**
     * Serves the prebuilt page fragments in list order; it does not create fragments itself.
     */
    public static class PlusViewPagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<AudioChatPlusItemsFragment> fragments = null;

        public PlusViewPagerAdapter(FragmentManager fm, ArrayList<AudioChatPlusItemsFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onDuckingChanged(boolean ducking) {

    }
}
