package com.zalvotec.core.widget.swicher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextSwitcher that rotates through a list of items, one every delayTime ms. Each item's text
 * comes from the adapter (toString without one); the text views are inflated from the layout
 * given to setTextView. Rotation starts with setData and can be paused with stopSwitch.
 */
public class WBTextSwitcher<T> extends TextSwitcher {

    /**
     * Text shown for one item.
     */
    public interface TextAdapter<T> {
        String getText(T item);
    }

    private final List<T> data = new ArrayList<>();
    private TextAdapter<T> adapter;
    private long delayTime = 3000L;
    private int index = 0;
    private Integer textColor;
    private boolean switching = false;

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            if (!switching || data.size() < 2) {
                return;
            }
            index = (index + 1) % data.size();
            setText(textOf(data.get(index)));
            postDelayed(this, delayTime);
        }
    };

    public WBTextSwitcher(Context context) {
        super(context);
    }

    public WBTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the layout of the two text views; call once, before setData.
     */
    public void setTextView(@LayoutRes final int layoutRes) {
        if (getChildCount() > 0) {
            return;
        }
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                View view = LayoutInflater.from(getContext()).inflate(layoutRes, WBTextSwitcher.this, false);
                if (textColor != null && view instanceof TextView) {
                    ((TextView) view).setTextColor(textColor);
                }
                return view;
            }
        });
    }

    public void setTextColor(int color) {
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void setAdapter(TextAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * Shows the first item at once and starts rotating when there is more than one.
     */
    public void setData(List<T> items) {
        stopSwitch();
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        index = 0;
        if (data.isEmpty()) {
            setCurrentText("");
            return;
        }
        setCurrentText(textOf(data.get(0)));
        startSwitch();
    }

    public T getCurrentItem() {
        if (data.isEmpty() || index >= data.size()) {
            return null;
        }
        return data.get(index);
    }

    public void startSwitch() {
        removeCallbacks(switchTask);
        switching = true;
        if (data.size() > 1) {
            postDelayed(switchTask, delayTime);
        }
    }

    public void stopSwitch() {
        switching = false;
        removeCallbacks(switchTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (switching) {
            startSwitch();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }

    private CharSequence textOf(T item) {
        if (adapter != null) {
            String text = adapter.getText(item);
            return text == null ? "" : text;
        }
        return item == null ? "" : String.valueOf(item);
    }
}
