/*
 * Gives the char with the same 16 bits as the short: widening sign-extends it and the 0xffff mask
 * keeps the low bits, so -1 becomes U+FFFF.
 */
package unnamed;

import kotlin.internal.InlineOnly;

public final class ShortKt {
        @kotlin.WasExperimental(
                markerClass = {kotlin.ExperimentalStdlibApi.class}
        )
        @kotlin.SinceKotlin(
                version = "1.5"
        )
        @InlineOnly
        public static final char toChar(short $this$toChar) {
            return (char) (($this$toChar) & 0xffff);
        }
}
