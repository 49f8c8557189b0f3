package unnamed;

/**
 * Told to the skin listeners when the app switches skin; skinName is the new mode, "light" or
 * "dark".
 */
public class SkinChangeEvent {
    public String skinName;
}
