package com.zalvotec.sdk.uniffi.persistence;

/**
 * Calls into the persistence component of the native library.
 */
public final class PersistenceFfi {
    private PersistenceFfi() {
    }

    /**
     * Hands the storage directory to the Rust persistence layer. The library is loaded on the first
     * call; when it cannot be loaded, that error reaches the caller.
     */
    public static void storagePersistenceInit(String path) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.companion.getINSTANCE$platform_megazord_release()
                .uniffi_persistence_ffi_fn_func_storage_persistence_init(FfiConverterString.INSTANCE.lower(path), status);
        try {
            PersistenceFfiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        } catch (InternalException e) {
            throw PersistenceFfi.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Lets the checked InternalException leave undeclared, as the other components' calls do.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
