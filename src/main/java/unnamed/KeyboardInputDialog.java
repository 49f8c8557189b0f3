package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The game's text-input keyboard (OldCocosGameController): the text typed is handed to the listener
 * with sendMessage(text, type). The tree holds no layout for it, so only what the controller calls
 * is here: the input type (0 = danmaku channel) and the extra body of the keyboard request, and
 * closing the keyboard.
 */
public class KeyboardInputDialog {

    private final Activity activity;
    private ActionDispatcher.Listener listener;
    private int inputType;
    private Object extraBody;
    private boolean showing;

    public KeyboardInputDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ActionDispatcher.Listener listener) {
        this.listener = listener;
    }

    public int getInputType() {
        return inputType;
    }

    public Object getExtraBody() {
        return extraBody;
    }

    public void hideKeyboard() {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void dismiss() {
        showing = false;
        extraBody = null;
    }
}
