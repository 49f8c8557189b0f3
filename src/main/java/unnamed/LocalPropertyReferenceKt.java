/*
 * Both methods end by throwing UnsupportedOperationException; the Void return type lets a call
 * stand where a value is expected.
 */
package unnamed;

public final class LocalPropertyReferenceKt {
    public static final Void readUnsupportedLocalProperty() {
        return throwUnsupportedLocalProperty();
    }

    public static final Void throwUnsupportedLocalProperty() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }
}
