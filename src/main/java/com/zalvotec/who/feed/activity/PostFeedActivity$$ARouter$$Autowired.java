/*
 * Copies launch-intent extras into the fields of a PostFeedActivity so that they are set before
 * the activity's onCreate parses them. ARouter calls inject with the activity as target. The
 * method then walks one extra after another, always re-reading getIntent() and its extras. String
 * and Serializable extras are copied only when present, non-null and of the right type. Int and
 * long extras use the field's current value as the default. In every case a missing extra leaves
 * the field's declared initializer in place. Each block writes a different field, so the blocks do
 * not depend on each other's order.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

import java.io.Serializable;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class PostFeedActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    /**
     * Requires a PostFeedActivity target. A null target or an object of any other class fails the
     * instanceof test, leaves substitute null and throws IllegalStateException before any field is
     * touched.
     */
    @Override
    public void inject(@Nullable Object target) {
        // Runs before the target check, so the service lookup happens even when the call then
        // throws.
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PostFeedActivity substitute = null;
        if (target instanceof PostFeedActivity) {
            substitute = (PostFeedActivity) target;
        }
        if (substitute == null) throw new IllegalStateException("The target that needs to be injected must be PostFeedActivity, please check your code!");
        // A null intent or a null extras bundle skips only this block, and the next block checks
        // again on its own. So an activity started with no extras keeps all its declared defaults,
        // for example buttonTypeCode "0", postType 1 and groupSpaceContent 0.
        Intent intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // Both containsKey and a non-null value are required. BaseBundle.getString also
                // yields null when the stored value is not a String, so a key that holds an int is
                // skipped and buttonTypeCode keeps its initializer "0" rather than becoming null.
                if (extras.containsKey("buttonType")) {
                    String value = extras.getString("buttonType");
                    if (value != null) {
                        substitute.buttonTypeCode = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // "button_type" (underscore) fills buttonTypeName, while "buttonType" (camel case)
                // above fills buttonTypeCode. The two stay separate here, and the activity's init
                // later merges them into one code and one name.
                if (extras.containsKey("button_type")) {
                    String value = extras.getString("button_type");
                    if (value != null) {
                        substitute.buttonTypeName = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // key_forward_name and key_forward_content can be overwritten later by
                // loadShareFeedModel when a share_feed_model JSON is also passed. The values
                // copied here are the starting point that such a parse replaces.
                if (extras.containsKey("key_forward_name")) {
                    String value = extras.getString("key_forward_name");
                    if (value != null) {
                        substitute.forwardName = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("key_forward_content")) {
                    String value = extras.getString("key_forward_content");
                    if (value != null) {
                        substitute.forwardContent = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // feed_pk_theme_content is copied through unchanged and later placed into both the
                // forward and the publish fragment bundles.
                if (extras.containsKey("feed_pk_theme_content")) {
                    String value = extras.getString("feed_pk_theme_content");
                    if (value != null) {
                        substitute.pkThemeContent = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // The three key_url* extras fill urlTitle, urlDesc and url. Only
                // buildForwardBundle sends these three on to a fragment.
                if (extras.containsKey("key_url_title")) {
                    String value = extras.getString("key_url_title");
                    if (value != null) {
                        substitute.urlTitle = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("key_url_desc")) {
                    String value = extras.getString("key_url_desc");
                    if (value != null) {
                        substitute.urlDesc = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("key_url")) {
                    String value = extras.getString("key_url");
                    if (value != null) {
                        substitute.url = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // feed_error_msg is forwarded as is to whichever fragment the activity builds.
                if (extras.containsKey("feed_error_msg")) {
                    String value = extras.getString("feed_error_msg");
                    if (value != null) {
                        substitute.feedErrorMsg = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        // getSerializableExtra is used instead of getExtras so the Serializable can be read
        // directly. The instanceof test turns an absent extra, or an object of another class, into
        // null, and in that case the field is left as it was.
        Serializable shareModelExtra = intent != null ? intent.getSerializableExtra("share_model") : null;
        WBShareModel shareModel = shareModelExtra instanceof WBShareModel ? (WBShareModel) shareModelExtra : null;
        if (shareModel != null) {
            substitute.shareModel = shareModel;
            Unit unit = Unit.INSTANCE;
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // sid is a plain string here, although fillBundleFromExtraParams may later replace
                // it with the string form of a JSON object.
                if (extras.containsKey("sid")) {
                    String value = extras.getString("sid");
                    if (value != null) {
                        substitute.sid = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // There is no containsKey test for ints. getInt falls back to the field's current
                // value, so a missing key_post_type keeps POST_TYPE_1, and a value of 2 or 5 later
                // selects forward mode.
                substitute.postType = extras.getInt("key_post_type", substitute.postType);
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // key_share_misc and key_share_source are strings. init also stores shareMisc
                // through UserInfoSPManager.
                if (extras.containsKey("key_share_misc")) {
                    String value = extras.getString("key_share_misc");
                    if (value != null) {
                        substitute.shareMisc = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("key_share_source")) {
                    String value = extras.getString("key_share_source");
                    if (value != null) {
                        substitute.shareSource = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // "key_image_url" fills imageUrl, which is different from "image_url" further
                // down, which fills shareImageUrl. Mixing the two keys sends a value to the other
                // field.
                if (extras.containsKey("key_image_url")) {
                    String value = extras.getString("key_image_url");
                    if (value != null) {
                        substitute.imageUrl = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // The extra named "shareSource" is an int and lands in shareSourceType. It is
                // distinct from the string extra "key_share_source" copied into shareSource above.
                substitute.shareSourceType = extras.getInt("shareSource", substitute.shareSourceType);
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // shareValue keeps 0 when the extra is absent, because the field has no other
                // initializer.
                substitute.shareValue = extras.getInt("shareValue", substitute.shareValue);
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("game_id")) {
                    String value = extras.getString("game_id");
                    if (value != null) {
                        substitute.gameId = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // at_list is expected to hold a JSON array text. buildAtPrefix parses it later,
                // and parseWordCardOrAtInfo or parseEditableInfos may replace it.
                if (extras.containsKey("at_list")) {
                    String value = extras.getString("at_list");
                    if (value != null) {
                        substitute.atList = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // A non-empty feed_card stops onCreate from calling parseWordCardOrAtInfo, so the
                // "extra" JSON below is then never read for a word card.
                if (extras.containsKey("feed_card")) {
                    String value = extras.getString("feed_card");
                    if (value != null) {
                        substitute.feedCard = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // Voice broadcast and room ids are copied unchanged into the publish bundle only.
                if (extras.containsKey("voice_broadcast_id")) {
                    String value = extras.getString("voice_broadcast_id");
                    if (value != null) {
                        substitute.voiceBroadcastId = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("voice_room_id")) {
                    String value = extras.getString("voice_room_id");
                    if (value != null) {
                        substitute.voiceRoomId = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // "extra" holds a JSON object text that parseWordCardOrAtInfo reads for a
                // "wordCard" or an "at" entry.
                if (extras.containsKey("extra")) {
                    String value = extras.getString("extra");
                    if (value != null) {
                        substitute.extra = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // unified_jump is passed through to the publish bundle unchanged.
                if (extras.containsKey("unified_jump")) {
                    String value = extras.getString("unified_jump");
                    if (value != null) {
                        substitute.unifiedJump = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // "analysis_name" fills the field analysisName, while "analysisName" further down
                // fills analysisLabel. The two are sent to the fragment under their own keys.
                if (extras.containsKey("analysis_name")) {
                    String value = extras.getString("analysis_name");
                    if (value != null) {
                        substitute.analysisName = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // "image_url" goes to shareImageUrl, as opposed to "key_image_url", which goes to
                // imageUrl.
                if (extras.containsKey("image_url")) {
                    String value = extras.getString("image_url");
                    if (value != null) {
                        substitute.shareImageUrl = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // title is only forwarded in the publish bundle.
                if (extras.containsKey("title")) {
                    String value = extras.getString("title");
                    if (value != null) {
                        substitute.title = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        // This follows the same Serializable pattern as share_model: a wrong type or a missing
        // extra leaves shareContentInfo null, and buildForwardBundle then leaves that key out.
        Serializable contentInfoExtra = intent != null ? intent.getSerializableExtra("share_content_info") : null;
        ShareContentInfo contentInfo = contentInfoExtra instanceof ShareContentInfo ? (ShareContentInfo) contentInfoExtra : null;
        if (contentInfo != null) {
            substitute.shareContentInfo = contentInfo;
            Unit unit = Unit.INSTANCE;
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // textInfo through sceneInfo are raw JSON object texts. They are stored as they
                // are here and decoded by parseEditableInfos in the activity.
                if (extras.containsKey("textInfo")) {
                    String value = extras.getString("textInfo");
                    if (value != null) {
                        substitute.textInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("imageInfo")) {
                    String value = extras.getString("imageInfo");
                    if (value != null) {
                        substitute.imageInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("audioInfo")) {
                    String value = extras.getString("audioInfo");
                    if (value != null) {
                        substitute.audioInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // wordCardInfo is the fallback that getFeedCard returns when feedCard is empty.
                if (extras.containsKey("wordCardInfo")) {
                    String value = extras.getString("wordCardInfo");
                    if (value != null) {
                        substitute.wordCardInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("tagInfo")) {
                    String value = extras.getString("tagInfo");
                    if (value != null) {
                        substitute.tagInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // atInfo's "atUserList" later replaces atList and adds @-prefixes to
                // forwardContent.
                if (extras.containsKey("atInfo")) {
                    String value = extras.getString("atInfo");
                    if (value != null) {
                        substitute.atInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // visibleInfo can change isPublic from its default of 1.
                if (extras.containsKey("visibleInfo")) {
                    String value = extras.getString("visibleInfo");
                    if (value != null) {
                        substitute.visibleInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("limitInfo")) {
                    String value = extras.getString("limitInfo");
                    if (value != null) {
                        substitute.limitInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // sceneInfo sets sceneType and sceneParam, but unlike the other info extras it
                // carries no editable flag.
                if (extras.containsKey("sceneInfo")) {
                    String value = extras.getString("sceneInfo");
                    if (value != null) {
                        substitute.sceneInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // This is the camel-case key, copied into analysisLabel. Compare analysis_name
                // above.
                if (extras.containsKey("analysisName")) {
                    String value = extras.getString("analysisName");
                    if (value != null) {
                        substitute.analysisLabel = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // extraInfo is forwarded unchanged, and fillBundleFromExtraParams may also replace
                // it.
                if (extras.containsKey("extraInfo")) {
                    String value = extras.getString("extraInfo");
                    if (value != null) {
                        substitute.extraInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // defaultInputStyle and placeholderText are passed to the fragment under the same
                // keys they arrive with.
                if (extras.containsKey("defaultInputStyle")) {
                    String value = extras.getString("defaultInputStyle");
                    if (value != null) {
                        substitute.defaultInputStyle = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("placeholderText")) {
                    String value = extras.getString("placeholderText");
                    if (value != null) {
                        substitute.placeholderText = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // saveDraft stays a string here and is never converted to a boolean.
                if (extras.containsKey("saveDraft")) {
                    String value = extras.getString("saveDraft");
                    if (value != null) {
                        substitute.saveDraft = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // similarTagInfo is forwarded unchanged in the publish bundle.
                if (extras.containsKey("similarTagInfo")) {
                    String value = extras.getString("similarTagInfo");
                    if (value != null) {
                        substitute.similarTagInfo = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // extraParams is read only on the draw-tool path, where fillBundleFromExtraParams
                // unpacks it into the info fields.
                if (extras.containsKey("extraParams")) {
                    String value = extras.getString("extraParams");
                    if (value != null) {
                        substitute.extraParams = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // The extra "from" fills source. When source is non-empty, init uses it in place
                // of any name derived from the button type.
                if (extras.containsKey("from")) {
                    String value = extras.getString("from");
                    if (value != null) {
                        substitute.source = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // pageId is sent to the fragment under the key "tabId".
                if (extras.containsKey("pageId")) {
                    String value = extras.getString("pageId");
                    if (value != null) {
                        substitute.pageId = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // share_feed_model is a JSON text. When it is non-empty, onCreate parses it into a
                // FeedModel.
                if (extras.containsKey("share_feed_model")) {
                    String value = extras.getString("share_feed_model");
                    if (value != null) {
                        substitute.shareFeedModel = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // When present, newShareSource overwrites the default 0. A value of 5 changes what
                // onBackPressed posts.
                substitute.newShareSource = extras.getInt("newShareSource", substitute.newShareSource);
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // shareTagList is a comma-separated list of ids that parseEditableInfos splits.
                if (extras.containsKey("shareTagList")) {
                    String value = extras.getString("shareTagList");
                    if (value != null) {
                        substitute.shareTagList = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // The default passed to getInt is the current field value, which is the declared
                // initializer 0.
                substitute.groupSpaceContent = extras.getInt("groupSpaceContent", substitute.groupSpaceContent);
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // getLong follows the same pattern as the int fields: a missing or wrongly typed
                // value keeps the current groupId.
                substitute.groupId = extras.getLong("groupId", substitute.groupId);
                Unit unit = Unit.INSTANCE;
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // share_start_from decides in finish whether the native game provider is notified.
                if (extras.containsKey("share_start_from")) {
                    String value = extras.getString("share_start_from");
                    if (value != null) {
                        substitute.shareStartFrom = value;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
