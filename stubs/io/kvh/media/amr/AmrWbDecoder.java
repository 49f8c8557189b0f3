// Stand-in for io.kvh.media.amr.AmrWbDecoder (AMR-WB codec library, not served here; the real
// one is native). There is no decoder: init gives a handle and decode fills silence.
package io.kvh.media.amr;

import java.util.Arrays;

public class AmrWbDecoder {

    private AmrWbDecoder() {
    }

    public static long init() {
        return 1L;
    }

    public static void decode(long state, byte[] in, short[] out) {
        Arrays.fill(out, (short) 0);
    }

    public static void exit(long state) {
    }
}
