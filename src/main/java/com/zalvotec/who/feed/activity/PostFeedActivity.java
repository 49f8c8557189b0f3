/*
 * Hosts the screen for writing or forwarding a feed post, reached through the "/feed/publish"
 * route. onCreate fills the annotated fields from the intent, then parses the word-card,
 * shared-feed and editable-info JSON into these same fields. init then uses postType to choose a
 * forward or a publish fragment and builds that fragment's argument bundle from the shared fields.
 * The fragment reports back through FeedPublishCallback. onSuccess and onFailure then end in
 * finishWithResult, which sets the activity result and finishes. Several steps overwrite
 * forwardContent, atList and tagIdList one after another, so the order of calls in onCreate
 * decides the final values.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.psm.provider.INativeGameProvider;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.who.core.share.bean.ShareContentInfo;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.fragment.BaseFeedFragment;
import com.zalvotec.who.feed.fragment.ForwardFeedFragment;
import com.zalvotec.who.feed.fragment.PublishFeedFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEnvConfig;
import unnamed.DismissTipsEvent;
import unnamed.ListUtils;
import unnamed.RecordEvent;
import unnamed.FeedPublishCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.AppInfoSpManager;
import unnamed.StatusBarHelper;
import unnamed.AppToastUtil;
import unnamed.GsonHolder;

@Route(path = "/feed/publish")
public class PostFeedActivity extends BaseActivity implements FeedPublishCallback {
    public static final int POST_TYPE_1 = 1;
    public static final int POST_TYPE_2 = 2;
    public static final int POST_TYPE_3 = 3;
    public static final int POST_TYPE_4 = 4;
    public static final int POST_TYPE_5 = 5;
    public static final int POST_TYPE_6 = 6;
    public static final String KEY_POST_TYPE = "key_post_type";
    public static final String KEY_FORWARD_NAME = "key_forward_name";
    public static final String KEY_FORWARD_CONTENT = "key_forward_content";
    public static final String KEY_FORWARD_FEED = "key_forward_feed";
    public static final String KEY_URL_TITLE = "key_url_title";
    public static final String KEY_URL_DESC = "key_url_desc";
    public static final String KEY_IS_PUBLIC = "key_is_public";
    public static final String KEY_URL = "key_url";
    public static final String KEY_AUDIO_LENGTH = "key_audio_len";
    public static final String KEY_AUDIO_URL = "key_audio_url";
    public static final String KEY_IMAGE_URL = "key_image_url";
    public static final String KEY_IMAGES_URL = "images_url";
    public static final String KEY_TOPIC = "key_topic";
    public static final String KEY_TOPIC_ID = "topic_id";
    public static final String KEY_TAG_LIST = "tag_list";
    public static final String KEY_TAG_STR_LIST = "tag_str_list";
    public static final String KEY_UNIFIED_JUMP = "unified_jump";
    public static final String KEY_ANALYSIS_NAME_CAMEL = "analysisName";
    public static final String KEY_ANALYSIS_NAME = "analysis_name";
    public static final String KEY_SHARE_IMAGE_URL = "image_url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_VOICE_BROADCAST_ID = "voice_broadcast_id";
    public static final String KEY_VOICE_ROOM_ID = "voice_room_id";
    public static final String KEY_SCENE_TYPE = "key_scene_type";
    public static final String KEY_SCENE_PARAM = "key_scene_param";
    public static final String KEY_CONTENT_IS_CHECKED = "feed_content_is_checked";
    public static final String KEY_SIMILAR_TAG_INFO = "similarTagInfo";
    public static final String KEY_CONTENT_CHECKED_VISIBLE = "feed_content_checked_visible";
    public static final String KEY_BUTTON_TYPE = "button_type";
    public static final String KEY_EXTRA_INFO = "extra_info";
    public static final String KEY_FEED_CARD = "feed_card";
    public static final String KEY_AT_LIST = "at_list";
    public static final String KEY_FEED_ERROR_MSG = "feed_error_msg";
    public static final String KEY_BUTTON_TYPE_CAMEL = "buttonType";
    public static final String KEY_DEFAULT_INPUT_STYLE = "defaultInputStyle";
    public static final String KEY_PLACEHOLDER_TEXT = "placeholderText";
    public static final String KEY_SHARE_SOURCE = "key_share_source";
    public static final String KEY_SHARE_MISC = "key_share_misc";
    public static final String KEY_SAVE_DRAFT = "saveDraft";
    public static final String KEY_EDITABLE = "key_editable";

    //画作路由参数
    public static final String PAINT_LOCAL_DATA_KEY = "PAINT_LOCAL_DATA";
    public static final String PAINT_LOCAL_KEY = "PAINT_LOCAL";
    public static final String PAINT_EDIT_KEY = "PAINT_EDIT";
    public static final String PAINT_LOCAL_DRAW_TOOL_KEY = "PAINT_LOCAL_DRAW_TOOL";
    public static final String PAINT_LOCAL_DATA_DRAW_TOOL_KEY = "PAINT_LOCAL_DATA_DRAW_TOOL";
    public static final String KEY_FEED_ID = "FEED_ID";

    public static final String KEY_GAME_ID = "game_id";
    public static final String KEY_MODULE_NAME = "module_name";
    public static final int REQUEST_CODE_FEED = 100;
    /**
     * MAX_IMAGE_COUNT and REQUEST_CODE_FEED are not read anywhere in this class.
     */
    public static final int MAX_IMAGE_COUNT = 32;
    public static final String KEY_PK_THEME_CONTENT = "feed_pk_theme_content";
    @Autowired
    public String textInfo;
    @Autowired
    public String imageInfo;
    @Autowired
    public String audioInfo;
    @Autowired
    public String wordCardInfo;
    @Autowired
    public String tagInfo;
    @Autowired
    public String atInfo;
    @Autowired
    public String visibleInfo;
    @Autowired
    public String limitInfo;
    @Autowired
    public String sceneInfo;
    @Autowired
    public String extra;
    @Autowired
    public String similarTagInfo;
    @Autowired
    public String extraParams;
    @Autowired(name = KEY_ANALYSIS_NAME_CAMEL)
    public String analysisLabel;
    @Autowired
    public String extraInfo;
    @Autowired(name = KEY_DEFAULT_INPUT_STYLE)
    public String defaultInputStyle;//默认输入样式
    @Autowired(name = KEY_PLACEHOLDER_TEXT)
    public String placeholderText;//默认输入提示词
    @Autowired(name = "from")
    public String source;

    @Autowired
    public String pageId;
    @Autowired(name = KEY_SAVE_DRAFT)
    public String saveDraft;

    /**
     * The initializer "0" counts as "not set". init then takes buttonTypeName in its place.
     */
    @Autowired(name = KEY_BUTTON_TYPE_CAMEL)
    public String buttonTypeCode = "0";
    @Autowired(name = KEY_BUTTON_TYPE)
    public String buttonTypeName;
    /**
     * audioPath and audioDuration are filled only from the audioInfo JSON. getAudioUrl and
     * getAudioLength use them only when the intent's own audio extras are missing or non-positive.
     */
    public String audioPath;
    public int audioDuration;
    @Autowired(name = KEY_URL_DESC)
    public String urlDesc;
    @Autowired(name = KEY_URL_TITLE)
    public String urlTitle;
    @Autowired(name = KEY_URL)
    public String url;
    @Autowired(name = KEY_FEED_ERROR_MSG)
    public String feedErrorMsg;
    @Autowired(name = KEY_FEED_CARD)
    public String feedCard;
    @Autowired
    public String shareTagList;
    @Autowired(name = "share_feed_model")
    public String shareFeedModel;//从分享过来的 feed 数据
    @Autowired(name = KEY_FORWARD_NAME)
    public String forwardName;
    @Autowired(name = KEY_FORWARD_CONTENT)
    public String forwardContent;
    @Autowired(name = KEY_PK_THEME_CONTENT)
    public String pkThemeContent;
    @Autowired(name = KEY_IMAGE_URL)
    public String imageUrl;
    @Autowired(name = KEY_SHARE_SOURCE)
    public String shareSource;
    @Autowired(name = KEY_SHARE_MISC)
    public String shareMisc;

    @Autowired(name = "sid")
    public String sid;

    @Autowired(name = "share_model")
    public WBShareModel shareModel;
    @Autowired(name = "shareSource")
    public int shareSourceType;

    @Autowired
    public int shareValue;

    @Autowired(name = KEY_GAME_ID)
    public String gameId;

    @Autowired(name = KEY_AT_LIST)
    public String atList;

    @Autowired
    public long groupId;

    @Autowired
    public int groupSpaceContent = 0;
    @Autowired(name = KEY_VOICE_BROADCAST_ID)
    public String voiceBroadcastId;
    @Autowired(name = KEY_VOICE_ROOM_ID)
    public String voiceRoomId;
    @Autowired(name = KEY_SHARE_IMAGE_URL)
    public String shareImageUrl;
    @Autowired(name = KEY_ANALYSIS_NAME)
    public String analysisName;
    @Autowired(name = KEY_TITLE)
    public String title;
    @Autowired
    public int newShareSource;
    @Autowired(name = "share_start_from")
    public String shareStartFrom;
    @Autowired(name = "share_content_info")
    public ShareContentInfo shareContentInfo;
    /**
     * Defaults to POST_TYPE_1, which is publish mode. Only 2 and 5 make isForwardMode true.
     */
    @Autowired(name = KEY_POST_TYPE)
    public int postType = POST_TYPE_1;
    /**
     * Set in init and cleared in finishWithResult. After it is cleared, back presses no longer
     * close the screen and touches go straight to super.
     */
    public FeedFragmentContract contentFragment;
    public ArrayList<String> imageUrlList;
    @Autowired(name = KEY_UNIFIED_JUMP)
    public String unifiedJump;
    public String sceneParam;
    /**
     * Filled by parseEditableInfos from tagInfo's "tagIdList", or from shareTagList when that is
     * non-empty.
     */
    public ArrayList<String> tagIdList;
    /**
     * Rebuilt from scratch on every parseEditableInfos call. It holds one int per section, with 1
     * unless the JSON says otherwise.
     */
    public Bundle editableFlags;
    public int sceneType = 0;
    public FeedModel feedModel;
    /**
     * Stored before finish() so that finish can report the outcome to notifyPlayPaintResult.
     */
    public boolean isShareSuccess;
    public int isPublic = 1;
    /**
     * Together these two fields let parseEditableInfos undo its own @-prefix before running again,
     * so calling it a second time does not stack prefixes.
     */
    private boolean atPrefixApplied;
    private String contentBeforeAtPrefix;

    /**
     * Must run after parseEditableInfos, because the bundle builders read the fields it sets and
     * the draw-tool path runs parseEditableInfos again.
     */
    private void init() {

        Intent intent = getIntent();
        UserInfoSPManager.getInstance().setKeyShareSource(shareSourceType);
        UserInfoSPManager.getInstance().setKeyShareMisc(shareMisc);
        UserInfoSPManager.getInstance().setKeyImageUrl(imageUrl);
        // Resolves the code first. If buttonType was missing ("0") or empty, the code taken from
        // button_type is used, and the name is then rebuilt from that code.
        if ("0".equals(buttonTypeCode) || TextUtils.isEmpty(buttonTypeCode))
            buttonTypeCode = buttonTypeName;
        buttonTypeName = "";

        // For example, buttonType missing and button_type "3" gives code "3" and the name "tag".
        // An unlisted code such as "99" falls through and becomes the name itself, and a non-empty
        // "from" extra replaces either result.
        if (TextUtils.equals("1", buttonTypeCode)) {
            buttonTypeName = "moment";
        } else if (TextUtils.equals("2", buttonTypeCode)) {
            buttonTypeName = "square";
        } else if (TextUtils.equals("3", buttonTypeCode)) {
            buttonTypeName = "tag";
        } else if (TextUtils.equals("5", buttonTypeCode)) {
            buttonTypeName = "voice_room_record";
        } else if (TextUtils.equals("10", buttonTypeCode)) {
            buttonTypeName = "profile_feeds";
        } else if (TextUtils.equals("11", buttonTypeCode)) {
            buttonTypeName = "label_detail";
        } else if (TextUtils.equals("12", buttonTypeCode)) {
            buttonTypeName = "label_correlation_feeds";
        } else if (TextUtils.equals("4", buttonTypeCode)) {
            buttonTypeName = "tag_followed";
        } else if (TextUtils.equals("6", buttonTypeCode)) {
            buttonTypeName = "paintings_detail";
        } else if (TextUtils.equals("7", buttonTypeCode)) {
            buttonTypeName = "my_paintings";
        } else if (TextUtils.equals("8", buttonTypeCode)) {
            buttonTypeName = "draw_tool";
        } else if (TextUtils.equals("9", buttonTypeCode)) {
            buttonTypeName = "group_member_feeds";
        }
        if (TextUtils.isEmpty(buttonTypeName) && !TextUtils.isEmpty(buttonTypeCode)) {
            buttonTypeName = buttonTypeCode;
        }
        if (!TextUtils.isEmpty(source)) {
            buttonTypeName = source;
        }

        /**
         * 从Intent中获取数据
         */
        if (intent.hasExtra("share_model")) {
            shareModel = (WBShareModel) intent.getSerializableExtra("share_model");
        }
        BaseFeedFragment fragment;
        Bundle bundle;
        // postType 2 or 5 builds a ForwardFeedFragment with the forward bundle. Every other value
        // builds a PublishFeedFragment, whose bundle may come from the extraParams path.
        if (isForwardMode()) {
            fragment = new ForwardFeedFragment();
            bundle = buildForwardBundle();
        } else {
            fragment = new PublishFeedFragment();
            bundle = buildPublishBundle();
        }
        fragment.setArguments(bundle);
        contentFragment = fragment;

        // The activity registers itself as callback only when the resolved name is none of the six
        // listed entry points and the "find" extra is not "find". For those entry points the
        // fragment gets no callback from here.
        if (!TextUtils.equals(buttonTypeName, "moment") && !TextUtils.equals(buttonTypeName, "square")
                && !TextUtils.equals(buttonTypeName, "tag_followed")
                && !TextUtils.equals(buttonTypeName, "profile_feeds")
                && !TextUtils.equals(buttonTypeName, "paintings_detail")
                && !TextUtils.equals(buttonTypeName, "my_paintings")
                && !TextUtils.equals("find", intent.getStringExtra("find"))
        )
            contentFragment.setCallback(this);
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved, at the cost of that state possibly being lost.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Parses shareFeedModel into feedModel and takes forwardName, imageUrl and forwardContent from
     * it, overwriting whatever the intent provided.
     */
    private void loadShareFeedModel() {
        try {
            this.feedModel = GsonHolder.getGson().fromJson(this.shareFeedModel, FeedModel.class);

        } catch (Exception e) {
            // A parse error shows a toast only in debug builds, and the activity is then finished
            // in either case.
            if (AppEnvConfig.debugEnabled) {
                e.printStackTrace();
                AppToastUtil.show("getShareFeedModel: feed \u6570\u636e\u89e3\u6790\u5f02\u5e38\uff0c\u4e0d\u662f\u4e00\u4e2a\u6807\u51c6\u7684 json \u5b57\u7b26\u4e32\uff1a" + e.getMessage());
            }
            this.finish();
        }
        // feedModel stays null after a parse exception or a JSON null, and the method then stops
        // with the fields unchanged.
        if (this.feedModel == null) {
            return;
        }

        // When the raw type is "16" and a root feed exists, the image is taken from rootFeed,
        // while the name and text still come from the outer feedModel.
        if (TextUtils.equals(this.feedModel.getFeedRawType(), "16")
                && this.feedModel.rootFeed != null) {
            switch (feedModel.rootFeed.getFeedType()) {
                case IMAGE:
                case PAINT:
                case NEW_PAINT:
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = getFeedImageUrl(this.feedModel.rootFeed);
                    this.forwardContent = this.feedModel.message;
                    break;
                // Only the first image's iconImg is used. An empty or null list leaves imageUrl
                // with its intent value.
                case MULTIIMAGE:

                    this.forwardName = this.feedModel.username;
                    if (this.feedModel.rootFeed.multiImage != null && !ListUtils.isEmpty(this.feedModel.rootFeed.multiImage.imageList)) {
                        this.imageUrl = this.feedModel.rootFeed.multiImage.imageList.get(0).iconImg;
                    }
                    this.forwardContent = this.feedModel.message;

                    break;
                // For a web item the text falls back to the title when message is empty.
                case WEB:
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = this.feedModel.rootFeed.icon;
                    this.forwardContent = TextUtils.isEmpty(this.feedModel.message) ? this.feedModel.title : this.feedModel.message;
                    break;
                case STATE: {
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = this.feedModel.userIcon;
                    this.forwardContent = this.feedModel.message;

                    break;
                }
                // A voice item clears imageUrl to "" instead of leaving the intent value.
                case VOICE:
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = "";
                    this.forwardContent = this.feedModel.message;
                    break;
                case VIDEO:
                case NEW_VIDEO:
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = this.feedModel.rootFeed.videoInfo.videoImageUrl;
                    this.forwardContent = this.feedModel.message;
                    break;
                // Any other type uses the poster's avatar, userIcon, as the image.
                default:
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = this.feedModel.userIcon;
                    this.forwardContent = this.feedModel.message;
                    break;
            }
        } else {
            // This branch applies the same mapping to the feed itself, used when there is no
            // rootFeed or the raw type is not "16".
            switch (feedModel.getFeedType()) {
                case IMAGE:
                case PAINT:
                case NEW_PAINT:
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = getFeedImageUrl(this.feedModel);
                    this.forwardContent = this.feedModel.message;
                    break;
                case MULTIIMAGE:

                    this.forwardName = this.feedModel.username;
                    if (this.feedModel.multiImage != null && !ListUtils.isEmpty(this.feedModel.multiImage.imageList)) {
                        this.imageUrl = this.feedModel.multiImage.imageList.get(0).iconImg;
                    }
                    this.forwardContent = this.feedModel.message;

                    break;
                case WEB:
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = this.feedModel.icon;
                    this.forwardContent = TextUtils.isEmpty(this.feedModel.message) ? this.feedModel.title : this.feedModel.message;
                    break;
                case STATE: {
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = this.feedModel.userIcon;
                    this.forwardContent = this.feedModel.message;

                    break;
                }
                case VOICE:
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = "";
                    this.forwardContent = this.feedModel.message;
                    break;
                case VIDEO:
                case NEW_VIDEO:
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = this.feedModel.videoInfo.videoImageUrl;
                    this.forwardContent = this.feedModel.message;
                    break;
                default:
                    this.forwardName = this.feedModel.username;
                    this.imageUrl = this.feedModel.userIcon;
                    this.forwardContent = this.feedModel.message;
                    break;
            }
        }

    }

    public final boolean isForwardMode() {
        return postType == POST_TYPE_2 || postType == POST_TYPE_5;
    }

    /**
     * Puts the current field values into the bundle, so it must run after every parse step. The
     * parsed feedModel is preferred for key_forward_feed, and the intent's own extra is used only
     * when no share_feed_model was parsed.
     */
    public final Bundle buildForwardBundle() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IMAGE_URL, imageUrl);
        bundle.putSerializable(KEY_FORWARD_FEED, feedModel == null ? intent.getSerializableExtra(KEY_FORWARD_FEED) : feedModel);
        bundle.putInt(KEY_POST_TYPE, postType);
        bundle.putString(KEY_URL_DESC, urlDesc);
        bundle.putString(KEY_FORWARD_CONTENT, forwardContent);
        bundle.putString(KEY_FORWARD_NAME, forwardName);
        bundle.putString(KEY_URL_TITLE, urlTitle);
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_SHARE_SOURCE, shareSource);
        bundle.putString(KEY_SHARE_MISC, shareMisc);
        bundle.putString(KEY_FEED_ERROR_MSG, feedErrorMsg);
        bundle.putString(KEY_EXTRA_INFO, extraInfo);
        bundle.putString("sid", sid);
        bundle.putString(KEY_AT_LIST, atList);
        // Both checkbox flags default to true when the intent does not carry them.
        bundle.putBoolean(KEY_CONTENT_IS_CHECKED, intent.getBooleanExtra(KEY_CONTENT_IS_CHECKED, true));
        bundle.putBoolean(KEY_CONTENT_CHECKED_VISIBLE, intent.getBooleanExtra(KEY_CONTENT_CHECKED_VISIBLE, true));
        bundle.putString("key_share_topic", intent.getStringExtra("key_share_topic"));
        bundle.putString("popType", intent.getStringExtra("popType"));
        bundle.putString(KEY_MODULE_NAME, intent.getStringExtra(KEY_MODULE_NAME));
        bundle.putSerializable("share_model", shareModel);
        bundle.putInt(KEY_SCENE_TYPE, sceneType);
        bundle.putString(KEY_SCENE_PARAM, sceneParam);
        bundle.putInt("newShareSource", newShareSource);
        bundle.putString("share_feed_text", intent.getStringExtra("share_feed_text"));
        bundle.putString(KEY_PK_THEME_CONTENT, pkThemeContent);
        // The key is left out entirely when no ShareContentInfo arrived, so the fragment sees the
        // key as absent rather than holding null.
        if (shareContentInfo != null) {
            bundle.putSerializable("share_content_info", shareContentInfo);
        }
        return bundle;
    }

    /**
     * With PAINT_LOCAL_DRAW_TOOL set, the whole bundle comes from fillBundleFromExtraParams, and
     * the tag fallback below is skipped.
     */
    public final Bundle buildPublishBundle() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        if (intent.getBooleanExtra(PAINT_LOCAL_DRAW_TOOL_KEY, false)) {
            fillBundleFromExtraParams(intent, bundle);
            return bundle;
        }
        // When no tag list was passed but the share model names a tag id, a one-item TopicModel
        // list is built and written back into the intent, so the read at KEY_TAG_LIST below picks
        // it up.
        if (intent.getSerializableExtra(KEY_TAG_LIST) == null) {
            if (shareModel != null && shareModel.getContent() != null && !TextUtils.isEmpty(shareModel.getContent().getTagId())) {
                ArrayList<TopicModel> tags = new ArrayList<TopicModel>();
                TopicModel curTag = new TopicModel();
                curTag.id = shareModel.getContent().getTagId();
                curTag.anonymousType = 1;
                tags.add(curTag);
                intent.putExtra(PostFeedActivity.KEY_TAG_LIST, tags);
            }
        }
        bundle.putInt(KEY_POST_TYPE, postType);
        bundle.putString(KEY_GAME_ID, gameId);
        bundle.putInt("shareSource", shareSourceType);
        // The audio and image values come through getters that give intent extras priority over
        // values parsed from JSON.
        bundle.putString(KEY_AUDIO_URL, getAudioUrl());
        bundle.putInt(KEY_AUDIO_LENGTH, getAudioLength());
        bundle.putString(KEY_FORWARD_CONTENT, forwardContent);
        bundle.putString(KEY_IMAGE_URL, imageUrl);

        bundle.putString(KEY_BUTTON_TYPE, buttonTypeName);
        bundle.putString(KEY_BUTTON_TYPE_CAMEL, buttonTypeCode);

        // imageInfo is sent both as the raw JSON string and, indirectly, through getImageUrls.
        bundle.putStringArrayList(KEY_IMAGES_URL, getImageUrls());
        bundle.putString("imageInfo", imageInfo);
        bundle.putSerializable(KEY_TAG_LIST, intent.getSerializableExtra(KEY_TAG_LIST));
        bundle.putString(KEY_FEED_ERROR_MSG, feedErrorMsg);
        bundle.putString(KEY_AT_LIST, atList);
        bundle.putString(KEY_FEED_CARD, getFeedCard());
        bundle.putString(KEY_VOICE_BROADCAST_ID, voiceBroadcastId);
        bundle.putString(KEY_VOICE_ROOM_ID, voiceRoomId);
        bundle.putString(KEY_UNIFIED_JUMP, unifiedJump);
        bundle.putString(KEY_ANALYSIS_NAME, analysisName);
        bundle.putString(KEY_ANALYSIS_NAME_CAMEL, analysisLabel);
        bundle.putString(KEY_SHARE_IMAGE_URL, shareImageUrl);
        bundle.putString(KEY_TITLE, title);
        bundle.putStringArrayList(KEY_TAG_STR_LIST, tagIdList);
        bundle.putBundle(KEY_EDITABLE, editableFlags);
        bundle.putInt(KEY_SCENE_TYPE, sceneType);
        bundle.putString(KEY_SCENE_PARAM, sceneParam);
        bundle.putString(KEY_EXTRA_INFO, extraInfo);
        bundle.putString("sid", sid);
        bundle.putInt(KEY_IS_PUBLIC, isPublic);
        bundle.putString(KEY_DEFAULT_INPUT_STYLE, defaultInputStyle);
        bundle.putString(KEY_PLACEHOLDER_TEXT, placeholderText);
        bundle.putString(KEY_SAVE_DRAFT, saveDraft);

        bundle.putSerializable(PAINT_LOCAL_DATA_KEY, intent.getSerializableExtra(PAINT_LOCAL_DATA_KEY));
        bundle.putBoolean(PAINT_LOCAL_KEY, intent.getBooleanExtra(PAINT_LOCAL_KEY, false));
        bundle.putSerializable(PAINT_LOCAL_DATA_KEY, intent.getSerializableExtra(PAINT_LOCAL_DATA_KEY));
        bundle.putBoolean(PAINT_LOCAL_DRAW_TOOL_KEY, intent.getBooleanExtra(PAINT_LOCAL_DRAW_TOOL_KEY, false));
        bundle.putSerializable(PAINT_LOCAL_DATA_DRAW_TOOL_KEY, intent.getSerializableExtra(PAINT_LOCAL_DATA_DRAW_TOOL_KEY));
        bundle.putBoolean(PAINT_EDIT_KEY, intent.getBooleanExtra(PAINT_EDIT_KEY, false));
        bundle.putString(KEY_FEED_ID, intent.getStringExtra(KEY_FEED_ID));
        bundle.putString(KEY_SIMILAR_TAG_INFO, similarTagInfo);
        // pageId travels to the fragment under the key "tabId", not "pageId".
        bundle.putString("tabId", pageId);
        bundle.putString("find", intent.getStringExtra("find"));
        bundle.putInt("newShareSource", newShareSource);
        bundle.putInt("groupSpaceContent", groupSpaceContent);
        bundle.putLong("groupId", groupId);

        bundle.putString("share_feed_text", intent.getStringExtra("share_feed_text"));
        bundle.putString(KEY_PK_THEME_CONTENT, pkThemeContent);
        return bundle;
    }

    /**
     * Reads the "extra" JSON. A "wordCard" object wins over "at". "at" sets atList and makes
     * forwardContent the @-prefix plus "defaultText". A "wordCard" that is not an object makes
     * toString throw, the catch logs it, and feedCard is left unchanged.
     */
    public final void parseWordCardOrAtInfo() {
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                if (jsonObject.has("wordCard")) {
                    feedCard = jsonObject.optJSONObject("wordCard").toString();
                } else if (jsonObject.has("at")) {
                    atList = jsonObject.optJSONArray("at").toString();
                    forwardContent = buildAtPrefix(jsonObject.optString("defaultText"));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prefers imageInfo.iconImg, then the first multi-image icon, and otherwise returns "" rather
     * than null.
     */
    public final String getFeedImageUrl(FeedModel feedModel) {

        if (feedModel.imageInfo != null && feedModel.imageInfo.iconImg != null) {
            return feedModel.imageInfo.iconImg;
        } else if (feedModel.multiImage != null && !ListUtils.isEmpty(feedModel.multiImage.imageList)) {
            return feedModel.multiImage.imageList.get(0).iconImg;
        }
        return "";
    }

    /**
     * Decodes the JSON info strings into fields and editable flags. It can run twice: once in
     * onCreate, and again from fillBundleFromExtraParams after those strings have been replaced.
     */
    public final void parseEditableInfos() {
        editableFlags = new Bundle();
        // Restores the text as it was before the last @-prefix. For example, "hi" prefixed to "@A
        // hi" goes back to "hi", so a second run produces "@A hi" again instead of "@A @A hi".
        if (atPrefixApplied) {
            forwardContent = contentBeforeAtPrefix;
            atPrefixApplied = false;
        }
        // Each section stores "editable" when given and 1 when it is absent or the string is
        // empty. Malformed JSON throws before the put, so that flag is missing from the bundle.
        if (!TextUtils.isEmpty(textInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(textInfo);
                if (jsonObject.has("text")) {
                    forwardContent = jsonObject.getString("text");
                }

                if (jsonObject.has("editable")) {
                    int editable = jsonObject.getInt("editable");
                    editableFlags.putInt("textEditable", editable);
                } else {
                    editableFlags.putInt("textEditable", 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editableFlags.putInt("textEditable", 1);
        }

        // These values are read through getInt and getString, so a non-numeric "audioDuration"
        // also aborts the section before its editable flag is set.
        if (!TextUtils.isEmpty(audioInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(audioInfo);
                if (jsonObject.has("audioPath")) {
                    audioPath = jsonObject.getString("audioPath");
                }

                if (jsonObject.has("audioDuration")) {
                    audioDuration = jsonObject.getInt("audioDuration");
                }

                if (jsonObject.has("editable")) {
                    int editable = jsonObject.getInt("editable");
                    editableFlags.putInt("audioEditable", editable);
                } else {
                    editableFlags.putInt("audioEditable", 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editableFlags.putInt("audioEditable", 1);
        }

        if (!TextUtils.isEmpty(tagInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(tagInfo);
                if (jsonObject.has("tagIdList")) {

                    JSONArray array = jsonObject.getJSONArray("tagIdList");
                    // An empty "tagIdList" array leaves tagIdList as it was, which may be null.
                    if (array != null && array.length() > 0) {
                        tagIdList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            tagIdList.add(array.getString(i));
                        }

                    }
                }

                if (jsonObject.has("editable")) {
                    int editable = jsonObject.getInt("editable");
                    editableFlags.putInt("tagEditable", editable);
                } else {
                    editableFlags.putInt("tagEditable", 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editableFlags.putInt("tagEditable", 1);
        }
        // A non-empty shareTagList replaces any list from tagInfo. String.split drops trailing
        // empty items, so "a,b," gives [a, b], while "a,,b" keeps an empty middle entry.
        if (!TextUtils.isEmpty(shareTagList)) {
            ArrayList<String> arrayList = new ArrayList<>();
            String tags[] = shareTagList.split(",");
            for (int i = 0, tagsLen = tags.length; i < tagsLen; i++) {
                String item = tags[i];
                arrayList.add(item);
            }

            tagIdList = arrayList;
        }

        if (!TextUtils.isEmpty(atInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(atInfo);
                // This runs after the text section, so the @-prefix wraps the text from textInfo.
                // The text before prefixing is saved so the next run can undo the prefix.
                if (jsonObject.has("atUserList")) {
                    atList = jsonObject.getString("atUserList");
                    contentBeforeAtPrefix = forwardContent;
                    atPrefixApplied = true;
                    if (!TextUtils.isEmpty(forwardContent)) {
                        forwardContent = buildAtPrefix(forwardContent);
                    } else {
                        forwardContent = buildAtPrefix("");
                    }
                }

                if (jsonObject.has("editable")) {
                    int editable = jsonObject.getInt("editable");
                    editableFlags.putInt("atEditable", editable);
                } else {
                    editableFlags.putInt("atEditable", 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editableFlags.putInt("atEditable", 1);
        }

        // isPublic keeps its default of 1 unless visibleInfo says otherwise.
        if (!TextUtils.isEmpty(visibleInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(visibleInfo);
                if (jsonObject.has("isPublic")) {
                    isPublic = jsonObject.getInt("isPublic");
                }

                if (jsonObject.has("editable")) {
                    int editable = jsonObject.getInt("editable");
                    editableFlags.putInt("publicEditable", editable);
                } else {
                    editableFlags.putInt("publicEditable", 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editableFlags.putInt("publicEditable", 1);
        }

        // The scene section only sets sceneType and sceneParam and puts no editable flag.
        if (!TextUtils.isEmpty(sceneInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(sceneInfo);
                if (jsonObject.has("sceneType")) {
                    sceneType = jsonObject.getInt("sceneType");
                }

                if (jsonObject.has("sceneParam")) {
                    sceneParam = jsonObject.getString("sceneParam");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final String buildAtPrefix(String message) {
        StringBuilder contentPrefix = new StringBuilder();
        if (!TextUtils.isEmpty(atList)) {
            try {
                JSONArray array = new JSONArray(atList);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    String userName = object.optString("userName");
                    contentPrefix.append(String.format("@%s ", userName));
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(message)) {
            contentPrefix.append(message);
        }
        return contentPrefix.toString();
    }

    /**
     * Unpacks the extraParams JSON into the same fields the intent would fill, runs
     * parseEditableInfos again on them, and then builds a bundle like the publish one. This bundle
     * has no newShareSource, groupSpaceContent, groupId or share_feed_text.
     */
    public final void fillBundleFromExtraParams(Intent intent, Bundle bundle) {
        if (extraParams != null) {
            try {
                // Most keys must hold nested objects, which are stored back as their JSON text. A
                // present key of the wrong type throws JSONException, which skips the remaining
                // keys and parseEditableInfos.
                JSONObject jsonObject = new JSONObject(extraParams);
                if (jsonObject.has("atInfo")) {
                    atInfo = jsonObject.getJSONObject("atInfo").toString();
                }

                if (jsonObject.has("tagInfo")) {
                    tagInfo = jsonObject.getJSONObject("tagInfo").toString();
                }

                if (jsonObject.has("textInfo")) {
                    textInfo = jsonObject.getJSONObject("textInfo").toString();
                }

                if (jsonObject.has("imageInfo")) {
                    imageInfo = jsonObject.getJSONObject("imageInfo").toString();
                }

                if (jsonObject.has("audioInfo")) {
                    audioInfo = jsonObject.getJSONObject("audioInfo").toString();
                }

                if (jsonObject.has("wordCardInfo")) {
                    wordCardInfo = jsonObject.getJSONObject("wordCardInfo").toString();
                }

                if (jsonObject.has("visibleInfo")) {
                    visibleInfo = jsonObject.getJSONObject("visibleInfo").toString();
                }

                if (jsonObject.has("sceneInfo")) {
                    sceneInfo = jsonObject.getJSONObject("sceneInfo").toString();
                }

                // The camel-case "analysisName" value here goes into the field analysisName, not
                // into analysisLabel as the intent key of the same name does.
                if (jsonObject.has(KEY_ANALYSIS_NAME_CAMEL)) {
                    analysisName = jsonObject.getString(KEY_ANALYSIS_NAME_CAMEL);
                }
                if (jsonObject.has(KEY_PLACEHOLDER_TEXT)) {
                    placeholderText = jsonObject.getString(KEY_PLACEHOLDER_TEXT);
                }
                if (jsonObject.has(KEY_DEFAULT_INPUT_STYLE)) {
                    defaultInputStyle = jsonObject.getString(KEY_DEFAULT_INPUT_STYLE);
                }
                if (jsonObject.has(KEY_SAVE_DRAFT)) {
                    saveDraft = jsonObject.getString(KEY_SAVE_DRAFT);
                }

                if (jsonObject.has("extraInfo")) {
                    extraInfo = jsonObject.getJSONObject("extraInfo").toString();
                }
                if (jsonObject.has(KEY_SIMILAR_TAG_INFO)) {
                    similarTagInfo = jsonObject.getJSONObject(KEY_SIMILAR_TAG_INFO).toString();
                }
                if (jsonObject.has("sid")) {
                    sid = jsonObject.getJSONObject("sid").toString();
                }

                // This must follow the assignments above so that the new info strings are decoded.
                // The restore step at its start keeps the @-prefix from being doubled.
                parseEditableInfos();


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        bundle.putInt(KEY_POST_TYPE, postType);
        bundle.putString(KEY_GAME_ID, gameId);
        bundle.putInt("shareSource", shareSourceType);
        bundle.putString(KEY_AUDIO_URL, getAudioUrl());
        bundle.putInt(KEY_AUDIO_LENGTH, getAudioLength());
        bundle.putString(KEY_FORWARD_CONTENT, forwardContent);
        bundle.putString(KEY_IMAGE_URL, imageUrl);

        bundle.putString(KEY_BUTTON_TYPE, buttonTypeName);
        bundle.putString(KEY_BUTTON_TYPE_CAMEL, buttonTypeCode);

        bundle.putStringArrayList(KEY_IMAGES_URL, getImageUrls());
        bundle.putString("imageInfo", imageInfo);
        bundle.putSerializable(KEY_TAG_LIST, intent.getSerializableExtra(KEY_TAG_LIST));
        bundle.putString(KEY_FEED_ERROR_MSG, feedErrorMsg);
        bundle.putString(KEY_AT_LIST, atList);
        bundle.putString(KEY_FEED_CARD, getFeedCard());
        bundle.putString(KEY_VOICE_BROADCAST_ID, voiceBroadcastId);
        bundle.putString(KEY_VOICE_ROOM_ID, voiceRoomId);
        bundle.putString(KEY_UNIFIED_JUMP, unifiedJump);
        bundle.putString(KEY_ANALYSIS_NAME, analysisName);
        bundle.putString(KEY_ANALYSIS_NAME_CAMEL, analysisLabel);
        bundle.putString(KEY_SHARE_IMAGE_URL, shareImageUrl);
        bundle.putString(KEY_TITLE, title);
        bundle.putStringArrayList(KEY_TAG_STR_LIST, tagIdList);
        bundle.putBundle(KEY_EDITABLE, editableFlags);
        bundle.putInt(KEY_SCENE_TYPE, sceneType);
        bundle.putString(KEY_SCENE_PARAM, sceneParam);
        bundle.putString(KEY_EXTRA_INFO, extraInfo);
        bundle.putString("sid", sid);
        bundle.putInt(KEY_IS_PUBLIC, isPublic);
        bundle.putString(KEY_DEFAULT_INPUT_STYLE, defaultInputStyle);
        bundle.putString(KEY_PLACEHOLDER_TEXT, placeholderText);
        bundle.putString(KEY_SAVE_DRAFT, saveDraft);

        bundle.putSerializable(PAINT_LOCAL_DATA_KEY, intent.getSerializableExtra(PAINT_LOCAL_DATA_KEY));
        bundle.putBoolean(PAINT_LOCAL_KEY, intent.getBooleanExtra(PAINT_LOCAL_KEY, false));
        bundle.putSerializable(PAINT_LOCAL_DATA_KEY, intent.getSerializableExtra(PAINT_LOCAL_DATA_KEY));
        bundle.putBoolean(PAINT_LOCAL_DRAW_TOOL_KEY, intent.getBooleanExtra(PAINT_LOCAL_DRAW_TOOL_KEY, false));
        bundle.putSerializable(PAINT_LOCAL_DATA_DRAW_TOOL_KEY, intent.getSerializableExtra(PAINT_LOCAL_DATA_DRAW_TOOL_KEY));
        bundle.putBoolean(PAINT_EDIT_KEY, intent.getBooleanExtra(PAINT_EDIT_KEY, false));
        bundle.putString(KEY_FEED_ID, intent.getStringExtra(KEY_FEED_ID));
        bundle.putString(KEY_SIMILAR_TAG_INFO, similarTagInfo);
        bundle.putString("tabId", pageId);
        bundle.putString("find", intent.getStringExtra("find"));
        bundle.putString(KEY_PK_THEME_CONTENT, pkThemeContent);
    }

    /**
     * A positive key_audio_len extra wins. Otherwise the duration parsed from audioInfo is used,
     * and that is 0 if none was given.
     */
    public final int getAudioLength() {
        int length = getIntent().getIntExtra(KEY_AUDIO_LENGTH, 0);
        if (length > 0) {
            return length;
        }
        return audioDuration;
    }

    /**
     * A non-empty key_audio_url extra wins over the path parsed from audioInfo.
     */
    public final String getAudioUrl() {
        String audioPath = getIntent().getStringExtra(KEY_AUDIO_URL);
        if (!TextUtils.isEmpty(audioPath)) {
            return audioPath;
        }
        return this.audioPath;
    }

    /**
     * A non-empty images_url extra wins. Otherwise a single imageUrl becomes a one-item list, then
     * imageUrlList is tried, and failing those the possibly null intent list is returned.
     */
    public final ArrayList<String> getImageUrls() {
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra(KEY_IMAGES_URL);
        if (imageUrls == null || imageUrls.size() == 0) {
            if (!TextUtils.isEmpty(imageUrl)) {
                ArrayList<String> list = new ArrayList<>(1);
                list.add(imageUrl);
                return list;
            }
            if (null != imageUrlList && imageUrlList.size() > 0) {
                return imageUrlList;
            }
        }
        return imageUrls;
    }

    /**
     * A word card from feed_card or "extra" takes priority over wordCardInfo.
     */
    public final String getFeedCard() {
        if (!TextUtils.isEmpty(feedCard)) {
            return feedCard;
        }
        return wordCardInfo;
    }

    /**
     * The isFinishing guard makes a second callback during finishing do nothing. RESULT_OK is set
     * even on failure, and the outcome is carried in "is_success".
     */
    public final void finishWithResult(boolean success, String feedId) {
        if (!isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("share_model", shareModel);
            intent.putExtra("sid", sid);
            intent.putExtra("showToast", false);
            intent.putExtra("key_feed_id", feedId);
            intent.putExtra("is_success", success);
            setResult(RESULT_OK, intent);
            dismissLoadingDialog();
            // Detaching the callback and dropping the fragment reference stops any further
            // callbacks from reaching this activity.
            if (contentFragment != null) {
                contentFragment.setCallback(null);
                contentFragment = null;
            }
            // This must be set before finish(), because finish passes it to notifyPlayPaintResult.
            this.isShareSuccess = success;
            finish();
        }
    }

    /**
     * Acts only when the post was started from the play-paint share path. It then looks up the
     * native game provider through ARouter and passes it the share outcome.
     */
    public final void notifyPlayPaintResult(boolean isShareSuccess) {
        if (TextUtils.equals(shareStartFrom, "share_from_play_paint")) {
            INativeGameProvider provider = (INativeGameProvider) ARouter.getInstance().build("/nativegame/provider").navigation();
            provider.setNativeGameVisible(isShareSuccess);
        }
    }

    @Override
    public void onSuccess(String feedId) {
        finishWithResult(true, feedId);
    }

    @Override
    public void onFailure() {
        finishWithResult(false, "");
    }

    /**
     * When the fragment reports the event as handled, the method returns false without calling
     * super, so the window's views never receive that event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (contentFragment != null
                && contentFragment.dispatchTouchEvent(event)) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs on every finish, including a failed parse in loadShareFeedModel. It hides the keyboard
     * and plays the slide-out animation after super.finish().
     */
    @Override
    public void finish() {
        notifyPlayPaintResult(this.isShareSuccess);
        hideKeyboard();
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Any RESULT_OK clears the stored text card. Request 113 then passes the returned feed_card to
     * whichever fragment type is showing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            AppInfoSpManager.getInstance().setTextCardFeed(null);
            if (requestCode == 113) {
                if (data != null) {
                    if (contentFragment instanceof PublishFeedFragment) {
                        String textCard = data.getStringExtra(KEY_FEED_CARD);
                        ((PublishFeedFragment) contentFragment).setTextCard(textCard);
                    } else if (contentFragment instanceof ForwardFeedFragment) {
                        String textCard = data.getStringExtra(KEY_FEED_CARD);
                        ((ForwardFeedFragment) contentFragment).showTextCard(textCard);
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            // On cancel, a text card saved earlier through AppInfoSpManager is restored into the
            // fragment and then cleared, so the draft card is not lost.
            if (resultCode == RESULT_CANCELED && !TextUtils.isEmpty(AppInfoSpManager.getInstance().getTextCardFeed())) {
                String textCard = null;
                if (contentFragment instanceof PublishFeedFragment) {
                    textCard = AppInfoSpManager.getInstance().getTextCardFeed();
                    ((PublishFeedFragment) contentFragment).setTextCard(textCard);
                    AppInfoSpManager.getInstance().setTextCardFeed(null);
                } else if (contentFragment instanceof ForwardFeedFragment) {
                    textCard = AppInfoSpManager.getInstance().getTextCardFeed();
                    ((ForwardFeedFragment) contentFragment).showTextCard(textCard);
                    AppInfoSpManager.getInstance().setTextCardFeed(null);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Closes only when the fragment allows it. A null contentFragment, as after finishWithResult,
     * makes back presses do nothing. newShareSource 5 additionally posts RecordEvent(1).
     */
    @Override
    public void onBackPressed() {
        if (contentFragment != null
                && contentFragment.canCloseOnBack()) {
            AppEventObserveManager.getInstance().notifyDismissTipsEventListener(new DismissTipsEvent());
            super.onBackPressed();
            overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                    com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
            if (newShareSource == 5) {
                RxBus.get().post(new RecordEvent(1));
            }
        }
    }

    /**
     * Injection must come first, because every parse step below reads the injected fields. The
     * word card is parsed before the shared feed, and both run before parseEditableInfos, since
     * each step can overwrite forwardContent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom,
                com.zalvotec.core.widget.R.anim.basic_base_stand);
        setContentView(R.layout.m_feed_activity_forward);
        ARouter.getInstance().inject(this);
        if(TextUtils.isEmpty(feedCard)) {
            parseWordCardOrAtInfo();
        }

        if (!TextUtils.isEmpty(shareFeedModel)) {
            loadShareFeedModel();
        }


        parseEditableInfos();
        init();
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    /**
     * A V2ApiException with code 10500 only dismisses the loading dialog and shows a debug toast,
     * leaving the screen open. Any other error goes through onFailure and finishes the activity.
     */
    @Override
    public void onException(Throwable e) {
        if (e instanceof V2ApiException) {
            V2ApiException apiException = (V2ApiException) e;
            if (apiException.getErrorCode() == 10500) {
                dismissLoadingDialog();
                AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, apiException.getErrorDesc());
                return;
            }
        }
        onFailure();
    }

    /**
     * This is the fragment-side contract that the activity calls: it registers or clears the
     * publish callback, gives the fragment first chance at touch events, and asks it whether back
     * may close the screen.
     */
    public interface FeedFragmentContract {

        void setCallback(FeedPublishCallback callback);

        boolean dispatchTouchEvent(MotionEvent event);

        boolean canCloseOnBack();
    }

    public interface TopicSelectListener {
        void onTopicsSelected(ArrayList<TopicModel> topics);
    }

}
