/*
 * Large relation card that copies the shared card fields from a ProfileRelation, keeps its
 * intimacy details, and records the owner passed in separately.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BigRelationCard extends RelationCard {
    public static final int $stable = 8;
    @Nullable
    private IntimacyInfo intimacyInfo;
    /**
     * Final and set only in the constructor, so it has no setter, unlike intimacyInfo, which can
     * be replaced later.
     */
    @Nullable
    private final RelationOwner ownerUser;

    /**
     * The relation owner may be null and is stored as given. The inherited fields are filled
     * through setters after a null superclass construction.
     */
    public BigRelationCard(@NotNull ProfileRelation data, @Nullable RelationOwner relationOwner) {
        super(null);
        Intrinsics.checkNotNullParameter(data, "data");
        this.ownerUser = relationOwner;
        setUid(data.getUid());
        setRelationUid(data.getRelationUid());
        setBgImage(data.getBgImage());
        setBgSvga(data.getBgSvga());
        this.intimacyInfo = data.getIntimacyInfo();
    }

    @Nullable
    public final IntimacyInfo getIntimacyInfo() {
        return this.intimacyInfo;
    }

    @Nullable
    public final RelationOwner getOwnerUser() {
        return this.ownerUser;
    }

    public final void setIntimacyInfo(@Nullable IntimacyInfo intimacyInfo) {
        this.intimacyInfo = intimacyInfo;
    }
}
