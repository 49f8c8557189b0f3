/*
 * Builds a RemoteConfig object from the JSON text of a remote settings payload, reading its keys
 * in one fixed sequence. Most keys are copied only when present, using getString, getInt or
 * getLong, so a missing key leaves its field as RemoteConfig's constructor left it. A few keys use
 * optInt, optString or optBoolean, which never throw. Some nested objects map onto RemoteConfig's
 * nested types such as AudioConf, UpgradeConfig and Logout, while others are flattened into
 * top-level fields. JSON arrays and some objects are kept only as their serialized text. All reads
 * share one try block, so the first type mismatch stops parsing and the object is returned partly
 * filled.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.mqtt.bean.MqttNetSampling;
import com.zalvotec.who.main.bean.RemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：把解析的远程配置变为RemoteConfig实体类
 * 类名：RemoteConfigParser
 */

public class RemoteConfigParser {

    /**
     * The result is always the instance created on the first line, whether parsing succeeds or
     * fails. Because reads run in a fixed order and any failure ends them, a key placed late in
     * the sequence is lost whenever an earlier key holds a value of the wrong type.
     */
    public static RemoteConfig parseRemoteConfig(String remoteConfigJson, JsonElement remoteConfigElement) {
        RemoteConfig remoteConfig = new RemoteConfig();
        // This single try covers every read below, so a JSONException from any get call skips all
        // later keys, and fields already assigned keep their values. For example, if caicai holds
        // "abc", getInt throws, the four string fields read above stay set, and everything from
        // ugcaction onward stays at its constructed value.
        try {
            // Throws JSONException when the text is not a JSON object, for instance when it is a
            // JSON array. In that case no field is assigned at all.
            JSONObject remoteConfigJsonObject = new JSONObject(remoteConfigJson);
            // Each has check guards its getter, because getString and getInt throw on a missing
            // key. Key lookup is case-sensitive, so the JSON key must match the spelling here
            // exactly.
            if (remoteConfigJsonObject.has("faqAddress")) {
                remoteConfig.faqAddress = remoteConfigJsonObject.getString("faqAddress");
            }
            if (remoteConfigJsonObject.has("weekStarUrl")) {
                remoteConfig.weekStarUrl = remoteConfigJsonObject.getString("weekStarUrl");
            }
            if (remoteConfigJsonObject.has("sendRoseHint")) {
                remoteConfig.sendRoseHint = remoteConfigJsonObject.getString("sendRoseHint");
            }
            if (remoteConfigJsonObject.has("anonymousMailPrice")) {
                remoteConfig.anonymousMailPrice = remoteConfigJsonObject.getString("anonymousMailPrice");
            }
            // getInt throws when the value cannot be read as an int. That ends parsing for every
            // key after this one.
            if (remoteConfigJsonObject.has("caicai")) {
                remoteConfig.caicai = remoteConfigJsonObject.getInt("caicai");
            }
            if (remoteConfigJsonObject.has("ugcaction")) {
                remoteConfig.ugcaction = remoteConfigJsonObject.getInt("ugcaction");
            }
            if (remoteConfigJsonObject.has("appreview")) {
                remoteConfig.appreview = remoteConfigJsonObject.getInt("appreview");
            }
            // getJSONObject throws if audioConf is present but is not an object, and parsing ends
            // here.
            if (remoteConfigJsonObject.has("audioConf")) {
                JSONObject audioConf = remoteConfigJsonObject.getJSONObject("audioConf");
                // The AudioConf is filled completely before it is attached at the end of this
                // block. If an inner value is bad, remoteConfig.audioConf keeps its previous
                // value, and none of the partly read fields become visible.
                RemoteConfig.AudioConf audio = new RemoteConfig.AudioConf();
                if (audioConf.has("allowSquare")) {
                    audio.allowSquare = audioConf.getInt("allowSquare");
                }
                if (audioConf.has("allowFriend")) {
                    audio.allowFriend = audioConf.getInt("allowFriend");
                }
                // labelUrl is the only string among the six AudioConf keys. The other five are
                // ints, and a non-numeric value in any of them throws.
                if (audioConf.has("labelUrl")) {
                    audio.labelUrl = audioConf.getString("labelUrl");
                }
                if (audioConf.has("requireTopic")) {
                    audio.requireTopic = audioConf.getInt("requireTopic");
                }
                if (audioConf.has("ugcMaxLength")) {
                    audio.ugcMaxLength = audioConf.getInt("ugcMaxLength");
                }
                if (audioConf.has("commentMaxLength")) {
                    audio.commentMaxLength = audioConf.getInt("commentMaxLength");
                }
                remoteConfig.audioConf = audio;
            }
            if (remoteConfigJsonObject.has("upgradeConfig")) {
                JSONObject upgradeConfigobj = remoteConfigJsonObject.getJSONObject("upgradeConfig");
                // This follows the same pattern as audioConf: the UpgradeConfig is attached only
                // after needUpgrade, upgradeMode and downLoadUrl have all been read without error.
                RemoteConfig.UpgradeConfig upgradeConfig = new RemoteConfig.UpgradeConfig();
                if (upgradeConfigobj.has("needUpgrade")) {
                    upgradeConfig.needUpgrade = upgradeConfigobj.getInt("needUpgrade");
                }
                if (upgradeConfigobj.has("upgradeMode")) {
                    upgradeConfig.upgradeMode = upgradeConfigobj.getInt("upgradeMode");
                }
                if (upgradeConfigobj.has("downLoadUrl")) {
                    upgradeConfig.downLoadUrl = upgradeConfigobj.getString("downLoadUrl");
                }
                remoteConfig.upgradeConfig = upgradeConfig;
            }
            if (remoteConfigJsonObject.has("netSampling")) {
                JSONObject netConfig = remoteConfigJsonObject.getJSONObject("netSampling");
                // Unlike audioConf, netSampling is attached before its inner key is read. If rate
                // has the wrong type, the MqttNetSampling object stays attached with rate left at
                // its default.
                remoteConfig.netSampling = new MqttNetSampling();
                if (netConfig.has("rate")) {
                    remoteConfig.netSampling.rate = netConfig.getInt("rate");
                }
            }
            if (remoteConfigJsonObject.has("helpPageUrl")) {
                remoteConfig.helpPageUrl = remoteConfigJsonObject.getString("helpPageUrl");
            }
            if (remoteConfigJsonObject.has("gameConf")) {
                JSONObject defaultGameObj = remoteConfigJsonObject.getJSONObject("gameConf");
                // optInt returns 0 when openMiniGame is missing or not numeric, so only a
                // non-object gameConf can throw here. openMiniGame is assigned only when gameConf
                // itself exists.
                remoteConfig.openMiniGame = defaultGameObj.optInt("openMiniGame");
            }
            // These four keys are read without a has check. optInt yields 0 and optString yields
            // an empty string when the key is missing, so any initial value in RemoteConfig is
            // always overwritten. For example, a payload without dragon sets dragon to 0.
            remoteConfig.shareURLType = remoteConfigJsonObject.optInt("shareURLType");
            remoteConfig.isUploadMqttLog = remoteConfigJsonObject.optInt("isUploadMqttLog");
            remoteConfig.dragon = remoteConfigJsonObject.optInt("dragon");
            remoteConfig.bubbleUrl = remoteConfigJsonObject.optString("bubbleUrl");
            if (remoteConfigJsonObject.has("intimacyDetailUrlNew")) {
                remoteConfig.intimacyDetailUrlNew = remoteConfigJsonObject.getString("intimacyDetailUrlNew");
            }
            if (remoteConfigJsonObject.has("intimacyRelationsUrl")) {
                remoteConfig.intimacyRelationsUrl = remoteConfigJsonObject.getString("intimacyRelationsUrl");
            }
            if (remoteConfigJsonObject.has("intimacy")) {
                remoteConfig.intimacy = remoteConfigJsonObject.getInt("intimacy");
            }
            if (remoteConfigJsonObject.has("intimacyAddRelation")) {
                remoteConfig.intimacyAddRelation = remoteConfigJsonObject.getInt("intimacyAddRelation");
            }
            if (remoteConfigJsonObject.has("groupChatMatch")) {
                remoteConfig.groupChatMatch = remoteConfigJsonObject.getInt("groupChatMatch");
            }
            if (remoteConfigJsonObject.has("exit")) {
                JSONObject exitobj = remoteConfigJsonObject.getJSONObject("exit");
                // The exit object maps onto a Logout instance. It is attached only after title,
                // desc and click have been read, so a non-numeric click leaves remoteConfig.exit
                // unset.
                RemoteConfig.Logout logout = new RemoteConfig.Logout();
                if (exitobj.has("title")) {
                    logout.title = exitobj.getString("title");
                }
                if (exitobj.has("desc")) {
                    logout.desc = exitobj.getString("desc");
                }
                if (exitobj.has("click")) {
                    logout.click = exitobj.getInt("click");
                }
                remoteConfig.exit = logout;
            }
            if (remoteConfigJsonObject.has("homeRefreshInterval")) {
                remoteConfig.homeRefreshInterval = remoteConfigJsonObject.getInt("homeRefreshInterval");
            }
            if (remoteConfigJsonObject.has("thinkEmoji")) {
                remoteConfig.thinkEmoji = remoteConfigJsonObject.getInt("thinkEmoji");
            }
            if (remoteConfigJsonObject.has("gameFeedConfig")) {
                // optString never throws, so an unexpected value under gameFeedConfig or
                // squareConfig cannot stop the keys that follow, unlike the getString calls
                // elsewhere.
                remoteConfig.gameFeedConfig = remoteConfigJsonObject.optString("gameFeedConfig");
            }

            if (remoteConfigJsonObject.has("squareConfig")) {
                remoteConfig.squareConfig = remoteConfigJsonObject.optString("squareConfig");
            }

            if (remoteConfigJsonObject.has("broadcastConfig")) {
                // broadcastConfig is itself JSON text. The raw string is stored first, then parsed
                // a second time to extract broadOptions and emojiList.
                remoteConfig.broadcastConfig = remoteConfigJsonObject.getString("broadcastConfig");
                // This inner try keeps a malformed broadcastConfig from aborting the outer parse.
                // broadcastConfig stays stored, the two derived fields stay untouched, and parsing
                // continues with giftHelpUrl.
                try {
                    JSONObject broadcastJson = new JSONObject(remoteConfig.broadcastConfig);
                    if (broadcastJson.has("broadOptions")) {
                        remoteConfig.broadOptions = broadcastJson.getString("broadOptions");
                    }
                    if (broadcastJson.has("emojiList")) {
                        remoteConfig.emojiList = broadcastJson.getString("emojiList");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (remoteConfigJsonObject.has("giftHelpUrl")) {
                remoteConfig.giftHelpUrl = remoteConfigJsonObject.getString("giftHelpUrl");
            }
            if (remoteConfigJsonObject.has("giftHorizontalHelpUrl")) {
                remoteConfig.giftHorizontalHelpUrl = remoteConfigJsonObject.getString("giftHorizontalHelpUrl");
            }
            if (remoteConfigJsonObject.has("shopUrl")) {
                remoteConfig.shopUrl = remoteConfigJsonObject.getString("shopUrl");
            }
            if (remoteConfigJsonObject.has("feedCard")) {
                remoteConfig.feedCard = remoteConfigJsonObject.getString("feedCard");
            }
            if (remoteConfigJsonObject.has("labelConfig")) {
                remoteConfig.labelConfig = remoteConfigJsonObject.getString("labelConfig");
            }
            if (remoteConfigJsonObject.has("homeDiaMondAndGoldHide")) {
                remoteConfig.homeDiaMondAndGoldHide = remoteConfigJsonObject.getInt("homeDiaMondAndGoldHide");
            }
            if (remoteConfigJsonObject.has("msgJudgeHide")) {
                remoteConfig.msgJudgeHide = remoteConfigJsonObject.getInt("msgJudgeHide");
            }
            if (remoteConfigJsonObject.has("msgChatHide")) {
                remoteConfig.msgChatHide = remoteConfigJsonObject.getInt("msgChatHide");
            }
            if (remoteConfigJsonObject.has("msgAddFriendHide")) {
                remoteConfig.msgAddFriendHide = remoteConfigJsonObject.getInt("msgAddFriendHide");
            }
            if (remoteConfigJsonObject.has("youDrawMeGuessHide")) {
                remoteConfig.youDrawMeGuessHide = remoteConfigJsonObject.getInt("youDrawMeGuessHide");
            }
            if (remoteConfigJsonObject.has("mineDetailHide")) {
                remoteConfig.mineDetailHide = remoteConfigJsonObject.getInt("mineDetailHide");
            }
            if (remoteConfigJsonObject.has("mineIdChange")) {
                remoteConfig.mineIdChange = remoteConfigJsonObject.getString("mineIdChange");
            }
            if (remoteConfigJsonObject.has("giftBusinessOfWebShop")) {
                remoteConfig.giftBusinessOfWebShop = remoteConfigJsonObject.getString("giftBusinessOfWebShop");
            }
            if (remoteConfigJsonObject.has("ShortcutPayIsOpen")) {
                // The JSON key begins with a capital S while the field does not. Only the
                // capitalized key is matched.
                remoteConfig.shortcutPayIsOpen = remoteConfigJsonObject.getInt("ShortcutPayIsOpen");
            }
            if (remoteConfigJsonObject.has("memShow")) {
                remoteConfig.memShow = remoteConfigJsonObject.getInt("memShow");
            }
            if (remoteConfigJsonObject.has("broadcastDoubleHit")) {
                remoteConfig.broadcastDoubleHit = remoteConfigJsonObject.getString("broadcastDoubleHit");
            }
            if (remoteConfigJsonObject.has("memberJumpUrl")) {
                remoteConfig.memberJumpUrl = remoteConfigJsonObject.getString("memberJumpUrl");
            }
            if (remoteConfigJsonObject.has("notAutoDl")) {
                remoteConfig.notAutoDl = remoteConfigJsonObject.getInt("notAutoDl");
            }
            if (remoteConfigJsonObject.has("autoDlConfig")) {
                JSONObject json = remoteConfigJsonObject.getJSONObject("autoDlConfig");

                // The autoDlConfig values are flattened onto RemoteConfig rather than kept in a
                // nested object. The keys ending in New fill fields without that suffix.
                if (json.has("autoDlOpenNew")) {
                    remoteConfig.autoDlOpen = json.getInt("autoDlOpenNew");
                }
                if (json.has("autoDlTypeNew")) {
                    remoteConfig.autoDlType = json.getInt("autoDlTypeNew");
                }
                if (json.has("autoDlPopSwitch")) {
                    remoteConfig.autoDlPopSwitch = json.getInt("autoDlPopSwitch");
                }
                if (json.has("autoDlSwitch")) {
                    remoteConfig.autoDlSwitch = json.getInt("autoDlSwitch");
                }
                if (json.has("autoDlPop")) {
                    // interval and noRemindInterval come from the autoDlPop object nested two
                    // levels deep, but they are stored as top-level fields. A non-object autoDlPop
                    // throws and ends parsing.
                    JSONObject autoDlPop = json.getJSONObject("autoDlPop");
                    if (autoDlPop.has("interval")) {
                        remoteConfig.interval = autoDlPop.getInt("interval");
                    }
                    if (autoDlPop.has("noRemindInterval")) {
                        remoteConfig.noRemindInterval = autoDlPop.getInt("noRemindInterval");
                    }
                }
            }
            if (remoteConfigJsonObject.has("quickCollectBonusConfig")) {
                remoteConfig.quickCollectBonusConfig = remoteConfigJsonObject.getInt("quickCollectBonusConfig");
            }

            if (remoteConfigJsonObject.has("advDelay")) {
                remoteConfig.advDelay = remoteConfigJsonObject.getInt("advDelay");
            }
            // Like the block after gameConf, these two fields are always assigned, and they become
            // an empty string when the key is missing.
            remoteConfig.msgNotice = remoteConfigJsonObject.optString("msgNotice");
            remoteConfig.msgInteract = remoteConfigJsonObject.optString("msgInteract");
            if (remoteConfigJsonObject.has("avatarCarUrl")) {
                remoteConfig.avatarCarUrl = remoteConfigJsonObject.optString("avatarCarUrl");
            }
            if (remoteConfigJsonObject.has("avatarChatAnimationUrl")) {
                remoteConfig.avatarChatAnimationUrl = remoteConfigJsonObject.optString("avatarChatAnimationUrl");
            }
            // In this run of keys, preloadStatus and reportUserWeex use getters that can throw.
            // The others use optString and cannot end parsing.
            if (remoteConfigJsonObject.has("preloadStatus")) {
                remoteConfig.preloadStatus = remoteConfigJsonObject.getInt("preloadStatus");
            }
            if (remoteConfigJsonObject.has("preloadUrl")) {
                remoteConfig.preloadUrl = remoteConfigJsonObject.optString("preloadUrl");
            }
            if (remoteConfigJsonObject.has("reportH5")) {
                remoteConfig.reportH5 = remoteConfigJsonObject.optString("reportH5");
            }
            if (remoteConfigJsonObject.has("reportUserWeex")) {
                remoteConfig.reportUserWeex = remoteConfigJsonObject.getString("reportUserWeex");
            }
            if (remoteConfigJsonObject.has("reportGroupChatWeex")) {
                remoteConfig.reportGroupChatWeex = remoteConfigJsonObject.optString("reportGroupChatWeex");
            }
            if (remoteConfigJsonObject.has("reportUrl")) {
                remoteConfig.reportUrl = remoteConfigJsonObject.optString("reportUrl");
            }
            if (remoteConfigJsonObject.has("officialAccounts")) {
                remoteConfig.officialAccounts = remoteConfigJsonObject.optString("officialAccounts");
            }
            if (remoteConfigJsonObject.has("requestLimit")) {
                // A value that cannot be read as a boolean yields the false default instead of
                // throwing.
                remoteConfig.requestLimit = remoteConfigJsonObject.optBoolean("requestLimit", false);
            }
            if (remoteConfigJsonObject.has("lbsRefreshTime")) {
                // getLong is used here and for advPullInterval, so values beyond the int range are
                // kept intact instead of being rejected as they would be by getInt.
                remoteConfig.lbsRefreshTime = remoteConfigJsonObject.getLong("lbsRefreshTime");
            }
            if (remoteConfigJsonObject.has("lbsRefreshDistance")) {
                remoteConfig.lbsRefreshDistance = remoteConfigJsonObject.getInt("lbsRefreshDistance");
            }
            if (remoteConfigJsonObject.has("realNameState")) {
                remoteConfig.realNameState = remoteConfigJsonObject.getString("realNameState");
            }
            if (remoteConfigJsonObject.has("uploadClientLogKg")) {
                remoteConfig.uploadClientLogKg = remoteConfigJsonObject.getInt("uploadClientLogKg");
            }
            if (remoteConfigJsonObject.has("voicePlayControl")) {
                remoteConfig.voicePlayControl = remoteConfigJsonObject.getString("voicePlayControl");
            }

            if (remoteConfigJsonObject.has("roomExposureCollect")) {
                remoteConfig.roomExposureCollect = remoteConfigJsonObject.getInt("roomExposureCollect");
            }

            if (remoteConfigJsonObject.has("homePageCurrencyButton")) {
                // The three jump URLs are flattened into top-level fields. A button key missing
                // from the nested object leaves its field untouched.
                JSONObject json = remoteConfigJsonObject.getJSONObject("homePageCurrencyButton");
                if (json.has("diamondButtonJumpUrl")) {
                    remoteConfig.diamondButtonJumpUrl = json.getString("diamondButtonJumpUrl");
                }
                if (json.has("goldButtonJumpUrl")) {
                    remoteConfig.goldButtonJumpUrl = json.getString("goldButtonJumpUrl");
                }
                if (json.has("douButtonJumpUrl")) {
                    remoteConfig.douButtonJumpUrl = json.getString("douButtonJumpUrl");
                }
            }

            if (remoteConfigJsonObject.has("privacyProtocolVersion")) {
                remoteConfig.privacyProtocolVersion = remoteConfigJsonObject.getInt("privacyProtocolVersion");
            }

            if (remoteConfigJsonObject.has("privacyProtocolUpdateDesc")) {
                remoteConfig.privacyProtocolUpdateDesc = remoteConfigJsonObject.getString("privacyProtocolUpdateDesc");
            }
            if (remoteConfigJsonObject.has("videoConfig")){
                remoteConfig.videoConfig = remoteConfigJsonObject.getString("videoConfig");
            }

            if (remoteConfigJsonObject.has("advPullInterval")) {
                remoteConfig.advPullInterval = remoteConfigJsonObject.getLong("advPullInterval");
            }
            if (remoteConfigJsonObject.has("screenshotShare")) {
                remoteConfig.screenshotShare = remoteConfigJsonObject.getInt("screenshotShare");
            }

            if (remoteConfigJsonObject.has("showOnlineStatus")) {
                remoteConfig.showOnlineStatus = remoteConfigJsonObject.getInt("showOnlineStatus");
            }


            if (remoteConfigJsonObject.has("isNewDLHud")) {
                remoteConfig.isNewDLHud = remoteConfigJsonObject.getInt("isNewDLHud");
            }

            if (remoteConfigJsonObject.has("memberStyleConfig")) {
                remoteConfig.memberStyleConfig = remoteConfigJsonObject.getString("memberStyleConfig");
            }

            if (remoteConfigJsonObject.has("smemberStyleConfig")) {
                remoteConfig.smemberStyleConfig = remoteConfigJsonObject.getString("smemberStyleConfig");
            }

            if (remoteConfigJsonObject.has("grayMode")) {
                remoteConfig.grayMode = remoteConfigJsonObject.getInt("grayMode");
            }

            if (remoteConfigJsonObject.has("gameLoadingResource")) {
                remoteConfig.gameLoadingResource = remoteConfigJsonObject.getString("gameLoadingResource");
            }

            if (remoteConfigJsonObject.has("gameLoadingCompletedPopup")) {
                remoteConfig.gameLoadingCompletedPopup = remoteConfigJsonObject.getInt("gameLoadingCompletedPopup");
            }

            if (remoteConfigJsonObject.has("isNewGameLoading")) {
                remoteConfig.isNewGameLoading = remoteConfigJsonObject.getInt("isNewGameLoading");
            }

            if (remoteConfigJsonObject.has("chatSearch")) {
                remoteConfig.chatSearch = remoteConfigJsonObject.getInt("chatSearch");
            }

            if (remoteConfigJsonObject.has("OpenPushHintTimeInterval")) {
                // As with ShortcutPayIsOpen, the key is capitalized while the field is not.
                // OpenPushHintMaxCount below follows the same rule.
                remoteConfig.openPushHintTimeInterval = remoteConfigJsonObject.getInt("OpenPushHintTimeInterval");
            }

            if (remoteConfigJsonObject.has("OpenPushHintMaxCount")) {
                remoteConfig.openPushHintMaxCount = remoteConfigJsonObject.getInt("OpenPushHintMaxCount");
            }

            if (remoteConfigJsonObject.has("liveroomChatBubble")) {
                remoteConfig.liveroomChatBubble = remoteConfigJsonObject.getInt("liveroomChatBubble");
            }

            if (remoteConfigJsonObject.has("gameChatBubble")) {
                remoteConfig.gameChatBubble = remoteConfigJsonObject.getInt("gameChatBubble");
            }

            if (remoteConfigJsonObject.has("activityPageBubble")) {
                remoteConfig.activityPageBubble = remoteConfigJsonObject.getInt("activityPageBubble");
            }

            if (remoteConfigJsonObject.has("chatQuickEmoji")) {
                // Only the array under list is kept, and it is stored as its JSON text via
                // toString. A list that is not an array throws and ends parsing. A chatQuickEmoji
                // object without list leaves the field untouched.
                JSONObject json = remoteConfigJsonObject.getJSONObject("chatQuickEmoji");
                if (json.has("list")) {
                    remoteConfig.chatQuickEmoji = json.getJSONArray("list").toString();
                }
            }

            if (remoteConfigJsonObject.has("chatQuickMsg")) {
                JSONObject json = remoteConfigJsonObject.getJSONObject("chatQuickMsg");
                if (json.has("list")) {
                    remoteConfig.chatQuickMsg = json.getJSONArray("list").toString();
                }
            }

            if (remoteConfigJsonObject.has("msgWeakReminderTime")) {
                remoteConfig.msgWeakReminderTime = remoteConfigJsonObject.getInt("msgWeakReminderTime");
            }

            if (remoteConfigJsonObject.has("msgStrongReminderTime")) {
                remoteConfig.msgStrongReminderTime = remoteConfigJsonObject.getInt("msgStrongReminderTime");
            }

            if (remoteConfigJsonObject.has("msgComponentsGameBlacklist")) {
                // This uses the same list-to-text pattern as chatQuickEmoji and chatQuickMsg. The
                // array is kept serialized rather than parsed into elements.
                JSONObject json = remoteConfigJsonObject.getJSONObject("msgComponentsGameBlacklist");
                if (json.has("list")) {
                    remoteConfig.msgComponentsGameBlacklist = json.getJSONArray("list").toString();
                }
            }

            if (remoteConfigJsonObject.has("phoneChangeBindTip1")) {
                remoteConfig.phoneChangeBindTip1 = remoteConfigJsonObject.getString("phoneChangeBindTip1");
            }

            if (remoteConfigJsonObject.has("phoneChangeBindTip2")) {
                remoteConfig.phoneChangeBindTip2 = remoteConfigJsonObject.getString("phoneChangeBindTip2");
            }

            if (remoteConfigJsonObject.has("chatWidgets")) {
                // The whole chatWidgets object is stored as its serialized JSON text, not broken
                // into fields. getJSONObject throws if the value is not an object.
                remoteConfig.chatWidgets = remoteConfigJsonObject.getJSONObject("chatWidgets").toString();
            }

            if (remoteConfigJsonObject.has("rustMine")) {
                remoteConfig.rustMine = remoteConfigJsonObject.getInt("rustMine");
            }

            if (remoteConfigJsonObject.has("rustRankFlower")) {
                remoteConfig.rustRankFlower = remoteConfigJsonObject.getInt("rustRankFlower");
            }

            if (remoteConfigJsonObject.has("rustNotifyMessage")) {
                remoteConfig.rustNotifyMessage = remoteConfigJsonObject.getInt("rustNotifyMessage");
            }

            if (remoteConfigJsonObject.has("rustGameCenterList")) {
                remoteConfig.rustGameCenterList = remoteConfigJsonObject.getInt("rustGameCenterList");
            }

            if (remoteConfigJsonObject.has("rustSafety")) {
                remoteConfig.rustSafety = remoteConfigJsonObject.getInt("rustSafety");
            }

            if (remoteConfigJsonObject.has("payQuickPopAB")) {
                remoteConfig.payQuickPopAB = remoteConfigJsonObject.getString("payQuickPopAB");
            }

            if (remoteConfigJsonObject.has("doubleOpeningConfig")) {
                // The holder is created before the nested object is read, but it is attached only
                // after both arrays are serialized. If either getJSONArray throws,
                // remoteConfig.doubleOpeningConfig stays unset.
                RemoteConfig.DoubleOpeningConfig doubleOpeningConfig = new RemoteConfig.DoubleOpeningConfig();
                JSONObject json = remoteConfigJsonObject.getJSONObject("doubleOpeningConfig");
                if (json.has("gameTypeList")) {
                    doubleOpeningConfig.gameTypeList = json.getJSONArray("gameTypeList").toString();
                }

                if (json.has("deviceLevelList")) {
                    doubleOpeningConfig.deviceLevelList = json.getJSONArray("deviceLevelList").toString();
                }

                remoteConfig.doubleOpeningConfig = doubleOpeningConfig;
            }

            if (remoteConfigJsonObject.has("supportCallGameList")) {
                // This uses the same attach-last pattern as doubleOpeningConfig, with gameTypeList
                // and gameAppIdList each kept as serialized array text.
                RemoteConfig.SupportCallGameList supportCallGameList = new RemoteConfig.SupportCallGameList();
                JSONObject json = remoteConfigJsonObject.getJSONObject("supportCallGameList");
                if (json.has("gameTypeList")) {
                    supportCallGameList.gameTypeList = json.getJSONArray("gameTypeList").toString();
                }

                if (json.has("gameAppIdList")) {
                    supportCallGameList.gameAppIdList = json.getJSONArray("gameAppIdList").toString();
                }

                remoteConfig.supportCallGameList = supportCallGameList;
            }

            if (remoteConfigJsonObject.has("rustParty")) {
                remoteConfig.rustParty = remoteConfigJsonObject.getInt("rustParty");
            }

            if (remoteConfigJsonObject.has("rustHome")) {
                remoteConfig.rustHome = remoteConfigJsonObject.getInt("rustHome");
            }

            if (remoteConfigJsonObject.has("rustPartySetting")) {
                remoteConfig.rustPartySetting = remoteConfigJsonObject.getInt("rustPartySetting");
            }

            if (remoteConfigJsonObject.has("rustSettingModule")) {
                remoteConfig.rustSettingModule = remoteConfigJsonObject.getInt("rustSettingModule");
            }

            if (remoteConfigJsonObject.has("createGroupTips")) {
                remoteConfig.createGroupTips = remoteConfigJsonObject.getString("createGroupTips");
            }

            if (remoteConfigJsonObject.has("rustUserProfile")) {
                remoteConfig.rustUserProfile = remoteConfigJsonObject.getInt("rustUserProfile");
            }

            if (remoteConfigJsonObject.has("fixGameProcConnect")) {
                // The int is turned into a boolean by comparing it with 1. A value of 1 gives
                // true, while 0, 2 or -1 all give false.
                remoteConfig.fixGameProcConnect = remoteConfigJsonObject.getInt("fixGameProcConnect") == 1;
            }

            if (remoteConfigJsonObject.has("tempChat")) {
                remoteConfig.tempChat = remoteConfigJsonObject.getInt("tempChat");
            }

            if (remoteConfigJsonObject.has("APIFrequencyMonitor")) {
                remoteConfig.APIFrequencyMonitor = remoteConfigJsonObject.getInt("APIFrequencyMonitor");
            }

            if (remoteConfigJsonObject.has("systemPickerOSLevelNew")) {
                remoteConfig.systemPickerOSLevelNew = remoteConfigJsonObject.getString("systemPickerOSLevelNew");
            }

        } catch (JSONException e) {
            // The exception is only printed. The same object is returned either way, so the caller
            // receives no signal that later keys were skipped.
            e.printStackTrace();
        }
        // Returns the object filled up to the first failing key, or fully filled when every read
        // succeeded.
        return remoteConfig;
    }
}
