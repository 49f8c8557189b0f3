package unnamed;

import androidx.fragment.app.Fragment;

import com.zalvotec.common.psm.msgpanel.InputType;

/**
 * Operations a screen exposes for driving its input panel: the extra panel fragment, input type,
 * keyboard, showing the input and text changes (SendPanel's names).
 */
public interface InputPanelHost {
    void showExtra(Fragment fragment);

    Fragment getExtra();

    boolean hasExtra();

    void runAfterInput(Runnable runnable);

    void setInputType(InputType inputType);

    void onKeyboardVisibility(boolean visible);

    void showInput(boolean delay);

    void hideExtra();

    void onPanelHide();

    void onTextChanged(CharSequence text);
}
