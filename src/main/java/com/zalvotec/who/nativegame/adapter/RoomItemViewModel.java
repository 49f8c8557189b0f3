/*
 * Backs one room row in the room list through data binding, exposing the RoomInfo fields the
 * layout needs as getters and click handlers. The layout calls onHeaderClick to track the tap and
 * route to the room's headerOption, and handleEnter to defer entry to the RoomEnterListener.
 * getDescription, getTextColor, hasLogo and isPrettyRoom derive display values from the bound
 * data.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.databinding.ItemLvRoomBinding;

import java.util.HashMap;

import unnamed.TrackEventReporter;
import unnamed.RouteNavigator;
import unnamed.SkinManager;

public class RoomItemViewModel extends BaseMvvmItemViewModel<RoomInfo, ItemLvRoomBinding> {

    /**
     * Set by the constructor and replaceable through setListener; a null listener makes
     * handleEnter a no-op.
     */
    public RoomEnterListener listener;

    public RoomItemViewModel(Context context, RoomEnterListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Does nothing before data is bound; otherwise it tracks room_head with room and game
     * identifiers and routes to the header option.
     */
    public void onHeaderClick() {
        if (data != null) {
            HashMap<String, Object> stringObjectHashMap = new HashMap<>(8);
            stringObjectHashMap.put("page_name", "room");
            stringObjectHashMap.put("module_name", data.getTraceModuleName());
            stringObjectHashMap.put("button_name", "room_head");
            stringObjectHashMap.put("button_detail", data.room_id);
            stringObjectHashMap.put("gameTypeId", data.gameTypeId);
            stringObjectHashMap.put("gameSubType", data.gameSubType);
            // The reported position is one-based: a RoomInfo.position of 0 is sent as 1.
            stringObjectHashMap.put("position", data.position + 1);
            stringObjectHashMap.put("game_name", data.gameType);
            TrackEventReporter.trackEvent("onUserClick", stringObjectHashMap);
            RouteNavigator.navigate(context, data.headerOption);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lv_room;
    }

    @Override
    public void onBindingCreated() {
        binding.setViewModel(this);
    }

    @Override
    public void bindData(MvvmViewHolder<RoomInfo> holder, RoomInfo data, int position) {
        super.bindData(holder, data, position);
    }

    /**
     * Entering the room is delegated entirely to the listener.
     */
    public void handleEnter() {
        if (listener != null) {
            listener.onEnter();
        }
    }

    /**
     * Text from the first "去" to the end gets the green color_21DB9E: for "ab去cd", indexOf gives 2
     * and the span covers indices 2 to 5, that is "去cd". A null or empty defaultDesc yields "".
     */
    public CharSequence getDescription() {
        String description = data.defaultDesc;
        if (!TextUtils.isEmpty(description)) {
            if (description.contains("去")) {
                // Highlight the text from "去" to the end
                SpannableString spannableString = new SpannableString(description);
                spannableString.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(com.zalvotec.business.base.R.color.color_21DB9E)),
                        description.indexOf("去"), description.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
            return description;
        }
        return "";
    }

    /**
     * Pretty rooms use the fixed ARGB color 0xff6446e9; all other rooms take the skin's
     * text_t4_color, so they follow skin changes.
     */
    public int getTextColor() {
        if (isPrettyRoom()) {
            return 0xff6446e9;
        }
        return SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
    }

    public boolean hasLogo() {
        return !TextUtils.isEmpty(data.logo1);
    }

    /**
     * A room counts as pretty only if the flag is 1 and both a background URL and logo1 are
     * present, so the flag alone does not change styling.
     */
    public boolean isPrettyRoom() {
        return data.isPrettyRoom == 1 && !TextUtils.isEmpty(data.backgroudImgUrl1) && !TextUtils.isEmpty(data.logo1);
    }

    public void setListener(RoomEnterListener listener) {
        this.listener = listener;
    }

    public interface RoomEnterListener {
        void onEnter();
    }
}
