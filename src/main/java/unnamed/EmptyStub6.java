/*
 * Public class with no state and no behaviour beyond an empty no-argument constructor.
 */
package unnamed;

/**
 * 描述：空类
 */

public class EmptyStub6 {
    public EmptyStub6() {
    }
}
