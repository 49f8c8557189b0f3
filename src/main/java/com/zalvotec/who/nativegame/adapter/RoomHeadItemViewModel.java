/*
 * Binds the header above the room list: the create-room and search-room cards and a label showing
 * the last room id. bindData sizes both card backgrounds from the screen width, fills the label
 * from stored user info, and fills the card texts and images from the Room's uiInfo entries.
 * onResume refreshes the label only. The data-binding layout calls the click methods, which track
 * the tap and then notify HeaderActionListener.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.Room;
import com.zalvotec.who.nativegame.databinding.RoomHeaderLayoutBinding;

import java.util.HashMap;

import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.ViewSizeUtils;

public class RoomHeadItemViewModel extends BaseMvvmItemViewModel<Room, RoomHeaderLayoutBinding> {

    /**
     * Null is allowed: the click methods still send their tracking event and skip only the
     * callback.
     */
    public HeaderActionListener listener;

    public RoomHeadItemViewModel(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_header_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLastRoom();
    }

    @Override
    public void onBindingCreated() {
        // Exposes this view model to the layout, whose click handlers call onCreateClick and
        // onSearchClick.
        binding.setViewModel(this);
    }

    @Override
    public void bindData(MvvmViewHolder<Room> holder, Room data, int position) {
        super.bindData(holder, data, position);
        // Each card gets half of the screen width minus 42 dp of margins: on a 1080 px screen
        // where dp2px(context, 42) returns 126, that is (1080 - 126) / 2 = 477 px.
        int imgDefWidthHeight = (int) ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 15 + 10 + 10 + 7)) / 2f);
        int bgWidth = imgDefWidthHeight;
        // The height keeps the 166.5:64 background ratio: 477 * 64 / 166.5 ≈ 183.35, truncated to
        // 183 px.
        int bgHeight = (int) (bgWidth * 64 / 166.5f);
        ViewSizeUtils.setViewSize(binding.createRoomBg, context, bgWidth, bgHeight);
        ViewSizeUtils.setViewSize(binding.searchRoomBg, context, bgWidth, bgHeight);
        // The last room id is used unless the last game type is "audioroom" and a stored audio
        // room id exists, in which case that id wins.
        String gameType = UserInfoSPManager.getInstance().getLastGameType();
        String room_id = UserInfoSPManager.getInstance().getLastRoomId();
        if (TextUtils.equals(gameType, "audioroom") && !TextUtils.isEmpty(UserInfoSPManager.getInstance().getAudioRoomId())) {
            room_id = UserInfoSPManager.getInstance().getAudioRoomId();
        }
        // An empty id falls back to the str_money_no_num string instead of a formatted room label.
        if (!TextUtils.isEmpty(room_id)) {
            binding.lastRoomId.setText(context.getResources().getString(R.string.str_last_room_id, room_id));
        } else {
            binding.lastRoomId.setText(context.getResources().getString(R.string.str_money_no_num));
        }
        bindUiInfo(data);
    }

    /**
     * Skips silently if the binding, the Room or its uiInfo list is missing, leaving the cards
     * with their layout defaults.
     */
    public void bindUiInfo(Room data) {
        if (null == binding || null == data || null == data.uiInfo) {
            return;
        }
        // Entries with type 2 fill the create card, type 3 the search card, and others are
        // ignored. A later entry of the same type overwrites an earlier one.
        for (int i = 0; i < data.uiInfo.size(); i++) {
            Room.UiInfo uiInfo = data.uiInfo.get(i);
            if (null != uiInfo) {
                if (uiInfo.type == 2) {
                    // Background URLs are requested at a 500x195 size with 5 dp rounded corners;
                    // if loading fails, the bundled create_room_bg is shown.
                    ImageLoader.loadUrlRoundedWithError(context, ImageUrlUtil.getResizedUrl(uiInfo.bgUrl, 500, 195),
                            binding.createRoomBg, DensityUtils.dp2px(context, 5), R.drawable.create_room_bg);
                    ImageLoader.loadImage(context, ImageUrlUtil.getSquareUrl(uiInfo.iconUrl, 72), binding.createRoomIcon);
                    binding.createRoomTitle.setText(uiInfo.title);
                    binding.createDesc.setText(uiInfo.desc);
                } else if (uiInfo.type == 3) {
                    binding.searchRoomText.setText(uiInfo.title);
                    ImageLoader.loadUrlRoundedWithError(context, ImageUrlUtil.getResizedUrl(uiInfo.bgUrl, 500, 195),
                            binding.searchRoomBg, DensityUtils.dp2px(context, 5), R.drawable.search_room_bg);
                    ImageLoader.loadImage(context, ImageUrlUtil.getSquareUrl(uiInfo.iconUrl, 72), binding.searchRoomIcon);
                }
            }
        }
    }

    /**
     * The tracking event is sent before and regardless of the listener, so taps are counted even
     * when nothing handles them.
     */
    public void onCreateClick() {
        HashMap<String, Object> maps = new HashMap<>(4);
        maps.put("page_name", "room");
        maps.put("module_name", "top");
        maps.put("button_name", "room_create");
        TrackEventReporter.trackEvent("onUserClick", maps);
        if (listener != null) {
            listener.onCreateRoomClick();
        }
    }

    /**
     * Same room-id choice as bindData, but it does nothing while the binding is null or the item
     * is not attached, for example when onResume runs before the first bind.
     */
    public void refreshLastRoom() {
        if (null == binding || !attached) {
            return;
        }
        String gameType = UserInfoSPManager.getInstance().getLastGameType();
        String room_id = UserInfoSPManager.getInstance().getLastRoomId();
        if (TextUtils.equals(gameType, "audioroom") && !TextUtils.isEmpty(UserInfoSPManager.getInstance().getAudioRoomId())) {
            room_id = UserInfoSPManager.getInstance().getAudioRoomId();
        }
        if (!TextUtils.isEmpty(room_id)) {
            binding.lastRoomId.setText(context.getResources().getString(R.string.str_last_room_id, room_id));
        } else {
            binding.lastRoomId.setText(context.getResources().getString(R.string.str_money_no_num));
        }
    }

    /**
     * Mirrors onCreateClick with the room_search button name and the search callback.
     */
    public void onSearchClick() {
        HashMap<String, Object> maps = new HashMap<>(4);
        maps.put("page_name", "room");
        maps.put("module_name", "top");
        maps.put("button_name", "room_search");
        TrackEventReporter.trackEvent("onUserClick", maps);
        if (listener != null) {
            listener.onSearchRoomClick();
        }
    }

    public void setListener(HeaderActionListener listener) {
        this.listener = listener;
    }

    public interface HeaderActionListener {
        void onCreateRoomClick();

        void onSearchRoomClick();
    }
}
