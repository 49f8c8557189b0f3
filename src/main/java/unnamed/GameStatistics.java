package unnamed;

/**
 * Game-side statistics reports.
 */
public final class GameStatistics {

    private GameStatistics() {
    }

    /**
     * A click in a module of a game page, with the game's type and subtype and where the page was
     * opened from.
     */
    public static void reportModuleClick(String pageName, String moduleName, String buttonName, String gameTypeId,
                                         String gameSubType, String source) {
        EventReporter2.newEventBuilder().clickType().pageName(pageName).moduleName(moduleName)
                .buttonName(buttonName).gameTypeId(gameTypeId).gameSubType(gameSubType)
                .putParam("source", source).send();
    }
}
