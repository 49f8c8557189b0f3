/*
 * Sizes, reads and writes a VoiceRoomSettingPartyTag as an int tagId, then a nullable tagName,
 * then a nullable list of sub-tags. Each sub-tag is itself a VoiceRoomSettingPartyTag, so the size
 * and the bytes of one tag include every tag nested under it. read consumes the three fields in
 * the same order that write emits them.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

/**
 * tagId, tagName, then the optional list of sub-tags (same record type).
 */
public final class FfiConverterTypeVoiceRoomSettingPartyTag implements FfiConverterRustBuffer<VoiceRoomSettingPartyTag> {
    public static final FfiConverterTypeVoiceRoomSettingPartyTag INSTANCE = new FfiConverterTypeVoiceRoomSettingPartyTag();

    private FfiConverterTypeVoiceRoomSettingPartyTag() {
    }

    @Override
    public long allocationSize_I7RO_PI(VoiceRoomSettingPartyTag value) {
        // A tag with no name and no sub-tags takes the int's size plus 2, one flag byte for each
        // null field. Each nested sub-tag adds its own full size on top of that.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getTagId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTagName()) + FfiConverterOptionalSequenceTypeVoiceRoomSettingPartyTag.INSTANCE.allocationSize_I7RO_PI(value.getSubTagList());
    }

    @Override
    public VoiceRoomSettingPartyTag read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the fields are read in write's order.
        return new VoiceRoomSettingPartyTag(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeVoiceRoomSettingPartyTag.INSTANCE.read(buf));
    }

    @Override
    public void write(VoiceRoomSettingPartyTag value, ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getTagId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTagName(), buf);
        FfiConverterOptionalSequenceTypeVoiceRoomSettingPartyTag.INSTANCE.write(value.getSubTagList(), buf);
    }
}
