/*
 * Binds a feed item's card module to a chat group card made of an avatar grid, a title, an
 * optional tag, a background image and a tap target. createSubViewHolder builds the holder for the
 * card layout, and bindData passes each item to the holder's bindCard. The holder's onItemClick
 * receives the inflated view, looks up the child views and wires the avatar loader and the
 * background tap. It has to run before bindCard, which writes straight into those view fields. The
 * tap handler and bindCard share jumpUrl, so a tap navigates to the URL of the card most recently
 * bound.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;

import java.util.concurrent.TimeUnit;

public class ChatGroupFeedBinder extends FeedFrameBinder<FeedModel, ChatGroupFeedBinder.ChatGroupHolder> {
    @Override
    public void bindData(@NonNull FeedModel item, @NonNull final ChatGroupHolder holder) {
        // All binding work happens in the holder; the binder adds nothing per item.
        holder.bindCard(item);
    }

    @Override
    public FrameItemBase createSubViewHolder() {
        // Each holder is created for layout_feed_chat_group, which must contain the header_avatar,
        // group_name, group_tag_tv and bg ids looked up below.
        return new ChatGroupHolder(R.layout.layout_feed_chat_group);
    }

    public static class ChatGroupHolder extends FrameItemBase {

        public NineGridImageView groupAvatar;
        public TextView groupName;
        public TextView groupTag;
        public ImageView background;
        /**
         * Read when the background is tapped rather than when the listener is wired, so rebinding
         * a recycled holder changes the target without resubscribing; it stays null until a bind
         * supplies a card.
         */
        public String jumpUrl;


        public ChatGroupHolder(int resLayoutId) {
            super(resLayoutId);
        }

        @Override
        public void onItemClick(final View view) {
            // These lookups fill the fields that bindCard writes to; if bindCard ran first it
            // would hit null views and throw.
            groupAvatar = (NineGridImageView) view.findViewById(R.id.header_avatar);
            groupName = (TextView) view.findViewById(R.id.group_name);
            groupTag = (TextView) view.findViewById(R.id.group_tag_tv);
            background = (ImageView) view.findViewById(R.id.bg);

            // The grid hands each string in the icon list to this adapter, which loads it as an
            // image URL into the given cell.
            groupAvatar.setAdapter(new NineGridAdapter<String>() {
                @Override
                public void displayImage(Context context, ImageView imageView, String url) {
                    ImageLoader.loadUrl(context, url, imageView);
                }
            });

            // throttleFirst passes the first tap and drops the rest for 500 ms; taps at 0, 200 and
            // 600 ms navigate twice, at 0 and 600.
            RxView.clicks(background)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)   //Avoid duplicate clicks
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void param) {
                            RouteNavigator.navigate(view.getContext(), jumpUrl);
                        }
                    });

        }

        public void bindCard(final  FeedModel model){
            // An early return leaves the views and jumpUrl as the previous bind set them, so a
            // recycled holder keeps the older card's content.
            if(model == null || model.cardModule == null){
                return;
            }
            jumpUrl = model.cardModule.cardJumpUrl;
            groupName.setText(model.cardModule.cardTitle);
            // The tag row is shown only for a non-empty first tag name; null or "" hides it and
            // frees its space with GONE.
            if(!TextUtils.isEmpty(model.cardModule.getFirstTagName())){
                groupTag.setText(model.cardModule.getFirstTagName());
                groupTag.setVisibility(View.VISIBLE);
            }else{
                groupTag.setVisibility(View.GONE);
            }

            // A null icon list leaves the grid with whatever images it already had.
            if (model.cardModule.getIconList() != null) {
                groupAvatar.setImagesData(model.cardModule.getIconList());
            }
            // An empty or null background URL skips loading, so any earlier image stays in place.
            if (!TextUtils.isEmpty(model.cardModule.cardBackGround)) {
                ImageLoader.loadUrl(background.getContext(), model.cardModule.cardBackGround, background);
            }
        }

    }

}
