package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import unnamed.yr1;

@StabilityInferred(parameters = 0)
public final class GameRecentlyItem extends RecentlyItem {
    public static final int $stable = 8;
    /**
     * Every string field defaults to empty, and the setters reject null.
     */
    @yr1
    private String gameTypeId = "";
    @yr1
    private String gameName = "";
    @yr1
    private String gameLevel = "";
    @yr1
    private String gameIcon = "";
    @yr1
    private String guildBgIcon = "";
    @yr1
    private String guildIdentity = "";
    @yr1
    private String guildName = "";
    @yr1
    private String partnerIcon = "";

    /**
     * The jump URL comes from getGameOpt, not a jumpUrl field. The data getters are assumed to
     * return non-null, because the fields are marked non-null.
     */
    public GameRecentlyItem(@yr1 Recently data) {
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

    @yr1
    public final String getGameIcon() {
        return this.gameIcon;
    }

    @yr1
    public final String getGameLevel() {
        return this.gameLevel;
    }

    @yr1
    public final String getGameName() {
        return this.gameName;
    }

    @yr1
    public final String getGameTypeId() {
        return this.gameTypeId;
    }

    @yr1
    public final String getGuildBgIcon() {
        return this.guildBgIcon;
    }

    @yr1
    public final String getGuildIdentity() {
        return this.guildIdentity;
    }

    @yr1
    public final String getGuildName() {
        return this.guildName;
    }

    @yr1
    public final String getPartnerIcon() {
        return this.partnerIcon;
    }

    public final void setGameIcon(@yr1 String gameIcon) {
        // Throws on null, which keeps the non-null contract on the field.
        Intrinsics.checkNotNullParameter(gameIcon, "<set-?>");
        this.gameIcon = gameIcon;
    }

    public final void setGameLevel(@yr1 String gameLevel) {
        Intrinsics.checkNotNullParameter(gameLevel, "<set-?>");
        this.gameLevel = gameLevel;
    }

    public final void setGameName(@yr1 String gameName) {
        Intrinsics.checkNotNullParameter(gameName, "<set-?>");
        this.gameName = gameName;
    }

    public final void setGameTypeId(@yr1 String gameTypeId) {
        Intrinsics.checkNotNullParameter(gameTypeId, "<set-?>");
        this.gameTypeId = gameTypeId;
    }

    public final void setGuildBgIcon(@yr1 String guildBgIcon) {
        Intrinsics.checkNotNullParameter(guildBgIcon, "<set-?>");
        this.guildBgIcon = guildBgIcon;
    }

    public final void setGuildIdentity(@yr1 String guildIdentity) {
        Intrinsics.checkNotNullParameter(guildIdentity, "<set-?>");
        this.guildIdentity = guildIdentity;
    }

    public final void setGuildName(@yr1 String guildName) {
        Intrinsics.checkNotNullParameter(guildName, "<set-?>");
        this.guildName = guildName;
    }

    public final void setPartnerIcon(@yr1 String partnerIcon) {
        Intrinsics.checkNotNullParameter(partnerIcon, "<set-?>");
        this.partnerIcon = partnerIcon;
    }
}
