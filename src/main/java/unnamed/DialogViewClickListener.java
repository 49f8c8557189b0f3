/*
 * Single-method callback that hands an implementer a View together with a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public interface DialogViewClickListener {
    void OnDialogViewClick(View view, Bundle bundle);
}
