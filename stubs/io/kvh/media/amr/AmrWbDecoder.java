// Stand-in for io.kvh.media.amr.AmrWbDecoder (AMR codec library, not served here).
package io.kvh.media.amr;

public class AmrWbDecoder {
}
