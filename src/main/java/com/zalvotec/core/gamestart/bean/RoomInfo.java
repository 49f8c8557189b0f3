/*
 * Serializable description of a room, read and written through public fields. SerializedName maps
 * the JSON key "switch" onto switchList, since switch is a reserved word in Java. roomType selects
 * the names returned by the two trace getters, and inCount decides isRoomEmpty. OfficialRoomMenu
 * has a shared validator that decides whether the menu can be shown, and RoomSwitch holds the
 * desc, key and value entries of switchList.
 */
package com.zalvotec.core.gamestart.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@Keep
public final class RoomInfo implements Serializable {
    /**
     * Read by both trace-name getters: 0, 1 and 2 each have names, and any other value gives empty
     * strings.
     */
    @FieldAnnotation
    public int roomType;
    @FieldAnnotation
    public @Nullable String title;
    @FieldAnnotation
    public @Nullable String isPrivate;
    @FieldAnnotation
    public @Nullable String id;
    @FieldAnnotation
    public @Nullable String bank_money;
    @FieldAnnotation
    public int position;
    @FieldAnnotation
    public int canManage;
    @FieldAnnotation
    public int isPrettyRoom;
    @FieldAnnotation
    public int roomSettingJumpType;
    @FieldAnnotation
    public @Nullable String logo1;
    @FieldAnnotation
    public @Nullable String gameTypeId;
    @FieldAnnotation
    public boolean exposure;
    @FieldAnnotation
    public int showSetting;
    @FieldAnnotation
    public @Nullable String backgroudImgUrl1;
    @FieldAnnotation
    public @Nullable String defaultUrl;
    @FieldAnnotation
    public @Nullable String defaultDesc;
    @FieldAnnotation
    public @Nullable String option;
    /**
     * The member count is kept as a string; isRoomEmpty compares it as text.
     */
    @FieldAnnotation
    public @Nullable String inCount;
    @FieldAnnotation
    public @Nullable String donationDesc;
    @FieldAnnotation
    public @Nullable String desc;
    @FieldAnnotation
    public boolean isFollower;
    @FieldAnnotation
    public boolean isVip;
    @FieldAnnotation
    public @Nullable String host_name;
    @FieldAnnotation
    public @Nullable String password_enable;
    @FieldAnnotation
    public @Nullable String gameType;
    @FieldAnnotation
    public int gameSubType;
    @FieldAnnotation
    public @Nullable String roomSettingJumpUrl;
    @FieldAnnotation
    public @Nullable String sendMsgFrequence;
    @FieldAnnotation
    public @Nullable String cantRenewText;

    @FieldAnnotation
    public @Nullable String room_id;
    @FieldAnnotation
    public @Nullable String canRenew;
    @FieldAnnotation
    public @Nullable String small_image;
    @FieldAnnotation
    public @Nullable String claim;

    @FieldAnnotation
    public @Nullable String due_date;
    @FieldAnnotation
    public @Nullable String buy_time;
    @FieldAnnotation
    public @Nullable String password;
    @FieldAnnotation
    public @Nullable String roomFuncSwitch;
    @FieldAnnotation
    public @Nullable String last_create_time;

    @FieldAnnotation
    public @Nullable String allow_quick_join;
    @FieldAnnotation
    public @Nullable String headerOption;
    @FieldAnnotation
    public @Nullable String room_capacity;
    @FieldAnnotation
    public @Nullable String large_image;
    @FieldAnnotation
    public @Nullable String owner_id;
    @FieldAnnotation
    public @Nullable String status;

    @FieldAnnotation
    public @Nullable String background;
    @FieldAnnotation
    public @Nullable String host_head_small;
    @FieldAnnotation
    public @Nullable String puzzle_type;
    @FieldAnnotation
    public @Nullable String puzzle_type_name;
    @FieldAnnotation
    public @Nullable String follower_count;

    @FieldAnnotation
    public boolean isGroupLastItem;


    /**
     * Nullable and used as is; unlike GameStartNewProtocolSwitchBean.getGameList, nothing here
     * replaces null with an empty list.
     */
    @SerializedName(value = "switch")
    @FieldAnnotation
    public @Nullable List<RoomSwitch> switchList;

    @FieldAnnotation
    public int memberLevel;

    @FieldAnnotation
    public @Nullable String maleCount;
    @FieldAnnotation
    public @Nullable String femaleCount;
    @FieldAnnotation
    public @Nullable String level;
    @FieldAnnotation
    public boolean isShowMenu;
    @FieldAnnotation
    public @Nullable String punish_time_limit;
    @FieldAnnotation
    public @Nullable OfficialRoomMenu showOfficialRoomMenu;

    public RoomInfo() {
    }


    /**
     * For example, roomType 1 gives "room_follow" and roomType 5 gives "", so an unknown type
     * yields an empty name rather than an exception.
     */
    public final @NonNull String getTraceButtonName() {
        switch (this.roomType) {
            case 0: {
                return "room_my";
            }
            case 1: {
                return "room_follow";
            }
            case 2: {
                return "room_recommend";
            }
            default: {
                return "";
            }
        }
    }

    /**
     * Covers the same roomType cases as getTraceButtonName, so a new room type must be added to
     * both switches to keep the button and module names paired.
     */
    public final @NonNull String getTraceModuleName() {
        switch (this.roomType) {
            case 0: {
                return "private_room";
            }
            case 1: {
                return "my_follow";
            }
            case 2: {
                return "recommended_room";
            }
            default: {
                return "";
            }
        }
    }


    /**
     * Empty means null, "" or exactly "0"; values such as " 0" or "00" count as not empty, since
     * no number is parsed.
     */
    public final boolean isRoomEmpty() {
        if (TextUtils.isEmpty(this.inCount)) {
            return true;
        } else {
            return TextUtils.equals(this.inCount, "0");
        }
    }

    @Keep
    public static final class OfficialRoomMenu implements Serializable {
        /**
         * A shared stateless validator; its synthetic constructor only delegates to the no-arg
         * one.
         */
        public static final @NonNull RoomInfo.OfficialRoomMenu.MenuValidator Companion = new MenuValidator(null);

        @FieldAnnotation
        public @Nullable String title;
        @FieldAnnotation
        public @Nullable String url;
        /**
         * isVisible treats only 1 as showing the menu; 0 or any other value hides it.
         */
        @FieldAnnotation
        public int show;


        public static final class MenuValidator {
            public MenuValidator() {
            }

            /**
             * All four conditions must hold: a non-null menu, show equal to 1, a non-empty title
             * and a non-empty url. For example, show 1 with url "" gives false, and a null menu
             * gives false without any field being read.
             */
            public final boolean isVisible(@Nullable RoomInfo.OfficialRoomMenu ret) {
                return ret != null && ret.show == 1 && !TextUtils.isEmpty(ret.title) && !TextUtils.isEmpty(ret.url);
            }

            /* synthetic */ public MenuValidator(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * One entry of switchList; desc, key and value are all nullable strings with no checks here.
     */
    @Keep
    public static final class RoomSwitch implements Serializable {
        @FieldAnnotation
        public @Nullable String desc;
        @FieldAnnotation
        public @Nullable String key;
        @FieldAnnotation
        public @Nullable String value;

        public RoomSwitch() {
        }
    }
}
