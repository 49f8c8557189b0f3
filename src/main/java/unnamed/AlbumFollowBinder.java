/*
 * Binds one recommended-user item of the album list to its row view: it applies the current skin
 * to the row, loads the avatar with a fallback image, fills the name and latest record name, and
 * wires the follow button to the shared album item listener. The follow button is hidden when
 * followState is 1 and shown for any other value.
 */
package unnamed;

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

/**
 * The album list's recommended-user row (show type 3): avatar, name, the user's latest record and a follow button,
 * shown while the user is not followed (followState 1).
 */
public class AlbumFollowBinder extends ItemViewBinder<AlbumShowmapBean.AlbumShowmap, BaseViewHolder> {

    public AlbumCoverBinder.OnAlbumItemListener listener;

    public AlbumFollowBinder(AlbumCoverBinder.OnAlbumItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull final AlbumShowmapBean.AlbumShowmap item) {
        SkinManager.getInstance().applySkinView(holder.itemView);
        ImageLoader.loadUrlWithFallback(holder.getContext(), item.showMap.avatarUrl, (ImageView) holder.getView(R.id.user_icon_iv));
        holder.setText(R.id.user_name_tv, item.showMap.username)
                .setText(R.id.user_album_desc_tv, item.showMap.lastUpdateAlbumRecordName)
                .setVisible(R.id.follow_tv, item.showMap.followState != 1)
                .setOnClickListener(R.id.follow_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener may be null, in which case a tap on follow does nothing.
                        if (listener != null) {
                            listener.onFollowClick(item);
                        }
                    }
                });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false so the list adds the row itself; the holder keeps the
        // row's context for later use.
        View view = inflater.inflate(R.layout.album_recommend_user_layout, parent, false);
        return new BaseViewHolder(view, view.getContext());
    }
}
