/*
 * Callback given an Editable and two ints when text changes.
 */
package unnamed;

import android.text.Editable;

public interface EditableChangeListener {
    void onTextChanged(Editable editable, int i, int count);
}
