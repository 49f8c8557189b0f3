/*
 * Shows one topic (tag) page: it resolves a topic id from saved state, intent extras or router
 * injection, asks TopicViewModel for the tag info, and when that arrives, bindTagInfo fills the
 * follow buttons, tab fragments, header, owner and contributor area, voice-room entry and related
 * topics. Follow and unfollow go through the view model. The follow LiveData updates the buttons
 * and sends follow events through AppEventObserveManager. The publish button either resumes a
 * saved draft or starts a new post through the router. initParam must run before initData so
 * topicId is set, and almost every method after bindTagInfo reads tagInfo.tag without a null
 * check, so tagInfo must already be bound when they run. Ten seconds after each bind, a timer may
 * slide in a follow guide; onDestroy cancels that timer and removes the listeners that initParam
 * and initSkin registered.
 */
package com.zalvotec.who.feed.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.TagInfo;
import com.zalvotec.who.feed.databinding.MFeedTopicActivityBinding;
import com.zalvotec.who.feed.fragment.TopicFragment;
import com.zalvotec.who.feed.fragment.TopicGroupFragment;
import com.zalvotec.who.feed.item.TopicTextItem;
import com.zalvotec.who.feed.listener.AppBarStateChangeListener;
import com.zalvotec.who.feed.viewmodel.TopicViewModel;
import com.zalvotec.who.feed.widget.SpacesItemRightDecoration;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.OfflineViewState;
import unnamed.LazyInflateViewHolder;
import unnamed.BR;
import unnamed.BitmapTarget;
import androidx.palette.graphics.Palette;
import unnamed.ColorUtil;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.EmptyViewState;
import unnamed.TrackEventReporter;
import unnamed.FeedPlayerManager;
import unnamed.FollowTopicEvent;
import unnamed.FeedFollowTopicEvent;
import unnamed.GsonHolder;
import unnamed.HighlightLinkMovement;
import unnamed.ImageAssets;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import unnamed.ItemViewFactory;
import unnamed.LoadingPlaceholderHolder;
import unnamed.RateLimiter;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import unnamed.OnLoaderCreatedListener;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;
import unnamed.UserSession;
import unnamed.ViewClickBinder;
import unnamed.ViewState;

@Route(path = "/topic/enter")
public class TopicActivity extends BaseMvvmActivity<MFeedTopicActivityBinding, TopicViewModel> implements EventInterfaceContract.ITopicEventListener {
    public static final String FEED_ID_EXTRA = "feedId";
    /**
     * Injected by the router and then replaced by TOPIC_OPT_EXTRA when the intent carries it;
     * otherwise it stays 0.
     */
    @Autowired
    public int topicOpt = 0;
    public static final String KEY_TOPIC_ID = "key_topic_id";
    public static final String TOPIC_TAG_EXTRA = "topic_tag";
    public static final String TOPIC_OPT_EXTRA = "topic_opt";
    public static final String SOURCE_EXTRA = "source";
    public static final String MISC_EXTRA = "misc";
    public static final String REFRESH_EXTRA = "refresh";
    public static final String TAG_ID_EXTRA = "tagId";
    public static final String KEY_TOPIC_MODEL = "key_topic_model";
    /**
     * Local copy of the follow state. Only setFollowedUi writes it. showUnfollowDialog and the app
     * bar state listener read it, so it must match what the buttons show.
     */
    public boolean followed;
    /**
     * Read from the intent under KEY_TOPIC_MODEL in initParam. It is null when the extra is
     * missing.
     */
    public TopicModel topicModel;

    @Autowired
    public String topicTag;

    public String pendingText = "";
    public static final int DEFAULT_TYPE = 1;

    @Autowired(name = "feedId")
    public String feedId;

    /**
     * Can stay empty when the caller only supplies tagId. loadTopicData, requestFollowTag and the
     * unfollow dialog then copy tagId into it before use.
     */
    @Autowired(name = "tid")
    public String topicId = "";                    // 话题id

    @Autowired(name = "tagId")
    public String tagId;

    @Autowired
    public int type;

    @Autowired
    public String topFeedId;

    /**
     * Built in bindTagInfo with one fragment per tab. It stays null when the tab list is null or
     * empty, which the pager adapter's getCount handles by returning 0.
     */
    public List<Fragment> fragments;
    public String source;
    public String misc;
    /**
     * Set by showFollowGuide to "strategy_1" or "strategy_2". requestFollowTag forwards it only
     * when the follow comes from the guide.
     */
    public String popStrategy;
    /**
     * Null until the first tag info arrives. bindTagInfo ignores null results, so once it is set
     * it is only replaced by another non-null result.
     */
    public TagInfo tagInfo;

    /**
     * Created in initUI and attached to the related-topic list in bindTagHeader. setRelevantTopics
     * feeds it.
     */
    public MVVMAdapter<TopicModel> relatedAdapter;
    /**
     * Falls back to tagId when no topic id was given, so either route parameter opens the page;
     * for example, a route with only tagId "42" loads topic "42". Called from initData and from
     * both retry listeners of the loading layer.
     */
    private void loadTopicData() {
        if (TextUtils.isEmpty(topicId)) {
            topicId = tagId;
        }
        viewModel.loadTagInfo(topicId, feedId);
    }

    @Override
    public void configTheme() {
        // Makes the status bar transparent and turns off fitsSystemWindows so the header draws
        // behind the status bar. initTopBarLayout then pads the top views by the status bar
        // height. initUI calls this again after its views are set up.
        SystemBarUtil.setStatusBarTransparent(this, false);
        SystemBarUtil.disableFitsSystemWindows(this);
        StatusBarHelper.applyTheme(this, false);
        super.configTheme();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.m_feed_topic_activity;
    }

    @Override
    public void initData() {
        // super runs first so the base class finishes its setup before the load request is sent.
        super.initData();
        loadTopicData();
    }


    @Override
    public LoadingStateManager initLoading() {
        // Wraps the root coordinator view in a loading layer that starts on the topic placeholder
        // layout. When the loader is created, its root view is moved down by 50 dp, and both the
        // offline retry and the error retry run loadTopicData again.
        loaderManager = LoadingStateManager.attach(binding.coorRootView)
                .setLoadingLayout(new LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_feed_topic_detail))
                .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder holder) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.getRootView().getLayoutParams();
                        marginLayoutParams.topMargin = DensityUtils.dpToPx(TopicActivity.this, 50f);
                        // Without requestLayout the new top margin would not be applied until
                        // something else triggers a layout pass.
                        holder.getRootView().requestLayout();
                        LoaderBinder.bind(holder, new OfflineViewState.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadTopicData();
                            }
                        }, new EmptyViewState.ErrorRetryListener() {
                            @Override
                            public void onRetry() {
                                loadTopicData();
                            }
                        });
                    }
                })
                .showCallback(LoadingPlaceholderHolder.class);
        return loaderManager;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Injection runs before the explicit extras below, so each later extra check can overwrite
        // an injected field with the intent value.
        ARouter.getInstance().inject(this);
        /**
         * 注册关注话题监听器
         */
        AppEventObserveManager.getInstance().registerITopicEventListener(this);
        // Order of precedence for topicId: the saved-state bundle (written by
        // onSaveInstanceState), then the KEY_TOPIC_ID extra, then the injected "tid" value.
        if (bundle != null && bundle.getString(KEY_TOPIC_ID) != null) {
            topicId = bundle.getString(KEY_TOPIC_ID);
        } else if (getIntent() != null && getIntent().hasExtra(KEY_TOPIC_ID)) {
            topicId = getIntent().getStringExtra(KEY_TOPIC_ID);
        }

        if (getIntent() != null && getIntent().hasExtra("key_topic_top_feed_id")) {
            topFeedId = getIntent().getStringExtra("key_topic_top_feed_id");
        }

        // Whenever the intent has any extras, topicTag takes the TOPIC_TAG_EXTRA value, which is
        // null if that key is absent, replacing whatever was injected.
        if (getIntent() != null && (getIntent().getExtras() != null)) {
            topicTag = getIntent().getStringExtra(TOPIC_TAG_EXTRA);
        }

        if (getIntent() != null) {
            // The cast stays null when the extra is absent, because getSerializableExtra returns
            // null for a missing key.
            topicModel = (TopicModel) getIntent().getSerializableExtra(KEY_TOPIC_MODEL);
        }
        if (getIntent() != null && getIntent().hasExtra(TOPIC_OPT_EXTRA) && (getIntent().getExtras() != null)) {
            // The current topicOpt is passed as the default, so a mismatched extra type leaves the
            // injected value in place.
            topicOpt = getIntent().getIntExtra(TOPIC_OPT_EXTRA, topicOpt);
        }

        if (getIntent() != null && getIntent().hasExtra(SOURCE_EXTRA) && (getIntent().getExtras() != null)) {
            source = getIntent().getStringExtra(SOURCE_EXTRA);
        }

        if (getIntent() != null && getIntent().hasExtra(MISC_EXTRA) && (getIntent().getExtras() != null)) {
            misc = getIntent().getStringExtra(MISC_EXTRA);
        }

        if (getIntent() != null && getIntent().hasExtra(FEED_ID_EXTRA) && (getIntent().getExtras() != null)) {
            feedId = getIntent().getStringExtra(FEED_ID_EXTRA);
        }

    }

    @Override
    public void initSkin() {
        // Paired with unregister in onDestroy.
        SkinManager.getInstance().register(TopicActivity.this);
    }

    @Override
    public void initUI() {
        // Adds, in order: the top bar, the horizontal related-topic list and its item factory, the
        // follow, publish and refresh click handlers, the theme, and the app bar scroll listeners.
        super.initUI();
        initTopBarLayout();
        binding.relatedTopic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        relatedAdapter = new MVVMAdapter<>(this);
        relatedAdapter.setItemFactory(new ItemViewFactory<TopicModel>() {
            @Override
            public BaseItemViewModel<TopicModel> createViewModel(Context context, ViewGroup parent, int viewType) {
                // tagInfo is read each time a view model is created, not when the factory is
                // built, so items created after bindTagInfo receive the tag's tagMaster value and
                // earlier ones receive null.
                return new TopicTextItem(context, tagInfo != null && tagInfo.tag != null ? tagInfo.tag.tagMaster : null);
            }

            @Override
            public int getItemViewType(int position, TopicModel data) {
                // A single view type, so every related-topic row uses a TopicTextItem.
                return 0;
            }
        });
        // postFeedBtn is the follow button in the expanded header and postFeedBtn1 is its copy in
        // the collapsed toolbar. Both go through showUnfollowDialog, which either follows right
        // away or asks before unfollowing.
        binding.postFeedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnfollowDialog();
            }
        });
        binding.postFeedBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnfollowDialog();
            }
        });
        binding.postTopicBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing needs the tag's id, name and jump URL, so taps before tag info has
                // loaded do nothing.
                if (tagInfo != null && tagInfo.tag != null) {
                    showPublishDialog();
                }
            }
        });
        // The handler reloads the tag info through onRefreshTag using the id of the tag already
        // shown.
        ViewClickBinder.bindClick(binding.shareIv, t -> {
            onRefreshTag(t);
        });
        configTheme();

        // Registered last, after the views and theme are set up.
        initAppBarListeners();
    }

    private void initTopBarLayout() {
        // Example: with a 72 px status bar at density 3, the status spacer gets a height of 72,
        // the loading back button a top margin of 72 + 30 = 102 px, and the banner a top margin of
        // 72 + 132 = 204 px.
        int statusbarHeight = SystemBarUtil.getStatusBarHeightFor(this);
        ViewGroup.MarginLayoutParams margin1 = (ViewGroup.MarginLayoutParams) binding.statusSpace.getLayoutParams();
        margin1.height = statusbarHeight;
        binding.statusSpace.setLayoutParams(margin1);

        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) binding.loadingWbToolbarBackTv.getLayoutParams();
        margin.topMargin = statusbarHeight + DensityUtils.dpToPx(this, 10);

        binding.loadingWbToolbarBackTv.setLayoutParams(margin);
        ViewGroup.MarginLayoutParams margin2 = (ViewGroup.MarginLayoutParams) binding.topicBanner.getLayoutParams();
        margin2.topMargin = statusbarHeight + DensityUtils.dpToPx(this, 44);
        binding.topicBanner.setLayoutParams(margin2);
        // The toolbar becomes the action bar with its title turned off; bindTagHeader also turns
        // off the collapsing toolbar's title, so only the name text views show the topic name.
        setSupportActionBar(binding.toolbarBase);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Two back buttons exist: the toolbar one, and a loading one that is shown until tag info
        // arrives. Both trigger the normal back handling.
        binding.wbToolbarBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicActivity.this.onBackPressed();
            }
        });

        binding.loadingWbToolbarBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicActivity.this.onBackPressed();
            }
        });

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        super.initViewObservable();

        viewModel.getShareUrlLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String route) {
                // A null route is ignored. Otherwise the route is opened with the application
                // context from WBContext rather than with this activity.
                if (route != null) {
                    RouteNavigator.navigate(WBContext.getContext(), route);
                }
            }
        });
        viewModel.getTagInfoLiveData().observe(this, new Observer<TagInfo>() {
            @Override
            public void onChanged(@Nullable TagInfo tagInfo) {
                // Null results are skipped, so a failed load leaves the previous content in place.
                // A successful load hides the loading-state back button, because the toolbar's own
                // back button is shown with the content.
                if (tagInfo != null) {
                    binding.loadingWbToolbarBackTv.setVisibility(View.GONE);
                    bindTagInfo(tagInfo);
                }
            }
        });

        viewModel.getFollowLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean followed) {
                if (followed != null) {
                    // A successful follow updates both buttons and broadcasts the follow. If the
                    // follow guide is still on screen, it slides away and the publish button comes
                    // back (subject to tag status 1). An unfollow only updates the buttons and
                    // broadcasts.
                    if (followed) {
                        setFollowedUi(true);
                        postFollowEvents(true);
                        if (binding.tipsLayout.getVisibility() == View.VISIBLE) {
                            animateGuideDismiss();
                            showPublishButton();
                        }
                    } else {
                        setFollowedUi(false);
                        postFollowEvents(false);
                    }
                }
            }
        });
    }


    /**
     * Sends a follow request for this single topic. The id list is turned into JSON, so topicId
     * "42" becomes ["42"].
     */
    public final void requestFollowTag() {
        if (TextUtils.isEmpty(topicId)) {
            topicId = tagId;
        }
        List<String> tagIdList = new ArrayList<>();
        tagIdList.add(topicId);
        String ids = GsonHolder.getGson().toJson(tagIdList);
        String funcName = "default";
        String content = null;
        String popStrategyNew = "";
        // followGuideShown is only set inside showFollowGuide, after tagInfo has been read there,
        // so tagInfo is set whenever this branch is taken. A follow made after the guide appeared,
        // while the tag is still unfollowed, is sent with the guide's function name, its text and
        // popStrategy; any other follow uses "default" with no content.
        if (followGuideShown && tagInfo.tag.followFlag == 0) {
            funcName = "follow_tag_guide";
            content = tagInfo.tagFollowGuideText;
            popStrategyNew = popStrategy;
        }
        viewModel.follow(ids, funcName, content, popStrategyNew, misc);
    }

    /**
     * Decides between following and unfollowing. If neither the local flag nor the tag's
     * followFlag says followed, it follows straight away. Otherwise it shows a confirmation dialog
     * whose left button has no listener and whose right button cancels the follow. For example,
     * followed=false with followFlag=1 still opens the dialog.
     */
    public final void showUnfollowDialog() {
        if (!followed && (tagInfo == null || tagInfo.tag == null || tagInfo.tag.followFlag != 1)) {
            requestFollowTag();
        } else {
            DialogBuilder.create(this, getSupportFragmentManager())
                    .setMessage("确定不再关注此话题吗？")
                    .setLeftText("继续关注")
                    .setRightText("不再关注")
                    .setButtonListeners(null, new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int buttonIndex) {
                            // Same tagId fallback as loadTopicData, so an unfollow works on pages
                            // opened with only a tagId.
                            if(TextUtils.isEmpty(topicId)) {
                                topicId = tagId;
                            }
                            viewModel.cancelFollow(topicId);
                        }
                    })
                    .show();
        }
    }

    /**
     * With a saved feed draft, asks whether to start a new post or continue the draft; without
     * one, goes straight to a new post. The first listener is the "new" choice and the second is
     * "continue", as their tracking button names show. Both record a click event after navigating.
     */
    private void showPublishDialog() {
        if (UserInfoSPManager.getInstance().hasFeedDraft()) {
            DialogBuilder.create(this, getSupportFragmentManager())
                    .setTitle(R.string.m_feed_retry_post_feed)
                    .setNegativeText(getString(R.string.m_feed_post_new_feed))
                    .setPositiveText(R.string.m_feed_continue_post_feed)
                    .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int buttonIndex) {
                            // All four draft stores are cleared before a new post starts, so the
                            // publish page has no leftover draft to restore.
                            UserInfoSPManager.getInstance().clearFeedContentModel();
                            UserInfoSPManager.getInstance().clearFeedImagesDraft();
                            UserInfoSPManager.getInstance().clearFeedDraft();
                            UserInfoSPManager.getInstance().clearFeedDraftPartial();
                            // A tag-specific defaultJumpUrl takes priority over the built-in
                            // publish route.
                            if (!TextUtils.isEmpty(tagInfo.tag.defaultJumpUrl)) {
                                RouteNavigator.navigate(TopicActivity.this, tagInfo.tag.defaultJumpUrl);
                            } else {
                                // 新的 tag
                                List<TopicModel> list = new ArrayList<>();
                                TopicModel topicModel = new TopicModel();
                                // The numeric tag id is turned into a string, for example 42
                                // becomes "42", because TopicModel ids are strings.
                                topicModel.id = tagInfo.tag.id + "";
                                topicModel.name = tagInfo.tag.name;
                                topicModel.anonymousType = tagInfo.tag.anonymousType;
                                list.add(topicModel);
                                Bundle bundle = new Bundle();
                                bundle.putInt("key_post_type", 1);
                                bundle.putSerializable("tag_list", (Serializable) list);
                                bundle.putString("buttonType", "3");
                                // FLAG_ACTIVITY_SINGLE_TOP makes Android reuse the publish
                                // activity if it is already on top of the task instead of stacking
                                // a second copy.
                                ARouter.getInstance().build("/feed/publish")
                                        .with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .navigation(TopicActivity.this);
                            }
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("event_type", "click");
                            params.put("page_name", "tag");
                            params.put("button_name", "new");
                            params.put("module_name", "feed_draft");
                            TrackEventReporter.reportRawClick(params);
                        }
                    }, new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int buttonIndex) {
                            // Restores a draft from UserInfoSPManager and sends it to the publish
                            // page as one of three post types: images (3), audio (6) or text (1).
                            List<String> images = null;
                            if (UserInfoSPManager.getInstance().getFeedImages() != null) {
                                images = UserInfoSPManager.getInstance().getFeedImages();
                            }
                            String buttonType = UserInfoSPManager.getInstance().getFeedButtonType();
                            String forwardContent = UserInfoSPManager.getInstance().getKeyForwardContent();
                            // This local topicId holds the draft's topic and shadows the page's
                            // field for the rest of this handler, so the bundles below carry the
                            // draft's topic, not this page's.
                            String topicId = UserInfoSPManager.getInstance().getFeedTopicId();
                            String topicName = UserInfoSPManager.getInstance().getFeedTopicName();
                            String audioUrl = UserInfoSPManager.getInstance().getFeedAudioUrl();
                            int audioLength = UserInfoSPManager.getInstance().getFeedLength();
                            String atList = UserInfoSPManager.getInstance().getAtList();
                            String feedCard = UserInfoSPManager.getInstance().getFeedCard();
                            String similarTagInfo = UserInfoSPManager.getInstance().getSimilarTagInfo();
                            String singleImagePath = UserInfoSPManager.getInstance().getKeyImageUrl();
                            String pkTheme = UserInfoSPManager.getInstance().getFeedPkThemeContent();
                            // A single saved image path replaces any saved image list. For
                            // example, a saved list [a, b] plus single path c becomes [c].
                            if (!TextUtils.isEmpty(singleImagePath)) {
                                if (images != null) {
                                    images.clear();
                                } else {
                                    images = new ArrayList<>();
                                }
                                images.add(singleImagePath);
                            }
                            // Converts the stored {"labelId", "labelName"} object into
                            // {"similarTagList":[{"similarTagId", "similarTagName"}]}. If parsing
                            // fails or a key is missing, the stack trace is printed and the result
                            // is sent as "{}", because the list is only attached after both keys
                            // are read.
                            JSONObject similarTagInfoObj = new JSONObject();
                            if (!TextUtils.isEmpty(similarTagInfo)) {
                                JSONArray similarTagList = new JSONArray();
                                try {
                                    JSONObject oldOb = new JSONObject(similarTagInfo);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("similarTagId", oldOb.getString("labelId"));
                                    jsonObject.put("similarTagName", oldOb.getString("labelName"));
                                    similarTagList.put(jsonObject);
                                    similarTagInfoObj.put("similarTagList", similarTagList);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Draft types are checked in order: any image wins over audio, and
                            // audio wins over text.
                            if (images != null && images.size() > 0) {
                                // Copied into an ArrayList because Bundle.putStringArrayList only
                                // accepts that type.
                                ArrayList<String> param = new ArrayList<>(images);
                                // 图片
                                Bundle bundle = new Bundle();
                                bundle.putInt("key_post_type", 3);
                                bundle.putStringArrayList("images_url", param);
                                bundle.putSerializable("key_topic", null);
                                bundle.putString("button_type", buttonType);
                                bundle.putString("buttonType", "3");
                                bundle.putString("key_forward_content", forwardContent);
                                bundle.putString("topic_id", topicId);
                                bundle.putString("feed_error_msg", "");
                                bundle.putSerializable("tag_list", (Serializable) viewModel.getCachedTopics());
                                bundle.putString("at_list", atList);
                                bundle.putString("similarTagInfo", similarTagInfoObj.toString());
                                bundle.putString("feed_pk_theme_content", pkTheme);
                                ARouter.getInstance().build("/feed/publish")
                                        .with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .navigation(TopicActivity.this);
                            } else if (!TextUtils.isEmpty(audioUrl)) {
                                // A topic is attached to an audio draft only when the draft holds
                                // both a topic name and a topic id; otherwise key_topic is null.
                                TopicModel topicModel = null;
                                if (!TextUtils.isEmpty(topicName)) {
                                    if (!TextUtils.isEmpty(topicId)) {
                                        topicModel = new TopicModel();
                                        topicModel.id = topicId;
                                        topicModel.name = topicName;
                                    }

                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("key_post_type", 6);
                                bundle.putString("key_audio_url", audioUrl);
                                bundle.putInt("key_audio_len", audioLength);
                                bundle.putSerializable("key_topic", topicModel);
                                bundle.putString("button_type", buttonType);
                                bundle.putString("buttonType", "3");
                                bundle.putString("key_forward_content", forwardContent);
                                bundle.putString("feed_error_msg", "");
                                bundle.putSerializable("tag_list", (Serializable) viewModel.getCachedTopics());
                                bundle.putString("at_list", atList);
                                // Only the audio bundle carries the saved feed card.
                                bundle.putString("feed_card", feedCard);
                                bundle.putString("similarTagInfo", similarTagInfoObj.toString());
                                bundle.putString("feed_pk_theme_content", pkTheme);
                                ARouter.getInstance().build("/feed/publish")
                                        .with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .navigation(TopicActivity.this);
                            } else {
                                // 文字
                                Bundle bundle = new Bundle();
                                bundle.putInt("key_post_type", 1);
                                bundle.putStringArrayList("images_url", null);
                                bundle.putSerializable("key_topic", null);
                                bundle.putString("button_type", buttonType);
                                bundle.putString("buttonType", "3");
                                bundle.putString("key_forward_content", forwardContent);
                                bundle.putString("topic_id", topicId);
                                bundle.putString("feed_error_msg", "");
                                bundle.putSerializable("tag_list", (Serializable) viewModel.getCachedTopics());
                                bundle.putString("at_list", atList);
                                bundle.putString("similarTagInfo", similarTagInfoObj.toString());
                                bundle.putString("feed_pk_theme_content", pkTheme);
                                ARouter.getInstance().build("/feed/publish")
                                        .with(bundle)
                                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .navigation(TopicActivity.this);
                            }

                            HashMap<String, Object> params = new HashMap<>();
                            params.put("event_type", "click");
                            params.put("page_name", "tag");
                            params.put("button_name", "continue");
                            params.put("module_name", "feed_draft");
                            TrackEventReporter.reportRawClick(params);
                        }
                    })
                    .show();
            // Records the source of the draft popup right after the dialog is shown.
            TrackEventReporter.reportPopupOpenSource(this, "feed_draft", "tag", "", "");
        } else {
            // With no draft, the new-post path runs without clearing any stores.
            if (!TextUtils.isEmpty(tagInfo.tag.defaultJumpUrl)) {
                RouteNavigator.navigate(TopicActivity.this, tagInfo.tag.defaultJumpUrl);
            } else {
                // 新的 tag
                List<TopicModel> list = new ArrayList<>();
                TopicModel topicModel = new TopicModel();
                topicModel.id = tagInfo.tag.id + "";
                topicModel.name = tagInfo.tag.name;
                topicModel.anonymousType = tagInfo.tag.anonymousType;
                list.add(topicModel);
                Bundle bundle = new Bundle();
                bundle.putInt("key_post_type", 1);
                bundle.putSerializable("tag_list", (Serializable) list);
                bundle.putString("buttonType", "3");
                ARouter.getInstance().build("/feed/publish")
                        .with(bundle)
                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(TopicActivity.this);
            }

        }
    }

    @Override
    public void onDestroy() {
        // After super: stops the live ripple, cancels the follow-guide timer so it cannot fire on
        // a destroyed page, drops the loader reference, and undoes the skin, player and
        // topic-listener registrations made earlier.
        super.onDestroy();
        if (binding != null) {
            binding.rippleLayout.stopRipple();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (loaderManager != null) {
            loaderManager = null;
        }
        SkinManager.getInstance().unregister(TopicActivity.this);
        FeedPlayerManager.getInstance().onDetach();
        /**
         * 注销关注话题监听器
         */
        AppEventObserveManager.getInstance().unregisterITopicEventListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved before super. On recreation, initParam reads this key before any intent extra.
        outState.putString(KEY_TOPIC_ID, topicId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Follow notices from other screens. Only a visible (followed) event is applied and
     * re-broadcast; events with visible false leave the page unchanged.
     */
    @Override
    public void topicEventListener(ViewState event) {
        if (event.visible) {
            setFollowedUi(true);
            postFollowEvents(true);
        }
    }

    /**
     * Needs tagInfo.tag to be bound. It sends two events with the same TopicModel: a
     * FollowTopicEvent whose shouldRefresh is true unless the page was opened with
     * refresh="recommend", and a FeedFollowTopicEvent.
     */
    public final void postFollowEvents(boolean follow) {
        FollowTopicEvent followTopicEvent = new FollowTopicEvent();
        TopicModel topicModel = new TopicModel();
        topicModel.id = tagInfo.tag.id + "";
        topicModel.name = tagInfo.tag.name;
        topicModel.anonymousType = tagInfo.tag.anonymousType;
        followTopicEvent.followed = follow;
        followTopicEvent.topic = topicModel;
        followTopicEvent.shouldRefresh = true;
        // Example: an intent with refresh="recommend" sends shouldRefresh=false; any other value,
        // or no extra at all, sends true.
        if (getIntent() != null && getIntent().getStringExtra(REFRESH_EXTRA) != null && TextUtils.equals("recommend", getIntent().getStringExtra(REFRESH_EXTRA))) {
            followTopicEvent.shouldRefresh = false;
        }
        AppEventObserveManager.getInstance().notifyFollowTopicEventListener(followTopicEvent);

        FeedFollowTopicEvent feedFollowTopicEvent = new FeedFollowTopicEvent();
        feedFollowTopicEvent.followed = follow;
        feedFollowTopicEvent.topic = topicModel;
        AppEventObserveManager.getInstance().notifyFollowTopicFeedEventListener(feedFollowTopicEvent);
    }

    /**
     * Adds two listeners to the same app bar. The first fades views continuously with the scroll
     * offset. The second reacts only to the collapsed, expanded and in-between states.
     */
    public final void initAppBarListeners() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                if (binding.feedTopicName1 == null) {
                    return;
                }
                // Offset 0 means fully expanded: the collapsed title is invisible, the collapsed
                // follow button is transparent and the banner is fully opaque.
                if (offset == 0) {
                    binding.feedTopicName1.setTextColor(Color.TRANSPARENT);
                    binding.postFeedBtn1.setAlpha(0f);
                    binding.topicBanner.setAlpha(1f);
                    checkVoiceRoomInfo(true);
                } else {
                    // The offset runs from 0 down to minus the total scroll range, so the ratio
                    // runs from 0 to 1. Example: offset -150 with a range of 300 gives 0.5, so the
                    // collapsed title is white at half alpha, the collapsed button is at alpha
                    // 0.5, and the banner is at alpha 0.5.
                    float ratio = Math.abs(offset * 1f) / (float) (appBarLayout.getTotalScrollRange());
                    binding.feedTopicName1.setTextColor(ColorUtil.withAlpha(Color.WHITE, ratio));
                    binding.postFeedBtn1.setVisibility(View.VISIBLE);
                    binding.postFeedBtn1.setAlpha(ratio);
                    binding.topicBanner.setVisibility(View.VISIBLE);
                    binding.topicBanner.setAlpha(1f - ratio);
                    checkVoiceRoomInfo(false);
                }
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                if (isFinishing()) {
                    return;
                }
                // When collapsed, the collapsed-toolbar follow button is shown and the banner is
                // set to INVISIBLE, which keeps its space. When expanded, that button is removed.
                // Any in-between state keeps the banner visible so the alpha fade from the first
                // listener shows.
                if (state == State.COLLAPSED) {
                    if (binding.postFeedBtn1 != null) {
                        binding.postFeedBtn1.setVisibility(View.VISIBLE);
                    }
                    appBarExpanded = false;
                    // Re-applies the current follow state so both follow buttons are styled the
                    // same after the switch.
                    setFollowedUi(followed);
                    binding.topicBanner.setVisibility(View.INVISIBLE);

                } else if (state == State.EXPANDED) { //展开状态
                    binding.postFeedBtn1.setVisibility(View.GONE);
                    appBarExpanded = true;
                    setFollowedUi(followed);
                    binding.topicBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.topicBanner.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * True when the app bar is fully expanded and false once it collapses; in-between states leave
     * it unchanged.
     */
    public boolean appBarExpanded = true;

    /**
     * Writes the follow state in three places: this field, the tag's followFlag (1 or 0, so
     * showUnfollowDialog, requestFollowTag and showFollowGuide agree), and both follow buttons.
     * Followed uses the unfocus background with white label text; not followed uses the focus
     * background with black text.
     */
    public final void setFollowedUi(boolean followed) {
        this.followed = followed;
        if (followed) {
            if (tagInfo != null && tagInfo.tag != null) {
                tagInfo.tag.followFlag = 1;
            }

            binding.postFeedBtn.setBackgroundResource(R.drawable.m_feed_unfocus_bt_bg);
            binding.postFeedBtn1.setBackgroundResource(R.drawable.m_feed_unfocus_bt_bg);
            binding.followTitle.setText("已关注");
            binding.followTitle.setTextColor(Color.parseColor("#ffffff"));
            binding.followTitle1.setText("已关注");
            binding.followTitle1.setTextColor(Color.parseColor("#ffffff"));
        } else {
            if (tagInfo != null && tagInfo.tag != null) {
                tagInfo.tag.followFlag = 0;
            }
            binding.postFeedBtn.setBackgroundResource(R.drawable.m_feed_focus_bt_bg);
            binding.postFeedBtn1.setBackgroundResource(R.drawable.m_feed_focus_bt_bg);
            binding.followTitle.setText("关注");
            binding.followTitle.setTextColor(Color.parseColor("#000000"));
            binding.followTitle1.setText("关注");
            binding.followTitle1.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Needs a non-null tag inside tagInfo, which is read without checks. The button label comes
     * from pushButtonText first, then the anonymous-post string when anonymousType is 1, otherwise
     * the layout's default. Afterwards the follow state, tab fragments, pager, tab tracking and
     * the header (through bindTagHeader) are set up.
     */
    public final void bindTagInfo(TagInfo tagInfo) {
        if (tagInfo == null) {
            return;
        }
        this.tagInfo = tagInfo;
        if (!TextUtils.isEmpty(tagInfo.tag.pushButtonText)) {
            binding.postTopicBt.setText(tagInfo.tag.pushButtonText);
        } else if (tagInfo.tag.anonymousType == 1) {
            binding.postTopicBt.setText(getString(R.string.m_feed_topic_post_feed_anonymous));
        }

        setFollowedUi(tagInfo.tag.followFlag == 1);


        // The tab list is captured by the tab-selection listener below, so that listener keeps
        // using this load's tabs.
        List<TagInfo.Tag.Tab> tabLists = tagInfo.tag.tabList;
        if (tabLists != null && tabLists.size() > 0) {
            fragments = new ArrayList<>();
            for (int i = 0; i < tabLists.size(); i++) {
                BaseMvvmFragment fragment = null;
                // A group-chat tab gets TopicGroupFragment; every other tab gets TopicFragment,
                // with its own API path, extra parameters, index, source and misc.
                if (TextUtils.equals("/v3/feed/tag/getTagGroupChat", tabLists.get(i).apiURI)) {
                    fragment = TopicGroupFragment.newInstance(tagInfo.tag.id, tagInfo.tag.name, tabLists.get(i).apiURI, tagInfo.tag.status, tabLists.get(i).extraParams, i, source, misc, 1);
                } else {
                    String tag;
                    // Only the first tab receives topFeedId and shows the publish button; later
                    // tabs get a null value. If the first tab is group chat, topFeedId is not
                    // passed to any fragment.
                    if (i == 0) {
                        tag = topFeedId;
                        showPublishButton();
                    } else {
                        tag = null;
                    }
                    fragment = TopicFragment.newInstance(tagInfo.tag.id, tagInfo.tag.name, tabLists.get(i).apiURI, tagInfo.tag.status, tabLists.get(i).extraParams, i, source, misc, 1, tag, tabLists.get(i).tabId);
                }
                fragments.add(fragment);
            }
        }

        // A new adapter is set on each bind. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
        // page on screen reaches RESUMED and the other pages stay STARTED. getItem is only asked
        // for positions below getCount, so it never reads a null list.
        binding.contentVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Page titles come from the tab list at the same index as the fragment, so the two
                // lists stay aligned.
                return tagInfo.tag.tabList.get(position).tabName;
            }
        });
        // Example: three tabs give a limit of 3, so every tab page stays alive while the user
        // switches tabs.
        binding.contentVp.setOffscreenPageLimit(fragments != null ? fragments.size() : 0);//设置缓存数量为tab size
        binding.tabLayout.setViewPager(binding.contentVp);
        binding.tabLayout.setOnTabSelectedListener(new ScaleTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Positions beyond the captured tab list are ignored.
                if (tabLists == null || tabLists.size() <= position) {
                    return;
                }

                HashMap<String, Object> params = new HashMap<>();
                // Sets the tracking button name from the tab's API path. Group chat hides the
                // publish button. Latest, recommend and hot tabs ask showPublishButton to show it.
                // Custom tabs only log "tab_extend_" plus the tab id, for example "tab_extend_7".
                // An unknown path logs an event with no button name.
                if (TextUtils.equals("/v3/feed/tag/getLatestTagFeed", tabLists.get(position).apiURI)) {
                    params.put("button_name", "tag_new");
                    showPublishButton();
                } else if (TextUtils.equals("/v3/feed/tag/getRecommendTagFeed", tabLists.get(position).apiURI)) {
                    params.put("button_name", "tag_recommend");
                    showPublishButton();
                } else if (TextUtils.equals("/v3/feed/tag/getTagGroupChat", tabLists.get(position).apiURI)) {
                    params.put("button_name", "tag_group");
                    binding.postTopicBt.setVisibility(View.GONE);
                } else if (TextUtils.equals("/v3/feed/tag/getHotTagFeed", tabLists.get(position).apiURI)) {
                    params.put("button_name", "tag_hot");
                    showPublishButton();
                } else if (TextUtils.equals("/v3/feed/tag/getCustomTagFeed", tabLists.get(position).apiURI)) {
                    params.put("button_name", "tab_extend_" + tabLists.get(position).tabId);
                }
                params.put("event_type", "click");
                params.put("page_name", "tag");
                params.put("tag_id", tagInfo.tag.id);
                params.put("tag_name", tagInfo.tag.name);
                params.put("title", tabLists.get(position).tabName);
                TrackEventReporter.reportRawClick(params);
            }
        });

        bindTagHeader();
    }

    /**
     * Does nothing until the tag has an owner jump config. The click is logged with a button name
     * from displayMark (1 gives the apply button, 2 gives the owner avatar, other values add none)
     * and a role from roleType (0, 1 or 2). Then tagId is handed to the web view before opening
     * configUrl.
     */
    public final void openTagOwnerInfo() {
        if (tagInfo == null) {
            return;
        }
        if (tagInfo.tag == null) {
            return;
        }
        if (tagInfo.tag.tagOwnerJumpConfig == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("page_name", "tag");
        if (1 == tagInfo.tag.displayMark) {
            params.put("button_name", "apply_tag_owner");
        } else if (2 == tagInfo.tag.displayMark) {
            params.put("button_name", "tag_owner_head");
        }
        params.put("module_name", "tag_owner");
        params.put("tag_id", tagInfo.tag.id);
        params.put("tag_name", tagInfo.tag.name);
        if (tagInfo.tag.tagManageInfo != null) {
            if (tagInfo.tag.tagManageInfo.roleType == 0) {
                params.put("misc", "visitor");
            } else if (1 == tagInfo.tag.tagManageInfo.roleType) {
                params.put("misc", "host");
            } else if (2 == tagInfo.tag.tagManageInfo.roleType) {
                params.put("misc", "owner");
            }
        }
        TrackEventReporter.reportRawClick(params);
        Map<String, Object> objsparms = new HashMap<>();
        objsparms.put("tagId", tagInfo.tag.id);
        // The web arguments are set before navigation, so the web page can read the tag id when it
        // opens.
        WebViewArgumentsManager.getInstance().setWebViewArgs(objsparms);
        RouteNavigator.navigate(TopicActivity.this, tagInfo.tag.tagOwnerJumpConfig.configUrl);
    }

    /**
     * Uses the same guard as openTagOwnerInfo. It passes the tag id and the signed-in uid to the
     * web view, then opens the contribution page at devoteUrl.
     */
    public final void openTagDevoteInfo() {
        if (tagInfo == null) {
            return;
        }
        if (tagInfo.tag == null) {
            return;
        }
        if (tagInfo.tag.tagOwnerJumpConfig == null) {
            return;
        }

        Map<String, Object> objParams = new HashMap<>();
        objParams.put("tagId", tagInfo.tag.id);
        objParams.put("Uid", UserSession.getUid());
        WebViewArgumentsManager.getInstance().setWebViewArgs(objParams);
        //跳转到tag devoteUrl 界面
        RouteNavigator.navigate(TopicActivity.this, tagInfo.tag.tagOwnerJumpConfig.devoteUrl);
    }

    /**
     * The event value is not used. Before the first load this does nothing; afterwards it reloads
     * by the bound tag's numeric id turned into a string, with an empty feed id.
     */
    public final void onRefreshTag(Void event) {
        if (tagInfo != null && tagInfo.tag != null) {
            viewModel.loadTagInfo(String.valueOf(tagInfo.tag.id), "");
        }
    }


    /**
     * Created and started at the end of each bindTagHeader call; onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;

    /**
     * A clickable span for the topic description. It holds the activity through a WeakReference,
     * so text that keeps the span does not keep the activity reachable. A click logs the tracking
     * fields given to the constructor and then opens jumpUrl.
     */
    public static class TagClickSpan extends ClickableSpan {
        public String jumpUrl;
        public String pageName;
        public int tagId;
        public String buttonName;
        public String moduleName;
        public String type;

        public WeakReference<Activity> activityRef;

        public TagClickSpan(Activity activity, String jumpUrl, String pageName, String buttonName, int tagId, String moduleName, String type) {
            activityRef = new WeakReference<>(activity);
            this.jumpUrl = jumpUrl;
            this.pageName = pageName;
            this.tagId = tagId;
            this.buttonName = buttonName;
            this.moduleName = moduleName;
            this.type = type;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Activity activity = activityRef.get();
            // Clicks after the activity has been collected or while it is finishing are dropped
            // without logging.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("event_type", "click");
            params.put("page_name", pageName);
            params.put("button_name", buttonName);
            params.put("tag_id", tagId);
            params.put("module_name", moduleName);
            params.put("type", type);
            TrackEventReporter.reportRawClick(params);

            RouteNavigator.navigate(activity, jumpUrl);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Draws the link in white with 0x66 alpha (about 40 percent opacity), with no
            // underline and no shadow, instead of the default link style.
            ds.setColor(Color.parseColor("#66FFFFFF"));
            ds.setUnderlineText(false);    //去掉下划线
            ds.clearShadowLayer();         //去掉阴影
        }
    }

    public final void checkVoiceRoomInfo(boolean expanded) {
        // The scroll listener calls this with true at offset 0 and false otherwise; bindTagHeader
        // calls it with true. It returns early when there is no tag or no voice-room info.
        if (tagInfo == null || tagInfo.tag == null) {
            return;
        }
        TagInfo.Tag.TagVoiceRoomInfo tagVoiceRoomInfo = tagInfo.tag.tagVoiceRoomInfo;
        if (tagVoiceRoomInfo == null) {
            return;
        }

        if (1 != tagVoiceRoomInfo.liveState) {
            TextUtils.isEmpty(tagVoiceRoomInfo.albumUnifiedJump);
        }
    }

    /**
     * Once true, the guide does not show again for this activity. It also switches
     * requestFollowTag to the guide's attribution fields.
     */
    public boolean followGuideShown = false;
    /**
     * A fixed separator placed between the description and its action text in createTagDescSpan.
     */
    public final String arrowSeparator = " \uD83D\uDC49\uD83D\uDC49\uD83D\uDC49 ";

    /**
     * Builds desc + separator + act and makes everything from the end of desc to the end of the
     * text clickable. Example: desc "abc" and act "go" with a separator of length L give a span
     * from 3 to 3 + L + 2. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
     * Reads tagInfo.tag for its tracking fields.
     */
    public final SpannableString createTagDescSpan(String desc, String act, String jumpUrl) {
        SpannableString spannableString = new SpannableString(desc + arrowSeparator + act);
        TagClickSpan tagClickSpan = new TagClickSpan(this, jumpUrl, "tag", TextUtils.isEmpty(tagInfo.tag.descJumpSourceTraceName) ? "jump" : tagInfo.tag.descJumpSourceTraceName, tagInfo.tag.id, "tag_introduce", tagInfo.tag.descJumpSourceTrace);
        spannableString.setSpan(tagClickSpan, desc.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Fills the header from tagInfo.tag, which must already be bound. In order: background and
     * icon, name and count, description, live or album entry, owner and contribution row, related
     * topics, and finally the ten-second timer for the follow guide.
     */
    public void bindTagHeader() {
        Random random = new Random();
        if (TextUtils.isEmpty(tagInfo.tag.image)) {
            // Without a tag image, a random placeholder is chosen; nextInt(length) picks an index
            // from 0 to length - 1, and palette colouring is turned off for it.
            loadBackgroundImage(ImageAssets.placeholders[random.nextInt(ImageAssets.placeholders.length)], false);
        } else {
            Uri uri = Uri.parse(tagInfo.tag.image);
            String imageAttr = uri.getQueryParameter("imageAttr");
            // A real tag image also drives the page background colour through palette extraction
            // in loadBackgroundImage.
            loadBackgroundImage(tagInfo.tag.image, true);
        }

        // Loads a version of the tag image resized to 180 into the icon, showing the default topic
        // icon while it loads, and rounds its corners with an 8 dp radius.
        RequestBuilder imageRequestBuilder = Glide.with(TopicActivity.this)
                .load(ImageUrlUtil.resize(tagInfo.tag.image, 180))
                .placeholder(R.drawable.m_feed_topic_default_icon);
        RequestBuilder transform = (RequestBuilder) imageRequestBuilder
                .transform(new RoundedCornersTransformation(DensityUtils.dpToPx(this, 8), 0));
        transform.into(binding.tagIcon);


        String topicName = tagInfo.tag.name;
        // Removes every '#' from the displayed name, so "#music#" is shown as "music".
        if (!TextUtils.isEmpty(topicName) && tagInfo.tag.name.contains("#")) {
            topicName = tagInfo.tag.name.replace("#", "");
        }
        binding.feedTopicName.setText(topicName);
        binding.feedTopicName1.setText(topicName);
        // The feed count is joined to a suffix string, for example 12 followed by the suffix.
        binding.feedTopicNum.setText(tagInfo.tag.feedCount + "动态");
        binding.collapsingToolbar.setTitleEnabled(false);
        // When jump text, jump URL and description are all present, they are merged into one
        // description line with a clickable tail. Otherwise the jump link gets its own view and
        // the description is plain text, and each one is hidden when its data is missing.
        if (!TextUtils.isEmpty(tagInfo.tag.jumpText) && !TextUtils.isEmpty(tagInfo.tag.unifyJump) && !TextUtils.isEmpty(tagInfo.tag.desc)) {
            SpannableString spannableString = createTagDescSpan(tagInfo.tag.desc, tagInfo.tag.jumpText, tagInfo.tag.unifyJump);
            binding.topicDescTv.setVisibility(View.VISIBLE);
            // HighlightLinkMovement makes the span inside the text view respond to taps; both
            // colours come from the same white resource.
            binding.topicDescTv.setMovementMethod(new HighlightLinkMovement(R.color.m_feed_color_0d_white, R.color.m_feed_color_0d_white));
            binding.topicDescTv.setText(spannableString);
        } else {
            if (!TextUtils.isEmpty(tagInfo.tag.jumpText) && !TextUtils.isEmpty(tagInfo.tag.unifyJump)) {
                binding.topicExtraTv.setVisibility(View.VISIBLE);
                binding.topicExtraTv.setText(tagInfo.tag.jumpText);
                binding.topicExtraTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteNavigator.navigate(TopicActivity.this, tagInfo.tag.unifyJump);
                    }
                });
            } else {
                binding.topicExtraTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(tagInfo.tag.desc)) {
                binding.topicDescTv.setVisibility(View.VISIBLE);
                binding.topicDescTv.setText(tagInfo.tag.desc);
            } else {
                binding.topicDescTv.setVisibility(View.GONE);
            }
        }


        // bannerTxt is hidden only when image, jump text, jump URL and description are all empty;
        // nothing here shows it again.
        if (TextUtils.isEmpty(tagInfo.tag.image) && TextUtils.isEmpty(tagInfo.tag.jumpText) && TextUtils.isEmpty(tagInfo.tag.unifyJump) && TextUtils.isEmpty(tagInfo.tag.desc)) {
            binding.bannerTxt.setVisibility(View.GONE);
        }

        checkVoiceRoomInfo(true);
        // With voice-room info, liveState 1 shows a live entry with a circular avatar, a green
        // stroke and a ripple. liveState 0 with an album jump shows an album entry. Any other case
        // hides the entry. Without voice-room info, tagTypeDesc fills the message line if present;
        // otherwise the message line and entry are both hidden.
        if (tagInfo != null && tagInfo.tag != null && tagInfo.tag.tagVoiceRoomInfo != null) {
            if (tagInfo.tag.tagVoiceRoomInfo.liveState == 1) {
                binding.liveLayout.setVisibility(View.VISIBLE);
                binding.liveName.setText(tagInfo.tag.tagVoiceRoomInfo.title);
                binding.liveTxt.setText(tagInfo.tag.tagVoiceRoomInfo.roomEntranceDesc);
                binding.liveImage.setRoundAsCircle(true);
                binding.liveImage.setStrokeColor(Color.parseColor("#21DB9E"));
                binding.liveImage.setStrokeWidth(DensityUtils.dpToPx(TopicActivity.this, 0.6f));
                ImageLoader.loadUrl(TopicActivity.this, tagInfo.tag.tagVoiceRoomInfo.roomUserIcon, binding.liveImage);
                binding.rippleLayout.startRipple();
                binding.liveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every throttled click on this page asks the same 500 ms limiter with the
                        // same key "clickTag"; a false answer drops the click.
                        if (!clickThrottle.tryAcquire("clickTag")) {
                            return;
                        }
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("event_type", "click");
                        params.put("page_name", "tag");
                        params.put("button_name", TextUtils.isEmpty(tagInfo.tag.descJumpSourceTraceName) ? "jump" : tagInfo.tag.descJumpSourceTraceName);
                        params.put("tag_id", tagInfo.tag.id);
                        params.put("module_name", "tag_banner");
                        params.put("tag_name", tagInfo.tag.name);
                        params.put("type", tagInfo.tag.descJumpSourceTrace);
                        TrackEventReporter.reportRawClick(params);
                        // Besides the banner click, a separate enterRoom event is logged with
                        // fixed game and entrance fields plus the room id, before opening the
                        // room's jump.
                        HashMap<String, Object> enterRoomParams = new HashMap<>();
                        enterRoomParams.put("gameSubType", "0");
                        enterRoomParams.put("gameTypeId", "2000");
                        enterRoomParams.put("roomEntrance", "tag_live_broadcast");
                        enterRoomParams.put("page_room", "tag");
                        enterRoomParams.put("room_id", tagInfo.tag.tagVoiceRoomInfo.roomId);

                        TrackEventReporter.reportClickRaw("enterRoom", enterRoomParams);

                        RouteNavigator.navigate(TopicActivity.this, tagInfo.tag.tagVoiceRoomInfo.unifiedJump);
                    }
                });

            } else {
                // The album entry is used only when liveState is exactly 0 and an album jump
                // exists. Its cover gets a 6 dp corner radius, and its click is not throttled.
                if (tagInfo.tag.tagVoiceRoomInfo.liveState == 0 && !TextUtils.isEmpty(tagInfo.tag.tagVoiceRoomInfo.albumUnifiedJump)) {
                    binding.liveLayout.setVisibility(View.VISIBLE);
                    binding.liveName.setText(tagInfo.tag.tagVoiceRoomInfo.albumEntranceTitle);
                    binding.liveTxt.setText(tagInfo.tag.tagVoiceRoomInfo.albumEntranceDesc);
                    binding.liveImage.setRadius(DensityUtils.dpToPx(TopicActivity.this, 6));
                    ImageLoader.loadUrl(TopicActivity.this, tagInfo.tag.tagVoiceRoomInfo.albumCover, binding.liveImage);
                    binding.liveLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("event_type", "click");
                            params.put("page_name", "tag");
                            params.put("button_name", TextUtils.isEmpty(tagInfo.tag.descJumpSourceTraceName) ? "jump" : tagInfo.tag.descJumpSourceTraceName);
                            params.put("tag_id", tagInfo.tag.id);
                            params.put("module_name", "tag_banner");
                            params.put("tag_name", tagInfo.tag.name);
                            params.put("type", tagInfo.tag.descJumpSourceTrace);
                            // gameTypeId is added to the tracking fields only when the room info
                            // carries one.
                            if (tagInfo.tag.tagVoiceRoomInfo != null && !TextUtils.isEmpty(tagInfo.tag.tagVoiceRoomInfo.gameTypeId)) {
                                params.put("gameTypeId", tagInfo.tag.tagVoiceRoomInfo.gameTypeId);
                            }
                            TrackEventReporter.reportRawClick(params);
                            RouteNavigator.navigate(TopicActivity.this, tagInfo.tag.tagVoiceRoomInfo.albumUnifiedJump);
                        }
                    });
                } else {
                    binding.liveLayout.setVisibility(View.GONE);
                }
            }
            // The voice room's tag description line is set separately from the entry, so it can
            // show even when the entry is hidden.
            if (!TextUtils.isEmpty(tagInfo.tag.tagVoiceRoomInfo.tagDesc)) {
                binding.liveMsg.setVisibility(View.VISIBLE);
                binding.liveMsg.setText(tagInfo.tag.tagVoiceRoomInfo.tagDesc);
            } else {
                binding.liveMsg.setVisibility(View.GONE);
            }

        } else if (tagInfo != null && tagInfo.tag != null && !TextUtils.isEmpty(tagInfo.tag.tagTypeDesc)) {
            binding.liveMsg.setText(tagInfo.tag.tagTypeDesc);
            binding.liveMsg.setVisibility(View.VISIBLE);
            binding.liveLayout.setVisibility(View.GONE);
        } else {
            binding.liveMsg.setVisibility(View.GONE);
            binding.liveLayout.setVisibility(View.GONE);
        }
        // With contributors, displayMark 0 shows only the rank block, 1 adds an "apply to own"
        // block with the add-photo image, and 2 adds the owner's photo and optional logo. Each
        // branch reverses devoteRankList in place (changing tagInfo's own list) before turning it
        // into avatar URLs resized to 75.
        if (tagInfo != null && tagInfo.tag != null && tagInfo.tag.devoteRankList != null && tagInfo.tag.devoteRankList.size() > 0) {
            if (tagInfo.tag.displayMark == 0) {
                binding.leftLayout.setVisibility(View.GONE);
                binding.space.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.VISIBLE);

                ArrayList<String> urls = new ArrayList<>();
                Collections.reverse(tagInfo.tag.devoteRankList);
                for (int i = 0; i < tagInfo.tag.devoteRankList.size(); i++) {
                    urls.add(ImageUrlUtil.resize(tagInfo.tag.devoteRankList.get(i).iconImg, 75));
                }

                binding.topicRank.setUrls(urls, 25, BaseApplication.sAvatarPlaceholder);
                // The rank block opens the contribution page only when an owner jump config
                // exists; without one, it has no click handler and keeps its layout text.
                if (tagInfo.tag != null && tagInfo.tag.tagOwnerJumpConfig != null) {
                    binding.rightLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!clickThrottle.tryAcquire("clickTag")) {
                                return;
                            }
                            openTagDevoteInfo();
                        }
                    });
                    binding.tvRank.setText(tagInfo.tag.tagOwnerJumpConfig.devoteName);
                }
            } else if (1 == tagInfo.tag.displayMark) {
                binding.ivTopicIcon.setVisibility(View.GONE);
                binding.ivTopicPhoto.setVisibility(View.GONE);
                binding.ivAddPhoto.setVisibility(View.VISIBLE);

                binding.space.setVisibility(View.VISIBLE);
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.VISIBLE);

                ArrayList<String> urls = new ArrayList<>();
                Collections.reverse(tagInfo.tag.devoteRankList);
                for (int i = 0; i < tagInfo.tag.devoteRankList.size(); i++) {
                    urls.add(ImageUrlUtil.resize(tagInfo.tag.devoteRankList.get(i).iconImg, 75));
                }

                binding.topicRank.setUrls(urls, 25, BaseApplication.sAvatarPlaceholder);
                if (tagInfo.tag.tagOwnerJumpConfig != null) {
                    binding.tvRank.setText(tagInfo.tag.tagOwnerJumpConfig.devoteName);
                    binding.tvTopicName.setText(tagInfo.tag.tagOwnerJumpConfig.configTitle);
                    binding.leftLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!clickThrottle.tryAcquire("clickTag")) {
                                return;
                            }
                            openTagOwnerInfo();
                        }
                    });
                    binding.rightLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!clickThrottle.tryAcquire("clickTag")) {
                                return;
                            }
                            openTagDevoteInfo();
                        }
                    });
                }
            } else if (2 == tagInfo.tag.displayMark) {
                binding.ivAddPhoto.setVisibility(View.GONE);
                binding.ivTopicPhoto.setVisibility(View.VISIBLE);

                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.space.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.VISIBLE);

                ArrayList<String> urls = new ArrayList<>();
                Collections.reverse(tagInfo.tag.devoteRankList);
                for (int i = 0; i < tagInfo.tag.devoteRankList.size(); i++) {
                    urls.add(ImageUrlUtil.resize(tagInfo.tag.devoteRankList.get(i).iconImg, 75));
                }

                binding.topicRank.setUrls(urls, 25, BaseApplication.sAvatarPlaceholder);

                if (tagInfo.tag.tagOwnerJumpConfig != null) {
                    binding.tvRank.setText(tagInfo.tag.tagOwnerJumpConfig.devoteName);
                    binding.tvTopicName.setText(tagInfo.tag.tagOwnerJumpConfig.configTitle);

                    if (tagInfo.tag.tagOwnerInfo != null) {
                        ImageLoader.loadUrlWithFallback(this, tagInfo.tag.tagOwnerInfo.tagOwnerIcon, binding.ivTopicPhoto);
                        if (!TextUtils.isEmpty(tagInfo.tag.tagOwnerInfo.tagOwnerLogo)) {
                            binding.ivTopicIcon.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(this, tagInfo.tag.tagOwnerInfo.tagOwnerLogo, binding.ivTopicIcon);
                        } else {
                            binding.ivTopicIcon.setVisibility(View.GONE);
                        }
                    }
                    binding.rightLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!clickThrottle.tryAcquire("clickTag")) {
                                return;
                            }
                            openTagDevoteInfo();
                        }
                    });
                    // Compares the owner uid with the signed-in uid from UserSession. In both
                    // outcomes the left block opens the owner page through openTagOwnerInfo.
                    if (tagInfo.tag.tagOwnerInfo == null || TextUtils.isEmpty(tagInfo.tag.tagOwnerInfo.tagOwnerUid) || !TextUtils.equals(tagInfo.tag.tagOwnerInfo.tagOwnerUid, UserSession.getUid())) {
                        binding.leftLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!clickThrottle.tryAcquire("clickTag")) {
                                    return;
                                }
                                openTagOwnerInfo();
                            }
                        });
                    } else {
                        binding.leftLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!clickThrottle.tryAcquire("clickTag")) {
                                    return;
                                }
                                openTagOwnerInfo();
                            }
                        });
                    }
                }
            }
        } else {
            // With no contributors, displayMark 0 hides the whole owner area. 1 shows only the
            // apply block, and 2 shows only the owner block with photo and optional logo. In both
            // of those cases the rank block and spacer are removed.
            if (tagInfo != null && tagInfo.tag != null && tagInfo.tag.displayMark == 0) {
                binding.topicMan.setVisibility(View.GONE);
            } else if (1 == tagInfo.tag.displayMark) {
                binding.ivAddPhoto.setVisibility(View.VISIBLE);
                binding.ivTopicIcon.setVisibility(View.GONE);
                binding.ivTopicPhoto.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.space.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);
                if (tagInfo.tag.tagOwnerJumpConfig != null) {
                    binding.tvTopicName.setText(tagInfo.tag.tagOwnerJumpConfig.configTitle);
                    binding.leftLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!clickThrottle.tryAcquire("clickTag")) {
                                return;
                            }
                            openTagOwnerInfo();
                        }
                    });
                }
            } else if (2 == tagInfo.tag.displayMark) {
                binding.ivAddPhoto.setVisibility(View.GONE);

                binding.ivTopicPhoto.setVisibility(View.VISIBLE);

                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.space.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);

                if (tagInfo.tag.tagOwnerJumpConfig != null) {
                    if (tagInfo.tag.tagOwnerInfo != null) {
                        ImageLoader.loadUrlWithFallback(this, tagInfo.tag.tagOwnerInfo.tagOwnerIcon, binding.ivTopicPhoto);
                        if (!TextUtils.isEmpty(tagInfo.tag.tagOwnerInfo.tagOwnerLogo)) {
                            binding.ivTopicIcon.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(this, tagInfo.tag.tagOwnerInfo.tagOwnerLogo, binding.ivTopicIcon);
                        } else {
                            binding.ivTopicIcon.setVisibility(View.GONE);
                        }
                    }
                    binding.tvTopicName.setText(tagInfo.tag.tagOwnerJumpConfig.configTitle);

                    if (tagInfo.tag.tagOwnerInfo == null || TextUtils.isEmpty(tagInfo.tag.tagOwnerInfo.tagOwnerUid) || !TextUtils.equals(tagInfo.tag.tagOwnerInfo.tagOwnerUid, UserSession.getUid())) {
                        binding.leftLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!clickThrottle.tryAcquire("clickTag")) {
                                    return;
                                }
                                openTagOwnerInfo();
                            }
                        });
                    } else {
                        binding.leftLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!clickThrottle.tryAcquire("clickTag")) {
                                    return;
                                }
                                openTagOwnerInfo();
                            }
                        });
                    }
                }
            }
        }

        // Each relevant tag becomes a TopicModel that carries this page's anonymousType.
        // setRelevantTopics then puts a header item first and hands the list to the adapter. A new
        // spacing decoration of 12 dp is added on each bind.
        if (tagInfo != null && tagInfo.tag != null && tagInfo.tag.relevantTags != null && tagInfo.tag.relevantTags.size() > 0) {
            binding.relatedTopic.setVisibility(View.VISIBLE);
            binding.relatedTopic.addItemDecoration(new SpacesItemRightDecoration(DensityUtils.dpToPx(this, 12), tagInfo.tag.relevantTags.size()));
            binding.relatedTopic.setAdapter(relatedAdapter);
            List<TopicModel> topics = new ArrayList<>();
            for (int i = 0; i < tagInfo.tag.relevantTags.size(); i++) {
                TopicModel topicModel = new TopicModel();
                topicModel.name = tagInfo.tag.relevantTags.get(i).name;
                topicModel.id = tagInfo.tag.relevantTags.get(i).id;
                topicModel.tagMark = tagInfo.tag.relevantTags.get(i).tagMark;
                topicModel.anonymousType = tagInfo.tag.anonymousType;
                topics.add(topicModel);
            }
            setRelevantTopics(topics, tagInfo.tag.tagPreDesc, tagInfo.tag.tagMaster);
        } else {
            binding.relatedTopic.setVisibility(View.GONE);
        }

        // Counts 10 seconds in 100 ms ticks. A tick cancels the timer once the activity is
        // finishing. When it completes, it asks showFollowGuide with strategy 1, which still
        // checks whether the guide may appear.
        countDownTimer = new CountDownTimer(10000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isFinishing()) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                showFollowGuide(1);
            }
        };
        countDownTimer.start();

    }

    /**
     * Shows the publish button only when the tag's status is 1 and the activity is still alive. It
     * never hides the button; callers such as the tab listener and showFollowGuide hide it
     * themselves.
     */
    public final void showPublishButton() {
        if (1 == tagInfo.tag.status) {
            if (!isFinishing() && binding != null) {
                binding.postTopicBt.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showFollowGuide(final int strategy) {
        // The guide appears only once, only for an unfollowed tag, and only when isFirstEnterToday
        // is "1". Any exception while building it is printed and the guide is skipped.
        if (!followGuideShown && tagInfo.tag.followFlag == 0) {
            try {
                if (TextUtils.equals("1", tagInfo.isFirstEnterToday)) {
                    // Strategy 1 is recorded as "strategy_1" and any other value as "strategy_2";
                    // requestFollowTag later sends the same label with the follow.
                    popStrategy = 1 == strategy ? "strategy_1" : "strategy_2";
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("pop_name", "follow_tag_guide");
                    params.put("page_name", "tag");
                    params.put("pop_type", 1 == strategy ? "strategy_1" : "strategy_2");
                    params.put("content", tagInfo.tagFollowGuideText);
                    TrackEventReporter.reportEvent("onPopupOpen", params);

                    SkinManager.getInstance().applySkin(binding.tipsLayout);
                    binding.tipsLayout.setVisibility(View.VISIBLE);
                    // Slides the tips layout up by 92 dp over 300 ms at a constant speed;
                    // animateGuideDismiss runs the same move in reverse.
                    final int mHeight = DensityUtils.dpToPx(WBContext.getContext(), 92);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tipsLayout, "translationY", 0, -mHeight);
                    animator.setDuration(300);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.start();
                    // Set right after the slide starts, so a second timer or call cannot show the
                    // guide twice.
                    followGuideShown = true;

                    // The publish button is hidden while the guide is up; closing the guide or a
                    // successful follow brings it back through showPublishButton.
                    binding.postTopicBt.setVisibility(View.GONE);
                    binding.tipsDes.setText(tagInfo.tagFollowGuideText);
                    // Example: the name "#music" becomes the title "# music".
                    binding.tipsTitle.setText("# " + tagInfo.tag.name.replaceAll("#", ""));

                    ImageLoader.loadUrlRoundedWithPlaceholder(WBContext.getContext(), tagInfo.tag.image, binding.tipsIcon, 6);
                    binding.tipsFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches the guide's label to followed before the request;
                            // showUnfollowDialog then follows directly, because followFlag is 0
                            // when the guide is shown.
                            binding.tipsAddIcon.setVisibility(View.GONE);
                            binding.tipsFollowText.setText("已关注");
                            showUnfollowDialog();
                        }
                    });
                    binding.tipsClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("event_type", "click");
                            params.put("page_name", "tag");
                            params.put("button_name", "close");
                            params.put("module_name", "follow_tag_guide");
                            params.put("pop_type", 1 == strategy ? "strategy_1" : "strategy_2");
                            params.put("content", tagInfo.tagFollowGuideText);
                            TrackEventReporter.reportRawClick(params);
                            animateGuideDismiss();
                            showPublishButton();
                        }
                    });
                    // Dismisses the guide after 5300 ms, which is the 300 ms slide-in plus five
                    // seconds on screen, and brings back the publish button.
                    binding.tipsLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateGuideDismiss();
                            showPublishButton();
                        }
                    }, 5300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Moves the tips layout from -92 dp back to 0 over 300 ms, then removes it from layout if the
     * activity is still alive. The listener is added after start, which still works because the
     * end event arrives later; it removes itself when it fires.
     */
    public final void animateGuideDismiss() {
        final int mHeight = DensityUtils.dpToPx(WBContext.getContext(), 92);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tipsLayout, "translationY", -mHeight, 0);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator.removeListener(this);
                if (!isFinishing() && binding != null) {
                    binding.tipsLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Empty URLs are ignored, so the layout's background stays. The bitmap is loaded only to
     * colour the page. With palette colouring, the first swatch found (vibrant, then light
     * vibrant, then muted) is blended, adjusted by its lightness, and applied to the root and
     * toolbar. Without colouring, or with no swatch, only the root gets a fixed fallback colour.
     */
    public final void loadBackgroundImage(String image, final boolean paletteColor) {
        if (TextUtils.isEmpty(image)) {
            return;
        }
        Glide.with(this).
                asBitmap()
                .load(image)
                .into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        if (paletteColor) {
                            // Palette.generate with a listener works asynchronously, so the
                            // binding checks below guard against the page being torn down before
                            // the colours arrive.
                            Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                                @Override
                                public void onGenerated(Palette palette) {
                                    if (palette != null) {
                                        if (palette.getVibrantSwatch() != null) { //优先
                                            // Vibrant colours are blended with 0.3 and then
                                            // adjusted with -0.5 for light results or -0.4 for
                                            // dark results; the light-vibrant branch uses the
                                            // smaller -0.3 and -0.2, and the muted branch blends
                                            // with 0.4.
                                            int baseColor = ColorUtil.blendColor(palette.getVibrantSwatch().getRgb(), 0.3f);

                                            int themeColor;

                                            if (ColorUtil.isLight(baseColor)) {
                                                themeColor = ColorUtil.adjustColor(baseColor, -0.5f, 0.05f);
                                            } else {
                                                themeColor = ColorUtil.adjustColor(baseColor, -0.4f, 0.05f);
                                            }
                                            if (binding != null) {
                                                binding.coorRootView.setBackgroundColor(themeColor);
                                            }
                                            if (binding != null) {
                                                binding.toolbarBase.setBackgroundColor(themeColor);
                                            }
                                        } else if (palette.getLightVibrantSwatch() != null) {
                                            int baseColor = ColorUtil.blendColor(palette.getLightVibrantSwatch().getRgb(), 0.3f);

                                            int themeColor;

                                            if (ColorUtil.isLight(baseColor)) {
                                                themeColor = ColorUtil.adjustColor(baseColor, -0.3f, 0.05f);
                                            } else {
                                                themeColor = ColorUtil.adjustColor(baseColor, -0.2f, 0.05f);
                                            }

                                            if (binding != null) {
                                                binding.coorRootView.setBackgroundColor(themeColor);
                                            }
                                            if (binding != null) {
                                                binding.toolbarBase.setBackgroundColor(themeColor);
                                            }
                                        } else if (palette.getMutedSwatch() != null) {
                                            int baseColor = ColorUtil.blendColor(palette.getMutedSwatch().getRgb(), 0.4f);

                                            int themeColor;

                                            if (ColorUtil.isLight(baseColor)) {
                                                themeColor = ColorUtil.adjustColor(baseColor, -0.5f, 0.05f);
                                            } else {
                                                themeColor = ColorUtil.adjustColor(baseColor, -0.4f, 0.05f);
                                            }

                                            if (binding != null) {
                                                binding.coorRootView.setBackgroundColor(themeColor);
                                            }
                                            if (binding != null) {
                                                binding.toolbarBase.setBackgroundColor(themeColor);
                                            }
                                        } else if (!isFinishing()) {
                                            // The fixed fallback colour is applied to the root
                                            // only; the toolbar keeps its current background.
                                            binding.coorRootView.setBackgroundColor(-8023375);
                                        }
                                    } else if (!isFinishing()) {
                                        binding.coorRootView.setBackgroundColor(-8023375);
                                    }
                                }
                            });
                        } else {
                            if (!isFinishing()) {
                                binding.coorRootView.setBackgroundColor(-8023375);
                            }
                        }
                    }

                    // The bitmap is only used for palette extraction and is never kept, so nothing
                    // has to be released here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Does nothing for a null list. Otherwise it inserts a header item at index 0 of the caller's
     * list, named by tagPreDesc or the default related-topics label, and passes the whole list to
     * the adapter's addFirstDataSet.
     */
    public void setRelevantTopics(List<TopicModel> topics, String first, String master) {
        if (topics == null) {
            return;
        }
        TopicModel topicModel = new TopicModel();
        topicModel.name = TextUtils.isEmpty(first) ? "相关话题" : first;
        topics.add(0, topicModel);
        relatedAdapter.addFirstDataSet(topics);
    }

    /**
     * One 500 ms limiter shared by the live entry, the rank block and the owner blocks, which all
     * ask it with the same key.
     */
    public RateLimiter<String> clickThrottle = new RateLimiter<String>(500, TimeUnit.MILLISECONDS);
}
