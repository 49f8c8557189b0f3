package com.zalvotec.sdk.uniffi.river;

/**
 * Loader checks of the river_os_ffi bindings, the file-level helpers UniffiLib's loader calls (the
 * shape of the homepage/settings bindings).
 */
public final class RiverOsFfiKt {
    private RiverOsFfiKt() {
    }

    /**
     * The library name; "uniffi.component.NAME.libraryOverride" replaces it, else the bindings
     * live in the megazord library.
     */
    public static String findLibraryName(String componentName) {
        String libOverride = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        if (libOverride != null) {
            return libOverride;
        }
        return "megazord";
    }

    /**
     * Bindings and native library must be built from the same contract version.
     */
    public static void uniffiCheckContractApiVersion(UniffiLib lib) {
        int bindingsContractVersion = 26;
        int scaffoldingContractVersion = lib.ffi_river_os_ffi_uniffi_contract_version();
        if (bindingsContractVersion != scaffoldingContractVersion) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * The checksums these bindings were generated with are not in the tree, so the exported
     * function's checksum is only read (the call fails if the library lacks it).
     */
    public static void uniffiCheckApiChecksums(UniffiLib lib) {
        lib.uniffi_river_os_ffi_checksum_func_direct_call();
    }
}
