/*
 * Binds a link feed item to a reference card showing its title, description and icon, and wires
 * the card's taps. A single tap reports the click and then either follows the unified jump route
 * or, when there is none, copies the item's optInfo into an ad parameter and posts it as a
 * PushEvent on RxBus for its subscriber to handle. A double tap hands the item to onPostBind. The
 * card's views come from WebViewHolder, which inflates layout_feed_reference and looks its views
 * up in onItemClick, so binding relies on that having run first.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.dialog.Advertisement;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;
import com.zalvotec.who.feed.widget.DoubleClickListener;

/**
 * 链接动态：引用卡片（标题、描述、图标），点击按optInfo跳转
 */
public class WebFeedBinder extends FeedFrameBinder<FeedModel, WebFeedBinder.WebViewHolder> {

    @Override
    public void bindData(@NonNull final FeedModel feed, @NonNull final WebViewHolder holder) {
        holder.titleView.setText(feed.title);
        holder.subtitleView.setText(feed.desc);
        // The placeholder is shown while the icon loads.
        Glide.with(context).load(feed.icon).placeholder(BaseApplication.sImagePlaceholder).into(holder.imageView);
        holder.view.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
            @Override
            public void onSingleClick(View view) {
                // An item without optInfo has nowhere to go, so the tap is not even reported.
                if (feed.optInfo == null) {
                    return;
                }
                EventTracker.reportFeedClick(context, feed.id, feed.feedType, "skip", feed.uid, feed.topicId);
                // A non-empty unified jump route takes priority over every other optInfo field.
                if (!TextUtils.isEmpty(feed.optInfo.unifyJump)) {
                    RouteNavigator.navigateBasic(context, feed.optInfo.unifyJump, DefaultJumpNavigator.getJumpExtras());
                } else {
                    Advertisement.AdParaValue adParaValue = new Advertisement.AdParaValue();
                    adParaValue.uid = feed.optInfo.uid;
                    adParaValue.icon = feed.optInfo.icon;
                    // An empty string becomes 0, e.g. an oT of "" gives 0 and an opt of "2" gives
                    // 2.
                    adParaValue.oT = TextUtils.isEmpty(feed.optInfo.oT) ? 0 : Integer.parseInt(feed.optInfo.oT);
                    adParaValue.opt = TextUtils.isEmpty(feed.optInfo.opt) ? 0 : Integer.parseInt(feed.optInfo.opt);
                    adParaValue.fid = feed.optInfo.fid;
                    adParaValue.tid = feed.optInfo.tid;
                    adParaValue.rid = feed.optInfo.rid;
                    adParaValue.url = feed.optInfo.url;
                    adParaValue.title = feed.optInfo.title;
                    adParaValue.shouldShare = feed.optInfo.shouldShare;
                    adParaValue.tradeType = feed.optInfo.tradeType;
                    adParaValue.unifyJump = feed.optInfo.unifyJump;
                    adParaValue.entry = feed.optInfo.entry;
                    adParaValue.trackSource = feed.optInfo.trackSource;
                    // opt travels both inside the parameter object and as the event's second
                    // argument.
                    RxBus.get().post(new PushEvent(adParaValue, adParaValue.opt));
                }
            }

            @Override
            public void onDoubleClick(View view) {
                // A double tap goes to the base binder's onPostBind with the frame holder rather
                // than this sub holder.
                onPostBind(feed, holder.getHolder());
            }
        }));
    }

    @Override
    public FrameItemBase createSubViewHolder() {
        return new WebViewHolder(R.layout.layout_feed_reference);
    }

    public static class WebViewHolder extends FrameItemBase {
        public ImageView imageView;
        public TextView titleView;
        public TextView subtitleView;

        public WebViewHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void onItemClick(View view) {
            // The views are looked up here rather than in the constructor, so titleView and the
            // others stay null until onItemClick has been given the inflated view.
            imageView = view.findViewById(R.id.ref_image_iv);
            titleView = view.findViewById(R.id.ref_title_tv);
            subtitleView = view.findViewById(R.id.ref_subtitle_tv);
        }
    }
}
