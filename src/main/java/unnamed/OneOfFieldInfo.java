/*
 * Immutable holder pairing an id with two reflected fields, caseField and valueField; each getter
 * returns the same value as the matching public final field.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;
import java.lang.reflect.Field;

@CheckReturnValue
public final class OneOfFieldInfo {
    public final int id;
    public final Field caseField;
    public final Field valueField;

    public OneOfFieldInfo(int id, Field caseField, Field valueField) {
        this.id = id;
        this.caseField = caseField;
        this.valueField = valueField;
    }

    public Field getCaseField() {
        return caseField;
    }

    public int getId() {
        return id;
    }

    public Field getValueField() {
        return valueField;
    }
}
