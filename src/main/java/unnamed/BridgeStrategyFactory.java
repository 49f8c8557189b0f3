package unnamed;

/**
 * The game module's strategies for interactive protocols (IGameProvider.getGameInfo, which
 * BridgeCommandHandler answers for InteractiveModuleHandler). A protocol with no strategy here gets
 * null, and the request moves down the chain.
 */
public final class BridgeStrategyFactory {

    public static JsBridgeHandler2 createStrategy(String protocol) {
        switch (protocol) {
            case "ShareMiniGame":
                // The game's params for this command are the gameTypeId, gameType and requestCodeShare
                // options the handler reads (OldCocosGameController.getGameParams).
                return new ShareMiniGameHandler();
            case "NativeRouter":
                // The game's params for this command carry roomId, the header RoomRouteHandler needs.
                return new RoomRouteHandler();
            case OpenThirdPartyHandler.OPEN_THIRD_PARTY:
                return new OpenThirdPartyHandler();
            default:
                return null;
        }
    }
}
