/*
 * Holds eighteen room-creation values as public final fields, all set once through the full
 * constructor, so an instance never changes after it is built. equals, hashCode and toString each
 * cover every field. Strings are compared with null-safe equality and numbers with ==, so two
 * instances built from the same values behave the same as map keys. The componentN methods and the
 * copy methods follow the constructor's parameter order. The bitmask forms of copy and of the
 * constructor let a caller supply only some values, with the rest coming from an existing instance
 * or from defaults of null and 0.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class CreateRoomParams {
    public static final int $stable = 0;
    public final String coverImageLarge;
    public final String coverImageSmall;
    public final String destination;
    public final String groupId;
    public final String levelLimit;
    public final int liveType;
    public final int loopPlay;
    public final int partyId;
    public final int partySceneId;
    public final int passwordEnable;
    public final int pushFollower;
    public final String pwd;
    public final String recordIdStr;
    public final String roomId;
    public final int roomType;
    public final String subject;
    public final int tagId;
    public final String title;

    /**
     * Builds a copy in which each bit of the mask i9 picks, for the parameter at that position in
     * constructor order, the value already in createRoomParams instead of the one passed; bit 0 is
     * roomId and bit 17 is destination. For example, a mask of 262141, which is every one of the
     * 18 bits except bit 1 (value 2), keeps every field of the original and takes only the passed
     * str2 as the new title. A mask of 0 uses every passed value, and the trailing Object argument
     * is never read.
     */
    public static /* synthetic */ CreateRoomParams copy$default(CreateRoomParams createRoomParams, String str, String str2, int i, int i2, String str3, String str4, String str5, int i3, int i4, int i5, String str6, int i6, String str7, int i7, String str8, int i8, String str9, String str10, int i9, Object obj) {
        if ((i9 & 1) != 0) {
            str = createRoomParams.roomId;
        }
        if ((i9 & 2) != 0) {
            str2 = createRoomParams.title;
        }
        if ((i9 & 4) != 0) {
            i = createRoomParams.liveType;
        }
        if ((i9 & 8) != 0) {
            i2 = createRoomParams.tagId;
        }
        if ((i9 & 16) != 0) {
            str3 = createRoomParams.subject;
        }
        if ((i9 & 32) != 0) {
            str4 = createRoomParams.coverImageSmall;
        }
        if ((i9 & 64) != 0) {
            str5 = createRoomParams.coverImageLarge;
        }
        if ((i9 & 128) != 0) {
            i3 = createRoomParams.pushFollower;
        }
        if ((i9 & 256) != 0) {
            i4 = createRoomParams.roomType;
        }
        if ((i9 & 512) != 0) {
            i5 = createRoomParams.partyId;
        }
        if ((i9 & 1024) != 0) {
            str6 = createRoomParams.recordIdStr;
        }
        if ((i9 & 2048) != 0) {
            i6 = createRoomParams.passwordEnable;
        }
        if ((i9 & 4096) != 0) {
            str7 = createRoomParams.pwd;
        }
        if ((i9 & 8192) != 0) {
            i7 = createRoomParams.loopPlay;
        }
        if ((i9 & 16384) != 0) {
            str8 = createRoomParams.groupId;
        }
        if ((i9 & 32768) != 0) {
            i8 = createRoomParams.partySceneId;
        }
        if ((i9 & 65536) != 0) {
            str9 = createRoomParams.levelLimit;
        }
        if ((i9 & 131072) != 0) {
            str10 = createRoomParams.destination;
        }
        // These locals only rename the resolved values, and the copy call below still passes them
        // in constructor order, so adding or moving a field means updating the mask test, the
        // renaming and this argument list together.
        int i10 = i8;
        String str11 = str9;
        String str12 = str10;
        int i11 = i7;
        String str13 = str8;
        String str14 = str6;
        int i12 = i6;
        String str15 = str7;
        int i13 = i4;
        int i14 = i5;
        int i15 = i2;
        String str16 = str3;
        String str17 = str4;
        String str18 = str5;
        int i16 = i3;
        return createRoomParams.copy(str, str2, i, i15, str16, str17, str18, i16, i13, i14, str14, i12, str15, i11, str13, i10, str11, str12);
    }

    /**
     * componentN returns the field at position N of the constructor, so the numbering does not
     * follow the order in which these methods appear: component10 is partyId, the tenth parameter,
     * and component2 is title.
     */
    public final String component1() {
        return this.roomId;
    }

    public final int component10() {
        return this.partyId;
    }

    public final String component11() {
        return this.recordIdStr;
    }

    public final int component12() {
        return this.passwordEnable;
    }

    public final String component13() {
        return this.pwd;
    }

    public final int component14() {
        return this.loopPlay;
    }

    public final String component15() {
        return this.groupId;
    }

    public final int component16() {
        return this.partySceneId;
    }

    public final String component17() {
        return this.levelLimit;
    }

    public final String component18() {
        return this.destination;
    }

    public final String component2() {
        return this.title;
    }

    public final int component3() {
        return this.liveType;
    }

    public final int component4() {
        return this.tagId;
    }

    public final String component5() {
        return this.subject;
    }

    public final String component6() {
        return this.coverImageSmall;
    }

    public final String component7() {
        return this.coverImageLarge;
    }

    public final int component8() {
        return this.pushFollower;
    }

    public final int component9() {
        return this.roomType;
    }

    /**
     * Returns a new instance with exactly the given values, so every field must be passed
     * explicitly; the masked copy above is what fills in unchanged fields from an existing
     * instance.
     */
    public final CreateRoomParams copy(String str, String str2, int i, int i2, String str3, String str4, String str5, int i3, int i4, int i5, String str6, int i6, String str7, int i7, String str8, int i8, String str9, String str10) {
        return new CreateRoomParams(str, str2, i, i2, str3, str4, str5, i3, i4, i5, str6, i6, str7, i7, str8, i8, str9, str10);
    }

    /**
     * Two instances are equal only when all 18 fields match. Strings go through
     * Intrinsics.areEqual, so two nulls count as equal and a null never equals a non-null string,
     * and the && chain stops at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateRoomParams)) {
            return false;
        }
        CreateRoomParams createRoomParams = (CreateRoomParams) other;
        return Intrinsics.areEqual(this.roomId, createRoomParams.roomId) && Intrinsics.areEqual(this.title, createRoomParams.title) && this.liveType == createRoomParams.liveType && this.tagId == createRoomParams.tagId && Intrinsics.areEqual(this.subject, createRoomParams.subject) && Intrinsics.areEqual(this.coverImageSmall, createRoomParams.coverImageSmall) && Intrinsics.areEqual(this.coverImageLarge, createRoomParams.coverImageLarge) && this.pushFollower == createRoomParams.pushFollower && this.roomType == createRoomParams.roomType && this.partyId == createRoomParams.partyId && Intrinsics.areEqual(this.recordIdStr, createRoomParams.recordIdStr) && this.passwordEnable == createRoomParams.passwordEnable && Intrinsics.areEqual(this.pwd, createRoomParams.pwd) && this.loopPlay == createRoomParams.loopPlay && Intrinsics.areEqual(this.groupId, createRoomParams.groupId) && this.partySceneId == createRoomParams.partySceneId && Intrinsics.areEqual(this.levelLimit, createRoomParams.levelLimit) && Intrinsics.areEqual(this.destination, createRoomParams.destination);
    }

    /**
     * Folds the fields in constructor order with the usual multiply-by-31 scheme, counting a null
     * string as 0 and each int through Integer.hashCode, which returns the int itself. Overflow
     * wraps in int arithmetic. The default instance, with every string null and every int 0,
     * therefore hashes to 0, and instances equal under equals hash alike because both methods use
     * the same fields.
     */
    public int hashCode() {
        String str = this.roomId;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int iHashCode2 = (((((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + Integer.hashCode(this.liveType)) * 31) + Integer.hashCode(this.tagId)) * 31;
        String str3 = this.subject;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.coverImageSmall;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.coverImageLarge;
        int iHashCode5 = (((((((iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31) + Integer.hashCode(this.pushFollower)) * 31) + Integer.hashCode(this.roomType)) * 31) + Integer.hashCode(this.partyId)) * 31;
        String str6 = this.recordIdStr;
        int iHashCode6 = (((iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31) + Integer.hashCode(this.passwordEnable)) * 31;
        String str7 = this.pwd;
        int iHashCode7 = (((iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31) + Integer.hashCode(this.loopPlay)) * 31;
        String str8 = this.groupId;
        int iHashCode8 = (((iHashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31) + Integer.hashCode(this.partySceneId)) * 31;
        String str9 = this.levelLimit;
        int iHashCode9 = (iHashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.destination;
        // The last field is added without a trailing multiplication by 31, so a default instance
        // with only destination set hashes to exactly destination.hashCode().
        return iHashCode9 + (str10 != null ? str10.hashCode() : 0);
    }

    public String toString() {
        // Lists every field by name in constructor order, and string concatenation prints a null
        // string as the text null.
        return "CreateRoomParams(roomId=" + this.roomId + ", title=" + this.title + ", liveType=" + this.liveType + ", tagId=" + this.tagId + ", subject=" + this.subject + ", coverImageSmall=" + this.coverImageSmall + ", coverImageLarge=" + this.coverImageLarge + ", pushFollower=" + this.pushFollower + ", roomType=" + this.roomType + ", partyId=" + this.partyId + ", recordIdStr=" + this.recordIdStr + ", passwordEnable=" + this.passwordEnable + ", pwd=" + this.pwd + ", loopPlay=" + this.loopPlay + ", groupId=" + this.groupId + ", partySceneId=" + this.partySceneId + ", levelLimit=" + this.levelLimit + ", destination=" + this.destination + ")";
    }

    /**
     * Passes a mask of 262143, which is 2^18 − 1 with all 18 bits set, so the masked constructor
     * replaces every argument and the result has all strings null and all ints 0.
     */
    public CreateRoomParams() {
        this(null, null, 0, 0, null, null, null, 0, 0, 0, null, 0, null, 0, null, 0, null, null, 262143, null);
    }

    /**
     * Stores each argument as given with no checks, so null strings and any int values, negatives
     * included, are accepted.
     */
    public CreateRoomParams(String str, String str2, int i, int i2, String str3, String str4, String str5, int i3, int i4, int i5, String str6, int i6, String str7, int i7, String str8, int i8, String str9, String str10) {
        this.roomId = str;
        this.title = str2;
        this.liveType = i;
        this.tagId = i2;
        this.subject = str3;
        this.coverImageSmall = str4;
        this.coverImageLarge = str5;
        this.pushFollower = i3;
        this.roomType = i4;
        this.partyId = i5;
        this.recordIdStr = str6;
        this.passwordEnable = i6;
        this.pwd = str7;
        this.loopPlay = i7;
        this.groupId = str8;
        this.partySceneId = i8;
        this.levelLimit = str9;
        this.destination = str10;
    }

    /**
     * Each bit of i9, in constructor order, swaps the matching argument for its default (null for
     * a string, 0 for an int) whatever was passed. For example, a mask of 4 forces liveType to 0
     * and keeps the other 17 arguments. The DefaultConstructorMarker argument is not read.
     */
    public /* synthetic */ CreateRoomParams(String str, String str2, int i, int i2, String str3, String str4, String str5, int i3, int i4, int i5, String str6, int i6, String str7, int i7, String str8, int i8, String str9, String str10, int i9, DefaultConstructorMarker defaultConstructorMarker) {
        this((i9 & 1) != 0 ? null : str, (i9 & 2) != 0 ? null : str2, (i9 & 4) != 0 ? 0 : i, (i9 & 8) != 0 ? 0 : i2, (i9 & 16) != 0 ? null : str3, (i9 & 32) != 0 ? null : str4, (i9 & 64) != 0 ? null : str5, (i9 & 128) != 0 ? 0 : i3, (i9 & 256) != 0 ? 0 : i4, (i9 & 512) != 0 ? 0 : i5, (i9 & 1024) != 0 ? null : str6, (i9 & 2048) != 0 ? 0 : i6, (i9 & 4096) != 0 ? null : str7, (i9 & 8192) != 0 ? 0 : i7, (i9 & 16384) != 0 ? null : str8, (i9 & 32768) != 0 ? 0 : i8, (i9 & 65536) != 0 ? null : str9, (i9 & 131072) != 0 ? null : str10);
    }

    /**
     * These getters read the same fields as the componentN methods, so getRoomId() and
     * component1() always return the same value.
     */
    public final String getCoverImageLarge() {
        return this.coverImageLarge;
    }

    public final String getCoverImageSmall() {
        return this.coverImageSmall;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getLevelLimit() {
        return this.levelLimit;
    }

    public final int getLiveType() {
        return this.liveType;
    }

    public final int getLoopPlay() {
        return this.loopPlay;
    }

    public final int getPartyId() {
        return this.partyId;
    }

    public final int getPartySceneId() {
        return this.partySceneId;
    }

    public final int getPasswordEnable() {
        return this.passwordEnable;
    }

    public final int getPushFollower() {
        return this.pushFollower;
    }

    public final String getPwd() {
        return this.pwd;
    }

    public final String getRecordIdStr() {
        return this.recordIdStr;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final int getRoomType() {
        return this.roomType;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final int getTagId() {
        return this.tagId;
    }

    public final String getTitle() {
        return this.title;
    }
}
