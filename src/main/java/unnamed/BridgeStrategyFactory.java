/*
 * Maps a protocol name to a new handler for that protocol by matching it against string constants.
 * Most labels are constants declared on the handler class itself. A few come from
 * ProtocolResolver. Each call builds a fresh instance, so separate requests share no handler state
 * through this factory.
 */
package unnamed;

import com.zalvotec.common.psm.hybrid.handler.universalcallnative.module.SearchFriendsModule;

/**
 * The strategies for interactive protocols (IGameProvider.getGameInfo, which BridgeCommandHandler
 * answers for InteractiveModuleHandler): the game module's and the web modules' by their protocol
 * name. A protocol with no strategy here gets null, and the request moves down the chain.
 */
public final class BridgeStrategyFactory {

    public static BridgeModuleHandler createStrategy(String protocol) {
        // A switch on a String matches with equals. A null protocol throws NullPointerException
        // here instead of reaching default.
        switch (protocol) {
            case "ShareMiniGame":
                // The game's params for this command are the gameTypeId, gameType and requestCodeShare
                // options the handler reads (OldCocosGameController.getGameParams).
                return new ShareMiniGameHandler();
            case "NativeRouter":
                // The game's params for this command carry roomId, the header RoomRouteHandler needs.
                return new RoomRouteHandler();
            // Case labels must be compile-time constants with distinct values, so each field named
            // in this switch is a static final String set to a constant, and no two share a value.
            case OpenThirdPartyHandler.OPEN_THIRD_PARTY:
                return new OpenThirdPartyHandler();
            // The modules that carry the interactive protocol's name (ProtocolResolver.actionNames).
            case ChatBackgroundModule.MODULE_NAME:
                return new ChatBackgroundModule();
            case CountDownResourceHandler.CountDownResourceInfo:
                return new CountDownResourceHandler();
            case CountDownAnimationHandler.COUNT_DOWN_ANIMATION_NAME:
                return new CountDownAnimationHandler();
            case DeviceLevelHandler.COMMAND_NAME:
                return new DeviceLevelHandler();
            case BioAssayOfflineHandler.featureName:
                return new BioAssayOfflineHandler();
            case SaveToAlbumHandler.ACTION:
                return new SaveToAlbumHandler();
            case UploadBackEventHandler.UPLOAD_BACK_EVENT:
                return new UploadBackEventHandler();
            case WebShareModule.MODULE_NAME:
                return new WebShareModule();
            case WebCustomShareModule.MODULE_NAME:
                return new WebCustomShareModule();
            case CallChatSelectorHelper.TAG:
                return new CallChatSelectorHelper();
            case ProtectSelectorInterceptor.SELECTOR_TAG:
                return new ProtectSelectorInterceptor();
            case ChatGroupReportCallback.callbackName:
                return new ChatGroupReportCallback();
            case CloseWebHandler.handlerName:
                return new CloseWebHandler();
            case OpenPlatformDismissHandler.dismissName:
                return new OpenPlatformDismissHandler();
            case GameInviteNativeRouter.ROUTER_NAME:
                return new GameInviteNativeRouter();
            case FriendProtocolStrategy.TAG:
                return new FriendProtocolStrategy();
            case InputBoxBridge.SHOW_INPUT_BOX_NAME:
                return new InputBoxBridge();
            case CookiesJsHandler.TAG:
                return new CookiesJsHandler();
            case DarkMaskMessageHandler.actionName:
                return new DarkMaskMessageHandler();
            case NavBarColorHandler.ACTION_NAME:
                return new NavBarColorHandler();
            case OpenPlatformPaymentHandler.REQUEST_PAYMENT_ACTION:
                return new OpenPlatformPaymentHandler();
            // This label is ProtocolResolver's constant, not a field of PayBridgeHandler, so
            // searching the handler class will not find the name that selects it.
            case ProtocolResolver.showExchangeAlert:
                return new PayBridgeHandler();
            case PayVipRoomAction.ACTION_NAME:
                return new PayVipRoomAction();
            case GetCommentViaUidHandler.GET_COMMENT_VIA_UIDS:
                return new GetCommentViaUidHandler();
            case H5ToCocosBridge.messageName:
                return new H5ToCocosBridge();
            case ProtocolResolver.searchFriends:
                return new SearchFriendsModule();
            case AudioPlayerModule.MODULE_TAG:
                return new AudioPlayerModule();
            case PauseSuspendPlayerHandler.PAUSE_SUSPEND_PLAYER:
                return new PauseSuspendPlayerHandler();
            case StopSuspendPlayerHandler.MODULE_NAME:
                return new StopSuspendPlayerHandler();
            case GameExitJumpHandler.STREAM_TAG:
                return new GameExitJumpHandler();
            // This label and ProtocolResolver.sendHttp below must differ, or the switch would not
            // compile. The two therefore reach different HTTP handlers, OpenPlatformHttpHandler
            // and SendHttpHandler.
            case OpenPlatformHttpHandler.SEND_HTTP_TYPE:
                return new OpenPlatformHttpHandler();
            case ProtocolResolver.sendHttp:
                return new SendHttpHandler();
            // The name that selects QuickPayHandler2 is again ProtocolResolver's constant.
            case ProtocolResolver.sceneShortCutPay:
                return new QuickPayHandler2();
            case MediaUploader.UPLOAD_TAG:
                return new MediaUploader();
            case UniversalInformHandler.MODULE_TAG:
                return new UniversalInformHandler();
            case ProtocolResolver.showInviteFriend:
                // The game's params for this command are the invite options GameInviteShare reads
                // (OldCocosGameController.getGameParams).
                return new GameInviteShare();
            default:
                // Matching is exact and case-sensitive, so "nativerouter" returns null rather than
                // a RoomRouteHandler.
                return null;
        }
    }
}
