/*
 * Binds a feed item that shows a medal: its icon, name, count, description and point value, with
 * tap and double-tap handling and skin colors. The nested holder's onItemClick sizes the row to 90
 * dp, looks up the five views, sets the count font and tags each themed view with a skin key.
 * bindData then fills those views from model.medalInfo and applies the skin to the same four
 * tagged views. bindData reads the holder fields, so onItemClick must have run on the inflated
 * view first.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;
import com.zalvotec.who.feed.widget.DoubleClickListener;

public class BadgeBinder extends FeedFrameBinder<FeedModel, BadgeBinder.BadgeViewHolder> {

    @Override
    public void bindData(@NonNull FeedModel model, @NonNull BadgeViewHolder holder) {
        // The shared frame's share area is hidden on every bind of this item type.
        holder.getHolder().itemView.findViewById(com.zalvotec.who.feed.R.id.share_layout).setVisibility(View.GONE);
        // medalInfo must be non-null, and so must its name, because trim() is called on it.
        FeedModel.MedalInfo medalInfo = model.medalInfo;
        com.bumptech.glide.Glide.with(context).load(medalInfo.getMedalIcon()).into(holder.headerIcon);
        holder.achievementLabel.setText(medalInfo.getMedalName().trim());
        // A count of 0 or 1 hides the number; a count of 3 shows "x3".
        if (medalInfo.getCount() <= 1) {
            holder.achievementNum.setVisibility(View.GONE);
        } else {
            holder.achievementNum.setVisibility(View.VISIBLE);
            holder.achievementNum.setText("x" + medalInfo.getCount());
        }
        holder.friendNumber.setText(medalInfo.getDesc());
        // A fixed prefix text is followed directly by the point value, with no separator.
        holder.achievementValue.setText("\u5df2\u83b7\u5f97\u6210\u5c31\u503c" + medalInfo.getPoint());
        // A single tap reports the feed_badge click and opens the badge page for the item's uid; a
        // double tap instead hands the model and the outer holder to onPostBind.
        holder.view.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
            @Override
            public void onSingleClick(View view) {
                TrackEventReporter.reportButtonModuleClick(context, "feed_badge", null);
                // Example: uid 42 gives BADGE_PAGE_URL followed by ?uid=42.
                RouteNavigator.navigate(context, RealNameUrls.BADGE_PAGE_URL + "?uid=" + model.uid);
            }

            @Override
            public void onDoubleClick(View view) {
                BadgeBinder.this.onPostBind(model, holder.getHolder());
            }
        }));
        // These four views are the ones tagged with skin keys in onItemClick; achievementNum and
        // headerIcon are not skinned.
        SkinManager.getInstance().applySkin(holder.view);
        SkinManager.getInstance().applySkin(holder.achievementLabel);
        SkinManager.getInstance().applySkin(holder.friendNumber);
        SkinManager.getInstance().applySkin(holder.achievementValue);
    }

    @Override
    public BadgeViewHolder createSubViewHolder() {
        return new BadgeViewHolder();
    }

    public class BadgeViewHolder extends FrameItemBase {
        public ImageView headerIcon;
        public TextView achievementLabel;
        public TextView achievementNum;
        public TextView friendNumber;
        public TextView achievementValue;

        public BadgeViewHolder() {
            super(com.zalvotec.who.feed.R.layout.layout_timeline_badge);
        }


        @Override
        public void onItemClick(View view) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The height is set on the view's existing layout params, so getLayoutParams must not
            // return null here.
            layoutParams.height = DensityUtils.dp2px(context, 90.0F);

            view.setLayoutParams(layoutParams);
            headerIcon = (ImageView) view.findViewById(com.zalvotec.who.feed.R.id.header_icon);
            achievementLabel = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.achievement);
            achievementNum = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.achievement_num);
            friendNumber = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.friend_number);
            achievementValue = (TextView) view.findViewById(com.zalvotec.who.feed.R.id.achievement_value);
            // The font is loaded from the app assets on each call and is not cached.
            Typeface typeface = Typeface.createFromAsset(WBContext.getContext().getAssets(), "fonts/DINNextW1G-BoldItalic.ttf");
            achievementNum.setTypeface(typeface);
            // The root background gets the feed reference key, the label a t4 text color key, and
            // the other two views a t7 text color key.
            view.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.who.feed.R.string.skin_feed_reference_bg));
            achievementLabel.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            friendNumber.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
            achievementValue.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));

        }

    }
}
