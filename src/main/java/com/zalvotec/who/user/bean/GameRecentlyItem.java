/*
 * Recently-played game entry built from a Recently record. The constructor copies the button name
 * and background image into the inherited fields, takes the jump URL from getGameOpt, and copies
 * the game, guild and partner strings into this class's own fields. Each of those fields starts as
 * an empty string, and each setter rejects null, so only the constructor can store a value without
 * a null check.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GameRecentlyItem extends RecentlyItem {
    public static final int $stable = 8;
    /**
     * Initialised to an empty string, which the constructor then overwrites with the record's
     * value.
     */
    @NotNull
    private String gameTypeId = "";
    @NotNull
    private String gameName = "";
    @NotNull
    private String gameLevel = "";
    @NotNull
    private String gameIcon = "";
    @NotNull
    private String guildBgIcon = "";
    @NotNull
    private String guildIdentity = "";
    @NotNull
    private String guildName = "";
    @NotNull
    private String partnerIcon = "";

    /**
     * The superclass is built with null and filled afterwards through setters. Unlike the gift
     * variant, the jump URL comes from the game option field, not from a jump-URL field.
     */
    public GameRecentlyItem(@NotNull Recently data) {
        super(null);
        Intrinsics.checkNotNullParameter(data, "data");
        setJumpUrl(data.getGameOpt());
        setButtonName(data.getButtonName());
        setBgImage(data.getBgImage());
        this.gameTypeId = data.getGameTypeId();
        this.gameName = data.getGameName();
        this.gameLevel = data.getGameLevel();
        this.gameIcon = data.getGameIcon();
        this.guildBgIcon = data.getGuildBgIcon();
        this.guildIdentity = data.getGuildIdentity();
        this.guildName = data.getGuildName();
        this.partnerIcon = data.getPartnerIcon();
    }

    @NotNull
    public final String getGameIcon() {
        return this.gameIcon;
    }

    @NotNull
    public final String getGameLevel() {
        return this.gameLevel;
    }

    @NotNull
    public final String getGameName() {
        return this.gameName;
    }

    @NotNull
    public final String getGameTypeId() {
        return this.gameTypeId;
    }

    @NotNull
    public final String getGuildBgIcon() {
        return this.guildBgIcon;
    }

    @NotNull
    public final String getGuildIdentity() {
        return this.guildIdentity;
    }

    @NotNull
    public final String getGuildName() {
        return this.guildName;
    }

    @NotNull
    public final String getPartnerIcon() {
        return this.partnerIcon;
    }

    /**
     * Throws if given null, naming the argument "<set-?>" in the error; the other setters below
     * behave the same way.
     */
    public final void setGameIcon(@NotNull String gameIcon) {
        Intrinsics.checkNotNullParameter(gameIcon, "<set-?>");
        this.gameIcon = gameIcon;
    }

    public final void setGameLevel(@NotNull String gameLevel) {
        Intrinsics.checkNotNullParameter(gameLevel, "<set-?>");
        this.gameLevel = gameLevel;
    }

    public final void setGameName(@NotNull String gameName) {
        Intrinsics.checkNotNullParameter(gameName, "<set-?>");
        this.gameName = gameName;
    }

    public final void setGameTypeId(@NotNull String gameTypeId) {
        Intrinsics.checkNotNullParameter(gameTypeId, "<set-?>");
        this.gameTypeId = gameTypeId;
    }

    public final void setGuildBgIcon(@NotNull String guildBgIcon) {
        Intrinsics.checkNotNullParameter(guildBgIcon, "<set-?>");
        this.guildBgIcon = guildBgIcon;
    }

    public final void setGuildIdentity(@NotNull String guildIdentity) {
        Intrinsics.checkNotNullParameter(guildIdentity, "<set-?>");
        this.guildIdentity = guildIdentity;
    }

    public final void setGuildName(@NotNull String guildName) {
        Intrinsics.checkNotNullParameter(guildName, "<set-?>");
        this.guildName = guildName;
    }

    public final void setPartnerIcon(@NotNull String partnerIcon) {
        Intrinsics.checkNotNullParameter(partnerIcon, "<set-?>");
        this.partnerIcon = partnerIcon;
    }
}
