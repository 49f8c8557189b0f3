/*
 * Binds album rows from a cursor to list items that show a name, a media count and a cover
 * thumbnail. The CursorAdapter base calls newView to inflate a fresh row and bindView to fill it
 * for the cursor's current position. bindView caches the row's views and an Album wrapper in a
 * ViewHolder stored as the view tag, so a recycled row reuses them. The colors and sizes fixed at
 * construction apply to every row.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.entity.Album;

public class AlbumCursorAdapter extends CursorAdapter {

    public final Drawable placeholderDrawable;
    public final int thumbnailSize;
    public final int textColor;
    public final int countColor;

    public AlbumCursorAdapter(Context context, Cursor c, boolean autoRequery, int textColor, int countColor) {
        super(context, c, autoRequery);
        // Glide draws this while a cover loads; it is loaded once here and shared by all rows.
        placeholderDrawable = ContextCompat.getDrawable(context, R.color.cyrabex_album_dropdown_thumbnail_placeholder);
        // Covers are decoded at this square pixel size.
        thumbnailSize = context.getResources().getDimensionPixelSize(R.dimen.media_grid_size);
        this.textColor = textColor;
        this.countColor = countColor;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.album_list_item, viewGroup, false);
    }


    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // A null tag means newView has just inflated the row and it has not been bound yet.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null){
            holder = new ViewHolder();
            holder.album = new Album(cursor);
            holder.nameView = (TextView) view.findViewById(R.id.album_name);
            holder.countView = (TextView) view.findViewById(R.id.album_media_count);
            view.setTag(holder);
        } else {
            // For a recycled row, the cached Album is handed the cursor again through swapCursor
            // instead of a new Album being built.
            holder.album.swapCursor(cursor);
        }
        holder.nameView.setText(holder.album.getDisplayName());
        holder.nameView.setTextColor(textColor);
        holder.countView.setText(String.valueOf(holder.album.getCount()));
        holder.countView.setTextColor(countColor);
        Uri contentCoverPathUri = holder.album.getContentCoverPathUri();
        // The holder does not cache the cover view, so it is looked up on each bind. override plus
        // centerCrop yield a square bitmap of thumbnailSize on each side.
        Glide.with(context).asBitmap().load(contentCoverPathUri).placeholder(placeholderDrawable).override(thumbnailSize, thumbnailSize).centerCrop().into((ImageView) view.findViewById(R.id.album_cover));
    }

    /**
     * Per-row cache kept in the view's tag; its album is reused across later binds.
     */
    public static class ViewHolder {
        public TextView nameView;
        public TextView countView;
        public Album album;
    }
}
