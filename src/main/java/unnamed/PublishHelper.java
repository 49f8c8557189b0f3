/*
 * Wraps a modal ListPopupWindow fed by a CursorAdapter of albums, reading the chosen row into an
 * Album for its display name. A tap on the title toggles the popup, and every close, whether by a
 * pick, setSelection or a tap outside, runs the dismiss listener, which restores the down arrow
 * and hides the dim view. setAdapter and setSelectedTextView must run before a selection can
 * change the title; until then onItemSelected only closes the popup.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.zalvotec.core.pickimage.entity.Album;

/**
 * The album switcher of the picker's toolbar: the title shows the selected album with a down
 * arrow; tapping it opens the album list (arrow up) under the anchor view, and picking an album
 * updates the title and tells the listener.
 */
public class PublishHelper {

    public final ListPopupWindow popup;
    public final Drawable arrowDown;
    public final Drawable arrowUp;
    public CursorAdapter adapter;
    public TextView selectedTextView;
    public View dimView;
    public AdapterView.OnItemSelectedListener onItemSelectedListener;

    public PublishHelper(Context context, Drawable popupBackground, Drawable arrowDown, Drawable arrowUp) {
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        popup = new ListPopupWindow(context, null, android.R.attr.listPopupWindowStyle);
        popup.setModal(true);
        popup.setBackgroundDrawable(popupBackground);
        // A click first updates the title from the cursor and then calls the listener, so the
        // listener runs after the new album name is shown.
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemSelected(parent.getContext(), position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        popup.setOnDismissListener(() -> {
            setArrow(this.arrowDown);
            if (dimView != null) {
                dimView.setVisibility(View.GONE);
            }
        });
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Selects without calling onItemSelectedListener, so only the popup and the title change;
     * setSelection(ctx, 2), for example, moves the cursor to row 2 and shows that album's name.
     */
    public void setSelection(Context context, int position) {
        popup.setSelection(position);
        onItemSelected(context, position);
    }

    /**
     * Closes the popup first, so the arrow is reset even when the row can't be read; a null
     * cursor, no title view or a position outside the cursor's rows leaves the title unchanged.
     */
    public final void onItemSelected(Context context, int position) {
        popup.dismiss();
        Cursor cursor = adapter == null ? null : adapter.getCursor();
        if (cursor == null || selectedTextView == null || !cursor.moveToPosition(position)) {
            return;
        }
        // Album reads the row that moveToPosition has just made current.
        Album album = new Album(cursor);
        selectedTextView.setText(album.getDisplayName());
        selectedTextView.setVisibility(View.VISIBLE);
    }

    /**
     * The same adapter backs both the popup list and the cursor that onItemSelected reads.
     */
    public void setAdapter(CursorAdapter adapter) {
        this.adapter = adapter;
        popup.setAdapter(adapter);
    }

    /**
     * dimView (the screen's black_bg) is shown behind the open list and hidden when it closes.
     */
    public void setSelectedTextView(TextView textView, View dimView) {
        selectedTextView = textView;
        this.dimView = dimView;
        // The popup starts closed, so the title starts with the down arrow.
        setArrow(arrowDown);
        selectedTextView.setOnClickListener(v -> {
            if (popup.isShowing()) {
                popup.dismiss();
            } else {
                popup.show();
                setArrow(arrowUp);
                if (this.dimView != null) {
                    this.dimView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setPopupAnchorView(View view) {
        popup.setAnchorView(view);
    }

    /**
     * Puts the arrow at the end side of the text and clears the other compound drawables; before a
     * title view is set it does nothing.
     */
    public final void setArrow(Drawable arrow) {
        if (selectedTextView != null) {
            selectedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null);
        }
    }
}
