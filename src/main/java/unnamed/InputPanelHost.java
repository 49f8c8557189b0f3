package unnamed;

import androidx.fragment.app.Fragment;

import com.zalvotec.common.psm.msgpanel.InputType;

/**
 * Operations a screen exposes for driving its input panel: fragments, input type, keyboard, send
 * button and visibility.
 */
public interface InputPanelHost {
    void attachFragment(Fragment fragment);

    Fragment getExtra();

    boolean isPanelShowing();

    void postToPanel(Runnable runnable);

    void setInputType(InputType inputType);

    void setKeyboardEnabled(boolean enabled);

    void setSendEnabled(boolean enabled);

    void hidePanel();
}
