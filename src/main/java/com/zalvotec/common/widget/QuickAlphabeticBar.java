/*
 * Keeps a list of key characters, draws them in equal slots down the view, and maps the height of
 * a touch to a slot. Each newly touched letter is shown in an optional overlay TextView and turned
 * into a position by the SectionIndexer. That position scrolls whichever RecyclerView and ListView
 * are set and is then passed to the listener. The setters replace the letters and redraw. The
 * indexer, scroll targets, overlay and offset take effect only once set, and choose holds the slot
 * last acted on so a drag inside one slot fires once.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter bar beside a contact list: shows the keys of the list, and touching a letter scrolls the list to the
 * first entry with that key (the section indexer answers the position for the key's char code).
 */
public class QuickAlphabeticBar extends View {
    public final List<Character> letters = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public SectionIndexer sectionIndexer;
    public RecyclerView quickAlphabeticLv;
    public TextView selectCharTv;
    public int scrollOffset;
    public OnQuickAlphabeticBarListener listener;
    /**
     * -1 means no slot is chosen; it is reset whenever a touch ends, so touching the same letter
     * again fires again.
     */
    public int choose = -1;

    public QuickAlphabeticBar(Context context) {
        this(context, null);
    }

    public QuickAlphabeticBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#999999"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 scaled pixels, so the size follows the user's font setting; centre alignment makes
        // the x passed in onDraw the middle of each letter.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The letters are the list's keys in list order, each once.
     */
    public void setFriendList(List<Friend> friends) {
        letters.clear();
        if (friends != null) {
            for (Friend friend : friends) {
                // The linear contains check keeps only the first appearance, so letters follow
                // list order: keys A, A, B, D give A B D.
                if (!letters.contains(friend.getKey())) {
                    letters.add(friend.getKey());
                }
            }
        }
        invalidate();
    }

    /**
     * Group members: the letters are their keys in list order, each once; a member without a key
     * (the "everyone" row) adds none.
     */
    public void setDataList(List<GroupMemeber> members) {
        letters.clear();
        if (members != null) {
            for (GroupMemeber member : members) {
                if (member.getKey() != null && !letters.contains(member.getKey())) {
                    letters.add(member.getKey());
                }
            }
        }
        invalidate();
    }

    /**
     * The letters, as given.
     */
    public void setLetters(List<Character> keys) {
        letters.clear();
        if (keys != null) {
            // No de-duplication here: repeated keys stay and each gets its own slot.
            letters.addAll(keys);
        }
        invalidate();
    }

    public void setSectionIndexer(SectionIndexer sectionIndexer) {
        this.sectionIndexer = sectionIndexer;
    }

    public void setQuickAlphabeticLv(RecyclerView recyclerView) {
        this.quickAlphabeticLv = recyclerView;
    }

    /** A ListView the letters scroll (the invite page's friend tab). */
    public ListView quickAlphabeticListView;

    public void setQuickAlphabeticLv(ListView listView) {
        this.quickAlphabeticListView = listView;
    }

    public void setSelectCharTv(TextView textView) {
        this.selectCharTv = textView;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public void setOnQuickAlphabeticBar(OnQuickAlphabeticBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slot, and a baseline at 70% of the slot roughly centres the
        // glyph. For example, height 520 with 26 letters gives 20 px slots, and the third letter's
        // baseline is at 40 + 14 = 54.
        float itemHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            canvas.drawText(String.valueOf(letters.get(i)), getWidth() / 2f, itemHeight * i + itemHeight * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // This is the slot maths in reverse: y 55 of 520 with 26 letters gives 2.75, truncated to
        // 2. The cast truncates toward zero, so a slightly negative y still maps to slot 0; a y
        // past the bottom gives an index the range check below rejects.
        int index = (int) (event.getY() / getHeight() * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose && index >= 0 && index < letters.size()) {
                    choose = index;
                    onLetterTouched(letters.get(index));
                }
                return true;
            // Up, cancel and any other action end the selection and hide the overlay.
            default:
                choose = -1;
                if (selectCharTv != null) {
                    selectCharTv.setVisibility(View.GONE);
                }
                return true;
        }
    }

    private void onLetterTouched(char letter) {
        if (selectCharTv != null) {
            selectCharTv.setText(String.valueOf(letter));
            selectCharTv.setVisibility(View.VISIBLE);
        }
        if (sectionIndexer == null) {
            return;
        }
        // The char widens to its code point to serve as the section number, so the indexer must
        // number its sections by character code.
        int position = sectionIndexer.getPositionForSection(letter);
        if (position < 0) {
            return;
        }
        // Only linear layouts scroll (grid layouts extend LinearLayoutManager and count);
        // scrollOffset keeps the target row that many pixels below the top.
        if (quickAlphabeticLv != null && quickAlphabeticLv.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) quickAlphabeticLv.getLayoutManager()).scrollToPositionWithOffset(position, scrollOffset);
        }
        // If both a RecyclerView and a ListView are set, both scroll.
        if (quickAlphabeticListView != null) {
            quickAlphabeticListView.setSelectionFromTop(position, scrollOffset);
        }
        if (listener != null) {
            // Receives the adapter position, not the letter; it is skipped when the indexer finds
            // no position.
            listener.onLetterChanged(position);
        }
    }

    public interface OnQuickAlphabeticBarListener {
        void onLetterChanged(int start);
    }
}
