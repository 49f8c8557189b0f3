package unnamed;

/**
 * Whether this build offers the dark skin, which HomeDataComponent checks before it asks for the
 * dark skin's download config. The tree ships the dark mode (SkinManager loads the "dark" plugin,
 * the settings page shows its new-version red dot) and no switch that turns the offer off, so it
 * is on.
 */
public final class DarkSkinGate {

    private DarkSkinGate() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
