/*
 * TextWatcher's three callbacks plus the EditText being edited, so one implementation can serve
 * several fields.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

public interface EditTextWatcherCallbacks {
    void afterTextChanged(EditText editText, Editable editable);

    void beforeTextChanged(EditText editText, CharSequence charSequence, int start, int count, int after);

    void onTextChanged(EditText editText, CharSequence charSequence, int start, int before, int count);
}
