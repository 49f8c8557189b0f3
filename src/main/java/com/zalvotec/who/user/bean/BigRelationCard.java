package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import unnamed.gs1;
import unnamed.yr1;

@StabilityInferred(parameters = 0)
public final class BigRelationCard extends RelationCard {
    public static final int $stable = 8;
    @gs1
    private IntimacyInfo intimacyInfo;
    @gs1
    private final RelationOwner ownerUser;

    /**
     * relationOwner may be null. Intimacy info comes from the profile relation data.
     */
    public BigRelationCard(@yr1 ProfileRelation data, @gs1 RelationOwner relationOwner) {
        super(null);
        // A null data argument fails here, before any field is set.
        Intrinsics.checkNotNullParameter(data, "data");
        this.ownerUser = relationOwner;
        setUid(data.getUid());
        setRelationUid(data.getRelationUid());
        setBgImage(data.getBgImage());
        setBgSvga(data.getBgSvga());
        this.intimacyInfo = data.getIntimacyInfo();
    }

    @gs1
    public final IntimacyInfo getIntimacyInfo() {
        return this.intimacyInfo;
    }

    @gs1
    public final RelationOwner getOwnerUser() {
        return this.ownerUser;
    }

    public final void setIntimacyInfo(@gs1 IntimacyInfo intimacyInfo) {
        this.intimacyInfo = intimacyInfo;
    }
}
