/*
 * Binds a forward card, a feed that reposts another ("root") feed, into a ForwardViewHolder, and
 * acts only when the feed's raw type is "16". If the root feed is hidden (state 2) or invalid
 * (rootFeedValid 2), the card shows a text line. Otherwise it fills a ForwardFeedLayout from the
 * root feed, using this binder's page, tab and tag fields. On every path a double tap calls
 * onPostBind. A single tap on the layout opens a page chosen by the root feed's type. The holder
 * finds its views in onItemClick, and onBind and onRelease then switch the layout's alive flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;
import com.zalvotec.who.feed.widget.DoubleClickListener;
import com.zalvotec.who.feed.widget.DoubleClickListener.DoubleClickCallback;
import com.zalvotec.who.feed.widget.ForwardFeedLayout;

/**
 * Binder for FeedModel items shown through ForwardViewHolder; its public fields are read on each
 * bind, so a change takes effect only for cards bound afterwards.
 */
public class FeedForwardBinder extends FeedFrameBinder<FeedModel, FeedForwardBinder.ForwardViewHolder> {
   /**
    * Same value as the literal that bindData compares against the feed's raw type.
    */
   public static final String FORWARD_RAW_TYPE = "16";
   /**
    * Tab and tag of the list this binder serves, and the detail page's feed location. Nothing in
    * FeedBinderRegistry sets them, so they keep the layout's own defaults (0 / null).
    */
   public int feedType;
   public String tagId;
   public String tagName;
   /**
    * Passed as the source argument of the detail intent for the ten content types; BADGE clicks
    * pass 1 instead.
    */
   public int feedSource;

   @Override
   public FrameItemBase createSubViewHolder() {
      // Each card gets its own holder, inflated from the forward-card layout resource.
      return new ForwardViewHolder(com.zalvotec.who.feed.R.layout.layout_feed_forward_holder);
   }

   @Override
   public void bindData(@NonNull final FeedModel feed, @NonNull final ForwardViewHolder holder) {
      Context context = holder.view.getContext();
      // Any other raw type returns without touching the holder, so this method leaves the views as
      // an earlier bind set them.
      if (TextUtils.equals(feed.getFeedRawType(), "16")) {
         // The skin resource name is stored on the view under the skin tag id, and applySkin is
         // then called on that same view.
         holder.view.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.who.feed.R.string.skin_feed_forward_card_bg));
         SkinManager.getInstance().applySkin(holder.view);
         FeedModel rootFeed = feed.rootFeed;
         // With no root feed, only the skin is applied, and the layout and text keep the
         // visibility they had before.
         if (rootFeed != null) {
            // The state test runs first, so a root feed with state 2 shows the hidden text even
            // when rootFeedValid is also 2.
            if (rootFeed.state == 2) {
               holder.forwardLayout.setVisibility(View.GONE);
               holder.emptyText.setVisibility(View.VISIBLE);
               // Only a double tap does anything here, and it hands the outer feed and the holder
               // to onPostBind; a single tap is ignored.
               holder.emptyText.setOnClickListener(new DoubleClickListener(new DoubleClickCallback() {
                  @Override
                  public void onDoubleClick(View clickedView) {
                     FeedForwardBinder.this.onPostBind(feed, holder.getHolder());
                  }

                  @Override
                  public void onSingleClick(View clickedView) {
                  }
               }));
               holder.emptyText.setText(com.zalvotec.who.feed.R.string.m_feed_content_follow_invisible);
            } else if (2 == rootFeed.rootFeedValid) {
               holder.forwardLayout.setVisibility(View.GONE);
               holder.emptyText.setVisibility(View.VISIBLE);
               holder.emptyText.setOnClickListener(new DoubleClickListener(new DoubleClickCallback() {
                  @Override
                  public void onDoubleClick(View clickedView) {
                     FeedForwardBinder.this.onPostBind(feed, holder.getHolder());
                  }

                  @Override
                  public void onSingleClick(View clickedView) {
                  }
               }));
               // The root feed's own message is preferred; when it is null or empty, a fixed text
               // is shown.
               if (!TextUtils.isEmpty(feed.rootFeed.message)) {
                  holder.emptyText.setText(feed.rootFeed.message);
               } else {
                  holder.emptyText.setText("转发内容已删除～");
               }
            } else {
               holder.forwardLayout.setVisibility(View.VISIBLE);
               holder.emptyText.setVisibility(View.GONE);
               // Layout context comes from this binder: page name, tab (feedType), tag id and tag
               // name, all set before setFeedData receives the root feed and the bind-time
               // position.
               holder.forwardLayout.setIsFeedDetail(false);
               holder.forwardLayout.setSource(FeedForwardBinder.this.feedPageName);
               holder.forwardLayout.setTabId(FeedForwardBinder.this.feedType);
               holder.forwardLayout.setTagId(FeedForwardBinder.this.tagId);
               holder.forwardLayout.setTagName(FeedForwardBinder.this.tagName);
               holder.forwardLayout.setFeedData(feed.rootFeed, holder.getBindingPosition());
               // Both the layout's own double-tap callback and the click listener below call
               // onPostBind, so a double tap inside or on the layout reaches the same handler.
               holder.forwardLayout.setOnDoubleClickCallBack(new ForwardFeedLayout.OnDoubleClickCallback() {
                  @Override
                  public void onDoubleClick() {
                     FeedForwardBinder.this.onPostBind(feed, holder.getHolder());
                  }
               });
               holder.forwardLayout.setOnClickListener(new DoubleClickListener(new DoubleClickCallback() {
                  @Override
                  public void onDoubleClick(View clickedView) {
                     FeedForwardBinder.this.onPostBind(feed, holder.getHolder());
                  }

                  @Override
                  public void onSingleClick(View clickedView) {
                     final Context clickContext = clickedView.getContext();
                     if (feed.rootFeed != null) {
                        // Marks the shared root-feed object itself on each single tap, before the
                        // page is chosen, so the opened page receives a feed carrying this marker.
                        feed.rootFeed.misc = "feed_forward_source";
                        // Compares the int field feedType, not the enum from getFeedType() used by
                        // the switch; a match sends a TrackEvent with value 0 before any page
                        // opens.
                        if (18 == feed.rootFeed.feedType) {
                           TrackEvent trackEvent = new TrackEvent();
                           trackEvent.value = 0;
                           AppEventObserveManager.getInstance().notifyITrackEventListener(trackEvent);
                        }

                        // Ten content types share one detail page built with this binder's
                        // feedSource; BROADCAST opens a page built from the context alone; BADGE
                        // opens the detail page with source 1; other types open nothing.
                        switch(feed.rootFeed.getFeedType()) {
                        case STATE:
                        case IMAGE:
                        case WEB:
                        case PAINT:
                        case NEW_PAINT:
                        case MULTIIMAGE:
                        case VOICE:
                        case VIDEO:
                        case NEW_VIDEO:
                        case CHAT_GROUP:
                           FeedModel forwardedFeed = feed.rootFeed;
                           FeedForwardBinder binder = FeedForwardBinder.this;
                           // The position is read at click time with getLayoutPosition2, while
                           // setFeedData received getBindingPosition at bind time.
                           Intent intent = TopicIntents.createFeedDetailIntent(clickContext, forwardedFeed, binder.feedSource, binder.feedPageName, holder.getLayoutPosition2());
                           clickContext.startActivity(intent);
                           break;
                        case BROADCAST:
                           clickContext.startActivity(TopicIntents.createBroadcastIntent(clickContext));
                           return;
                        case BADGE:
                           clickContext.startActivity(TopicIntents.createFeedDetailIntent(clickContext, feed.rootFeed, 1, FeedForwardBinder.this.feedPageName, holder.getLayoutPosition2()));
                           return;
                        default:
                           return;
                        }

                     }
                  }
               }));
            }

         }
      }
   }

   /**
    * Holds the two alternative views of a forward card: the layout showing the root feed and the
    * text shown in its place.
    */
   public static class ForwardViewHolder extends FrameItemBase {
      public ForwardFeedLayout forwardLayout;
      public TextView emptyText;

      public ForwardViewHolder(int layoutId) {
         super(layoutId);
      }

      @Override
      public void onBind() {
         // onBind and onRelease both dereference forwardLayout, so onItemClick must have run on
         // this holder's view first.
         super.onBind();
         this.forwardLayout.setAlive(true);
      }

      @Override
      public void onRelease() {
         super.onRelease();
         this.forwardLayout.setAlive(false);
      }

      @Override
      public void onItemClick(View itemView) {
         // Resolves both views from the inflated item view; bindData and the alive toggles rely on
         // these fields.
         this.forwardLayout = (ForwardFeedLayout)itemView.findViewById(com.zalvotec.who.feed.R.id.forward_layout);
         this.emptyText = (TextView)itemView.findViewById(com.zalvotec.who.feed.R.id.empty_tv);
      }
   }
}
