/*
 * Shows a bottom-sheet dialog for choosing, deleting or picking from the album a background for a
 * voice room. Once the view exists it reads the room arguments, builds a horizontal list, works
 * out a theme type and fetches the room's background record. The fetch refills bgList with a fixed
 * album entry at index 0, then the server items, and marks as current the item whose isChoose is
 * 2. Choosing an item either follows the album path or applies the item through the theme module,
 * keeping the previous choice in pendingBg so restoreBackground can roll back. The fetch and
 * delete calls share one CompositeSubscription, which is released in onDestroy.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonElement;
import com.zalvotec.core.base.R;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.voiceroom.adapter.AudioSetBgAdapter;
import com.zalvotec.who.voiceroom.bean.AudioBgBean;
import com.zalvotec.who.voiceroom.databinding.AudioThemeSettingDialogBinding;
import com.zalvotec.who.voiceroom.widget.itemdecoration.PartyHtemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DanmakuGuideHost;
import unnamed.AppConfig;
import unnamed.BaseView;
import unnamed.FieldAnnotation;
import unnamed.RoomModeManager;
import kotlin.jvm.JvmStatic;
import unnamed.DialogBuilder;
import unnamed.VoiceRoomView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DensityUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.VideoLiveManager;
import unnamed.AudioRoomModulePool;
import androidx.annotation.Nullable;
import unnamed.TrackEventReporter;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.LiveServiceLocator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import unnamed.PaiPaiManager;

public final class AudioThemeSettingDialogFragment extends BottomSheetDialogFragment {

    /**
     * Bundle key written by newInstance. loadArguments reads the same text as a literal rather
     * than through this constant, so both must change together.
     */
    @NonNull
    public static final String ROOM_UID_KEY = "roomUid";

    @NonNull
    public static final String ROOM_ID_KEY = "roomId";

    @NonNull
    public static final String IS_RECORD_KEY = "isRecord";

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so it outlives any one dialog. openAlbum and applyBackground set it to the item that
     * was selected before the change.
     */
    @FieldAnnotation
    @Nullable
    public static AudioBgBean.BgBean lastSelectedBg;

    @Nullable
    public AudioThemeSettingDialogBinding binding;

    @Nullable
    public AudioSetBgAdapter adapter;

    @Nullable
    public String roomUid;

    @Nullable
    public String roomId;
    public boolean recordFlag;

    @NonNull
    public ArrayList<AudioBgBean.BgBean> bgList = new ArrayList<>();

    @NonNull
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Filled from the server response. openAlbum refuses when leftUploadCount is 0 or less, and
     * each successful delete raises leftUploadCount by one.
     */
    public int maxUploadCount;
    public int leftUploadCount;

    /**
     * currentBg is the item now marked isChoose 2. pendingBg holds the item that was current
     * before applyBackground, until restoreBackground(false) puts it back.
     */
    @Nullable
    public AudioBgBean.BgBean currentBg;

    @Nullable
    public AudioBgBean.BgBean pendingBg;
    /**
     * Written only by resolveThemeType, with values 0 to 5.
     */
    public int themeType;

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NonNull
        public final AudioThemeSettingDialogFragment newInstance(@Nullable String roomUid, @Nullable String roomId, boolean isRecord) {
            AudioThemeSettingDialogFragment fragment = new AudioThemeSettingDialogFragment();
            Bundle args = new Bundle();
            args.putString(AudioThemeSettingDialogFragment.ROOM_UID_KEY, roomUid);
            args.putString(AudioThemeSettingDialogFragment.ROOM_ID_KEY, roomId);
            args.putBoolean(AudioThemeSettingDialogFragment.IS_RECORD_KEY, isRecord);
            // Values go in through setArguments rather than a constructor, so the framework can
            // restore them when it recreates the fragment.
            fragment.setArguments(args);
            return fragment;
        }
    }

    @JvmStatic
    @NonNull
    public static final AudioThemeSettingDialogFragment newInstance(@Nullable String roomUid, @Nullable String roomId, boolean isRecord) {
        return Companion.newInstance(roomUid, roomId, isRecord);
    }

    /**
     * Missing arguments, a missing roomUid key or an empty roomUid close the dialog before any
     * list or request is set up. initView runs before loadBgList so the adapter exists by the time
     * the fetch callback notifies it.
     */
    private final void loadArguments() {
        if (getArguments() == null || !requireArguments().containsKey("roomUid") || TextUtils.isEmpty(requireArguments().getString("roomUid"))) {
            dismissAllowingStateLoss();
            return;
        }
        roomUid = requireArguments().getString("roomUid");
        roomId = requireArguments().getString("roomId");
        recordFlag = requireArguments().getBoolean("isRecord");

        initView();
        resolveThemeType();
        loadBgList(roomUid);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; only the theme is overridden.
        setStyle(0, com.zalvotec.who.voiceroom.R.style.NoShardDialog);
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The view is not attached to the container here; the dialog attaches it. The binding is
        // kept for initView.
        AudioThemeSettingDialogBinding audioThemeSettingDialogBinding=DataBindingUtil.inflate(inflater, com.zalvotec.who.voiceroom.R.layout.audio_theme_setting_dialog, container, false);
        this.binding =audioThemeSettingDialogBinding;
        return audioThemeSettingDialogBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending fetch or delete, so their callbacks cannot update the adapter or
        // show toasts after the fragment is gone.
        subscriptions.unsubscribe();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here, not in onCreate, because initView needs the binding created in
        // onCreateView.
        loadArguments();
    }

    /**
     * If binding is null, no layout manager, spacing or adapter is set on a RecyclerView. The
     * adapter and its listeners are still created.
     */
    private final void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView=null;
        if (binding!=null){
            recyclerView=binding.recycler;
        }
        if (recyclerView!=null){
            recyclerView.setLayoutManager(manager);
        }

        if (binding!=null) {
            recyclerView= binding.recycler;
            if (recyclerView!=null){
                // Adds 8 dp of spacing, converted to pixels, between the horizontal items.
                recyclerView.addItemDecoration(new PartyHtemDecoration(DensityUtils.dp2px(WBContext.getContext(), 8.0f)));
            }
        }
        adapter = new AudioSetBgAdapter(getActivity());
        if (binding!=null){
            recyclerView=binding.recycler;
        }
        if (recyclerView!=null){
            recyclerView.setAdapter(adapter);
        }

        if (adapter!=null) {
            // The list is empty at this point; loadBgList fills it later and calls
            // notifyDataSetChanged.
            adapter.addFirstDataSet(bgList);
        }
        if (adapter!=null){
            //点击事件
            adapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<AudioBgBean.BgBean>) (view, data, position) ->{
                Intrinsics.checkNotNull(data);
                onBgSelected(data,position);
            });
        }
        if (adapter!=null) {
            // A second listener, separate from the row click, used for removing an item. It only
            // opens a confirmation dialog.
            adapter.setListener((data, position) ->showDeleteDialog(data,position));
        }
    }

    private final void showDeleteDialog(final AudioBgBean.BgBean data, final int position) {
        // Only the positive button leads to deleteBackground; cancelling just closes the dialog.
        DialogBuilder.create(requireContext(), getChildFragmentManager())
                .setTitle(getResources().getString(com.zalvotec.who.voiceroom.R.string.vr_audio_delete_bg_title))
                .setMessage(getResources().getString(com.zalvotec.who.voiceroom.R.string.vr_audio_delete_bg))
                .setPositiveText(getResources().getString(com.zalvotec.business.base.R.string.picker_sure))
                .setNegativeText(getResources().getString(R.string.cancel))
                .setPositiveListener(null, (SystemDialogFragment, which) ->deleteBackground(data,position,SystemDialogFragment,which))
                .show();
    }

    /**
     * Changes are refused with a toast while the room is in theme-restricted mode, theme-locked
     * mode or video mode. Position 0 is always the album entry that loadBgList inserts. In both
     * branches, a current background whose micFlag is 2 makes the user confirm in a dialog before
     * the action goes on.
     */
    public final void onBgSelected(final AudioBgBean.BgBean data, final int position) {
        if (!(RoomModeManager.INSTANCE.isThemeRestrictedMode() || RoomModeManager.INSTANCE.isThemeLockedMode() || VideoLiveManager.INSTANCE.isVideoModeActive())){
            if (position==0){//相册
                HashMap<String, Object> trackData=new HashMap<>();
                trackData.put("event_type", "click");
                // The same click is reported under a different page name in a radio room.
                trackData.put("page_name",AppConfig.INSTANCE.isRadioRoom()?"diantai_live_room":"live_room");
                trackData.put("button_name", "album_voice");
                trackData.put("module_name", "voice_background");
                trackData.put("gameTypeId", "2000");
                TrackEventReporter.reportRawClick(trackData);

                AudioBgBean.BgBean bgBean = currentBg;
                if (bgBean!=null&&bgBean.micFlag==2){
                    DialogBuilder.create(requireContext(), getChildFragmentManager())
                            .setMessage(getResources().getString(com.zalvotec.who.voiceroom.R.string.vr_audio_change_bg_mic_clear))
                            .setPositiveText(getResources().getString(com.zalvotec.business.base.R.string.picker_sure))
                            .setNegativeText(getResources().getString(R.string.cancel))
                            .setPositiveListener(null, (SystemDialogFragment, which) ->chooseAlbumAfterConfirm(SystemDialogFragment,which))
                            .show();
                }else {
                    openAlbum();
                }
            }else {
                // Tapping the item that is already selected does nothing.
                if (data.isChoose==2) return;
                AudioBgBean.BgBean bgBean = currentBg;
                if (bgBean!=null&&bgBean.micFlag==2){
                    DialogBuilder.create(requireContext(), getChildFragmentManager())
                            .setMessage(getResources().getString(com.zalvotec.who.voiceroom.R.string.vr_audio_change_bg_mic_clear))
                            .setPositiveText(getResources().getString(com.zalvotec.business.base.R.string.picker_sure))
                            .setNegativeText(getResources().getString(R.string.cancel))
                            .setPositiveListener(null, (SystemDialogFragment, which) ->applyBackgroundAfterConfirm(data,position,SystemDialogFragment,which))
                            .show();
                }else {
                    applyBackground(data,position);
                }
            }
        }else {
            AppToastUtil.show("该场景下不支持换背景");
        }
    }

    /**
     * With maxUploadCount 5 and leftUploadCount 0, the user gets a toast that includes the number
     * 5 and nothing else happens. The rest runs only when the host activity implements
     * DanmakuGuideHost.
     */
    public final void openAlbum() {
        if (this.leftUploadCount <= 0) {
            AppToastUtil.show("只能上传" + this.maxUploadCount + "张背景");
            return;
        }

        if (getActivity() instanceof DanmakuGuideHost) {
            TrackEventReporter.reportClick(getActivity(), "album_voice", "", "beijing_list_page");

            DanmakuGuideHost activity = (DanmakuGuideHost) getActivity();
            // Saves the first selected item into lastSelectedBg before the theme module view is
            // dismissed.
            for (AudioBgBean.BgBean item : this.bgList) {
                if (item.isChoose == 2) {
                    lastSelectedBg = item;
                    break;
                }
            }
            BaseView moduleView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomThemeModule");
            // The module is looked up by name. Any other BaseView type, or no module at all, is
            // skipped without error.
            VoiceRoomView audioRoomTheme = (moduleView instanceof VoiceRoomView) ? (VoiceRoomView) moduleView : null;
            if (audioRoomTheme != null) {
                audioRoomTheme.dismiss();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void applyBackground(final AudioBgBean.BgBean data, final int position) {
        if (getActivity() instanceof DanmakuGuideHost) {
            DanmakuGuideHost activity = (DanmakuGuideHost) getActivity();
            String source = position == 1 ? "os" : "history";
            BaseView moduleView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomThemeModule");
            VoiceRoomView audioRoomTheme = (moduleView instanceof VoiceRoomView) ? (VoiceRoomView) moduleView : null;
            if (audioRoomTheme != null) {
                audioRoomTheme.setBackground(data, source);
            }

            // If more than one item is marked selected, lastSelectedBg ends up as the last one in
            // list order.
            for (AudioBgBean.BgBean item : this.bgList) {
                if (item.isChoose == 2) {
                    lastSelectedBg = item;
                }
                item.isChoose = 1;
                item.loadingStatus = 0;
            }

            data.isChoose = 2;
            data.loadingStatus = 1;

            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }

            this.pendingBg = this.currentBg;
            this.currentBg = data;
        }
    }

    /**
     * The checks run in priority order and the first match wins. For example, with PaiPai active
     * and video mode also active the result is 1. If none match, the type is 0.
     */
    public final void resolveThemeType() {
        if (PaiPaiManager.getInstance().isActive()) {
            themeType = 1;
            return;
        }
        if (RoomModeManager.INSTANCE.isThemeLockedMode()) {
            themeType = 2;
            return;
        }
        if (VideoLiveManager.INSTANCE.isVideoModeActive()) {
            themeType = 3;
            return;
        }
        if (RoomModeManager.INSTANCE.isThemeRestrictedMode()) {
            themeType = 4;
            return;
        }
        if (RoomModeManager.INSTANCE.isSecondaryMode()) {
            themeType = 5;
            return;
        }
        themeType = 0;
    }

    /**
     * On success the item at position is removed from the adapter's data source only when 0 <=
     * position < size. With 4 items and position 4, nothing is removed and leftUploadCount stays
     * the same.
     */
    public final void requestDeleteBackground(@Nullable String roomId, @Nullable String bgId, final int position) {
        subscriptions.add(LiveServiceLocator.getLiveService().deleteUserBackground(roomId, bgId)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(JsonElement response, String msg) {
                        BaseAdapter bgAdapter = adapter;
                        int size = 0;
                        if (bgAdapter != null) {
                            if (bgAdapter.getDataSource() != null) {
                                size = bgAdapter.getDataSource().size();
                            }
                        }
                        if (position >= 0 && position < size) {
                            BaseAdapter bgAdapter2 = adapter;
                            if (bgAdapter2 != null) {
                                List<AudioBgBean.BgBean> dataSource = bgAdapter2.getDataSource();
                                if (dataSource != null) {
                                    dataSource.remove(position);
                                }
                            }
                            leftUploadCount++;
                            RecyclerView.Adapter<?> adapter2 = adapter;
                            if (adapter2 != null) {
                                adapter2.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMessage, JsonElement response) {
                        // A null error message becomes an empty toast rather than a crash.
                        AppToastUtil.show(errorMessage != null ? errorMessage : "");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Returns without a toast when isHttpCode_429 reports true. Every other
                        // exception shows a generic network toast.
                        if (isHttpCode_429(throwable)) {
                            return;
                        }
                        AppToastUtil.show("网络异常，重新试试吧～");
                    }
                }));
    }

    public final void loadBgList(@Nullable String roomUid){

        subscriptions.add(LiveServiceLocator.getLiveService().getLiveRoomBackgroundRecord(roomUid).observeOn(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback<AudioBgBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(AudioBgBean data, String msg) {
                // A response with no data or a null list leaves the list, counts and currentBg as
                // they were.
                if (data != null && data.list != null){
                    maxUploadCount = data.maxUploadCount;
                    leftUploadCount = data.leftUploadCount;
                    bgList.clear();
                    // Local placeholder with a drawable and no server id. It is inserted at index
                    // 0, which onBgSelected treats as the album entry.
                    AudioBgBean.BgBean localBg = new AudioBgBean.BgBean();
                    localBg.drawableId = com.zalvotec.who.voiceroom.R.drawable.icon_local_select;
                    localBg.name = AudioThemeSettingDialogFragment.this.getResources().getString(com.zalvotec.who.voiceroom.R.string.audio_choice_bg_photo_str);
                    bgList.add(localBg);
                    bgList.addAll(data.list);
                    Iterable items = bgList;
                    // If several server items are marked selected, currentBg becomes the last one.
                    // If none is marked, currentBg keeps its earlier value.
                    for (Object element : items) {
                        AudioBgBean.BgBean bg = (AudioBgBean.BgBean) element;
                        if (bg.isChoose == 2) {
                            AudioThemeSettingDialogFragment.this.currentBg = bg;
                        }
                    }
                    RecyclerView.Adapter<?> adapter2 = adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
            }


            @Override
            public void onFail(int code, String errorMessage, AudioBgBean response) {
                AppToastUtil.show(errorMessage != null ? errorMessage : "");
            }

            @Override
            public void onException(Throwable throwable) {
                if (isHttpCode_429(throwable)) {
                    return;
                }
                AppToastUtil.show("网络异常，重新试试吧～");
            }
        }));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void restoreBackground(boolean isOk,boolean refresh){
        if (isOk){
            if (refresh){
                loadBgList(roomUid);
            }
        }else {
            for (AudioBgBean.BgBean e:
                 bgList) {
                e.isChoose=1;
                e.loadingStatus=0;
            }
            AudioBgBean.BgBean pendingBgBean=pendingBg;
            if (pendingBgBean!=null){
                pendingBgBean.isChoose=2;
            }

            currentBg=pendingBgBean;
            pendingBg=null;
            RecyclerView.Adapter<?> adapter2 = adapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void resetLoadingStatus(){
        for (AudioBgBean.BgBean bg:
                bgList) {
            bg.loadingStatus=0;
        }
        RecyclerView.Adapter<?> adapter2 = adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }

    /**
     * Matches the dialog's positive-listener signature; the dialog and button arguments are
     * ignored. The delete is sent for this fragment's roomId and the item's id.
     */
    private void deleteBackground(AudioBgBean.BgBean data, int position, SystemDialogFragment FragmentParam, int i1){
        requestDeleteBackground(roomId, data.id, position);
    }
    /**
     * Runs after the confirmation dialog. It still goes through openAlbum's upload-count check.
     */
    private void chooseAlbumAfterConfirm(SystemDialogFragment FragmentParam,int i1){
        openAlbum();
    }
    /**
     * Runs after the confirmation dialog with the same item and position that were tapped.
     */
    private void applyBackgroundAfterConfirm(final AudioBgBean.BgBean data, final int position, SystemDialogFragment FragmentParam,int i1){
        applyBackground(data,position);
    }
}
