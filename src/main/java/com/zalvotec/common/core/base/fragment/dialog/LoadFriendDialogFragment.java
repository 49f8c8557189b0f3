/*
 * Shows a non-cancelable loading dialog that displays percent progress toward a total count and
 * closes itself if progress stalls. A timeout runnable is first posted for 20 seconds when the
 * view is created, and each addCount call resets it to 10 seconds. A static flag records whether
 * any instance is alive, and destroying the fragment notifies the shared push-dialog manager.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.business.base.R;

import com.zalvotec.common.util.WeakHandler;
import unnamed.DensityUtils;
import unnamed.PushDialogManager;

public class LoadFriendDialogFragment extends DialogFragment {

    /**
     * Ten seconds in milliseconds; the first timeout after the view appears is twice this.
     */
    private static final int OVER_TIME = 10 * 1000;
    /**
     * Static, so every instance shares it: it is set in onCreate and cleared in onDestroy.
     */
    private static boolean isShowing;
    private int currentCount;
    private TextView tvTip;
    private int totalCount;

    private WeakHandler overTimeHandler = new WeakHandler();

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dismissAllowingStateLoss();
        }
    };

    public static boolean isShowing() {
        return isShowing;
    }

    /**
     * Needs the view to exist so that tvTip is set, and does nothing once onDestroyView has
     * cleared the handler. Progress is capped at totalCount; for example, a total of 4 with a
     * count of 3 shows 75%.
     */
    public void addCount(int count) {
        if (overTimeHandler == null) {
            return;
        }
        currentCount += count;
        if (currentCount > totalCount) {
            currentCount = totalCount;
        }
        final float percent = (currentCount * 100.0f / totalCount);
        String tip = String.format("正在载入数据…%d%%", (int) percent);
        tvTip.setText(tip);
        overTimeHandler.removeCallbacks(runnable);
        overTimeHandler.postDelayed(runnable, OVER_TIME);
    }

    /**
     * True once every count has arrived, or after the view has been destroyed.
     */
    public boolean canDismiss() {
        return overTimeHandler == null || currentCount == totalCount;
    }

    public void setTotalCount(int totalCount) {
        // Zero is stored as 1, so the percent division in addCount never divides by zero.
        this.totalCount = totalCount == 0 ? 1 : totalCount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_style);
        isShowing = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_load_friend, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShowing = false;
        PushDialogManager.getInstance().onLoadingDismissed();

    }

    @Override
    public void onDestroyView() {
        // Nulling the handler turns later addCount calls into no-ops and makes canDismiss return
        // true.
        if (overTimeHandler != null) {
            overTimeHandler.removeCallbacks(runnable);
            overTimeHandler = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout llParent = view.findViewById(R.id.ll_parent);
        tvTip = view.findViewById(R.id.tv_tip);
        llParent.getLayoutParams().width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.45f);
        // Keeps a 163:110 aspect ratio on 45% of the screen width; a 1080-pixel screen gives 486
        // by 327.
        llParent.getLayoutParams().height = (int) (llParent.getLayoutParams().width / 163f * 110);
        llParent.requestLayout();

        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        overTimeHandler.postDelayed(runnable, OVER_TIME * 2);
    }
}
