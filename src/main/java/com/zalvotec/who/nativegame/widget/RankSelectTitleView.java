/*
 * A four-tab title bar that inflates rank_group_layout, highlights one tab at a time and reports
 * taps. Clicks on each tab are throttled through RxView. A tap restyles all four tabs through
 * setTitleSelected, then calls the listener with the tab index 0 to 3. Calling setTitleSelected
 * directly restyles the tabs without notifying anyone. setTitleContent fills in tab texts and
 * makes the second to fourth tabs visible as their text arrives.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.nativegame.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;

public class RankSelectTitleView extends FrameLayout {
    private TextView firstTab;
    private TextView secondTab;
    private TextView thirdTab;
    private TextView fourthTab;
    private TabSelectListener tabListener;

    /**
     * Background of the selected tab. setTabSelectBg changes it only for tabs styled after the
     * call.
     */
    private int tabSelectBg = R.drawable.rank_bg_flower_tab;

    public RankSelectTitleView(@NonNull Context context) {
        this(context, null);
    }

    public RankSelectTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankSelectTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * findViews must run before bindClicks, which subscribes to the tabs it finds, so the layout
     * must contain all four ids.
     */
    private void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.rank_group_layout, this, true);
        findViews(this);
        bindClicks();
    }

    /**
     * 对各个tab 设置点击监听
     */
    private void bindClicks() {
        // throttleFirst passes the first click and drops further clicks on the same tab for the
        // next 500 ms.
        RxView.clicks(firstTab)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                // The styling is applied before the listener runs, so the listener sees the new
                // selection already in place.
                setTitleSelected(0);
                if (tabListener != null) {
                    tabListener.onTabSelected(0);
                }
            }
        });
        RxView.clicks(secondTab)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                setTitleSelected(1);
                if (tabListener != null) {
                    tabListener.onTabSelected(1);
                }
            }
        });
        RxView.clicks(thirdTab)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                setTitleSelected(2);
                if (tabListener != null) {
                    tabListener.onTabSelected(2);
                }
            }
        });
        RxView.clicks(fourthTab)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                setTitleSelected(3);
                if (tabListener != null) {
                    tabListener.onTabSelected(3);
                }
            }
        });
    }

    private void findViews(View root) {
        firstTab = root.findViewById(R.id.first_tv);
        secondTab = root.findViewById(R.id.second_tv);
        thirdTab = root.findViewById(R.id.third_tv);
        fourthTab = root.findViewById(R.id.forth_tv);
    }

    /**
     * 修改 标题上tab的字
     */
    public void setTitleContent(String ... s) {
        // A null array returns at once; an empty one changes nothing.
        if(s == null){
            return;
        }

        // Only indexes 0 to 3 are used, and extra strings are ignored. Tabs with no string keep
        // their text and visibility: ("A", "B") sets the first two texts and shows the second tab.
        // The first tab's visibility is never changed here.
        for (int i = 0; i < s.length; i++) {
            String text = s[i];
            switch (i) {
                case 0:
                    firstTab.setText(text);
                    break;
                case 1:
                    secondTab.setText(text);
                    secondTab.setVisibility(VISIBLE);
                    break;
                case 2:
                    thirdTab.setText(text);
                    thirdTab.setVisibility(VISIBLE);
                    break;
                case 3:
                    fourthTab.setText(text);
                    fourthTab.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    /**
     * 激活 标题上某个tab 样式
     */
    public void setTitleSelected(int selectedPos) {
        // One tab gets the selected style and the other three the plain style. Any other position
        // matches no case and leaves all tabs as they were.
        switch (selectedPos) {
            case 0:
                styleTab(firstTab, true);
                styleTab(secondTab, false);
                styleTab(thirdTab, false);
                styleTab(fourthTab, false);
                break;
            case 1:
                styleTab(firstTab, false);
                styleTab(secondTab, true);
                styleTab(thirdTab, false);
                styleTab(fourthTab, false);
                break;
            case 2:
                styleTab(firstTab, false);
                styleTab(secondTab, false);
                styleTab(thirdTab, true);
                styleTab(fourthTab, false);
                break;
            case 3:
                styleTab(firstTab, false);
                styleTab(secondTab, false);
                styleTab(thirdTab, false);
                styleTab(fourthTab, true);
                break;
        }
    }

    /**
     * An unselected tab loses its background (resource 0) and returns to normal black text.
     */
    private void styleTab(TextView tab, boolean isSelected) {
        if (isSelected) {
            tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab.setBackgroundResource(tabSelectBg);
            tab.setTextColor(Color.WHITE);
        } else {
            tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab.setBackgroundResource(0);
            tab.setTextColor(Color.BLACK);
        }
    }

    /**
     * Only one listener is kept. Passing null stops notifications, while tabs still restyle on
     * tap.
     */
    public void setOnCheckedChangeListener(TabSelectListener l) {
        this.tabListener = l;
    }

    public interface TabSelectListener {
        void onTabSelected(int position);
    }

    public void setTabSelectBg(int tabSelectBg) {
        this.tabSelectBg = tabSelectBg;
    }
}
