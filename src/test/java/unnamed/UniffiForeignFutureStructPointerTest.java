package unnamed;

import static org.junit.Assert.assertNull;

import com.zalvotec.feat.uniffi.personal.UniffiForeignFutureStructPointer;

import org.junit.Test;

public class UniffiForeignFutureStructPointerTest {

    /** JNA builds a by-value callback argument through the no-argument constructor. */
    @Test
    public void byValueDefaultsToNullPointer() {
        assertNull(new UniffiForeignFutureStructPointer.UniffiByValue().returnValue);
    }
}
