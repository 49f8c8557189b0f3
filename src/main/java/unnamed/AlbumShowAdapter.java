/*
 * Binds one album show entry into a list row for a multi-type list. onCreateViewHolder inflates
 * the row layout, and onBindViewHolder fills the cover, text, counters, playing marker and like
 * icon from item.showMap, then wires three click targets. Comment taps are handled here by routing
 * to the item's comment link, while share and like taps are forwarded to the OnAlbumActionListener
 * given at construction. The skin is applied to the row view on every bind.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AlbumShowmapBean;

public class AlbumShowAdapter extends ItemViewBinder<AlbumShowmapBean.AlbumShowmap, BaseViewHolder> {

    /**
     * May be null; the share and like handlers check it before calling, so a null listener makes
     * those taps do nothing.
     */
    public OnAlbumActionListener listener;

    public AlbumShowAdapter(OnAlbumActionListener listener) {
        this.listener = listener;
    }

    public int getLayoutId() {
        return R.layout.record_album_item_layout;
    }


    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, @NonNull final AlbumShowmapBean.AlbumShowmap item) {
        SkinManager.getInstance().applySkinView(holder.itemView);
        // Cover corners are rounded by 6 dp converted to pixels for this context; at a density of
        // 3.0 that is 18 px.
        ImageLoader.loadUrlRoundedWithPlaceholder(holder.getContext(),
                item.showMap.cover,
                (ImageView) holder.getView(R.id.record_cover_iv),
                DensityUtils.dipToPx(holder.getContext(), 6.0F));
        holder.setText(R.id.record_name_tv, item.showMap.name)
                .setText(R.id.record_desc_tv, item.showMap.briefIntroduction)
                .setText(R.id.record_time_tv, item.showMap.lastUpdateTime)
                .setText(R.id.record_duration_tv, item.showMap.duration)
                .setText(R.id.play_count_tv, CountFormatter.formatCount(item.showMap.playNum))
                .setText(R.id.lick_count_tv, CountFormatter.formatCount(item.showMap.likeNum))
                .setVisible(R.id.playing_flag, item.isPlaying)
                .setDrawableLeft(R.id.lick_count_tv, item.showMap.likeState == 0 ? SkinManager.getInstance().getSkinResources().getDrawable("record_album_like_icon") : holder.getContext().getResources().getDrawable(R.drawable.al_like_record_icon))
                .setText(R.id.comment_count_tv, CountFormatter.formatCount(item.showMap.commentNum))
                .setOnClickListener(R.id.comment_count_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty link shows the album_cannot_commend_str toast instead of
                        // navigating.
                        if (TextUtils.isEmpty(item.showMap.commentJumpUrl)) {
                            AppToastUtil.showToast(holder.getContext().getResources().getString(R.string.album_cannot_commend_str));
                        } else {
                            RouteNavigator.navigate(holder.getContext(), item.showMap.commentJumpUrl);
                        }
                    }
                })
                .setOnClickListener(R.id.share_iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onShareClick(item);
                        }
                    }
                })
                .setOnClickListener(R.id.lick_count_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onLikeClick(item);
                        }
                    }
                });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view, view.getContext());
    }


    public interface OnAlbumActionListener {
        /**
         * Not called from this adapter's bind code; only onShareClick and onLikeClick are wired to
         * views here.
         */
        void onItemClick(AlbumShowmapBean.AlbumShowmap item);

        void onShareClick(AlbumShowmapBean.AlbumShowmap item);

        void onLikeClick(AlbumShowmapBean.AlbumShowmap item);
    }
}
