/*
 * Binds the album list's empty row by inflating a fixed layout; the item's data is never read, and
 * each bind only applies the current skin to the row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AlbumShowmapBean;

/**
 * The album list's empty row (show type -1), shown when a category has no records.
 */
public class EmptyAlbumBinder extends ItemViewBinder<AlbumShowmapBean.AlbumShowmap, BaseViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull AlbumShowmapBean.AlbumShowmap item) {
        // Skin is applied to the whole row view on every bind, not only when the holder is
        // created.
        SkinManager.getInstance().applySkinView(holder.itemView);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list adds the view itself; the parent is still passed
        // so the layout's params apply.
        View view = inflater.inflate(R.layout.album_empty_layout, parent, false);
        return new BaseViewHolder(view, view.getContext());
    }
}
