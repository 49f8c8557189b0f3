/*
 * Keeps a list of dialogs for one process-wide instance so they can all be dismissed together.
 * Dialogs are added at most once and removed by identity through List.remove.
 */
package unnamed;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

public class DialogManager {
    public List<android.app.Dialog> dialogs = new ArrayList<>();

    public DialogManager() {
    }

    public static DialogManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Leaves the list unchanged, so a dismissed dialog stays listed until removeDialog is called.
     */
    public synchronized void dismissAll() {
        for (android.app.Dialog dialog : dialogs) {
            dialog.dismiss();
        }
    }

    public void addDialog(Dialog dialog) {
        if (dialog != null && !dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    public void removeDialog(Dialog dialog) {
        if (dialog != null) {
            dialogs.remove(dialog);
        }
    }

    /**
     * INSTANCE is created when Holder is first initialized, which happens on the first getInstance
     * call.
     */
    public static class Holder {
        public static DialogManager INSTANCE = new DialogManager();

        public static DialogManager getInstance() {
            return INSTANCE;
        }
    }
}
