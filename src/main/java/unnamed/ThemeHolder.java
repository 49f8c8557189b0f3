/*
 * Chooses the Theme once, in the static initializer when the class is first used. It picks
 * TabletTheme.INSTANCE when AppProcessUtils reports the current process as the main one, and
 * PhoneTheme.instance otherwise. getTheme returns that public static field, which can still be
 * reassigned.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.WBContext;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ThemeHolder {
    @NotNull
    public static final ThemeHolder INSTANCE = new ThemeHolder();
    @NotNull
    public static Theme theme;

    static {
        theme = AppProcessUtils.isMainProcess(WBContext.getContext()) ?
                TabletTheme.INSTANCE : PhoneTheme.instance;
    }

    @NotNull
    public final Theme getTheme() {
        return theme;
    }
}
