/*
 * Exposes one shared instance of the callback-interface converter for GroupMemberNameCall, adding
 * no behaviour of its own to it.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public final class FfiConverterTypeGroupMemberNameCall extends FfiConverterCallbackInterface<GroupMemberNameCall> {
    @NonNull
    public static final FfiConverterTypeGroupMemberNameCall INSTANCE = new FfiConverterTypeGroupMemberNameCall();

    private FfiConverterTypeGroupMemberNameCall() {
    }
}
