package unnamed;

/**
 * Bus events about the paint game's themes (skins).
 */
public final class ThemeEvents {
    private ThemeEvents() {
    }

    /** The theme with this id (PaintThemeManager's id) was chosen. */
    public static class ThemeChangeEvent {
        public int themeId;

        public ThemeChangeEvent(int themeId) {
            this.themeId = themeId;
        }
    }
}
