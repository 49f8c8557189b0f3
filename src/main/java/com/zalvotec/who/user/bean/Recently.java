/*
 * Mutable model of one recent activity entry, with display fields for games, rooms, guilds and
 * scenes, which convert turns into a RecentlyItem subtype chosen by type. Non-null string fields
 * start as empty strings, and their setters reject null through Intrinsics.checkNotNullParameter,
 * throwing before the field changes, so those getters never return null. Skin-typed fields and the
 * icon list start null, and their setters accept null. convert passes this object to the
 * constructor of the chosen subtype.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class Recently {
    public static final int $stable = 8;
    /**
     * Nullable Skin wrapping a list of strings; unlike the String fields, it has no empty default.
     */
    @Nullable
    private Skin<List<String>> bgColorList;
    @Nullable
    private Skin<String> bgImage;
    @NotNull
    private String buttonName = "";
    @NotNull
    private String gameIcon = "";
    @NotNull
    private String gameLevel = "";
    @NotNull
    private String gameName = "";
    @NotNull
    private String gameOpt = "";
    @NotNull
    private String gameTypeId = "";
    @NotNull
    private String guildBgIcon = "";
    @NotNull
    private String guildIdentity = "";
    @NotNull
    private String guildName = "";
    @NotNull
    private String iconImg = "";
    @NotNull
    private String jumpUrl = "";
    /**
     * Nullable and stored by reference: setList keeps the caller's list and getList returns that
     * same list, so changes made through either side show up in this object.
     */
    @Nullable
    private List<IconItem> list;
    /**
     * Plain int with no range check; lock and roomStatus both accept any value.
     */
    private int lock;
    @NotNull
    private String partnerIcon = "";
    private int roomStatus;
    @NotNull
    private String sceneIcon = "";
    @NotNull
    private String sceneName = "";
    @NotNull
    private String sceneType = "";
    /**
     * strokeColor and textColor are Skin-wrapped strings that may be null, so readers need a null
     * check.
     */
    @Nullable
    private Skin<String> strokeColor;
    @Nullable
    private Skin<String> textColor;
    @NotNull
    private String title = "";
    /**
     * Selects the subtype in convert; it is stored without validation, and only 1, 5, 6 and 7 map
     * to a concrete item.
     */
    private int type;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Nullable
    public final Skin<String> getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(@Nullable Skin<String> textColor) {
        this.textColor = textColor;
    }

    @NotNull
    public final String getButtonName() {
        return this.buttonName;
    }

    /**
     * "<set-?>" is the parameter name reported in the exception. A null argument throws and leaves
     * the previous value in place, and every other non-null String setter here follows the same
     * pattern.
     */
    public final void setButtonName(@NotNull String buttonName) {
        Intrinsics.checkNotNullParameter(buttonName, "<set-?>");
        this.buttonName = buttonName;
    }

    @NotNull
    public final String getSceneName() {
        return this.sceneName;
    }

    public final void setSceneName(@NotNull String sceneName) {
        Intrinsics.checkNotNullParameter(sceneName, "<set-?>");
        this.sceneName = sceneName;
    }

    @NotNull
    public final String getSceneType() {
        return this.sceneType;
    }

    public final void setSceneType(@NotNull String sceneType) {
        Intrinsics.checkNotNullParameter(sceneType, "<set-?>");
        this.sceneType = sceneType;
    }

    @NotNull
    public final String getPartnerIcon() {
        return this.partnerIcon;
    }

    public final void setPartnerIcon(@NotNull String partnerIcon) {
        Intrinsics.checkNotNullParameter(partnerIcon, "<set-?>");
        this.partnerIcon = partnerIcon;
    }

    @NotNull
    public final String getSceneIcon() {
        return this.sceneIcon;
    }

    public final void setSceneIcon(@NotNull String sceneIcon) {
        Intrinsics.checkNotNullParameter(sceneIcon, "<set-?>");
        this.sceneIcon = sceneIcon;
    }

    @NotNull
    public final String getGameOpt() {
        return this.gameOpt;
    }

    public final void setGameOpt(@NotNull String gameOpt) {
        Intrinsics.checkNotNullParameter(gameOpt, "<set-?>");
        this.gameOpt = gameOpt;
    }

    @NotNull
    public final String getGameIcon() {
        return this.gameIcon;
    }

    public final void setGameIcon(@NotNull String gameIcon) {
        Intrinsics.checkNotNullParameter(gameIcon, "<set-?>");
        this.gameIcon = gameIcon;
    }

    @NotNull
    public final String getGameName() {
        return this.gameName;
    }

    public final void setGameName(@NotNull String gameName) {
        Intrinsics.checkNotNullParameter(gameName, "<set-?>");
        this.gameName = gameName;
    }

    @NotNull
    public final String getGameLevel() {
        return this.gameLevel;
    }

    public final void setGameLevel(@NotNull String gameLevel) {
        Intrinsics.checkNotNullParameter(gameLevel, "<set-?>");
        this.gameLevel = gameLevel;
    }

    @NotNull
    public final String getGuildBgIcon() {
        return this.guildBgIcon;
    }

    public final void setGuildBgIcon(@NotNull String guildBgIcon) {
        Intrinsics.checkNotNullParameter(guildBgIcon, "<set-?>");
        this.guildBgIcon = guildBgIcon;
    }

    @NotNull
    public final String getGuildIdentity() {
        return this.guildIdentity;
    }

    public final void setGuildIdentity(@NotNull String guildIdentity) {
        Intrinsics.checkNotNullParameter(guildIdentity, "<set-?>");
        this.guildIdentity = guildIdentity;
    }

    @NotNull
    public final String getGuildName() {
        return this.guildName;
    }

    public final void setGuildName(@NotNull String guildName) {
        Intrinsics.checkNotNullParameter(guildName, "<set-?>");
        this.guildName = guildName;
    }

    @NotNull
    public final String getGameTypeId() {
        return this.gameTypeId;
    }

    public final void setGameTypeId(@NotNull String gameTypeId) {
        Intrinsics.checkNotNullParameter(gameTypeId, "<set-?>");
        this.gameTypeId = gameTypeId;
    }

    public final int getLock() {
        return this.lock;
    }

    /**
     * No check on the value, unlike the String setters.
     */
    public final void setLock(int lock) {
        this.lock = lock;
    }

    public final int getRoomStatus() {
        return this.roomStatus;
    }

    public final void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @NotNull
    public final String getIconImg() {
        return this.iconImg;
    }

    public final void setIconImg(@NotNull String iconImg) {
        Intrinsics.checkNotNullParameter(iconImg, "<set-?>");
        this.iconImg = iconImg;
    }

    @NotNull
    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final void setJumpUrl(@NotNull String jumpUrl) {
        Intrinsics.checkNotNullParameter(jumpUrl, "<set-?>");
        this.jumpUrl = jumpUrl;
    }

    @Nullable
    public final Skin<String> getBgImage() {
        return this.bgImage;
    }

    /**
     * Accepts null, which clears the background image.
     */
    public final void setBgImage(@Nullable Skin<String> bgImage) {
        this.bgImage = bgImage;
    }

    @Nullable
    public final Skin<List<String>> getBgColorList() {
        return this.bgColorList;
    }

    /**
     * Stores the given Skin reference directly, without copying it or its list.
     */
    public final void setBgColorList(@Nullable Skin<List<String>> bgColorList) {
        this.bgColorList = bgColorList;
    }

    @Nullable
    public final Skin<String> getStrokeColor() {
        return this.strokeColor;
    }

    public final void setStrokeColor(@Nullable Skin<String> strokeColor) {
        this.strokeColor = strokeColor;
    }

    @Nullable
    public final List<IconItem> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<IconItem> list) {
        this.list = list;
    }

    /**
     * Reads the type field directly and passes this object to the chosen item. For example, type 5
     * gives a RoomRecentlyItem, while 0, 2, 3, 4 or 8 fall to the default and produce a
     * NoneRecentlyItem, which is built without this object and so carries none of its data. The
     * result is never null.
     */
    @NotNull
    public final RecentlyItem convert() {
        switch (this.type) {
            case 1:
                return new GiftRecentlyItem(this);
            case 5:
                return new RoomRecentlyItem(this);
            case 6:
                return new GameRecentlyItem(this);
            case 7:
                return new PartyRecentlyItem(this);
            default:
                return new NoneRecentlyItem();
        }
    }
}
