/*
 * Shows one feed item in a full-width popup: its text, a single large image and a vertical list of
 * further images, each hidden when the model has none. The constructor sizes the window and
 * inflates the layout once. bindFeed then stores the model and refreshContent fills the reused
 * views from it, so a FeedModel must be bound before the content is shown. Tapping the
 * m_feed_invisible view dismisses the popup and then notifies the optional ItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.List;

public class ReportPopupWindow extends PopupWindow {
    public Context context;
    public View contentView;
    public RecyclerView imageRecycler;
    public FeedModel feedModel;
    /**
     * One instance is shared by every bind and set as the movement method only when the feed
     * mentions at least one user.
     */
    public HighlightLinkMovement linkMovementMethod = new HighlightLinkMovement(R.color.name_selector_color, R.color.name_selector_color);

    public ReportPopupWindow(Context context) {
        super(context);
        this.context = context;
        // context must be a FragmentActivity for the nav bar lookup, or the cast throws. Example:
        // a 2400 px screen, 300 dp at density 3 (900 px) and a 144 px nav bar give 2400 − 900 −
        // 144 = 1356 px.
        setHeight(DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(this.context, 300.0F) - SystemBarUtil.getNavBarHeight((FragmentActivity) context));
        setWidth(DensityUtils.getScreenWidth(context));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView = LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.m_feed_record_content_layout, null, false);
        setContentView(contentView);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(com.zalvotec.who.feed.R.id.photoView);
        }
    }

    public static class ImageGridAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        public List<ImageModel> imageList;
        public Context context;

        public ImageGridAdapter(List<ImageModel> imageList, Context context) {
            this.imageList = imageList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter shows no rows rather than failing.
            List<ImageModel> list = this.imageList;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public void onBindViewHolder(ImageViewHolder imageViewHolder, int position) {
            // Each image is requested at screen width by 300 px and center-cropped, with a
            // placeholder shown until it loads.
            Glide.with(this.context).load(this.imageList.get(position).iconImg).override(DensityUtils.getScreenWidth(this.context), 300).centerCrop().placeholder(com.zalvotec.who.feed.R.drawable.m_feed_defalut_img_placeholder).into(imageViewHolder.imageView);
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ImageViewHolder(LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.m_feed_record_image_content, viewGroup, false));
        }
    }

    /**
     * Replaces the bound model and redraws at once. The model must be non-null, since
     * refreshContent reads it without checks.
     */
    public void bindFeed(FeedModel model) {
        this.feedModel = model;
        refreshContent();
    }

    public final void refreshContent() {
        EmojiTextView contentTv = (EmojiTextView) contentView.findViewById(com.zalvotec.who.feed.R.id.content_tv);
        imageRecycler = (RecyclerView) contentView.findViewById(com.zalvotec.who.feed.R.id.m_feed_content_iv);
        ImageView imageView = (ImageView) contentView.findViewById(com.zalvotec.who.feed.R.id.m_feed_iv);
        // The listener is read at tap time, not when the click handler is wired, so setListener
        // may come before or after bindFeed. With a null listener, a tap only dismisses the popup.
        contentView.findViewById(com.zalvotec.who.feed.R.id.m_feed_invisible).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportPopupWindow.this.dismiss();
                if (listener != null) {
                    listener.onItemClick();
                }

            }
        });
        if (TextUtils.isEmpty(this.feedModel.getContent())) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            List<FeedModelShare.User> list = this.feedModel.messageAtUserList;
            // Link handling is cleared when no users are mentioned, so a previous bind's movement
            // method does not stay on the reused text view.
            if (list == null || list.size() <= 0) {
                contentTv.setMovementMethod(null);
                contentTv.setText(this.feedModel.getContent());
            } else {
                contentTv.setMovementMethod(this.linkMovementMethod);
                contentTv.setText(this.feedModel.getContent());
            }
        }
        if (this.feedModel.imageInfo == null || this.feedModel.imageInfo.iconImg == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this.context).load(this.feedModel.imageInfo.iconImgLarge).override(DensityUtils.getScreenWidth(this.context), 300).centerCrop().placeholder(com.zalvotec.who.feed.R.drawable.m_feed_defalut_img_placeholder).into(imageView);
        }
        // An image list of size 0 hides the recycler, just as a missing multiImage does.
        if (this.feedModel.multiImage == null || this.feedModel.multiImage.imageList.size() <= 0) {
            imageRecycler.setVisibility(View.GONE);
        } else {
            imageRecycler.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every refresh, so rebinding replaces the
            // list rather than updating it.
            imageRecycler.setLayoutManager(new LinearLayoutManager(this.context));
            imageRecycler.setAdapter(new ImageGridAdapter(this.feedModel.multiImage.imageList, this.context));
        }

        this.setContentView(contentView);
    }

    public interface ItemClickListener {
        void onItemClick();
    }

    public ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

}
