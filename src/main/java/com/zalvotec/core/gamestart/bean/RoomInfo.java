package com.zalvotec.core.gamestart.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Field names follow the server payload as they are, mixing snake_case and camelCase, so renaming
 * one changes which key it maps to.
 */
@Keep
public final class RoomInfo implements Serializable {
    @FieldAnnotation
    public int roomType;
    @FieldAnnotation
    public @Nullable2 String title;
    @FieldAnnotation
    public @Nullable2 String isPrivate;
    @FieldAnnotation
    public @Nullable2 String id;
    @FieldAnnotation
    public @Nullable2 String bank_money;
    @FieldAnnotation
    public int position;
    @FieldAnnotation
    public int canManage;
    @FieldAnnotation
    public int isPrettyRoom;
    @FieldAnnotation
    public int roomSettingJumpType;
    @FieldAnnotation
    public @Nullable2 String logo1;
    @FieldAnnotation
    public @Nullable2 String gameTypeId;
    @FieldAnnotation
    public boolean exposure;
    @FieldAnnotation
    public int showSetting;
    @FieldAnnotation
    public @Nullable2 String backgroudImgUrl1;
    @FieldAnnotation
    public @Nullable2 String defaultUrl;
    @FieldAnnotation
    public @Nullable2 String defaultDesc;
    @FieldAnnotation
    public @Nullable2 String option;
    @FieldAnnotation
    public @Nullable2 String inCount;
    @FieldAnnotation
    public @Nullable2 String donationDesc;
    @FieldAnnotation
    public @Nullable2 String desc;
    @FieldAnnotation
    public boolean isFollower;
    @FieldAnnotation
    public boolean isVip;
    @FieldAnnotation
    public @Nullable2 String host_name;
    @FieldAnnotation
    public @Nullable2 String password_enable;
    @FieldAnnotation
    public @Nullable2 String gameType;
    @FieldAnnotation
    public int gameSubType;
    @FieldAnnotation
    public @Nullable2 String roomSettingJumpUrl;
    @FieldAnnotation
    public @Nullable2 String sendMsgFrequence;
    @FieldAnnotation
    public @Nullable2 String cantRenewText;

    @FieldAnnotation
    public @Nullable2 String room_id;
    @FieldAnnotation
    public @Nullable2 String canRenew;
    @FieldAnnotation
    public @Nullable2 String small_image;
    @FieldAnnotation
    public @Nullable2 String claim;

    @FieldAnnotation
    public @Nullable2 String due_date;
    @FieldAnnotation
    public @Nullable2 String buy_time;
    @FieldAnnotation
    public @Nullable2 String password;
    @FieldAnnotation
    public @Nullable2 String roomFuncSwitch;
    @FieldAnnotation
    public @Nullable2 String last_create_time;

    @FieldAnnotation
    public @Nullable2 String allow_quick_join;
    @FieldAnnotation
    public @Nullable2 String headerOption;
    @FieldAnnotation
    public @Nullable2 String room_capacity;
    @FieldAnnotation
    public @Nullable2 String large_image;
    @FieldAnnotation
    public @Nullable2 String owner_id;
    @FieldAnnotation
    public @Nullable2 String status;

    @FieldAnnotation
    public @Nullable2 String background;
    @FieldAnnotation
    public @Nullable2 String host_head_small;
    @FieldAnnotation
    public @Nullable2 String puzzle_type;
    @FieldAnnotation
    public @Nullable2 String puzzle_type_name;
    @FieldAnnotation
    public @Nullable2 String follower_count;

    @FieldAnnotation
    public boolean isGroupLastItem;


    /**
     * The JSON key is "switch", a Java keyword, so the field needs its own name plus this mapping.
     */
    @SerializedName(value = "switch")
    @FieldAnnotation
    public @Nullable2 List<RoomSwitch> switchList;

    @FieldAnnotation
    public int memberLevel;

    @FieldAnnotation
    public @Nullable2 String maleCount;
    @FieldAnnotation
    public @Nullable2 String femaleCount;
    @FieldAnnotation
    public @Nullable2 String level;
    @FieldAnnotation
    public boolean isShowMenu;
    @FieldAnnotation
    public @Nullable2 String punish_time_limit;
    @FieldAnnotation
    public @Nullable2 OfficialRoomMenu showOfficialRoomMenu;

    public RoomInfo() {
    }


    /**
     * Analytics names keyed by roomType 0, 1 and 2; any other type gives "", not null.
     */
    public final @NonNull2 String getTraceButtonName() {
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
     * Uses the same roomType mapping as getTraceButtonName; update both together.
     */
    public final @NonNull2 String getTraceModuleName() {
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
     * inCount is a string, so a null or empty value counts as empty, as does an exact "0". Text
     * like "00" or " 0" is not treated as empty.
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
         * Shared validator instance; it holds no state.
         */
        public static final @NonNull2 RoomInfo.OfficialRoomMenu.MenuValidator Companion = new MenuValidator(null);

        @FieldAnnotation
        public @Nullable2 String title;
        @FieldAnnotation
        public @Nullable2 String url;
        @FieldAnnotation
        public int show;


        public static final class MenuValidator {
            public MenuValidator() {
            }

            /**
             * Visible only when a menu exists, show is exactly 1, and both title and url are
             * non-empty; a missing link hides the entry even if show is 1.
             */
            public final boolean isVisible(@Nullable2 RoomInfo.OfficialRoomMenu ret) {
                return ret != null && ret.show == 1 && !TextUtils.isEmpty(ret.title) && !TextUtils.isEmpty(ret.url);
            }

            /* synthetic */ public MenuValidator(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    @Keep
    public static final class RoomSwitch implements Serializable {
        @FieldAnnotation
        public @Nullable2 String desc;
        @FieldAnnotation
        public @Nullable2 String key;
        @FieldAnnotation
        public @Nullable2 String value;

        public RoomSwitch() {
        }
    }
}
