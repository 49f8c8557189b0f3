/*
 * Mutable relation model whose convert method turns it into a RelationCard variant chosen by type
 * and cardType. The object-typed fields start null, while the three string fields start as empty
 * strings; their setters still accept null.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class ProfileRelation {
    public static final int $stable = 8;

    @Nullable
    private AdventureRelation adventureInfo;
    @Nullable
    private Skin<String> bgImage;
    /**
     * convert tells apart only the values 0 and 1, and only when type is 0.
     */
    private int cardType;

    @Nullable
    private IntimacyInfo intimacyInfo;
    private int type;


    @Nullable
    private String uid = "";
    @Nullable
    private String relationUid = "";
    @Nullable
    private String bgSvga = "";


    /**
     * Type 1 gives an adventure card whatever cardType is. Type 0 gives a small card for cardType
     * 0 and a big card for cardType 1, which is the only case that receives relationOwner.
     * Anything else, such as type 0 with cardType 2, or type 2, yields a NoneRelationCard, so the
     * result is never null. It reads through getType and getCardType, which are not final, so a
     * subclass that overrides them changes the choice.
     */
    @NotNull
    public final RelationCard convert(@Nullable RelationOwner relationOwner) {
        if (getType() == 1)
            return new AdventureRelationCard(this);
        if (getType() == 0 && getCardType() == 0)
            return new SmallRelationCard(this);
        if (getType() == 0 && getCardType() == 1)
            return new BigRelationCard(this, relationOwner);
        return new NoneRelationCard();
    }

    public int getCardType() {
        return this.cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    public final IntimacyInfo getIntimacyInfo() {
        return this.intimacyInfo;
    }

    public final void setIntimacyInfo(@Nullable IntimacyInfo intimacyInfo) {
        this.intimacyInfo = intimacyInfo;
    }

    @Nullable
    public final AdventureRelation getAdventureInfo() {
        return this.adventureInfo;
    }

    public final void setAdventureInfo(@Nullable AdventureRelation adventureInfo) {
        this.adventureInfo = adventureInfo;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }

    public final void setUid(@Nullable String uid) {
        this.uid = uid;
    }

    @Nullable
    public final String getRelationUid() {
        return this.relationUid;
    }

    public final void setRelationUid(@Nullable String relationUid) {
        this.relationUid = relationUid;
    }

    @Nullable
    public final Skin<String> getBgImage() {
        return this.bgImage;
    }

    public final void setBgImage(@Nullable Skin<String> bgImage) {
        this.bgImage = bgImage;
    }

    @Nullable
    public final String getBgSvga() {
        return this.bgSvga;
    }

    public final void setBgSvga(@Nullable String bgSvga) {
        this.bgSvga = bgSvga;
    }
}
