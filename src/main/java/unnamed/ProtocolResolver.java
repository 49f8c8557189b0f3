/*
 * Keeps string constants for action and response names, a response lookup for five actions, and a
 * list of action names. resolveResponseName maps an action string to a response constant through a
 * string switch. The static initializer fills actionNames with a subset of the constants once,
 * when the class is initialized. Several fields share one value under different names, and some
 * pairs differ only in letter case, so every match against these strings is exact and
 * case-sensitive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProtocolResolver {
    /**
     * Filled by the static initializer at the end of the class, in the order of its add calls.
     * Only the reference is final: the ArrayList is public and mutable, so entries a caller adds
     * or removes later are seen by every other reader. Reading this field triggers class
     * initialization; reading one of the String constants does not.
     */
    public static final List<String> actionNames = new ArrayList<>();

    /**
     * Returns the response name paired with an action, or null when the action matches none of the
     * case labels. Matching is exact, so "sendhttp" or "SendHTTP " gives null. A null action
     * throws NullPointerException, because a switch on a String calls hashCode on it. The labels
     * are literals rather than the constants below, so changing sendHttp, saveFileToCdn,
     * searchFriends, shareBase64 or getNativeGlobalConfigWithKey leaves the matching unchanged.
     */
    public static String resolveResponseName(String action) {
        // Left null for every action without a case, which is how callers see an unknown action.
        String response = null;
        switch (action) {
            case "SendHTTP":{
                // Example: resolveResponseName("SendHTTP") returns "HTTP_RESPONSE". These
                // constants are declared further down; the forward reference is legal because they
                // are compile-time constants inlined at each use.
                response = ProtocolResolver.httpResponse;
                break;
            }case "SaveFileToCDN":{
                // Same result as the shareBase64 case, so the returned name alone cannot tell
                // which of these two actions was resolved.
                response = ProtocolResolver.cocosSaveFileToCdnResult;
                break;
            }case "SearchFriends":{
                // Example: "SearchFriends" gives "COCOS_SEARCHFRIENDS_RESULT".
                response = ProtocolResolver.cocosSearchfriendsResult;
                break;
            }case "shareBase64":{
                response = ProtocolResolver.cocosSaveFileToCdnResult;
                break;
            }case "GetNativeGlobalConfigWithKey":{
                // Example: "GetNativeGlobalConfigWithKey" gives "ON_GET_NATIVE_GLOBAL_CONFIG".
                response = ProtocolResolver.onGetNativeGlobalConfig;
                break;
            }
        }
        return response;
    }

    /**
     * Every String field here is a compile-time constant. Its value is inlined wherever it is
     * read, including in other classes, so those classes keep the old text until they are
     * recompiled after a value changes. Reading one of these constants never runs the static
     * initializer.
     */
    public static final String chatGroupReportCallBack = "ChatGroupReportCallBack";
    public static final String friendAndGroupResult = "friend_and_group_result";
    public static final String uploadPhoto = "uploadPhoto";
    public static final String uploadPhotoCallBack = "uploadPhotoCallBack";
    public static final String shareCallBack = "shareCallBack";
    public static final String addFriendCallBack = "AddFriendCallBack";
    public static final String payMoneyCallBack = "payMoneyCallBack";
    public static final String openPlatformLogin = "OpenPlatformLogin";
    public static final String openPlatformThirdLogin = "OpenPlatformThirdLogin";
    public static final String buyBubbleCallBack = "buyBubbleCallBack";
    /**
     * Same value as buyBubbleCallBack; as identical literals, both fields refer to the same
     * interned String, so even == compares them equal.
     */
    public static final String buyBubbleCallBackAlt = "buyBubbleCallBack";
    public static final String universalJumpCallBack = "universalJumpCallBack";
    public static final String recordVoiceCallback = "RecordVoiceCallback";
    public static final String shareResult = "share_result";
    public static final String purchaseCallBack = "purchaseCallBack";
    public static final String purchase = "purchase";
    public static final String sendGift = "SendGift";

    /**
     * getGiftRoomInfo and sendGift are among the names in actionNames; giftPanelClosed is not.
     */
    public static final String getGiftRoomInfo = "GetGiftRoomInfo";
    public static final String giftPanelClosed = "GiftPanelClosed";
    public static final String getBatchFriend = "GetBatchFriend";
    public static final String sendPrivateChat = "SendPrivateChat";
    public static final String presentToast = "PresentToast";
    public static final String presentAlert = "PresentAlert";
    public static final String presentLoadingInGame = "PresentLoadingInGame";
    public static final String presentHelp = "PresentHelp";
    public static final String presentHistory = "PresentHistory";
    public static final String presentUserInfo = "PresentUserInfo";

    public static final String getFriendList = "getFriendList";
    public static final String addFriend = "AddFriend";
    public static final String openFriendList = "openFriendList";
    public static final String showRoomChat = "ShowRoomChat";
    public static final String hideRoomChat = "HideRoomChat";
    public static final String chatPlayAvatarAnimation = "ChatPlayAvatarAnimation";
    public static final String operateAudioCallBack = "OperateAudioCallBack";
    public static final String setPublishLabel = "SetPublishLabel";
    public static final String openPlatformGetSetting = "OpenPlatformGetSetting";
    public static final String audioVoicePlayStart = "AudioVoicePlayStart";
    public static final String audioVoicePlayEnd = "AudioVoicePlayEnd";
    /**
     * Value "RecordVoice" differs from recordVoiceAlt ("recordVoice") only in the first letter;
     * actionNames holds this capitalized form.
     */
    public static final String recordVoice = "RecordVoice";
    public static final String cocosNewKeyboardConfirm = "COCOS_NEW_KEYBOARD_CONFIRM";
    public static final String cocosAndroidLoaded = "CocosAndroidLoaded";
    public static final String getRecentContactUids = "GetRecentContactUids";
    /**
     * cocosInteractiveWithNativeAlt and cocosInteractiveWithNativeAlt2 hold this same value, so
     * all three fields are interchangeable in any comparison.
     */
    public static final String cocosInteractiveWithNative = "CocosInteractiveWithNative";
    public static final String showNewKeyboard = "ShowNewKeyboard";
    public static final String hideNewKeyboard = "HideNewKeyboard";
    public static final String cocosShowNewKeyboardResult = "COCOS_SHOW_NEW_KEYBOARD_RESULT";
    public static final String cocosHideNewKeyboardResult = "COCOS_HIDE_NEW_KEYBOARD_RESULT";
    public static final String cocosNewKeyboardHide = "COCOS_NEW_KEYBOARD_HIDE";

    public static final String quitGame = "QuitGame";
    public static final String getCookies = "GetCookies";
    /**
     * dismiss is the first name added to actionNames, so it sits at index 0; openPlatformDismiss
     * is listed separately with its own value.
     */
    public static final String dismiss = "Dismiss";
    public static final String destroyPreloadWebView = "DestroyPreloadWebView";
    public static final String setWebTitle = "SetWebTitle";
    public static final String setNavBarBackgroundColor = "SetNavBarBackgroundColor";
    public static final String interactionSetRightNavMore = "InteractionSetRightNavMore";
    public static final String setTopRightBtnText = "SetTopRightBtnText";
    public static final String hideLoading = "HideLoading";
    public static final String setDarkMask = "SetDarkMask";
    public static final String gotoAnother = "GotoAnother";
    public static final String uploadBackEvent = "UploadBackEvent";
    public static final String sendAvatarMessage = "SendAvatarMessage";
    public static final String notifyCocosAvatarStatus = "NotifyCocosAvatarStatus";
    public static final String showShare = "ShowShare";

    public static final String openPlatformShareCom = "OpenPlatformShareCom";
    public static final String openWxMiniProgram = "OpenWXMiniProgram";
    public static final String openPlatformAuthorize = "OpenPlatformAuthorize";
    public static final String openPlatformRequestPayment = "OpenPlatformRequestPayment";
    public static final String openPlatformDeviceInfo = "OpenPlatformDeviceInfo";
    public static final String openPlatformSendRequest = "OpenPlatformSendRequest";
    public static final String openPlatformSendHttp = "OpenPlatformSendHTTP";
    public static final String openPlatformGetGameArgs = "OpenPlatformGetGameArgs";
    public static final String openPlatformNativeRouter = "OpenPlatformNativeRouter";
    public static final String openPlatformDismiss = "OpenPlatformDismiss";
    public static final String openPlatformSaveFileToCdn = "OpenPlatformSaveFileToCDN";
    public static final String openPlatformLinearVibrate = "OpenPlatformLinearVibrate";
    public static final String openPlatformTriggerTrackPoint = "OpenPlatformTriggerTrackPoint";
    /**
     * Both triggerTrackPoint and openPlatformTriggerTrackPoint are added to actionNames, as
     * separate entries with different values.
     */
    public static final String triggerTrackPoint = "TriggerTrackPoint";
    public static final String openPlatformWbadVideoClose = "OpenPlatformWBAD_VIDEO_CLOSE";
    public static final String openPlatformBuadLoadVideoResult = "OpenPlatformBUAD_LOAD_VIDEO_RESULT";
    public static final String openPlatformBuadVideoClose = "OpenPlatformBUAD_VIDEO_CLOSE";
    public static final String openPlatformShowChatAlert = "OpenPlatformShowChatAlert";
    public static final String openPlatformShowDiamondExchangeAlert = "OpenPlatformShowDiamondExchangeAlert";
    public static final String showInviteFriend = "ShowInviteFriend";

    /**
     * shareBase64 and saveFileToCdn carry the same text as two case labels in resolveResponseName,
     * but neither is added to actionNames; openPlatformSaveFileToCdn is added instead.
     */
    public static final String shareBase64 = "shareBase64";
    public static final String saveFileToCdn = "SaveFileToCDN";
    public static final String shareThirdParty = "shareThirdParty";
    public static final String saveToAlbum = "SaveToAlbum";
    public static final String savePhoto = "savePhoto";
    public static final String previewImage = "PreviewImage";
    public static final String webHandleCloseWeb = "WebHandleCloseWeb";

    public static final String changeHostPortResult = "ChangeHostPortResult";
    public static final String setShareSid = "SetShareSid";
    public static final String goPhoneNaticeSetting = "GoPhoneNaticeSetting";
    public static final String getMqttConfig = "GetMQTTConfig";
    public static final String changeMqttPort = "ChangeMQTTPort";

    /**
     * changeMqttPortAlt, subscribeMqttAlt, unsubscribeMqttAlt and sendMqttMessageAlt each repeat
     * the value of the field just before them, so either name matches the same string.
     */
    public static final String changeMqttPortAlt = "ChangeMQTTPort";
    public static final String subscribeMqtt = "SubscribeMQTT";
    public static final String subscribeMqttAlt = "SubscribeMQTT";
    public static final String unsubscribeMqtt = "UnsubscribeMQTT";
    public static final String unsubscribeMqttAlt = "UnsubscribeMQTT";
    public static final String sendMqttMessage = "SendMQTTMessage";
    public static final String sendMqttMessageAlt = "SendMQTTMessage";
    public static final String mqttStatusChange = "MQTTStatusChange";
    public static final String receiveMqttMessage = "ReceiveMQTTMessage";
    public static final String voiceRoomPvpShare = "VoiceRoomPVPShare";
    public static final String voiceRoomPvpFold = "VoiceRoomPVPFold";
    public static final String voiceRoomPvpBtnConfig = "VoiceRoomPVPBtnConfig";
    public static final String voiceRoomPvpTimeLeft = "VoiceRoomPVPTimeLeft";
    public static final String voiceRoomGetPlayState = "VoiceRoomGetPlayState";
    public static final String voiceRoomDestroyGame = "VoiceRoomDestroyGame";
    public static final String gameInviteNativeRouter = "GameInviteNativeRouter";
    public static final String setLiveVoiceSpeakerEnable = "SetLiveVoiceSpeakerEnable";
    @Deprecated
    public static final String joinLiveVoiceRoom = "JoinLiveVoiceRoom";
    public static final String quitLiveVoiceRoom = "QuitLiveVoiceRoom";
    public static final String banLiveVoiceWithUid = "BanLiveVoiceWithUid";
    public static final String banAllLiveVoice = "BanAllLiveVoice";
    public static final String joinRtcVoiceRoom = "JoinRtcVoiceRoom";
    /**
     * connectWorldServer, subscribeWorldTopic and unsubscribeWorldTopic start lowercase, unlike
     * most of their neighbours, and since matching is case-sensitive, the exact text must be used.
     */
    public static final String connectWorldServer = "connectWorldServer";
    public static final String subscribeWorldTopic = "subscribeWorldTopic";
    public static final String unsubscribeWorldTopic = "unsubscribeWorldTopic";
    public static final String voiceRoomFunctionStatus = "VoiceRoomFunctionStatus";
    public static final String voiceRoomCountDownResourceShowAnimation = "VoiceRoomCountDownResourceShowAnimation";
    public static final String voiceRoomGetCountDownResourceInfo = "VoiceRoomGetCountDownResourceInfo";
    public static final String voiceRoomPlayBgMusic = "VoiceRoomPlayBgMusic";
    public static final String voiceRoomStopBgMusic = "VoiceRoomStopBgMusic";
    public static final String cocosInteractiveWithNativeAlt = "CocosInteractiveWithNative";
    public static final String interactionBadgeCount = "InteractionBadgeCount";
    public static final String shareMiniGame = "ShareMiniGame";

    /**
     * From this group, only syncFollowTopicStatus, voiceRoomShowInputBox, feedSendGiftPop,
     * audioGiftPanelOpen and obtainGrabRedPkgPermission are added to actionNames.
     */
    public static final String showBubbleChat = "ShowBubbleChat";
    public static final String atSomebody = "AtSomebody";
    public static final String syncFollowTopicStatus = "SyncFollowTopicStatus";
    public static final String voiceRoomShowInputBox = "VoiceRoomShowInputBox";
    public static final String cocosUploadPhoto = "CocosUploadPhoto";
    public static final String feedSendGiftPop = "FeedSendGiftPop";
    public static final String audioGiftPanelOpen = "AudioGiftPanelOpen";
    public static final String updateGameSubType = "UpdateGameSubType";
    public static final String obtainGrabRedPkgPermission = "ObtainGrabRedPkgPermission";

    public static final String getLbsInfo = "GetLbsInfo";
    public static final String showPlayMusic = "ShowPlayMusic";
    public static final String stopAvatarAnimation = "StopAvatarAnimation";
    public static final String sceneShortCutPay = "SceneShortCutPay";
    public static final String showPayVipRoomAction = "ShowPayVipRoomAction";
    public static final String checkAudioStatus = "CheckAudioStatus";
    public static final String selectDate = "SelectDate";
    public static final String cyclePay = "CyclePay";
    public static final String updatePartnerStateSuccessful = "UpdatePartnerStateSuccessful";
    public static final String clearSceneComplete = "ClearSceneComplete";
    public static final String showGiftPanel = "ShowGiftPanel";
    public static final String closeGiftPanel = "CloseGiftPanel";
    public static final String updateNativeGameTheme = "UpdateNativeGameTheme";
    public static final String showRoseEffect = "ShowRoseEffect";
    public static final String sceneMemberRenewal = "SceneMemberRenewal";
    public static final String showExchangeAlert = "ShowExchangeAlert";
    public static final String sendRoseToUser = "SendRoseToUser";
    public static final String getVipThemeSources = "GetVipThemeSources";
    public static final String cocosInteractiveWithNativeAlt2 = "CocosInteractiveWithNative";
    public static final String gameReport = "GameReport";
    public static final String playSystemVibrate = "PlaySystemVibrate";
    public static final String remoteLog = "RemoteLog";

    public static final String showBarrage = "ShowBarrage";
    /**
     * Value "bubbleConfig" differs only in case from bubbleConfigAlt ("BubbleConfig"); actionNames
     * holds the capitalized one, so a contains check with this field's value is false.
     */
    public static final String bubbleConfig = "bubbleConfig";
    public static final String changeChatConfig = "ChangeChatConfig";
    public static final String changeScreenDirection = "ChangeScreenDirection";
    public static final String setScreenOrientation = "SetScreenOrientation";
    public static final String cocosQuitGameResult = "CocosQuitGameResult";
    /**
     * cocosSearchfriendsResult, cocosSaveFileToCdnResult, onGetNativeGlobalConfig and httpResponse
     * are the four constants resolveResponseName can return.
     */
    public static final String cocosSearchfriendsResult = "COCOS_SEARCHFRIENDS_RESULT";
    public static final String buadLoadVideoResult = "BUAD_LOAD_VIDEO_RESULT";
    public static final String buadVideoClose = "BUAD_VIDEO_CLOSE";
    public static final String directRust = "DirectRust";
    public static final String cocosSwitchScene = "CocosSwitchScene";
    public static final String cocosSaveFileToCdnResult = "COCOS_SAVE_FILE_TO_CDN_RESULT";
    public static final String apmGameMemory = "ApmGameMemory";
    public static final String onGetNativeGlobalConfig = "ON_GET_NATIVE_GLOBAL_CONFIG";

    public static final String universalInform = "universalInform";
    public static final String notifyTeamGameMatchStatus = "NotifyTeamGameMatchStatus";
    /**
     * Capitalized twin of universalInform; only this form is added to actionNames.
     */
    public static final String universalInformAlt = "UniversalInform";
    public static final String pageJump = "pageJump";
    public static final String pauseSuspendPlayer = "PauseSuspendPlayer";
    public static final String getDeviceLevel = "GetDeviceLevel";
    public static final String postersShare = "PostersShare";
    public static final String openPlatformLoggerLog = "OpenPlatformLoggerLog";
    public static final String openPlatformLoggerInit = "OpenPlatformLoggerInit";
    public static final String h5ToCocosMessage = "H5ToCocosMessage";
    public static final String getChatBackground = "GetChatBackground";
    /**
     * Same value as addFriend.
     */
    public static final String addFriendAlt = "AddFriend";
    public static final String recordVoiceAlt = "recordVoice";

    public static final String streamTowAssemblyExport = "StreamTowAssemblyExport";
    public static final String getOpenPlatformAuth = "GetOpenPlatformAuth";
    public static final String getCommentViaUids = "GetCommentViaUids";
    public static final String webCustomShare = "WebCustomShare";
    public static final String webDiyShare = "WebDIYShare";
    public static final String callChatSelector = "CallChatSelector";
    public static final String callRoomChatSelector = "CallRoomChatSelector";
    public static final String openThirdParty = "OpenThirdParty";
    public static final String openAppMarket = "openAppMarket";
    public static final String changeRoomId = "ChangeRoomId";
    /**
     * Value "UploadPhoto" is the one added to actionNames, while uploadPhoto holds "uploadPhoto";
     * the two differ only in the first letter.
     */
    public static final String uploadPhotoAlt = "UploadPhoto";
    public static final String requestAuth = "RequestAuth";

    public static final String changeMessageBubbleShow = "ChangeMessageBubbleShow";
    public static final String roomSoundSwitch = "RoomSoundSwitch";
    /**
     * Matches the last case label in resolveResponseName; not added to actionNames.
     */
    public static final String getNativeGlobalConfigWithKey = "GetNativeGlobalConfigWithKey";
    public static final String backRoom = "BackRoom";
    public static final String logReport = "LogReport";
    public static final String openBioAssay = "OpenBioAssay";
    public static final String webViewCallShareInfo = "webViewCallShareInfo";
    public static final String sendRequest = "SendRequest";
    public static final String voiceRoomInnerSwitchRoom = "VoiceRoomInnerSwitchRoom";
    public static final String showKeyboard = "ShowKeyboard";
    public static final String showRoomSetting = "ShowRoomSetting";
    public static final String hideKeyboard = "HideKeyboard";
    /**
     * Matches the "SendHTTP" case label; actionNames lists openPlatformSendHttp
     * ("OpenPlatformSendHTTP") but not this value.
     */
    public static final String sendHttp = "SendHTTP";
    public static final String httpResponse = "HTTP_RESPONSE";
    public static final String teamInvite = "TeamInvite";
    public static final String publishSuccessFeed = "PublishSuccessFeed";
    public static final String avatarSettingSheet = "AvatarSettingSheet";
    public static final String searchFriends = "SearchFriends";
    public static final String openPlatformKickGame = "OpenPlatformKickGame";
    public static final String callProtectSelector = "CallProtectSelector";

    public static final String webShare = "WebShare";
    public static final String stopSuspendPlayer = "StopSuspendPlayer";

    public static final String operateAudio = "OperateAudio";
    public static final String bubbleConfigAlt = "BubbleConfig";

    /**
     * Added to actionNames alongside gameInviteNativeRouter and openPlatformNativeRouter, each as
     * its own entry.
     */
    public static final String nativeRouter = "NativeRouter";

    static {
        // The static block runs once during class initialization, after the field initializers
        // above it in textual order, so actionNames is already an empty list when the first add
        // runs. Insertion order is kept. ArrayList does not reject duplicates, so adding a name
        // that is already present leaves contains unchanged but makes size and index-based logic
        // see two entries.
        actionNames.add(dismiss);
        actionNames.add(destroyPreloadWebView);
        actionNames.add(getCookies);
        actionNames.add(webHandleCloseWeb);
        actionNames.add(setWebTitle);
        actionNames.add(setNavBarBackgroundColor);
        actionNames.add(openThirdParty);
        actionNames.add(setTopRightBtnText);
        actionNames.add(interactionSetRightNavMore);
        actionNames.add(logReport);

        actionNames.add(goPhoneNaticeSetting);
        actionNames.add(setDarkMask);
        actionNames.add(triggerTrackPoint);
        actionNames.add(openPlatformTriggerTrackPoint);
        actionNames.add(openPlatformDismiss);
        actionNames.add(nativeRouter);
        actionNames.add(gameInviteNativeRouter);
        actionNames.add(getCommentViaUids);
        actionNames.add(getRecentContactUids);

        // Adds "UniversalInform"; a lookup with the lowercase universalInform value finds nothing.
        actionNames.add(universalInformAlt);
        actionNames.add(callChatSelector);
        actionNames.add(callProtectSelector);
        actionNames.add(webDiyShare);
        actionNames.add(webShare);
        actionNames.add(voiceRoomShowInputBox);
        actionNames.add(showExchangeAlert);
        // recordVoice is "RecordVoice"; recordVoiceAlt's "recordVoice" is not listed.
        actionNames.add(recordVoice);
        actionNames.add(operateAudio);
        // Adds "BubbleConfig", not bubbleConfig's lowercase value.
        actionNames.add(bubbleConfigAlt);

        actionNames.add(saveToAlbum);
        // Adds "UploadPhoto", not uploadPhoto's lowercase value.
        actionNames.add(uploadPhotoAlt);
        actionNames.add(getChatBackground);
        actionNames.add(stopSuspendPlayer);
        actionNames.add(postersShare);
        actionNames.add(h5ToCocosMessage);
        actionNames.add(interactionBadgeCount);
        actionNames.add(syncFollowTopicStatus);
        actionNames.add(webCustomShare);


        actionNames.add(previewImage);
        actionNames.add(sceneShortCutPay);
        actionNames.add(chatGroupReportCallBack);
        actionNames.add(openBioAssay);
        actionNames.add(setPublishLabel);
        actionNames.add(getLbsInfo);
        actionNames.add(checkAudioStatus);
        actionNames.add(getDeviceLevel);
        actionNames.add(updateNativeGameTheme);
        actionNames.add(feedSendGiftPop);
        actionNames.add(clearSceneComplete);


        actionNames.add(cyclePay);
        actionNames.add(selectDate);
        actionNames.add(obtainGrabRedPkgPermission);
        // openPlatformSendHttp is listed, while the plain "SendHTTP" action handled by
        // resolveResponseName is not; none of the five actions with a response name appear in this
        // list.
        actionNames.add(openPlatformSendHttp);
        actionNames.add(sendRequest);
        actionNames.add(openPlatformThirdLogin);
        actionNames.add(openPlatformSendRequest);
        actionNames.add(showPayVipRoomAction);
        actionNames.add(voiceRoomInnerSwitchRoom);

        actionNames.add(pauseSuspendPlayer);
        actionNames.add(openPlatformGetSetting);
        actionNames.add(openPlatformAuthorize);
        actionNames.add(openPlatformRequestPayment);
        actionNames.add(streamTowAssemblyExport);
        actionNames.add(uploadBackEvent);
        actionNames.add(getVipThemeSources);
        actionNames.add(openWxMiniProgram);
        actionNames.add(audioGiftPanelOpen);
        // voiceRoomGetCountDownResourceInfo and voiceRoomCountDownResourceShowAnimation are both
        // listed; other voiceRoom constants such as voiceRoomPvpFold and voiceRoomDestroyGame are
        // not.
        actionNames.add(voiceRoomGetCountDownResourceInfo);

        actionNames.add(voiceRoomCountDownResourceShowAnimation);
        actionNames.add(openPlatformNativeRouter);
        actionNames.add(openPlatformGetGameArgs);
        actionNames.add(openPlatformShareCom);
        actionNames.add(openPlatformSaveFileToCdn);
        actionNames.add(openPlatformLinearVibrate);
        actionNames.add(getGiftRoomInfo);
        actionNames.add(sendGift);
        // Last entry; fields declared but not added here, such as sendHttp or joinLiveVoiceRoom,
        // are absent from actionNames.
        actionNames.add(voiceRoomPvpShare);
    }
}
