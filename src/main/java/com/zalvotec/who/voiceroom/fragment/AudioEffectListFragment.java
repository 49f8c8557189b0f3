/*
 * Shows the room's sound effects as a three-column grid in a bottom sheet and plays the one the
 * user taps. onCreateView builds the grid, then reads the room id and uid from the arguments and
 * requests the list, which arrives on the main thread and fills the adapter. A tap marks that item
 * as the only selected one and hands it to the hosting activity when it implements AudioRoomView.
 * Between onStart and onStop a listener on RtcAudioManager clears the highlight when the effect
 * with a matching id reports that it finished.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.recyclerview.space.GridVerticalItemDecoration;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioEffectAdapter;
import com.zalvotec.who.voiceroom.bean.AudioEffectBean;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.RtcAudioManager;
import unnamed.AudioRoomManager;
import unnamed.AudioRoomView;
import unnamed.AudioVolumeListener;
import unnamed.DensityUtils;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.AppToastUtil;
import unnamed.ViewSizeUtils;

public class AudioEffectListFragment extends BaseBottomSheetDialogFragment {
    /**
     * Read once in onCreateView and used in onResume to size the sheet. It stays 0 when there is
     * no activity, which gives the sheet a height of 0.
     */
    public int screenWidth;
    public static final int MAX_EFFECTS = 9;

    public RecyclerView effectRecycler;
    public AudioEffectAdapter adapter;
    /**
     * Buffer that each successful load clears and refills before it is passed to the adapter.
     */
    public ArrayList<AudioEffectBean.AudioEffect> effectList;
    public TextView titleText;
    /**
     * Static, so one flag is shared by every instance. This class only clears it: when the playing
     * effect finishes and in onStop.
     */
    public static boolean effectPlaying;


    public RelativeLayout rootLayout;
    public View contentView;

    public static final String ROOM_ID_KEY = "room_id";
    public static final String ROOM_UID_KEY = "room_uid";
    public String roomId;
    public String roomUid;

    /**
     * The finish callback may arrive off the main thread, so the adapter work is posted to the UI
     * thread. Only the first item whose id equals soundId is deselected and redrawn, and nothing
     * changes when no item matches.
     */
    public AudioVolumeListener soundListener = new AudioVolumeListener() {
        @Override
        public void onAudioEffectFinished(int soundId) {
            WBLogger.Local.tag("AudioEffectFragment").d( "soundId===" + soundId);
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            ArrayList<AudioEffectBean.AudioEffect> adapterList = (ArrayList<AudioEffectBean.AudioEffect>) adapter.getDataSource();

                            if (adapterList != null) {
                                for (int i = 0; i < adapterList.size(); i++) {

                                    if (adapterList.get(i).id == soundId) {
                                        adapterList.get(i).isSelected = false;
                                        adapter.notifyItemChanged(i);
                                        effectPlaying = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
            }

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            screenWidth = DensityUtils.getScreenWidth(getActivity());

        }
        // Inflated with no parent, so the root gets its final size later from ViewSizeUtils in
        // onResume.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.audio_effect_list_fragment_layout, null, false);
        effectRecycler = contentView.findViewById(R.id.audio_effect_list);
        titleText = contentView.findViewById(R.id.audio_effect_title_tv);
        rootLayout = contentView.findViewById(R.id.rl_root);

        if (contentView.getParent() instanceof View) {
            ((View) (contentView.getParent())).setBackgroundColor(Color.TRANSPARENT);
        }
        // The adapter must exist before handleArgs starts the request, because onSuccess writes
        // straight into it.
        effectList = new ArrayList<>();
        initAdapter();
        handleArgs();
        return contentView;
    }

    /**
     * With no arguments no request is made and the grid stays empty.
     */
    public void handleArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getString(ROOM_ID_KEY);
            roomUid = bundle.getString(ROOM_UID_KEY);
            loadEffectList();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NoShardDialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.setOnItemClickListener(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The height is screenWidth / 1.8 and the width fills the parent. For example, a screen
        // 1080 px wide gives a sheet 600 px tall.
        ViewSizeUtils.setSize(contentView, getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth / 1.8f));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with removeEventHandler in onStop, so finish events are handled only while the
        // fragment is started.
        RtcAudioManager.getInstance().addEventHandler(soundListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        effectPlaying = false;
        RtcAudioManager.getInstance().removeEventHandler(soundListener);

    }

    /**
     * A null list is ignored. Only the flags change, and the caller must refresh the adapter
     * itself.
     */
    public void clearSelected(ArrayList<AudioEffectBean.AudioEffect> list) {
        if (list != null) {
            Iterator<AudioEffectBean.AudioEffect> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().isSelected = false;
            }
        }

    }

    public void loadEffectList() {

        // The request runs on the io scheduler and its result arrives on the main thread. The
        // subscription goes into the inherited compositeSubscription.
        compositeSubscription.add(LiveServiceLocator.getLiveService().getSoundList(roomId, roomUid, 1).subscribeOn(SchedulerProvider2.io()).observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<AudioEffectBean>() {
                    @Override
                    public void onSuccess(AudioEffectBean data, String msg) {

                        // If data or its soundList is null, whatever the grid already shows is
                        // kept.
                        if (data != null && data.soundList != null) {
                            effectList.clear();
                            effectList.addAll(data.soundList);
                            adapter.addFirstDataSet(effectList);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, AudioEffectBean data) {
                        // A failure only shows the server's message. Exceptions are silently
                        // ignored.
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }


    public void initAdapter() {
        if (getActivity() != null) {
            adapter = new AudioEffectAdapter(getActivity());
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);

            // The span count of 3 matches the GridLayoutManager. The two 14 dp values are the
            // spacings passed to the decoration.
            effectRecycler.addItemDecoration(new GridVerticalItemDecoration(3, DensityUtils.dpToPx(getActivity(), 14.0f),
                    DensityUtils.dpToPx(getActivity(), 14.0f)));
            effectRecycler.setLayoutManager(layoutManager);
            effectRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AudioEffectBean.AudioEffect>() {
                @Override
                public void onClick(View view, AudioEffectBean.AudioEffect data, int position) {
                    // While RtcAudioManager reports ducking, the user only gets a warning toast,
                    // and playback still goes ahead.
                    if (RtcAudioManager.getInstance().isDucking()) {
                        AppToastUtil.show( getResources().getString(R.string.effect_tip));
                    }
                    // If the activity does not implement AudioRoomView, a tap changes no selection
                    // and plays nothing.
                    if (getActivity() instanceof AudioRoomView) {

                        AudioRoomView audioRoomView = (AudioRoomView) getActivity();

                        // 同步当前的直播类型
                        RtcAudioManager.getInstance().setLiveType(AudioRoomManager.getInstance().getLiveType());
                        // Keeps a single selection: every item is cleared first, then this one is
                        // marked, and the whole grid is redrawn.
                        clearSelection();
                        data.isSelected = true;
                        adapter.notifyDataSetChanged();
                        audioRoomView.playAudioEffect(data);

                    }

                }
            });

        }

    }

    /**
     * Does nothing before initAdapter has created the adapter. Otherwise it deselects every
     * adapter item and redraws all rows.
     */
    public void clearSelection() {
        if (adapter == null)
            return;
        clearSelected((ArrayList<AudioEffectBean.AudioEffect>) adapter.getDataSource());
        adapter.notifyDataSetChanged();
    }
}
