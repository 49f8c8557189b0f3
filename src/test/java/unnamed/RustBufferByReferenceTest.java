package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.feat.uniffi.personal.RustBuffer;
import com.zalvotec.feat.uniffi.personal.RustBufferByReference;

import org.junit.Test;

public class RustBufferByReferenceTest {

    /** A buffer stored through the reference must read back with the same fields. */
    @Test
    public void valueRoundTrips() {
        RustBuffer.ByValue buffer = new RustBuffer.ByValue();
        buffer.capacity = 8;
        buffer.len = 5;
        RustBufferByReference ref = new RustBufferByReference();
        ref.setValue(buffer);
        assertEquals(5, ref.getValue().len);
    }
}
