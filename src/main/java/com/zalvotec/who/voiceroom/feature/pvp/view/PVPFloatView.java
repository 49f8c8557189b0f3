package com.zalvotec.who.voiceroom.feature.pvp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.feature.pvp.bean.GameTimeLeft;
import com.zalvotec.who.voiceroom.feature.pvp.bean.PVPStatus;

/**
 * The small PVP capsule over the room while the PVP panel is folded: the status title in the colours
 * the game sends, and the time left. A tap on the title is a user action, a tap on the time unfolds
 * the panel; both report the current status to the listener (PVPManager).
 */
public class PVPFloatView extends LinearLayout {

    public interface OnPanelClickListener {
        void onUserAction(@Nullable Integer status);

        void onUnfold(@Nullable Integer status);
    }

    private final TextView titleView;
    private final TextView timeView;
    @Nullable
    private OnPanelClickListener listener;
    @Nullable
    private Integer status;

    public PVPFloatView(Context context) {
        this(context, null);
    }

    public PVPFloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(12);
        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        timeView.setTextSize(10);
        addView(titleView);
        addView(timeView);
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserAction(status);
            }
        });
        timeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUnfold(status);
            }
        });
        setVisibility(View.GONE);
    }

    public void setClick(@Nullable OnPanelClickListener listener) {
        this.listener = listener;
    }

    public void updateStatus(PVPStatus pvpStatus) {
        status = pvpStatus.getStatus();
        titleView.setText(pvpStatus.getTitle());
        titleView.setTextColor(parseColor(pvpStatus.getTitleColor(), Color.WHITE));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(getResources().getDisplayMetrics().density * 12);
        bg.setColor(parseColor(pvpStatus.getBgColor(), Color.TRANSPARENT));
        setBackground(bg);
    }

    public void updateTimeLeft(GameTimeLeft timeLeft) {
        timeView.setText(TextUtils.isEmpty(timeLeft.getDesc()) ? String.valueOf(timeLeft.getLeftTime()) : timeLeft.getDesc());
    }

    public void showFloat() {
        setVisibility(View.VISIBLE);
    }

    public void hideFloat() {
        setVisibility(View.GONE);
    }

    public void setTopMargin(int margin) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).topMargin = margin;
            setLayoutParams(params);
        }
    }

    /**
     * Clears and hides the shown state when the room leaves PVP; the view may be shown again.
     */
    public void release() {
        status = null;
        titleView.setText("");
        timeView.setText("");
        setVisibility(View.GONE);
    }

    private static int parseColor(String color, int fallback) {
        try {
            return TextUtils.isEmpty(color) ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
