/*
 * Converts the user-profile record field by field between ServiceUserInfo and a flat byte buffer,
 * delegating each field to a shared converter for optional strings, ints, string lists or one of
 * the nested types. The record has no tag or length of its own: its encoding is just the fields
 * back to back. Read, write and the allocation size must therefore list the same fields in the
 * same sequence. Lift and lower hand this converter to the interface's shared defaults, and the
 * Object-typed overrides cast and forward to the typed methods.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeServiceUserInfo implements FfiConverterRustBuffer {
    @NotNull
    public static final FfiConverterTypeServiceUserInfo INSTANCE = new FfiConverterTypeServiceUserInfo();

    @Override
    public RustBuffer.ByValue lower(Object o) {
        // Casts to ServiceUserInfo first, so any other record type fails with ClassCastException
        // before anything is lowered.
        return lower((ServiceUserInfo) o);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((ServiceUserInfo) o);
    }

    /**
     * The total is the sum of each field's encoded size, in the same order that write emits them.
     * The running sums are unsigned longs.
     */
    public long allocationSize_I7RO_PI(@NotNull ServiceUserInfo value) {
        // Throws if a caller passes null despite the annotation, before any field is measured.
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // First block: the twelve optional strings from uid through level, which write and read
        // also handle first.
        long headSize = ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUid())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUsername()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getIconImg())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getScore()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getGender())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getLocation()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getIconImgLarge())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getPrice()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getMoney())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRoseCount()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getBirthday())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getLevel());
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // Continues from the running total with three ints, two optional strings, the icon list,
        // the protect value and five more optional strings, mirroring write up to phoneNumber.
        long middleSize = headSize
                + ffiConverterInt.allocationSizeOf(value.getBanHeadImg()) + ffiConverterInt.allocationSizeOf(value.getMute()) + ffiConverterInt.allocationSizeOf(value.getMemberLevel())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getVipLevel()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getVipOpt())
                + IconImgInfosListConverter.INSTANCE.allocationSize_I7RO_PI(value.getIconImgInfos())
                + ProtectConverter.INSTANCE.allocationSize_I7RO_PI(value.getProtect()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSignature())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSignatureShouldShow())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSignatureJumpUrl()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getDesc())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getPhoneNumber());
        StringListConverter stringListConverter = StringListConverter.INSTANCE;
        // Adds the remaining fields from bindTypes to signatureAnimation. A field added to the
        // record needs a term here at the same place it takes in write, or this total no longer
        // matches the bytes write emits.
        return middleSize
                + stringListConverter.allocationSize_I7RO_PI(value.getBindTypes()) + ffiConverterInt.allocationSizeOf(value.getRelation())
                + ffiConverterInt.allocationSizeOf(value.getDiamondCount()) + ffiConverterInt.allocationSizeOf(value.isShowavatar()) + ffiConverterInt.allocationSizeOf(value.getUserAvatarSwitch())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getAvatarSettingUrl())
                + UsernamePatternConverter.INSTANCE.allocationSize_I7RO_PI(value.getUsernamePattern())
                + HeadDressListConverter.INSTANCE.allocationSize_I7RO_PI(value.getHeadDressList())
                + NoProtectConverter.INSTANCE.allocationSize_I7RO_PI(value.getNoProtect())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSpecialWatchJumpUrl())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getHeadWidgetsJumpUrl())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getAddFriendOrigin()) + ffiConverterInt.allocationSizeOf(value.getNewChangeBind())
                + VoiceSignatureConverter.INSTANCE.allocationSize_I7RO_PI(value.getVoiceSignature()) + ffiConverterInt.allocationSizeOf(value.isForbidden())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getForbiddenText())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getGiftWallJumpUrl())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getCatPetStat()) + ffiConverterInt.allocationSizeOf(value.getSpam())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSlaveCount())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSameTagJumpUrl())
                + stringListConverter.allocationSize_I7RO_PI(value.getAlbumImages()) + ffiConverterInt.allocationSizeOf(value.getHasPersonalityTab())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRealNameState())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getConstellation())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getKickMoney())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUpdateNeedScore())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSignatureFontColor())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSignatureAnimation());
    }

    @Override
    @NotNull
    public ServiceUserInfo lift(@NotNull RustBuffer.ByValue value) {
        // Delegates to the interface's shared default, handing over this converter.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public ServiceUserInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        // Also delegates to the shared default with this converter; the two lift entries differ
        // only in which default they call.
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull ServiceUserInfo info) {
        // Delegates to the shared default; the typed parameter means lower(Object) has already
        // done the cast.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull ServiceUserInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    @Override
    @NotNull
    public ServiceUserInfo read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // One converter reference is reused for every optional-string field, both in the locals
        // and in the inline reads.
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The twelve optional strings are read into locals in wire order; each call consumes its
        // own bytes and moves the position, so the calls cannot be reordered.
        String read = ffiConverterOptionalString.read(buf);
        String read2 = ffiConverterOptionalString.read(buf);
        String read3 = ffiConverterOptionalString.read(buf);
        String read4 = ffiConverterOptionalString.read(buf);
        String read5 = ffiConverterOptionalString.read(buf);
        String read6 = ffiConverterOptionalString.read(buf);
        String read7 = ffiConverterOptionalString.read(buf);
        String read8 = ffiConverterOptionalString.read(buf);
        String read9 = ffiConverterOptionalString.read(buf);
        String read10 = ffiConverterOptionalString.read(buf);
        String read11 = ffiConverterOptionalString.read(buf);
        String read12 = ffiConverterOptionalString.read(buf);
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // The three ints that write emits right after level come next.
        int read13 = ffiConverterInt.read(buf);
        int read14 = ffiConverterInt.read(buf);
        int read15 = ffiConverterInt.read(buf);
        String read16 = ffiConverterOptionalString.read(buf);
        String read17 = ffiConverterOptionalString.read(buf);
        // The nested list and protect converters each consume their whole encoding, so the strings
        // after them start at the right offset.
        List<IconImgInfos> read18 = IconImgInfosListConverter.INSTANCE.read(buf);
        Protect read19 = ProtectConverter.INSTANCE.read(buf);
        // Five optional strings, signature through phoneNumber, follow.
        String read20 = ffiConverterOptionalString.read(buf);
        String read21 = ffiConverterOptionalString.read(buf);
        String read22 = ffiConverterOptionalString.read(buf);
        String read23 = ffiConverterOptionalString.read(buf);
        String read24 = ffiConverterOptionalString.read(buf);
        List<String> read25 = StringListConverter.INSTANCE.read(buf);
        // Java evaluates constructor arguments left to right, so the reads inlined here still
        // consume the buffer in the order write produced: four ints, an optional string, the
        // username pattern and so on to signatureAnimation. Moving an argument changes both which
        // field gets the value and where the following reads start.
        return new ServiceUserInfo(read, read2, read3, read4, read5, read6, read7, read8, read9, read10, read11, read12, read13, read14, read15, read16, read17, read18, read19, read20, read21, read22, read23, read24, read25, ffiConverterInt.read(buf), ffiConverterInt.read(buf), ffiConverterInt.read(buf), ffiConverterInt.read(buf), ffiConverterOptionalString.read(buf), UsernamePatternConverter.INSTANCE.read(buf), HeadDressListConverter.INSTANCE.read(buf), NoProtectConverter.INSTANCE.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterInt.read(buf), VoiceSignatureConverter.INSTANCE.read(buf), ffiConverterInt.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterInt.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), StringListConverter.INSTANCE.read(buf), ffiConverterInt.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf));
    }

    public void write(@NotNull ServiceUserInfo value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Fields go out in the same sequence as the constructor arguments that read builds. Read
        // expects exactly this sequence with no separators or field markers, so any change must
        // also be made in read and in the allocation size.
        ffiConverterOptionalString.write(value.getUid(), buf);
        ffiConverterOptionalString.write(value.getUsername(), buf);
        ffiConverterOptionalString.write(value.getIconImg(), buf);
        ffiConverterOptionalString.write(value.getScore(), buf);
        ffiConverterOptionalString.write(value.getGender(), buf);
        ffiConverterOptionalString.write(value.getLocation(), buf);
        ffiConverterOptionalString.write(value.getIconImgLarge(), buf);
        ffiConverterOptionalString.write(value.getPrice(), buf);
        ffiConverterOptionalString.write(value.getMoney(), buf);
        ffiConverterOptionalString.write(value.getRoseCount(), buf);
        ffiConverterOptionalString.write(value.getBirthday(), buf);
        ffiConverterOptionalString.write(value.getLevel(), buf);
        // One int converter reference serves every int field written below.
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // Int fields go through writeInt, matching the int reads at the same position in read and
        // allocationSizeOf in the size.
        ffiConverterInt.writeInt(value.getBanHeadImg(), buf);
        ffiConverterInt.writeInt(value.getMute(), buf);
        ffiConverterInt.writeInt(value.getMemberLevel(), buf);
        ffiConverterOptionalString.write(value.getVipLevel(), buf);
        ffiConverterOptionalString.write(value.getVipOpt(), buf);
        // Nested values are written by their own converters, whose sizes the allocation size adds
        // at the same position.
        IconImgInfosListConverter.INSTANCE.write(value.getIconImgInfos(), buf);
        ProtectConverter.INSTANCE.write(value.getProtect(), buf);
        ffiConverterOptionalString.write(value.getSignature(), buf);
        ffiConverterOptionalString.write(value.getSignatureShouldShow(), buf);
        ffiConverterOptionalString.write(value.getSignatureJumpUrl(), buf);
        ffiConverterOptionalString.write(value.getDesc(), buf);
        ffiConverterOptionalString.write(value.getPhoneNumber(), buf);
        // bindTypes is a string list, written with the list converter and read back with the same
        // one.
        StringListConverter.INSTANCE.write(value.getBindTypes(), buf);
        ffiConverterInt.writeInt(value.getRelation(), buf);
        ffiConverterInt.writeInt(value.getDiamondCount(), buf);
        // isShowavatar is written as an int like the flags around it, and read restores it with
        // the int converter.
        ffiConverterInt.writeInt(value.isShowavatar(), buf);
        ffiConverterInt.writeInt(value.getUserAvatarSwitch(), buf);
        ffiConverterOptionalString.write(value.getAvatarSettingUrl(), buf);
        // Three nested values in a row, the username pattern, the head-dress list and the
        // no-protect value, each use their own converter.
        UsernamePatternConverter.INSTANCE.write(value.getUsernamePattern(), buf);
        HeadDressListConverter.INSTANCE.write(value.getHeadDressList(), buf);
        NoProtectConverter.INSTANCE.write(value.getNoProtect(), buf);
        ffiConverterOptionalString.write(value.getSpecialWatchJumpUrl(), buf);
        ffiConverterOptionalString.write(value.getHeadWidgetsJumpUrl(), buf);
        ffiConverterOptionalString.write(value.getAddFriendOrigin(), buf);
        ffiConverterInt.writeInt(value.getNewChangeBind(), buf);
        // The voice signature sits between the ints newChangeBind and isForbidden, and read takes
        // it at the same point.
        VoiceSignatureConverter.INSTANCE.write(value.getVoiceSignature(), buf);
        ffiConverterInt.writeInt(value.isForbidden(), buf);
        ffiConverterOptionalString.write(value.getForbiddenText(), buf);
        ffiConverterOptionalString.write(value.getGiftWallJumpUrl(), buf);
        ffiConverterOptionalString.write(value.getCatPetStat(), buf);
        ffiConverterInt.writeInt(value.getSpam(), buf);
        ffiConverterOptionalString.write(value.getSlaveCount(), buf);
        ffiConverterOptionalString.write(value.getSameTagJumpUrl(), buf);
        // albumImages is the second string list and uses the same converter as bindTypes.
        StringListConverter.INSTANCE.write(value.getAlbumImages(), buf);
        ffiConverterInt.writeInt(value.getHasPersonalityTab(), buf);
        ffiConverterOptionalString.write(value.getRealNameState(), buf);
        ffiConverterOptionalString.write(value.getConstellation(), buf);
        ffiConverterOptionalString.write(value.getKickMoney(), buf);
        ffiConverterOptionalString.write(value.getUpdateNeedScore(), buf);
        ffiConverterOptionalString.write(value.getSignatureFontColor(), buf);
        // signatureAnimation is the final field, so the record's encoding ends right after it.
        ffiConverterOptionalString.write(value.getSignatureAnimation(), buf);
    }

    @Override
    public Object lift(Object o) {
        // The Object overloads for lift, lowerIntoRustBuffer and write cast and forward, as the
        // generic interface requires.
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((ServiceUserInfo) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((ServiceUserInfo) o, buffer);
    }
}
