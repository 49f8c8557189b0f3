package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class XxHash32Test {

    /** Exactly one stripe (16 bytes) must finish from the accumulators, as xxHash32 defines. */
    @Test
    public void sixteenBytesMatchXxHash32() {
        XxHash32 hash = new XxHash32();
        byte[] data = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        hash.update(data, 0, data.length);
        assertEquals(0xc2c45b69L, hash.getValue());
    }
}
