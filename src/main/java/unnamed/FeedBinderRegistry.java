/*
 * Supplies the two pieces a multi-type feed list needs: a selector that maps each FeedModel to the
 * binder class that renders it, and an array holding one configured instance of every binder class
 * that selector can return. The selector checks the raw type first and the feed type second, and
 * it writes the adapter position into the model as it goes. createBinders pushes the page's
 * settings into the binders that accept them. The two class lists match one to one, so a binder
 * class added to one has no counterpart in the other until it is added there too.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.MultiTypeBinder;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.impl.ExtDataViewBinder;
import com.zalvotec.who.feed.viewbinder.impl.GalleryDetailHeaderViewBinder;

public class FeedBinderRegistry {

    /**
     * Set by getInstance on its first call; the registry keeps no other state, so each call to the
     * factory methods builds fresh objects.
     */
    public static FeedBinderRegistry instance;

    /**
     * Double-checked creation: the unsynchronized null test skips locking once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating a registry.
     */
    public static FeedBinderRegistry getInstance() {
        if (instance == null) {
            synchronized (FeedBinderRegistry.class) {
                if (instance == null) {
                    instance = new FeedBinderRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new anonymous selector on every call; its mapping depends only on the model's raw
     * type, its feed type and, for ATTENTION_TOPIC, the feature switch at the moment of each
     * lookup.
     */
    public ItemViewTypeFactory<?> createBinderSelector() {
        return new ItemViewTypeFactory<FeedModel>() {
            @Override
            @NonNull
            public Class<? extends MultiTypeBinder<FeedModel, ?>> getItemViewClass(int i, @NonNull FeedModel data) {
                // The position is written before any branch is taken, so a model resolved at
                // adapter position 3 gets position 3 even when the raw type "16" early return
                // follows.
                data.position = i;
                // The raw type check runs before the feed type switch, so items with raw type "16"
                // always use FeedForwardBinder, whatever their feed type.
                if (TextUtils.equals("16", data.getFeedRawType())) {
                    return FeedForwardBinder.class;
                }
                // Reached only when the raw type is not "16"; every case returns directly, and
                // stacked labels such as PAINT and NEW_PAINT, or VIDEO and NEW_VIDEO, share one
                // binder.
                switch (data.getFeedType()) {
                    case WEB:
                        return WebFeedBinder.class;
                    case BADGE:
                        return BadgeBinder.class;
                    case IMAGE:
                        return FeedImageBinder.class;
                    case HEADER_NEW_CONTENT:
                        return NewContentHeaderBinder.class;
                    case PAINT:
                    case NEW_PAINT:
                        return PaintFeedBinder.class;
                    case STATE:
                        return StateFeedBinder.class;
                    case VIDEO:
                    case NEW_VIDEO:
                        return VideoFeedBinder.class;
                    case MULTIIMAGE:
                        return MultiImageFeedBinder.class;
                    case BROADCAST:
                        return AnnounceBroadcastAdapter.class;
                    case BROADCAST_AD:
                        return BroadcastAdFeedBinder.class;
                    case SYSTEM:
                        return SystemFeedAdapter.class;
                    case VOICE:
                        return VoiceFeedBinder.class;
                    case RECOMMEND:
                        return RecommendFeedBinder.class;
                    case HOT_TAG:
                        return HotTagBinder.class;
                    case TOPIC:
                        return TopicFeedBinder.class;
                    case NEARFEED:
                        return FeedNearbyUserItemBinder.class;
                    case GROUP:
                        return GroupFeedBinder.class;
                    case RECOMMEND_TOPIC:
                        return TopicViewBinder.class;
                    case RECOMMEND_AD_IMAGE:
                        return RecommendAdImageBinder.class;
                    case RECOMMEND_AD_MUTIIMAGE:
                        return RecommendAdMultiImageBinder.class;
                    case RECOMMEND_AD_VIDEO:
                        return RecommendAdVideoBinder.class;
                    case ATTENTION_TOPIC:
                        // The switch is read on each lookup rather than cached, so flipping it
                        // changes which of the two binders later lookups get; both are registered
                        // in createBinders, so either choice has an instance.
                        if (FeatureSwitch2.isEnabled()) {
                            return AttentionTopicBinder.class;
                        } else {
                            return FeedTagAdapter.class;
                        }
                    case RECUSER:
                        return RecUserBinder.class;
                    case EMPTY_FEED:
                        return EmptyFeedBinder.class;
                    case GUIDE_FEED:
                        return GuideFeedAdapter.class;
                    case USER_FOOT_FEED:
                        return FeedFootAdapter.class;
                    case RECOMMEND_FUN:
                        return RecommendFunAdapter.class;
                    case GALLERY_DETAIL_HEADER:
                        // GALLERY_DETAIL_HEADER and EXT_DATA use binders from the imported
                        // viewbinder impl package rather than this package.
                        return GalleryDetailHeaderViewBinder.class;
                    case FOOT_FEED:
                        return StaticFeedFootAdapter.class;
                    case EMPTY_DATA:
                        // EMPTY_DATA maps to FeedItemAdapter, not to EmptyFeedBinder, which serves
                        // EMPTY_FEED.
                        return FeedItemAdapter.class;
                    case EXT_DATA:
                        return ExtDataViewBinder.class;
                    case CHAT_GROUP:
                        return ChatGroupFeedBinder.class;
                    // Any feed type not listed, including one added later, falls back to
                    // FeedModelBinder instead of failing.
                    default:
                        return FeedModelBinder.class;
                }
            }
        };
    }

    /**
     * Builds one binder for each class the selector can return, 35 in all, with no duplicates.
     * Eleven binders, among them Web, Image, Video and FeedForward, take the full set of page
     * settings; original goes to setOriginal and isOriginal to setIsOriginal, two distinct int
     * arguments that are easy to swap. Others take a subset, sometimes under other setter names:
     * TopicViewBinder gets feedTag through withSourceTag and original through withSourceType,
     * FeedFootAdapter gets feedTag through setSource, and GuideFeedAdapter gets feedPageName
     * through setPageName. The rest are created bare and receive none of the arguments.
     */
    public MultiTypeBinder<?, ?>[] createBinders(String feedPageName, int publicJoinKTVFeedType, int isOriginal, Context context, String recSource, int isDetail, String feedTag, int original, RecyclerView recyclerView, String staticsPageKey, String staticsItemSource) {
        return new MultiTypeBinder[]{new WebFeedBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setFeedPageName(feedPageName).setRecSource(recSource).setIsDetail(isDetail).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal), new FeedImageBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setFeedPageName(feedPageName).setIsDetail(isDetail).setRecSource(recSource).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal), new VideoFeedBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setFeedPageName(feedPageName).setIsDetail(isDetail).setRecSource(recSource).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal), new BadgeBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setFeedPageName(feedPageName).setIsDetail(isDetail).setRecSource(recSource).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal), new PaintFeedBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setFeedPageName(feedPageName).setIsDetail(isDetail).setRecSource(recSource).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal), new StateFeedBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setFeedPageName(feedPageName).setIsDetail(isDetail).setRecSource(recSource).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal), new SystemFeedAdapter(), new AnnounceBroadcastAdapter(), new BroadcastAdFeedBinder(), new NewContentHeaderBinder(), new RecommendFeedBinder(), new VoiceFeedBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setFeedPageName(feedPageName).setIsDetail(isDetail).setRecSource(recSource).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal), new MultiImageFeedBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setRecSource(recSource).setFeedPageName(feedPageName).setIsDetail(isDetail).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal), new HotTagBinder(), new TopicFeedBinder().setOriginal(original).setFeedTag(feedTag), new AttentionTopicBinder(), new FeedTagAdapter(), new RecUserBinder(), new FeedNearbyUserItemBinder(), new GroupFeedBinder().setFeedTag(feedTag), new EmptyFeedBinder(), new StaticFeedFootAdapter(), new FeedForwardBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setFeedPageName(feedPageName).setIsDetail(isDetail).setRecSource(recSource).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal), new TopicViewBinder().withSourceTag(feedTag).withSourceType(original), new FeedModelBinder(), new GalleryDetailHeaderViewBinder().setFeedTag(feedTag), new GuideFeedAdapter().setPageName(feedPageName), new FeedFootAdapter().setContext(context).setSource(feedTag), new RecommendAdImageBinder().setContext(context).setFeedTag(feedTag).setOriginal(original).setStaticsPageKey(staticsPageKey).setFeedPageName(feedPageName), new RecommendAdMultiImageBinder().setContext(context).setFeedTag(feedTag).setOriginal(original).setStaticsPageKey(staticsPageKey).setFeedPageName(feedPageName), new RecommendAdVideoBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setFeedPageName(feedPageName).setIsDetail(isDetail).setRecSource(recSource).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal), new RecommendFunAdapter(), new FeedItemAdapter(), new ExtDataViewBinder(), new ChatGroupFeedBinder().setOriginal(original).setStaticsPageKey(staticsPageKey).setStaticsItemSource(staticsItemSource).setRecyclerView(recyclerView).setContext(context).setFeedPageName(feedPageName).setIsDetail(isDetail).setRecSource(recSource).setPublicJoinKtvFeedType(publicJoinKTVFeedType).setFeedTag(feedTag).setIsOriginal(isOriginal)};
    }
}
