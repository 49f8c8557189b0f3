/*
 * Shows a GM tool dialog in the voice room: a list of tips, buttons to close the room, delete a
 * recommendation and switch GM rights, and a live indicator of which uid is sending music. Button
 * taps go to the hosting DanmakuGuideHost activity and to the GM module found in
 * AudioRoomModulePool, and then the dialog closes. In onViewCreated the main-looper handler is
 * created first, then initView builds the list and registers for AudioRoomManager messages, then
 * initData fills the list and sets button visibility from the current role. Each incoming uid
 * shows "是" with that uid, and 450 ms with no further message resets the label to "否".
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.GMTipsAdapter;

import java.util.ArrayList;

import unnamed.AudioRoomGmModule;
import unnamed.AudioRoomManager;
import unnamed.AudioRoomModulePool;
import unnamed.BaseView;
import unnamed.DanmakuGuideHost;
import unnamed.DensityUtils;
import unnamed.RoomRoleManager;
import com.zalvotec.common.util.WeakHandler;
import unnamed.ViewSizeUtils;

public class AudioGMFragment extends FullSceneBaseDialogFragment implements AudioRoomManager.MessageListener {
    public static final String TIPS_KEY = "tips";
    public static final String IS_GM_KEY = "is_gm";
    public static final String ROOM_UID_KEY = "room_uid";
    public int screenWidth;
    public RecyclerView tipsRecycler;
    public RelativeLayout gmLayout;
    public View rootView;

    public ArrayList<String> tips;
    public GMTipsAdapter tipsAdapter;
    public boolean isGm;
    public String roomUid;

    public Button closeRoomBtn;
    public Button deleteRecommendBtn;
    public Button closeGmBtn;
    public TextView exceptionUidText;
    public TextView musicPlayingText;
    public TextView musicUidText;
    /**
     * Kept as one field so onMessage can cancel and re-post the same instance, which makes the
     * reset act as a debounce.
     */
    public Runnable resetRunnable = () -> AudioGMFragment.this.resetMusicUid();

    private void resetMusicUid() {
        setMusicUid(null);
    }

    /**
     * Last uid shown. It is "" while nothing is shown, and onMessage compares against it to skip
     * redundant label updates.
     */
    public String currentUid = "";
    public WeakHandler handler;

    @Override
    public int getLayoutId() {
        return R.layout.audio_gm_fragment__layout;
    }


    @Override
    public void bindView(View view) {

        tipsRecycler = view.findViewById(R.id.tips_recycler);
        gmLayout = view.findViewById(R.id.gm_layout);
        rootView = view.findViewById(R.id.root);

        closeRoomBtn = view.findViewById(R.id.close_room);
        deleteRecommendBtn = view.findViewById(R.id.delete_recommend);
        closeGmBtn = view.findViewById(R.id.close_gm_bt);
        exceptionUidText = view.findViewById(R.id.exception_broadcast_uid_tv);
        musicPlayingText = view.findViewById(R.id.music_playing_state);
        musicUidText = view.findViewById(R.id.music_uid);

        // All three buttons share the same onClick, which tells them apart by view id.
        view.findViewById(R.id.close_gm_bt).setOnClickListener(view1 -> onClick(view1));
        view.findViewById(R.id.close_room).setOnClickListener(view1 -> onClick(view1));
        view.findViewById(R.id.delete_recommend).setOnClickListener(view1 -> onClick(view1));

    }

    private void onClick(View view) {

        int id = view.getId();
        // Looked up by name. If it is missing or not an AudioRoomGmModule, only the host activity
        // callback runs.
        BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomGMModule");

        if (id == R.id.close_room) {
            if (getActivity() instanceof DanmakuGuideHost) {
                ((DanmakuGuideHost) getActivity()).onCloseRoom();
            }

            if (baseView instanceof AudioRoomGmModule) {

                ((AudioRoomGmModule) baseView).showCloseRoomDialog();
            }

        } else if (id == R.id.close_gm_bt) {
            if (getActivity() instanceof DanmakuGuideHost) {
                ((DanmakuGuideHost) getActivity()).onCloseGm();
            }

            if (baseView instanceof AudioRoomGmModule) {
                ((AudioRoomGmModule) baseView).reportGmCamouflage();
            }

        } else if (id == R.id.delete_recommend) {
            if (baseView instanceof AudioRoomGmModule) {

                ((AudioRoomGmModule) baseView).showDeleteRecommendDialog();
            }

        }

        // Reached for every id, so the dialog always closes after a tap. Allowing state loss lets
        // this work even after the activity state has been saved.
        dismissAllowingStateLoss();

    }


    /**
     * Expects arguments to be set, as the bundle is used without a null check. The GM flag is read
     * from RoomRoleManager.
     */
    public void initData() {
        Bundle bundle = getArguments();

        isGm = RoomRoleManager.getInstance().isGm();
        tips = bundle.getStringArrayList(TIPS_KEY);
        roomUid = bundle.getString(ROOM_UID_KEY);
        tipsAdapter.addFirstDataSet(tips);
        // A GM sees the tips and both action buttons, and the toggle offers to turn GM rights off.
        // Anyone else gets only the toggle, which offers to turn them on.
        if (isGm) {
            tipsRecycler.setVisibility(View.VISIBLE);
            closeRoomBtn.setVisibility(View.VISIBLE);
            deleteRecommendBtn.setVisibility(View.VISIBLE);
            closeGmBtn.setText("关闭GM权限");
            closeGmBtn.setBackground(getResources().getDrawable(R.drawable.audio_gm_close_bg));

        } else {
            tipsRecycler.setVisibility(View.GONE);
            closeRoomBtn.setVisibility(View.GONE);
            deleteRecommendBtn.setVisibility(View.GONE);
            closeGmBtn.setText("开启GM权限");
            closeGmBtn.setBackground(getResources().getDrawable(R.drawable.start_pk_selector));
        }

    }

    public void initView() {

        screenWidth = DensityUtils.getDisplayWidth(getActivity());
        // The panels are 4/5 of the display width and the tips list is 2/5 of it tall. For
        // example, a 1080 px display gives 864 px by 432 px.
        ViewSizeUtils.setSize(gmLayout, getActivity(), (int) (screenWidth * 4 / 5f), ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewSizeUtils.setSize(rootView, getActivity(), (int) (screenWidth * 4 / 5f), ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewSizeUtils.setSize(tipsRecycler, getActivity(), (int) (screenWidth * 4 / 5f), (int) (screenWidth * 2 / 5f));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        tipsRecycler.setLayoutManager(layoutManager);
        tipsAdapter = new GMTipsAdapter(getActivity());
        tipsRecycler.setAdapter(tipsAdapter);
        tipsAdapter.setOnItemClickListener((view, data, position) -> onItemClick(view, data, position));
        // Starts the indicator in the "否" state with an empty uid before any message arrives.
        setMusicUid(null);
        // Registered here and removed in onDestroy. onMessage posts through handler, so handler
        // must already exist at this point.
        AudioRoomManager.getInstance().addMessageListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioRoomManager.getInstance().removeMessageListener(this);
        // Removes the pending reset and label updates, so none runs after destroy.
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new WeakHandler(Looper.getMainLooper());
        initView();
        initData();
    }

    /**
     * tag is the tapped position, which is forwarded to the host as is.
     */
    private void onItemClick(View view, String data, int tag) {
        if (getActivity() instanceof DanmakuGuideHost) {
            ((DanmakuGuideHost) getActivity()).onTipSelected(tag);
        }

        dismissAllowingStateLoss();


    }

    @Override
    public void onMessage(String uid) {
        // Clears any earlier pending reset, so only the newest message's 450 ms timer
        // applies.
        handler.removeCallbacks(resetRunnable);
        // The label is updated only when the uid changes. The update is posted so it runs on the
        // main looper. For example, uid "a" at 0 ms posts an update and schedules the reset for
        // 450 ms. Another "a" at 200 ms posts no update and moves the reset to 650 ms.
        if (!TextUtils.equals(currentUid, uid)) {

            handler.post(() -> updateMusicUid(uid));
        }
        currentUid = uid;

        handler.postDelayed(resetRunnable, 450L);
    }


    private void updateMusicUid(String uid) {

        setMusicUid(uid);

    }

    /**
     * A null or empty uid shows "否" in orange and clears currentUid, so the next message, even
     * with the same uid, redraws the label. Any other uid shows "是" in red with the uid and leaves
     * currentUid to onMessage.
     */
    public final void setMusicUid(@Nullable String uid) {
        if (TextUtils.isEmpty(uid)) {
            musicPlayingText.setText("否");
            musicPlayingText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.base_orange));
            musicUidText.setText("");
            currentUid = "";
        } else {
            musicPlayingText.setText("是");
            musicPlayingText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.red));
            musicUidText.setText(uid);
        }

    }

    /**
     * Writes the given uid as is into the broadcast-exception label.
     */
    public void setExceptionUid(String uid) {
        exceptionUidText.setText(uid);
    }
}
