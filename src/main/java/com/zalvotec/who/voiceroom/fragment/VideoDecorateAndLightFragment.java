/*
 * Lists room decoration functions in a four-column grid inside a bottom sheet. onCreateView
 * inflates the layout, connects the RecyclerView to a PluginAdapterNew in decoration mode, and
 * then requests the list for the room whose id and uid came in the arguments. Each returned entry
 * is copied into a VoicePlusItemModel and handed to the adapter. Failures leave the grid as it
 * was.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.PluginAdapterNew;
import com.zalvotec.who.voiceroom.bean.AudioRoomFunctionList;
import com.zalvotec.who.voiceroom.bean.VoicePlusItemModel;

import java.util.ArrayList;

import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;

public class VideoDecorateAndLightFragment extends BaseBottomSheetDialogFragment {

    /**
     * Both argument keys are required. Without either one, loadFunctionList makes no request.
     */
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_ROOM_UID = "roomUid";
    public RecyclerView recyclerView;
    public PluginAdapterNew adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NoShardDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.voice_room_decorate_light_layout, null, false);
        initView(view);
        // The request starts before the view is returned, so the adapter must already exist;
        // initView creates it first.
        loadFunctionList();
        return view;
    }

    public void initView(View view) {
        recyclerView = view.findViewById(R.id.decorate_recycler);
        adapter = new PluginAdapterNew(getContext(), true);
        adapter.setDecoration(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
    }

    public final void loadFunctionList() {
        // Missing arguments end the load silently, leaving an empty grid rather than failing.
        if (getArguments() == null || !getArguments().containsKey(KEY_ROOM_ID) || !getArguments().containsKey(KEY_ROOM_UID)) {
            return;
        }
        String rid = getArguments().getString(KEY_ROOM_ID);
        String roomUid = getArguments().getString(KEY_ROOM_UID);

        // The subscription is added to compositeSubscription from the base class. The service
        // takes the uid first and the room id second, the reverse of the argument keys.
        compositeSubscription.add(LiveServiceLocator.getLiveService()
                .getDecorateList(roomUid, rid)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<AudioRoomFunctionList>() {
                    @Override
                    public void onSuccess(AudioRoomFunctionList model, String message) {
                        // A null body is ignored, keeping whatever the adapter already shows.
                        if (model == null) {
                            return;
                        }
                        ArrayList<VoicePlusItemModel> items = new ArrayList<>();
                        // Each ListBean maps field for field onto a new VoicePlusItemModel, with
                        // icon and type going to setIconX and setTypeX.
                        for (AudioRoomFunctionList.ListBean listBean : model.getList()) {
                            VoicePlusItemModel itemModel = new VoicePlusItemModel();
                            itemModel.setFuncName(listBean.getFuncName());
                            itemModel.setFunctionId(listBean.getFunctionId());
                            itemModel.setIconX(listBean.getIcon());
                            itemModel.setOption(listBean.getOption());
                            itemModel.setTypeX(listBean.getType());
                            itemModel.setWeight(listBean.getWeight());
                            itemModel.setFuncCloseName(listBean.getFuncCloseName());
                            itemModel.setIconGray(listBean.getIconGray());
                            itemModel.setIconForbid(listBean.getIconForbid());
                            items.add(itemModel);
                            adapter.setItems(items);
                        }
                    }

                    @Override
                    public void onFail(int errorno, String errormsg, AudioRoomFunctionList model) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));

    }

}
