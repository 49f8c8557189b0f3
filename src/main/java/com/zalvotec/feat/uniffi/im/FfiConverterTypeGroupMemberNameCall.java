package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton GroupMemberNameCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeGroupMemberNameCall extends FfiConverterCallbackInterface<GroupMemberNameCall> {
    @NonNull2
    public static final FfiConverterTypeGroupMemberNameCall INSTANCE = new FfiConverterTypeGroupMemberNameCall();

    private FfiConverterTypeGroupMemberNameCall() {
    }
}
